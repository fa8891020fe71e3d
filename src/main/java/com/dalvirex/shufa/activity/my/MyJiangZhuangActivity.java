/*
 * Shows the member's certificates in a gallery and lets the user share the centered card to a
 * social platform or save it as an image file. initData uses the loginPre presenter that initView
 * creates, so initView must run first; initData wires the share buttons and asks for the
 * certificate list. The presenter answers through success with request code 376, or through
 * onFaild. Each share button stores a code in type and goes through share_v, which checks the
 * storage-write permission first on API 23 and above. toShareOrder renders the centered card into
 * a bitmap and either hands it to a share call or writes it to a file; umShareListener then
 * reports the outcome.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyJiangZhuangListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.GalleryRecyclerView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class MyJiangZhuangActivity extends ShufaActivity {


    private GalleryRecyclerView mGalleryRecyclerView;

    /**
     * Certificates from the latest response. The gallery adapter is built over this same list
     * object, so it is cleared and refilled in place rather than replaced.
     */
    private List<MyJiangZhuangListBean.ResultBean.ListBean> mList = new ArrayList<>();
    LoginPre loginPre;
    /**
     * Last snapshot of the centered card, set in toShareOrder and used both for the share image
     * and for the save-to-file branch.
     */
    Bitmap bitmap;

    /**
     * Filled by the generated ViewBinder. It is hidden when the list comes back empty.
     */
    @Bind(R.id.rl_bottom)
    LinearLayout rl_bottom;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_jiangzhuang;
    }

    @Override
    public void initData() {
        setTitleText("我的奖状");
        tuiguang_v22();
        // The loading dialog opened here is closed by success or onFaild, whichever the presenter
        // calls.
        showDialog(null);
        loginPre.getHardWorkByMemberId();

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        mGalleryRecyclerView = (GalleryRecyclerView) findViewById(R.id.gallery);
    }

    @Override
    public void success(Object result, int reqCode) {
        super.success(result, reqCode);
        dismissDialog();
        // Only code 376, the certificate list, is handled. Any other code just closes the dialog
        // after super.success.
        switch (reqCode) {
            case 376:
                login_v3(result);
                break;
        }
    }

    /**
     * Handles the certificate list for code 376, so the result is cast to MyJiangZhuangListBean. A
     * failed response only shows the server message and leaves mList as it was.
     */
    private void login_v3(Object result) {
        MyJiangZhuangListBean listBean = (MyJiangZhuangListBean) result;
        if (listBean.isSuccess()) {
            mList.clear();
            mList.addAll(listBean.getResult().getList());
            // With at least one certificate the gallery is built. With none, the bottom share bar
            // is hidden, since there would be no centered card to render.
            if (mList.size() > 0) {
                setHuaDong(listBean);
            } else {
                rl_bottom.setVisibility(View.GONE);
            }
        } else {
            UIUtils.showToastSafe(listBean.getMsg());
        }
    }

    @Override
    public void onFaild(int reqCode, boolean hasInternet, Throwable e) {
        super.onFaild(reqCode, hasInternet, e);
        dismissDialog();
    }

    /**
     * Sets off-center cards to 90% scale and alpha and attaches a new adapter on each call. The
     * bean is captured so that every card shows the same member name, avatar, QR code and day
     * count.
     */
    public void setHuaDong(final MyJiangZhuangListBean bean) {
        mGalleryRecyclerView.setCanAlpha(true);            // 修改透明度
        mGalleryRecyclerView.setCanScale(true);            // 修改大小
        mGalleryRecyclerView.setBaseScale(0.90f);           //设置底图缩放
        mGalleryRecyclerView.setBaseAlpha(0.90f);           // 可以看见底图
        mGalleryRecyclerView.setAdapter(new CommonAdapter<MyJiangZhuangListBean.ResultBean.ListBean>(this, R.layout.item_jiangzhuang, mList) {
            @Override
            public void convert(ViewHolder holder, MyJiangZhuangListBean.ResultBean.ListBean item, int position) {
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                CircleImageView civTouxiang = (CircleImageView) holder.getView(R.id.civ_touxiang);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvLianxu = (TextView) holder.getView(R.id.tv_lainxu);
                ImageView qrImage = (ImageView) holder.getView(R.id.erweimaImg2);
                RelativeLayout llShare = (RelativeLayout) holder.getView(R.id.ll_share);
                int width = UIUtils.getDisplayWidth(MyJiangZhuangActivity.this);
                ViewGroup.LayoutParams layoutParams = llShare.getLayoutParams();
                // Each card is 90% of the screen width and 1.78 times that width in height. For
                // example, a 1080 px screen gives a width of 972 and a height of 972*178/100 =
                // 1730 after integer division.
                layoutParams.width = width * 90 / 100;
                layoutParams.height = layoutParams.width * 178 / 100;
                llShare.setLayoutParams(layoutParams);
                ImagLoaderUtils.showImage(item.getImage(), ivImg);
                // Shows the smaller of the member's overall count and the item's endDay. With num
                // 12 and endDay 7 it shows "7"; with num 5 and endDay 7 it shows "5"; when the two
                // are equal it shows num.
                tvLianxu.setText(bean.getResult().getNum() > item.getEndDay() ? item.getEndDay() + "" : bean.getResult().getNum() + "");

                tvName.setText(bean.getResult().getNickName());
                // The date is the current day at binding time, not a date taken from the item.
                tvTime.setText(DateUtil.today());
                ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), civTouxiang);
                ImagLoaderUtils.showImage(bean.getResult().getQrCode(), qrImage);
            }
        });

    }


    /**
     * Codes set here are read by toShareOrder: 1 is QQ, 2 is WeChat, 3 is Qzone, 4 is WeChat
     * Moments, and 5 falls to the save-to-file branch.
     */
    public void tuiguang_v22() {

        LinearLayout bottom2View = (LinearLayout) findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) findViewById(R.id.bendiBtn);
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
        ViewGroup.LayoutParams rl_bottom2Params = LjUtils.setWidth_v(this, bottom2View, 100, 0);
        bottom2View.setLayoutParams(rl_bottom2Params);
    }

    /**
     * Without the permission on API 23 and above, it shows an explanation dialog and requests the
     * permission with code 100. onRequestPermissionsResult then continues into toShareOrder if the
     * user grants it. Otherwise it goes straight to toShareOrder.
     */
    public void share_v() {
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    public void toShareOrder() {

        showDialog(null);
        // Snapshots whichever card is centered at the moment of the tap, so the shared or saved
        // image follows the user's scroll position.
        bitmap = ToImg_share.getBitmapByView(mGalleryRecyclerView.getCenterView());
        image = new UMImage(MyJiangZhuangActivity.this, "");
        image = new UMImage(MyJiangZhuangActivity.this, bitmap);
        // PNG with quality-based compression. The thumbnail is built from the same bitmap as the
        // main image.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩方式，根据画质进行压缩
        image.setTitle("「优墨书法网校」千棋书法");//分享图片的标题
        UMImage thumb = new UMImage(MyJiangZhuangActivity.this, bitmap);
        image.setThumb(thumb);//缩略图
        image.setDescription("把孩子书写问题解决在小学阶段");//描述
        // For codes 1 to 4 the loading dialog stays open until umShareListener.onStart closes it.
        // The default branch covers 5 and any other value: it closes the dialog itself and writes
        // the bitmap to disk.
        switch (type) {
            case 1:
                toShareOrder1();
                break;
            case 2:
                toShareOrder2();
                break;
            case 3:
                toShareOrder3();
                break;
            case 4:
                toShareOrder4();
                break;
            default:
                dismissDialog();
                File f = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "xueshengzheng");
                // The existence of the written file is the only test of success. If it is missing,
                // the user is told the permission is insufficient.
                if (f.exists()) {
                    ToastUtils.show("已经保存到本地");
                } else {
                    ToastUtils.show("权限不足");
                }

                break;
        }

    }

    /**
     * Each toShareOrderN sends the image prepared by toShareOrder to one platform with the shared
     * listener, so the image must be built before it is called.
     */
    public void toShareOrder1() {
        new ShareAction(MyJiangZhuangActivity.this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(MyJiangZhuangActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(MyJiangZhuangActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {

        new ShareAction(MyJiangZhuangActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).share();

    }

    /**
     * Both are shared across the share flow: type is set by the button tap and image by
     * toShareOrder. type starts at 1.
     */
    private UMImage image = null;
    private int type = 1;

    /**
     * onStart closes the dialog opened in toShareOrder. Only onResult calls
     * loginPre.shareCredit("18"); error and cancel just show a toast.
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

            Toast.makeText(MyJiangZhuangActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            loginPre.shareCredit("18");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyJiangZhuangActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MyJiangZhuangActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is passed to UMShareAPI, which the share SDK uses to deliver its
        // callbacks after the user returns from the other app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches the request made in share_v. On a grant, toShareOrder runs with type
        // still holding the tapped button's value. Other codes go to super.
        switch (requestCode) {
            case 100:
                DialogUtils.disMissDialog();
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


}
