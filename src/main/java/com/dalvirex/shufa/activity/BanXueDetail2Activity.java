/*
 * Detail screen for one post, taken from the "bean" serializable in the activity data. It shows
 * the author, title and content above either an image banner or a video player. The user taps
 * approve or reject and confirms a dialog, and the choice goes to LoginPre.reviewNotes. The reply
 * arrives in success, which closes the screen when it reports success. In video mode the player
 * follows the activity lifecycle. updatePlayerViewMode switches between a 16:9 portrait layout and
 * a landscape full-screen layout and records the state in huaDong, so back presses leave full
 * screen before closing.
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
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BanXueDetail2Activity extends ShufaActivity {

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
    @Bind(R.id.wz_title)
    TextView wzTitle;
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
    /**
     * Post shown on this screen. It stays null when no activity data was passed, and then nothing
     * is filled in.
     */
    private BanXueListBean.ResultBean data;
    /**
     * Points at videoView once video mode starts and is re-fetched by id in updatePlayerViewMode.
     * It is nulled in onDestroy so later checks skip the player.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private AliyunLocalSource mLocalSource = null;

    String videoUrl = "";
    /**
     * True while the landscape full-screen layout is applied. The back button and onKeyDown use it
     * to return to portrait instead of finishing.
     */
    private boolean huaDong = false;

    @Override
    public void initData() {
        setTitleText("详情");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            data = (BanXueListBean.ResultBean) bundle.getSerializable("bean");
            wzTitle.setText(data.getTitle());
            wzContent.setText(data.getContent());

            ImagLoaderUtils.showImage2(data.getMember().getHeadImage(), authorAvaimg);
            authorName.setText(data.getMember().getNickName());
            authorTime.setText(LjUtils.stampToDat3(data.getCreateDate()));
            // A fileType of 0 shows the images in the banner and hides the video area. Every other
            // value hides the banner and sets up the player.
            if (data.getFileType() == 0) {
                // Final so the banner callbacks below can index it by position.
                final List<String> list = LjUtils.imgV2(data.getImage());
                xbanner.setData(list, null);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView mImageView = (ImageView) view;
                        //设置缩放类型
                        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        //加载图片
                        ImagLoaderUtils.showImage(list.get(position), mImageView);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        Intent intent = new Intent(BanXueDetail2Activity.this, BigPicActivity.class);
                        // The cast needs imgV2 to have returned an ArrayList. BigPicActivity
                        // receives the whole list, plus the tapped position as "post".
                        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                        intent.putExtra("post", position);
                        startActivity(intent);
                    }
                });

                //使用预设的滚动动画ViewPage.PageTransformer
                xbanner.setPageTransformer(Transformer.Default);
                xbanner.setVisibility(View.VISIBLE);
                xbanner.setLayoutParams(LjUtils.setWidth_v(this, xbanner, 0, 58));
                relative.setVisibility(View.GONE);

                // Same logic as the video branch. In image mode the player field starts null, so
                // back just finishes. After a configuration change, updatePlayerViewMode fills the
                // field from the layout, and then the huaDong check applies.
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAliyunVodPlayerView != null) {
                            if (huaDong) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                });
            } else {
                xbanner.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);
                relative.setLayoutParams(LjUtils.setWidth_v(this, relative, 0, 58));
                // The cover is loaded from the video address with a snapshot query appended. It
                // stays on top of the player until shipinView is tapped.
                ImagLoaderUtils.showImage(data.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", shipinImg);
                videoUrl = data.getVideo();
                audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                mAliyunVodPlayerView = videoView;
                mAliyunVodPlayerView.enableNativeLog();
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAliyunVodPlayerView != null) {
                            if (huaDong) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                });

                // Loads the source without autoplay; playback starts only from the shipinView tap
                // handler.
                setPlaySource();
            }

        }
    }

    /**
     * Created in initView and used by onViewClicked to send the review request.
     */
    LoginPre loginPre;

    @Override
    public void initView() {

        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_banxue_detail2;
    }

    /**
     * Both buttons share this handler. rl_yes asks for approval and sends status "1"; any other id
     * (rl_no) asks to forbid publishing and sends "2". The request runs only after the dialog's
     * confirm button is pressed.
     */
    @OnClick({R.id.rl_no, R.id.rl_yes})
    public void onViewClicked(final View view) {
        String msg = "";
        if (view.getId() == R.id.rl_yes) {
            msg = "确定审核通过吗？";
        } else {
            msg = "确定禁止发布吗？";
        }
        DialogUtils.showDialog2(this, "确定", "审核", msg, new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opened here is closed in success or onFaild, whichever
                // answers the request.
                showDialog(null);
                loginPre.reviewNotes(data.getId(), view.getId() == R.id.rl_yes ? "1" : "2");
                DialogUtils.disMissDialog();
            }
        }, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.disMissDialog();
            }
        });

    }


    @Override
    public void success(Object model, int whichApi) {
        // The loader is dismissed for every reply, but only whichApi 282 is acted on. Other ids
        // change nothing else.
        dismissDialog();
        switch (whichApi) {
            case 282:
                login_vcollect(model);

                break;
        }
    }

    private void login_vcollect(Object model) {
        // The model must be a BaseBean. On success a toast shows and the screen closes; otherwise
        // the server's message is shown and the screen stays open.
        BaseBean model1 = (BaseBean) model;
        if (model1.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            finish();
        } else {
            UIUtils.showToastSafe(model1.getMsg());
        }
    }

    @Override
    public void onFaild(int whichApi, boolean lianwang, Throwable ex) {
        dismissDialog();
    }


    AudioManager audio;

    private void setPlaySource() {
        // Wraps videoUrl in a local source for the player.
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(videoUrl);
        mLocalSource = asb.build();
        mAliyunVodPlayerView.setLocalSource(mLocalSource);
        mAliyunVodPlayerView.setAutoPlay(false);
        // When playback ends, this method runs again and rebuilds the source from the same URL, so
        // the player is reloaded instead of being left at the end. shipinView's click listener is
        // also set again.
        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                setPlaySource();
            }
        });
        shipinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the cover image and the play overlay are hidden before start, so the player
                // surface is visible.
                shipinImg.setVisibility(View.GONE);
                shipinView.setVisibility(View.GONE);
                mAliyunVodPlayerView.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            // Stopping here keeps playback from continuing while the screen is hidden. onResume
            // calls resume on the player when the screen returns.
            mAliyunVodPlayerView.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            // Destroyed and then nulled, so back handling and later lifecycle calls skip the
            // released player.
            mAliyunVodPlayerView.destroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("post", "-----------------------------");
        // 图片模式下不会在initData中获取AudioManager
        if (audio == null) {
            audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        // Key 25 lowers and key 24 raises the music stream, with the volume panel and a sound. Key
        // 164 is swallowed without action. All three return true, so the system does not also
        // handle them.
        switch (keyCode) {
            case 25:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case 24:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case 164:
                break;
            default:
                // With a player present, any other key either ends the screen or leaves full
                // screen. If the player does not handle the key, the activity finishes and false
                // is returned. If it does, landscape returns to portrait and portrait finishes.
                // For example, a key the player handles while huaDong is false still finishes the
                // activity.
                if (mAliyunVodPlayerView != null) {
                    boolean handler = mAliyunVodPlayerView.onKeyDown(keyCode, event);
                    if (!handler) {
                        finish();
                        return false;
                    } else {
                        if (huaDong) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            updatePlayerViewMode();
                        } else {
                            finish();
                        }
                    }
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * 根据屏幕方向，更新view显示
     */
    private void updatePlayerViewMode() {
        // Re-fetched from the layout, so this also sets the field in image mode, where initData
        // left it null.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        if (mAliyunVodPlayerView != null) {
            int mOrientation = this.getResources().getConfiguration().orientation;
            Log.e("lexiang", mOrientation + "-------------切换");
            // Orientations other than landscape and portrait leave the layout unchanged.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Full-screen window flags and immersive system UI are applied on every device
                // except the named device strings. On those devices only the size and visibility
                // changes below happen.
                if (!Build.DEVICE.equalsIgnoreCase("mx5") && !Build.DEVICE.equalsIgnoreCase("Redmi Note2") && !Build.DEVICE.equalsIgnoreCase("Z00A_1") && !(Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                ViewGroup.LayoutParams layoutParams = relative.getLayoutParams();
                // The video container takes the full screen height and width.
                layoutParams.height = ScreenUtils.getHeight(this);
                layoutParams.width = ScreenUtils.getWight(BanXueDetail2Activity.this);
                Log.e("post", UIUtils.getDisplayHeight(this) + "------------高****宽" + ScreenUtils.getWight(BanXueDetail2Activity.this));
                relative.setLayoutParams(layoutParams);

                // Setting huaDong tells back handling to return to portrait. The title bar, author
                // row and content are hidden so only the player remains.
                huaDong = true;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
                titleBar.setVisibility(View.GONE);
                authorLl.setVisibility(View.GONE);
                contentll.setVisibility(View.GONE);

            } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams layoutParams = relative.getLayoutParams();
                // Height is 9/16 of the screen width; for example, a width of 1080 gives 607.5,
                // truncated to 607.
                layoutParams.height = (int) (ScreenUtils.getWight(BanXueDetail2Activity.this) * (9.0f / 16));
                layoutParams.width = ScreenUtils.getWight(BanXueDetail2Activity.this);

                Log.e("post", layoutParams.height + "------------高宽" + layoutParams.width);
                relative.setLayoutParams(layoutParams);
                jiaodian_v(titleBar);
                huaDong = false;
                //设置小屏模式
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);

                // With huaDong cleared, the next back press finishes the screen. The sections
                // hidden in landscape are shown again.
                titleBar.setVisibility(View.VISIBLE);
                authorLl.setVisibility(View.VISIBLE);
                contentll.setVisibility(View.VISIBLE);
            }
        }
    }
}
