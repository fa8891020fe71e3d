/*
 * Collects a student's growth post: a title, body text, either up to nine images or one video, and
 * a publish target chosen on another screen. Each image or video is uploaded to OSS as soon as it
 * is picked. Images go through Oss2Service, and getPicData2 collects their URLs until there is one
 * per picked path, then joins them into imgOss; a video goes through OssService and arrives in
 * getPicData_2 as shipinOss. The isImg flag decides which of the two is sent, so picking either
 * kind clears the other. Submit passes only once an upload has fully finished, because imgOss
 * stays empty until the last image URL arrives.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.OssService;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生发伴学成长: 标题、正文、图片(最多9张, 选好即逐张传OSS)或一个视频(选好即传), 发布指向由
 * QingDanZhiXiang2Activity选(lookType 0自己/1班级/2校区/3全平台, 班级时带classId); 用studentAddNote提交,
 * 成功后去发布成功页并关闭本页.
 */
public class AddBanXueActivity extends ShufaActivity implements OssService.picResultCallback, Oss2Service.picResultCallback {

    /**
     * Request codes keep the three pickers apart in onActivityResult; REQUEST_CODE is the album
     * pick.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    private static final int REQUEST_ZHIXIANG = 102;
    private static final int REQUEST_CODE = 103;

    EditText etTitle;
    EditText etContext;
    TextView tvZhixiang;
    CheckBox yuantuCheck;
    RecyclerView recyclerView;
    View relative;
    GridImage2Adapter adapter;
    LoginPre loginPre;

    /**
     * Local paths from the last album pick. It is also handed back to the album as its checked
     * list so earlier picks stay ticked, and its size is the count getPicData2 waits for.
     */
    ArrayList<String> dataSource = new ArrayList<>();
    /**
     * Image URLs in the order the upload callbacks arrive; cleared on every new album pick.
     */
    private final List<String> imgOssList = new ArrayList<>();
    /** 图片全部传完后以"|"相连; 视频传完后的地址 */
    private String imgOss = "";
    private String shipinOss = "";
    /**
     * True while the post is images; a video pick sets it false and the ll_del button sets it back
     * to true.
     */
    private boolean isImg = true;
    /**
     * Empty until QingDanZhiXiang2Activity returns a result; submit refuses to send while it is
     * empty.
     */
    private String lookType = "";
    private String classId = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_banxue;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        etTitle = (EditText) findViewById(R.id.et_title);
        etContext = (EditText) findViewById(R.id.et_context);
        tvZhixiang = (TextView) findViewById(R.id.tv_zhixiang);
        yuantuCheck = (CheckBox) findViewById(R.id.yuantuCheck);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        relative = findViewById(R.id.relative);
    }

    @Override
    public void initData() {
        setTitleText("伴学成长");
        // The video area stays hidden until a video is picked.
        relative.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true));
        adapter = new GridImage2Adapter(this, new GridImage2Adapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                upload();
            }

            @Override
            public void onClearPicClick() {
            }
        });
        // Matches selectCount(9) in the album call, so the grid and the picker agree on the limit.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.tijiaoBtn).setOnClickListener(listener);
        tvZhixiang.setOnClickListener(listener);
        findViewById(R.id.ll_del).setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_del:
                // 删掉视频, 重新显示图片区
                shipinOss = "";
                // imgOss was cleared when the video was picked, so images must be picked again
                // after the video is removed.
                isImg = true;
                recyclerView.setVisibility(View.VISIBLE);
                relative.setVisibility(View.GONE);
                break;
            case R.id.tv_zhixiang:
                gotoActivityForResult(QingDanZhiXiang2Activity.class, null, REQUEST_ZHIXIANG);
                break;
            case R.id.tijiaoBtn:
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    UIUtils.showToastSafe("填写标题会有更多赞哦~");
                } else if (TextUtils.isEmpty(etContext.getText().toString())) {
                    UIUtils.showToastSafe("请添加正文");
                } else if (TextUtils.isEmpty(imgOss) && TextUtils.isEmpty(shipinOss)) {
                    UIUtils.showToastSafe("请选择图片或视频");
                } else if (TextUtils.isEmpty(lookType)) {
                    UIUtils.showToastSafe("请选择发布指向");
                } else {
                    showDialog(null);
                    // Only the media matching isImg is sent, with type "0" for images and "1" for
                    // video; the dialog closes in success or onFaild.
                    loginPre.studentAddNote(etTitle.getText().toString(), etContext.getText().toString(),
                            isImg ? imgOss : "", isImg ? "" : shipinOss, isImg ? "0" : "1", lookType, classId);
                }
                break;
            default:
                break;
        }
    }

    private void upload() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("video/*");
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
                    }
                })
                .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // checkedList pre-selects the current paths, so the result replaces the
                        // list rather than adding to it.
                        Album.album(AddBanXueActivity.this).selectCount(9).columnCount(3).camera(true)
                                .checkedList(dataSource).start(REQUEST_CODE);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ZHIXIANG && data != null) {
            lookType = data.getStringExtra("lookType");
            classId = data.getStringExtra("classId");
            // lookName only labels the view; lookType and classId are what is submitted.
            tvZhixiang.setText(data.getStringExtra("lookName"));
        } else if (requestCode == REQUEST_CODE) {
            // A new pick replaces the whole list, so any earlier URLs and any video are dropped
            // and every picked image is uploaded again.
            dataSource = Album.parseResult(data);
            adapter.setList(dataSource);
            adapter.notifyDataSetChanged();
            isImg = true;
            imgOss = "";
            shipinOss = "";
            imgOssList.clear();
            // With nothing picked no upload starts and imgOss stays empty, so submit will ask for
            // media.
            if (dataSource.isEmpty()) {
                return;
            }
            showDialog(null);
            // One client serves the whole batch, and each file reports back separately through
            // getPicData2.
            Oss2Service ossService = new Oss2Service(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                    "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
            ossService.initOSSClient();
            for (String path : dataSource) {
                // Unless the original-image box is ticked, each path is passed through ToImg.scal
                // and the returned file is uploaded instead.
                String file = yuantuCheck.isChecked() ? path : ToImg.scal(path).getAbsolutePath();
                // The object key is note_, the current millis, then the file name, for example
                // note_123_a.jpg.
                ossService.beginupload(this, "note_" + System.currentTimeMillis() + "_" + new File(file).getName(), file);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && data != null && data.getData() != null) {
            // localPath turns the content Uri into a file path; null means there is no readable
            // file, so nothing changes.
            String path = OssService.localPath(this, data.getData());
            if (path == null) {
                UIUtils.showToastSafe("无法读取该视频");
                return;
            }
            // 视频和图片只取其一
            isImg = false;
            // Any finished image URLs are discarded along with the grid contents.
            imgOss = "";
            dataSource.clear();
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            relative.setVisibility(View.VISIBLE);
            showDialog(null);
            OssService ossService = new OssService(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                    "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
            ossService.initOSSClient();
            ossService.beginupload(this, "note_" + System.currentTimeMillis() + "_" + new File(path).getName(), path, "2");
        }
    }

    @Override
    public void getPicData2(PutObjectResult result, String url) {
        // Once the count equals the number of picked paths, for example three callbacks for three
        // images, the URLs are joined as a|b|c and the dialog closes.
        imgOssList.add(url);
        if (imgOssList.size() == dataSource.size()) {
            dismissDialog();
            imgOss = TextUtils.join("|", imgOssList);
        }
    }

    @Override
    public void getPicData_1(PutObjectResult result, String url) {
    }

    @Override
    public void getPicData_2(PutObjectResult result, String url) {
        // Filling shipinOss is what lets the submit check pass for a video post.
        dismissDialog();
        shipinOss = url;
    }

    @Override
    public void success(Object data, int requestCode) {
        dismissDialog();
        super.success(data, requestCode);
        // Only this request code is handled here. On success the publish-success page opens and
        // this form closes, so Back does not return to it; otherwise the server message is shown
        // and the form stays.
        if (requestCode == 279) {
            BaseBean baseBean = (BaseBean) data;
            if (baseBean.isSuccess()) {
                gotoActivity(AddQingDan2Activity.class, null);
                finish();
            } else {
                UIUtils.showToastSafe(baseBean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        dismissDialog();
        super.onFaild(requestCode, isOnCallback, ex);
    }
}
