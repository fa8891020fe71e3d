/*
 * Shows a one-off result screen for group purchases, refunds, reviews, payments and submissions.
 * initView reads a "state" code from the "data" Bundle extra and picks the message, title and
 * picture that go with it. The submit button closes the screen.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class PinTuanResultActivity extends ShufaActivity {
    @Bind(R.id.pintuan_result_img)
    ImageView pintuanResultImg;
    @Bind(R.id.pintuan_result_txt)
    TextView pintuanResultTxt;
    @Bind(R.id.submitbtn)
    TextView submitbtn;

    @Override
    public void initView() {
        Bundle extras = getIntent().getBundleExtra("data");
        // Without a "data" bundle, state keeps its initial empty value, no branch below matches,
        // and the layout's default text and image stay.
        if (extras != null) {
            state = extras.getString("state");
        }
        // Codes: "1" group purchase succeeded, "2" group purchase failed, "3" refund succeeded,
        // "4" review posted, "5" payment succeeded, "6" payment failed, "7" submission succeeded,
        // "8" submission failed. Any other value changes nothing. The two failure messages for
        // payment and submission also ask the user to try again.
        if (state.equals("1")) {
            pintuanResultTxt.setText("拼团成功");
            setTitleText("拼团成功");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.pintuan_result_success));
        } else if (state.equals("2")) {
            pintuanResultTxt.setText("拼团失败");
            setTitleText("很遗憾，您的拼团失败了");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.pintuan_result_failed));
        } else if (state.equals("3")) {
            pintuanResultTxt.setText("退款成功");
            setTitleText("退款成功");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.tuikuan_success));
        } else if (state.equals("4")) {
            pintuanResultTxt.setText("评价成功");
            setTitleText("评价成功");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.pinjia_success));
        } else if (state.equals("5")) {
            pintuanResultTxt.setText("支付成功");
            setTitleText("支付成功");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.zhifu_success));
        } else if (state.equals("6")) {
            pintuanResultTxt.setText("支付失败，请重新支付");
            setTitleText("支付失败");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.zhifu_failed));
        } else if (state.equals("7")) {
            pintuanResultTxt.setText("提交成功");
            setTitleText("提交成功");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.zuoyetijiao_success));
        } else if (state.equals("8")) {
            pintuanResultTxt.setText("提交失败，请重新提交");
            setTitleText("提交失败");
            pintuanResultImg.setImageDrawable(getResources().getDrawable(R.drawable.zuoyetijiao_failed));
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Set to "" at construction, so the equals checks in initView still have a value to test when
     * no extras arrive.
     */
    private String state = "";


    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_pintuan_result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the submit click handler after super.onCreate has
        // run.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.submitbtn)
    public void onViewClicked() {
        // Submit does nothing but close this screen.
        finish();
    }
}
