/*
 * Lists the user's coupons for one status and shares an invite link for coupons in the status "5"
 * tab. The status comes from the "type" argument, with "0" becoming "5", and getData passes it to
 * LoginPre.getMyCouponList. The reply comes back through success with flag 179; it refills
 * dataSouce and refreshes the adapter, and failedliner is shown when the list is empty. The
 * adapter calls shiyong with a row position: status "1" opens a course screen, while status "5"
 * stores the coupon's id, content and kind, then opens a bottom share dialog once storage
 * permission is held. Each share button sets type and sends a UMWeb link, and the result listener
 * then calls loginPre.shareCourseOrCoupon.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YhqCallBack;
import com.dalvirex.shufa.adapter.YouHuiQAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.YouhuiQBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
@SuppressLint("WrongConstant")
public class YouhuiQFragment extends ShufaFragment implements YhqCallBack {
    @Bind(R.id.listView)
    ListView listView;
    /**
     * The adapter is given this same list object, so login_v3 clears and refills it in place
     * instead of assigning a new list.
     */
    List<YouhuiQBean.ResultBean> dataSouce = new ArrayList<>();
    YouHuiQAdapter adapter;
    LoginPre loginPre;
    /**
     * Share target chosen in the dialog: 1 QQ, 2 WeChat, 3 Qzone, 4 WeChat Moments; any other
     * value only dismisses the dialog.
     */
    private int type;
    /**
     * Built once by tuiguang_v22 on the first share and then reused for later shares.
     */
    private Dialog dialog2;
    private UMImage image;
    /**
     * Assigned in share_v2; the dialog, ShareAction, the toasts and onActivityResult all read it.
     */
    private FragmentActivity activity;
    @Bind(R.id.failedliner)
    RelativeLayout failedliner;

    /**
     * Stays "1" when the fragment has no arguments.
     */
    String status = "1";
    String content="";
    String id="";
    String type3="";//1 现金优惠券   其他 课程兑换券
    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched every time the fragment resumes, so changes made on other screens
        // show up on return.
        getData();
    }
    @Override
    public int setLayoutId() {
        return BaseApp.runtype==2?R.layout.activity_youhuiquan3:R.layout.activity_youhuiquan;
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields an empty status; "0", from the activity's four-tab numbering,
            // is remapped to "5".
            status = bundle.getString("type", "");
            if ("0".equals(status)) {
                status = "5";
            }
            // The first fetch happens only when arguments exist; otherwise loading waits for
            // onResume.
            getData();
        }
        // The adapter gets this fragment as its YhqCallBack, which is how row taps reach shiyong.
        adapter = new YouHuiQAdapter(dataSouce, this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }

    public void getData() {
        // The loading dialog opened here is closed by success or onFaild.
        showDialog(null);
        loginPre.getMyCouponList(status);
    }

    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        dismissDialog();
        // Flag 201 handles a server reply to an action on a coupon, and flag 179 handles the list
        // fetch; any other flag only closes the dialog.
        switch (flag) {
            case 201:
                login_v(result);
                break;
            case 179://获取我的指定优惠券列表
                login_v3(result);
                break;
        }
    }

    private void login_v(Object result) {
        BaseBean bean  = (BaseBean) result;
        if (bean.isSuccess()){
            UIUtils.showToastSafe("激活成功");
            // On success the list is fetched again so it reflects the change; on failure the
            // server message is shown as a toast.
            getData();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        YouhuiQBean bean  = (YouhuiQBean) result;
        if (bean.isSuccess()){
            dataSouce.clear();
            dataSouce.addAll(bean.getResult());
            // An empty result shows failedliner; otherwise it is hidden again, which matters when
            // the list refills after having been empty.
            failedliner.setVisibility(dataSouce.size()<1 ?View.VISIBLE:View.GONE);
            adapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int flag, boolean supportCache, Throwable e) {
        super.onFaild(flag, supportCache, e);
        dismissDialog();
    }

    @Override
    public void shiyong(int position) {
        // What a row action does depends on this tab's status; for statuses other than "1" and "5"
        // it does nothing.
        if ("1".equals(status)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataSouce.get(position).getId());
            gotoActivity(MyKc5Activity.class,bundle);
        } else if ("5".equals(status)) {
            // Coupon type "1" maps to the cash coupon label and any other type to the course
            // voucher label, as the field note describes.
            type3="1".equals(dataSouce.get(position).getType())?"现金优惠券":"课程兑换券";
            id=dataSouce.get(position).getId();
            content=dataSouce.get(position).getContent();
            share_v2();
        }
    }

    public void share_v2() {
        activity = getActivity();
        if (Build.VERSION.SDK_INT >= 23) {
            // If storage permission is missing, it is requested under code 100 and the method
            // returns; share runs later from onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
            share();
        } else {
            share();
        }
    }

    private void share() {
        // The dialog is created on the first call only, tied to the activity that was current at
        // that moment.
        if (dialog2 == null) {
            tuiguang_v22();
        }
        dialog2.show();//显示弹窗
    }

    public void tuiguang_v22() {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_sharexunz, null);
        dialog2 = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        LinearLayout rl_bottom = (LinearLayout) view.findViewById(
                R.id.rl_bottom);
        TextView qqBtn = (TextView) view.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) view.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) view.findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) view.findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) view.findViewById(R.id.bendiBtn);
        // The local-save button is hidden, so type 5 cannot be picked from this dialog.
        bendiBtn.setVisibility(View.GONE);
        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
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
        bendiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                share_v();
            }
        });

        // The bottom bar takes the layout params that LjUtils.setWidth_v returns for it.
        LinearLayout.LayoutParams layoutLayoutParams1 = LjUtils
                .setWidth_v(activity, rl_bottom, 100, 0);
        rl_bottom.setLayoutParams(layoutLayoutParams1);
    }

    public void share_v() {
        toShareOrder();
    }

    public void toShareOrder() {
        image = new UMImage(getContext(), "");//网络图片
        // The first image is replaced at once, so the thumbnail is always the app_logo2 drawable,
        // PNG-compressed by quality.
        image = new UMImage(getContext(), R.drawable.app_logo2);
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;// 压缩格式设置

        // Each platform branch shares the same link and text; type only picks the platform.
        if (type == 1) {
            toShareOrder1();
        } else if (type == 2) {
            toShareOrder2();
        } else if (type == 3) {
            toShareOrder3();
        } else if (type == 4) {
            toShareOrder4();
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dialog2.dismiss();
                }
            }).start();
        }
    }

    public void toShareOrder1() {
        // The link is the fixed join address followed by the coupon id, and the coupon content
        // serves as both the title and the text. The four toShareOrder methods differ only in
        // platform.
        UMWeb web = new UMWeb("http://m.app.example/handWriting//web/join/"+ id);
        web.setTitle(content);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("我在示例学堂学习书法，分享优惠券邀你一起加入学习");//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withText(content).withMedia(web).setCallback(umShareListener)
                .share();

    }

    public void toShareOrder2() {
        UMWeb web = new UMWeb("http://m.app.example/handWriting//web/join/"+ id);
        web.setTitle(content);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("我在示例学堂学习书法，分享优惠券邀你一起加入学习");//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(content).withMedia(web).setCallback(umShareListener)
                .share();

    }

    public void toShareOrder3() {

        UMWeb web = new UMWeb("http://m.app.example/handWriting//web/join/"+ id);
        web.setTitle(content);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("我在示例学堂学习书法，分享优惠券邀你一起加入学习");//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                .withText(content).withMedia(web).setCallback(umShareListener)
                .share();
    }

    public void toShareOrder4() {
        UMWeb web = new UMWeb("http://m.app.example/handWriting//web/join/"+ id);
        web.setTitle(content);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("我在示例学堂学习书法，分享优惠券邀你一起加入学习");//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(content).withMedia(web).setCallback(umShareListener)
                .share();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share SDK gets the result of the
        // platform screen it opened.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 matches share_v2's request; an empty grantResults array counts as a denial and
        // shows the toast.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share();
            } else {
                Toast.makeText(activity, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Receives share outcomes from every platform; only a successful share triggers a server call.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            // This dialog is closed by success or onFaild once shareCourseOrCoupon replies.
            showDialog(null);
            loginPre.shareCourseOrCoupon("2");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
