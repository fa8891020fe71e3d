/*
 * Shows a single review as read-only. The star bar is disabled and set to 4.5, and the avatar and
 * nickname are read from shared preferences with an empty default. Every other text, including the
 * date, body, subtitle, score and review, is a fixed literal set in initData. initView is empty,
 * and the layout id comes from setLayoutId.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.myview.SimpleRatingView;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class KcPjDetailsActivity extends ShufaActivity {
    @Bind(R.id.ratingBar1)
    XLHRatingBar ratingBar;
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.common_right_title)
    TextView commonRightTitle;
    @Bind(R.id.common_right_img)
    ImageView commonRightImg;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.touxiangImg)
    CircleImageView touxiangImg;
    @Bind(R.id.nameText)
    TextView nameText;
    @Bind(R.id.dayText)
    TextView dayText;
    @Bind(R.id.dingdanImg)
    RoundAngleImageView2 dingdanImg;
    @Bind(R.id.contentText)
    TextView contentText;
    @Bind(R.id.subtitleText)
    TextView subtitleText;
    @Bind(R.id.priceText)
    TextView priceText;
    @Bind(R.id.pingfenText)
    TextView pingfenText;
    @Bind(R.id.pingjiaText)
    TextView pingjiaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        setTitleText("查看评价");


        // Disabled so the user cannot change the displayed score.
        ratingBar.setEnabled(false);
        ratingBar.setNumStars(5);//设置总星星数
        ratingBar.setRating(4.5f);//设置默认星星等级

        ratingBar.setRatingView(new SimpleRatingView());
        // Each star view becomes 12dp square with a 5dp right margin, smaller than on the posting
        // screen.
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            ImageView imageView = (ImageView) ratingBar.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, UIUtils.dip2px(5), 0);
            params.width = UIUtils.dip2px(12);
            params.height = UIUtils.dip2px(12);
            imageView.setLayoutParams(params);//为imageView设置这个LayoutParams
        }
        //头像
        String touxiang= (String) SharePreferencesUtils.get("touxiang","");
        // An empty stored value is passed straight through when no avatar has been saved.
        ImagLoaderUtils.showImage(touxiang,touxiangImg);
        //昵称
        String name= (String) SharePreferencesUtils.get("name","");
        nameText.setText(name);
        //  日
        dayText.setText("2020-12-14 13:47");
        contentText.setText("中学生国际楷书技法，中学生国际楷书技法中学生国际楷书技法");
        subtitleText.setText("配套教辅 x3");
        priceText.setText("优点");
        // The text "优点" is two characters long, so the range from length-2 to length covers
        // characters 0 to 2, which is the whole string.
        UIUtils.setSpannableTextSize(priceText,priceText.length()-2,priceText.length(),7);
        pingfenText.setText("5.0");

        // The second call replaces "5.0", so "4.5" is shown, matching the bar's rating.
        pingfenText.setText("4.5");
        pingjiaText.setText("老师讲的很到位，支持小可爱老师！老师讲的很到位，支持小可爱老师！");
    }

    @Override
    public void initView() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_pingjiadetail;
    }
}
