/*
 * Shows the details of one Hi购 order passed in by the list screen: its name, study unit count, an
 * image banner with a page counter and an optional video thumbnail. initView looks up all the
 * views, then initData reads the bean from the intent and fills them, so the views must exist
 * first. Tapping a banner image opens a full-size viewer, and the video thumbnail opens a player.
 * The share button opens the share screen with the bean's image.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyHiGouListBean;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class MyHiGouXqActivity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_higou_xq;
    }

    XBanner xBanner;

    TextView num2,nameText,numText,num1;

    RelativeLayout relative;
    RelativeLayout shipinLinear;
    ImageView shipinImg;

    /**
     * Set in initData and read later by the share handler and the video click listener.
     */
    private MyHiGouListBean.ResultBean.ListBean bean;

    ImageView shareImg;

    @Override
    public void initData() {
        setTitleText("详情");
        shareImg.setImageResource(R.drawable.media_share);
        // Expects a bundle extra named data holding the serialized list item under the key bean;
        // without it b is null and initData throws.
        Bundle b = getIntent().getBundleExtra("data");
        bean = (MyHiGouListBean.ResultBean.ListBean)b.getSerializable("bean");

        nameText.setText(bean.getName());
        numText.setText(""+bean.getStudyUnit());

        // The same image list feeds the banner, the total count and the full-size viewer, so
        // positions match across all three.
        final List<String> finalList = LjUtils.imgV2(bean.getGoodImage());

        // num2 shows the total count, and num1 shows the one-based current page.
        num2.setText(""+finalList.size());

        xBanner.setData(finalList,null);

        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(MyHiGouXqActivity.this)
                        .load(finalList.get(position))
                        .apply(options)
                        .into((ImageView) view);
                // Set on each image load, not once when the banner is set up.
                banner.setPageChangeDuration(3000);
            }
        });

        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page position to one-based, e.g. position 0 shows 1.
                num1.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        relative.setLayoutParams(LjUtils.setWidth_v(MyHiGouXqActivity.this,relative,0,85));

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(MyHiGouXqActivity.this, BigPic4Activity.class);
                // The cast requires imgV2 to return an ArrayList; the viewer also gets the tapped
                // position to start from.
                intent.putStringArrayListExtra("list", (ArrayList<String>) finalList);
                intent.putExtra("post",position);
                startActivity(intent);
            }
        });
        //Transformer.Default为默认动画
        xBanner.setPageTransformer(Transformer.Default);

        // Without a video, the thumbnail area is hidden and gets no click listener.
        if(!TextUtils.isEmpty(bean.getGoodVideo())){
            // The query suffix asks the image host for a still JPEG snapshot of the video, which
            // serves as the thumbnail.
            ImagLoaderUtils.showImage(bean.getGoodVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg);
            shipinLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyHiGouXqActivity.this, VideoActivity.class);
                    intent.putExtra("url",bean.getGoodVideo());
                    startActivity(intent);
                }
            });

        } else {
            shipinLinear.setVisibility(View.GONE);
        }
        // Runs whether or not the area was hidden above.
        shipinLinear.setLayoutParams(LjUtils.setWidth_v(MyHiGouXqActivity.this,shipinLinear,0,63));

    }

    @Override
    public void initView() {
        xBanner = (XBanner) findViewById(R.id.xbanner);
        num2 = (TextView) findViewById(R.id.num2);
        nameText = (TextView) findViewById(R.id.nameText);
        numText = (TextView) findViewById(R.id.numText);
        num1 = (TextView) findViewById(R.id.num1);
        relative = (RelativeLayout) findViewById(R.id.relative);
        shipinLinear = (RelativeLayout) findViewById(R.id.shipinLinear);
        shipinImg = (ImageView) findViewById(R.id.shipinImg);
        shareImg = (ImageView) findViewById(R.id.common_right_img);
    }

    /**
     * Bound by the ViewBinder to the share icon; it reuses the bean loaded in initData, so
     * initData must have run first.
     */
    @OnClick(R.id.common_right_img)
    public void share(){
        Bundle bundle = new Bundle();
        bundle.putString("img", LjUtils.imgV3(bean.getGoodImage()));
        gotoActivity(HiGouShareActivity.class,bundle);
    }
}
