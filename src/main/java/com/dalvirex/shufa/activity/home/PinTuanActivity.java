/*
 * Displays a course's group-buy page with five content tabs, buy buttons, a collect toggle, a
 * service call and sharing. initView reads the launching bundle, opens the first tab, and may
 * switch to the second tab or start KechengXq22Activity. Server replies reach success, which
 * dispatches on the type code to login_v through login_v5; these update the collect state, the
 * course title, the service phone or the bargain id. Sharing runs share_v2, then a storage
 * permission check, then a lazily built bottom dialog, then toShareOrder. There, type picks the
 * platform and type2 picks either a course link or a bargain link.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment1;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment2;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment3;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment4;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment5;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.KanjiaBean;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.bean.KechengTimeBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.bean.XjClassBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class PinTuanActivity extends Shufa5Activity {

    @Bind(R.id.kechengimg)
    ImageView kechengimg;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btnshare)
    ImageView btnshare;
    @Bind(R.id.titlebar_pingtuan)
    LinearLayout titlebarPingtuan;
    @Bind(R.id.pingtuan_guanggao)
    ImageView pingtuanGuanggao;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.keshiText)
    TextView keshiText;
    @Bind(R.id.laoshiText)
    TextView laoshiText;
    /**
     * scCheck's selected state mirrors isShoucang, and login_v2 and login_v3 always change the two
     * together.
     */
    @Bind(R.id.scCheck)
    TextView scCheck;

    @Bind(R.id.kefubtn)
    ImageView kefubtn;
    @Bind(R.id.maibtn)
    TextView maibtn;
    @Bind(R.id.tuanbtn)
    TextView tuanbtn;

    /**
     * changeTab marks exactly one of the five tab views as selected, or none of them for an id it
     * does not know.
     */
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.kcBtn5)
    RelativeLayout kcBtn5;
    @Bind(R.id.kcBtn3)
    RelativeLayout kcBtn3;
    @Bind(R.id.kcBtn4)
    RelativeLayout kcBtn4;
    /**
     * All tab fragments created so far live in this container at the same time; the show methods
     * hide every fragment except one.
     */
    @Bind(R.id.llcontainer)
    LinearLayout llcontainer;
    @Bind(R.id.pintuan_cy)
    LinearLayout pintuan_cy;
    /**
     * This view is hidden only while tab 2 (showFenlei) is on screen.
     */
    @Bind(R.id.titleinfolinear)
    LinearLayout titleinfolinear;
    @Bind(R.id.pintuan_tuanzhangImg)
    CircleImageView pintuanTuanzhangImg;
    @Bind(R.id.pintuan_tuanzhangImg3)
    CircleImageView pintuanTuanzhangImg3;
    @Bind(R.id.pintuan_tuanzhangImg2)
    CircleImageView pintuanTuanzhangImg2;

    /**
     * Course id read from the launch bundle. It is passed to every tab fragment and to the collect
     * request, and login_v3 saves it to preferences for link sharing.
     */
    private String kcId;
    /**
     * A value of "1" or "2" makes initView switch to tab 2 at start.
     */
    private String isMulu;
    private String classId;
    private String isAudio;
    /**
     * Defaults to "0" in initView and is later replaced by the detail reply. Fragments 2 and 5
     * copy it into their arguments only when first created, so later changes do not reach an
     * existing fragment.
     */
    private String isStudy;

    /**
     * While this is false, both buy buttons lead to ZhifuResultActivity rather than
     * SubmitOrderActivity.
     */
    private boolean isZhifu = false;
    private boolean isShoucang;
    /**
     * Created in initView. The collect click and the share callback both call it, so initView must
     * have run before either can happen.
     */
    private LoginPre loginPre;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The required view lookups in bind only succeed if the content view from setLayoutId is
        // already set when super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Publishes this instance in the static activity field, which the share dialog, share
        // actions and listener toasts read.
        activity=this;
        // Shrinks the tail of each label to size 10. For a 12-character maibtn label the range is
        // 5 to 12 (the last 7 characters); tuanbtn uses its last 6. Labels need at least 7 and 6
        // characters respectively for the start index to stay non-negative.
        UIUtils.setSpannableTextSize(maibtn, maibtn.getText().toString().length()-7, maibtn.getText().toString().length(), 10);
        UIUtils.setSpannableTextSize(tuanbtn, tuanbtn.getText().toString().length()-6, tuanbtn.getText().toString().length(), 10);
        // The avatar stored under "touxiang" goes into the first two leader images;
        // pintuanTuanzhangImg3 is not set here.
        String u=(String) SharePreferencesUtils.get("touxiang","");
        ImagLoaderUtils.showImage(u,pintuanTuanzhangImg);
        ImagLoaderUtils.showImage(u,pintuanTuanzhangImg2);
        // Because maibtn is hidden, tuanbtn is the only buy button the user can reach.
        pintuan_cy.setVisibility(View.VISIBLE);
        maibtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnBack, R.id.btnshare,R.id.kefubtn, R.id.scCheck})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnshare:
                // type2 = 0 makes the platform methods share the course link rather than the
                // bargain link.
                type2=0;
                share_v2();
                break;
            case R.id.kefubtn://客服
                // The dialog shows phone as last stored by login_v4. Confirming opens the dialer
                // with that number prefilled; ACTION_DIAL does not place the call itself, so no
                // call permission is needed.
                DialogUtils.showDialog2(this, "立即呼叫", "联系客服", phone, new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
                break;
            case R.id.scCheck:
                // Only a logged-in user can toggle. The flag is not changed here; login_v2 flips
                // it when the reply arrives as type 129, and the loading dialog is cleared in
                // success or onFaild.
                if (LjUtils.isLogin_v(this)) {
                    showDialog(null);
                    loginPre.collectOrDisCollect(kcId, "4");
                }
                break;
            case R.id.zhifuLinear:
                break;
        }
    }

    /**
     * 请求页面视图
     */
    @Override
    public void initView() {

        // loginPre is created before the bundle branches because those branches may call it.
        loginPre = new LoginPre(this);
        // Without a "data" bundle, kcId stays null and no tab is selected at all.
        Bundle bundle = getIntent().getBundleExtra("data");

        if (bundle != null) {
            kcId = bundle.getString("id");
            // The first tab is opened right after kcId is read, so fragment1 receives that id.
            // classId and the flags are read only afterwards.
            changeTab(R.id.kcBtn1);
            classId = bundle.getString("classId");
            isMulu = bundle.getString("isMulu");
            isStudy = bundle.getString("isStudy", "0");
            isAudio = bundle.getString("isAudio");
            // Example: isMulu "1" with isAudio "1" selects tab 2 and requests the audio data for
            // classId. With any other isAudio value it selects tab 2 and starts
            // KechengXq22Activity with id2 = classId and isStudy forced to "1".
            if (isMulu != null && "1".equals(isMulu)) {
                changeTab(R.id.kcBtn2);
                if (isAudio != null && "1".equals(isAudio)) {
                    loginPre.getYinpin(classId);
                } else {
                    // 目录，不带音频
                    Intent intent = new Intent(this, KechengXq22Activity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id2", classId);
                    bundle1.putString("isStudy", "1");
                    bundle1.putString("isMulu", "1");
                    bundle1.putString("kcId", kcId);
                    intent.putExtra("data", bundle1);
                    startActivity(intent);
                }
            } else if (isMulu != null && "2".equals(isMulu)) {
                changeTab(R.id.kcBtn2);
            }
        }

    }

    @Override
    public void success(Object object, int type) {
        // Every reply clears the loading dialog first; the type code then picks a handler. Codes
        // not listed here do nothing more.
        super.success(object, type);
        dismissDialog();
        switch (type) {
            case 232:
                login_v(object);
                break;
            case 129:// 收藏 /取消收藏
                login_v2(object);
                break;
            case 139:// 课程详情
                login_v3(object);
                break;
            case 184:
                login_v4(object);
                break;
            case 245:
                login_v5(object);
                break;
        }
    }

    /**
     * On success, stores the bargain id and switches to bargain-link mode (type2 = 1) before
     * opening the share flow, so the shared link carries kanjiaId.
     */
    private void login_v5(Object object) {
        KanjiaBean shezhiBean= (KanjiaBean) object;
        if (shezhiBean.isSuccess()){
            kanjiaId=shezhiBean.getResult().getBargainId();
            type2=1;
            share_v2();
        }else{
            UIUtils.showToastSafe(shezhiBean.getMsg());
        }
    }

    /**
     * Stores the service phone used by the kefubtn dialog, along with guanyu.
     */
    private void login_v4(Object object) {
        ShezhiBean shezhiBean = (ShezhiBean) object;
        if (shezhiBean.isSuccess()) {
            guanyu = shezhiBean.getResult().getAboutUs();
            phone = shezhiBean.getResult().getServicePhone();
        } else
            UIUtils.showToastSafe(shezhiBean.getMsg());
    }

    /**
     * Opens KechengXq22Activity with an empty "id", the class id from the reply, and the current
     * isStudy.
     */
    private void login_v(Object object) {
        XjClassBean bean = (XjClassBean) object;
        if (bean.isSuccess()) {
            Intent intent = new Intent(this, KechengXq22Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            bundle.putString("id2", bean.getResult().getClassId());
            bundle.putString("isStudy", isStudy);
            intent.putExtra("data", bundle);
            startActivity(intent);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    // 收藏  /  取消收藏
    private void login_v2(Object object) {
        BaseBean bean = (BaseBean) object;
        if (bean.isSuccess()) {
            if (!isShoucang) {
                scCheck.setSelected(true);
                isShoucang = true;
            } else {
                scCheck.setSelected(false);
                isShoucang = false;
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Refreshes isStudy and title from the course detail. It also saves the course title and kcId
     * under "kechengtitle" and "kcId", which the course-link share reads back. Any IsCollect value
     * other than "0" (for example "1") marks the course as collected.
     */
    private void login_v3(Object object) {
        KcXqBean bean = (KcXqBean) object;
        if (bean.isSuccess()) {

            isStudy = bean.getResult().getIsStudy();
            if (!"0".equals(isStudy)) {
                boolean isComment = "1".equals(bean.getResult().getIsComment());
            }

            title = bean.getResult().getCourseName();
            SharePreferencesUtils.put("kechengtitle", title);
            SharePreferencesUtils.put("kcId", kcId);

            if (!"0".equals(bean.getResult().getIsCollect())) {
                scCheck.setSelected(true);
                isShoucang = true;
            } else {
                isShoucang = false;
                scCheck.setSelected(false);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int arg0, boolean arg1, Throwable arg2) {
        super.onFaild(arg0, arg1, arg2);
        dismissDialog();
    }

    private List<KechengTimeBean.ResultBean> kaquanList = new ArrayList<>();

    @OnClick({R.id.maibtn, R.id.tuanbtn})
    public void maiClick(View view) {
        Class gotoActivity = null;
        Bundle bundle2 = new Bundle();
        switch (view.getId()) {
            case R.id.maibtn:
                bundle2.putString("type", "0");
                gotoActivity = isZhifu ? SubmitOrderActivity.class : ZhifuResultActivity.class;
                break;
            case R.id.tuanbtn:
                bundle2.putString("type", "1");
                gotoActivity = isZhifu ? SubmitOrderActivity.class : ZhifuResultActivity.class;
                break;
            default:
                return;
        }
        gotoActivity(gotoActivity, bundle2);
    }

    @OnClick({R.id.kcBtn1, R.id.kcBtn2, R.id.kcBtn5, R.id.kcBtn3, R.id.kcBtn4})
    public void tabClick(View view) {
        changeTab(view.getId());
    }

    /**
     * Example: for kcBtn3, showShop runs and then only kcBtn3 ends up selected. findTabs must run
     * first so that the show methods see fragments the manager restored.
     */
    public void changeTab(int id) {
        findTabs();
        switch (id) {
            case R.id.kcBtn1:
                showHome();
                break;
            case R.id.kcBtn2:
                showFenlei();
                break;
            case R.id.kcBtn3:
                showShop();
                break;
            case R.id.kcBtn4:
                showPinban();
                break;
            case R.id.kcBtn5:
                showZhibo();
                break;
        }
        kcBtn1.setSelected(id == R.id.kcBtn1);
        kcBtn2.setSelected(id == R.id.kcBtn2);
        kcBtn3.setSelected(id == R.id.kcBtn3);
        kcBtn4.setSelected(id == R.id.kcBtn4);
        kcBtn5.setSelected(id == R.id.kcBtn5);
    }

    /**
     * After the activity is recreated, the fragment manager restores the fragments but these
     * fields start out null. Looking the fragments up by tag stops the show methods from adding a
     * second copy under the same tag.
     */
    private void findTabs() {
        if (fragment1 == null)
            fragment1 = (KcXqFragment1) getSupportFragmentManager().findFragmentByTag("kcTab1");
        if (fragment2 == null)
            fragment2 = (KcXqFragment2) getSupportFragmentManager().findFragmentByTag("kcTab2");
        if (fragment3 == null)
            fragment3 = (KcXqFragment3) getSupportFragmentManager().findFragmentByTag("kcTab3");
        if (fragment4 == null)
            fragment4 = (KcXqFragment4) getSupportFragmentManager().findFragmentByTag("kcTab4");
        if (fragment5 == null)
            fragment5 = (KcXqFragment5) getSupportFragmentManager().findFragmentByTag("kcTab5");
    }

    KcXqFragment1 fragment1;

    /**
     * Adds fragment1 with kcId on first use and afterwards only shows it. Each other existing
     * fragment is hidden in its own transaction; commits are asynchronous, so they take effect
     * when the queued transactions run.
     */
    public void showHome() {
        titleinfolinear.setVisibility(View.VISIBLE);
        if (fragment1 == null) {
            fragment1 = new KcXqFragment1();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment1.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment1, "kcTab1").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment1).commit();
        }
        if (fragment2 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        if (fragment3 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        if (fragment4 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        if (fragment5 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
    }

    KcXqFragment2 fragment2;

    /**
     * The only tab that hides titleinfolinear. Its arguments capture title and isStudy as they
     * stand at creation, so a title that arrives later does not reach this fragment.
     */
    public void showFenlei() {
        titleinfolinear.setVisibility(View.GONE);
        if (fragment2 == null) {
            fragment2 = new KcXqFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            bundle.putString("title", title);
            bundle.putString("isStudy", isStudy);
            fragment2.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment2, "kcTab2").commit();

            // jiaodian_v is called on the container only when fragment2 is first created.
            jiaodian_v(llcontainer);//聚焦
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment2).commit();
        }
        if (fragment1 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        if (fragment3 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        if (fragment4 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        if (fragment5 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
    }

    KcXqFragment3 fragment3;

    /**
     * Follows the same add-or-show and hide-the-rest pattern as showHome, with only kcId as the
     * argument.
     */
    public void showShop() {
        titleinfolinear.setVisibility(View.VISIBLE);
        if (fragment3 == null) {
            fragment3 = new KcXqFragment3();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment3.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment3, "kcTab3").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment3).commit();
        }
        if (fragment1 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        if (fragment2 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        if (fragment4 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        if (fragment5 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
    }

    KcXqFragment4 fragment4;

    /**
     * Same pattern as showShop, for fragment4 under the tag "kcTab4".
     */
    public void showPinban() {
        titleinfolinear.setVisibility(View.VISIBLE);
        if (fragment4 == null) {
            fragment4 = new KcXqFragment4();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment4.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment4, "kcTab4").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment4).commit();
        }
        if (fragment1 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        if (fragment2 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        if (fragment3 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        if (fragment5 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
    }

    KcXqFragment5 fragment5;

    /**
     * Same pattern, but fragment5 also receives isStudy when it is created.
     */
    public void showZhibo() {
        titleinfolinear.setVisibility(View.VISIBLE);
        if (fragment5 == null) {
            fragment5 = new KcXqFragment5();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            bundle.putString("isStudy", isStudy);
            fragment5.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment5, "kcTab5").commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment5).commit();
        }
        if (fragment1 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        if (fragment2 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        if (fragment3 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        if (fragment4 != null)
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
    }

    /**
     * 分享弹框
     * 1  qq   2  微信   3  qq空间     4  朋友圈
     */
    String kanjiaId="";
    String guanyu="";
    /**
     * Service phone from the settings reply; the kefubtn dialog displays and dials it.
     */
    String phone="";
    /**
     * Course title from the detail reply, used as the share title and text and as fragment2's
     * argument.
     */
    String title="";
    /**
     * Chosen platform: 1 QQ, 2 WEIXIN, 3 QZONE, 4 WEIXIN_CIRCLE. Any other value only closes the
     * dialog.
     */
    private int type;
    /**
     * 0 shares the course link and is set by btnshare. 1 shares the bargain link with kanjiaId and
     * is set by login_v5.
     */
    int type2=0;
    /**
     * Built once by tuiguang_v22 and reused on every later share.
     */
    private Dialog dialog2;
    /**
     * Set by initData and by share_v2; the dialog, the share actions and the listener toasts read
     * it.
     */
    public static PinTuanActivity activity;
    /**
     * On API 23 and later, sharing needs WRITE_EXTERNAL_STORAGE. If it is missing, the request
     * uses code 100 and sharing resumes in onRequestPermissionsResult. Below API 23 the method
     * shares directly.
     */
    public void share_v2() {
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (check != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                share();
            }

            // The early return stops share from also running below this if block while the
            // permission request is still pending.
            return;
        }
        share();
    }
    /**
     * Builds the dialog only when dialog2 is null, so its listeners and layout are set up once per
     * activity instance.
     */
    private void share() {
        if (dialog2 == null) {
            tuiguang_v22();//分享
        }
        dialog2.show();
    }

    /**
     * 分享 弹框
     */
    public void tuiguang_v22() {
        View windowView = LayoutInflater.from(activity).inflate(R.layout.dialog_sharexunz, null);
        dialog2 = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(windowView);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout ll = (LinearLayout) windowView.findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) windowView.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) windowView.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) windowView.findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) windowView.findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) windowView.findViewById(R.id.bendiBtn);

        bendiBtn.setVisibility(View.GONE);

        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;

                share_v();
            }
        });
        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                share_v();
            }
        });
        kongjianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                share_v();
            }
        });
        pyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 4;
                share_v();
            }
        });
        bendiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 5;
                share_v();
            }
        });


        ll.setLayoutParams(LjUtils.setWidth_v(activity, ll, 100, 0));
    }

    /**
     * 网络分享
     */
    public void share_v() {
        toShareOrder();
    }

    private UMImage image;
    /**
     * The thumbnail is the app logo, compressed as PNG by quality. type then selects one of the
     * four platform methods.
     */
    public void toShareOrder() {
        image = new UMImage(this, "");
        image = new UMImage(this, R.drawable.app_logo2);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩方式

        if (type == 1) {//qq分享
            toShareOrder1();
        } else if (type == 2) {//微信
            toShareOrder2();
        } else if (type == 3) {//qq空间
            toShareOrder3();
        } else if (type == 4) {//朋友圈
            toShareOrder4();
        } else {//本地

            // Any type outside 1 to 4 only closes the share dialog.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    dialog2.dismiss();
                }
            }).start();
        }
    }
    /**
     * With type2 1, shares the bargain page with kanjiaId as its state parameter and a fixed
     * appeal that embeds title. With type2 0, shares the course web page ending in the stored
     * kcId, described by the stored course title. Any other type2 shares nothing.
     */
    public void toShareOrder1() {
        if (type2==1){//分享砍价


            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://m.app-host.example/handWriting/api/html/bargain&response_type=code&scope=snsapi_userinfo&state="+kanjiaId+"#wechat_redirect");
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription("我正在示例App学习"+title+"课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity)
                    .withText(title)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }else if(type2==0){
            // These values come from the preferences written by login_v3, not from the kcId and
            // title fields.
            String url=(String) SharePreferencesUtils.get("kechengtitle","");
            String kcid=(String) SharePreferencesUtils.get("kcId","");
            UMWeb web = new UMWeb("http://m.app-host.example/handWriting//news/course/web/"+kcid);
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription(url);

            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(title)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }



    }


    /**
     * Same two cases as toShareOrder1, but targets SHARE_MEDIA.WEIXIN.
     */
    public void toShareOrder2() {
        if (type2==1){


            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://m.app-host.example/handWriting/api/html/bargain&response_type=code&scope=snsapi_userinfo&state="+kanjiaId+"#wechat_redirect");
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription("我正在示例App学习"+title+"课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity)
                    .withText(title)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }else if(type2==0){
            String url=(String) SharePreferencesUtils.get("kechengtitle","");
            String kcid=(String) SharePreferencesUtils.get("kcId","");
            UMWeb web = new UMWeb("http://m.app-host.example/handWriting//news/course/web/"+kcid);
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription(url);

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(title)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    /**
     * Same two cases as toShareOrder1, but targets SHARE_MEDIA.QZONE.
     */
    public void toShareOrder3() {
        if (type2==1){


            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://m.app-host.example/handWriting/api/html/bargain&response_type=code&scope=snsapi_userinfo&state="+kanjiaId+"#wechat_redirect");
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription("我正在示例App学习"+title+"课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity)
                    .withText(title)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }else if(type2==0){
            String url=(String) SharePreferencesUtils.get("kechengtitle","");
            String kcid=(String) SharePreferencesUtils.get("kcId","");
            UMWeb web = new UMWeb("http://m.app-host.example/handWriting//news/course/web/"+kcid);
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription(url);

            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(title)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    /**
     * Same two cases as toShareOrder1, but targets SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    public void toShareOrder4() {
        if (type2==1){


            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://m.app-host.example/handWriting/api/html/bargain&response_type=code&scope=snsapi_userinfo&state="+kanjiaId+"#wechat_redirect");
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription("我正在示例App学习"+title+"课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity)
                    .withText(title)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }else if(type2==0){
            String url=(String) SharePreferencesUtils.get("kechengtitle","");
            String kcid=(String) SharePreferencesUtils.get("kcId","");
            UMWeb web = new UMWeb("http://m.app-host.example/handWriting//news/course/web/"+kcid);
            web.setTitle(title);
            web.setThumb(image);  //缩略图
            web.setDescription(url);

            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(title)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so that it can report the platform outcome to
        // umShareListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 pairs with share_v2. A grant opens the share dialog, and a denial or an empty
        // result shows a toast. Other codes go to the superclass.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意写文件的权限
                    share();
                } else {
                    Toast.makeText(activity, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_pintuan;
    }

    /**
     * onResult shows the loading dialog and reports the share with shareCourseOrCoupon("1");
     * success or onFaild then clears the dialog. Errors and cancels only show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            showDialog(null);
            loginPre.shareCourseOrCoupon("1");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };



}
