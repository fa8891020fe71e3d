/*
 * Runs a course detail screen: a video player on top, the course title, play count and summary,
 * and two lesson lists (all lessons, marked lessons) that kcBtn1 and kcBtn2 switch between.
 * initView creates the LoginPre that sends every request, and getData needs it, so initView must
 * run before initData; each reply comes back through success keyed by an integer code. Every
 * lesson change goes through getMp4_v, which saves the previous lesson's position, fetches a play
 * credential and lets setPlaySource hand vid and credential to the player. Two bottom dialogs are
 * built on first use: one pages through the selected lesson's copybook images and can print one,
 * the other loads quiz questions and submits a score. Orientation changes resize the player
 * between a 16:9 portrait box and full screen, and huaDong records which one is active.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.print.PrintHelper;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KsbfCallBack;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXqBean;
import com.dalvirex.shufa.adapter.DatiAdapter;
import com.dalvirex.shufa.adapter.KcMuluXq3Adapter;
import com.dalvirex.shufa.adapter.LunboViewPager2Adapter;
import com.dalvirex.shufa.base.Shufa2Activity;
import com.dalvirex.shufa.bean.AbcdBean;
import com.dalvirex.shufa.bean.DatiBean;
import com.dalvirex.shufa.bean.PlayAuthBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements KsbfCallBack, whose shiyong method is the entry point for a lesson chosen outside
 * this class; both lesson adapters are given this instance.
 */
@SuppressLint("WrongConstant")
public class KechengXq22Activity extends Shufa2Activity implements KsbfCallBack {
    @Bind(R.id.listView)
    ListView zuojiaView;

    @Bind(R.id.listView2)
    ListView zuojiaView2;


    @Bind(R.id.bofangliang)
    TextView bofangliang;

    @Bind(R.id.content)
    TextView content;

    @Bind(R.id.title)
    TextView title;

    /**
     * quanbuList backs zjAdapter on zuojiaView and zdList backs zdAdapter on zuojiaView2. Replies
     * clear and refill these same list objects, so the adapters keep seeing them.
     */
    List<KcXqMuluXqBean.ResultBean.ClassListBean> quanbuList = new ArrayList<KcXqMuluXqBean.ResultBean.ClassListBean>();
    List<KcXqMuluXqBean.ResultBean.ClassListBean> zdList = new ArrayList<KcXqMuluXqBean.ResultBean.ClassListBean>();
    KcMuluXq3Adapter zjAdapter;
    KcMuluXq3Adapter zdAdapter;

    @Bind(R.id.topView)
    View topView;
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.mdrCheck)
    CheckBox mdrCheck;//段落连播


    @Bind(R.id.spkecheng_xq22_bar)
    LinearLayout spkecheng_xq22_bar;

    /**
     * id may start empty and is then taken from the first catalogue reply. id2 is the current
     * lesson and is moved by shiyong and by auto-advance on completion.
     */
    String id = "";//课程id
    String id2 = "";//课时id
    String isStudy = "";

    @Bind(R.id.btnBack)
    ImageView btnBack;


    @Bind(R.id.homeBtn4)
    TextView homeBtn4;


    /**
     * mVid and authInfo are the pair setPlaySource gives the player; authInfo is only set by a
     * successful credential reply, case 199.
     */
    String mVid = "";
    String authInfo = "";
    private AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Stays null until the first setPlaySource, so the tab-switch loops check it before comparing
     * video ids.
     */
    private AliyunPlayAuth mPlayAuth = null;

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        setTitleText("课程详情");
        jiaodian_v(btnBack);
        // Keeps the display on for as long as this window is showing, so video playback is not cut
        // off by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        mAliyunVodPlayerView.enableNativeLog();

        // Sizes the player for whatever orientation the screen has when the activity starts.
        updatePlayerViewMode();
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a "data" bundle no request is sent and both lists stay empty.
        if (bundle != null) {
            id = bundle.getString("id", "");
            id2 = bundle.getString("id2", "");
            isStudy = bundle.getString("isStudy", "");
            getData();
        }
        // success calls notifyDataSetChanged on both adapters, so they must exist before any
        // catalogue reply is handled.
        zjAdapter = new KcMuluXq3Adapter(quanbuList, isStudy, this);
        zuojiaView.setAdapter(zjAdapter);
        zdAdapter = new KcMuluXq3Adapter(zdList, isStudy, this);
        zuojiaView2.setAdapter(zdAdapter);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Marks the all-lessons tab as the active one at start.
        kcBtn1.setSelected(true);


    }


    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    /**
     * Shows the progress dialog; success and onFaild both call dismissDialog, so the dialog closes
     * whichever way the request ends.
     */
    public void getData() {
        showDialog(null);
        loginPre.getKcXqMuluXq2(id2);
    }

    /**
     * Unlike getData, this sends the request without showing a progress dialog.
     */
    public void getData2() {
        loginPre.getKcXqMuluXq3(id2);
    }

    /**
     * If a lesson was already loaded (ksId not empty), its position is saved under the old ksId
     * before ksId is replaced; an integral position of 125300 is sent as "125". The new lesson's
     * duration is truncated to int, the credential is requested (answered in case 199), and a play
     * is reported for the lesson.
     */
    public void getMp4_v(String mVid, String ksId, double currentDuration) {
        if (!"".equals(this.ksId)) {
            showDialog(null);
            loginPre.saveStudyDuration(this.ksId, mAliyunVodPlayerView.getCurrentPosition() / 1000 + "");
        }
        this.ksId = ksId;
        this.mVid = mVid;
        this.currentDuration = (int) currentDuration;
        showDialog(null);
        loginPre.getVideoPlayAuth(mVid);
        loginPre.changClassPlayNum(ksId);
    }


    /**
     * dialog holds the copybook viewer. radioGroup shows one dot per page. imgUrls and imgViews
     * stay index-aligned for the pager adapter.
     */
    Dialog dialog;
    RadioGroup radioGroup;
    ViewPager viewPager;
    List<String> imgUrls = new ArrayList<>();
    List<ImageView> imgViews = new ArrayList<>();
    private LunboViewPager2Adapter viewPagerAdapter;

    @SuppressLint("WrongConstant")
    @OnClick({R.id.homeBtn1, R.id.homeBtn2, R.id.btnBack, R.id.kcBtn1, R.id.kcBtn2, R.id.homeBtn4, R.id.homeBtn3})
    public void onClick(View view) {
        // One handler serves all seven views bound in the ViewBinder and branches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.btnBack:
                if (mAliyunVodPlayerView != null) {
                    // In landscape (huaDong true), back returns to portrait and re-lays out the
                    // player instead of leaving the screen.
                    if (huaDong) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        updatePlayerViewMode();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.homeBtn1:
                String textInfo = "";
                if (quanbuList.size() <= 0) {
                    textInfo = "没有可以查看的字帖";
                    UIUtils.showToastSafe(textInfo);
                    return;
                }
                // getNum is the highlighted row of zjAdapter and is used as an index into
                // quanbuList, so a negative value is rejected before get is called.
                if (zjAdapter.getNum() < 0 || quanbuList.get(zjAdapter.getNum()).getCopyBook().size() <= 0) {
                    textInfo = "没有可以查看的字帖";
                    UIUtils.showToastSafe(textInfo);
                    return;
                }
                // On first open, initCkzt builds the dialog and already fills the pages. Later
                // opens only rebuild the pages for the row that is highlighted now.
                if (dialog == null) {
                    initCkzt();
                    dialog.show();
                } else {
                    setLunbo();
                    dialog.show();
                }
                break;
            case R.id.homeBtn2:
                // The quiz dialog is built once, but questions are fetched on every click. The
                // dialog itself is shown only when the reply arrives in case 278.
                if (dialog3 == null) {
                    initdati();
                }
                getData3();
                break;
            case R.id.homeBtn3:
                if (LjUtils.isLogin_v(this)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 2);
                    // Opens MainActivity with pos set to 2, and only for a logged-in user.
                    gotoActivity(MainActivity.class, bundle);
                }
                break;
            case R.id.homeBtn4:
                if (LjUtils.isLogin_v(this)) {
                    if (quanbuList.size() <= 0) {
                        UIUtils.showToastSafe("没有课时");
                        return;
                    }

                    DialogUtils.showDialog2(this, "确定", "标记重点", "确定将该课时标记为重点？", new DialogUtils.MyDialogOkOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.disMissDialog();
                            showDialog(null);
                            // After confirmation, sends id2, the lesson currently selected, to
                            // makeFocusOrNot.
                            loginPre.makeFocusOrNot(id2);
                        }
                    }, new DialogUtils.MyDialogCancelOnclickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.disMissDialog();
                        }
                    });
                }
                break;
            case R.id.kcBtn1:
                kcBtn1.setSelected(true);
                kcBtn2.setSelected(false);
                int num = -1;
                // Finds the row whose video id equals the credential's; the loop keeps the last
                // match. With three lessons and the second one playing, num is 1. If nothing has
                // played yet, num stays -1.
                for (int i = 0; i < quanbuList.size(); i++) {
                    if (mPlayAuth != null && quanbuList.get(i).getVideoId().equals(mPlayAuth.getVideoId())) {
                        num = i;
                    }
                }
                zjAdapter.setNum(num);
                homeBtn4.setEnabled(true);
                homeBtn4.setSelected(false);
                zuojiaView.setVisibility(View.VISIBLE);
                zuojiaView2.setVisibility(View.GONE);
                break;
            case R.id.kcBtn2:
                kcBtn1.setSelected(false);
                kcBtn2.setSelected(true);
                int num2 = -1;
                for (int i = 0; i < zdList.size(); i++) {
                    if (mPlayAuth != null && zdList.get(i).getVideoId().equals(mPlayAuth.getVideoId())) {
                        num2 = i;
                    }
                }
                zdAdapter.setNum(num2);
                // On the marked tab, homeBtn4 is shown selected and disabled, so marking cannot be
                // started from this list.
                homeBtn4.setEnabled(false);
                homeBtn4.setSelected(true);
                zuojiaView.setVisibility(View.GONE);
                zuojiaView2.setVisibility(View.VISIBLE);
                break;
        }
    }


    //--------------------------答题---------------------------------------------------
    Dialog dialog3;
    TextView tijiaoBtn2;
    ListView listView2;
    DatiAdapter adapter2;
    List<DatiBean.ResultBean.ListBean> dataSource2 = new ArrayList<>();


    public void getData3() {
        showDialog(null);
        // Uses ksId, the lesson loaded into the player, not id2.
        loginPre.getCourseQuestion(ksId);
    }

    /**
     * If any question is unconfirmed (isTijiao false), a toast is shown and nothing is sent. num
     * counts options flagged isDefen across all questions, and each one appends its question's id.
     * For example, if questions q1 and q3 each have one scoring option, num is 2 and ids is
     * "q1,q3".
     */
    public void tijiao_v() {
        int num = 0;
        String ids = "";
        for (int i = 0; i < dataSource2.size(); i++) {
            if (!dataSource2.get(i).isTijiao()) {
                UIUtils.showToastSafe("请选择答案并确定");
                return;
            }
            for (int j = 0; j < dataSource2.get(i).getAbcd().size(); j++) {
                if (dataSource2.get(i).getAbcd().get(j).isDefen()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = dataSource2.get(i).getId();
                    } else {
                        ids = ids + "," + dataSource2.get(i).getId();
                    }
                    num++;
                }
            }
        }
        showDialog(null);
        loginPre.saveCourseQuestion(ksId, "" + num, ids);
    }

    private void initdati() {
        // Builds the quiz sheet shown at the bottom of the screen; homeBtn2 calls this only while
        // dialog3 is null.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_dtdf, null);
        dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog3.setContentView(contentView);// 将布局设置给Dialog
        Window dialogWindow = dialog3.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        LinearLayout shebeiLinear = (LinearLayout) contentView
                .findViewById(R.id.shebeiLinear);
        tijiaoBtn2 = (TextView) contentView
                .findViewById(R.id.tijiaoBtn);
        listView2 = (ListView) contentView
                .findViewById(R.id.listView);
        ImageView btnBack = (ImageView) contentView.findViewById(R.id.btnBack);
        TextView titleTv = (TextView) contentView.findViewById(R.id.titleTv);

        // adapter2 wraps dataSource2 itself, so case 278 refills that list in place and then
        // notifies the adapter.
        adapter2 = new DatiAdapter(dataSource2);
        listView2.setAdapter(adapter2);
        listView2.setDivider(null);
        titleTv.setText("答题得分");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        tijiaoBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao_v();
            }
        });
        // The panel width is set through LjUtils.setWidth_v from the measured shebeiLinear.
        shebeiLinear.setLayoutParams(LjUtils.setWidth_v(this, shebeiLinear, 100, 180));
    }

    private void initCkzt() {
        // Builds the copybook viewer once; radioGroup and viewPager are found here because
        // setLunbo fills both.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ckzt, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);// 将布局设置给Dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        LinearLayout shebeiLinear = (LinearLayout) contentView
                .findViewById(R.id.shebeiLinear);

        radioGroup = (RadioGroup) contentView.findViewById(R.id.radioGroup);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewpager);

        ImageView btnBack = (ImageView) contentView.findViewById(R.id.btnBack);
        ImageView dayinImg = (ImageView) contentView.findViewById(R.id.dayinImg);
        TextView titleTv = (TextView) contentView.findViewById(R.id.titleTv);
        titleTv.setText("查看字帖");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dayinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayin_v();
            }
        });
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll().build());
        // Must run after radioGroup and viewPager are assigned above.
        setLunbo();
        shebeiLinear.setLayoutParams(LjUtils.setWidth_v(this, shebeiLinear, 100, 120));
    }

    public void dayin_v() {
        // The pager's current page index picks the file name from dataSource, which has the same
        // order as imgUrls.
        String url = "http://m.calligraphy.example/handWriting/" + dataSource.get(viewPager.getCurrentItem());
        returnBitMap(url);
    }

    /**
     * On a new thread, opens the URL, decodes the response into a Bitmap and hands it to
     * PrintHelper scaled to fit the page. The one-element array lets the anonymous Runnable assign
     * the bitmap. I/O errors are only printed.
     */
    public void returnBitMap(final String url) {
        final Bitmap[] bitmap = new Bitmap[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap[0] = BitmapFactory.decodeStream(is);
                    PrintHelper photoPrinter = new PrintHelper(KechengXq22Activity.this);
                    photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    photoPrinter.printBitmap("droids.jpg - test print", bitmap[0]);
                    is.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    ArrayList<String> dataSource = new ArrayList<>();

    /**
     * Rebuilds the pages from the copybook of the row zjAdapter highlights, so getNum must be a
     * valid index, which homeBtn1 checks first. With no images it returns before touching the
     * views, and the previous pages stay in place.
     */
    private void setLunbo() {
        dataSource.clear();
        dataSource.addAll(quanbuList.get(zjAdapter.getNum()).getCopyBook());
        imgUrls.clear();
        for (int i = 0; i < dataSource.size(); i++) {
            imgUrls.add("http://m.calligraphy.example/handWriting/" + dataSource.get(i));
        }
        if (imgUrls.size() == 0) {
            return;
        }
        imgViews.clear();
        // Creates one ImageView per URL, keeping imgViews aligned with imgUrls by index.
        for (int i = 0; i < imgUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置ImageView裁减适应手机屏幕
            imgViews.add(imageView);
        }
        aboutRadioGroup();
        aboutViewPager();
    }

    /**
     * 解决radiogroup
     */
    private void aboutRadioGroup() {
        // Makes one button per page with id equal to its page index. setLunbo returns early when
        // imgUrls is empty, so child 0 exists when it is checked below.
        radioGroup.removeAllViews();
        for (int i = 0; i < imgUrls.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setId(i);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.home_viewpager_tf2), null, null);//drawableTop
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton, params);
        }
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        radioButton.setChecked(true);
    }

    /**
     * 解决viewpager
     */
    private void aboutViewPager() {
        // A new adapter is installed on each rebuild. onPageSelected checks the radio button at
        // the same position, relying on aboutRadioGroup having made one button per page.
        viewPagerAdapter = new LunboViewPager2Adapter(imgUrls, imgViews, this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    @Override
    public void success(Object result, int why) {
        // The progress dialog is closed for every reply code before the code is branched on.
        super.success(result, why);
        dismissDialog();
        switch (why) {
            case 142://课程详情
                KcXqMuluXqBean bean = (KcXqMuluXqBean) result;
                if (bean.isSuccess()) {
                    // The course id comes from the reply only when the bundle did not supply one.
                    if ("".equals(id)) {//课程id
                        id = bean.getResult().getId();
                    }
                    //上报课程播放量
                    loginPre.changPlayNum(id);
                    title.setText(bean.getResult().getName());
                    bofangliang.setText("播放量：" + bean.getResult().getPlayNum() + "次");
                    content.setText(bean.getResult().getSummary());
                    quanbuList.clear();
                    quanbuList.addAll(bean.getResult().getClassList());
                    zjAdapter.notifyDataSetChanged();

                    zdList.clear();
                    zdList.addAll(bean.getResult().getFocusClassList());
                    zdAdapter.notifyDataSetChanged();
                    // Starts the lesson whose id equals id2 and highlights its row; if id2 matches
                    // the third lesson, index 2 is played. getClassList is read again at the same
                    // index, and it matches quanbuList, which was just copied from it.
                    for (int i = 0; i < quanbuList.size(); i++) {
                        if (id2.equals(quanbuList.get(i).getId())) {
                            getMp4_v(bean.getResult().getClassList().get(i).getVideoId(), bean.getResult().getClassList().get(i).getId(), bean.getResult().getClassList().get(i).getCurrentDuration());
                            zjAdapter.setNum(i);
                        }
                    }
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
            case 279://提交答题
                BaseBean bean1 = (BaseBean) result;
                if (bean1.isSuccess()) {
                    UIUtils.showToastSafe("提交成功");
                    // A successful submission closes the whole screen, not just the quiz dialog.
                    finish();
                } else {
                    UIUtils.showToastSafe(bean1.getMsg());
                }
                break;
            case 278://答题
                DatiBean bean2 = (DatiBean) result;
                if (bean2.isSuccess()) {
                    dataSource2.clear();
                    dataSource2.addAll(bean2.getResult().getList());

                    // Each question gets four options, A to D. The correct letter is the one
                    // character at index 6 of getCorrect: if it is "C", only option C is flagged
                    // zhengque. A value shorter than seven characters makes substring throw.
                    for (int i = 0; i < dataSource2.size(); i++) {
                        List<AbcdBean> list = new ArrayList<>();
                        AbcdBean abcdBean = new AbcdBean();
                        abcdBean.setName(bean2.getResult().getList().get(i).getOptionA());
                        abcdBean.setNum("A");
                        abcdBean.setZhengque("A".equals(bean2.getResult().getList().get(i).getCorrect().substring(6, 7)));
                        list.add(abcdBean);
                        AbcdBean bean3 = new AbcdBean();
                        bean3.setName(bean2.getResult().getList().get(i).getOptionB());
                        bean3.setNum("B");
                        bean3.setZhengque("B".equals(bean2.getResult().getList().get(i).getCorrect().substring(6, 7)));
                        list.add(bean3);
                        AbcdBean bean4 = new AbcdBean();
                        bean4.setName(bean2.getResult().getList().get(i).getOptionC());
                        bean4.setNum("C");
                        bean4.setZhengque("C".equals(bean2.getResult().getList().get(i).getCorrect().substring(6, 7)));
                        list.add(bean4);
                        AbcdBean bean5 = new AbcdBean();
                        bean5.setName(bean2.getResult().getList().get(i).getOptionD());
                        bean5.setNum("D");
                        bean5.setZhengque("D".equals(bean2.getResult().getList().get(i).getCorrect().substring(6, 7)));
                        list.add(bean5);
                        dataSource2.get(i).setAbcd(list);
                    }
                    adapter2.notifyDataSetChanged();
                    // dialog3 is shown here, so homeBtn2 builds it before requesting; the submit
                    // button is hidden when no questions came back.
                    dialog3.show();
                    if (dataSource2.size() <= 0) {
                        tijiaoBtn2.setVisibility(View.GONE);
                    } else {
                        tijiaoBtn2.setVisibility(View.VISIBLE);
                    }

                } else {
                    UIUtils.showToastSafe(bean2.getMsg());
                }
                break;
            case 231://重点课时
                // Replaces only the marked-lesson list; the all-lessons list is left as it is.
                KcXqMuluXqBean bean3 = (KcXqMuluXqBean) result;
                if (bean3.isSuccess()) {
                    zdList.clear();
                    zdList.addAll(bean3.getResult().getFocusClassList());
                    zdAdapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean3.getMsg());
                }
                break;
            case 143:
                BaseBean bean4 = (BaseBean) result;
                if (bean4.isSuccess()) {
                    // On success the catalogue is requested again through getData2; on failure a
                    // toast shows the server message.
                    getData2();
                } else {
                    UIUtils.showToastSafe(bean4.getMsg());
                }
                break;
            case 199://获取播放凭证
                PlayAuthBean bean5 = (PlayAuthBean) result;
                if (bean5.isSuccess()) {
                    // The new credential is stored before setPlaySource reads authInfo; rePlay is
                    // called before the new source is set.
                    authInfo = bean5.getResult().getPlayAuth();
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.rePlay();
                        setPlaySource();
                    }
                } else {
                    UIUtils.showToastSafe(bean5.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int why, boolean networkError, Throwable ex) {
        super.onFaild(why, networkError, ex);
        // Only closes the progress dialog; any other handling is left to the base class.
        dismissDialog();
    }


    LoginPre loginPre;

    String ksId = "";
    int currentDuration = 0;
    private void setPlaySource() {
        // Builds the player source from mVid and authInfo with quality "LD". The resulting
        // mPlayAuth is what the tab buttons compare video ids against.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        aliyunPlayAuthBuilder.setVid(mVid);
        aliyunPlayAuthBuilder.setPlayAuth(authInfo);
        aliyunPlayAuthBuilder.setQuality("LD");
        mPlayAuth = aliyunPlayAuthBuilder.build();

        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setAuthInfo(mPlayAuth);

        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                //视频已经开始播放。
                if (currentDuration > 0) {
                }
            }
        });
        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e("post", "---------------播放完了一个" + mVid);
                // The loop stops at size minus 1, so the last lesson has no successor. With five
                // lessons, finishing index 4 matches nothing and playback ends. When the finished
                // lesson is found and mdrCheck is ticked, the next lesson becomes id2 and is
                // loaded; either way the loop stops at the match.
                for (int i = 0; i < quanbuList.size() - 1; i++) {
                    if (id2.equals(quanbuList.get(i).getId())) {
                        if (mdrCheck.isChecked()) {//段落连播
                            id2 = quanbuList.get(i + 1).getId();
                            getMp4_v(quanbuList.get(i + 1).getVideoId(), quanbuList.get(i + 1).getId(), quanbuList.get(i + 1).getCurrentDuration());
                            zjAdapter.setNum(i + 1);
                        }
                        break;
                    }
                }
            }
        });

    }

    //------------------------生命周期管理-------------------------------------
    @Override
    protected void onResume() {
        // Resumes the video and pauses the shared AudioPlayer while this screen is in front.
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
        AudioPlayer.get().Pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // playTime is a double, so dividing by 1000 keeps the fraction: 125300 is stored as
        // "125.3". Nothing is stored when the position is 0.
        playTime = mAliyunVodPlayerView.getCurrentPosition();
        int duration = mAliyunVodPlayerView.getDuration();
        Log.e("lexiang播放了--------------", mAliyunVodPlayerView.getCurrentPosition() + "秒" + mAliyunVodPlayerView.getDuration());
        playTime = mAliyunVodPlayerView.getCurrentPosition();
        if (playTime > 0) {
            SharePreferencesUtils.put("playtime", playTime / 1000 + "");
            SharePreferencesUtils.put("ksId", ksId + "");
        }
    }

    @Override
    protected void onStop() {
        // Stops the player when the activity is no longer visible; onResume calls resume on it
        // again.
        super.onStop();
        Log.e("lexiang播放了--------------", mAliyunVodPlayerView.getCurrentPosition() + "秒" + mAliyunVodPlayerView.getDuration());
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }
    }

    double playTime;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the portrait or landscape player layout for the new configuration.
        updatePlayerViewMode();
    }

    /**
     * 如果需要实现转屏功能，请参考该实现方法。
     */
    private void updatePlayerViewMode() {
        // Looks up the view again on each call, because initData calls this before anything else
        // has used the field.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            Log.e("lexiang", orientation + "-------------切换");
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {

                }
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(0);

                ViewGroup.LayoutParams params = mAliyunVodPlayerView.getLayoutParams();
                // Keeps a 16:9 box: a width of 1080 gives a height of 9 × 1080 / 16 = 607.5,
                // truncated to 607.
                params.height = (int) (9 * ScreenUtils.getWight(this) / 16f);
                params.width = ScreenUtils.getWight(this);
                Log.e("post", params.height + "------------高宽" + params.width);
                mAliyunVodPlayerView.setLayoutParams(params);
                jiaodian_v(topView);
                huaDong = false;

                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
                spkecheng_xq22_bar.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // On the listed devices the fullscreen window and system UI flags are not applied;
                // the player is still resized to the display.
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                        || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))) {

                } else {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }

                ViewGroup.LayoutParams params = mAliyunVodPlayerView.getLayoutParams();
                params.height = UIUtils.getDisplayHeight(this);
                params.width = ScreenUtils.getWight(this);
                Log.e("post", UIUtils.getDisplayHeight(this) + "------------高****宽" + ScreenUtils.getWight(this));
                mAliyunVodPlayerView.setLayoutParams(params);
                huaDong = true;

                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
                spkecheng_xq22_bar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only while the landscape layout is applied; back handling in onClick and onKeyDown
     * reads it.
     */
    boolean huaDong = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.destroy();
        }
    }

    AudioManager audio;

    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("post", "-----------------------------");

        // Volume keys adjust the music stream with on-screen UI and a sound and are consumed here;
        // the mute key is consumed without doing anything.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                break;
        }
        // Other keys go to the player first. If the player does not consume the key, the activity
        // finishes and returns false. Otherwise landscape drops back to portrait and portrait
        // finishes.
        if (mAliyunVodPlayerView != null) {
            if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                finish();
                return false;
            }
            if (huaDong) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                updatePlayerViewMode();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_xq22;
    }

    @Override
    public void shiyong(String videoId, String id2, double currentDuration) {
        // Updates id2 before getMp4_v runs, so completion auto-advance and marking use the new
        // lesson.
        this.id2 = id2;
        boolean isFocus = false;
        for (int i = 0; i < zdList.size(); i++) {
            if (videoId.equals(zdList.get(i).getVideoId())) {
                isFocus = true;
                break;
            }
        }
        // homeBtn4 shows as selected when the video is already in the marked list; it stays
        // enabled in both cases.
        if (isFocus) {
            homeBtn4.setSelected(true);
            homeBtn4.setEnabled(true);
        } else {
            homeBtn4.setSelected(false);
            homeBtn4.setEnabled(true);
        }
        getMp4_v(videoId, id2, currentDuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields and click handlers are set against the activity's view here; those
        // fields are null until this call returns.
        ButterKnife.bind(this);
    }
}
