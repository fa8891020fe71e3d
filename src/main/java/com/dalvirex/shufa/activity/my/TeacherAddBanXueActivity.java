/*
 * Lets a teacher compose a post with a title, body text, either up to nine images or one video, a
 * recipient choice and the yuantuCheck box, then submit it through LoginPre. Picked media are
 * uploaded at once. Each image goes through Oss2Service and reports in getPicData2, which builds
 * imgOss once every image has answered. A video goes through OssService with a progress dialog and
 * reports in getPicData_2 into shipinOss. The recipient screen (request 102) fills isSelectAll,
 * memberIds and memberNames, and a successful submit reply under request code 279 opens
 * AddQingDan2Activity and closes this screen.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.OssService;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师 添加伴学成长
 */
public class TeacherAddBanXueActivity extends ShufaActivity implements OssService.picResultCallback, Oss2Service.picResultCallback {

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
    @Bind(R.id.iv_bofang)
    ImageView iv_bofang;
    @Bind(R.id.yuantuCheck)
    CheckBox yuantuCheck;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.relative)
    RelativeLayout relative;
    /**
     * Request code for the system video picker; its result is handled in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    /**
     * Request code for the Album image picker; the recipient screen uses the literal 102 instead
     * of a constant.
     */
    private static final int REQUEST_CODE = 103;
    /**
     * File path of the last picked video, read from the MediaStore DATA column of the returned
     * Uri.
     */
    private String currentInputVideoPath = "";
    /**
     * True while the post carries images, false after a video path is resolved; submit sends "0"
     * for images and "1" for video.
     */
    private boolean isImg = true;
    private LoginPre loginPre;
    /**
     * isSelectAll and memberIds come back from the recipient screen and are passed to it again
     * when it reopens; memberNames is only shown in tvZhixiang.
     */
    private String isSelectAll = "";
    private String memberIds = "";
    private String memberNames = "";

    /**
     * imgOss holds the "|"-joined image upload results and shipinOss the video upload result;
     * submit needs at least one of them non-empty, and shipinOss starts null, which
     * TextUtils.isEmpty treats as empty.
     */
    private String imgOss = "",shipinOss;

    @Override
    public void initData() {
        setTitleText("伴学成长");

        yuantuCheck.setVisibility(View.VISIBLE);

        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add tile is tapped, which opens the
        // video or image choice in upload.
        adapter = new GridImage2Adapter(this, onAddPicClickListener);
        // Nine matches the selectCount given to the Album picker in upload.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        relative.setLayoutParams(LjUtils.setWidth_v(this,relative,30,30));
    }

    @Override
    public void initView() {
        // Presenter whose teacherAddNote sends the post; its reply arrives in success or onFaild.
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_banxue;
    }


    @OnClick({R.id.ll_del, R.id.tijiaoBtn,R.id.tv_zhixiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_del:
                // Removing the video clears its upload result and shows the image grid again, so a
                // later submit needs images.
                shipinOss = "";
                recyclerView.setVisibility(View.VISIBLE);
                relative.setVisibility(View.GONE);
                break;
            case R.id.tijiaoBtn: {
                String title = etTitle.getText().toString();
                String content = etContext.getText().toString();
                String zhixiang = tvZhixiang.getText().toString();

                String msg = "";
                // Checks run in the order title, body, media, recipient; the first one that fails
                // shows its toast and returns without sending.
                if (TextUtils.isEmpty(title)) {
                    msg = "填写标题会有更多赞哦~";
                    UIUtils.showToastSafe(msg);
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    msg = "请添加正文";
                    UIUtils.showToastSafe(msg);
                    return;
                }
                // Media count as present only after an upload has reported back, because imgOss
                // and shipinOss are set by the upload callbacks and not by picking.
                if (TextUtils.isEmpty(imgOss)&&TextUtils.isEmpty(shipinOss)) {
                    msg = "请选择图片或视频";
                    UIUtils.showToastSafe(msg);
                    return;
                }

                if (TextUtils.isEmpty(zhixiang)) {
                    msg = "请选择发布指向";
                    UIUtils.showToastSafe(msg);
                    return;
                }

                // The dialog shown here is dismissed in success or onFaild.
                showDialog(null);

                // For example, a post with images and yuantuCheck ticked sends "0" as the media
                // kind and "1" for the checkbox.
                loginPre.teacherAddNote(title, content, imgOss, shipinOss, isImg ? "0" : "1", isSelectAll, memberIds, yuantuCheck.isChecked() ? "1" : "0");
            }
            break;

            case R.id.tv_zhixiang: {
                Bundle bundle = new Bundle();
                bundle.putString("isSelectAll", isSelectAll);
                bundle.putString("memberIds", memberIds);
                // Passes the current choice so the recipient screen can start from it; the answer
                // returns in onActivityResult under request code 102.
                gotoActivityForResult(QingDanZhiXiang3Activity.class, bundle, 102);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void success(Object data, int requestCode) {
        // Any reply first closes the submit dialog, and only request code 279 is handled further,
        // by login_v4.
        dismissDialog();
        super.success(data, requestCode);
        switch (requestCode) {
            case 279:
                login_v4(data);
                break;
            default:
                break;
        }
    }

    private void login_v4(Object data) {
        BaseBean baseBean = (BaseBean) data;
        // On success opens AddQingDan2Activity and finishes this screen; otherwise shows the
        // server's message and keeps the entered content for another try.
        if (baseBean.isSuccess()) {
            gotoActivity(AddQingDan2Activity.class, null);
            finish();

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetError, Throwable error) {
        // Closes the submit dialog before the base class handles the failure.
        dismissDialog();
        super.onFaild(code, isNetError, error);
    }


    private GridImage2Adapter adapter;
    /**
     * Only the add tap does anything; clearing a picture in the adapter triggers no action here.
     */
    private GridImage2Adapter.onAddPicClickListener onAddPicClickListener = new GridImage2Adapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            upload();
        }

        @Override
        public void onClearPicClick() {

        }
    };


    /**
     * Paths of the picked images. They are handed to the Album picker as its checked list so
     * reopening it keeps the selection, and getPicData2 compares its size against imgOssList.
     */
    ArrayList<String> dataSource = new ArrayList<>();

    public void upload() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent();
                                // Devices whose Build.MANUFACTURER matches the checked name use
                                // the document picker, others the MediaStore video pick; either
                                // way the result returns under REQUEST_CODE_CHOOSE_VIDEO.
                                if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                } else {
                                    intent.setAction(Intent.ACTION_PICK);
                                    intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                }

                                //根据类型视频选取请用"video/*"
                                intent.setType("video/*");
                                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
                            }
                        })
                .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            // Opens the Album picker for up to nine images in three columns with
                            // the camera enabled, pre-checking dataSource; results return under
                            // REQUEST_CODE.
                            @Override
                            public void onClick(int which) {
                                ((AlbumWrapper) Album.album(TeacherAddBanXueActivity.this)
                                        .selectCount(9)
                                        .columnCount(3)
                                        .camera(true))
                                        .checkedList(dataSource)
                                        .start(REQUEST_CODE);
                            }
                        })
                .show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three request codes are checked separately and each needs RESULT_OK, so a cancelled
        // pick changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // getStringExtra gives null for an extra the recipient screen did not set, and that
            // null replaces the stored value.
            isSelectAll = data.getStringExtra("isSelectAll");
            memberIds = data.getStringExtra("memberIds");
            memberNames = data.getStringExtra("memberName");
            tvZhixiang.setText(memberNames);
        }

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A new image pick replaces the whole set and discards any video and earlier upload
            // results before the uploads start again.
            dataSource = Album.parseResult(data);
            adapter.setList(dataSource);
            adapter.notifyDataSetChanged();

            isImg = true;
            shipinOss="";
            imgOss = "";
            // imgOssList must be emptied before the new uploads begin, since getPicData2 compares
            // its size with dataSource to tell when all have arrived.
            imgOssList.clear();

            relative.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // One upload is started per image; with three images, imgOss is set only when the
            // third result comes in.
            for (int i = 0; i < dataSource.size(); i++) {
               oss_v2(dataSource.get(i));
            }
        }

        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            //content协议
            final String[] pojo = {MediaStore.Video.Media.DATA};
            Cursor cursor = null;
            try {
                // Resolves the returned content Uri to a file path through the MediaStore DATA
                // column, because the uploader takes a path.
                cursor = getContentResolver().query(data.getData(), pojo, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(pojo[0]);
                    currentInputVideoPath = cursor.getString(columnIndex);
                }
            } finally {
                // The cursor is closed even when the query or the column lookup throws.
                if (null != cursor) {
                    cursor.close();
                }
            }

            // Only a non-empty path switches the post to video mode: isImg goes false, the image
            // list and imgOss are cleared, and the preview shows a frame of the video.
            if (!TextUtils.isEmpty(currentInputVideoPath)) {
                isImg = false;
                imgOss = "";
                dataSource.clear();
                adapter.notifyDataSetChanged();

                Log.e("-------path-------", currentInputVideoPath);
                relative.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                fiv.setImageBitmap(getVideoBitmap(data.getData()));
                // The "2" is passed unchanged to OssService.beginupload as its last argument.
                oss_v(currentInputVideoPath, "2");


            }

        }
    }

    /**
     * Starts a video upload with a horizontal 0 to 100 progress dialog that can't be closed by
     * touching outside; this activity is the result callback, so the result lands in getPicData_2.
     */
    public void oss_v(String s, String s1) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在上传...");
        pd.setMax(100);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        OssService ossService = new OssService(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        // The object key is the current time in milliseconds, an underscore and the bare file
        // name, for example "/sdcard/v/clip.mp4" gives "<millis>_clip".
        ossService.beginupload(this, System.currentTimeMillis() + "_" + getFileName(s), s, s1);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final double progress) {
                // Posts to the UI thread before touching the dialog; progress is truncated to int,
                // so 99.9 shows 99, and the dialog closes once progress reaches 100.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.setProgress((int) progress);
                        if (progress >= 100) {
                            pd.dismiss();
                        }

                    }
                });
            }
        });
    }

    /**
     * Uploads one image through Oss2Service under the same time-plus-name key, and its result
     * arrives in getPicData2; showDialog is called once for each image.
     */
    public void oss_v2(String s) {
        showDialog(null);

        Oss2Service ossService = new Oss2Service(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        ossService.beginupload(this, System.currentTimeMillis() + "_" + getFileName(s), s);
    }

    //获取视频缩略图
    public Bitmap getVideoBitmap(Uri uri) {
        // Returns a frame that MediaMetadataRetriever picks from the video, or null if reading
        // fails; the retriever is released in every case.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(this, uri);
            bitmap = media.getFrameAtTime();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { media.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;

    }

    /**
     * Strips the directory and extension, e.g. "/sdcard/a/b.jpg" gives "b". Without a "." after the
     * last "/" the name runs to the end; without a "/" it starts at the beginning.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        // end <= start covers both a missing "." (-1) and a dot inside a directory name; for
        // example, "/a.b/c" has start 4 and end 2, so the name runs to the end and gives "c".
        if (end <= start) {
            end = pathandname.length();
        }
        return pathandname.substring(start + 1, end);
    }


    /**
     * This screen does nothing with this OssService callback.
     */
    @Override
    public void getPicData_1(PutObjectResult result, String data) {

    }

    @Override
    public void getPicData_2(PutObjectResult result, String data) {
        // A finished video upload calls dismissDialog and stores the returned value, which lets
        // the media check in submit pass.
        dismissDialog();
        shipinOss=data;
    }

    List<String> imgOssList = new ArrayList<>();

    /**
     * Joins imgOssList with "|" in the order the results were added, for example ["a","b","c"]
     * gives "a|b|c"; an empty list gives "".
     */
    public String listString_V() {
        String str = "";
        for (int i = 0; i < imgOssList.size(); i++) {
            if (i == 0) {
                str = imgOssList.get(i);
            } else {
                str = str + "|" + imgOssList.get(i);
            }
        }
        return str;

    }

    @Override
    public void getPicData2(PutObjectResult result, String data) {
        // Each finished image upload appends its value; only when the count equals the number of
        // picked images are the dialog dismissed and imgOss built, so until then submit still
        // treats media as missing.
        imgOssList.add(data);

        if(imgOssList.size()==dataSource.size()){
            dismissDialog();
            imgOss=listString_V();
        }

    }
}
