/*
 * Shows one note, received through the "bean" extra, as either an image carousel or a video
 * player. Around it sit the author info, like and collect counters, a paged comment list with
 * replies that can be expanded, a bottom-sheet comment editor and a share card. Every server call
 * goes through loginPre, and each reply returns to success() with a status code that picks the
 * handler. Before each request, the code stores row indices, the comment type and a like target in
 * fields (mposition*, type, commenId, replycommenId, dianzan_state), and the handler reads them
 * back to know which item to update. When the device turns to landscape, updatePlayerViewMode
 * switches between full screen and the normal layout and records the result in huaDong.
 */
package com.dalvirex.shufa.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.adapter.BanXuePinglunAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.ImageHelper;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the comment adapter's click callbacks, so taps on a comment row (reply, expand
 * replies, like) come back here as row indices and go into the request flow.
 */
public class BanXueDetailActivity extends ShufaActivity implements BanXuePinglunAdapter.AdapterClick {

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
    @Bind(R.id.comment_num)
    TextView commentNum;
    @Bind(R.id.recycleView1)
    RecyclerView recyclerview;
    @Bind(R.id.my_avaimg)
    RoundAngleImageView2 myAvaimg;
    @Bind(R.id.pinglunbtn)
    TextView pinglunbtn;
    @Bind(R.id.pinglun_null)
    TextView pinglunNull;
    @Bind(R.id.contentll)
    LinearLayout contentll;
    @Bind(R.id.pullto)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.hometabthird_avater2)
    RoundAngleImageView2 hometabthirdAvater2;
    @Bind(R.id.hometabthird_pinglutext)
    TextView hometabthirdPinglutext;
    @Bind(R.id.hometabthird_pinglutext2)
    TextView hometabthirdPinglutext2;
    @Bind(R.id.hometabthird_dianzantext)
    TextView hometabthirdDianzantext;
    @Bind(R.id.hometabthird_fenxiangtext)
    TextView hometabthirdFenxiangtext;
    @Bind(R.id.item_pinglu)
    LinearLayout itemPinglu;
    @Bind(R.id.pinglunll)
    LinearLayout pinglunll;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.common_right_img)
    ImageView rightBtnImg;
    @Bind(R.id.title_bar)
    LinearLayout titleBar;
    @Bind(R.id.relative)
    RelativeLayout relative;
    @Bind(R.id.shipinImg)
    ImageView shipinImg;
    @Bind(R.id.shipinView)
    ImageView shipinView;


    /**
     * Both views live in the bottom comment sheet. They stay null until pinglun_v2 first inflates
     * it, so every handler that touches cetPinglun calls pinglun_v2 first.
     */
    TextView fabiaobtn;
    TextView cetPinglun;

    private BanXuePinglunAdapter myadapter2;
    /**
     * myadapter2 is built on this very list instance, so it is only changed in place (clear,
     * addAll, setting fields on its elements) and each change is followed by notifyDataSetChanged.
     */
    private List<GetCommentListBean.ResultBean> list2 = new ArrayList<>();
    /**
     * page starts at 1 and counts pages of pagesize comments. The pull-up check in initData
     * compares list2.size() with page * pagesize to decide whether another page can exist.
     */
    private int page = 1;
    private int pagesize = 10;
    private BanXueListBean.ResultBean data;
    private String noteId;
    /**
     * All three kinds of like return the same status 275, so this value tells login_vlike which
     * object to flip.
     */
    int dianzan_state; //0-笔记点赞  1-评论点赞  2-回复点赞

    LoginPre loginPre;
    Dialog dialog2, dialog3;

    /**
     * mposition is the top-level row of a comment like. mposition2 is the row whose replies are
     * loaded or answered. mposition3 is the reply index for a reply to a reply. mposition_dianzan
     * is the reply index for a reply like.
     */
    int mposition; //评论
    int mposition2;
    int mposition3;
    int mposition_dianzan;

    /**
     * The handler is created with the activity, so messages run on the main thread. It receives
     * the media height computed by the worker thread in initData, because layout params must be
     * set on the UI thread. msg.arg1 carries that height as a percentage of screen height.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The same percentage goes to both the video container and the banner, so
                    // whichever of the two is visible gets the size.
                    relative.setLayoutParams(LjUtils.setWidth_v2(BanXueDetailActivity.this, relative, 0, msg.arg1));
                    xbanner.setLayoutParams(LjUtils.setWidth_v2(BanXueDetailActivity.this, xbanner, 0, msg.arg1));
                    break;
            }
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.activity_banxue_detail;
    }

    @Override
    public void initData() {
        setBack();
        Bundle bundle = getActivityData();
        if (bundle != null) {
            data = (BanXueListBean.ResultBean) bundle.getSerializable("bean");
            wzTitle.setText(data.getTitle());
            wzContent.setText(data.getContent());
            ImagLoaderUtils.showImage2(data.getMember().getHeadImage(), authorAvaimg); //作者头像
            ImagLoaderUtils.showImage2(SharePreUtils.getUtils().getStringCache("headImage"), myAvaimg); //自己头像
            ImagLoaderUtils.showImage2(SharePreUtils.getUtils().getStringCache("headImage"), hometabthirdAvater2); //自己头像
            authorName.setText(data.getMember().getNickName()); //作者昵称
            authorTime.setText(LjUtils.stampToDat3(data.getCreateDate())); //创建时间


            // The server marks the current user's like and collect state with 1. That maps to the
            // selected state of each label, and the counts are shown as plain text.
            hometabthirdDianzantext.setSelected(data.getIsLike() == 1);
            hometabthirdDianzantext.setText(data.getLikeNum() + "");
            hometabthirdFenxiangtext.setSelected(data.getIsStar() == 1);
            hometabthirdFenxiangtext.setText(data.getStarNum() + "");

            hometabthirdPinglutext2.setText(data.getCommentnum() + "");


            // Used only to measure the media: for an image note it is the first image of the
            // parsed list, for a video note the video URL itself.
            final String finalOneImgUrl;
            if (data.getFileType() == 0) { //图片笔记
                // The image list parsed from the note must not be empty, or get(0) throws.
                finalOneImgUrl = (String) LjUtils.imgV2(data.getImage()).get(0);
            } else { //视频笔记
                finalOneImgUrl = data.getVideo();
            }

            // One-element arrays let the anonymous Runnable write results into locals it can only
            // capture as effectively final.
            final int imageWidth[] = {0};
            final int imageHeight[] = {0};
            // Measuring the remote media blocks, so it runs on a plain thread and hands only the
            // final percentage back through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //获取图片的宽高
                    imageWidth[0] = ImageHelper.getImageHeight(finalOneImgUrl)[0];
                    imageHeight[0] = ImageHelper.getImageHeight(finalOneImgUrl)[1];
                    //屏幕的宽高
                    int mDisplayWidth = UIUtils.getDisplayWidth(BanXueDetailActivity.this);
                    int mDisplayHeight = UIUtils.getDisplayHeight(BanXueDetailActivity.this);
                    // Example: on a 1080x1920 screen, a 540x720 image gives scale 2.0 and an
                    // on-screen height of 1440. That is capped at h3 = 1920*60/100 = 1152, so ii =
                    // 1152*100/1920 = 60. A 540x300 image gives 600 uncapped, and ii =
                    // 600*100/1920 = 31, because integer division truncates.
                    float scale = (float) mDisplayWidth / (float) imageWidth[0];
                    imageHeight[0] = (int) (imageHeight[0] * scale); //这个是图片在屏幕上的高度
                    int h3 = mDisplayHeight * 60 / 100; //限制最大高度（屏幕的百分之六十）
                    if (imageHeight[0] > h3) {
                        imageHeight[0] = h3;
                    }
                    int ii = imageHeight[0] * 100 / mDisplayHeight; //算出手机屏幕百分之几

                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = ii;
                    handler.sendMessage(msg);

                    Log.e("imageHeight=====", imageHeight[0] + "");
                }
            }).start();


            if (data.getFileType() == 0) { //图片笔记
                final List<String> list = LjUtils.imgV2(data.getImage());
                xbanner.setData(list, null);
                // Called once per banner page. Each page view is an ImageView that is loaded from
                // the matching URL in list.
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView localImageView = (ImageView) view;
                        localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER); // 按比例居中显示
                        ImagLoaderUtils.showImage(list.get(position), localImageView);
                    }
                });

                //利用XBanner的监听事件
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // Opens the full-size viewer with the whole URL list under "list" and the
                        // tapped index under "post". The cast assumes LjUtils.imgV2 returns an
                        // ArrayList.
                        Intent intent = new Intent(BanXueDetailActivity.this, BigPic4Activity.class);
                        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                        intent.putExtra("post", position);
                        startActivity(intent);
                    }
                });

                //切换动画
                xbanner.setPageTransformer(Transformer.Default);
                // An image note shows only the banner and hides the video container held in
                // relative.
                xbanner.setVisibility(View.VISIBLE);
                relative.setVisibility(View.GONE);


                // Back first leaves landscape when huaDong marks full-screen playback. In every
                // other case it closes the page.
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAliyunVodPlayerView != null) {
                            if (huaDong) {
                                //切换为竖屏
                                BanXueDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            } else {
                                BanXueDetailActivity.this.finish();
                            }
                        } else {
                            BanXueDetailActivity.this.finish();
                        }
                    }
                });

            } else { //视频笔记
                xbanner.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);

                // The query appended to the video URL asks the storage service for a JPEG still
                // frame. That frame is shown as a cover over the player until the user taps play.
                ImagLoaderUtils.showImage(data.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", shipinImg);
                videoUrl = data.getVideo();

                // Caches the audio service for the volume-key handling in onKeyDown.
                audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // The player field is assigned here for video notes. onResume, onStop, onDestroy
                // and onKeyDown skip the player while this field is null.
                mAliyunVodPlayerView = videoView;

                mAliyunVodPlayerView.enableNativeLog();

                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAliyunVodPlayerView != null) {
                            if (huaDong) {
                                //切换为竖屏
                                BanXueDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                updatePlayerViewMode();
                            } else {
                                BanXueDetailActivity.this.finish();
                            }
                        } else {
                            BanXueDetailActivity.this.finish();
                        }
                    }
                });

                // Only prepares the source and the tap-to-play wiring; playback itself waits for a
                // tap, since auto-play is turned off there.
                setPlaySource();
            }

            // Every note-level request (comment list, new comment, like, collect) sends this id.
            // It is set only when the bundle is present.
            noteId = data.getId();
        }


        // The right title-bar icon becomes the share button, which opens the share card dialog.
        rightBtnImg.setImageResource(R.mipmap.banxue_share);
        rightBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxiang_v();
            }
        });


        pinglunbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 makes the editor post a comment on the note itself rather than a reply.
                type = 0;
                pinglun_v2();


                // The keyboard toggle runs 300 ms later on the Timer's thread, which gives the
                // dialog time to show before the input method is asked to open.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) cetPinglun.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300);

                jiaodian_v(cetPinglun);
            }
        });


        // BOTH enables two gestures: pulling down reloads from page 1, pulling up asks for the
        // next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Example: with page 2 and pagesize 10, at least 20 rows are expected. If list2
                // holds 17, the last page was partial, so the refresh indicator is closed after 1
                // s and a toast is shown. If it holds exactly 20, page 3 is requested.
                if (list2.size() < (page * pagesize)) {//数据不够下一页的数据
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else { //数据够下一页的数据
                    page++;
                    getData();
                }
            }
        });
        // Initial load of page 1. The result arrives as status 130 in login_v3.
        getData();


        // Both the comment count label and its second label open the same note-comment editor that
        // pinglunbtn opens.
        hometabthirdPinglutext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                pinglun_v2();


                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) cetPinglun.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300);

                jiaodian_v(cetPinglun);
            }
        });

        hometabthirdPinglutext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                pinglun_v2();


                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) cetPinglun.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300);

                jiaodian_v(cetPinglun);
            }
        });
        // Tapping the like label on the note itself sends a like request with target type "0".
        hometabthirdDianzantext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianzan();
            }
        });
        // This label drives the collect toggle, not sharing. The server reply arrives as status
        // 273 in login_vcollect.
        hometabthirdFenxiangtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    UIUtils.showToastSafe("点赞出错");
                    return;
                }
                loginPre.AddCollect(noteId);
            }
        });


        recyclerview.setLayoutManager(new LinearLayoutManager(this)); //设置管理器
        myadapter2 = new BanXuePinglunAdapter(this, list2, this);
        recyclerview.setAdapter(myadapter2); //设置适配器
        // The list does not scroll on its own and moves with the outer pull-to-refresh scroll
        // view.
        recyclerview.setNestedScrollingEnabled(false); //禁止滑动
    }

    @Override
    public void initView() {
        // Passes this activity to the presenter, so every response comes back through success or
        // onFaild below.
        loginPre = new LoginPre(this);
    }

    /**
     * Shows a progress dialog that success or onFaild dismisses. Uses the current page, so callers
     * set page before calling.
     */
    private void getData() {
        showDialog(null);
        loginPre.GetCommentList("" + page, "" + pagesize, noteId);
    }

    private void nullif() {
        // Shows the empty-comments hint only while list2 has no rows.
        pinglunNull.setVisibility(list2.size() == 0?View.VISIBLE:View.GONE);
    }


    //type：0-笔记评论； 1-评论回复； 2-评论回复回复
    //评论
    public void pinglun_v2() {
        if (dialog3 == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.edit_bottom, null);
            dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog3.setContentView(view);
            Window window = dialog3.getWindow();
            window.setGravity(Gravity.BOTTOM);
            cetPinglun = (TextView) view.findViewById(R.id.cet_pinglun);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear);
            fabiaobtn = (TextView) view.findViewById(R.id.fabiaobtn);
            // Sizes the sheet's content row with LjUtils.setWidth_v at 100.
            LinearLayout.LayoutParams layoutParams = LjUtils.setWidth_v(BanXueDetailActivity.this, linearLayout, 100, 0);
            linearLayout.setLayoutParams(layoutParams);
        }


        fabiaobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected: a text of spaces is still sent.
                if (cetPinglun.getText().length() > 0) { //有输入内容
                    // type 0 posts on the note (reply status 270, handled by login_v5). Types 1
                    // and 2 reply to a comment or to a reply (status 271 or 272, handled by
                    // login_v6).
                    if (type == 0) {
                        loginPre.AddCommentNo1(cetPinglun.getText().toString(), noteId);
                    } else if (type == 1) {
                        loginPre.AddCommentNo2(cetPinglun.getText().toString(), commenId);
                    } else if (type == 2) {
                        loginPre.AddCommentNo3(cetPinglun.getText().toString(), replycommenId);
                    }
                } else { //没有输入内容
                    UIUtils.showToastSafe("请输入评论内容！");
                }
            }
        });


        // Clears the text whenever the sheet closes, including the dismiss done after a successful
        // post, so the next open starts empty.
        dialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cetPinglun.setText("");
            }
        });
        dialog3.show();
    }


    //分享
    public void fenxiang_v() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fenxiang_school2, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window window = dialog2.getWindow();
        window.setGravity(Gravity.BOTTOM);


        RoundAngleImageView2 img = (RoundAngleImageView2) view.findViewById(R.id.img);
        RoundAngleImageView2 touxiang = (RoundAngleImageView2) view.findViewById(R.id.touxiang);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        shareLinear = (LinearLayout) view.findViewById(R.id.shareLinear);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear);


        ImagLoaderUtils.showImage2(data.getMember().getHeadImage(), touxiang);
        tvName.setText(data.getMember().getNickName());
        tvContent.setText(data.getTitle());
        // The card picture is the first image of an image note, or the same still-frame URL that
        // the video cover uses.
        if (data.getFileType() == 0) { //图片笔记
            List<String> images = LjUtils.imgV2(data.getImage());
            if (images.size() > 0) {
                String imgStr = images.get(0);
                ImagLoaderUtils.showImage2(imgStr, img);
            }
        } else { //视频笔记
            ImagLoaderUtils.showImage2(videoUrl + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", img);
        }


        view.findViewById(R.id.closebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        view.findViewById(R.id.share_qq_hometxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform button only records its code in shareType. share_v then checks the
                // permission and builds the image for that target.
                shareType = 1;
                share_v();
            }
        });
        view.findViewById(R.id.share_weixin_hometxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 2;
                share_v();
            }
        });
        view.findViewById(R.id.share_pyq_hometxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 3;
                share_v();
            }
        });
        view.findViewById(R.id.share_kongjian_hometxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 4;
                share_v();
            }
        });
        view.findViewById(R.id.share_weibo_hometxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 5;
                share_v();
            }
        });


        // Sizes the dialog's content row with LjUtils.setWidth_v at 100, as the comment sheet
        // does.
        LinearLayout.LayoutParams layoutParams = LjUtils.setWidth_v(BanXueDetailActivity.this, linearLayout, 100, 0);
        linearLayout.setLayoutParams(layoutParams);

        dialog2.show();
    }

    /**
     * Finds a mipmap resource by its name in this app's package and decodes it into a Bitmap.
     */
    public Bitmap getBitmapByName(String imageName) {
        ApplicationInfo appInfo = this.getApplicationInfo();
        int rId = getResources().getIdentifier(imageName, "mipmap", appInfo.packageName);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), rId);
        return bitmap;
    }


    @Override
    public void pinglun2(int position) {
        mposition2 = position;
        list2.get(mposition2).setIszhankai(true);
        loginPre.GetCommentReplyList("1", "100", "" + list2.get(position).getId());
    }


    private int type;
    private String commenId;
    private String replycommenId;
    @Override
    public void pinglun(int position) {
        mposition2 = position;
        type = 1;
        commenId = "" + list2.get(position).getId();
        pinglun_v2();
    }

    @Override
    public void pinglun3(int position1, int position2) {
        //回复的回复
        mposition2 = position1;
        mposition3 = position2;
        type = 2;
        replycommenId = "" + list2.get(position1).getRecords().get(position2).getId();
        pinglun_v2();
    }


    @Override
    public void dianzan(int position) {
        showDialog(null);
        dianzan_state = 1;
        this.mposition = position;
        loginPre.AddLike(list2.get(position).getId()+"", "1");
    }

    @Override
    public void dianzan2(int position, int position2) {
        showDialog(null);
        dianzan_state = 2;
        this.mposition = position;
        this.mposition_dianzan = position2;
        loginPre.AddLike(list2.get(position).getRecords().get(position2).getId()+"", "2");
    }

    /**
     * Unlike the two comment-like callbacks, this path shows no progress dialog.
     */
    public void dianzan() {
        if (data == null) {
            UIUtils.showToastSafe("点赞出错");
            return;
        }

        dianzan_state = 0;
        loginPre.AddLike(noteId, "0");
    }



    @Override
    public void success(Object object, int status) {
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (status){
            case 130: //获取评论
                login_v3(object);
                break;
            case 277: //获取回复
                login_v4(object);
                break;
            case 270: //新增评论
                login_v5(object);
                break;
            case 271: //新增回复
            case 272: //新增回复
                login_v6(object);
                break;
            case 275: //点赞
                login_vlike(object);
                break;
            case 273: //收藏
                login_vcollect(object);
                break;
        }
    }

    /**
     * Flips the local collect state only after the server reports success, without fetching the
     * note again. Example: starNum 5 with isStar 1 becomes 4 with isStar 0, and the label is
     * unselected.
     */
    private void login_vcollect(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            if (data.getIsStar() == 1) { //已收藏
                data.setStarNum(data.getStarNum() - 1);
                data.setIsStar(0);
                hometabthirdFenxiangtext.setSelected(false);
                hometabthirdFenxiangtext.setText(data.getStarNum() + "");
            } else { //未收藏
                data.setStarNum(data.getStarNum() + 1);
                data.setIsStar(1);
                hometabthirdFenxiangtext.setSelected(true);
                hometabthirdFenxiangtext.setText(data.getStarNum() + "");
            }
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Toggles the like flag of the object chosen by dianzan_state, then moves its count in the
     * same direction. Example: isLike 0 with likeNum 3 becomes isLike 1 with likeNum 4. Rows are
     * updated in place in list2, so one notifyDataSetChanged redraws them.
     */
    private void login_vlike(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            if (dianzan_state == 1) {
                list2.get(mposition).setIsLike(list2.get(mposition).getIsLike() == 1 ? 0 : 1);
                if (list2.get(mposition).getIsLike() == 1) {
                    list2.get(mposition).setLikeNum(list2.get(mposition).getLikeNum() + 1);
                } else {
                    list2.get(mposition).setLikeNum(list2.get(mposition).getLikeNum() - 1);
                }
            } else if (dianzan_state == 2) {
                list2.get(mposition).getRecords().get(mposition_dianzan).setIsLike(list2.get(mposition).getRecords().get(mposition_dianzan).getIsLike() == 1 ? 0 : 1);
                if (list2.get(mposition).getRecords().get(mposition_dianzan).getIsLike() == 1) {
                    list2.get(mposition).getRecords().get(mposition_dianzan).setLikeNum(list2.get(mposition).getRecords().get(mposition_dianzan).getLikeNum() + 1);
                } else {
                    list2.get(mposition).getRecords().get(mposition_dianzan).setLikeNum(list2.get(mposition).getRecords().get(mposition_dianzan).getLikeNum() - 1);
                }
            } else {
                if (data.getIsLike() == 1) { //已点赞
                    data.setLikeNum(data.getLikeNum() - 1);
                    data.setIsLike(0);
                    hometabthirdDianzantext.setSelected(false);
                } else { //未点赞
                    data.setLikeNum(data.getLikeNum() + 1);
                    data.setIsLike(1);
                    hometabthirdDianzantext.setSelected(true);
                }
                hometabthirdDianzantext.setText(data.getLikeNum() + "");
            }
            myadapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * After a successful reply, it closes the sheet and fetches the replies of the comment at
     * mposition2 again. That fetch arrives as status 277 and refreshes that row.
     */
    private void login_v6(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            dialog3.dismiss();
            UIUtils.showToastSafe("评论成功");

            loginPre.GetCommentReplyList("1", "100", "" + list2.get(mposition2).getId());
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * After a new top-level comment, it returns to page 1 and reloads. The request goes to
     * loginPre directly, so no progress dialog is shown. Since page is 1, login_v3 clears the list
     * before adding the new results.
     */
    private void login_v5(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            dialog3.dismiss();
            UIUtils.showToastSafe("评论成功");

            page = 1;
            loginPre.GetCommentList("" + page, "" + pagesize, noteId);
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * For reply requests the same response bean carries reply records, so each element is cast to
     * RecordsBean2. The result replaces the replies of the row at mposition2.
     */
    private void login_v4(Object object) {
        GetCommentListBean tuiJianListBean = (GetCommentListBean) object;
        if (tuiJianListBean.isSuccess()) {
            List<GetCommentListBean.RecordsBean2> list4 = new ArrayList<>();
            for (int i = 0; i < tuiJianListBean.getResult().size(); i++) {
                list4.add((GetCommentListBean.RecordsBean2) tuiJianListBean.getResult().get(i));
            }
            list2.get(mposition2).setRecords(list4);

            nullif();
            myadapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(tuiJianListBean.getMsg());
        }
    }

    private void login_v3(Object object) {
        GetCommentListBean tuiJianListBean = (GetCommentListBean) object;
        if (tuiJianListBean.isSuccess()) {
            // Page 1 replaces the list, and any later page is appended. That is how pull-down
            // refresh and paging share one handler.
            if (page == 1) {
                list2.clear();
            }
            list2.addAll(tuiJianListBean.getResult());

            nullif();
            myadapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(tuiJianListBean.getMsg());
        }
    }

    @Override
    public void onFaild(int status, boolean isOffLine, Throwable ex) {
        scrollView.onRefreshComplete();
        dismissDialog();
    }



    /**
     * Built by toShareOrder and read by toShareOrder1 to toShareOrder4, so it always holds the
     * most recently rendered card.
     */
    private UMImage image = null;
    /**
     * Set by the share dialog's buttons before share_v is called. Any value other than 1 to 4
     * falls through to saving the image to a file.
     */
    private int shareType = 1; // 1 qq  2 weixin  3 weixinpyq  4 kongjian  5 weibo
    Bitmap bitmap;
    LinearLayout shareLinear;
    /**
     * onStart closes the progress dialog that toShareOrder opened. A successful share also calls
     * loginPre.shareCredit with "18".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(BanXueDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();


            loginPre.shareCredit("18");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BanXueDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BanXueDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * On API 23 and later, the storage permission is checked first. If it is missing, an
     * explanation and a request with code 100 are shown and the method returns.
     * onRequestPermissionsResult then continues with toShareOrder if the user grants it.
     */
    public void share_v() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请原因
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                //申请权限,申请的权限可以申请多个,所以这是一个数组,后面的数字是请求码
                ActivityCompat.requestPermissions(BanXueDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }


            toShareOrder();
        } else {
            toShareOrder();
        }
    }

    public void toShareOrder() {//分享图片制作
        showDialog(null);
        // Draws the card currently in shareLinear to a bitmap, so the dialog from fenxiang_v must
        // still hold the card to share.
        bitmap = ToImg_share.getBitmapByView(shareLinear);

        //分享图片制作
        image = new UMImage(this, "");
        // The same bitmap serves as the main image and, through a second UMImage, as its
        // thumbnail. It is compressed as PNG.
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setTitle("「青砚写字学堂」青砚写字");
        UMImage mUMImage = new UMImage(this, bitmap);
        image.setThumb(mUMImage);
        image.setDescription("把孩子书写问题解决在小学阶段");


        if (shareType == 1) { //  1 qq
            toShareOrder1();
        } else if (shareType == 2) { //  2 微信
            toShareOrder2();
        } else if (shareType == 3) { //  3 微信pyq
            toShareOrder3();
        } else if (shareType == 4) { //  4 qq空间
            toShareOrder4();
        } else { // 5 微博：保存到本地
            // Code 5 sends nothing. It writes the bitmap to a file through ToImg_jxjh and reports
            // success when that file exists.
            dismissDialog();
            File file = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "banxue");
            ToastUtils.show(file.exists() ? "已经保存到本地" : "权限不足");
        }
    }

    /**
     * The four toShareOrder methods differ only in the platform. All of them share the prepared
     * image and report through umShareListener.
     */
    public void toShareOrder1() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK, which needs them to finish shares handed to
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Code 100 matches the request made in share_v. The explanation dialog is closed
                // whatever the user chose.
                DialogUtils.disMissDialog(); //让权限提示框消失
                //判断权限是否授权，授权了就生成分享图片
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



    //视频播放的url
    String videoUrl = "";
    //视频播放控件
    private AliyunVodPlayerView mAliyunVodPlayerView;

    //本地视频播放数据源
    private AliyunLocalSource mLocalSource = null;
    /**
     * Builds a local-source player from videoUrl with auto-play off, so nothing plays until
     * shipinView is tapped. When playback completes, the source is set again, so the video can be
     * started a second time.
     */
    private void setPlaySource() {
        // 本地视频播放全局配置
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(videoUrl);
        mLocalSource = asb.build();
        // 设置本地播放数据源
        mAliyunVodPlayerView.setLocalSource(mLocalSource);

        //控制是否自动播放
        mAliyunVodPlayerView.setAutoPlay(false);

        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放结束后重新设置数据源
                setPlaySource();
            }
        });

        shipinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the cover frame and the tap overlay before starting, so the player surface
                // shows through.
                shipinImg.setVisibility(View.GONE);
                shipinView.setVisibility(View.GONE);
                mAliyunVodPlayerView.start();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume方法中调用恢复播放
        if (mAliyunVodPlayerView != null) {
            // Resumes the player with the activity, and stops it in onStop.
            mAliyunVodPlayerView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            // Destroys the player and clears the field, so the null checks elsewhere in this class
            // skip it from then on.
            mAliyunVodPlayerView.destroy();
            mAliyunVodPlayerView = null;
        }
    }


    AudioManager audio;
    /**
     * Volume up and down adjust the music stream here, with the volume UI and a sound, and the
     * mute key does nothing; all three return true, so they are consumed. Any other key goes to
     * the default handler when there is no player. When there is one, the player gets the key
     * first: if it ignores the key, the page closes and false is returned; if it uses the key,
     * landscape returns to portrait and portrait closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("post", "-----------------------------");
        // Image notes never set audio in initData, so it is created here on first use.
        if (audio == null) {
            audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                break;
            default:
                boolean b = false;
                if (mAliyunVodPlayerView != null) {
                    b = mAliyunVodPlayerView.onKeyDown(keyCode, event);
                    if (!b) {
                        finish();
                        return false;
                    } else {
                        if (huaDong) {
                            //切换为竖屏
                            BanXueDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            updatePlayerViewMode();
                        } else {
                            finish();
                        }
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
                break;
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Changes in orientation that reach the activity are applied to the player layout.
        updatePlayerViewMode();
    }
    /**
     * True while the landscape full-screen layout is active. The back button and onKeyDown read it
     * to choose between returning to portrait and closing.
     */
    private boolean huaDong = false;
    private void updatePlayerViewMode() {
        // The player is read again from the layout each time, so after this call the field is
        // non-null even when initData never set it.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            Log.e("lexiang", orientation + "-------------切换");
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams layoutParams = relative.getLayoutParams();
                // Sets a 16:9 box at full screen width. Example: width 1080 gives (1080*9)/16 =
                // 607.5, and the int cast makes it 607.
                layoutParams.height = (int) ((float)(ScreenUtils.getWight(this)*9)/(float)16);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post", layoutParams.height + "------------高宽" + layoutParams.width);
                relative.setLayoutParams(layoutParams);
                jiaodian_v(titleBar);


                // The portrait layout clears the full-screen flag and shows the title bar, author
                // row, text and comments again.
                huaDong = false;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
                titleBar.setVisibility(View.VISIBLE);
                pinglunll.setVisibility(View.VISIBLE);
                authorLl.setVisibility(View.VISIBLE);
                contentll.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //You can config your device here
                if (android.os.Build.DEVICE.equalsIgnoreCase("mx5") || android.os.Build.DEVICE.equalsIgnoreCase("Redmi Note2")) {
                } else if (android.os.Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                } else if (android.os.Build.DEVICE.equalsIgnoreCase("V4") && android.os.Build.MANUFACTURER.equalsIgnoreCase("Meitu")) {

                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // In landscape the player container fills the screen, and the rest of the page is
                // hidden.
                ViewGroup.LayoutParams layoutParams = relative.getLayoutParams();
                layoutParams.height = ScreenUtils.getHeight(this);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post", UIUtils.getDisplayHeight(this) + "------------高****宽" + ScreenUtils.getWight(this));
                relative.setLayoutParams(layoutParams);


                huaDong = true;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
                titleBar.setVisibility(View.GONE);
                pinglunll.setVisibility(View.GONE);
                authorLl.setVisibility(View.GONE);
                contentll.setVisibility(View.GONE);
            }
        }
    }
}
