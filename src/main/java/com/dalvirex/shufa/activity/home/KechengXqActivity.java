/*
 * Runs the course detail screen: it reads the launch bundle, creates the first tab, registers a
 * broadcast receiver, builds the purchase sheet and fires LoginPre requests, whose results come
 * back to success under a request code and are handed to the login_v handlers. Those handlers fill
 * the views and the shared fields (isStudy, title, phone, kanjiaId and the chosen time option)
 * that the click handlers later read. Five tab fragments are created lazily, tagged kcTab1 to
 * kcTab5, and shown one at a time in llcontainer. Sharing runs share_v2, a storage-permission
 * check, the share dialog, then toShareOrder, with type picking the platform and type2 picking a
 * course link or a bargain link.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment1;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment24;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment3;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment4;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment5;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.adapter.KechengTimeAdapter;
import com.dalvirex.shufa.base.MusicBaseActivity;
import com.dalvirex.shufa.bean.KanjiaBean;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.bean.KechengTimeBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.bean.XjClassBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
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

/**
 * 课程详情
 */
@SuppressLint("WrongConstant")
public class KechengXqActivity extends MusicBaseActivity {

    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.common_right_img)
    ImageView shareImg;
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.kcBtn3)
    RelativeLayout kcBtn3;
    @Bind(R.id.kcBtn4)
    RelativeLayout kcBtn4;
    @Bind(R.id.kcBtn5)
    RelativeLayout kcBtn5;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.scCheck)
    TextView scCheck;
    @Bind(R.id.jiaruBtn)
    TextView jiaruBtn;
    @Bind(R.id.zhifuLinear)
    LinearLayout zhifuLinear;
    @Bind(R.id.bottom)
    LinearLayout bottomLinear;
    @Bind(R.id.kanjiaPrice)
    TextView kanjiaPrice;
    @Bind(R.id.laoshiText)
    TextView laoshiText;
    @Bind(R.id.baomingnum)
    TextView baomingnum;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.keshiText)
    TextView keshiText;
    /**
     * Course id from the launch bundle's "id"; it is sent with every course request and is put
     * into each fragment's arguments when that fragment is created.
     */
    public String kcId = "";
    KcXqFragment1  fragment1;
    KcXqFragment24 fragment2;
    KcXqFragment3  fragment3;
    KcXqFragment4  fragment4;
    KcXqFragment5  fragment5;
    /**
     * Mirrors the selected state of scCheck; login_v3 sets it from the server and login_v2 flips
     * it after each successful collect request.
     */
    boolean isShoucang = false;
    /**
     * "0" means the user has not joined; onClick uses it to choose between the purchase sheet and
     * the review screen, and login_v3 overwrites it from the server.
     */
    String  isStudy    = "0";
    /**
     * Launch flag: "1" opens the catalog tab and goes on to audio or the lesson screen, "2" only
     * opens the catalog tab.
     */
    String isMulu  = "";
    String isAudio = "";
    String classId = "";
    private UMImage image;

    /**
     * Share target chosen in the share dialog: 1 to 4 pick a platform in toShareOrder, and any
     * other value only dismisses the dialog.
     */
    private int type;
    private Dialog dialog2;
    /**
     * Assigned in share_v2 and read by the share dialog builder, the share listener's toasts, the
     * permission result toast and onActivityResult.
     */
    public static KechengXqActivity activity;
    /**
     * Bargain id from the add-bargain response; it becomes the state parameter of the bargain
     * link.
     */
    String kanjiaId = "";
    String guanyu   = "";
    /**
     * Service phone from the settings response; it stays empty until that response arrives and is
     * then used for the dial intent.
     */
    String phone    = "";
    LoginPre loginPre;
    BroadcastReceiver        bcrpayresult;
    Dialog                   dialogPeisong;
    TextView                 zhifuBtn;
    String                   title      = "";
    @Bind(R.id.price_area)
    TextView                 price_area;   //价格范围
    /**
     * Lives inside the purchase sheet and is assigned in pop_v, so pop_v must run before login_v6
     * or an item click sets its text.
     */
    TextView                 timeText;      //时间
    KechengTimeAdapter       kaquanAdapter;
    /**
     * Time options for purchase; login_v6 replaces the contents in place so the adapter built in
     * pop_v keeps pointing at this same list.
     */
    List<KechengTimeBean.ResultBean> kaquanList = new ArrayList<>();
    /**
     * The three time values below always come from one list entry, the one at the adapter's
     * current num, and are passed together to ZhifuActivity.
     */
    String timeId = "";                         //课程时间id
    String timePrice = "";                      //课程时间对应的金额
    String timeGift = "";                       //课程时间对应的礼品

    int type2 = 0;              //0 分享课程，1 分享砍价

    @Bind(R.id.kanjiaLinear)
    LinearLayout kanjiaBtn;

    /**
     * On a successful share it shows the progress dialog and reports the share through
     * shareCourseOrCoupon("1"); errors and cancels only show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            Toast.makeText(activity, platform + " 分享成功啦", Toast
                    .LENGTH_SHORT).show();

            showDialog(null);
            loginPre.shareCourseOrCoupon("1");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(activity, platform + " 分享失败啦", Toast
                    .LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(activity, platform + " 分享取消了", Toast
                    .LENGTH_SHORT).show();

        }
    };

    /**
     * Reloads the course detail on every resume, so join, comment and collect state refresh after
     * returning from purchase or review screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showDialog(null);
        loginPre.getKcXq(kcId);

        // A non-empty saved play time is uploaded with the saved lesson id, for example playtime
        // "120" and ksId "8" send saveStudyDuration("8", "120").
        String playTime = (String) SharePreferencesUtils.get("playtime", "");
        String ksId     = (String) SharePreferencesUtils.get("ksId", "");

        if (!"".equals(playTime)) {
            showDialog(null);
            loginPre.saveStudyDuration(ksId, playTime + "");
        }

    }

    /**
     * Builds the screen from the launch bundle and starts the requests for the service phone and
     * the purchase time options.
     */
    @Override
    public void initData() {
        zhuangtai_v();
        setTitleText("课程详情");
        shareImg.setImageResource(R.drawable.media_share);

        rl.setLayoutParams(LjUtils.setWidth_v(this, rl, 0, 50));

        Bundle data = getIntent().getBundleExtra("data");

        if (data != null) {
            kcId = data.getString("id");
            // Tab 1 is created first, so fragment1 exists before login_v6 calls setPrice on it;
            // later changeTab calls only switch the visible tab.
            changeTab(R.id.kcBtn1);

            classId = data.getString("classId");
            isMulu = data.getString("isMulu");
            isStudy = data.getString("isStudy", "0");
            isAudio = data.getString("isAudio");

            // With isMulu "1", audio courses load through getYinpin(classId); otherwise
            // KechengXq22Activity opens straight away with classId as id2 and isStudy forced to
            // "1".
            if (isMulu != null && "1".equals(isMulu)) {
                changeTab(R.id.kcBtn2);
                if (isAudio != null && "1".equals(isAudio)) {
                    loginPre.getYinpin(classId);
                } else {

                    Intent intent = new Intent(this, KechengXq22Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id2", classId);
                    bundle.putString("isStudy", "1");
                    bundle.putString("isMulu", "1");
                    bundle.putString("kcId", kcId);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            } else if (isMulu != null && "2".equals(isMulu)) {
                changeTab(R.id.kcBtn2);
            }

        }

        // The receiver and the purchase sheet are built before getGoumaiTime is sent, because
        // login_v6 fills kaquanAdapter and timeText, which pop_v creates.
        guangbo_v();
        pop_v();


        // One progress dialog covers both requests; the first response or failure to arrive
        // dismisses it through success or onFaild.
        showDialog(null);
        loginPre.getSetUpInfo();                //获取服务电话

        loginPre.getGoumaiTime(kcId);            //获取购买课程时间

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    /**
     * Listens for the "ningkele" action; only an int extra "data" equal to 2 triggers getClassId
     * with the "id" extra, and its reply (code 232) reaches login_v.
     */
    private void guangbo_v() {
        bcrpayresult = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (2 == intent.getIntExtra("data", -1)) {
                    String id = intent.getStringExtra("id");
                    showDialog(null);
                    loginPre.getClassId(id);
                }

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("ningkele");
        // On API 33 and up the receiver is registered as not exported; older versions register it
        // with a permission string built from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bcrpayresult, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bcrpayresult, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in guangbo_v, which initData runs once per activity
        // instance.
        unregisterReceiver(bcrpayresult);
        super.onDestroy();
    }


    @OnClick({R.id.common_right_img, R.id.scCheck, R.id.zixunLinear, R.id.zhifuLinear, R.id
            .kanjiaLinear})
    public void onClick(View view) {
        // Bargain, collect and pay first require login through LjUtils.isLogin_v; sharing and the
        // consult dialog do not.
        switch (view.getId()) {
            case R.id.common_right_img:     //分享

                // type2 0 makes the share build the course link; the bargain path sets 1 in
                // login_v5 before sharing.
                type2 = 0;
                share_v2();
                break;
            case R.id.kanjiaLinear:         //砍价
                if (LjUtils.isLogin_v(this)) {
                    showDialog(null);
                    loginPre.addBargain(kcId);
                }

                break;
            case R.id.scCheck:              //收藏
                if (LjUtils.isLogin_v(this)) {
                    showDialog(null);
                    // "4" is sent as the type of item being collected; the reply under code 129
                    // flips the local collect state.
                    loginPre.collectOrDisCollect(kcId, "4");
                }
                break;
            case R.id.zhifuLinear:          //支付
                if (LjUtils.isLogin_v(this)) {
                    // Users who have not joined get the purchase sheet; joined users go to
                    // KcPjActivity with type "4".
                    if ("0".equals(isStudy)) {
                        dialogPeisong.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", kcId);
                        bundle.putString("type", "4");
                        gotoActivity(KcPjActivity.class, bundle);

                    }
                }

                break;
            case R.id.zixunLinear:         //咨询


                DialogUtils.showDialog2(KechengXqActivity.this, "立即呼叫", "联系客服", phone,
                        new DialogUtils.MyDialogOkOnclickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.disMissDialog();
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed.
                                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                        + phone));
                                startActivity(intent2);
                            }
                        }, new DialogUtils.MyDialogCancelOnclickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtils.disMissDialog();
                            }
                        });


                break;
        }
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        // The progress dialog is dismissed for every response, including codes with no handler
        // here.
        dismissDialog();
        switch (what) {
            case 139:       //课程详情
                login_v3(object);
                break;
            case 129:       //收藏

                login_v2(object);
                break;
            case 232:
                login_v(object);
                break;
            case 184:       //获取设置
                login_v4(object);
                break;
            case 245:       //添加砍价
                login_v5(object);
                break;
            case 255:       //获取购买课程时间
                login_v6(object);
                break;

        }
    }

    /**
     * Handles the purchase time options: it replaces the list, refreshes the grid, and if any
     * option exists selects the first and shows the price range.
     */
    private void login_v6(Object object) {
        KechengTimeBean bean = (KechengTimeBean) object;

        if (bean.isSuccess()) {
            kaquanList.clear();
            kaquanList.addAll(bean.getResult());
            kaquanAdapter.notifyDataSetChanged();

            // An empty list leaves timeId, timePrice and timeGift unchanged; the pay button then
            // shows a toast instead of opening payment.
            if (kaquanList.size() > 0) {

                // The range comes from the first and last entries, so with prices 99 and 299 the
                // label joins the formatted first and last prices with "-" and adds the text
                // suffix.
                fragment1.setPrice(kaquanList.get(0).getPrice(), kaquanList.get(kaquanList.size()
                        - 1).getPrice());
                price_area.setText(AppUtils.doubleTransform(kaquanList.get(0).getPrice()) + "-" +
                        AppUtils.doubleTransform(kaquanList.get(kaquanList.size() - 1)
                                .getPrice()) + "优点");

                // Option 0 is preselected, so its id, price and gift are ready even if the user
                // pays without tapping an option.
                kaquanAdapter.setNum(0);
                timeText.setText(kaquanList.get(kaquanAdapter.getNum()).getDuration() + "后到期");
                timeId = kaquanList.get(kaquanAdapter.getNum()).getId();
                timePrice = kaquanList.get(kaquanAdapter.getNum()).getPrice() + "";
                timeGift = kaquanList.get(kaquanAdapter.getNum()).getGift() + "";
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v5(Object object) {
        KanjiaBean bean = (KanjiaBean) object;

        // A successful bargain start stores the bargain id and opens the share dialog in bargain
        // mode.
        if (bean.isSuccess()) {
            kanjiaId = bean.getResult().getBargainId();
            type2 = 1;
            share_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object object) {

        ShezhiBean bean = (ShezhiBean) object;

        if (bean.isSuccess()) {
            guanyu = bean.getResult().getAboutUs();
            phone = bean.getResult().getServicePhone();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    /**
     * Opens KechengXq22Activity for the class id from the broadcast lookup, with an empty id and
     * the current isStudy.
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

    private void login_v2(Object object) {
        BaseBean bean = (BaseBean) object;

        // The state is toggled locally instead of read from the reply, so it stays right only
        // while isShoucang matches the server, which login_v3 sets on each resume.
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
     * Fills the header from the course detail and decides the bottom bar: joined and commented
     * hides it, joined and not commented relabels the button "去评价".
     */
    private void login_v3(Object object) {

        KcXqBean bean = (KcXqBean) object;
        if (bean.isSuccess()) {
            isStudy = bean.getResult().getIsStudy();
            // Any isStudy other than "0" counts as joined, which also hides the bargain price and
            // button.
            if (!"0".equals(isStudy)) {
                jiaruBtn.setText("已加入");
                kanjiaPrice.setVisibility(View.GONE);
                kanjiaBtn.setVisibility(View.GONE);
                if ("1".equals(bean.getResult().getIsComment())) {
                    bottomLinear.setVisibility(View.GONE);
                } else {
                    jiaruBtn.setText("去评价");
                }
            }
            title = bean.getResult().getCourseName();
            // The title and course id are saved to preferences here because the course share
            // branch reads them back from there instead of from the fields.
            SharePreferencesUtils.put("kechengtitle", title);
            SharePreferencesUtils.put("kcId", kcId);
            ImagLoaderUtils.showImage(bean.getResult().getImage(), img);
            if (!"0".equals(bean.getResult().getIsCollect())) {
                scCheck.setSelected(true);
                isShoucang = true;
            } else {
                isShoucang = false;
                scCheck.setSelected(false);
            }

            baomingnum.setText("已有" + bean.getResult().getTotalStudy() + "人报名");
            keshiText.setText(bean.getResult().getTotalClass() + "视频讲解");
            titleText.setText(bean.getResult().getCourseName());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isNetError, Throwable e) {
        super.onFaild(what, isNetError, e);
        dismissDialog();
    }

    @OnClick({R.id.kcBtn1, R.id.kcBtn2, R.id.kcBtn3, R.id.kcBtn4, R.id.kcBtn5})
    public void tabClick(View view) {
        changeTab(view.getId());
    }

    /**
     * Switches to the tab whose view id is given and marks only that tab selected; an unknown id
     * shows no fragment and unselects all five.
     */
    public void changeTab(int index) {
        // findTabs runs first so fragments that the FragmentManager restored by tag are reused
        // instead of added a second time.
        findTabs();
        switch (index) {
            case R.id.kcBtn1:
                // The "去评价" label exists only for joined users who have not commented; for them
                // the bar is hidden on tab 1 and shown on the other tabs.
                if (jiaruBtn.getText().toString().equals("去评价")) {
                    bottomLinear.setVisibility(View.GONE);
                }
                showHome();
                break;
            case R.id.kcBtn2:
                if (jiaruBtn.getText().toString().equals("去评价")) {
                    bottomLinear.setVisibility(View.VISIBLE);
                }
                showFenlei();
                break;
            case R.id.kcBtn3:
                if (jiaruBtn.getText().toString().equals("去评价")) {
                    bottomLinear.setVisibility(View.VISIBLE);
                }
                showShop();
                break;
            case R.id.kcBtn4:
                if (jiaruBtn.getText().toString().equals("去评价")) {
                    bottomLinear.setVisibility(View.VISIBLE);
                }
                showPinban();
                break;
            case R.id.kcBtn5:
                if (jiaruBtn.getText().toString().equals("去评价")) {
                    bottomLinear.setVisibility(View.VISIBLE);
                }
                showZhibo();
                break;

            default:
                break;
        }
        kcBtn1.setSelected(index == R.id.kcBtn1);

        kcBtn2.setSelected(index == R.id.kcBtn2);
        kcBtn3.setSelected(index == R.id.kcBtn3);
        kcBtn4.setSelected(index == R.id.kcBtn4);
        kcBtn5.setSelected(index == R.id.kcBtn5);

    }

    /**
     * Fills any null fragment field from the FragmentManager by its tag, leaving it null if no
     * fragment with that tag exists.
     */
    private void findTabs() {
        if (fragment1 == null) {
            fragment1 = (KcXqFragment1) getSupportFragmentManager().findFragmentByTag("kcTab1");
        }
        if (fragment2 == null) {
            fragment2 = (KcXqFragment24) getSupportFragmentManager().findFragmentByTag("kcTab2");
        }
        if (fragment3 == null) {
            fragment3 = (KcXqFragment3) getSupportFragmentManager().findFragmentByTag("kcTab3");
        }
        if (fragment4 == null) {
            fragment4 = (KcXqFragment4) getSupportFragmentManager().findFragmentByTag("kcTab4");
        }
        if (fragment5 == null) {
            fragment5 = (KcXqFragment5) getSupportFragmentManager().findFragmentByTag("kcTab5");
        }
    }

    /**
     * Adds fragment1 with tag kcTab1 on first use or shows it again, then hides every other
     * fragment that exists; each change is its own asynchronous commit.
     */
    public void showHome() {
        //设置fragment
        if (fragment1 == null) {
            fragment1 = new KcXqFragment1();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment1.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment1, "kcTab1")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment1).commit();
        }
        if (fragment2 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        }
        if (fragment3 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        }
        if (fragment4 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        }
        if (fragment5 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
        }
    }

    /**
     * title and isStudy are copied into the arguments only at creation, so later changes to them
     * do not reach an existing fragment2.
     */
    public void showFenlei() {
        //设置fragment
        if (fragment2 == null) {
            fragment2 = new KcXqFragment24();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            bundle.putString("title", title);
            bundle.putString("isStudy", isStudy);
            fragment2.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment2, "kcTab2")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment2).commit();
        }

        if (fragment1 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        }
        if (fragment3 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        }
        if (fragment4 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        }
        if (fragment5 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
        }
    }

    public void showShop() {
        //设置fragment
        if (fragment3 == null) {
            fragment3 = new KcXqFragment3();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment3.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment3, "kcTab3")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment3).commit();
        }

        if (fragment1 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        }
        if (fragment2 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        }
        if (fragment4 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        }
        if (fragment5 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
        }
    }

    public void showPinban() {
        //设置fragment
        if (fragment4 == null) {
            fragment4 = new KcXqFragment4();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            fragment4.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment4, "kcTab4")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment4).commit();
        }

        if (fragment1 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        }
        if (fragment2 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        }
        if (fragment3 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        }
        if (fragment5 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment5).commit();
        }
    }

    /**
     * Like showFenlei, it passes isStudy only when fragment5 is first created.
     */
    public void showZhibo() {
        //设置fragment
        if (fragment5 == null) {
            fragment5 = new KcXqFragment5();
            Bundle bundle = new Bundle();
            bundle.putString("id", kcId);
            bundle.putString("isStudy", isStudy);
            fragment5.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment5, "kcTab5")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment5).commit();
        }

        if (fragment1 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
        }
        if (fragment2 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
        }
        if (fragment3 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
        }
        if (fragment4 != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
        }


    }


    /**
     * Builds the bottom purchase sheet once: a grid of time options bound to kaquanList, a time
     * label, a pay button and an agreement link.
     */
    public void pop_v() {
        View    outerView = LayoutInflater.from(this).inflate(R.layout.popup_jiaofei_jilu, null);
        dialogPeisong = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogPeisong.setContentView(outerView);
        Window dialogWindow = dialogPeisong.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout linear    = (LinearLayout) outerView.findViewById(R.id.linear);
        timeText = (TextView) outerView.findViewById(R.id.timeText);
        TextView     zhifuBtn  = (TextView) outerView.findViewById(R.id.zhifuBtn);
        TextView     fggz      = (TextView) outerView.findViewById(R.id.jiaofei_jilu_fggz);
        GridView listView = (GridView) outerView.findViewById(R.id.listView);
        linear.setLayoutParams(LjUtils.setWidth_v(this, linear, 100, 0));

        // The last 4 characters of the agreement text are coloured and clickable, and open
        // XieyiActivity with type "2".
        UIUtils.setSpannableColor(fggz, fggz.length() - 4, fggz.length(), "#FF6716", new View
                .OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }
        });

        zhifuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no time options only the toast is shown; otherwise the sheet closes and
                // ZhifuActivity receives the course id and the chosen time's id, price and gift.
                if (kaquanList.size()==0){
                    UIUtils.showToastSafe("当前产品仅允许优惠券兑换，不提供购买功能！");
                }else {
                dialogPeisong.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("id", kcId);
                bundle.putString("timeId", timeId);
                bundle.putString("timePrice", timePrice);
                bundle.putString("timeGift", timeGift);
                gotoActivity(ZhifuActivity.class, bundle);
                }
            }
        });


        kaquanAdapter = new KechengTimeAdapter(kaquanList);

        listView.setAdapter(kaquanAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position is stored in the adapter first and then read back with getNum, so
                // the label and the three values always match the highlighted option.
                kaquanAdapter.setNum(i);

                timeText.setText(kaquanList.get(kaquanAdapter.getNum()).getDuration() + "后到期");
                timeId = kaquanList.get(kaquanAdapter.getNum()).getId();
                timePrice = kaquanList.get(kaquanAdapter.getNum()).getPrice() + "";
                timeGift = kaquanList.get(kaquanAdapter.getNum()).getGift() + "";

            }
        });
    }


    /*

   分享

    */

    public void share_v2() {
        // Storing this in the static field comes first because the dialog builder and the share
        // callbacks read activity.
        activity = this;
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE);
            // Without storage permission it asks with request code 100 and returns;
            // onRequestPermissionsResult continues to share once it is granted.
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 100);
                return;
            } else {
                share();
            }
        } else {
            share();
        }
    }

    private void share() {
        // The share dialog is built on first use and reused after that, so its listeners read
        // type2 and kanjiaId at click time.
        if (dialog2 == null) {
            tuiguang_v22();
        }
        dialog2.show();
    }

    /**
     * Each dialog button sets type (1 to 5) before calling share_v; the local-save button is
     * hidden, so type 5 cannot be chosen here.
     */
    public void tuiguang_v22() {
        View    outerView = LayoutInflater.from(activity).inflate(R.layout.dialog_sharexunz, null);
        dialog2 = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(outerView);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        LinearLayout llbottom = (LinearLayout) outerView.findViewById(R.id.rl_bottom);

        TextView qqBtn = (TextView) outerView.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) outerView.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) outerView.findViewById(R.id.pyqBtn);

        TextView kongjianBtn  = (TextView) outerView.findViewById(R.id.kongjianBtn);
        TextView bendiTextBtn = (TextView) outerView.findViewById(R.id.bendiBtn);
        bendiTextBtn.setVisibility(View.GONE);

        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                share_v();
            }
        });

        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                share_v();
            }
        });

        kongjianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享到QQ空间
                type = 3;
                share_v();
            }
        });

        pyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                share_v();
            }
        });

        bendiTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                share_v();
            }
        });


        llbottom.setLayoutParams(LjUtils.setWidth_v(activity, llbottom, 100, 0));
    }

    public void share_v() {
        toShareOrder();
    }

    public void toShareOrder() {

        // The image that is used is the app_logo2 drawable, compressed as PNG with the quality
        // style.
        image = new UMImage(this, "");

        image = new UMImage(this, R.drawable.app_logo2);


        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        // Types 1 to 4 pick the share target; any other type only dismisses the dialog.
        if (type == 1) {
            toShareOrder1();

        } else if (type == 2) {
            toShareOrder2();

        } else if (type == 3) {   //QQ空间
            toShareOrder3();

        } else if (type == 4) {
            toShareOrder4();

        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dialog2.dismiss();
                }
            }).start();
        }
    }

    /**
     * type2 1 shares the bargain link with kanjiaId as its state value and a bargain-request
     * description; type2 0 shares the course page for the kcId saved in preferences, described by
     * the saved title. Any other type2 value shares nothing.
     */
    public void toShareOrder1() {    //QQ
        if (type2 == 1) {
            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid" +
                    "=YOUR_WECHAT_APP_ID&redirect_uri=http://m.calligraphy" +
                    ".example/handWriting/api/html/bargain&response_type=code&scope" +
                    "=snsapi_userinfo&state=" + kanjiaId + "#wechat_redirect");
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("我正在书韵App学习" + title + "课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity).withText(title).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (type2 == 0) {
            String title2 = (String) SharePreferencesUtils.get("kechengtitle", "");
            String kcId2 = (String) SharePreferencesUtils.get("kcId", "");
            UMWeb web = new UMWeb("http://m.calligraphy" +
                    ".example/handWriting//news/course/web/" + kcId2);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(title2);//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(title).withMedia(web)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Same as toShareOrder1 except that the target is SHARE_MEDIA.WEIXIN.
     */
    public void toShareOrder2() {    //微信
        if (type2 == 1) {
            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid" +
                    "=YOUR_WECHAT_APP_ID&redirect_uri=http://m.calligraphy" +
                    ".example/handWriting/api/html/bargain&response_type=code&scope" +
                    "=snsapi_userinfo&state=" + kanjiaId + "#wechat_redirect");
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("我正在书韵App学习" + title + "课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity).withText(title).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (type2 == 0) {
            String title2 = (String) SharePreferencesUtils.get("kechengtitle", "");
            String kcId2 = (String) SharePreferencesUtils.get("kcId", "");
            UMWeb web = new UMWeb("http://m.calligraphy" +
                    ".example/handWriting//news/course/web/" + kcId2);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(title2);//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(title).withMedia(web)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Same as toShareOrder1 except that the target is SHARE_MEDIA.QZONE.
     */
    public void toShareOrder3() {  //qq空间
        if (type2 == 1) {
            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid" +
                    "=YOUR_WECHAT_APP_ID&redirect_uri=http://m.calligraphy" +
                    ".example/handWriting/api/html/bargain&response_type=code&scope" +
                    "=snsapi_userinfo&state=" + kanjiaId + "#wechat_redirect");
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("我正在书韵App学习" + title + "课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity).withText(title).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (type2 == 0) {
            String title2 = (String) SharePreferencesUtils.get("kechengtitle", "");
            String kcId2 = (String) SharePreferencesUtils.get("kcId", "");
            UMWeb web = new UMWeb("http://m.calligraphy" +
                    ".example/handWriting//news/course/web/" + kcId2);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(title2);//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(title).withMedia(web)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Same as toShareOrder1 except that the target is SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    public void toShareOrder4() {   //朋友圈
        if (type2 == 1) {
            UMWeb web = new UMWeb("https://open.weixin.qq.com/connect/oauth2/authorize?appid" +
                    "=YOUR_WECHAT_APP_ID&redirect_uri=http://m.calligraphy" +
                    ".example/handWriting/api/html/bargain&response_type=code&scope" +
                    "=snsapi_userinfo&state=" + kanjiaId + "#wechat_redirect");
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("我正在书韵App学习" + title + "课程，请大家帮我砍价，书法学习更简单，也更优惠");
            new ShareAction(activity).withText(title).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        } else if (type2 == 0) {
            String title2 = (String) SharePreferencesUtils.get("kechengtitle", "");
            String kcId2 = (String) SharePreferencesUtils.get("kcId", "");
            UMWeb web = new UMWeb("http://m.calligraphy" +
                    ".example/handWriting//news/course/web/" + kcId2);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(title2);//描述
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(title)
                    .withMedia(web)
                    .setCallback(umShareListener).share();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to UMShareAPI so the share SDK can finish platform logins and report the
        // outcome to umShareListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        switch (requestCode) {
            case 100:
                // Code 100 is the storage request from share_v2; a grant continues to share, and a
                // denial shows a toast and shares nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意授权执行任务

                    share();
                } else {
                    //用户不同意，自行处理即可
                    Toast.makeText(activity, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public int setLayoutId() {
        // The layout must contain every id bound in the view binder and the llcontainer that the
        // tab fragments are added to.
        return R.layout.activity_kecheng_xq;
    }
}
