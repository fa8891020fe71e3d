/*
 * Screen for submitting a material item with a title, body text, a category from a spinner, and
 * either up to nine images or one video. A video, recorded or picked, is uploaded through
 * OssService as soon as it is chosen, and its returned key is kept in shipinossPath. Images are
 * only uploaded when the submit button is pressed: each goes through its own Oss2Service, each
 * result is appended to imgOssList, and once the count matches the picked images
 * LoginPre.saveSourceMaterial sends everything. A server reply of type 288 ends the screen on
 * success. Picking images hides the video section, and choosing a video hides the image section,
 * so one submission carries one kind of media.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.OssService;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The code treats the path passed to getPicData_2 as the video key and the path passed to
 * getPicData2 as one image key.
 */
public class TijiaoSckActivity extends ShufaActivity implements OssService.picResultCallback,Oss2Service.picResultCallback {

    // 录制视频
    private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 101;
    /**
     * The three request codes (101, 102 and REQUEST_CODE 732) differ, so onActivityResult can tell
     * the recorder, the video picker and the image album apart.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 102;

    GridImage2Adapter adapter;

    /**
     * Local paths of the picked images, replaced as a whole on every album result; its size is the
     * count that getPicData2 waits for.
     */
    ArrayList<String> dataSource = new ArrayList<>();
    List<File> dataSource2 = new ArrayList<>();

    /**
     * Upload keys of the images, cleared at the start of every image submission and joined by
     * listString_V.
     */
    List<String> imgOssList = new ArrayList<>();

    /**
     * Set by getOutputMediaFile(3) before recording or by the content query after picking; it
     * stays empty while no local video is known.
     */
    private String currentInputVideoPath="";//保存视频文件路径
    /**
     * zuoyeType comes from the "id" entry of the "data" bundle extra; zuoyeType2 holds the spinner
     * position as text, from "0" to "3".
     */
    private String zuoyeType="";
    private String zuoyeType2="";

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.frame_video)
    LinearLayout frame_video;
    @Bind(R.id.frame_hasvideo)
    RelativeLayout frame_hasvideo;
    @Bind(R.id.videoview)
    VideoView videoView;
    @Bind(R.id.iv_videoimg)
    ImageView iv_videoimg;
    @Bind(R.id.shipinLinear)
    LinearLayout shipinLinear;
    @Bind(R.id.imgLinear)
    LinearLayout imgLinear;

    @Bind(R.id.yuantuCheck)
    CheckBox yuantuCheck;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.spinner3)
    Spinner spinner3;
    private ArrayAdapter<String> adapter_array;  //适配器
    LoginPre loginPre;


    @Override
    public void initData() {
        setTitleText("上传素材库");

        // Asks at startup only for the permissions not yet held; luzhi checks again through
        // quanxian_v before recording.
        checkPermissions();

        Bundle data=getIntent().getBundleExtra("data");
        if (data!=null){
            zuoyeType=data.getString("id","");
        }

        //4.Recyclerview设置管理器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImage2Adapter(this, onAddPicClickListener);
        // Nine matches selectCount(9) in the album call, so the grid and the picker agree on the
        // limit.
        adapter.setSelectMax(9);
        //5. 为Recyclerview设置适配器
        recyclerView.setAdapter(adapter);

        // Checked by default, so images are uploaded unscaled unless the user unchecks the box.
        yuantuCheck.setChecked(true);

        //设置视频预览区域的尺寸
        frame_hasvideo.setLayoutParams(LjUtils.setWidth_v(this,frame_hasvideo, 30, 30));

        // The entry's position becomes zuoyeType2; picking the third entry, for example, gives
        // "2".
        adapter_array = new ArrayAdapter<String>(this, R.layout.simple_spinner_item2, new String[]{"视频类型", "图片类型", "文章类型", "其他类型"});
        adapter_array.setDropDownViewResource(R.layout.simple_spinner_dropdown_item2);//下拉弹出框
        spinner3.setDropDownVerticalOffset(80);  //设置下拉框偏移量
        spinner3.setAdapter(adapter_array);//绑定适配器
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                zuoyeType2 = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner3.setSelection(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_sucaiku;
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
    }

    /**
     * 权限设置
     */
    private static final int MY_PERMISSIONS_REQUEST = 1001;
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Shared by checkPermissions and quanxian_v, so both ask for the same four permissions.
     */
    String[] perStr = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Below API 23 permissions are granted at install time, so nothing is requested there;
     * otherwise only the missing ones are collected and asked for in one request.
     */
    private void checkPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //请求权限方法
            for (int i = 0; i < perStr.length; i++) {
                boolean has_permission = (ContextCompat.checkSelfPermission(this, perStr[i]) == PackageManager.PERMISSION_GRANTED);
                if (!has_permission) mPermissionList.add(perStr[i]);
            }
            if (!mPermissionList.isEmpty()) {
                int size = mPermissionList.size();
                String[] permissions = mPermissionList.toArray(new String[size]);
                ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST);
            }
        }
    }

    /*
        提示权限申请的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // One toast for every denied entry; with two permissions refused the message shows twice.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    UIUtils.showToastSafe("请同意权限否则无法录音及拍摄");
                }
            }
        }
    }

    /**
     * 处理连接访问成功的数据
     *
     * @param baseBean
     * @param type
     */
    @Override
    public void success(Object baseBean, int type) {
        super.success(baseBean, type);
        dismissDialog();
        // Any reply dismisses the dialog, but only type 288 is acted on.
        switch (type) {
            case 288:
                login_v3(baseBean);
                break;
        }
    }

    /**
     * On success the screen closes; otherwise the server message is shown and the screen stays
     * open so the user can submit again.
     */
    private void login_v3(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("提交成功");
            finish();
        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int errorType, boolean isShowDialog, Throwable ex) {
        super.onFaild(errorType, isShowDialog, ex);
        dismissDialog();
    }

    /**
     * 选择照片的点击事件,调用相册相机选择
     */
    private GridImage2Adapter.onAddPicClickListener onAddPicClickListener = new GridImage2Adapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passes the current dataSource as the checked list so earlier picks stay selected;
            // the result returns under REQUEST_CODE.
            Album.album(TijiaoSckActivity.this)
                    .selectCount(9)
                    .columnCount(3)
                    .camera(true)//有拍照
                    .checkedList(dataSource)
                    .start(REQUEST_CODE);
        }

        @Override
        public void onClearPicClick() {
            // Shows the video section again once no image path is left in dataSource.
            if (dataSource.size()<=0){
                shipinLinear.setVisibility(View.VISIBLE);
            }
        }
    };

    private static final int REQUEST_CODE = 732;
    private String shipinossPath;
    /**
     * 提交
     */
    @OnClick(R.id.tijiaoBtn)
    public void tijiao_v(){
        // Checks title, then content, then that there is at least one image or an uploaded video
        // key, showing the first message that applies.
        if (TextUtils.isEmpty(title.getText().toString())){
            UIUtils.showToastSafe("请输入标题");
        }else if (TextUtils.isEmpty(content.getText().toString())){
            UIUtils.showToastSafe("请填写内容");
        }else if (dataSource.size()<=0&TextUtils.isEmpty(shipinossPath)){
            UIUtils.showToastSafe("请选择图片或视频");
        }else{
            // Without images the request is sent at once with an empty image string. With images,
            // the keys are cleared, a dialog is shown and every image is uploaded; the request
            // then goes out from getPicData2 when the last key arrives.
            if (dataSource.size()<=0){
                loginPre.saveSourceMaterial(zuoyeType2,zuoyeType,"",listString_V(),title.getText().toString(),content.getText().toString().trim(),shipinossPath);
            }else {

                imgOssList.clear();
                showDialog(null);
                for (int i = 0; i < dataSource.size(); i++) {
                    oss_v2(dataSource.get(i));
                }

            }

        }
    }

    /**
     * 上传视频
     * 弹出进度条
     * 提示：需要注意在使用阿里云上传前要去填写初始化内容参数，否则会上传失败。
     */
    public void oss_v(String image,String uploadfile){
        // A 0 to 100 progress dialog that closes itself when progress reaches 100.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在上传...");
        pd.setMax(100);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        OssService ossService = new OssService(this,
                "YOUR_OSS_ACCESS_KEY_ID",
                "YOUR_OSS_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com",
                "YOUR_OSS_BUCKET_NAME",this
        );
        ossService.initOSSClient();
        // The key is the current millisecond count, an underscore and the name without folder or
        // extension; "/sdcard/Camera/VID_1.mp4" at time 123 gives "123_VID_1".
        String fileName=System.currentTimeMillis() + "_" + getFileName(image);
        ossService.beginupload(this, fileName, image,uploadfile);

        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final double progress) {
                // The dialog is updated inside runOnUiThread because views may only be touched on
                // the main thread.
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
     * 上传图片
     * @param image
     */
    public void oss_v2(String image){
        // A new service is built and initialised for each image, so the uploads run independently
        // and their results can come back in any order.
        Oss2Service ossService = new Oss2Service(this,
                "YOUR_OSS_ACCESS_KEY_ID",
                "YOUR_OSS_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com",
                "YOUR_OSS_BUCKET_NAME",this
        );
        ossService.initOSSClient();
        String fileName="";
        // With "original" checked the file is sent as is. Otherwise a scaled copy from ToImg.scal
        // is uploaded, and its name after the time is used as the key.
        if (yuantuCheck.isChecked()){
            fileName=getFileName(image);
        }else {
            fileName=getFileName(ToImg.scal(image).getAbsolutePath());
            image=ToImg.scal(image).getAbsolutePath();
        }

        // The key gets the same millisecond prefix as a video key, for example "123_IMG_1".
        ossService.beginupload(this, System.currentTimeMillis() + "_" + fileName, image);

        ossService.setProgressCallback(new Oss2Service.ProgressCallback() {
            @Override
            public void onProgressCallback(final double progress) {
                // The posted task is empty, so images show no progress apart from the dialog
                // opened in tijiao_v.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }


    /**
     * 重新录制
     */
    @OnClick(R.id.tv_replay)
    public void shipinchonglu_v() {
        // Clears both the local path and the uploaded key, so submitting again needs new images or
        // a new video; it then shows the record tile and the image section again.
        currentInputVideoPath="";
        shipinossPath="";
        frame_video.setVisibility(View.VISIBLE);
        frame_hasvideo.setVisibility(View.GONE);
        imgLinear.setVisibility(View.VISIBLE);
    }

    /**
     * 录制
     */
    @OnClick(R.id.frame_video)
    public void luzhi() {
        // The sheet opens here only when quanxian_v returns true; when the grant comes later, the
        // grant callback calls luzhi again.
        if (quanxian_v()) {
            new ActionSheetDialog(this).builder().setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("录制",
                            ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                                    // getOutputMediaFileUri(3) also sets currentInputVideoPath,
                                    // which the capture branch of onActivityResult needs; quality
                                    // 1 asks for high quality and the limit is 20 seconds.
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(3));//保存录像到指定的路径
                                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//设置视频尺寸，清晰度
                                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);//限制视频时间最多20秒

                                    startActivityForResult(intent, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE);
                                }
                            })
                    .addSheetItem("选择本地",
                            ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Intent intent = new Intent();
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
                            }).show();

        }
    }
    ///////////////////照相或者选择本地相片或视频提交////////////////////////////////////

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    public boolean quanxian_v() {
        // returned marks that this method has already returned, so a later grant opens the sheet itself.
        final boolean[] isQuanxian = {false};
        final boolean[] returned = {false};
        // Both flags are one-element arrays so the anonymous Action callbacks can write them. If
        // onGranted runs before start() returns, the method returns true; if it runs later, the
        // method has already returned false and the callback reopens the sheet.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //请求权限方法
            AndPermission.with(getApplicationContext())
                    //传入要请求的权限，
                    .permission(perStr)
                    //添加监听回调，成功
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            isQuanxian[0] = true;
                            if (returned[0]) {
                                luzhi();
                            }
                        }
                    })
                    //失败，
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            UIUtils.showToastSafe("请同意权限否则无法录音及拍摄");
                        }
                    })
                    .start();
        } else {
            // Below API 23 there are no runtime grants, so recording is allowed straight away.
            isQuanxian[0] = true;
        }
        returned[0] = true;
        return isQuanxian[0];
    }

    /**
     * 处理返回事件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New album picks replace dataSource and refresh the grid, then the video section is
        // hidden so only images can be submitted.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                dataSource = Album.parseResult(data);
                adapter.setList(dataSource);
                for (int i = 0; i < dataSource.size(); i++) {
                    File myCaptureFile = new File(dataSource.get(i));
                    dataSource2.add(myCaptureFile);
                }
                adapter.notifyDataSetChanged();

                shipinLinear.setVisibility(View.GONE);
            }
        }

        //录制的视频
        if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && !TextUtils.isEmpty(currentInputVideoPath)) {
            Uri videoUri = Uri.fromFile(new File(currentInputVideoPath));//获取摄影视频的地址
            videoFinish(videoUri);
            imgLinear.setVisibility(View.GONE);
        }

        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
           // The picked Uri is resolved to a file path through the DATA column: the upload needs
           // the path, while the preview and thumbnail use the Uri.
           Uri videoUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(proj[0]);
                    currentInputVideoPath = cursor.getString(columnIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!TextUtils.isEmpty(currentInputVideoPath)) {
                videoFinish(videoUri);
                imgLinear.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 处理上传视频文件的路径
     *
     * @param type
     * @return
     */
    private Uri getOutputMediaFileUri(int type) {
        //保存录像到指定的路径
        //7.0获取录制的视频，必须使用FileProvide来提供一个文件操作路径。
        Uri videoUri = null;
        // From API 24 the camera app must get a content Uri from FileProvider with this authority;
        // below that a plain file Uri is used.
        if (Build.VERSION.SDK_INT >= 24) {
            videoUri = FileProvider.getUriForFile(this, "com.dalvirex.shufa.provider", getOutputMediaFile(type));
        } else {
            videoUri = Uri.fromFile(getOutputMediaFile(type));
        }
        return videoUri;
    }

    /**
     * 处理上传视频文件路径
     *
     * @param type 1 图片，3 视频
     * @return
     */
    public File getOutputMediaFile(int type) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Camera");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the Camera folder under public Pictures can't be created.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("linc", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = null;
        // Type 1 gives IMG_<stamp>.jpg and type 3 gives VID_<stamp>.mp4, with a stamp in seconds
        // such as 20240101_120000; any other type returns null.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_" + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_" + timeStamp + ".mp4");
            Log.e("post", mediaStorageDir.getPath() + "-------------" + "哈" + File.separator);
            Log.e("post", mediaFile.toString() + "-----------------d" + "的看");
            // Records the target path for the recorder, since the capture branch in
            // onActivityResult builds its Uri from this field.
            currentInputVideoPath = mediaFile.toString();
        } else {
            return null;
        }
        return mediaFile;
    }


    /**
     * 处理返回的拍视频uri，上传视频的方法
     *
     * @param videoUri
     */
    public void videoFinish(Uri videoUri) {


        // Swaps the record tile for the preview, shows a frame of the video, and starts the upload
        // at once with uploadfile "2"; the key later lands in shipinossPath through getPicData_2.
        Log.e("-------path-------", currentInputVideoPath);

        frame_video.setVisibility(View.GONE);
        frame_hasvideo.setVisibility(View.VISIBLE);
        videoView.setVideoURI(videoUri);
        iv_videoimg.setVisibility(View.VISIBLE);
        iv_videoimg.setImageBitmap(getVideoBitmap(videoUri));//显示视频图片
        oss_v(currentInputVideoPath,"2");
    }

    /**
     * 视频URI获取缩略图  VideoBitmap
     *
     * @param uri
     * @return Bitmap
     */
    public Bitmap getVideoBitmap(Uri uri) {
        // getFrameAtTime with no time lets the retriever choose a representative frame; on any
        // failure the method returns null and no image is shown.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, uri);
            return retriever.getFrameAtTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }

        return null;
    }


    public static String[] thumbColumns = new String[]{MediaStore.Video.Media.DATA};

    /**
     * 得到文件名
     *
     * @param pathandname
     * @return
     */
    public String getFileName(String pathandname) {

        // Returns the name without folder or extension. "/sdcard/Camera/VID_20_1.mp4" gives
        // "VID_20_1". Without a '.' after the last '/' the name runs to the end of the path.
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        // This also covers a dot only in a folder name, as in "/a.b/c", which gives "c", and a
        // path with no '/', where start is -1 and the substring starts at 0.
        if (end <= start) {
            end = pathandname.length();
        }
        return pathandname.substring(start + 1, end);

    }

    /**
     * Stores the video key that tijiao_v sends with the form.
     */
    @Override
    public void getPicData_2(PutObjectResult result, String files) {
        dismissDialog();
        shipinossPath=files;

    }

    /**
     * Submits once the number of keys equals the number of picked images; with three images the
     * third result sends the request. Keys are kept in the order the uploads finish.
     */
    @Override
    public void getPicData2(PutObjectResult result, String files) {
        imgOssList.add(files);
        if (imgOssList.size()==dataSource.size()){
            loginPre.saveSourceMaterial(zuoyeType2,zuoyeType,"",listString_V(),title.getText().toString(),content.getText().toString().trim(),shipinossPath);
        }
    }

    /**
     * Left empty, so nothing is done with this result.
     */
    @Override
    public void getPicData_1(PutObjectResult result, String files) {

    }
    /**
     * Joins the image keys with '|', so ["a","b","c"] gives "a|b|c"; an empty list gives "".
     */
    public String listString_V(){
        String images="";//图片
        for (int i =0;i<imgOssList.size();i++){
            if (i==0){
                images=imgOssList.get(i);
            }else {
                images+="|"+imgOssList.get(i);
            }
        }
        return images;
    }
}
