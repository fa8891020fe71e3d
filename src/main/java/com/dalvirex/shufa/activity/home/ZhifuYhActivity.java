/*
 * Shows the order screen for redeeming a course with a coupon. initView creates the LoginPre
 * presenter, and initData then reads the course id, coupon id and price from the launching intent
 * and asks the presenter for the course page. Replies come back through success with a type code:
 * 146 fills in the course and checks the coupon, and 203 goes to login_v4, which finishes the
 * screen on success. A loading dialog is shown before every request and dismissed in both success
 * and onFaild, so each request path must end in one of them.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;

@SuppressLint("WrongConstant")
public class ZhifuYhActivity extends ShufaActivity {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.price1)
    TextView price1;
    @Bind(R.id.youhuiText)
    TextView youhuiText;
    @Bind(R.id.youhuiText2)
    TextView youhuiText2;
    @Bind(R.id.youhuiLinear)
    LinearLayout youhuiLinear;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.yueCheck)
    CheckBox yueCheck;
    @Bind(R.id.zfbCheck)
    CheckBox zfbCheck;
    @Bind(R.id.weixinCheck)
    CheckBox weixinCheck;
    @Bind(R.id.yueLinear)
    LinearLayout yueLinear;
    @Bind(R.id.priceLinear)
    LinearLayout priceLinear;
    @Bind(R.id.quedingBtn)
    TextView quedingBtn;
    @Bind(R.id.dizhiLinear)
    RelativeLayout dizhiLinear;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.xuanzeText)
    TextView xuanzeText;
    @Bind(R.id.fangshiLinear)
    LinearLayout fangshiLinear;
    @Bind(R.id.jiantouImg)
    ImageView jiantouImg;
    LoginPre loginPre;
    /**
     * These are the defaults used when the launching intent carries no bundle. kcPrice must stay a
     * numeric string because login_v3 parses it with Double.parseDouble.
     */
    String courseId = "";
    String yhqId = "";
    String kcPrice = "0.00";

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhifuyh;
    }

    @Override
    public void initData() {
        setTitleText("提交订单");
        // Without the "data" bundle nothing is requested and the page keeps its layout defaults.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            courseId = bundle.getString("id", "");
            yhqId = bundle.getString("yhqId", "");
            kcPrice = bundle.getString("price", "0.00");
            showDialog(null);
            // This uses loginPre, so initView has to have run before initData.
            loginPre.goBuyPage(courseId, "");
            dizhiLinear.setVisibility(View.GONE);
            // INVISIBLE keeps the price row's space in the layout, while the address,
            // payment-method and arrow views are removed entirely with GONE.
            priceLinear.setVisibility(View.INVISIBLE);
            fangshiLinear.setVisibility(View.GONE);
            youhuiText2.setVisibility(View.VISIBLE);
            jiantouImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick(R.id.quedingBtn)
    public void zhifu_v() {
        // The dialog stays up until success or onFaild dismisses it.
        showDialog(null);
        loginPre.couponPay(courseId, yhqId);
    }

    @Override
    public void success(Object o, int type) {
        super.success(o, type);
        dismissDialog();
        // Type codes not listed here are ignored once the dialog is dismissed.
        switch (type) {
            case 203:
                login_v4(o);
                break;
            case 146:
                login_v3(o);
                break;
        }
    }

    private void login_v4(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("兑换成功");
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object o) {
        KcAddBean bean = (KcAddBean) o;
        if (bean.isSuccess()) {
            // The course image path from the result is appended to a fixed base address before
            // being loaded into img.
            ImagLoaderUtils.showImage("http://m.images.example/handWriting/" + bean.getResult().getImage(), img);
            title.setText(bean.getResult().getCourseName());
            content.setText(bean.getResult().getSummary());
            // The price comes from the intent, not from the reply. The default "0.00" parses to
            // 0.0, and a non-numeric string makes parseDouble throw NumberFormatException.
            price1.setText(AppUtils.doubleTransform(Double.parseDouble(kcPrice)));
            quedingBtn.setText("确认兑换");
            // the coupon must still be among the member's available coupons
            boolean isExist = false;
            // All coupons are scanned without breaking, so if several carry the same id the last
            // match sets the two texts. An empty list leaves isExist false and closes the screen.
            for (int i = 0; i < bean.getResult().getCouponList().size(); i++) {
                if (yhqId.equals(bean.getResult().getCouponList().get(i).getMemberCouponId())) {
                    isExist = true;
                    youhuiText.setText("课程兑换券");
                    youhuiText2.setText(bean.getResult().getCouponList().get(i).getContent());
                }
            }
            if (!isExist) {
                UIUtils.showToastSafe("优惠券不存在或已使用");
                finish();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int i, boolean b, Throwable throwable) {
        super.onFaild(i, b, throwable);
        dismissDialog();
    }

}
