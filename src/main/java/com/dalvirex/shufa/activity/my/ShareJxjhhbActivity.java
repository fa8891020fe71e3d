/*
 * Shows a carousel of teaching-plan poster images passed in through the intent, with a dot
 * indicator and a companion image that follows the selected page. Tapping the title bar's "保存"
 * text saves the poster frame ll_img to storage. initData sizes the banner and calls getData,
 * which fills the banner from the bundle's "type" list and the companion image from "type2".
 * Saving goes from share_v through a storage permission check to toShareOrder, which renders
 * ll_img to a bitmap and writes it to a file. When the check in toShareOrder fails,
 * checkPermissions asks for the missing storage permissions, and onRequestPermissionsResult shows
 * a toast for each refusal.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareJxjhhbActivity extends ShufaActivity {


    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Image addresses for the banner pages, copied from the bundle's "type" list; the loader and
     * aboutRadioGroup both index it by page.
     */
    List<String> mfList = new ArrayList<>();
    /**
     * type holds the page images and type2 the companion image for each page, matched by index.
     */
    private ArrayList<String> type,type2;


    @Override
    public void initData() {
        setTitleText("教学计划海报");
        setRightText("保存");
        xBanner.setLayoutParams(LjUtils.setWidth_v2(this, xBanner, 45, 80));

        getData();

    }

    public void getData() {

        login_v3();
    }

    @OnClick(R.id.common_right_title)
    public void share_v() {

        // From API 23 on, storage access is a runtime permission. Without it, share_v only asks
        // for it and the user taps again after granting; below 23 the poster is saved straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult reacts only to MY_PERMISSIONS_REQUEST, so no toast
                // follows this request with code 100.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
               toShareOrder();
            }
        } else {
            toShareOrder();
        }


    }
    /**
     * 检查权限
     */
    public boolean quanxian_v(){
        // A one-element array lets the anonymous callbacks set the flag that the method returns.
        final boolean[] isQuanxian = {false};
        if (Build.VERSION.SDK_INT >= 23) {
            // AndPermission asks for perStr; onGranted sets the flag, and onDenied shows a toast
            // asking the user to allow the permission.
            AndPermission.with(getApplicationContext())
                    .permission(perStr)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            isQuanxian [0]= true;
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            UIUtils.showToastSafe("请同意权限否则无法保存海报图片");
                        }
                    })
                    .start();
        } else {
            // Before API 23 storage permissions are granted at install, so the flag is set
            // directly.
            isQuanxian [0]= true;
        }
        return isQuanxian [0];

    }
    private void toShareOrder() {
        boolean quanxian_v = quanxian_v();
        if (quanxian_v){
            // Renders the current state of ll_img into a bitmap, then ToImg_jxjh writes it with
            // the arguments "/jxjh/" and "jxjh".
            Bitmap bitmap = ToImg_share.getBitmapByView(ll_img);
            File file = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/","jxjh");
            String str = "";
            // The toast reports success when the returned file exists, and otherwise says
            // permission is lacking.
            if (file.exists()){
                str = "海报已经保存到本地";
            }else {
                str = "权限不足";
            }
            ToastUtils.show(str);
        }else {
            // Falls back to the system permission dialog for whichever storage permissions are
            // still missing.
            checkPermissions();
        }
    }

    private void login_v3() {
        mfList.clear();
         // Expects the intent to carry a "data" bundle with a "type" string list; the same bundle
         // is read again for "type2".
         type = getIntent().getBundleExtra("data").getStringArrayList("type");
        mfList.addAll(type);
        type2 = getIntent().getBundleExtra("data").getStringArrayList("type2");
        // The companion image starts on type2's first entry, and only when that list is non-empty.
        if (type2.size()>0){
            ImagLoaderUtils.showImage3(type2.get(0),img_zitie);
        }
        xBanner.setData(mfList, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImagLoaderUtils.showImage3(mfList.get(position),(ImageView) view);
                banner.setPageChangeDuration(3000);
            }

        });

        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);

                // type2 may be shorter than the page list. With two entries, selecting page 3
                // leaves the image from the last page that had a match.
                if (type2.size()>position){
                    ImagLoaderUtils.showImage3(type2.get(position),img_zitie);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        xBanner.setPageTransformer(Transformer.Default);
        xBanner.setPointsIsVisible(false);
        aboutRadioGroup();
    }

    /**
     * Builds one dot per page, with the id equal to the index, and checks the first dot so it
     * matches the banner's first page.
     */
    private void aboutRadioGroup() {
        radioGroup.removeAllViews();
        for (int i = 0; i < mfList.size(); i++) {
            RadioButton child = new RadioButton(this);
            child.setButtonDrawable(android.R.color.transparent);
            child.setId(i);
            child.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.share_point_tf), null, null);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 0, 0);
            child.setLayoutParams(layoutParams);
            radioGroup.addView(child, layoutParams);
        }
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }
    private AudioRecord audioRecord;
    private FileInputStream fileInputStream;
    private AudioTrack audioTrack;
    private boolean isRecording;
    /**
     * The request code used by checkPermissions and the only code that onRequestPermissionsResult
     * reacts to.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1001;
    /**
     * The storage permissions requested by both quanxian_v and checkPermissions.
     */
    String[] perStr = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 所有的权限
     */
    private List<String> mPermissionList = new ArrayList<>();

    /**
     * 检查权限
     */
    private void checkPermissions() {
        // 版本判断
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Collects only the permissions not yet granted; when all are granted, nothing is
            // requested.
            for (int i = 0; i < perStr.length; i++) {
                int checkPermission = ContextCompat.checkSelfPermission(this, perStr[i]);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(perStr[i]);
                }
            }
            if (!mPermissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        mPermissionList.toArray(new String[mPermissionList.size()]),
                        MY_PERMISSIONS_REQUEST);
            }
        }
    }

    /**
     * 申请权限
     *
     * @param requestCode  请求权限的requestCode
     * @param permissions  请求的权限数组
     * @param grantResults 返回权限请求结果的数组，成功则相应权限位置处值为0
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // Shows one toast per refused permission, so two refusals show the message twice.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        UIUtils.showToastSafe("请同意权限否则无法保存海报图片");
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_share_jxjhhb;
    }
    /**
     * ll_img is the frame that toShareOrder captures as the saved poster.
     */
    @Bind(R.id.ll_img)
    FrameLayout ll_img;
    @Bind(R.id.img_zitie)
    ImageView img_zitie;

}
