/*
 * Shows one submitted post for review, either as an image carousel or as a video, together with
 * its author, text and linked activity, and lets a reviewer approve or reject it. initView creates
 * the presenter that initData needs. initData then reads the post from the launch bundle, asks the
 * presenter for the activity details and fills the views. Presenter replies come back through
 * success, which dispatches on a type code. In video mode the player view is shared by the
 * lifecycle hooks, key handling and updatePlayerViewMode, which switches between portrait and
 * full-screen landscape and records the mode in huaDong.
 */
package com.dalvirex.shufa.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.activity.home.XuefenJiangliDeatilActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.XuefenJiangliDetailBean;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XuefenShenheDetailActivity extends ShufaActivity {

    /**
     * Post being reviewed, taken from the launch bundle under "bean"; setup, both click handlers
     * and the presenter calls all read it.
     */
    private XuefenShenheListBean.ResultBean data;
    /**
     * Holds the "isTeacher" extra; only the exact string "false" hides the approve/reject row, so
     * a missing or different value leaves the row shown.
     */
    private String isTeacher="";
    /**
     * Set only in the video branch of initData, so on image posts the volume keys are consumed
     * without changing the volume.
     */
    AudioManager audio;
    private AliyunLocalSource mLocalSource = null;//本地播放数据源
    /**
     * Copied from the post's file URL in the video branch and read by setPlaySource each time the
     * source is rebuilt.
     */
    String videoUrl = "";
    LoginPre loginPre;
    @Bind(R.id.author_avaimg)
    RoundAngleImageView2 authorAvaimg;
    @Bind(R.id.author_name)
    TextView authorName;
    @Bind(R.id.author_time)
    TextView authorTime;
    @Bind(R.id.author_ll)
    LinearLayout authorLl;
    @Bind(R.id.xbanner)
    XBanner xbanner;
    @Bind(R.id.video_view)
    AliyunVodPlayerView videoView;
    @Bind(R.id.wz_content)
    TextView wzContent;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.title_bar)
    LinearLayout titleBar;
    @Bind(R.id.relative)
    RelativeLayout relative;
    @Bind(R.id.shipinImg)
    ImageView shipinImg;
    @Bind(R.id.shipinView)
    ImageView shipinView;
    @Bind(R.id.contentll)
    LinearLayout contentll;
    @Bind(R.id.ll_caozuo)
    LinearLayout ll_caozuo;
    /**
     * Points at videoView once the video branch runs and stays null for image posts unless
     * updatePlayerViewMode looks it up; onDestroy sets it back to null.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * True while the layout is in landscape full-screen mode; only updatePlayerViewMode sets it,
     * and the back button and key handling read it to return to portrait instead of closing.
     */
    private boolean huaDong = false;
    @Bind(R.id.raiv_img)
    RoundAngleImageView2 iv_fengmian;
    @Bind(R.id.tv_huodong_title)
    TextView tv_huodong_title;
    @Bind(R.id.tv_huodong_num)
    TextView tv_huodong_num;
    @Bind(R.id.ll_huodong)
    LinearLayout ll_huodong;

    @Override
    public void initData() {
        setTitleText("详情");
        Bundle bundle = getActivityData();
        if (bundle!=null) {
            data= (XuefenShenheListBean.ResultBean) bundle.getSerializable("bean");
            isTeacher=bundle.getString("isTeacher");
            if ("false".equals(isTeacher)){
                ll_caozuo.setVisibility(View.GONE);
            }
            // Requests the linked activity's details; the answer arrives later in success and
            // fills the activity card.
            loginPre.getActivityDetails(data.getActivityId());
            // Opens the detail screen for the same activity id and always passes isTeacher as
            // "false", whatever this screen received.
            ll_huodong.setOnClickListener(view -> {
                Intent intent=new Intent(this, XuefenJiangliDeatilActivity.class);
                String id = data.getActivityId();
                intent.putExtra("id",id);
                intent.putExtra("isTeacher","false");
                startActivity(intent);
            });
            wzContent.setText(data.getJieshao());
            ImagLoaderUtils.showImage2(data.getHeadImage(),authorAvaimg);
            authorName.setText(data.getNickName());
            authorTime.setText(data.getCreateDate());
            // A file type of 0 takes the carousel path; any other value is treated as a video.
            if (data.getFileType()==0){
                // The returned URL list feeds the carousel pages and is also handed to the
                // full-size viewer on tap.
                List<String> list = LjUtils.imgV2(data.getFileUrl());
                xbanner.setData(list, null);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView= (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // position indexes the same list given to setData, so it stays within that
                        // list's bounds.
                        ImagLoaderUtils.showImage(list.get(position),imageView);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        Intent intent=new Intent(XuefenShenheDetailActivity.this, BigPicActivity.class);
                        // The cast assumes imgV2 returned an ArrayList, since this intent extra
                        // requires that type.
                        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                        // The tapped index is sent as "post" together with the whole list.
                        intent.putExtra("post",position);
                        startActivity(intent);
                    }
                });
                xbanner.setPageTransformer(Transformer.Default);
                xbanner. setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams= LjUtils.setWidth_v(this, xbanner,0,58);
                xbanner.setLayoutParams(layoutParams);
                // Only one of the carousel and the video container is shown at a time.
                relative.setVisibility(View.GONE);
                // In image mode the player field is normally null, so back just closes the screen.
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mAliyunVodPlayerView != null) {
                            if(huaDong){
                                XuefenShenheDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            }else {
                                XuefenShenheDetailActivity.this.finish();
                            }
                        }else {
                            XuefenShenheDetailActivity.this.finish();
                        }
                    }
                });
            }else {
                xbanner.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams=LjUtils.setWidth_v(this,relative,0,58);
                relative.setLayoutParams(layoutParams);
                // The cover image URL is the video URL with a snapshot query appended, so a still
                // frame shows before playback starts.
                ImagLoaderUtils.showImage(data.getFileUrl()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg);
                videoUrl=data.getFileUrl();
                audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Assigning the field here enables the player paths in the lifecycle hooks,
                // onKeyDown and the back button.
                mAliyunVodPlayerView=videoView;
                mAliyunVodPlayerView.enableNativeLog();//开启sdk日志的输入。
                // In full-screen, back forces portrait and relays out the views; only a press made
                // in portrait closes the screen.
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mAliyunVodPlayerView != null) {
                            if(huaDong){
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            }else {
                                XuefenShenheDetailActivity.this.finish();
                            }
                        }else {
                            XuefenShenheDetailActivity.this.finish();
                        }
                    }
                });
                setPlaySource();
            }

        }
    }

    /**
     * Creates the presenter that initData and the audit click both use, so it must exist before
     * either runs.
     */
    @Override
    public void initView() {
        loginPre=new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuefenshenhe_detail;
    }

    /**
     * Both review buttons share this handler; the clicked button's id picks the prompt text and
     * the decision value.
     */
    @OnClick({R.id.rl_no, R.id.rl_yes})
    public void onViewClicked(View view) {
        DialogUtils.MyDialogOkOnclickListener myDialogOkOnclickListener=new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View dialogView) {
                showDialog(null);
                // Sends "1" for rl_yes and "2" for rl_no, together with the post id. The busy
                // dialog opened just before is closed in success or onFaild.
                loginPre.auditingTeacher(data.getId(),view.getId()==R.id.rl_yes?"1":"2");
                DialogUtils.disMissDialog();
            }
        };
        // Nothing is sent until the reviewer confirms; cancelling only closes the dialog.
        DialogUtils.showDialog2(this, "确定", "审核", (view.getId()==R.id.rl_yes?"确定审核通过吗？":"确定审核拒绝吗？"), myDialogOkOnclickListener, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.disMissDialog();

            }
        });
    }

    @Override
    public void success(Object object, int type) {
        dismissDialog();
        switch (type){
            case 282:
                login_vcollect(object);
                break;
            case 384:
                login_v3(object);
                break;
        }
    }

    /**
     * Fills the activity card with its image, title and credit. On failure the server message is
     * shown as a toast, and the card keeps its layout values.
     */
    private void login_v3(Object object) {
        XuefenJiangliDetailBean xuefenJiangliDetailBean= (XuefenJiangliDetailBean) object;
        if (xuefenJiangliDetailBean.isSuccess()){
            Glide.with(this).load(xuefenJiangliDetailBean.getResult().getImage()).into(iv_fengmian);
            tv_huodong_title.setText(xuefenJiangliDetailBean.getResult().getTitle());
            tv_huodong_num.setText("奖励学分：" + xuefenJiangliDetailBean.getResult().getCredit());
        }else{
            UIUtils.showToastSafe(xuefenJiangliDetailBean.getMsg());
        }
    }

    /**
     * A successful result shows a confirmation toast and closes the screen; otherwise the returned
     * message is shown and the screen stays open.
     */
    private void login_vcollect(Object object) {
        BaseBean baseBean= (BaseBean) object;
        if (baseBean.isSuccess()){
            UIUtils.showToastSafe("操作成功");
            finish();
        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int type, boolean state, Throwable e) {
        dismissDialog();
    }
    /**
     * Builds a local source from videoUrl and hands it to the player with autoplay off, so
     * playback starts only when shipinView is tapped.
     */
    private void setPlaySource() {

        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(videoUrl);
        mLocalSource = alsb.build();//创建本地数据源
        mAliyunVodPlayerView.setLocalSource(mLocalSource);//设置数据源
        mAliyunVodPlayerView.setAutoPlay(false);//不允许自动播放

        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Reloading the same source on completion resets the player so the video can be
                // played again; the listeners are registered again too.
                setPlaySource();


            }
        });


        shipinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the cover and the play overlay uncovers the player before it starts.
                shipinImg.setVisibility(View.GONE);
                shipinView.setVisibility(View.GONE);
                mAliyunVodPlayerView.start();
            }
        });
    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle hook checks for a player, so image posts and a destroyed player are
        // skipped.
        if(mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
    }
    @Override
    protected void onStop(){
        super.onStop();
        if(mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.destroy();
            // Clearing the field makes later back presses and keys take the non-player paths.
            mAliyunVodPlayerView = null;
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("post","-----------------------------");
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (audio != null) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                break;
            default:
                if (mAliyunVodPlayerView != null) {
                    // When the player does not handle the key, the screen closes and false is
                    // returned to the system.
                    if (!mAliyunVodPlayerView.onKeyDown(keyCode,event)){
                        finish();
                        return false;
                    }else {
                        // A handled key in full-screen returns to portrait, while in portrait it
                        // closes the screen. Either way the key is reported as consumed.
                        if (huaDong){
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            updatePlayerViewMode();
                        }else {
                            finish();
                        }
                        break;
                    }
                }else {
                    // Without a player, the default activity key handling applies.
                    return super.onKeyDown(keyCode, event);
                }

        }
        return true;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }
    /**
     * 播放器view适配
     */
    private void updatePlayerViewMode() {

        // The player is looked up again from the layout instead of relying on the field, so this
        // works even while the field is null.
        mAliyunVodPlayerView = (AliyunVodPlayerView)findViewById(R.id.video_view);
        if (null != mAliyunVodPlayerView) {
            // Orientations other than portrait and landscape leave the layout unchanged.
            int orientation =  getResources().getConfiguration().orientation;
            Log.e("lexiang", orientation+"-------------切换");
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (!Build.DEVICE.equalsIgnoreCase("mx5") && !Build.DEVICE.equalsIgnoreCase("Redmi Note2")&&!Build.DEVICE.equalsIgnoreCase("Z00A_1")){
                }
                //设置view的布局，宽高之类
                XuefenShenheDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                //设置view的状态
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams=relative.getLayoutParams();
                // Keeps the container at 16:9 of the screen width. For a width of 1080 the height
                // is 1080 * 9 / 16 = 607.5, truncated to 607.
                layoutParams.height = (int) (ScreenUtils.getWight(this) * 9.0f / 16);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post",layoutParams.height+"------------高宽"+layoutParams.width);
                relative.setLayoutParams(layoutParams);

                jiaodian_v(titleBar);
                // Setting huaDong false here makes the next back press close the screen instead of
                // rotating.
                huaDong=false;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
                titleBar.setVisibility(View.VISIBLE);
                authorLl.setVisibility(View.VISIBLE);
                contentll.setVisibility(View.VISIBLE);
                ll_huodong.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The listed device models skip the full-screen window flags and immersive system
                // UI, but they still get the full-size container below.
                if (!Build.DEVICE.equalsIgnoreCase("mx5") && !Build.DEVICE.equalsIgnoreCase("Redmi Note2")&&!Build.DEVICE.equalsIgnoreCase("Z00A_1") && !(Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))) {
                    //设置view的布局，宽高
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //设置状态
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                ViewGroup.LayoutParams layoutParams=relative.getLayoutParams();
                // Stretches the video container over the whole screen and hides the title, author,
                // text and activity card so only the player remains visible.
                layoutParams.height = ScreenUtils.getHeight(this);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post",UIUtils.getDisplayHeight(this)+"------------高****宽"+ScreenUtils.getWight(this));
                relative.setLayoutParams(layoutParams);
                huaDong=true;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
                titleBar.setVisibility(View.GONE);
                authorLl.setVisibility(View.GONE);
                contentll.setVisibility(View.GONE);
                ll_huodong.setVisibility(View.GONE);
            }
        }
    }

}
