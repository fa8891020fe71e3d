/*
 * Full-screen image pager. initData reads the address list and start index from the intent and
 * backs a ViewPager with one ImageView per address. showIndex keeps the title in step with the
 * page. Subclasses read list and viewPager directly and use currentImage for the visible picture,
 * so they must call super.initData before touching either.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

import java.util.ArrayList;

/**
 * 大图浏览: extra "list" 图片地址(相对路径由ImagLoaderUtils补上服务器前缀), "post" 从第几张开始(0起).
 * 左右滑动翻页, 标题显示"第几/共几", 点图片关闭. BigPic2/4/5在此基础上各加一点内容.
 */
public class BigPicActivity extends ShufaActivity {

    /**
     * Never null after initData, because a missing extra becomes an empty list; getCount,
     * showIndex and currentImage therefore need no null checks.
     */
    protected ArrayList<String> list;
    protected ViewPager viewPager;

    @Override
    public int setLayoutId() {
        return R.layout.activity_big_pic;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        setBack();
        list = getIntent().getStringArrayListExtra("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // An ImageView is created per page and removed again in destroyItem, so only the
                // pages the ViewPager keeps alive hold a view.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImagLoaderUtils.showImage(list.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be added to the container here; the returned object is matched
                // back to it by the identity check in isViewFromObject.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Passing false jumps without animation. ViewPager clamps an index that is out of range,
        // so post 5 with 3 images opens the third.
        viewPager.setCurrentItem(getIntent().getIntExtra("post", 0), false);
        // Called directly because onPageSelected does not fire when the item does not change, for
        // example with post 0; without this the title would stay blank until the first swipe.
        showIndex(viewPager.getCurrentItem());
    }

    protected void showIndex(int position) {
        // The title is 1-based, so position 0 of 4 images shows "1/4"; with no images the title is
        // cleared.
        setTitleText(list.isEmpty() ? "" : (position + 1) + "/" + list.size());
    }

    /**
     * 正在看的那张图的地址, 没有图时""
     */
    protected String currentImage() {
        return list.isEmpty() ? "" : list.get(viewPager.getCurrentItem());
    }
}
