/*
 * Screen for creating a list entry. The user enters a title and content, picks a target on another
 * screen, and picks one image or one video, which is uploaded to OSS straight away. Picker results
 * arrive in onActivityResult, which shows a preview and starts oss_v; the upload callbacks then
 * store the returned URL in imgOss or shipinOss. Submitting checks those fields and calls
 * loginPre.addQingDan, and success moves on to AddQingDan2Activity when the response reports
 * success. imgOss, shipinOss and isImg are shared state, and choosing one media kind clears the
 * URL of the other.
 */
package com.dalvirex.shufa.activity.my;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.OssService;
import com.dalvirex.shufa.utils.ToImg2;
import com.yanzhenjie.album.Album;

public class AddQingDanActivity extends ShufaActivity implements OssService.picResultCallback{
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_context)
    EditText etContext;
    @Bind(R.id.fiv)
    RoundAngleImageView2 fiv;
    @Bind(R.id.iv_del)
    ImageView ivDel;
    @Bind(R.id.ll_del)
    LinearLayout llDel;
    @Bind(R.id.tv_zhixiang)
    TextView tvZhixiang;
    /**
     * Request code for the system video picker; 103 is used for the image picker and 102 for the
     * target screen, and onActivityResult tells results apart by these codes.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101; // 选择视频
    private String currentInputVideoPath = "";
    private String imgPath ="";
    private String imgOss="";
    private String shipinOss;
    private  LoginPre loginPre;
    /**
     * Media kind sent on submit: true sends "0" to addQingDan and false sends "1".
     */
    private boolean isImg = true;
    @Bind(R.id.iv_bofang)
    ImageView iv_bofang;
    /**
     * Both are filled from the target screen's result; memberIds goes to the server, while
     * memberName is only shown in tvZhixiang.
     */
    private String memberIds="";
    private String memberName="";

    @Override
    public void initData() {
        setTitleText("新建临时计划");
    }
    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_qingdan;
    }

    @OnClick({R.id.ll_del, R.id.tv_zhixiang, R.id.relative, R.id.tijiaoBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_del:

                break;
            case R.id.tv_zhixiang:
                this.gotoActivityForResult(QingDanZhiXiangActivity.class,null,102);


                break;
            case R.id.relative:
                upload();
                break;
            case R.id.tijiaoBtn:
                String et1 = etTitle.getText().toString();
                String et2 = etContext.getText().toString();
                String fbzx = tvZhixiang.getText().toString();
                // Checks run in order and stop at the first failure: title, content, an uploaded
                // image or video URL, then the target text. The media check passes only after an
                // upload callback has filled imgOss or shipinOss, not merely after a file is
                // picked.
                if (TextUtils.isEmpty(et1)) {
                    UIUtils.showToastSafe("填写标题会有更多赞哦~");
                } else if (TextUtils.isEmpty(et2)) {
                    UIUtils.showToastSafe("干法：请输入具体干法");
                } else if (TextUtils.isEmpty(imgOss) && TextUtils.isEmpty(shipinOss)) {
                    UIUtils.showToastSafe("请选择图片或视频");
                } else if (TextUtils.isEmpty(fbzx)) {
                    UIUtils.showToastSafe("请选择发布指向");
                } else {
                    // The dialog shown here is closed in success or onFaild.
                    showDialog(null);
                    loginPre.addQingDan(et1,et2,imgOss,shipinOss,isImg?"0":"1",memberIds);

                }
                break;
        }
    }

    @Override
    public void success(Object o, int id_flag) {
        dismissDialog();
        super.success(o,id_flag);
        // Only responses with id_flag 267 are handled here; other ids get only the base class
        // handling.
        switch (id_flag){
            case 267://接口的标示
                login_v4(o);
                break;
        }
    }

    private void login_v4(Object o) {
        BaseBean baseBean = (BaseBean) o;
        // On success this screen finishes after starting the next one, so Back does not return to
        // the filled form.
        if(baseBean.isSuccess()){

            this.gotoActivity(AddQingDan2Activity.class,null);
            finish();
        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }


    @Override
    public void onFaild(int id_flag, boolean success, Throwable throwable) {
        dismissDialog();
        super.onFaild(id_flag, success, throwable);
    }

    public void upload() {
        new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent();
                                // The picker intent depends on Build.MANUFACTURER:
                                // ACTION_OPEN_DOCUMENT with the openable category for one maker,
                                // otherwise ACTION_PICK on the external video collection. Both
                                // filter by video MIME type.
                                if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                } else {
                                    intent.setAction(Intent.ACTION_PICK);
                                    intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                }
                                intent.setType("video/*");
                                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
                            }
                        }).addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        // The image picker allows one selection, which onActivityResult relies on
                        // when it reads index 0.
                        Album.album(AddQingDanActivity.this)
                                .selectCount(1)
                                .columnCount(3)
                                .camera(true)

                                .start(REQUEST_CODE);

                    }
                }).show();
    }

    private static final int REQUEST_CODE = 103;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches at most one of these checks, and a cancelled result fails the
        // RESULT_OK test and changes nothing.
        if(resultCode==RESULT_OK&&requestCode==102){
            memberIds = data.getStringExtra("memberIds");
            memberName = data.getStringExtra("memberName");
            tvZhixiang.setText(memberName);
        }



        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> imagePath = Album.parseResult(data);
            imgPath = imagePath.get(0);
            // Choosing an image discards any earlier video URL and hides the play icon, so submit
            // sends only the image.
            shipinOss = "";
            isImg = true;
            iv_bofang.setVisibility(View.GONE);
            // The preview uses a compressed bitmap, while the upload gets the original path with
            // type "1".
            Bitmap bmp = ToImg2.compressImageFromFile(imgPath);
            fiv.setImageBitmap(bmp);
            oss_v(imgPath,"1");//  上传到阿里的oss
        }


        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            // 视频路径
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualVideocursor = null;
            try {
                // Resolves the picked content URI to a file path through the DATA column; the
                // cursor is closed in finally even if the lookup throws.
                actualVideocursor = getContentResolver().query(data.getData(), proj,
                        null, null, null);
                if (actualVideocursor != null && actualVideocursor.moveToFirst()) {
                    int actual_video_column_index = actualVideocursor
                            .getColumnIndexOrThrow(proj[0]);
                    currentInputVideoPath = actualVideocursor
                            .getString(actual_video_column_index);
                }
            } finally {
                if (actualVideocursor != null) {
                    actualVideocursor.close();
                }
            }
            // Without a path no upload starts, and the previous media state is left as it was.
            if (TextUtils.isEmpty(currentInputVideoPath))
                return;
            //上传到阿里的oss
            String videoName = currentInputVideoPath;
            isImg = false;
            imgOss = "";
            Log.e("-------path-------", videoName);
            iv_bofang.setVisibility(View.VISIBLE);
            // The preview frame is read from the URI, not the path, and is null if extraction
            // fails, in which case setImageBitmap clears the preview.
            fiv.setImageBitmap(getVideoBitmap(data.getData()));
            oss_v(currentInputVideoPath,"2");
        }
    }

    public void oss_v(String path,String type){
        final ProgressDialog pd = new ProgressDialog(AddQingDanActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在上传...");
        pd.setMax(100);
        pd.setCanceledOnTouchOutside(false);

        pd.show();

        OssService ossService = new OssService(AddQingDanActivity.this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        // The object key is the current time in milliseconds, an underscore and the file name
        // without its extension, e.g. "/sdcard/a/clip.mp4" at 1700000000000 gives
        // "1700000000000_clip".
        ossService.beginupload(AddQingDanActivity.this,System.currentTimeMillis() + "_" + getFileName(path),path ,type);

        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final double l) {
                // Progress values are applied on the UI thread because the dialog is a view. The
                // dialog closes itself once the value reaches 100, which is the max set above.
                AddQingDanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.setProgress((int) l);
                        if (l >= 100) {
                            pd.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * Returns the frame getFrameAtTime picks when no time is given, or null when the retriever
     * throws; the exception is only printed.
     */
    public Bitmap getVideoBitmap(Uri vidioUri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, vidioUri);
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Strips the directory and the extension, e.g. "/storage/emulated/0/DCIM/clip.mp4" gives
     * "clip". Without a '.' after the last '/' the name runs to the end; without a '/' it starts at the beginning.
     */
    public String getFileName(String pathandname){

        int start=pathandname.lastIndexOf("/");
        int end=pathandname.lastIndexOf(".");
        if(end<=start){
            end=pathandname.length();
        }
        return pathandname.substring(start+1,end);

    }
    @Override
    public void getPicData_1(PutObjectResult request, String imgUrl) {
        // dismissDialog closes the base class dialog, not the upload ProgressDialog, which closes
        // on its own at 100.
        dismissDialog();
        // Submit requires and sends this URL, not imgPath.
        imgOss = imgUrl;
    }

    @Override
    public void getPicData_2(PutObjectResult request, String shiPinUrl) {
        dismissDialog();
        // Filling shipinOss satisfies the media check on submit in the same way imgOss does.
        shipinOss = shiPinUrl;
    }
}
