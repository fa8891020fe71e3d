/*
 * Shows one entry-test record: on start it asks LoginPre for the test, and the reply with flag 350
 * is turned into the screen by setData. The screen has a task half and a reply half, each with
 * text plus audio and video entries shown only when the matching URL is non-empty, along with an
 * image banner with a page counter and the credit reward. Taps open the video player, a
 * full-screen image viewer or the detail screen carrying the whole result. initView must run
 * before initData, since initData uses loginPre and setData's listeners use activity.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.ZuoyeXqActivity;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CeshiNewBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class Ceshi2Activity extends ShufaActivity {

    TextView num1,num2;
    TextView timeText,content1Text,content2Text,xuefenText;
    XBanner xBanner;
    LoginPre loginPre;
    LinearLayout laoshiLinear;
    RoundAngleImageView2 shipinImg,shipinImg2;
    RelativeLayout shipinLinear,shipinLinear2;

    LinearLayout luyinLinear,luyinLinear2;
    RelativeLayout relative;

    /**
     * Holds this activity so the anonymous listeners in setData can use it as a Context; set in
     * initView.
     */
    private Ceshi2Activity activity;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ceshi4;
    }

    @Override
    public void initData() {
        setTitleText("入学测试");
        xBanner = (XBanner) findViewById(R.id.xbanner);
        num1=(TextView)findViewById(R.id.num1);
        num2=(TextView)findViewById(R.id.num2);
        content1Text=(TextView)findViewById(R.id.content1);
        content2Text=(TextView)findViewById(R.id.content2);
        xuefenText=(TextView)findViewById(R.id.xuefenText);
        luyinLinear=(LinearLayout)findViewById(R.id.luyinLinear);
        shipinLinear=(RelativeLayout) findViewById(R.id.shipinLinear);
        luyinLinear2=(LinearLayout)findViewById(R.id.luyinLinear2);
        shipinLinear2=(RelativeLayout) findViewById(R.id.shipinLinear2);
        laoshiLinear=(LinearLayout)findViewById(R.id.laoshiLinear);
        shipinImg=(RoundAngleImageView2)findViewById(R.id.shipinImg);
        shipinImg2=(RoundAngleImageView2)findViewById(R.id.shipinImg2);
        timeText=(TextView)findViewById(R.id.timeText);
        relative=(RelativeLayout)findViewById(R.id.relative);
        // The request starts only after all views are bound, because setData writes into them when
        // the reply arrives.
        showDialog(null);
        loginPre.getSchoolTestNew();
    }
    List<String> list=new ArrayList<>();
    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        activity=this;
    }

    /**
     * Closes the loading dialog for every reply, then handles only flag 350; other flags do
     * nothing beyond super.success.
     */
    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        dismissDialog();
        switch (flag) {
            case 350:
                login_v3(result);
                break;
        }
    }

    /**
     * Fills the screen on success; otherwise shows the server's message and leaves the views as
     * laid out.
     */
    @SuppressLint("WrongConstant")
    private void login_v3(Object result) {
        CeshiNewBean bean=(CeshiNewBean) result;
        if (bean.isSuccess()){
            setData(bean);
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Each audio or video section's visibility depends only on whether its URL is empty, so a null
     * or "" URL hides it.
     */
    private void setData(CeshiNewBean bean) {
        content1Text.setText(bean.getResult().getTaskWritten());
        if (TextUtils.isEmpty(bean.getResult().getTaskAudio())){
            luyinLinear.setVisibility(View.GONE);
        }else {
            luyinLinear.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getResult().getTaskVideo())){
            shipinLinear.setVisibility(View.GONE);
        }else {
            shipinLinear.setVisibility(View.VISIBLE);
            // The thumbnail is the task video URL with a fixed query string appended, loaded as an
            // image into shipinImg.
            ImagLoaderUtils.showImage(bean.getResult().getTaskVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg);
        }

        content2Text.setText(bean.getResult().getReplyWritten());
        if (TextUtils.isEmpty(bean.getResult().getReplayAudio())){
            luyinLinear2.setVisibility(View.GONE);
        }else {
            luyinLinear2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getResult().getReplyVideo())){
            shipinLinear2.setVisibility(View.GONE);
        }else {
            shipinLinear2.setVisibility(View.VISIBLE);
        }

        // Whatever getCredit returns is turned into text and parsed back as a double, e.g. 5
        // becomes 5.0, before AppUtils.doubleTransform4 formats it between 奖励 and 学分.
        xuefenText.setText("奖励"+ AppUtils.doubleTransform4(Double.parseDouble(""+bean.getResult().getCredit()))+"学分");

        // When reply images exist, the teacher block is shown and shipinImg2 gets a thumbnail
        // built from the reply video URL, in the same way as shipinImg.
        if (bean.getResult().getReplyImage().size()<=0){
            laoshiLinear.setVisibility(View.GONE);
        }else {
            laoshiLinear.setVisibility(View.VISIBLE);
            ImagLoaderUtils.showImage(bean.getResult().getReplyVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg2);
        }

        timeText.setText("");

        List<String> list = new ArrayList<>();
        // The banner shows the reply images when there are any, otherwise the task images;
        // onItemClick below repeats this choice so the viewer gets the same list.
        if (bean.getResult().getReplyImage().size()<=0){
            list=bean.getResult().getTaskImg();
        }else {
            list=bean.getResult().getReplyImage();
        }
        // num2 holds the total and num1 the current page, e.g. 4 images with the second page
        // selected show 2 and 4.
        num2.setText("" + list.size());
        xBanner.setData(list, null);
        final List<String> finalList = list;
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page's image is loaded with Glide from finalList by its position,
                // centre-cropped to fill the view.
                Glide.with(activity).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                banner.setPageChangeDuration(3000);
            }
        });
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index is 0-based, so it is shifted by one for display.
                num1.setText(""+(i+1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        relative.setLayoutParams(LjUtils.setWidth_v(activity,relative,0,67));
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                List<String> list = new ArrayList<>();
                if (bean.getResult().getReplyImage().size()<=0){
                    list=bean.getResult().getTaskImg();
                }else {
                    list=bean.getResult().getReplyImage();
                }

                Intent intent=new Intent(activity, BigPic4Activity.class);
                // The viewer receives the list as an ArrayList extra plus the tapped index under
                // post; the cast requires the bean to hold an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                intent.putExtra("post",position);
                activity.startActivity(intent);
            }
        });
        xBanner.setPageTransformer(Transformer.Default);
        shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw video URL, not the thumbnail one, goes to VideoActivity under url.
                Intent intent = new Intent(activity, VideoActivity.class);
                intent.putExtra("url", bean.getResult().getTaskVideo());
                activity.startActivity(intent);
            }
        });
        shipinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, VideoActivity.class);
                intent.putExtra("url", bean.getResult().getReplyVideo());
                activity.startActivity(intent);
            }
        });
        luyinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both audio entries open the same detail screen, with the whole result serialized
                // under bean inside a bundle stored as the data extra; type is "1" for the task
                // audio and "2" for the reply audio.
                Intent intent = new Intent(activity, ZuoyeXqActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("type","1");
                bundle.putSerializable("bean",bean.getResult());
                intent.putExtra("data",bundle);
                activity.startActivity(intent);
            }
        });
        luyinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ZuoyeXqActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("type","2");
                bundle.putSerializable("bean",bean.getResult());
                intent.putExtra("data",bundle);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * A failed request only closes the loading dialog; nothing else is shown.
     */
    @Override
    public void onFaild(int result, boolean b, Throwable t) {
        super.onFaild(result, b, t);
        dismissDialog();
    }
}
