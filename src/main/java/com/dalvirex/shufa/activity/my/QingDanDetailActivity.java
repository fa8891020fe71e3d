/*
 * Shows one work-list item and lets its owner finish it, cancel a finish, or go on to write
 * feedback. The item arrives in the launching bundle as a serialized bean together with a position
 * label. initData fills in the texts, the type icon, an image or video-snapshot preview and the
 * optional feedback and remark sections, then sets the finish button from the bean's status.
 * Finishing or cancelling goes through LoginPre.finshOrCancel. Its reply comes to success with
 * code 268; on success it broadcasts a task_status intent carrying the position and closes the
 * screen.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.receive.SendRecvHelper;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.myview.WinDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class QingDanDetailActivity extends ShufaActivity {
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
    @Bind(R.id.relative)
    RelativeLayout relative;
    @Bind(R.id.shipinView)
    ImageView shipinView;
    @Bind(R.id.tv_wancheng)
    TextView tv_wancheng;

    @Bind(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @Bind(R.id.iv_miaoshu)
    ImageView ivMiaoshu;
    @Bind(R.id.ll_miaoshu)
    LinearLayout ll_miaoshu;
    @Bind(R.id.tv_beizhu)
    TextView tv_beizhu;
    @Bind(R.id.ll_caozuo)
    LinearLayout ll_caozuo;

    /**
     * Stays null if the activity was started without a bundle; both click handlers and the preview
     * listeners read it.
     */
    private GongZuoQingDanBean.ResultBean.ListBean bean;
    private LoginPre loginPre;
    private String pos = "";    //位置  什么事项的什么项

    @Override
    public void initData() {
        setTitleText("详情");
        relative.setLayoutParams(LjUtils.setWidth_v(this, relative, 0, 58));
        Bundle bundle = getActivityData();
        // Everything below needs the bundle; without it the views keep their layout defaults.
        if (bundle != null) {
            bean = (GongZuoQingDanBean.ResultBean.ListBean) bundle.getSerializable("bean");
            pos = bundle.getString("pos");

            name.setText("事项-" + pos);
            title.setText(bean.getTitle());
            content1.setText(bean.getContent());
            timeText.setText(LjUtils.stampToDate(bean.getCreateDate()));

            //自己的清单才显示回复反馈
            if (((String) SharePreferencesUtils.get("uid", "")).equals(bean.getMemberId())) {
                ll_caozuo.setVisibility(View.VISIBLE);
            } else {
                ll_caozuo.setVisibility(View.GONE);
            }

            // The bitmap name is built from the type number, e.g. type 2 gives "qingdan_type2".
            iv_type.setImageBitmap(LjUtils.getBitmapByName(this, "qingdan_type" + bean.getType()));

            String imgUrl = "";
            //0图片类型    1视频类型
            if (bean.getFileType() == 0) {
                shipinView.setVisibility(View.GONE);
                imgUrl =  bean.getImage();
            } else {
                shipinView.setVisibility(View.VISIBLE);
                // Adds a video-snapshot processing query so the image loader receives a still
                // frame of the video instead of the video file.
                imgUrl =  bean.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto";
            }
            ImagLoaderUtils.showImage(imgUrl, shipinImg);

            if (!TextUtils.isEmpty(bean.getFeedbackContent())) {
                tvMiaoshu.setText("问题描述：" + bean.getFeedbackContent());
            } else {
                // Hides the whole description row when there is no feedback text; the feedback
                // image is checked separately below.
                ll_miaoshu.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getRemarks())) {
                tv_beizhu.setText("备注：" + bean.getRemarks());
            } else {
                tv_beizhu.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getFeedbackImage())) {
                ImagLoaderUtils.showImage(bean.getFeedbackImage(), ivMiaoshu);
            } else {
                ivMiaoshu.setVisibility(View.GONE);
            }
            // The listener is attached even when the image was hidden; a GONE view takes no taps,
            // so it only fires when a feedback image exists.
            ivMiaoshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> datas = new ArrayList<>();
                    datas.add(bean.getFeedbackImage());
                    Intent intent = new Intent(QingDanDetailActivity.this, BigPic4Activity.class);
                    // The cast holds because datas was created as an ArrayList.
                    intent.putStringArrayListExtra("list", (ArrayList<String>) datas);
                    intent.putExtra("post", 0);
                    startActivity(intent);
                }
            });

            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getFileType() == 0) {
                        List<String> datas = new ArrayList<>();
                        datas.add(bean.getImage());
                        Intent intent = new Intent(QingDanDetailActivity.this, BigPic4Activity.class);
                        intent.putStringArrayListExtra("list", (ArrayList<String>) datas);
                        intent.putExtra("post", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(QingDanDetailActivity.this, VideoActivity.class);
                        intent.putExtra("url", bean.getVideo());
                        startActivity(intent);
                    }
                }
            });

            // Status 0 and 3 give an enabled yellow finish button, 1 a disabled grey "under
            // review" button, 2 an enabled grey cancel button; any other value leaves the layout's
            // default.
            if (bean.getStatus() == 0) {
                tv_wancheng.setText("点击完成");
                tv_wancheng.setEnabled(true);
                tv_wancheng.setBackgroundResource(R.drawable.shape_yellow);
            } else if (bean.getStatus() == 1) {
                tv_wancheng.setText("审核中");
                tv_wancheng.setEnabled(false);
                tv_wancheng.setBackgroundResource(R.drawable.shape_ccc25);
            } else if (bean.getStatus() == 2) {
                tv_wancheng.setText("取消完成");
                tv_wancheng.setEnabled(true);
                tv_wancheng.setBackgroundResource(R.drawable.shape_ccc25);
            } else if (bean.getStatus() == 3) {
                tv_wancheng.setText("点击完成");
                tv_wancheng.setEnabled(true);
                tv_wancheng.setBackgroundResource(R.drawable.shape_yellow);
            }
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @OnClick({R.id.tv_wancheng, R.id.tv_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fankui://回复反馈
                Bundle bundle = new Bundle();
                bundle.putString("pos", pos + "");
                bundle.putSerializable("bean", bean);
                Intent intent = new Intent(QingDanDetailActivity.this, QingDanFanKuiActivity.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
                // Closes this screen after launching the feedback screen, so going back from there
                // skips this detail page.
                finish();
                break;
            case R.id.tv_wancheng://完成
                // Status 2 cancels at once with an empty remark; any other status first asks for a
                // remark in a dialog and sends that text.
                if (bean.getStatus() == 2) {
                    showDialog(null);
                    loginPre.finshOrCancel(bean.getId(), "");
                    return;
                }
                WinDialog.showEditDialog(this, "添加备注", new WinDialog.OnHintClickListener() {
                    @Override
                    public void confirmClick(String content) {
                        showDialog(null);
                        loginPre.finshOrCancel(bean.getId(), content);
                    }
                });
                break;
        }
    }

    @Override
    public void success(Object data, int code) {
        // Closes the progress dialog before dispatching, so it goes away for every reply code.
        dismissDialog();
        super.success(data, code);
        switch (code) {
            case 268:
                login_v(data);
                break;
        }
    }

    private void login_v(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            //发送广播去通知事项
            SendRecvHelper.send(QingDanDetailActivity.this, new Intent("task_status").putExtra("pos", pos));
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetError, Throwable error) {
        // On failure only the dialog closes; the screen stays open so the user can try again.
        dismissDialog();
        super.onFaild(code, isNetError, error);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_detail;
    }
}
