/*
 * Shows a vertically paged feed of short videos, one full-screen item per page, with a comments
 * sheet, a comment editor, a share sheet and an MP4 download. Requests go out through loginPre,
 * and the handlers success and onFaild take the replies, keyed by an integer tag, to update
 * urlList or commentList and the holder on screen. The adapter's click listeners write dyId and
 * dyPos, and the dialogs, share callbacks and reply handlers read them, so those fields tie a user
 * action to the reply that follows. Paging keeps one counter for videos (page) and one for
 * comments (page2), assuming pages of 10 items, and each counter steps back when its request
 * fails.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Commit1Adapter;
import com.dalvirex.shufa.base.BaseRecAdapter;
import com.dalvirex.shufa.base.BaseRecViewHolder;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.DouyinBean;
import com.dalvirex.shufa.bean.DouyinCommentBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.Love;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.widget.MyVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("WrongConstant")
public class Page2Activity extends Shufa4Activity {

    RecyclerView rvPage2;
    private TextView tjBtn;
    private TextView hdBtn;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the page last seen at rest. The scroll listener compares against it so
     * that settling on the same page does not restart playback. It starts at 0, matching the first
     * item that onHolder autoplays.
     */
    private int currentPosition;
    private ListVideoAdapter videoAdapter;
    private List<DouyinBean.ResultBean.ShortVideoListBean> urlList;
    /**
     * dialog holds the comments sheet, dialog2 the comment editor and dialog3 the share sheet.
     * Each is built once in initData and reused.
     */
    Dialog dialog;
    Dialog dialog2;
    Dialog dialog3;
    /**
     * 1-based page of the video feed last requested. onResume and the tab buttons reset it to 1,
     * reaching the end of the list increments it, and a failed feed request decrements it.
     */
    int page = 1;
    /**
     * Comment counterpart of page. The comments sheet's pull gestures drive it, and it is reset to
     * 1 whenever the sheet opens or a comment is posted.
     */
    int page2 = 1;
    LoginPre loginPre;
    /**
     * Feed type sent with each video request. Only "1" and "2" are ever set, by tjBtn and hdBtn
     * respectively.
     */
    String dyType = "1";
    private TextView tv_context, plNumText;
    private Commit1Adapter commitAdapter;
    private ListView recyclerViewCommit;
    private ImageView zl_goumai_close;
    PullToRefreshScrollView scrollView;
    private List<DouyinCommentBean.ResultBean.CommentListBean> commentList = new ArrayList<>();
    private EditText et_context;
    private TextView tv_send;
    private LinearLayout rl_bottom;
    /**
     * Id of the video whose comments are open. The comment button sets it, and it is sent with
     * comment loads and new comments.
     */
    String dyId = "";
    /**
     * Adapter position of the video a share, download, like or comment applies to. The share,
     * heart and comment buttons and a double-tap like (onDoubleTap) set it, and login_v2,
     * login_v4 and login_v5 read it.
     */
    int dyPos = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_page2;
    }

    /**
     * Reloads the first feed page on every resume. Because login_v3 clears urlList when page is 1,
     * returning to the screen replaces the list instead of appending to it. This needs loginPre
     * from initView.
     */
    @Override
    protected void onResume() {
        super.onResume();

        page = 1;
        getData();
    }

    @Override
    public void initData() {
        // The three sheet builders below run once here. Their listeners use fields created by
        // initView and initView2.
        initView2();
        addListener2();
        tuiguang_v();
        tuiguang_v2();
        tuiguang_v3();
    }

    @Override
    public void initView() {
        rvPage2 = (RecyclerView) findViewById(R.id.rv_page2);
        tjBtn = (TextView) findViewById(R.id.tjBtn);
        hdBtn = (TextView) findViewById(R.id.hdBtn);
        loginPre = new LoginPre(this);
    }


    /**
     * PagerSnapHelper with a vertical LinearLayoutManager makes a fling stop on exactly one item.
     * The adapter holds this same urlList instance, so clear/addAll on urlList followed by
     * notifyDataSetChanged refreshes the feed.
     */
    private void initView2() {
        urlList = new ArrayList<>();
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);
    }

    public void getData() {
        // The progress dialog opened here is closed by dismissDialog in success or onFaild. page
        // is turned into a string at call time, so callers must set page first.
        showDialog(null);
        loginPre.getShortVideo(dyType, page + "");
    }

    private void addListener2() {
        tjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab button acts only when switching away from the other type, so tapping
                // the active tab sends nothing. A switch resets paging to 1 so that the new feed
                // replaces the list.
                if ("2".equals(dyType)) {
                    dyType = "1";
                    tjBtn.setTextColor(getResources().getColor(R.color.white));
                    hdBtn.setTextColor(getResources().getColor(R.color.color999));
                    page = 1;

                    getData();
                }

            }
        });
        hdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(dyType)) {
                    dyType = "2";
                    hdBtn.setTextColor(getResources().getColor(R.color.white));
                    tjBtn.setTextColor(getResources().getColor(R.color.color999));
                    page = 1;
                    getData();
                }

            }
        });
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    //停止滑动
                    case RecyclerView.SCROLL_STATE_IDLE:

                        // Only the idle state does work: once the snap has settled, the snapped
                        // view's adapter position becomes the candidate for the new current page.
                        View snapView = snapHelper.findSnapView(layoutManager);
                        int nextPosition = recyclerView.getChildAdapterPosition(snapView);

                        //增加了一个判断，当前播放子条目如果发生改变了再去播放视频，否则不处理
                        if (currentPosition != nextPosition) {
                            //释放所有正在播放的视频
                            MyVideoPlayer.releaseAllVideos();
                            // Every player is released first, then only the holder snapped into
                            // view is started.
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);

                            if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                                ((VideoViewHolder) viewHolder).mp_video.startVideo();
                            }

                            // Reaching the last loaded item asks for the next page unless the last
                            // reply was short. With page 2 and 20 items, arriving at position 19
                            // gives 20 < 20 false, so page 3 is requested. With 17 items, 17 < 20
                            // holds and the no-more-data toast shows instead.
                            if (nextPosition >= (urlList.size() - 1)) {
                                if (urlList.size() < page * 10) {
                                    UIUtils.showToastSafe("已经没有更多数据了");
                                } else {
                                    page++;
                                    getData();
                                }
                            }
                        }

                        //记录当前的position
                        currentPosition = nextPosition;
                        Log.e("lexiang", currentPosition + "-----------tt--------------" + nextPosition);

                        break;

                    //拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    //惯性滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;

                }
            }
        });
    }

    /**
     * Page2Activity$$ViewBinder binds this to btnBack. It closes the screen.
     */
    @OnClick(R.id.btnBack)
    public void fanhui_v() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releasing all players stops playback while the screen is not in front.
        MyVideoPlayer.releaseAllVideos();
    }

    /**
     * Holds one full-screen feed page. Its Love view, bgView, takes the taps that the gesture
     * listener turns into pause and like.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public MyVideoPlayer mp_video;
        public View rootView;
        public TextView tv_title;
        public TextView tv_content;
        public TextView tv_fenlei;
        public TextView tv_like;
        public TextView tv_pinglun;
        public TextView tv_zhuanfa;
        CircleImageView iv_zhujiangren;
        ImageView iv_commit;
        ImageView iv_share;
        ImageView iv_heart;
        Love bgView;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            mp_video = rootView.findViewById(R.id.mp_video);
            tv_title = rootView.findViewById(R.id.tv_title);
            tv_content = rootView.findViewById(R.id.tv_content);
            tv_fenlei = rootView.findViewById(R.id.tv_fenlei);
            tv_like = rootView.findViewById(R.id.tv_like);
            tv_pinglun = rootView.findViewById(R.id.tv_pinglun);
            tv_zhuanfa = rootView.findViewById(R.id.tv_zhuanfa);
            iv_zhujiangren = rootView.findViewById(R.id.iv_zhujiangren);
            iv_commit = itemView.findViewById(R.id.iv_commit);
            iv_share = itemView.findViewById(R.id.iv_share);
            iv_heart = itemView.findViewById(R.id.iv_heart);
            bgView = itemView.findViewById(R.id.bgView);
        }
    }

    /**
     * Loads comment page page2 for dyId. login_v handles the reply and clears commentList only
     * when page2 is 1.
     */
    public void getCommit() {
        showDialog(null);
        loginPre.getShortVideoComment(dyId, page2 + "");
    }

    /**
     * login_v4 treats a successful reply as a flip of the local like state of urlList[dyPos], so
     * dyPos must be set before this is called.
     */
    public void loveShortVideo(String id) {
        showDialog(null);
        loginPre.loveShortVideo(id);
    }

    /**
     * Builds the bottom comments sheet once. It has a pull-to-refresh list bound to commentList
     * through commitAdapter, a close button, and a prompt that opens the editor sheet.
     */
    public void tuiguang_v() {
        {
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_zl_goumai, null);
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);

            RelativeLayout rl_content = (RelativeLayout) contentView
                    .findViewById(R.id.linear);
            recyclerViewCommit = (ListView) contentView
                    .findViewById(R.id.listView);
            tv_context = contentView.findViewById(R.id.tv_context);
            plNumText = contentView.findViewById(R.id.plNumText);
            zl_goumai_close = contentView.findViewById(R.id.zl_goumai_close);
            scrollView = contentView.findViewById(R.id.pullto);
            commitAdapter = new Commit1Adapter(commentList);
            recyclerViewCommit.setAdapter(commitAdapter);
            recyclerViewCommit.setDivider(null);
            rl_content.setLayoutParams(LjUtils.setWidth_v(this, rl_content, 100, 100));
            zl_goumai_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_context.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor over the sheet. After 300 ms, on the Timer's own thread,
                    // the soft keyboard is toggled so that it appears once dialog2 is showing. The
                    // focus calls below run at once, before that toggle.
                    dialog2.show();
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) et_context
                                    .getContext().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager
                                    .toggleSoftInput(0,
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }, 300);

                    et_context.requestFocus();
                    et_context.setFocusable(true);
                    et_context.setFocusableInTouchMode(true);
                }
            });
            // Mode BOTH lets a pull-down reload from page 1 and a pull-up load the next page.
            scrollView.setMode(PullToRefreshBase.Mode.BOTH);
            scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                    page2 = 1;
                    getCommit();


                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                    // A short last page means there are no more comments. With page2 at 1 and 7
                    // comments, 7 < 10, so instead of a request a toast shows and the spinner
                    // closes after 1 s. With exactly 10 comments, page2 becomes 2 and that page is
                    // fetched.
                    if (commentList.size() < page2 * 10) {

                        scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.onRefreshComplete();
                            }
                        }, 1000);
                        UIUtils.showToastSafe("已经没有更多数据了");
                    } else {
                        page2++;
                        getCommit();
                    }
                }
            });
        }

    }


    /**
     * Builds the comment editor sheet once. Send rejects empty text and otherwise posts the text
     * for dyId. login_v2 clears the box only when the post succeeds.
     */
    public void tuiguang_v2() {
        {
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_pinglun_edit, null);
            dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog2.setContentView(contentView);
            Window dialogWindow = dialog2.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);

            rl_bottom = (LinearLayout) contentView
                    .findViewById(R.id.rl_bottom);
            et_context = contentView.findViewById(R.id.et_context);
            tv_send = contentView.findViewById(R.id.tv_send);
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(et_context.getText().toString())) {
                        UIUtils.showToastSafe("请输入评论内容");
                        return;
                    }
                    showDialog(null);
                    loginPre.commentShortVideo(dyId, et_context.getText().toString());
                }
            });

            rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 0));

        }

    }

    /**
     * Builds the share sheet. Each of the four platform buttons closes it and calls a toShareOrder
     * variant, and bendiBtn downloads urlList[dyPos] once storage permission is granted.
     */
    public void tuiguang_v3() {
        {
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_gc_share, null);
            dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog3.setContentView(contentView);
            Window dialogWindow = dialog3.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);

            LinearLayout rl_content = (LinearLayout) contentView
                    .findViewById(R.id.linear);
            TextView quxiaoBtn = contentView.findViewById(R.id.quxiaoBtn);
            rl_content.setLayoutParams(LjUtils.setWidth_v(this, rl_content, 100, 0));
            quxiaoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog3.dismiss();
                }
            });
            TextView qqBtn = contentView.findViewById(R.id.qqBtn);
            TextView weixinBtn = contentView.findViewById(R.id.weixinBtn);
            TextView pyqBtn = contentView.findViewById(R.id.pyqBtn);
            TextView kongjianBtn = contentView.findViewById(R.id.kongjianBtn);
            TextView bendiBtn = contentView.findViewById(R.id.bendiBtn);
            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog3.dismiss();
                    toShareOrder3();
                }
            });//分享到QQ

            weixinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog3.dismiss();
                    toShareOrder();
                }
            });//分享到微信

            kongjianBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog3.dismiss();
                    toShareOrder4();
                }
            });//分享空间

            pyqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog3.dismiss();
                    toShareOrder2();
                }
            });//分享到朋友圈

            bendiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 检查权限
                    if (ActivityCompat.checkSelfPermission(Page2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Without read access, an explanation dialog is shown and both storage
                        // permissions are requested under code 201, and the download then starts
                        // from onRequestPermissionsResult. Only READ_EXTERNAL_STORAGE is checked
                        // before the request.
                        DialogUtils.requestPermissions(Page2Activity.this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                        ActivityCompat.requestPermissions(Page2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
                    } else {
                        downMp4(urlList.get(dyPos).getVideo());
                    }


                }
            });// 保存到本地

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 201 matches bendiBtn's request. Only the first result, READ_EXTERNAL_STORAGE in
        // request order, decides whether the download starts, and an empty result array counts as
        // a denial. Other codes go to the base class.
        switch (requestCode) {
            case 201:
                DialogUtils.disMissDialog();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downMp4(urlList.get(dyPos).getVideo());
                } else {
                    UIUtils.showToastSafe("您已拒绝读写文件权限，请在设置中更改");
                }

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Shares urlList[dyPos] as a video to SHARE_MEDIA.WEIXIN. toShareOrder2, toShareOrder3 and
     * toShareOrder4 build the same title, description and snapshot thumbnail and differ only in
     * platform (WEIXIN_CIRCLE, QQ, QZONE). Outcomes go to umShareListener.
     */
    public void toShareOrder() {
        UMVideo video = new UMVideo(urlList.get(dyPos).getVideo());

        video.setTitle(urlList.get(dyPos).getTitle());
        // The thumbnail uses the same snapshot query on the video URL as the feed's Glide load,
        // with JPEG set as the image's compress format.
        UMImage image = new UMImage(this, urlList.get(dyPos).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto");
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        video.setThumb(image);  //视频的缩略图

        video.setDescription(urlList.get(dyPos).getContent());
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(urlList.get(dyPos).getTitle())
                .withMedia(video)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        UMVideo video = new UMVideo(urlList.get(dyPos).getVideo());

        video.setTitle(urlList.get(dyPos).getTitle());
        UMImage image = new UMImage(this, urlList.get(dyPos).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto");
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        video.setThumb(image);  //视频的缩略图

        video.setDescription(urlList.get(dyPos).getContent());
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(urlList.get(dyPos).getTitle())
                .withMedia(video)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        UMVideo video = new UMVideo(urlList.get(dyPos).getVideo());

        video.setTitle(urlList.get(dyPos).getTitle());
        video.setDescription(urlList.get(dyPos).getContent());
        UMImage image = new UMImage(this, urlList.get(dyPos).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto");
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        video.setThumb(image);  // 缩略图

        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                .withText(urlList.get(dyPos).getTitle())
                .withMedia(video)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        UMVideo video = new UMVideo(urlList.get(dyPos).getVideo());

        video.setTitle(urlList.get(dyPos).getTitle());
        UMImage image = new UMImage(this, urlList.get(dyPos).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto");
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        video.setThumb(image);  //视频的缩略图

        video.setDescription(urlList.get(dyPos).getContent());
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                .withText(urlList.get(dyPos).getTitle())
                .withMedia(video)
                .setCallback(umShareListener).share();
    }

    /**
     * Only onResult talks to the server. It opens the progress dialog and reports the share for
     * urlList[dyPos], reading dyPos at callback time. The other callbacks only show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享结果
            Log.d("plat", "platform" + platform);

            Toast.makeText(Page2Activity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();


            {
                showDialog(null);
                loginPre.shareShortVideo(urlList.get(dyPos).getId());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(Page2Activity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(Page2Activity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each activity result on to UMShareAPI, so the share SDK receives the outcome of
        // the platform app it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds the shared urlList to full-screen video pages. Each bind wires buttons that capture
     * that bind's position and bean.
     */
    class ListVideoAdapter extends BaseRecAdapter<DouyinBean.ResultBean.ShortVideoListBean, VideoViewHolder> {

        public ListVideoAdapter(List<DouyinBean.ResultBean.ShortVideoListBean> listDatas) {
            super(listDatas);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_page2));
        }

        @Override
        public void onHolder(final VideoViewHolder holder, final DouyinBean.ResultBean.ShortVideoListBean bean, final int position) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Forcing MATCH_PARENT height makes each item fill the RecyclerView, which together
            // with PagerSnapHelper gives one video per page.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            holder.mp_video.setUp(bean.getVideo(), bean.getTitle(), 0);

            // Only position 0 starts on bind, so the feed plays its first video without any
            // scroll. Other items are started by the scroll listener when they settle.
            if (position == 0) {
                holder.mp_video.startVideo();
            }
            ImagLoaderUtils.showImageVideo(bean.getHeadImage(), holder.iv_zhujiangren);
            // The thumbnail comes from the video URL plus a snapshot query, so the bean needs no
            // separate cover image.
            Glide.with((Context) context).load(bean.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto").into(holder.mp_video.thumbImageView);

            holder.tv_title.setText(bean.getTitle());
            holder.tv_content.setText(bean.getContent());
            holder.tv_fenlei.setText(bean.getSourceMaterialCategoryName());
            // These counts come from the bean. login_v2, login_v4 and login_v5 change the same
            // fields in place, so a later rebind shows the updated numbers.
            holder.tv_like.setText(bean.getLoveSize() + "");
            holder.tv_pinglun.setText(bean.getCommentSize() + "");
            holder.tv_zhuanfa.setText(bean.getForwardSize() + "");

            // isLove above 0 means liked. login_v4 and onDoubleTap use the same rule.
            if (bean.getIsLove() > 0) {
                holder.iv_heart.setImageResource(R.drawable.icon_video_heart_t);
            } else {
                holder.iv_heart.setImageResource(R.drawable.icon_video_heart);
            }

            holder.iv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dyId and dyPos are set here. The comments dialog and comment posting use them.
                    dyId = bean.getId();
                    dyPos = position;
                    page2 = 1;
                    getCommit();
                    dialog.show();
                }
            });
            holder.iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dyPos = position;
                    dialog3.show();
                }
            });
            holder.iv_heart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dyPos = position;
                    loveShortVideo(bean.getId());
                }
            });

            // A new detector is made on each bind. onTouch returns true, so bgView consumes every
            // touch and only the detector turns it into a pause or a like.
            final GestureDetector myGestureDetector = new GestureDetector(Page2Activity.this, new myOnGestureListener());
            holder.bgView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    myGestureDetector.onTouchEvent(motionEvent);
                    return true;
                }
            });
        }
    }

    @Override
    public void success(Object object, int TAG) {
        super.success(object, TAG);
        // Each reply first closes the progress dialog, then the tag picks the handler: 296 fills
        // the feed, 297 the comment list, 298 follows a posted comment, 299 a like change and 300
        // a share count. Other tags only close the dialog.
        dismissDialog();
        switch (TAG) {
            case 296:
                login_v3(object);
                break;
            case 297:
                login_v(object);
                break;
            case 298:
                login_v2(object);
                break;
            case 299:
                login_v4(object);
                break;
            case 300:
                login_v5(object);
                break;
        }
    }

    /**
     * On success, adds one to the forward count of urlList[dyPos] and writes it into the holder
     * currently snapped on screen. On failure, shows the server message.
     */
    private void login_v5(Object object) {
        {
            BaseBean bean = (BaseBean) object;
            if (bean.isSuccess()) {
                urlList.get(dyPos).setForwardSize(urlList.get(dyPos).getForwardSize() + 1);

                View snapView = snapHelper.findSnapView(layoutManager);
                RecyclerView.ViewHolder viewHolder = rvPage2.getChildViewHolder(snapView);

                if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) viewHolder).tv_zhuanfa.setText(urlList.get(dyPos).getForwardSize() + "");
                }

            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }

        }
    }

    /**
     * On success, closes the editor, reloads comments from page 1, clears the input and adds one
     * to the comment count of urlList[dyPos], which is then shown on the snapped holder.
     */
    private void login_v2(Object object) {
        {
            BaseBean bean = (BaseBean) object;
            if (bean.isSuccess()) {
                UIUtils.showToastSafe("评论成功");
                dialog2.dismiss();
                page2 = 1;
                getCommit();
                et_context.setText("");
                urlList.get(dyPos).setCommentSize(urlList.get(dyPos).getCommentSize() + 1);

                View snapView = snapHelper.findSnapView(layoutManager);
                RecyclerView.ViewHolder viewHolder = rvPage2.getChildViewHolder(snapView);

                if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) viewHolder).tv_pinglun.setText(urlList.get(dyPos).getCommentSize() + "");
                }
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    /**
     * Success flips the like state from its previous local value: isLove 0 with 5 likes becomes
     * isLove 1 with 6, and a second success returns it to 0 with 5. The snapped holder's count and
     * heart icon are updated directly, without a rebind.
     */
    private void login_v4(Object object) {
        {
            BaseBean bean = (BaseBean) object;

            if (bean.isSuccess()) {
                if (urlList.get(dyPos).getIsLove() > 0) {
                    UIUtils.showToastSafe("取消点赞");
                    urlList.get(dyPos).setIsLove(0);
                    urlList.get(dyPos).setLoveSize(urlList.get(dyPos).getLoveSize() - 1);
                } else {
                    UIUtils.showToastSafe("点赞成功");
                    urlList.get(dyPos).setIsLove(1);
                    urlList.get(dyPos).setLoveSize(1 + urlList.get(dyPos).getLoveSize());
                }

                View snapView = snapHelper.findSnapView(layoutManager);
                RecyclerView.ViewHolder viewHolder = rvPage2.getChildViewHolder(snapView);

                if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) viewHolder).tv_like.setText(urlList.get(dyPos).getLoveSize() + "");
                    if (urlList.get(dyPos).getIsLove() > 0) {
                        ((VideoViewHolder) viewHolder).iv_heart.setImageResource(R.drawable.icon_video_heart_t);
                    } else {
                        ((VideoViewHolder) viewHolder).iv_heart.setImageResource(R.drawable.icon_video_heart);
                    }
                }
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    /**
     * Ends the pull-to-refresh spinner, then replaces the list for page 1 or appends later pages,
     * and shows the total comment count from the reply. On failure page2 steps back, never below
     * 1, so the next pull-up asks for the same page again.
     */
    private void login_v(Object object) {
        {

            DouyinCommentBean bean = (DouyinCommentBean) object;
            if (bean.isSuccess()) {
                scrollView.onRefreshComplete();
                if (page2 == 1) {
                    commentList.clear();
                }
                commentList.addAll(bean.getResult().getCommentList());
                commitAdapter.notifyDataSetChanged();
                plNumText.setText(bean.getResult().getCommentSize() + "条评论");
            } else {
                if (page2 > 1) {
                    page2--;
                }
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    /**
     * Page 1 replaces the feed and later pages append to it. On failure page steps back, never
     * below 1, so the next end-of-list settle retries that page.
     */
    private void login_v3(Object object) {
        {

            DouyinBean bean = (DouyinBean) object;
            if (bean.isSuccess()) {
                if (page == 1) {
                    urlList.clear();
                }
                urlList.addAll(bean.getResult().getShortVideoList());
                videoAdapter.notifyDataSetChanged();
            } else {
                if (page > 1) {
                    page--;
                }
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    /**
     * Handles gestures on bgView. Both handlers act on the holder found through snapHelper, not on
     * the view that was touched.
     */
    class myOnGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDoubleTap(MotionEvent event) {
            View snapView = snapHelper.findSnapView(layoutManager);

            RecyclerView.ViewHolder viewHolder = rvPage2.getChildViewHolder(snapView);

            if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                ((VideoViewHolder) viewHolder).bgView.addLoveView(event.getRawX(), event.getRawY());
                // A double-tap always plays the heart animation but sends a like only when the
                // video is not yet liked, so it never unlikes. Only the heart button toggles the
                // like back off.
                if (urlList.get(rvPage2.getChildAdapterPosition(snapView)).getIsLove() < 1) {
                    dyPos = rvPage2.getChildAdapterPosition(snapView);
                    loveShortVideo(urlList.get(rvPage2.getChildAdapterPosition(snapView)).getId());
                }
            }
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            View snapView = snapHelper.findSnapView(layoutManager);

            RecyclerView.ViewHolder viewHolder = rvPage2.getChildViewHolder(snapView);

            // A confirmed single tap, one that is not part of a double-tap, calls zanting_v on the
            // snapped player.
            if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                ((VideoViewHolder) viewHolder).mp_video.zanting_v();
            }
            return super.onSingleTapConfirmed(event);
        }
    }

    @Override
    public void onFaild(int TAG, boolean isServerError, Throwable throwable) {
        // Closes the progress dialog for every failed request and rolls back the two paged
        // counters. Tag 296 decrements page, and tag 297 ends the comment spinner and decrements
        // page2, neither going below 1.
        super.onFaild(TAG, isServerError, throwable);
        dismissDialog();
        if (TAG == 296 && page > 1) {
            page--;
        }
        if (TAG == 297) {
            scrollView.onRefreshComplete();
            if (page2 > 1) {
                page2--;
            }
        }
    }

    /**
     * The download runs on a new thread. The progress dialog is not cancelable by an outside
     * touch, and it is dismissed after the media scan request and a 1 s pause, or on failure.
     */
    private void downMp4(final String url) {
        // 创建等待框
        final ProgressDialog pd = new ProgressDialog(Page2Activity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("下载中...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        //下载文件
        new Thread() {
            // 在线程中
            public void run() {
                try {
                    File file = getFileFromServer(url, pd);
                    // 下载完成后，发送该广播，通知系统在系统相册中显示该文件
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .parse("file://" + file)));
                    sleep(1000);// 线程休眠1秒
                    pd.dismiss();// 结束掉进度条对话框

                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                    UIUtils.showToastSafe("下载失败");
                }
            }
        }.start();

    }

    /**
     * Streams the URL into external storage as <current millis>.mp4 inside a zuoye folder and
     * returns that File, or null when external storage is not mounted. It blocks, and downMp4
     * calls it from a worker thread.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);

            //获取到文件的大小
            int fileLength = conn.getContentLength();
            pd.setMax(fileLength);// 给进度条设置最大值
            InputStream is = conn.getInputStream();
            String dirPath = Environment.getExternalStorageDirectory().getPath() + "/" + "zuoye";
            File file1 = new File(dirPath);
            if (!file1.exists()) {//判断若目录不存在
                // mkdir creates only the last folder level, so the external storage root must
                // already exist.
                file1.mkdir();
            }
            File file = new File(file1, System.currentTimeMillis() + ".mp4");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len, total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // total adds the bytes actually read, since a read may return fewer than 1024. A
                // 3000-byte file read as 1024, 1024 and 952 ends at 3000, equal to the maximum.
                total = total + len;// 已读取大小=每次读取的大小累加获得
                pd.setProgress(total);// 进度条显示当前读取的total长度
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }
}
