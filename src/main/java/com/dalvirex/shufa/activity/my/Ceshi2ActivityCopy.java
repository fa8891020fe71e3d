/*
 * Shows a student's entrance-test record. initData fills a header with the avatar and name saved
 * in preferences, shows a dialog and asks loginPre for the test. The answer comes back through
 * success, which closes the dialog and fills the test image, date and teacher comment. The image
 * URLs are collected in list, test image first and comment image second, and the two image click
 * handlers open BigPicActivity on that shared list at index 0 or 1. initData calls loginPre, so
 * initView must already have created it.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CeshiBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class Ceshi2ActivityCopy extends ShufaActivity {

    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.ceshiImg)
    RoundAngleImageView2 ceshiImg;//测试图片
    @Bind(R.id.laoshiText)
    TextView laoshiText;//老师评语
    @Bind(R.id.laoshiImg)
    RoundAngleImageView2 laoshiImg;//老师照片
    @Bind(R.id.laoshiLinear)
    LinearLayout laoshiLinear;//老师评语布局
    @Bind(R.id.scrollView)
    ScrollView scrollView;//滑动布局
    /**
     * 大图点击列表源
     */
    List<String> list = new ArrayList<String>();
    /**
     * Created in initView and null until then.
     */
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ceshi2;
    }

    @Override
    public void initData() {
        setTitleText("入学测试");
        String ceshitouxiang = (String) SharePreferencesUtils.get("touxiang", "");
        String ceshiname = (String) SharePreferencesUtils.get("name", "");
        ImagLoaderUtils.showImage(ceshitouxiang, touxiang);
        name.setText(ceshiname);

        // The dialog is closed in both success and onFaild, so it goes away however the request
        // ends.
        showDialog(null);
        loginPre.getSchoolTest();

        //学生的图片点击大图
        ceshiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ceshi2ActivityCopy.this, BigPicActivity.class);
                intent.putStringArrayListExtra("list", (ArrayList<String>)list);
                // "post" is the start index into list; 0 is the test image, which login_v3 always
                // adds first.
                intent.putExtra("post", 0);
                startActivity(intent);
            }
        });

        //老师图片点击看大图
        laoshiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ceshi2ActivityCopy.this, BigPicActivity.class);
                intent.putStringArrayListExtra("list", (ArrayList<String>)list);
                // Index 1 is the comment image. laoshiImg is hidden when there is no comment
                // image, so this handler is only reachable when list holds one in second place.
                intent.putExtra("post", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            // Only request code 258 is handled; any other code just closes the dialog.
            case 258:
                login_v3(data);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void login_v3(Object data) {
        // For code 258 the data is expected to be a CeshiBean.
        CeshiBean ceshiBean = (CeshiBean) data;
        if (ceshiBean.isSuccess()) {

            ImagLoaderUtils.showImage(ceshiBean.getResult().getTestImg(), ceshiImg);
            time.setText(ceshiBean.getResult().getCreateTime());
            list.add(ceshiBean.getResult().getTestImg());
            //判断老师给的评语是否为空
            if (TextUtils.isEmpty(ceshiBean.getResult().getCommentImg()) & TextUtils.isEmpty(ceshiBean.getResult().getTeacherComment())) {
                laoshiLinear.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(ceshiBean.getResult().getCommentImg())) {
                laoshiImg.setVisibility(View.GONE);
            } else {
                // Added after the test image, which makes it index 1 for the teacher click
                // handler.
                list.add(ceshiBean.getResult().getCommentImg());
            }
            laoshiText.setText(ceshiBean.getResult().getTeacherComment());
            ImagLoaderUtils.showImage(ceshiBean.getResult().getCommentImg(), laoshiImg);
            // The content is revealed only here, on a successful answer; a failed answer only
            // shows its message as a toast.
            scrollView.setVisibility(View.VISIBLE);
        } else {
            UIUtils.showToastSafe(ceshiBean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isReLoad, Throwable t) {
        super.onFaild(requestCode, isReLoad, t);
        dismissDialog();
    }

}
