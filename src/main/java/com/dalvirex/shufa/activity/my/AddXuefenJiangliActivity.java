/*
 * Lets a user join a credit-reward activity by writing an introduction and uploading exactly one
 * image or one video through OssService. Both pickers end in the shared tail of onActivityResult,
 * which clears both URLs, records the kind in isImg and starts one upload tagged "1" for an image
 * or "2" for a video. getPicData_1 fills imgOss and getPicData_2 fills shipinOss. Submit checks
 * only the URL for the current kind, so it fails until that upload has returned, and it sends both
 * URLs plus isImg to addActivity.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.OssService;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;

/**
 * 参加学分奖励活动: bundle "activityId". 写作品介绍, 传一张图片或一个视频(选好即传OSS),
 * 用addActivity提交, 成功后关闭.
 */
public class AddXuefenJiangliActivity extends ShufaActivity implements OssService.picResultCallback {

    private static final int REQUEST_CODE = 103;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;

    EditText etJieshao;
    ImageView ivFile;
    TextView tvFile;
    LoginPre loginPre;

    /**
     * Read once from the launch bundle; it stays empty if no bundle was passed.
     */
    private String activityId = "";
    /**
     * Selects which URL submit checks; it is set from the most recent pick.
     */
    private boolean isImg = true;
    private String imgOss = "";
    private String shipinOss = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_xuefen_jiangli;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        etJieshao = (EditText) findViewById(R.id.et_jieshao);
        ivFile = (ImageView) findViewById(R.id.iv_file);
        tvFile = (TextView) findViewById(R.id.tv_file);
    }

    @Override
    public void initData() {
        setTitleText("参与活动");
        if (getActivityData() != null) {
            activityId = getActivityData().getString("activityId", "");
        }
        ivFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFile();
            }
        });
        findViewById(R.id.tijiaoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The introduction is trimmed both for this check and when it is sent, so text
                // made only of spaces counts as empty.
                if (TextUtils.isEmpty(etJieshao.getText().toString().trim())) {
                    UIUtils.showToastSafe("请输入作品介绍");
                } else if (isImg ? TextUtils.isEmpty(imgOss) : TextUtils.isEmpty(shipinOss)) {
                    UIUtils.showToastSafe("请上传图片或视频");
                } else {
                    showDialog(null);
                    loginPre.addActivity(activityId, etJieshao.getText().toString().trim(), imgOss, shipinOss, isImg);
                }
            }
        });
    }

    private void chooseFile() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // selectCount(1) because only picked.get(0) is ever used.
                        Album.album(AddXuefenJiangliActivity.this).selectCount(1).columnCount(3).camera(true).start(REQUEST_CODE);
                    }
                })
                .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("video/*");
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // path stays null for an unknown request code or missing data, and the shared tail then
        // does nothing; type defaults to "1" for an image.
        String path = null;
        String type = "1";
        if (requestCode == REQUEST_CODE) {
            ArrayList<String> picked = Album.parseResult(data);
            if (picked.isEmpty()) {
                return;
            }
            // The image is passed through ToImg.scal first, so the preview shows the same file
            // that is uploaded.
            path = ToImg.scal(picked.get(0)).getAbsolutePath();
            ivFile.setImageBitmap(BitmapFactory.decodeFile(path));
        } else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && data != null && data.getData() != null) {
            path = OssService.localPath(this, data.getData());
            type = "2";
            if (path == null) {
                UIUtils.showToastSafe("无法读取该视频");
                return;
            }
            // A video gets no thumbnail here, so the preview from an earlier image is cleared.
            ivFile.setImageDrawable(null);
        }
        if (path == null) {
            return;
        }
        // 只交一个文件: 新选的替换之前的
        isImg = "1".equals(type);
        // Both URLs are cleared so a stale one cannot pass the submit check while the new upload
        // is running.
        imgOss = "";
        shipinOss = "";
        tvFile.setText("正在上传: " + new File(path).getName());
        showDialog(null);
        OssService ossService = new OssService(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        // The object key is reward_, the current millis, then the file name.
        ossService.beginupload(this, "reward_" + System.currentTimeMillis() + "_" + new File(path).getName(), path, type);
    }

    @Override
    public void getPicData_1(PutObjectResult result, String url) {
        dismissDialog();
        imgOss = url;
        tvFile.setText("图片已上传");
    }

    @Override
    public void getPicData_2(PutObjectResult result, String url) {
        dismissDialog();
        shipinOss = url;
        tvFile.setText("视频已上传");
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Only this request code is handled: success closes the screen, and failure shows the
        // server message and keeps the form.
        if (requestCode == 385) {
            BaseBean bean = (BaseBean) data;
            if (bean.isSuccess()) {
                UIUtils.showToastSafe("提交成功");
                finish();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        dismissDialog();
    }
}
