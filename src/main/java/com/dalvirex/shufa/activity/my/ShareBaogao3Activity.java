/*
 * Shows an invite screen with a carousel of share images and a dot indicator, a QR code image, the
 * user's invite totals and reward range, a rules dialog and a list of invite records. initData
 * fires up to three presenter requests: the share images for the type passed in the intent, the
 * invitation rules and the user's invite records. Every response comes back through success, which
 * dismisses the loading dialog and routes by flag to login_v3, login_v or login_v2. The rules
 * dialog is built only when the rules response succeeds. Both the share icon and the invite button
 * open ShareYaoQingActivity.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.YaoQingMingXiAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.InvitationRulesBean;
import com.dalvirex.shufa.bean.MyInvitationRulesBean;
import com.dalvirex.shufa.bean.ShareImgBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class ShareBaogao3Activity extends Shufa5Activity {

    @Bind(R.id.linear)
    LinearLayout linear;

    // 右上角分享
    @Bind(R.id.common_right_img)
    ImageView shareBtn;

    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.erweimaImg)
    ImageView erweimaImg;
    @Bind(R.id.contentText)
    TextView contentText;
    @Bind(R.id.leijihuodeliner)
    TextView leijihuodeliner;
    @Bind(R.id.leijiyaoqingliner)
    TextView leijiyaoqingliner;

    @Bind(R.id.xbfw)
    TextView xbfw;

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Relative image paths for the carousel pages, filled by login_v3. The banner loader and
     * aboutRadioGroup both index this list, so the dot count matches the page count.
     */
    List<String> mfList = new ArrayList<>();

    @Bind(R.id.jianglitv)
    TextView jianglitv;
    @Bind(R.id.yaoqingbtn)
    LinearLayout yaoqingbtn;

    @Bind(R.id.listView)
    MyListView listView;
    YaoQingMingXiAdapter adapter;
    LoginPre loginPre;

    private UMImage image = null;

    /**
     * Type read from the intent bundle, "0" when the key is missing. "0" picks the check-in
     * wording and any other value picks the recommend wording; the value is also passed unchanged
     * to the image request.
     */
    String shareType = "";

    /**
     * Backing list handed to the adapter. login_v2 replaces its contents in place, so the adapter
     * keeps seeing the same list object.
     */
    List<MyInvitationRulesBean.ResultBean> dataSource = new ArrayList<>();

    /**
     * Rules text from the rules response; guize_v2 copies it into the dialog when it builds the
     * dialog.
     */
    private String guize = "";

    @Override
    public void initData() {

        xBanner.setLayoutParams(LjUtils.setWidth_v2(this, xBanner, 45, 70));

        // Without a "data" bundle no image request is sent and the banner stays empty, while the
        // rules and the records are still requested below.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            shareType = bundle.getString("type", "0");
            // getData shows the loading dialog before its request; success or onFaild dismisses
            // it.
            getData();
            if ("0".equals(shareType)) {
                setTitleText("打卡赚学分");
                contentText.setText("我在青竹书法网校App坚持练字" + "\n"
                		+ "推荐你也下载，和我一起学习！");
            } else {
                setTitleText("推荐「青竹书法网校」给好友");
                contentText.setText("青竹书法和你一起见证" + "\n"
                		+ "一笔一划的进步");
            }

        }

        // Set after the type branch, so this is the title that stays on screen.
        setTitleText("邀请有礼");
        jianglitv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog stays null until a rules response has succeeded and guize_v2 has built
                // it, so taps before that do nothing.
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        yaoqingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ShareYaoQingActivity.class, null);
            }
        });
        // The adapter must exist before getdata2 runs, because login_v2 calls notifyDataSetChanged
        // on it when the records arrive.
        adapter = new YaoQingMingXiAdapter(dataSource);
        listView.setAdapter(adapter);
        getdata2();
    }

    /**
     * Sends the rules request and the records request; their results return through success under
     * flags 341 and 342.
     */
    private void getdata2() {
        loginPre.invitationRules("");
        loginPre.myInvitationRules("");
    }

    /**
     * Builds the bottom-anchored rules dialog from the current guize text but does not show it;
     * the jianglitv listener shows it. Each successful rules response builds a new dialog and
     * replaces the field.
     */
    public void guize_v2() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_select_yaoqingguize, null);
         // Assigning the field here is what enables the jianglitv listener.
         dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
         //step4.0为dialog 的contentView赋值
         dialog.setContentView(contentView);
         Window w = dialog.getWindow();
         // 窗口置于底部
         w.setGravity(Gravity.BOTTOM);
         LinearLayout rlBottom = (LinearLayout) contentView.findViewById(R.id.rl_bottom);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        final TextView guizeText=contentView.findViewById(R.id.guizeText);
        guizeText.setText(guize);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置弹出窗体的宽高 dialog默认弹出的窗体不是整个屏幕宽..
        rlBottom.setLayoutParams(LjUtils.setWidth_v(this, rlBottom, 100, 120));

    }
    private Dialog dialog;
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_share_baogao3;
    }

    @Override
    public void initView() {
        // initData sends its requests through this presenter, so it must exist before initData
        // runs; results come back through this activity's success and onFaild.
        loginPre = new LoginPre(this);
    }

    public void getData() {
        showDialog(null);
        loginPre.getImage(shareType);
    }


    // 分享按鈕
    @OnClick(R.id.common_right_img)
    public void share_v() {
        gotoActivity(ShareYaoQingActivity.class, null);

    }


    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        // Dismissed for every flag, including flags that the switch below does not handle.
        dismissDialog();
        // The handlers cast by flag: 280 carries a ShareImgBean, 341 an InvitationRulesBean and
        // 342 a MyInvitationRulesBean.
        switch (flag) {
            case 280:
                login_v3(result);
                break;
            case 341:
                login_v(result);
                break;
            case 342:
                login_v2(result);
                break;
        }
    }

    private void login_v(Object result) {
        // The totals arrive as strings and go through Double.parseDouble before formatting, so a
        // non-numeric value throws here.
        InvitationRulesBean bean = (InvitationRulesBean) result;
        if (bean.isSuccess()) {
            leijihuodeliner.setText(AppUtils.doubleTransform4(Double.parseDouble(
                    bean.getResult().getNumbercount())));
            leijiyaoqingliner.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getNumbersum())));
            // The reward range shows the formatted minimum and the formatted maximum joined by
            // "-".
            xbfw.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getMini()))
                    + "-" + AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getLarge())));
            guize= bean.getResult().getGuize();
            guize_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    private void login_v2(Object result) {
        MyInvitationRulesBean bean = (MyInvitationRulesBean) result;
        if (bean.isSuccess()) {
            // Clearing before addAll makes each response replace the records instead of appending
            // to them.
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    private void login_v3(Object result) {
        ShareImgBean bean = (ShareImgBean) result;
        if (bean.isSuccess()) {
            // Cleared first, so a repeated response replaces the pages rather than adding more.
            mfList.clear();
            mfList.addAll(bean.getResult().getImages());
            final String url = bean.getResult().getQrCode();
            // The QR code is loaded by its URL straight into erweimaImg, independently of the
            // banner.
            ImagLoaderUtils.showImage(url, erweimaImg);

            xBanner.setData(mfList, null);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each page prefixes its stored relative path with a fixed base address. The
                    // position indexes mfList, so page 2 shows mfList.get(2).
                    Glide.with(ShareBaogao3Activity.this).load("http://m.calligraphy.example/" + mfList.get(position)).into((ImageView) view);
                    banner.setPageChangeDuration(3000);
                }

            });

            // Keeps the dot indicator in step with the banner: selecting page i checks the radio
            // button at child index i.
            xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            xBanner.setPageTransformer(Transformer.Default);
            // The banner's own indicator points are hidden because radioGroup serves as the
            // indicator.
            xBanner.setPointsIsVisible(false);

            // Rebuilt after each successful response, so the dot count follows the new image list.
            aboutRadioGroup();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int key, boolean ck, Throwable error) {
        super.onFaild(key, ck, error);
        // Closes the loading dialog on failure too, so it does not stay on screen.
        dismissDialog();
    }

    /**
     * Creates one radio button per image, with the id equal to its index. With three images the
     * children get ids 0, 1 and 2, and child 0 starts checked to match the banner's first page.
     */
    private void aboutRadioGroup() {
        radioGroup.removeAllViews();
        for (int i = 0; i < mfList.size(); i++) {
            RadioButton child = new RadioButton(this);
            // The transparent button drawable hides the standard radio circle, and the top
            // compound drawable share_point_tf draws the dot instead.
            child.setButtonDrawable(android.R.color.transparent);
            child.setId(i);
            child.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.share_point_tf), null, null);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10 px left margin spaces the dots apart.
            layoutParams.setMargins(10, 0, 0, 0);
            child.setLayoutParams(layoutParams);
            radioGroup.addView(child, layoutParams);
        }
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }
}
