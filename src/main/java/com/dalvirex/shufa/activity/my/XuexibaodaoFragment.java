/*
 * Shows a student's study report for one period and lets the user share it as an image. A period
 * code picks a display label. initData builds the share dialog and asks LoginPre for both the
 * situation data and the student card. Results come back through success, which dispatches on
 * version_id to fill the on-screen fields and the dialog's report card. Sharing renders that card
 * to a bitmap and checks storage permission on Android M and later. It then passes the bitmap to a
 * Umeng ShareAction for the platform picked by shareType, or saves it to a file. tuiguang_v22 must
 * run before results arrive or sharing starts, because the dialog views are shared state.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.MyXszBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.pre.MySituationBean;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class XuexibaodaoFragment extends ShufaFragment {


    @Bind(R.id.keshifinishtext2)
    TextView keshifinishtext2;
    @Bind(R.id.keshifinishtext)
    TextView keshifinishtext;
    @Bind(R.id.xuefencontentText2)
    TextView xuefencontentText2;
    @Bind(R.id.xuefencontentText)
    TextView xuefencontentText;
    @Bind(R.id.zhidaoshipinText)
    TextView zhidaoshipinText;
    @Bind(R.id.huifutupianText)
    TextView huifutupianText;
    @Bind(R.id.maobizuoyeText)
    TextView maobizuoyeText;
    @Bind(R.id.yingbizuoyeText)
    TextView yingbizuoyeText;
    @Bind(R.id.zhidaoshipinText2)
    TextView zhidaoshipinText2;
    @Bind(R.id.huifutupianText2)
    TextView huifutupianText2;
    @Bind(R.id.maobizuoyeText2)
    TextView maobizuoyeText2;
    @Bind(R.id.yingbizuoyeText2)
    TextView yingbizuoyeText2;


    @Bind(R.id.leijiTime)
    TextView leijiTime;

    @Bind(R.id.lianxuTime)
    TextView lianxuTime;

    @Bind(R.id.xuefenTime)
    TextView xuefenTime;

    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    /**
     * Stays true until initData sends the first request. setUserVisibleHint checks it so that
     * becoming visible before then starts no request.
     */
    boolean isfirst = true;


    /**
     * The latest snapshot of linear_xin, used for the UMImage, its thumbnail and the local file.
     */
    Bitmap bitmap;
    /**
     * Period code sent to getMySituation; newInstance gives labels only for "0" to "3".
     */
    String type;

    private LoginPre loginPre;

    private ImageView erweimaImg;
    private CircleImageView touxiang;
    /**
     * Views on the share dialog's report card. tuiguang_v22 finds them and login_v fills them, so
     * they are null until tuiguang_v22 has run.
     */
    private TextView keshiText, xuefenText, shipinText, imgText, yingbiText, ruanbiText, tipText,leijiText;
    private LinearLayout linear_xin;
    private TextView userName;
    private Dialog dialog2 = null;

    /**
     * Period label shown next to every count and in the card's title.
     */
    String typestatus;

    /**
     * Configures and returns a new fragment, not this one. Codes other than "0" to "3" keep the
     * code itself but get the same label as "0"; for example, "2" gets the third label. A null
     * type throws, because a String switch calls hashCode on it.
     */
    public XuexibaodaoFragment newInstance(String type) {
        XuexibaodaoFragment fragment = new XuexibaodaoFragment();
        fragment.type = type;
        String typ = "本周";
        switch (type) {
            case "0":
                typ = "本周";
                break;
            case "1":
                typ = "本月";
                break;
            case "2":
                typ = "本季度";
                break;
            case "3":
                typ = "本半年";
                break;
        }
        fragment.typestatus = typ;
        return fragment;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_xq_baodao;
    }

    @Override
    public void initData(View view) {

        tuiguang_v22();

        showDialog(null);
        loginPre.getMySituation(type);
        isfirst = false;

        // A pull reloads the same period. success and onFaild call onRefreshComplete to end the
        // gesture.
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                showDialog(null);
                loginPre.getMySituation(type);
            }
        });

        loginPre.studentIdCard();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After the first load, each time the page becomes visible the period is fetched again.
        // Becoming hidden does nothing.
        if (isfirst || !isVisibleToUser) {

        } else {
            showDialog(null);
            loginPre.getMySituation(type);
        }
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }


    @Override
    public void success(Object result, int version_id) {
        super.success(result, version_id);

        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        switch (version_id) {
            case 313:
                login_v(result);
                break;
            case 268:
                login_v3(result);
                break;
        }
    }

    /**
     * Fills the card's head image, nickname and QR code. On failure it only shows the server's
     * message.
     */
    private void login_v3(Object result) {
        MyXszBean bean = (MyXszBean) result;
        if (bean.isSuccess()) {
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);
            userName.setText(bean.getResult().getNickName());

            ImagLoaderUtils.showImage(bean.getResult().getQrCode(), erweimaImg);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Fills the on-screen counts and the share card from the same result, so both show identical
     * numbers for the period.
     */
    private void login_v(Object result) {
        MySituationBean bean = (MySituationBean) result;
        if (bean.isSuccess()) {
            // Minutes are split into hours and minutes; for example, 125 gives h = 2 and f = 5. A
            // total of zero or below shows "0" without units.
            if (bean.getResult().getTotal_study_time() > 0) {
                int totalTime = bean.getResult().getTotal_study_time();
                int h, f;
                leijiTime.setText((h = (totalTime / 60)) + "小时" + (f = (totalTime % 60)) + "分钟");

                // shrink the unit labels ("小时" and "分钟")
                SpannableString spanString = new SpannableString(leijiTime.getText().toString());
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(12, true);
                // leijiTime.length() now equals the length of the text just set. The last two
                // characters are the minute unit; for "2小时5分钟" (length 7) that is [5,7).
                spanString.setSpan(span2, leijiTime.length() - 2, leijiTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span2 = new AbsoluteSizeSpan(12, true);
                // The hour unit sits just before the minute digits. For length 7 and f = 5: start
                // 7-4-1 = 2, end 7-2-1 = 4, giving [2,4). For 45 minutes, "0小时45分钟" is also length
                // 7, and two digits give [1,3).
                spanString.setSpan(span2, (leijiTime.length() - 4) - ("" + f).length(), (leijiTime.length() - 2) - ("" + f).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                leijiTime.setText(spanString);
            } else {

                leijiTime.setText("0");
            }

            keshifinishtext2.setText(typestatus);
            keshifinishtext.setText("" + bean.getResult().getJobNum());

            xuefencontentText2.setText(typestatus);
            xuefencontentText.setText("" + bean.getResult().getCredit());

            zhidaoshipinText.setText("" + bean.getResult().getReply_video_num());
            zhidaoshipinText2.setText(typestatus);

            huifutupianText.setText("" + bean.getResult().getReply_image_num());
            huifutupianText2.setText(typestatus);

            // Type0 goes to the yingbi fields and type1 to the maobi fields; the card below keeps
            // the same split, with yingbi as type0 and ruanbi as type1.
            yingbizuoyeText.setText("" + bean.getResult().getType0());
            yingbizuoyeText2.setText(typestatus);

            maobizuoyeText.setText("" + bean.getResult().getType1());
            maobizuoyeText2.setText(typestatus);


            keshiText.setText("" + bean.getResult().getJobNum());
            xuefenText.setText("" + bean.getResult().getCredit());

            shipinText.setText("" + bean.getResult().getReply_video_num());
            imgText.setText("" + bean.getResult().getReply_image_num());

            yingbiText.setText("" + bean.getResult().getType0());

            ruanbiText.setText("" + bean.getResult().getType1());
            tipText.setText(""+typestatus+"学情报告");
            // This runs after the spans are applied, so it copies the formatted hours-and-minutes
            // text (or "0"). toString drops the size spans, so the card shows plain text.
            leijiText.setText(leijiTime.getText().toString());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int version_id, boolean isNetworkErr, Throwable e) {
        super.onFaild(version_id, isNetworkErr, e);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
    }


    /**
     * Relies on tuiguang_v22 having created dialog2.
     */
    public void right_share() {

        dialog2.show();
    }

    /**
     * Inflates the share sheet once, anchors it to the bottom, and keeps references to its
     * report-card views for login_v and login_v3 to fill later.
     */
    public void tuiguang_v22() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_xueqingbaogao, null);
        dialog2 = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout layout;
        TextView qqBtn, weixinBtn, bendiBtn, kongjianBtn, pyqBtn;

        layout = (LinearLayout) view.findViewById(R.id.rl_bottom);
        qqBtn = (TextView) view.findViewById(R.id.qqBtn);
        weixinBtn = (TextView) view.findViewById(R.id.weixinBtn);
        pyqBtn = (TextView) view.findViewById(R.id.pyqBtn);
        kongjianBtn = (TextView) view.findViewById(R.id.kongjianBtn);
        bendiBtn = (TextView) view.findViewById(R.id.bendiBtn);
        linear_xin = (LinearLayout) view.findViewById(R.id.linear_xin);
        userName = (TextView) view.findViewById(R.id.userName);

        touxiang = (CircleImageView) view.findViewById(R.id.touxiang);

        erweimaImg = (ImageView) view.findViewById(R.id.erweimaImg);
        keshiText = (TextView) view.findViewById(R.id.keshiText);
        xuefenText = (TextView) view.findViewById(R.id.xuefenText);
        shipinText = (TextView) view.findViewById(R.id.shipinText);
        imgText = (TextView) view.findViewById(R.id.imgText);
        yingbiText = (TextView) view.findViewById(R.id.yingbiText);

        ruanbiText = (TextView) view.findViewById(R.id.ruanbiText);
        tipText = (TextView) view.findViewById(R.id.tipText);
        leijiText = (TextView) view.findViewById(R.id.leijiText);

        // Each button only records a shareType and calls share_v. In toShareOrder, values 1 to 4
        // select QQ, WEIXIN, QZONE and WEIXIN_CIRCLE, and 5 saves locally.
        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 1;
                share_v();
            }
        });
        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 2;
                share_v();
            }
        });

        kongjianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 3;
                share_v();
            }
        });
        pyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 4;
                share_v();
            }
        });
        bendiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = 5;
                share_v();
            }
        });
        // The sheet's width comes from LjUtils.setWidth_v, computed for this layout.
        layout.setLayoutParams(LjUtils.setWidth_v(getContext(), layout, 100, 0));

    }


    /**
     * 分享功能开始
     */
    public void share_v() {
        // Runtime permission checks apply only from Android M; earlier versions grant at install.
        // When the permission is missing, an explanation dialog and the system request go up
        // together under code 100, and onRequestPermissionsResult resumes the share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int PermissionCode_write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (PermissionCode_write != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.requestPermissions(getActivity(), "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }


    }


    /**
     * Snapshots the card as it looks now, so it should be called after login_v and login_v3 have
     * filled it. The progress dialog opened here is closed by umShareListener.onStart, or directly
     * on the local-save path. Any shareType outside 1 to 4 saves locally.
     */
    public void toShareOrder() {

        showDialog(null);
        bitmap = ToImg_share.getBitmapByView(linear_xin);
        image = new UMImage(getContext(), "");
        image = new UMImage(getContext(), bitmap);
        image.setTitle("「优墨书法网校」千棋书法");
        image.setDescription("把孩子书写问题解决在小学阶段");
        UMImage thum = new UMImage(getContext(), bitmap);
        image.setThumb(thum);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;

        if (shareType == 1) {
            toShareOrder1();
        } else if (shareType == 2) {
            toShareOrder2();
        } else if (shareType == 3) {
            toShareOrder3();
        } else if (shareType == 4) {
            toShareOrder4();
        } else {
            dismissDialog();
            // Success is judged only by whether the file exists afterwards.
            File file = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "baogao");
            String tip = file.exists() ? "已经保存到本地" : "权限不足";
            ToastUtils.show(tip);
        }

    }


    private UMImage image;
    /**
     * Defaults to 1, so a share before any button press would target QQ.
     */
    private int shareType = 1;

    /**
     * Each toShareOrderN sends the current image to one platform with the shared listener;
     * toShareOrder must set image first.
     */
    public void toShareOrder1() {
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    /**
     * Reports share outcomes as toasts. Only a successful share calls shareCredit, with "60".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Closes the progress dialog opened in toShareOrder once the platform starts.
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.e("platonResult", "platform" + platform);
            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            loginPre.shareCredit("60");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("platonError", "platform" + platform);

            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("platonCancel", "platform" + platform);
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 分享功能结束
     */


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to UMShareAPI so the share SDK receives replies from platform apps
        // and can reach umShareListener.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    //权限申请及处理
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 100 matches the request in share_v. An empty grantResults counts as denied.
        // disMissDialog closes the explanation dialog either way.
        switch (requestCode) {
            case 100:
                DialogUtils.disMissDialog();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(getContext(), "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

}
