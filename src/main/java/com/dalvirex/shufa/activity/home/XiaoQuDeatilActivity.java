/*
 * Shows one campus: a blurred cover image, the name, student and teacher counts, address, opening
 * hours, distance, an image strip and a teacher list, plus navigation and call actions. loginPre
 * is created in initView and used in initData, so initView must run first. initData requests the
 * detail (event 380) and the teacher list (event 381) for the id and coordinates passed in the
 * intent. Results arrive in success, which fills the views. dataBean stays null until the detail
 * succeeds, and onClick does nothing until then.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.adapter.XiaoQuImgAdapter;
import com.dalvirex.shufa.adapter.XiaoQuTeacherAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.ZhiYingCampusDetailBean;
import com.dalvirex.shufa.bean.ZhiYingCampusTeacherListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.security.MessageDigest;
import java.util.ArrayList;

public class XiaoQuDeatilActivity extends Shufa5Activity {

    @Bind(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_xueyuan)
    TextView tv_xueyuan;
    @Bind(R.id.tv_teacher)
    TextView tv_teacher;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_juli)
    TextView tv_juli;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;



    /**
     * Campus id taken from the "id" extra and sent with both requests.
     */
    private String xiaoQuId = "";
    /**
     * Coordinate strings from the "lat" and "lon" extras; they go to the detail request in
     * longitude-then-latitude order.
     */
    private String mLantitude;
    private String mLongtitude;



    private LoginPre loginPre;
    private XiaoQuTeacherAdapter tjAdapter;
    private XiaoQuImgAdapter zuoPinAdapter;

    /**
     * Set only by a successful event 380; onClick relies on it being null to ignore early taps.
     */
    private ZhiYingCampusDetailBean.DataBean dataBean = null;

    @Override
    public int setLayoutId() {
        return R.layout.activity_xiaoqu_detail;
    }

    @Override
    public void initData() {

        setBack();

        xiaoQuId = getIntent().getStringExtra("id");
        mLantitude = getIntent().getStringExtra("lat");
        mLongtitude = getIntent().getStringExtra("lon");

        loginPre.getXxCampusDetail(xiaoQuId, mLongtitude, mLantitude);
        loginPre.getCampusTeacherList(xiaoQuId);

    }

    @Override
    public void initView() {

        loginPre = new LoginPre(this);


    }

    @OnClick({R.id.rl_daohang, R.id.btn_yuyue})
    public void onClick(View view) {
        //详情尚未加载完成
        if (dataBean == null)
            return;
        switch (view.getId()) {
            case R.id.rl_daohang:

                // Baidu Maps is tried first and gets the stored coordinates unchanged. Gaode is
                // tried next, and its point is first converted by bd2gd, with points[0] and
                // points[1] passed in the same order as the input.
                if (LjUtils.isInstallApk(this, "com.baidu.BaiduMap")) {
                    LjUtils.goBaiduMap(this, dataBean.getLatitude(), dataBean.getLongitude(), dataBean.getName());
                } else if (LjUtils.isInstallApk(this, "com.autonavi.minimap")) {
                    double[] points = LjUtils.bd2gd(dataBean.getLatitude(), dataBean.getLongitude());
                    LjUtils.goGaodeMap(this, points[0], points[1], dataBean.getName());
                } else {
                    UIUtils.showToastSafe("尚未安装地图软件");
                }

                break;
            case R.id.btn_yuyue:

                // With no phone number the tap does nothing.
                if (TextUtils.isEmpty(dataBean.getPhone()))
                    return;

                // Confirm opens the dialer with the number filled in, which leaves the user to
                // place the call; cancel only closes the dialog.
                DialogUtils.showDialog2(this, "立即呼叫", "预约试听", dataBean.getPhone(), new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        //跳转到拨号界面，同时传递电话号码
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getPhone()));

                        startActivity(dialIntent);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });

                break;
        }
    }

    @Override
    public void success(Object result, int event) {
        super.success(result, event);
        // The loading dialog closes for every event, before the switch, so codes other than 380
        // and 381 also clear it.
        dismissDialog();
        switch (event) {
            case 380://示范校校区详情
                login_v3(result);
                break;
            case 381://示范校校区老师列表
                ZhiYingCampusTeacherListBean listBean = (ZhiYingCampusTeacherListBean) result;
                if (listBean.getCode() == 200) {

                    // The teacher list is built on each successful 381 reply, replacing any
                    // earlier adapter.
                    recycleView1.setLayoutManager(new LinearLayoutManager(this));
                    tjAdapter = new XiaoQuTeacherAdapter(listBean.getData());
                    recycleView1.setAdapter(tjAdapter);
                    // Nested scrolling is off so the list does not scroll separately from its
                    // parent.
                    recycleView1.setNestedScrollingEnabled(false);

                } else {
                    UIUtils.showToastSafe(listBean.getMsg());
                }

                break;
        }
    }

    private void login_v3(Object result) {
        ZhiYingCampusDetailBean bean = (ZhiYingCampusDetailBean) result;
        if (bean.getCode() == 200) {
            // Assigning dataBean here is what enables the navigation and call buttons.
            dataBean = bean.getData();
            // Only the first image becomes the cover. An empty list leaves the cover as the layout
            // defines it.
            if (bean.getData().getImages().size() > 0)
                Glide.with(this).load((String) bean.getData().getImages().get(0)).apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(XiaoQuDeatilActivity.this))).into(iv_fengmian);

            tv_name.setText(bean.getData().getName());
            tv_xueyuan.setText("学员：" + bean.getData().getStudentNum());
            tv_teacher.setText("教师：" + bean.getData().getTeacherNum());
            tv_address.setText(bean.getData().getAddress());
            tv_time.setText(bean.getData().getBusiness_time());
            // Walking time is distance times 15, truncated: a distance of 2.4 gives 36 minutes,
            // and 0.1 gives 1.5, which becomes 1.
            tv_juli.setText("距您" + bean.getData().getDistance() + "km，需要步行" + (int) (bean.getData().getDistance() * 15.0) + "分钟");


            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            zuoPinAdapter = new XiaoQuImgAdapter(bean.getData().getImages());
            recyclerView2.setAdapter(zuoPinAdapter);
            zuoPinAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent(XiaoQuDeatilActivity.this, BigPic4Activity.class);
                    // The full image list and the tapped index go to BigPic4Activity under "list"
                    // and "post".
                    intent.putStringArrayListExtra("list", (ArrayList) bean.getData().getImages());
                    intent.putExtra("post", position);
                    startActivity(intent);
                }
            });


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnline, Throwable ex) {
        // A failed request also closes the loading dialog, so it never stays open after either
        // outcome.
        super.onFaild(requestCode, isOnline, ex);
        dismissDialog();
    }


    /**
     * Glide transformation that first center-crops to the target size through CenterCrop and then
     * blurs the result with blurBitmap.
     */
    public class GlideBlurTransformation extends CenterCrop {

        private Context context;

        public GlideBlurTransformation(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            // The output is half the target size. For a 400x300 target, the crop is 400x300 and
            // the blurred bitmap is 200x150, with radius 10.
            return blurBitmap(context, bitmap, 10f, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        }
    }

    /**
     * 模糊处理，先缩放到 outWidth x outHeight 再做模糊
     *
     * @param blurRadius 模糊系数，(0,25]
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int outWidth, int outHeight) {
        // Scaling down first reduces the pixels the blur must process; bitmap is a second bitmap
        // of the same size that receives the result.
        Bitmap outputBitmap = Bitmap.createScaledBitmap(image, outWidth, outHeight, false);
        Bitmap bitmap = Bitmap.createBitmap(outputBitmap);
        final RenderScript renderScript = RenderScript.create(context);
        final ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, outputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, bitmap);
        // The radius must lie in (0, 25]; the transform passes 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) intrinsicBlur.setRadius(blurRadius);
        intrinsicBlur.setInput(tmpIn);
        // forEach runs the blur from tmpIn into tmpOut, and copyTo writes those pixels into
        // bitmap, which is returned.
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(bitmap);
        return bitmap;
    }

}
