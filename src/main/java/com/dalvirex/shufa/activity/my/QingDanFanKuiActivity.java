/*
 * Shows one item passed in the launching Bundle (title, content, date, type, image or video) and
 * lets the user submit a feedback description with up to three photos. initData fills the texts
 * and media preview and sets up the photo grid, whose add button opens the album picker;
 * onActivityResult stores the picked paths in dataSource. toTiJiao_v either submits at once or
 * first uploads each picked photo through Oss2Service, and getPicData2 collects the uploaded paths
 * and submits once there is one per picked photo. The server's answer arrives in success with code
 * 265 and is handled by login_v3.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.receive.SendRecvHelper;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.adapter.GridImageAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.Oss2Service;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumWrapper;

import java.util.ArrayList;
import java.util.List;

public class QingDanFanKuiActivity extends ShufaActivity implements Oss2Service.picResultCallback {

    @Bind(R.id.relative)
    RelativeLayout relative;

    private LoginPre loginPre;

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.content1)
    TextView content1;
    @Bind(R.id.iv_type)
    ImageView iv_type;
    @Bind(R.id.shipinImg)
    ImageView shipinImg;
    @Bind(R.id.shipinView)
    ImageView shipinView;

    @Bind(R.id.et_miaoshu)
    EditText et_miaoshu;

    /**
     * Read from the Bundle's "bean" entry in initData; it stays null without a Bundle, and
     * toTiJiao_v then does nothing.
     */
    private GongZuoQingDanBean.ResultBean.ListBean bean;

    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    private static final int REQUEST_CODE = 732;
    /**
     * Local paths of the picked photos; replaced as a whole by each album result and used as the
     * target count in getPicData2.
     */
    private ArrayList<String> dataSource = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_fankui;
    }

    @Override
    public void initData() {

        setTitleText("工作反馈");

        relative.setLayoutParams(LjUtils.setWidth_v(this,relative,0,50));

        Bundle bundle = getActivityData();
        if (null != bundle) {
            bean = (GongZuoQingDanBean.ResultBean.ListBean) bundle.getSerializable("bean");
            // "pos" from the Bundle forms the heading, e.g. "3" shows "事项-3"; login_v3 later sends
            // the same value in its broadcast.
            name.setText("事项-" + bundle.getString("pos"));
            title.setText(bean.getTitle());
            content1.setText(bean.getContent());
            timeText.setText(LjUtils.stampToDate(bean.getCreateDate()));
            // The type picks a bundled image by name, e.g. type 2 loads "qingdan_type2".
            Bitmap bitmap = LjUtils.getBitmapByName(this, "qingdan_type" + bean.getType());
            iv_type.setImageBitmap(bitmap);
            String image = "";
            // fileType 0 means an image item: shipinView is hidden and the image URL is shown; any
            // other value is treated as video.
            if (bean.getFileType() == 0) {
                shipinView.setVisibility(View.GONE);
                image = bean.getImage();
            } else {
                shipinView.setVisibility(View.VISIBLE);
                // For video, the query string asks the storage service for a JPEG snapshot frame
                // instead of the video, so shipinImg can show a still.
                image = bean.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto";
            }
            ImagLoaderUtils.showImage(image, shipinImg);

            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Images open the full-size viewer with a one-image list at index 0; videos
                    // open VideoActivity with the video URL.
                    if (bean.getFileType() == 0) {
                        List<String> list = new ArrayList<>();
                        list.add(bean.getImage());
                        Intent intent = new Intent(QingDanFanKuiActivity.this, BigPic4Activity.class);
                        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                        intent.putExtra("post", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(QingDanFanKuiActivity.this, VideoActivity.class);
                        intent.putExtra("url", bean.getVideo());
                        startActivity(intent);
                    }
                }
            });
        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The grid caps the selection at 3 images, and each album pick allows up to 3.
        adapter.setSelectMax(3);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each press of the grid's add button opens the album with the current dataSource checked, so
     * reopening it edits the existing selection instead of adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //打开相册
            ((AlbumWrapper) Album.album(QingDanFanKuiActivity.this)
                    .selectCount(3)
                    .columnCount(3)
                    .camera(true))
                    .checkedList(dataSource)
                    .start(REQUEST_CODE);
        }
    };

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @OnClick(R.id.tijiaoBtn)
    public void toTiJiao_v() {
        // Without an item there is no id to submit against.
        if (bean == null) {
            return;
        }
        // An empty description stops the submit with a prompt.
        if (TextUtils.isEmpty(et_miaoshu.getText().toString())) {
            UIUtils.showToastSafe("请详细描述您将要反馈的问题");
            return;
        }
        if (dataSource.size() > 0) {
            // Clearing first lets a retry count from zero, since getPicData2 compares this list's
            // size with dataSource's.
            imgOssList.clear();
            showDialog(null);
            // All uploads start together, one Oss2Service per path; the dialog stays up until
            // success or onFaild dismisses it.
            for (int i = 0; i < dataSource.size(); i++) {
                oss_v2(dataSource.get(i));
            }
        } else {
            // With no photos the feedback goes straight to the server with an empty image string.
            loginPre.qingDanFankui(bean.getId(), et_miaoshu.getText().toString().trim(), "");
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        switch (requestCode) {
            // Only code 265 is handled here, as the feedback result; other codes get the base
            // handling and the dismissed dialog.
            case 265:
                login_v3(result);
                break;
        }
    }

    /**
     * 提交结果
     * @param result
     */
    private void login_v3(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // On success this screen is replaced by QingDanFanKui2Activity and a "task_feed_back"
        // broadcast carries the "pos" the screen was opened with.
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("提交成功");
            gotoActivity(QingDanFanKui2Activity.class, null);
            Bundle bundle = getActivityData();
            if (null != bundle) {
                Intent intent = new Intent("task_feed_back").putExtra("pos", bundle.getString("pos"));
                SendRecvHelper.send(this, intent);//发广播
            }
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isSystem, Throwable t) {
        super.onFaild(requestCode, isSystem, t);
        dismissDialog();
    }

    //相册选择结果

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed album result replaces the selection; a cancel keeps the earlier pick.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                dataSource = Album.parseResult(data);
                adapter.setList(dataSource);
                adapter.notifyDataSetChanged();
            }
        }

    }


    public void oss_v2(String path) {
        // A new client is built and initialized for every path, and this activity is passed as the
        // callback that receives getPicData2.
        Oss2Service oss2Service2 = new Oss2Service(this, "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "oss-cn-shanghai.aliyuncs.com", "qianqishufa", this);
        oss2Service2.initOSSClient();
        // The object key is the time and the bare file name, e.g. "/sdcard/DCIM/a.jpg" gives "1588291200000_a".
        oss2Service2.beginupload(this, System.currentTimeMillis() + "_" + getFileName(path), path);
    }

    /**
     * Returns the text between the last "/" and the last "." (or the end if no "." follows the last "/").
     * "/x/y/pic.2.png" gives "pic.2".
     */
    public String getFileName(String pathandname) {

        // With no "/" start is -1 so the name starts at index 0, e.g. "a.jpg" gives "a"; a dot
        // before the last slash, as in "/x.y/pic", is ignored and "pic" is returned.
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (end <= start) {
            end = pathandname.length();
        }
        return pathandname.substring(start + 1, end);
    }

    /**
     * Paths reported by finished uploads, in the order the callbacks arrive.
     */
    private List<String> imgOssList = new ArrayList<>();

    @Override
    public void getPicData2(PutObjectResult result, String path) {
        // Submits when the count reaches dataSource's size; e.g. with 3 picked photos the third
        // callback sends the request.
        imgOssList.add(path);
        if (imgOssList.size() == dataSource.size()) {
            loginPre.qingDanFankui(bean.getId(), et_miaoshu.getText().toString().trim(), listString_V());
        }
    }

    /**
     * Joins the uploaded paths with "|", e.g. ["a","b","c"] gives "a|b|c"; an empty list gives "".
     */
    public String listString_V() {
        String lists = "";
        for (int i = 0; i < imgOssList.size(); i++) {
            if (i == 0) {
                lists = imgOssList.get(0);
            } else {
                lists = lists + "|" + imgOssList.get(i);
            }
        }
        return lists;
    }
}
