/*
 * Edits an existing material item. initData fills the form from the bundle bean; whether the bean
 * has a video decides the initial spinner type and whether the image grid or the video cover is
 * shown. On submit, tijiao_v splits dataSource into kept network addresses and new local paths and
 * uploads the local ones. getPicData2 counts pending down, and save runs when it reaches zero, or
 * at once when there is nothing to upload. success closes the page when the reply reports success.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImage2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.ToImg;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑一条素材: bundle "bean" = SucaikuListBean.ResultBean.SourceMaterialListBean. 改标题、正文、类型;
 * 图片素材可重选图片(新选的本地图片先传OSS, 原有的网络图片保留), 视频素材保留原视频.
 * 保存用saveSourceMaterial带上素材id, 成功后关闭.
 */
public class TijiaoSck2Activity extends ShufaActivity implements Oss2Service.picResultCallback {

    private static final int REQUEST_CODE = 732;

    EditText title;
    EditText content;
    Spinner spinner3;
    CheckBox yuantuCheck;
    GridImage2Adapter adapter;
    LoginPre loginPre;

    private SucaikuListBean.ResultBean.SourceMaterialListBean bean;
    /** 网格里的图片: 原有的网络地址或新选的本地路径 */
    ArrayList<String> dataSource = new ArrayList<>();
    /**
     * List that save sends: kept network images in grid order first, then upload addresses in the
     * order their callbacks arrive.
     */
    private final List<String> imgOssList = new ArrayList<>();
    /**
     * Local files still uploading in the current submit; save runs when this reaches zero.
     */
    private int pending;
    /** Spinner位置: "0"视频 "1"图片 "2"文章 "3"其他 */
    private String zuoyeType2 = "0";

    @Override
    public int setLayoutId() {
        return R.layout.activity_tijiao_sucaiku;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        title = (EditText) findViewById(R.id.title);
        content = (EditText) findViewById(R.id.content);
        spinner3 = (Spinner) findViewById(R.id.spinner3);
        yuantuCheck = (CheckBox) findViewById(R.id.yuantuCheck);
    }

    @Override
    public void initData() {
        setTitleText("编辑素材");
        // Requires the bundle to carry a "bean"; it is used here without a null check.
        bean = (SucaikuListBean.ResultBean.SourceMaterialListBean) getActivityData().getSerializable("bean");
        title.setText(bean.getTitle());
        content.setText(bean.getContent());
        // Checked by default, so unless the user unchecks it, picked files are uploaded as they
        // are rather than through ToImg.scal.
        yuantuCheck.setChecked(true);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item2, new String[]{"视频类型", "图片类型", "文章类型", "其他类型"});
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item2);
        spinner3.setAdapter(arrayAdapter);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                zuoyeType2 = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // No video selects position 1 and a video selects 0. At 0 the listener may not fire, but
        // zuoyeType2 already starts at "0".
        spinner3.setSelection(TextUtils.isEmpty(bean.getVideo()) ? 1 : 0);

        // 新录视频不在这里做: 视频素材只改文字, 图片素材可换图
        findViewById(R.id.frame_video).setVisibility(View.GONE);
        findViewById(R.id.tv_replay).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getVideo())) {
            findViewById(R.id.imgLinear).setVisibility(View.GONE);
            findViewById(R.id.frame_hasvideo).setVisibility(View.VISIBLE);
            // For a video item the grid is hidden and only a cover is shown, requested from the
            // video address with an OSS snapshot query. save sends the video address back
            // unchanged.
            ImagLoaderUtils.showImage(bean.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", (ImageView) findViewById(R.id.iv_videoimg));
        } else {
            findViewById(R.id.shipinLinear).setVisibility(View.GONE);
            // For an image item the grid starts from the bean's images as returned by
            // LjUtils.imgV2; entries starting with "http" are later kept, and the rest are
            // uploaded.
            dataSource.addAll(LjUtils.imgV2(bean.getImages()));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true));
        adapter = new GridImage2Adapter(this, new GridImage2Adapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                Album.album(TijiaoSck2Activity.this)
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
        adapter.setList(dataSource);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tijiaoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao_v();
            }
        });
    }

    private void tijiao_v() {
        if (TextUtils.isEmpty(title.getText().toString())) {
            UIUtils.showToastSafe("请输入标题");
        } else if (TextUtils.isEmpty(content.getText().toString())) {
            UIUtils.showToastSafe("请填写内容");
        } else if (dataSource.isEmpty() && TextUtils.isEmpty(bean.getVideo())) {
            UIUtils.showToastSafe("请选择图片或视频");
        } else {
            showDialog(null);
            imgOssList.clear();
            pending = 0;
            List<String> locals = new ArrayList<>();
            for (String path : dataSource) {
                // Entries starting with "http" are already remote and go straight into the list.
                // For example, two remote pictures and one local picture give two kept entries and
                // pending 1.
                if (path.startsWith("http")) {
                    imgOssList.add(path);
                } else {
                    locals.add(path);
                }
            }
            // Nothing to upload, as for a video item or only kept images, so save runs at once
            // instead of waiting for callbacks that will never come.
            if (locals.isEmpty()) {
                save();
                return;
            }
            pending = locals.size();
            Oss2Service ossService = new Oss2Service(this, "YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET",
                    "oss-cn-shanghai.aliyuncs.com", "YOUR_OSS_BUCKET_NAME", this);
            ossService.initOSSClient();
            for (String path : locals) {
                // With yuantuCheck unchecked, the file returned by ToImg.scal is uploaded in place
                // of the picked one.
                String file = yuantuCheck.isChecked() ? path : ToImg.scal(path).getAbsolutePath();
                ossService.beginupload(this, "sck_" + System.currentTimeMillis() + "_" + new File(file).getName(), file);
            }
        }
    }

    @Override
    public void getPicData2(PutObjectResult result, String url) {
        imgOssList.add(url);
        // Each finished upload lowers pending, and the last one triggers save; with three local
        // images, save runs on the third callback.
        if (--pending == 0) {
            save();
        }
    }

    private void save() {
        // Images are joined with "|", so addresses a and b become "a|b". The bean's id and its
        // video address are passed through unchanged.
        loginPre.saveSourceMaterial(zuoyeType2, "", bean.getId(), TextUtils.join("|", imgOssList),
                title.getText().toString(), content.getText().toString().trim(), bean.getVideo());
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Only the reply with request code 288 can close the page; any reply dismisses the dialog.
        if (requestCode == 288) {
            BaseBean baseBean = (BaseBean) data;
            if (baseBean.isSuccess()) {
                UIUtils.showToastSafe("保存成功");
                finish();
            } else {
                UIUtils.showToastSafe(baseBean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // A failure only hides the dialog; the form stays filled so the user can submit again.
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 选择器只认本地文件: 留下原有的网络图片, 再接上这次选的
            ArrayList<String> picked = Album.parseResult(data);
            ArrayList<String> merged = new ArrayList<>();
            for (String path : dataSource) {
                if (path.startsWith("http")) {
                    merged.add(path);
                }
            }
            for (String path : picked) {
                // Kept network images come first and count toward the limit of 9. With 7 kept
                // images, only the first 2 new picks are added, and duplicates are skipped.
                if (merged.size() < 9 && !merged.contains(path)) {
                    merged.add(path);
                }
            }
            dataSource = merged;
            adapter.setList(dataSource);
            adapter.notifyDataSetChanged();
        }
    }
}
