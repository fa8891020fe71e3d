/*
 * Submits homework of the type given in the bundle. Picked images and an optional video wait in
 * dataSource and videoPath until tijiao_v uploads them all together. pending counts the
 * outstanding files; each upload callback records an address and calls uploaded, and the last one
 * sends addTask. success then closes the page with RESULT_OK when the reply succeeds.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.OssService;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 交作业: bundle "type" = "1"毛笔 / "0"硬笔 / "2"作品创作 / "3"入学测试. 选图片(最多9张)和/或一个视频,
 * 提交时先逐个传到OSS, 全部传完再addTask(类型, 图片地址以"|"相连, 文字, 音频"", 视频地址); 成功后RESULT_OK关闭.
 */
public class TijiaoZuoyeActivity extends ShufaActivity implements OssService.picResultCallback {

    private static final int REQUEST_CODE = 732;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 733;

    EditText contentEdit;
    RecyclerView recyclerView;
    TextView videoBtn;
    GridImage2Adapter adapter;
    LoginPre loginPre;

    /**
     * Stays "1" when the bundle has no type; any value other than "0", "2" or "3" gets the default
     * title.
     */
    private String type = "1";
    ArrayList<String> dataSource = new ArrayList<>();
    private String videoPath = "";
    private final List<String> imgOssList = new ArrayList<>();
    private String videoOss = "";
    /** 本次提交还没传完的文件数 */
    private int pending;

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_zuoye;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        contentEdit = (EditText) findViewById(R.id.contentEdit);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        videoBtn = (TextView) findViewById(R.id.videoBtn);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null && bundle.getString("type") != null) {
            type = bundle.getString("type");
        }
        if ("0".equals(type)) {
            setTitleText("提交硬笔作业");
        } else if ("2".equals(type)) {
            setTitleText("提交作品创作");
        } else if ("3".equals(type)) {
            setTitleText("入学测试");
        } else {
            setTitleText("提交毛笔作业");
        }

        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImage2Adapter(this, new GridImage2Adapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                Album.album(TijiaoZuoyeActivity.this)
                        .selectCount(9)
                        .columnCount(3)
                        .camera(true)
                        .checkedList(dataSource)
                        .start(REQUEST_CODE);
            }

            @Override
            public void onClearPicClick() {
            }
        });
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
            }
        });
        findViewById(R.id.tijiaoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao_v();
            }
        });
    }

    private void tijiao_v() {
        // Text alone is not enough; at least one image or a video is required.
        if (dataSource.isEmpty() && TextUtils.isEmpty(videoPath)) {
            UIUtils.showToastSafe("请选择图片或视频");
            return;
        }
        showDialog(null);
        imgOssList.clear();
        videoOss = "";
        // One per image plus one if a video is chosen, so 3 images and a video give 4; uploaded
        // submits when this reaches zero.
        pending = dataSource.size() + (TextUtils.isEmpty(videoPath) ? 0 : 1);
        OssService ossService = new OssService(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        for (String path : dataSource) {
            // Every image is uploaded as the file returned by ToImg.scal, never the picked
            // original.
            File file = ToImg.scal(path);
            ossService.beginupload(this, "task_" + System.currentTimeMillis() + "_" + file.getName(), file.getPath(), "1");
        }
        if (!TextUtils.isEmpty(videoPath)) {
            ossService.beginupload(this, "task_" + System.currentTimeMillis() + "_" + new File(videoPath).getName(), videoPath, "2");
        }
    }

    @Override
    public void getPicData_1(PutObjectResult result, String url) {
        // Addresses are appended in the order the callbacks arrive, which need not match the grid
        // order.
        imgOssList.add(url);
        uploaded();
    }

    @Override
    public void getPicData_2(PutObjectResult result, String url) {
        videoOss = url;
        uploaded();
    }

    /**
     * 所有文件都传完才提交作业
     */
    private void uploaded() {
        // Decrementing before the test means only the callback that finishes the last file
        // submits. With only a video, pending starts at 1 and the video callback submits.
        if (--pending == 0) {
            // Arguments are the images joined with "|" ("" when there are none), the trimmed text,
            // "" for audio, and the video address or "" when no video was chosen.
            loginPre.addTask(type, TextUtils.join("|", imgOssList), contentEdit.getText().toString().trim(), "", videoOss);
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Only request code 270 finishes the page; RESULT_OK tells the opener that a task was
        // added.
        if (requestCode == 270) {
            BaseBean bean = (BaseBean) data;
            if (bean.isSuccess()) {
                UIUtils.showToastSafe("提交成功");
                setResult(RESULT_OK);
                finish();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // Only the dialog is hidden on failure; the picks stay so the user can retry.
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            // The picker result replaces the whole image list, because the picker was opened with
            // dataSource as its checked list.
            dataSource = Album.parseResult(data);
            adapter.setList(dataSource);
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && data != null && data.getData() != null) {
            // The gallery returns a content Uri, so it is turned into a file path for upload; a
            // null path keeps any earlier video choice.
            String path = OssService.localPath(this, data.getData());
            if (path == null) {
                UIUtils.showToastSafe("无法读取该视频");
                return;
            }
            videoPath = path;
            // The button text doubles as the selected-video indicator, for example "已选视频:
            // a.mp4(点击更换)".
            videoBtn.setText("已选视频: " + new File(path).getName() + "(点击更换)");
        }
    }
}
