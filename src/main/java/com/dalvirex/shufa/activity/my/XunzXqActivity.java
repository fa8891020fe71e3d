/*
 * Shows one medal's detail. initData reads id1, id2 and huode from the "data" bundle extra and
 * requests the detail through LoginPre, whose reply arrives in success as code 195. login_v fills
 * the name, description and an image, choosing a drawable by the medal's link key plus a suffix
 * that depends on huode. Both img2 and the time view close the screen.
 */
package com.dalvirex.shufa.activity.my;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.XunzXqBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

public class XunzXqActivity extends Shufa4Activity {


    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.ll_xunzhang)
    LinearLayout ll_xunzhang;

    LoginPre loginPre;
    String id1 = "";
    String id2 = "";
    /**
     * login_v calls huode.equals, so the caller must supply huode in the bundle. A missing key
     * leaves it null.
     */
    String huode = "";//是否获得，"0"为未获得

    @Override
    public void initData() {
        setTitleText("我的勋章");
        setStatusBarBgColor(Color.parseColor("#4C4C4C"));
        // The caller must pass a Bundle under the key data, because its fields are read without a
        // null check.
        Bundle bundle = getIntent().getBundleExtra("data");
        id1 = bundle.getString("id1");
        id2 = bundle.getString("id2");
        huode = bundle.getString("huode");
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Resizes the medal container through LjUtils before the request is sent.
        ll_xunzhang.setLayoutParams(LjUtils.setWidth_v(this, ll_xunzhang, 100, 0));
        showDialog(null);
        loginPre.getXunzXq(id1, id2, huode);

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        switch (requestCode) {

            // Only code 195 is handled. Any other reply just closes the dialog after
            // super.success.
            case 195:
                login_v(result);
                break;
        }

    }

    private void login_v(Object result) {
        //勋章详情接口
        XunzXqBean bean = (XunzXqBean) result;
        if (bean.isSuccess()) {
            // Both branches set the same button text and close action. Only the heading and the
            // image suffix differ: with link key abc, huode "0" loads drawable abcf, and any other
            // value loads abct.
            if (huode.equals("0")) {
                time.setText("确定");
                time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });
                name.setText("暂未达成“" + bean.getResult().getName() + "”成就");
                img.setImageBitmap(getBitmapByName(bean.getResult().getLinkKey() + "f"));
            } else {
                time.setText("确定");
                time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });
                name.setText("达成“" + bean.getResult().getName() + "”成就");
                img.setImageBitmap(getBitmapByName(bean.getResult().getLinkKey() + "t"));
            }
            content.setText(bean.getResult().getContent());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int code, boolean isCancelled, Throwable throwable) {
        super.onFaild(code, isCancelled, throwable);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xunzhang_xq;
    }

    /**
     * getIdentifier looks the name up among this package's drawables and returns 0 when no
     * drawable has that name. The decoded bitmap is handed straight to setImageBitmap.
     */
    public Bitmap getBitmapByName(String picName) {
        ApplicationInfo appInfo = getApplicationInfo();
        int resID = getResources().getIdentifier(picName, "drawable", appInfo.packageName);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resID);
        return bmp;
    }
}
