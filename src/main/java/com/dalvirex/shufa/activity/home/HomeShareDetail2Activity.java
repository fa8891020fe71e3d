/*
 * Shows one shared video note and lets the user like it, collect it, comment on it and share it.
 * initData uses the loginPre presenter created in initView, so initView must run first; it reads
 * the note id from the launch bundle and requests the detail. Every server reply comes back
 * through success or onFaild with a request code, and success hands each code to a login_v*
 * handler that updates the shared data object and the views. The comment sheet pages a shared
 * commentList through page2. The share sheet renders its card view to a bitmap, which toShareOrder
 * sends to the platform chosen by shareType.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ShareVideoCommitAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.bean.HomeShareDetail2Bean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.widget.MyVideoPlayer;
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
 * 视频详情
 */
public class HomeShareDetail2Activity extends Shufa4Activity {

    /**
     * Found with findViewById in initView rather than bound, and released through the static
     * releaseAllVideos in onDestroy.
     */
    private MyVideoPlayer mp_video;

    @Bind(R.id.author_time)
    TextView authorTime;
    @Bind(R.id.tv_title)
    TextView wzTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.hometabthird_avater2)
    RoundAngleImageView2 hometabthirdAvater2;
    @Bind(R.id.hometabthird_pinglutext2)
    TextView hometabthirdPinglutext2;
    @Bind(R.id.hometabthird_dianzantext)
    TextView hometabthirdDianzantext;
    @Bind(R.id.hometabthird_fenxiangtext)
    TextView hometabthirdFenxiangtext;
    @Bind(R.id.common_right_img)
    ImageView shareImg;

    /**
     * Stays null until the detail reply arrives; the share icon and the like and collect taps
     * check it, and the toggle handlers change it in place.
     */
    private HomeShareDetail2Bean.ResultBean data = null;
    /**
     * Created in initView; every server call goes through it, and its replies arrive in success or
     * onFaild.
     */
    LoginPre loginPre;
    /**
     * Built once by commentDialog and reused afterwards, so later comment taps only show it again.
     */
    private Dialog dialogComment;
    private PullToRefreshScrollView scrollView;
    private TextView tv_context, tv_send;
    private EditText et_context;
    private ListView recyclerViewCommit;
    private ShareVideoCommitAdapter commitAdapter;

    //评论列表
    private List<GetCommentListBean.ResultBean> commentList = new ArrayList<>();
    /**
     * One-based page of the comment list, requested ten items at a time; pull-up advances it,
     * pull-down and a new comment reset it to 1, and onFaild steps it back.
     */
    private int page2 = 1;
    private TextView plNumText;
    private ImageView zl_goumai_close;

    private UMImage image = null;
    /**
     * Set by the share sheet buttons just before share_v runs; any value outside 1 to 4 makes
     * toShareOrder save the card to a file instead of calling a platform.
     */
    private int shareType = 1;//1,qq   2,微信好友   3，朋友圈  4 ，qq空间   5,微博
    private String noteId;
    /**
     * Shared callback for the four platform share calls. onStart closes the loading dialog that
     * toShareOrder opened, and a reported success also calls shareCredit on the presenter.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(HomeShareDetail2Activity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            loginPre.shareCredit("18");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HomeShareDetail2Activity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HomeShareDetail2Activity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.activity_home_share_detail2;
    }

    @Override
    public void initData() {
        // Without an id in the bundle nothing is requested, data stays null, and the share icon
        // does nothing.
        setBack();

        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    fenxiang_v();
                }
            }
        });

        Bundle bundle = getActivityData();
        if (bundle != null) {
            noteId = bundle.getString("id");

            loginPre.getHomeShareDetail2(noteId);
        }
    }

    @Override
    public void initView() {
        mp_video = (MyVideoPlayer) findViewById(R.id.mp_video);
        loginPre = new LoginPre(this);
    }

    /**
     * Labels appended after the content text; the spans are placed by these lengths, so each span
     * covers exactly its label.
     */
    String expand = "展开";
    String collapse = "收起";


    //获取评论列表
    private void getCommentList() {
        // page2 must already hold the wanted page; the reply comes back as code 130 to login_v3,
        // or to onFaild.
        showDialog(null);
        loginPre.GetCommentListShare(page2 + "", "10", noteId);
    }

    @OnClick({R.id.hometabthird_fenxiangtext,
            R.id.hometabthird_dianzantext,
            R.id.hometabthird_pinglutext,
            R.id.hometabthird_pinglutext2
    })
    public void onClick(View v) {
        // When isLogin_v returns false, no branch runs. Collect and like are ignored until the
        // detail has loaded, and their counters change only in the reply handlers, not here.
        if (LjUtils.isLogin_v(this)) {
            switch (v.getId()) {
                case R.id.hometabthird_fenxiangtext://收藏

                    if (data == null) return;
                    loginPre.AddCollectShare(noteId);
                    break;
                case R.id.hometabthird_dianzantext://点赞
                    if (data == null) return;
                    loginPre.AddLikeShare(noteId);

                    break;
                case R.id.hometabthird_pinglutext:
                case R.id.hometabthird_pinglutext2://评论
                    // The first tap builds the sheet and loads page one; later taps reuse it with
                    // the list as it was left.
                    if (dialogComment == null) {
                        commentDialog();
                    } else {
                        dialogComment.show();
                    }
                    break;
            }

        }

    }

    public void fenxiang_v() {
        // Builds a new bottom sheet on each call and stores its card layout in shareLinear, which
        // toShareOrder later renders to a bitmap. Callers must make sure data is non-null, as the
        // share icon listener does.
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_fenxiang_school2, null);
        final Dialog shareDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        shareDialog.setContentView(outerView);
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        RoundAngleImageView2 img = (RoundAngleImageView2) outerView.findViewById(R.id.img);
        RoundAngleImageView2 touxiang = (RoundAngleImageView2) outerView.findViewById(R.id.touxiang);
        TextView tv_name = (TextView) outerView.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) outerView.findViewById(R.id.tv_content);
        shareLinear = (LinearLayout) outerView.findViewById(R.id.shareLinear);
        LinearLayout linear = (LinearLayout) outerView.findViewById(R.id.linear);

        touxiang.setImageResource(R.mipmap.home_share_guanfang);
        tv_name.setText("示例官方");
        tv_content.setText(Html.fromHtml(data.getTitle()));

        // Glide loads the cover asynchronously, so a share tapped before it arrives may capture
        // the card without the picture.
        Glide.with(this)
                .load(data.getVideoUrl() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto")
                .into(img);

        TextView closebtn = (TextView) outerView.findViewById(R.id.closebtn);
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        // Each platform button only records shareType and goes through share_v, so the storage
        // permission check runs before every share.
        TextView share_qq_hometxt = (TextView) outerView.findViewById(R.id.share_qq_hometxt);
        share_qq_hometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 1;
                share_v();
            }
        });
        TextView share_weixin_hometxt = (TextView) outerView.findViewById(R.id.share_weixin_hometxt);
        share_weixin_hometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 2;
                share_v();
            }
        });
        TextView share_pyq_hometxt = (TextView) outerView.findViewById(R.id.share_pyq_hometxt);
        share_pyq_hometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 3;
                share_v();
            }
        });
        TextView share_kongjian_hometxt = (TextView) outerView.findViewById(R.id.share_kongjian_hometxt);
        share_kongjian_hometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 4;
                share_v();
            }
        });
        TextView share_weibo_hometxt = (TextView) outerView.findViewById(R.id.share_weibo_hometxt);
        share_weibo_hometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 5;
                share_v();
            }
        });

        ViewGroup.LayoutParams lp = LjUtils.setWidth_v(this, linear, 100, 0);
        linear.setLayoutParams(lp);
        shareDialog.show();
    }

    @Override
    public void success(Object data, int requestCode) {
        // Runs for every reply, closing any loading dialog opened by getCommentList, the send
        // button or toShareOrder. Each code goes to the handler that casts to the matching bean
        // type, and codes not listed are dropped.
        dismissDialog();
        switch (requestCode) {
            case 378:
                login_v(data);
                break;
            case 130:
                login_v3(data);
                break;
            case 270:
                login_v5(data);
                break;
            case 275:
                login_vlike(data);
                break;
            case 273:
                login_vcollect(data);
                break;
            default:
                break;
        }

    }

    /**
     * Fills the page from the detail reply and starts playback. The content is first set in full;
     * the pre-draw listener then shortens it, because expandText needs the width and line breaks
     * that exist only after the view has been measured.
     */
    private void login_v(Object data) {
        HomeShareDetail2Bean bean = (HomeShareDetail2Bean) data;
        if (bean.isSuccess()) {
            this.data = bean.getResult();
            wzTitle.setText(Html.fromHtml(this.data.getTitle()));
            tvContent.setText(Html.fromHtml(this.data.getContent()));

            ViewTreeObserver vto = tvContent.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    // Removed first so that the setText inside expandText does not trigger it
                    // again; returning false cancels this frame, so the full text is not drawn
                    // before it is shortened.
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 获取宽度以后进行限制...
                    expandText(tvContent, tvContent.getText());
                    return false;
                }
            });

            // The avatar comes from the cached headImage preference, not from the reply.
            ImagLoaderUtils.showImage2(SharePreUtils.getUtils().getStringCache("headImage"), hometabthirdAvater2);
            authorTime.setText(LjUtils.stampToDate(this.data.getCreate_date()));
            // A flag of 1 marks the item as already liked, or collected below, and selects the
            // view; any other value leaves it unselected.
            hometabthirdDianzantext.setSelected(this.data.getIsLike() == 1 ? true : false);
            hometabthirdDianzantext.setText("" + this.data.getLikeNum());
            hometabthirdFenxiangtext.setSelected(this.data.getIsCollect() == 1 ? true : false);
            hometabthirdFenxiangtext.setText("" + this.data.getCollectNum());
            hometabthirdPinglutext2.setText("" + this.data.getCommentNum());

            // Playback starts as soon as the detail arrives; the Glide load below fills the
            // player's cover image from the same URL with a snapshot query appended.
            mp_video.setUp(this.data.getVideoUrl(), this.data.getTitle(), 0);
            mp_video.startVideo();

            Glide.with(this)
                    .load(this.data.getVideoUrl() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto")
                    .into(mp_video.thumbImageView);

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Runs only after the server has accepted a collect tap, and mirrors the toggle locally
     * instead of reloading: collected with 5 becomes uncollected with 4, and uncollected with 4
     * becomes collected with 5.
     */
    private void login_vcollect(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            if (this.data.getIsCollect() == 1) {
                this.data.setCollectNum(this.data.getCollectNum() - 1);
                this.data.setIsCollect(0);
                hometabthirdFenxiangtext.setSelected(false);
            } else {
                this.data.setCollectNum(this.data.getCollectNum() + 1);
                this.data.setIsCollect(1);
                hometabthirdFenxiangtext.setSelected(true);
            }

            hometabthirdFenxiangtext.setText("" + this.data.getCollectNum());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Same local toggle as login_vcollect, for likes: not liked with 3 becomes liked with 4, and
     * liked with 4 goes back to not liked with 3.
     */
    private void login_vlike(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            if (this.data.getIsLike() == 1) {
                this.data.setLikeNum(this.data.getLikeNum() - 1);
                this.data.setIsLike(0);
                hometabthirdDianzantext.setSelected(false);
            } else {
                this.data.setLikeNum(this.data.getLikeNum() + 1);
                this.data.setIsLike(1);
                hometabthirdDianzantext.setSelected(true);
            }

            hometabthirdDianzantext.setText("" + this.data.getLikeNum());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v5(Object data) {
        BaseBean bean = (BaseBean) data;
        // After a comment is accepted, the list restarts at page one so that the reload replaces
        // commentList and includes the new comment.
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("评论成功");
            page2 = 1;
            getCommentList();//获取评论列表
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * scrollView and commitAdapter exist only after commentDialog, which every comment list
     * request goes through first.
     */
    private void login_v3(Object data) {
        GetCommentListBean bean = (GetCommentListBean) data;
        if (bean.isSuccess()) {

            scrollView.onRefreshComplete();
            // Page 1 replaces the list and any later page appends to it. plNumText counts what is
            // loaded, so two full pages show 20 条评论.
            if (page2 == 1) {
                commentList.clear();
            }
            commentList.addAll(bean.getResult());
            commitAdapter.notifyDataSetChanged();

            plNumText.setText(commentList.size() + "条评论");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable ex) {
        dismissDialog();
        // Only a failed comment list needs cleanup: the pull spinner stops, and a page that
        // pull-up advanced is stepped back. If page 3 fails, page2 returns to 2, so the next
        // pull-up asks for 3 again; page 1 stays as it is.
        if (requestCode == 130) {
            scrollView.onRefreshComplete();
            if (page2 > 1) page2 = page2 - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the playback started in login_v when the activity goes away.
        MyVideoPlayer.releaseAllVideos();
    }

    public void commentDialog() {
        // Builds the comment sheet once. It binds the adapter to the shared commentList, so later
        // clear and addAll calls appear after notifyDataSetChanged, then shows the sheet and
        // requests the page held in page2.
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_zl_goumai, null);
        dialogComment = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogComment.setContentView(outerView);
        Window dialogWindow = dialogComment.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        RelativeLayout linear = (RelativeLayout) outerView.findViewById(R.id.linear);
        recyclerViewCommit = (ListView) outerView.findViewById(R.id.listView);
        tv_context = (TextView) outerView.findViewById(R.id.tv_context);
        plNumText = (TextView) outerView.findViewById(R.id.plNumText);
        zl_goumai_close = (ImageView) outerView.findViewById(R.id.zl_goumai_close);
        scrollView = (PullToRefreshScrollView) outerView.findViewById(R.id.pullto);

        commitAdapter = new ShareVideoCommitAdapter(commentList);
        recyclerViewCommit.setAdapter(commitAdapter);
        recyclerViewCommit.setDivider(null);

        ViewGroup.LayoutParams lp = LjUtils.setWidth_v(this, linear, 100, 150);
        linear.setLayoutParams(lp);

        zl_goumai_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogComment.dismiss();
            }
        });

        tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toComment();
                // The keyboard toggle runs 300 ms later on a Timer thread. By then toComment has
                // shown the edit dialog and et_context points at its new field.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) et_context.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300);
                et_context.requestFocus();
                et_context.setFocusable(true);
                et_context.setFocusableInTouchMode(true);
            }
        });

        // BOTH lets pull-down reload page one and pull-up load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page2 = 1;
                getCommentList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A short last page means there is no more data. With page2 at 2 and 15 comments
                // loaded, 15 < 20, so nothing is requested and the spinner stops after a second.
                // With 20 loaded, page2 becomes 3 and is fetched.
                if (commentList.size() < page2 * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);

                    UIUtils.showToastSafe("已经没有更多数据了");

                } else {
                    page2 = page2 + 1;
                    getCommentList();
                }
            }
        });

        dialogComment.show();
        getCommentList();
    }

    public void toComment() {
        // Builds a new edit dialog on each call and points et_context at it. Empty input is
        // refused with a toast; otherwise the text is sent, the dialog closes, and the reply
        // arrives as code 270 in login_v5.
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_pinglun_edit, null);
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(outerView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout linear = (LinearLayout) outerView.findViewById(R.id.rl_bottom);
        et_context = (EditText) outerView.findViewById(R.id.et_context);
        tv_send = (TextView) outerView.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_context.getText().toString())) {
                    UIUtils.showToastSafe("请输入评论内容");
                    return;
                }
                showDialog(null);
                loginPre.AddCommentNo1Share(et_context.getText().toString(), noteId);
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams lp = LjUtils.setWidth_v(this, linear, 100, 0);
        linear.setLayoutParams(lp);
        dialog.show();
    }

    public void share_v() {
        // On Android 6.0 and later the storage write permission is checked first. If it is
        // missing, an explanation dialog is shown together with the system request under code 100,
        // and the share resumes in onRequestPermissionsResult. Earlier versions go straight to
        // toShareOrder.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // 无权限，申请权限
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(
                        this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 100);

            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    private LinearLayout shareLinear;
    Bitmap bitmap;

    public void toShareOrder() {
        // Renders shareLinear, the card of the most recent share sheet, to one bitmap that serves
        // as both image and thumbnail. The loading dialog opened here is closed by
        // umShareListener.onStart, or directly in the save branch.
        showDialog(null);
        bitmap = ToImg_share.getBitmapByView(shareLinear);
        image = new UMImage(this, "");
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.setTitle("「示例网校」示例书院");//分享卡片标题
        UMImage thumb = new UMImage(this, bitmap);

        image.setThumb(thumb);
        image.setDescription("把孩子书写问题解决在小学阶段");

        if (shareType == 1) {
            toShareOrder1();
        } else if (shareType == 2) {
            toShareOrder2();
        } else if (shareType == 3) {

            toShareOrder3();

        } else if (shareType == 4) {

            toShareOrder4();
        } else {
            // For shareType 5 or any other value, the bitmap is written to a file, and the toast
            // depends only on whether that file exists afterwards.
            dismissDialog();
            File shareFile = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "banxue");
            boolean isCanShare = shareFile.exists();
            String text = isCanShare ? "已经保存到本地" : "权限不足";
            ToastUtils.show(text);//失败原因可能是没有权限
        }
    }

    /**
     * The four toShareOrder methods differ only in the SHARE_MEDIA platform. All of them send the
     * image built in toShareOrder, so they must run after it.
     */
    public void toShareOrder1() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)
                .share();//执行分享
    }

    public void toShareOrder2() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)
                .share();//执行分享

    }

    public void toShareOrder3() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)
                .share();//执行分享

    }

    public void toShareOrder4() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QZONE)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)
                .share();//执行分享
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so it can finish a share after a platform app returns
        // and report through umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation dialog shown in share_v before acting on the answer. A grant for
        // code 100 resumes the pending share with the shareType chosen earlier; other codes go to
        // the superclass.
        DialogUtils.disMissDialog();
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    //展开text
    private void expandText(final TextView contentTextView, final CharSequence content) {
        // Shows at most two lines: line one in full, and line two cut to fit beside the 展开 label.
        // Line offsets come from the TextView's current Layout, which may also hold the 收起 label,
        // so they are capped at content's length. Text of one line is left as it is.
        int lineEndIndex;
        int width = contentTextView.getWidth();
        TextPaint paint = contentTextView.getPaint();
        Layout layout = contentTextView.getLayout();

        // Room left on line two for text beside the label: a 600 px view with 展开 measuring 40 px
        // leaves 560 px.
        float oneLineLength = width - paint.measureText(expand);
        // Text of one line gets no label.
        if (layout.getLineCount() > 1) {
            lineEndIndex = Math.min(layout.getLineStart(1), content.length());

            // Max keeps the end at or after the start, so a cap that falls below lineEndIndex
            // gives an empty slice instead of an exception.
            CharSequence lineText = content.subSequence(lineEndIndex, Math.max(lineEndIndex, Math.min(layout.getLineVisibleEnd(1), content.length())));
            // Cuts line two at its end to fit that room; any lines after the second are dropped.
            CharSequence ellipsizeText = TextUtils.ellipsize(lineText, paint, oneLineLength, TextUtils.TruncateAt.END);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(content.subSequence(0, lineEndIndex));
            ssb.append(ellipsizeText);
            ssb.append(expand);
            // The span covers only the appended 展开 label, and LinkMovementMethod is what lets it
            // receive taps; a tap replaces the shortened text with the full content ending in 收起.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    collapseText(contentTextView, content);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#1091FF"));
                    ds.setUnderlineText(false);
                }
            }, ssb.length() - expand.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            contentTextView.setText(ssb);
        }
    }


    //折叠text
    private void collapseText(final TextView contentTextView, final CharSequence content) {
        // Shows the whole content followed by 收起, and tapping that label calls expandText again.
        // expandText then reads the layout of this longer text, which is why it caps its offsets
        // at the content length. The movement method set by expandText stays in place, so this
        // span is tappable too.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        ssb.append(collapse);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expandText(contentTextView, content);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1091FF"));
                ds.setUnderlineText(false);
            }
        }, ssb.length() - collapse.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTextView.setText(ssb);
    }


}
