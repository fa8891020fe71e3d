/*
 * Teacher screen for grading one homework. It shows the student's images from the launching intent
 * and takes a score, a comment, optional reply images and a check-in flag. Reply images upload
 * only when submit is pressed: getPicData2 gathers URLs until there is one per picked path and
 * then calls submit, while with no images submit is called directly. The loading dialog opened
 * before uploading stays up until the grading request succeeds or fails. Success sets the pref and
 * returns RESULT_OK to the caller.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic2Activity;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 批改一份作业(老师): extra "id" 作业id, "type" "0"待批改/"1"已批改(再改), "list" 学生的作业图, "time", "name".
 * 打分、写评语, 可附批改图片(先传OSS)、标为打卡作业, 用updateTaskByteacheer提交; 成功后记下pref "pigai"="1"
 * (批改列表和排行回到前台时据此刷新), 以RESULT_OK关闭.
 */
public class PigaiXqActivity extends ShufaActivity implements Oss2Service.picResultCallback {

    private static final int REQUEST_CODE = 103;

    EditText fenEdit;
    EditText contentEdit;
    CheckBox dakaCheck;
    GridImage2Adapter adapter;
    LoginPre loginPre;

    /**
     * Taken from the intent as is, so it is null if the caller passed no "id".
     */
    private String id = "";
    /**
     * Student image URLs; never null after initData, so the thumbnail clicks can pass it to the
     * viewer.
     */
    private ArrayList<String> list;
    /**
     * Local paths of reply images, replaced by each album pick.
     */
    ArrayList<String> dataSource = new ArrayList<>();
    /**
     * Cleared at the start of every submit, so a retry does not reuse URLs from an earlier
     * attempt.
     */
    private final List<String> imgOssList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_pigai_xq;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        fenEdit = (EditText) findViewById(R.id.fenEdit);
        contentEdit = (EditText) findViewById(R.id.contentEdit);
        dakaCheck = (CheckBox) findViewById(R.id.dakaCheck);
    }

    @Override
    public void initData() {
        final Intent intent = getIntent();
        id = intent.getStringExtra("id");
        setTitleText("1".equals(intent.getStringExtra("type")) ? "修改批改" : "批改作业");
        final String name = intent.getStringExtra("name");
        final String time = intent.getStringExtra("time");
        ((TextView) findViewById(R.id.nameTv)).setText((name == null ? "" : name) + "    " + (time == null ? "" : time));

        list = intent.getStringArrayListExtra("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        LinearLayout imgLinear = (LinearLayout) findViewById(R.id.imgLinear);
        // Each thumbnail is a fixed 120dp square with an 8dp gap on its right.
        int size = UIUtils.dip2px(120);
        for (int i = 0; i < list.size(); i++) {
            // post captures this index so the viewer opens at the tapped image.
            final int post = i;
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = UIUtils.dip2px(8);
            imgLinear.addView(imageView, params);
            ImagLoaderUtils.showImage(list.get(i), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent big = new Intent(PigaiXqActivity.this, BigPic2Activity.class);
                    big.putStringArrayListExtra("list", list);
                    big.putExtra("post", post);
                    big.putExtra("time", time);
                    big.putExtra("name", name);
                    startActivity(big);
                }
            });
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImage2Adapter(this, new GridImage2Adapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                Album.album(PigaiXqActivity.this).selectCount(9).columnCount(3).camera(true)
                        .checkedList(dataSource).start(REQUEST_CODE);
            }

            @Override
            public void onClearPicClick() {
            }
        });
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tijiaoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao_v();
            }
        });
    }

    private void tijiao_v() {
        String fen = fenEdit.getText().toString().trim();
        // The score is only checked for being non-empty; its format is left to the server.
        if (TextUtils.isEmpty(fen)) {
            UIUtils.showToastSafe("请输入分数");
            return;
        }
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            UIUtils.showToastSafe("请输入评语");
            return;
        }
        // The dialog covers both the uploads and the grading request and is dismissed only in
        // success or onFaild.
        showDialog(null);
        imgOssList.clear();
        // With no reply images, submit runs at once and the joined image string is empty.
        if (dataSource.isEmpty()) {
            submit();
            return;
        }
        Oss2Service ossService = new Oss2Service(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com", "YOUR_BUCKET_NAME", this);
        ossService.initOSSClient();
        for (String path : dataSource) {
            // Reply images are always passed through ToImg.scal here; this screen has no
            // original-image option.
            File file = ToImg.scal(path);
            ossService.beginupload(this, "reply_" + System.currentTimeMillis() + "_" + file.getName(), file.getPath());
        }
    }

    @Override
    public void getPicData2(PutObjectResult result, String url) {
        imgOssList.add(url);
        // When the count reaches the number of paths, for example 2 of 2, submit runs once with
        // the URLs joined as u1|u2.
        if (imgOssList.size() == dataSource.size()) {
            submit();
        }
    }

    private void submit() {
        // The score and comment are trimmed again at send time; the check-in box is sent as "1" or
        // "0".
        loginPre.updateTaskByteacheer(fenEdit.getText().toString().trim(), id, TextUtils.join("|", imgOssList),
                contentEdit.getText().toString().trim(), "", "", "", dakaCheck.isChecked() ? "1" : "0");
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Only this request code is handled. On success the pref "pigai" becomes "1" and RESULT_OK
        // tells the caller to refresh; on failure the form stays open.
        if (requestCode == 276) {
            BaseBean bean = (BaseBean) data;
            if (bean.isSuccess()) {
                UIUtils.showToastSafe("批改成功");
                SharePreferencesUtils.put("pigai", "1");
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
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A new pick replaces the list shown in the grid; nothing is uploaded until submit.
            dataSource = Album.parseResult(data);
            adapter.setList(dataSource);
            adapter.notifyDataSetChanged();
        }
    }
}
