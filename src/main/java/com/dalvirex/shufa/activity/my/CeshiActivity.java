/*
 * Entrance-test upload screen. The user takes or picks a photo of their writing and chooses a
 * photo type "0" or "1" with tijiaoBtn or tijiaoBtn2, and the scaled image goes to
 * loginPre.schoolTest. A success for request code 257 closes the screen. BaseApp.runtype picks
 * between two flows. When it is 2, the type buttons only select, a separate tijiaoBtn3 submits,
 * and a bottom dialog offers camera or gallery. Otherwise a type button submits at once, and an
 * ActionSheetDialog offers the choices. takeSuccess sets headpath and the type buttons set
 * imgtype; every submit path needs headpath to be non-empty.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.NKLTakePhotoActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;

import java.io.File;

//入学测试
public class CeshiActivity extends NKLTakePhotoActivity {
    /**
     * Path of the chosen photo; it stays empty until takeSuccess, and empty means no photo yet.
     */
    private String headpath = "";
    /**
     * Looked up only in the runtype 2 layout, so it is null otherwise; takeSuccess checks for
     * that.
     */
    TextView tijiaoBtn3;//提交审核按钮
    @Bind(R.id.ceshiImg)
    ImageView ceshiImg;
    /**
     * Also null outside runtype 2, which is how takeSuccess knows whether to size the image to the
     * frame.
     */
    private CardView cd_phone;//照片框布局
    /**
     * Sent as the second argument of schoolTest; the type buttons switch it between "0" and "1".
     */
    private String imgtype = "0";//图片类型
    @Bind(R.id.tijiaoBtn)
    TextView tijiaoBtn;//照片类型0
    @Bind(R.id.tijiaoBtn2)
    TextView tijiaoBtn2;//照片类型1

    LoginPre loginPre;

    /**
     * Built only by shufastate_v2, so it exists only for runtype 2; onViewClicked shows it only in
     * that case.
     */
    private Dialog dialog;

    @Override
    public int setLayoutId() {
        // Must agree with the runtype branch in initData, because tijiaoBtn3 and cd_phone exist
        // only in activity_ceshi12.
        return BaseApp.runtype == 2 ? R.layout.activity_ceshi12 : R.layout.activity_ceshi;
    }

    @Override
    public void initData() {
        setTitleText("入学测试");


        //runtype为2时使用不同的布局
        if (BaseApp.runtype == 2) {
            tijiaoBtn3 = (TextView) findViewById(R.id.tijiaoBtn3);
            cd_phone = (CardView) findViewById(R.id.cd_phone);
            // The selected state marks submit as ready once both a photo and a type exist; it does
            // not block clicks, so the listener checks both again.
            tijiaoBtn3.setSelected(false);
            //点击提交照片审核
            tijiaoBtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the photo first, then the type. For example, with a photo taken but
                    // no type chosen, it shows the type toast.
                    if (TextUtils.isEmpty(headpath)) {
                        UIUtils.showToastSafe("请上传日常书写照片");
                    } else {
                        if (tijiaoBtn.isSelected() || tijiaoBtn2.isSelected()) {
                            showDialog(null);
                            loginPre.schoolTest(ToImg.scal(headpath), imgtype);
                        } else {
                            UIUtils.showToastSafe("请选择照片类型");
                        }
                    }
                }
            });
            // The bottom dialog is built once here and reused for each tap on ceshiImg.
            shufastate_v2();
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * 底部弹出的拍照和选照布局
     */
    public void shufastate_v2() {
        //设置对话框弹出布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_uploadphoto, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout llBottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
        LinearLayout view_cance = (LinearLayout) view.findViewById(R.id.cancelliner);//取消按钮
        LinearLayout rightliner = (LinearLayout) view.findViewById(R.id.manliner);//拍照
        LinearLayout leftliner = (LinearLayout) view.findViewById(R.id.womanliner);//相册
        //隐藏对话框
        view_cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //拍照按钮
        rightliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final TakePhoto takePhoto = getTakePhoto();
                // compressConfig and imageUri come from NKLTakePhotoActivity; onViewClicked calls
                // initPhoto just before this dialog is shown.
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickFromCapture(imageUri);
            }
        });
        //相册选择按钮
        leftliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickFromGallery();
            }
        });
        //设置底部布局参数
        ViewGroup.LayoutParams layoutParams = LjUtils.setWidth_v(CeshiActivity.this, llBottom, 100, 0);
        llBottom.setLayoutParams(layoutParams);
    }

    @Override
    public void takeCancel() {
    }

    /**
     * 拍照成功回调函数
     */
    @Override
    public void takeSuccess(TResult result) {
        // Stored in headpath, so every later submit uploads this image until another photo
        // replaces it.
        String imagePaths = result.getImage().getPath();
        // Logs the file size in whole kilobytes (integer division).
        Log.e("Size", "" + new File(imagePaths).length() / 1024);
        Log.e("suss", "takephoto:" + imagePaths);
        headpath = imagePaths;
        Bitmap bitmap = BitmapFactory.decodeFile(headpath);
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 照片框只在runtype为2的布局中存在
        if (cd_phone != null) {
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) ceshiImg.getLayoutParams();
            // Fits the image inside cd_phone while keeping its aspect ratio. A 4000x3000 image in
            // a 600-wide frame gets height 3000*600/4000 = 450. A 3000x4000 image in an 800-high
            // frame gets width 3000*800/4000 = 600.
            if (width >= height) {
                para.height = height * cd_phone.getWidth() / width;
                para.width = cd_phone.getWidth();
            } else {
                para.width = width * cd_phone.getHeight() / height;
                para.height = cd_phone.getHeight();
            }
            ceshiImg.setLayoutParams(para);
        }
        ceshiImg.setImageBitmap(bitmap);
        ceshiImg.setScaleType(ImageView.ScaleType.FIT_XY);
        ceshiImg.setAdjustViewBounds(true);
        // Covers the case where the type was chosen before the photo, so submit becomes ready
        // whichever comes first.
        if (!TextUtils.isEmpty(headpath) && tijiaoBtn3 != null) {
            if (tijiaoBtn.isSelected() || tijiaoBtn2.isSelected()) {
                tijiaoBtn3.setSelected(true);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * 上传测试图
     */
    @OnClick({R.id.ceshiImg, R.id.tijiaoBtn, R.id.tijiaoBtn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ceshiImg:
                // Runs before either picker so the photo settings are ready for the capture or
                // gallery call.
                initPhoto();
                if (BaseApp.runtype == 2) {
                    dialog.show();
                } else {
                    // Outside runtype 2 a new action sheet is built on each tap.
                    new ActionSheetDialog(this).builder()
                            .setCancelable(false).setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            final TakePhoto takePhoto = getTakePhoto();
                                            takePhoto.onEnableCompress(compressConfig, true);
                                            takePhoto.onPickFromCapture(imageUri);
                                        }
                                    })
                            .addSheetItem("相册选择", ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            final TakePhoto takePhoto = getTakePhoto();
                                            takePhoto.onEnableCompress(compressConfig, true);
                                            takePhoto.onPickFromGallery();
                                        }
                                    }).show();
                }
                break;
            case R.id.tijiaoBtn:
                // Selecting one type deselects the other, so at most one is ever selected.
                tijiaoBtn.setSelected(true);
                tijiaoBtn2.setSelected(false);
                imgtype = "0";
                // Outside runtype 2, choosing a type also submits right away. Without a photo it
                // only shows a toast, but the selection is kept.
                if (BaseApp.runtype != 2) {
                    if (TextUtils.isEmpty(headpath)) {
                        UIUtils.showToastSafe("请上传日常书写照片");
                    } else {
                        showDialog(null);
                        loginPre.schoolTest(ToImg.scal(headpath), imgtype);
                    }
                } else {
                    // In runtype 2 this only marks tijiaoBtn3 ready; the upload waits for that
                    // button.
                    if (!TextUtils.isEmpty(headpath)) {
                        if (tijiaoBtn.isSelected() || tijiaoBtn2.isSelected()) {
                            tijiaoBtn3.setSelected(true);
                        }
                    }
                }
                break;
            case R.id.tijiaoBtn2:
                tijiaoBtn.setSelected(false);
                tijiaoBtn2.setSelected(true);
                // Same flow as tijiaoBtn, but with type "1".
                imgtype = "1";
                if (BaseApp.runtype != 2) {
                    if (TextUtils.isEmpty(headpath)) {
                        UIUtils.showToastSafe("请上传日常书写照片");
                    } else {
                        showDialog(null);
                        loginPre.schoolTest(ToImg.scal(headpath), imgtype);
                    }
                } else {
                    if (!TextUtils.isEmpty(headpath)) {
                        if (tijiaoBtn.isSelected() || tijiaoBtn2.isSelected()) {
                            tijiaoBtn3.setSelected(true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            // Only request code 257 is handled; other codes just close the dialog.
            case 257:
                login_v3(data);
                break;
        }
    }

    private void login_v3(Object data) {
        // For code 257 the data is expected to be a BaseBean.
        BaseBean baseBean = (BaseBean) data;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("上传成功，请等待老师查看");
            // Closes the screen only on success; on failure it stays open with headpath and
            // imgtype kept, so the user can submit again.
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isReLoad, Throwable t) {
        // Only the dialog is closed; the photo and the chosen type stay as they were.
        super.onFaild(requestCode, isReLoad, t);
        dismissDialog();
    }

}
