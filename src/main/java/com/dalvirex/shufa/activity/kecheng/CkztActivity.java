/*
 * Shows a list of copybook image names passed in the starting intent, builds a swipeable carousel
 * over the same names with one radio dot per page, and prints the current page's image when the
 * print button is tapped. initData fills dataSource from the intent and copies it into imgUrls.
 * setLunbo then creates one ImageView per entry before building the dots and the pager, so page
 * index i, dot i and entry i line up. Printing happens on a worker thread that downloads and
 * decodes the image and passes it to PrintHelper.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.print.PrintHelper;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.CkztAdapter;
import com.dalvirex.shufa.adapter.LunboViewPager2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CkztActivity extends ShufaActivity {

    @Bind(R.id.listView)
    ListView listView;
    //轮播图
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    CkztAdapter adapter;

    /**
     * This list is replaced by the intent's list when a bundle is present. Otherwise it stays
     * empty, so no carousel is built and a print tap does nothing.
     */
    ArrayList<String> dataSource = new ArrayList<>();
    List<String> imgUrls = new ArrayList<>();
    List<ImageView> imgViews = new ArrayList<>();
    private LunboViewPager2Adapter viewPagerAdapter;

    @Override
    public void initData() {
        setTitleText("查看字帖");
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            dataSource = bundle.getStringArrayList("list");
        }

        adapter = new CkztAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        // imgUrls gets its own copy of the entries in the same order, so the carousel adapter does
        // not hold the dataSource instance.
        for (int i = 0; i < dataSource.size(); i++) {
            imgUrls.add(dataSource.get(i));
        }
        setLunbo();

        Log.e("post", "");
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_ckzt;
    }

    @OnClick(R.id.dayinImg)
    public void dayin_v() {
        // With no entries there is no page to read, so nothing is fetched.
        if (dataSource.isEmpty()) {
            return;
        }
        // Pages are built from the same list in order, so the current pager index picks the
        // matching entry. For example, page 2 prints dataSource.get(2) appended to the base path.
        returnBitMap("http://m.app.example/handWriting/" + dataSource.get(viewPager.getCurrentItem()));
    }

    public void returnBitMap(final String url) {
        // One-element arrays let the anonymous Runnable assign results to variables that must be
        // final.
        final Bitmap[] bitmap=new Bitmap[1];
        final URL[] myFileUrl = {null};
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    myFileUrl[0] = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl[0].openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap[0] = BitmapFactory.decodeStream(is);
                    // SCALE_MODE_FIT keeps the whole image on the page, and the first argument
                    // names the print job.
                    PrintHelper photoPrinter = new PrintHelper(CkztActivity.this);
                    photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    photoPrinter.printBitmap("droids.jpg - test print", bitmap[0]);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void setLunbo() {
        // An empty list builds nothing, so aboutRadioGroup never reads child 0 of an empty group.
        if (imgUrls.size() == 0) {
            return;
        }
        // Adding one view per URL keeps imgViews the same length and order as imgUrls.
        for (int i = 0; i < imgUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgViews.add(imageView);
        }
        aboutRadioGroup();
        aboutViewPager();
    }

    private void aboutRadioGroup() {
        // Old dots are cleared first so that a second call does not add a second set.
        radioGroup.removeAllViews();
        for (int i = 0; i < imgUrls.size(); i++) {
            RadioButton rb = new RadioButton(this);
            // A transparent button drawable hides the standard circle, so only the top drawable
            // shows as the dot.
            rb.setButtonDrawable(android.R.color.transparent);
            // Each dot's id is its page index; for example, the third dot gets id 2.
            rb.setId(i);
            rb.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.home_viewpager_tf), null, null);
            RadioGroup.LayoutParams rg = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rg.setMargins(10, 0, 0, 0);
            rb.setLayoutParams(rg);
            //把RadioButton addView到RadioGroup中去
            radioGroup.addView(rb, rg);
        }
        //默认选中第一个RadioButton
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }

    //为轮播图添加数据源
    private void aboutViewPager() {
        viewPagerAdapter = new LunboViewPager2Adapter(imgUrls, imgViews, this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            // A RadioGroup keeps one button checked, so checking the dot at the selected index
            // unchecks the previous one. Child order matches page order from aboutRadioGroup.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

        });

    }
}
