/*
 * Feeds a ViewPager with ImageViews built by the caller, one per image URL, loading each image
 * when its page is created. The pages have no click handling.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;

import java.util.List;

public class LunboViewPager2Adapter extends PagerAdapter {
    private List<String> imgUrls;
    private List<ImageView> imgs;
    private Context context;

    public LunboViewPager2Adapter(List<String> imgUrls, List<ImageView> imgs, Context context) {
        this.imgUrls = imgUrls;
        this.imgs = imgs;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages and no crash.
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
    public Object instantiateItem(ViewGroup container, int position) {
        // imgs must be at least as long as imgUrls and in the same order, since both are read at
        // the same position.
        ImagLoaderUtils.showImage(imgUrls.get(position), imgs.get(position));
        imgs.get(position).setScaleType(ImageView.ScaleType.FIT_CENTER);
        // These are pixel values, 30 on the left and right, which inset the fit-centered image
        // within its page.
        imgs.get(position).setPadding(30,0,30,0);
        container.addView(imgs.get(position));

        // The view itself is the page key, which is what isViewFromObject's identity check and the
        // cast in destroyItem rely on.
        return imgs.get(position);
    }
}
