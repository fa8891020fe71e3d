/*
 * Drives an image carousel with plain ImageViews supplied by the caller, one per URL at the same
 * index. Each page loads its image, crops it to fill, is added to the pager and serves as its own
 * key. Tapping a page passes its position to the ImgCallBack given at construction.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.activity.callback.ImgCallBack;

import java.util.List;

public class LunboViewPagerAdapter2 extends PagerAdapter {

    private List<String> imgUrls;
    private List<ImageView> imgs;
    private Context context;
    private ImgCallBack imgCallBack;

    public LunboViewPagerAdapter2(List<String> imgUrls, List<ImageView> imgs, Context context, ImgCallBack imgCallBack) {
        this.imgUrls = imgUrls;
        this.imgs = imgs;
        this.context = context;
        this.imgCallBack = imgCallBack;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages.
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
        // imgs must have an entry at every position of imgUrls, because both are indexed together.
        ImagLoaderUtils.showImage(imgUrls.get(position), imgs.get(position));
        imgs.get(position).setScaleType(ImageView.ScaleType.CENTER_CROP);

        container.addView(imgs.get(position));

        // The position captured here is the page index; tapping the first page calls imgItem(0).
        imgs.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgCallBack.imgItem(position);
            }
        });
        return imgs.get(position);
    }
}
