/*
 * Shows one shared note identified by the "id" extra, together with its comments, like and collect
 * counters and a share sheet. Requests go out through a LoginPre presenter, and each reply comes
 * back to success with a request code that routes it to one login_v handler, which updates the
 * cached detail in data, the comment list list2 or the counters. Comments are paged through page
 * and pagesize with pull-to-refresh at both ends, and posting a comment reloads page 1. Sharing
 * draws the share dialog's card into a bitmap and hands it to an Umeng ShareAction for the chosen
 * platform, asking for storage permission first on API 23 and later.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.adapter.HomeSharePinglunAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.bean.HomeShareDetailBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeShareDetailActivity extends ShufaActivity {

    @Bind(R.id.common_right_img)
    ImageView rightBtnImg;

    @Bind(R.id.pullto)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.my_avaimg)
    RoundAngleImageView2 myAvaimg;

    @Bind(R.id.pinglun_null)
    TextView pinglunNull;

    @Bind(R.id.hometabthird_avater2)
    RoundAngleImageView2 hometabthirdAvater2;

    @Bind(R.id.hometabthird_pinglutext2)
    TextView hometabthirdPinglutext2;
    @Bind(R.id.hometabthird_dianzantext)
    TextView hometabthirdDianzantext;
    @Bind(R.id.hometabthird_fenxiangtext)
    TextView hometabthirdFenxiangtext;

    @Bind(R.id.comment_num)
    TextView commentNum;

    /**
     * Both belong to the comment dialog and stay null until pinglun_v2 first inflates it.
     */
    TextView fabiaobtn, cetPinglun;

    /**
     * dialog2 is the share sheet, rebuilt on every fenxiang_v call; dialog3 is the comment input,
     * built once and reused.
     */
    Dialog dialog2, dialog3;


    @Bind(R.id.recycleView1)
    RecyclerView recyclerview;

    @Bind(R.id.webView)
    WebView webView;


    @Bind(R.id.wz_title)
    TextView wzTitle;
    @Bind(R.id.wz_content)
    TextView wzContent;
    @Bind(R.id.xbanner)
    XBanner xbanner;
    @Bind(R.id.author_time)
    TextView authorTime;

    /**
     * The same list instance is handed to myadapter2, so handlers change it in place and then call
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<GetCommentListBean.ResultBean> list2 = new ArrayList<>();
    private HomeSharePinglunAdapter myadapter2;

    LoginPre loginPre;

    /**
     * One-based comment page; login_v3 and onFaild step it back after a failed page beyond the
     * first, so it keeps naming the last page that loaded.
     */
    private int page = 1;
    private int pagesize = 10;
    private String noteId;
    /**
     * Stays null until login_v receives a successful detail; share, like and collect check it
     * first, because the counters and the share card read from it.
     */
    private HomeShareDetailBean.ResultBean data = null;

    private UMImage image = null;
    /**
     * Set by the share buttons in fenxiang_v, one to five; toShareOrder maps 1 to QQ, 2 to WEIXIN,
     * 3 to WEIXIN_CIRCLE, 4 to QZONE, and any other value to saving the bitmap as a file.
     */
    private int shareType = 1;
    LinearLayout shareLinear;
    Bitmap bitmap;

    /**
     * Relies on loginPre, which initView creates, so initView must have run before this. The
     * detail is requested only when the activity was started with a Bundle, while the first
     * comment page is requested in any case.
     */
    @Override
    public void initData() {
        setBack();
        Bundle data = getActivityData();
        if (data != null) {
            noteId = data.getString("id");
            loginPre.getHomeShareDetail(noteId);
        }
        rightBtnImg.setImageResource(R.mipmap.banxue_share);
        rightBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeShareDetailActivity.this.data != null) {
                    fenxiang_v();
                }
            }
        });
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page, on
        // the same scroll view.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Treats ten comments as a full page: with page 2 and 20 loaded, 20 < 20 is false
                // and page 3 is fetched; with 15 loaded, 15 < 20 means the last page came back
                // short, so nothing is sent and the indicator is closed after one second, since no
                // reply will call onRefreshComplete.
                if (list2.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getData();

            }
        });
        getData();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myadapter2 = new HomeSharePinglunAdapter(this, list2);
        recyclerview.setAdapter(myadapter2);
        // With nested scrolling off, the list inside the pull-to-refresh scroll view leaves
        // scrolling to that outer view.
        recyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_home_share;
    }

    /**
     * Shows the progress dialog, which success or onFaild later dismisses, and requests the
     * comment page held in page, sending both numbers as strings.
     */
    private void getData() {
        showDialog(null);
        loginPre.GetCommentListShare(page + "", pagesize + "", noteId);
    }


    /**
     * Every action here first requires LjUtils.isLogin_v to return true; on false the click ends
     * with nothing else done.
     */
    @OnClick({R.id.pinglunbtn, R.id.hometabthird_pinglutext, R.id.hometabthird_pinglutext2, R.id.hometabthird_dianzantext, R.id.hometabthird_fenxiangtext})
    public void onClick(View v) {
        if (!LjUtils.isLogin_v(this)) {
            return;
        }
        switch (v.getId()) {
            case R.id.hometabthird_pinglutext2:
            case R.id.hometabthird_pinglutext:
            case R.id.pinglunbtn:
                // The three comment buttons share one path: open the comment dialog, then 300 ms
                // later toggle the soft keyboard from the Timer's own thread, reading cetPinglun
                // that pinglun_v2 has just set.
                pinglun_v2();
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) cetPinglun.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300);
                jiaodian_v(cetPinglun);
                break;
            case R.id.hometabthird_dianzantext:
                // Like and collect need the loaded detail, because their replies flip the flags
                // and counts stored in data.
                if (data == null) {
                    return;
                }
                loginPre.AddLikeShare(noteId);
                break;
            // This button sends the collect request, and its reply is handled by login_vcollect.
            case R.id.hometabthird_fenxiangtext:
                if (data == null) {
                    return;
                }
                loginPre.AddCollectShare(noteId);
                break;

        }
    }


    private void nullif() {
        // Shows the empty-comments text only when list2 holds nothing and hides it otherwise.
        pinglunNull.setVisibility(list2.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the dialog once and keeps cetPinglun and fabiaobtn from it, while the listeners below
     * are set again on each call and replace the earlier ones. Gravity 80 is Gravity.BOTTOM, which
     * places the sheet at the bottom of the screen.
     */
    public void pinglun_v2() {
        if (dialog3 == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.edit_bottom, null);
            dialog3 = new Dialog(this, R.style.ActionSheetDialogStyle);
            dialog3.setContentView(view);
            dialog3.getWindow().setGravity(80);
            cetPinglun = (TextView) view.findViewById(R.id.cet_pinglun);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.linear);
            fabiaobtn = (TextView) view.findViewById(R.id.fabiaobtn);
            layout.setLayoutParams(LjUtils.setWidth_v(this, layout, 100, 0));
        }
        fabiaobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text sends nothing and only shows a toast; otherwise the text is posted
                // and login_v5 closes the dialog once the post succeeds.
                if (cetPinglun.getText().length() > 0) {
                    loginPre.AddCommentNo1Share(cetPinglun.getText().toString(), noteId);
                } else {
                    UIUtils.showToastSafe("请输入评论内容！");
                }

            }
        });
        // Any dismissal, whether by login_v5 after a post or by the user, clears the input so the
        // next opening starts empty.
        dialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cetPinglun.setText("");
            }
        });

        dialog3.show();
    }


    /**
     * Callers must ensure data is non-null, since the card reads its title and images; the right
     * title button checks this before calling. A new dialog is built on each call, and shareLinear
     * is repointed at its card, which toShareOrder later captures.
     */
    public void fenxiang_v() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fenxiang_school2, null);
        dialog2 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        dialog2.getWindow().setGravity(80);

        RoundAngleImageView2 img = (RoundAngleImageView2) view.findViewById(R.id.img);
        RoundAngleImageView2 touxiang = (RoundAngleImageView2) view.findViewById(R.id.touxiang);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        shareLinear = (LinearLayout) view.findViewById(R.id.shareLinear);

        LinearLayout fabiaobtn = (LinearLayout) view.findViewById(R.id.linear);

        touxiang.setImageResource(R.mipmap.home_share_guanfang);
        tv_name.setText("青石官方");
        tv_content.setText(Html.fromHtml(data.getTitle()));
        List<String> imageUrl = data.getImageUrl();
        // Only the first image, if there is one, goes on the card; an empty list leaves img as
        // inflated.
        if (imageUrl.size() > 0) {
            Glide.with(this).load(imageUrl.get(0)).into(img);
        }

        TextView closeBtn = (TextView) view.findViewById(R.id.closebtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });


        TextView qqBtn = (TextView) view.findViewById(R.id.share_qq_hometxt);
        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform button stores its number in shareType and goes through share_v, so
                // the permission check runs before any share.
                shareType = 1;
                share_v();

            }
        });

        TextView wxBtn = (TextView) view.findViewById(R.id.share_weixin_hometxt);
        wxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 2;
                share_v();

            }
        });

        TextView fxBtn = (TextView) view.findViewById(R.id.share_pyq_hometxt);
        fxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 3;
                share_v();

            }
        });

        TextView zoneButton = (TextView) view.findViewById(R.id.share_kongjian_hometxt);
        zoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 4;
                share_v();

            }
        });

        TextView wbButton = (TextView) view.findViewById(R.id.share_weibo_hometxt);
        wbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 5;
                share_v();

            }
        });


        fabiaobtn.setLayoutParams(LjUtils.setWidth_v(this, fabiaobtn, 100, 0));
        dialog2.show();
    }

    /**
     * Sends the like request only once data is loaded; without it a toast is shown instead.
     */
    public void dianzan() {
        if (data == null) {
            UIUtils.showToastSafe("点赞出错");
            return;
        }
        loginPre.AddLikeShare(noteId);
    }

    /**
     * Every reply first ends the pull-to-refresh and hides the progress dialog, whichever request
     * it answers; then the request code picks the handler: 378 goes to login_v, 130 to login_v3,
     * 270 to login_v5, 275 to login_vlike and 273 to login_vcollect, and any other code does
     * nothing further.
     */
    @Override
    public void success(Object result, int RequestCode) {
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (RequestCode) {
            case 378:
                login_v(result);
                break;

            case 130:
                login_v3(result);
                break;
            case 270:
                login_v5(result);
                break;
            case 275:
                login_vlike(result);
                break;
            case 273:
                login_vcollect(result);
                break;


        }
    }

    /**
     * On success, caches the detail in data and fills the page: fileType 0 shows the content as
     * text with an image banner, and any other value hides the text and renders the content as
     * HTML in the WebView. The counters and the selected state of like and collect come from the
     * same detail, and a failure only shows the server message.
     */
    private void login_v(Object result) {
        HomeShareDetailBean shareDetailBean = (HomeShareDetailBean) result;
        if (shareDetailBean.isSuccess()) {
            data = shareDetailBean.getResult();
            wzTitle.setText(Html.fromHtml(data.getTitle()));
            if (shareDetailBean.getResult().getFileType() == 0) {//图文
                wzContent.setText(Html.fromHtml(data.getContent()));
                xbanner.setData(data.getImageUrl(), null);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The banner adapter reads each URL by position from data rather than from
                        // model, so data must hold the same list that was passed to setData.
                        ImagLoaderUtils.showImage(data.getImageUrl().get(position), imageView);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        Intent intent = new Intent(HomeShareDetailActivity.this, BigPicActivity.class);
                        // BigPicActivity receives the whole image list plus the tapped position,
                        // so it can open at the image that was touched.
                        intent.putStringArrayListExtra("list", (ArrayList<String>) data.getImageUrl());
                        intent.putExtra("post", position);
                        startActivity(intent);
                    }
                });
                xbanner.setPageTransformer(Transformer.Default);
                xbanner.setVisibility(View.VISIBLE);
                xbanner.setLayoutParams(LjUtils.setWidth_v(this, xbanner, 0, 58));
            } else {
                wzContent.setVisibility(View.GONE);
                aboutWebView(getNewContent(data.getContent()));
            }
            // Both avatar slots show the image cached under "headImage", not an image from the
            // detail.
            ImagLoaderUtils.showImage2(SharePreUtils.getUtils().getStringCache("headImage"), myAvaimg);
            ImagLoaderUtils.showImage2(SharePreUtils.getUtils().getStringCache("headImage"), hometabthirdAvater2);
            authorTime.setText(LjUtils.stampToDate(data.getCreate_date()));
            hometabthirdDianzantext.setSelected(data.getIsLike() == 1);
            hometabthirdDianzantext.setText(data.getLikeNum() + "");
            hometabthirdFenxiangtext.setSelected(data.getIsCollect() == 1);
            hometabthirdFenxiangtext.setText(data.getCollectNum() + "");
            hometabthirdPinglutext2.setText(data.getCommentNum() + "");
        } else {
            UIUtils.showToastSafe(shareDetailBean.getMsg());
        }
    }

    /**
     * The reply carries no new count, so the handler flips the local state: collected with 7
     * becomes uncollected with 6, and uncollected with 7 becomes collected with 8. It reads data,
     * which the collect button checks before sending.
     */
    private void login_vcollect(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            if (data.getIsCollect() == 1) {
                data.setCollectNum(data.getCollectNum() - 1);
                data.setIsCollect(0);
                hometabthirdFenxiangtext.setSelected(false);
            } else {
                data.setCollectNum(data.getCollectNum() + 1);
                data.setIsCollect(1);
                hometabthirdFenxiangtext.setSelected(true);
            }
            hometabthirdFenxiangtext.setText(data.getCollectNum() + "");
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Flips the like state the same way, so isLike 1 with likeNum 5 becomes isLike 0 with 4; the
     * comment adapter is also refreshed here.
     */
    private void login_vlike(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            if (data.getIsLike() == 1) {
                data.setLikeNum(data.getLikeNum() - 1);
                data.setIsLike(0);
                hometabthirdDianzantext.setSelected(false);
            } else {
                data.setLikeNum(data.getLikeNum() + 1);
                data.setIsLike(1);
                hometabthirdDianzantext.setSelected(true);
            }
            hometabthirdDianzantext.setText(data.getLikeNum() + "");
            myadapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }


    /**
     * Closing the input triggers its dismiss listener, which clears the text; the comments are
     * then reloaded from page 1, so login_v3 rebuilds list2. This reload shows no progress dialog.
     */
    private void login_v5(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            dialog3.dismiss();
            UIUtils.showToastSafe("评论成功");
            page = 1;
            loginPre.GetCommentListShare(page + "", pagesize + "", noteId);
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Page 1 replaces the list and later pages append, so page 1 returning 10 items leaves 10 and
     * page 2 adds its batch after them. A failed page beyond 1 steps page back, so the next
     * pull-up asks for it again.
     */
    private void login_v3(Object result) {
        GetCommentListBean getCommentListBean = (GetCommentListBean) result;
        if (getCommentListBean.isSuccess()) {
            if (page == 1) {
                list2.clear();

            }
            list2.addAll(getCommentListBean.getResult());
            nullif();
            myadapter2.notifyDataSetChanged();

        } else {
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(getCommentListBean.getMsg());
        }
    }


    @Override
    public void onFaild(int RequestCode, boolean b, Throwable throwable) {
        // A failure keeps the list and the detail, steps a comment page back and stops the indicators.
        if (RequestCode == 130 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
        dismissDialog();
    }


    /**
     * With a null base URL, WebView uses about:blank as the page's base, so relative links and
     * images in the content do not resolve against any site. The content is also written to the
     * log under the tag "post".
     */
    private void aboutWebView(String content) {
        Log.e("post", content);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Parses the HTML with Jsoup and sets each img's style to full width with automatic height,
     * replacing any style it had, so images scale to the WebView's width. doc.toString returns the
     * whole document, including the html and body wrappers that Jsoup adds.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("style", "width:100%;height:auto");
        }

        return doc.toString();
    }

    /**
     * Storage permission is checked only on API 23 and later, where runtime grants exist. Without
     * it, a dialog explains the need and the system prompt is raised with code 100, and
     * onRequestPermissionsResult resumes the share once it is granted; earlier versions share at
     * once.
     */
    public void share_v() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(HomeShareDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.requestPermissions(this, "读写存储权限申请",
                        "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(HomeShareDetailActivity.this, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);//自定义的code
                return;
            } else {  //有权限了，去放肆吧。
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    /**
     * Shows the progress dialog, renders shareLinear from the current share sheet into bitmap, and
     * wraps it as a PNG UMImage that uses the same bitmap as its thumbnail. Values 1 to 4 go
     * through ShareAction, where umShareListener.onStart hides the dialog; any other value,
     * including 5 from the fifth button, saves the bitmap to a file and reports the result by
     * whether that file exists.
     */
    public void toShareOrder() {
        showDialog(null);


        bitmap = ToImg_share.getBitmapByView(shareLinear);

        image = new UMImage(this, "");
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;


        image.setTitle("「青石书法网校」云松书法");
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
//        下载
            dismissDialog();
            File f = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "banxue");
            ToastUtils.show((f.exists()) ? "已经保存到本地" : "权限不足");
        }

    }

    /**
     * One listener serves all four platforms: onStart closes the progress dialog left by
     * toShareOrder, and only onResult sends the shareCredit request.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
            dismissDialog();
            UIUtils.showToastSafe("正在加载");

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(HomeShareDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            loginPre.shareCredit("18");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HomeShareDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
//分享失败的回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HomeShareDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
//分享取消的回调

        }
    };

    /**
     * Each toShareOrder method sends the prepared image to one platform, so toShareOrder must have
     * built image first.
     */
    public void toShareOrder1() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder2() {


        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder3() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder4() {

        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Forwards results to UMShareAPI so the Umeng SDK can finish shares that went through another
     * app and then reach umShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Code 100 matches the request made in share_v; on grant the share resumes with the stored
     * shareType, and any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(HomeShareDetailActivity.this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
