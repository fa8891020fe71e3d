/*
 * Drives an image carousel made of RoundAngleImageView2 views supplied by the caller, paired by
 * index with image URLs. instantiateItem loads the URL into the view at that position, crops it to
 * fill, adds it to the pager and returns it as the page key. A tap on a page reports its position
 * to the ImgCallBack given at construction.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.activity.callback.ImgCallBack;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.List;

public class LunboViewPagerAdapter extends PagerAdapter {

    private List<String> imgUrls;
    private List<RoundAngleImageView2> imgs;
    private Context context;
    private ImgCallBack imgCallBack;

    public LunboViewPagerAdapter(List<String> imgUrls, List<RoundAngleImageView2> imgs, Context context, ImgCallBack imgCallBack) {
        this.imgUrls = imgUrls;
        this.imgs = imgs;
        this.context = context;
        this.imgCallBack = imgCallBack;
    }

    @Override
    public int getCount() {
        // A null URL list means an empty pager.
        return imgUrls != null ? imgUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View) o);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The view list must cover every URL position; each position reuses its own view rather
        // than creating a new one.
        ImagLoaderUtils.showImage(imgUrls.get(position), imgs.get(position));
        imgs.get(position).setScaleType(ImageView.ScaleType.CENTER_CROP);

        container.addView(imgs.get(position));

        // The listener is set again each time the page is created and reports the page index. For
        // example, a tap on the third image calls imgItem(2).
        imgs.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgCallBack.imgItem(position);
            }
        });
        return imgs.get(position);
    }
}
