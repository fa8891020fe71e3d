/*
 * Shows the user's membership: name, avatar, badge and a grid of tier rights. Each onResume calls
 * getData. The code-164 result fills the profile, picks the badge for member type "1" to "4" and
 * then requests the rights of that same type, and the code-165 result replaces the grid's list.
 * The four tier buttons request rights for a fixed type, and the recharge button opens
 * ChongzhiActivity.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.VipTqAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.VipInfo2Bean;
import com.dalvirex.shufa.bean.VipInfoBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVipActivity extends ShufaActivity {
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.dengjiImg)
    ImageView dengjiImg;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tequanText)
    TextView tequanText;


    LoginPre loginPre;

    /**
     * This one list object is handed to the adapter in initData; login_v refills it in place and
     * never reassigns it.
     */
    List<VipInfoBean.ResultBean.RightsListBean> dataSource = new ArrayList<>();
    VipTqAdapter adapter;

    /**
     * Reloads on every resume, so returning from the recharge screen shows the current membership.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initData() {
        setTitleText("我的会员");
        userName.requestFocus();
        userName.setFocusable(true);
        userName.setFocusableInTouchMode(true);


        adapter = new VipTqAdapter(dataSource);
        gridView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void getData() {
        showDialog(null);
        loginPre.getMyMemberInfo();
    }

    /**
     * type is the tier code as a string: "1" to "4" from the buttons, or the member type taken
     * from the profile result.
     */
    public void getVipData(String type) {
        showDialog(null);
        loginPre.getMemberRightsByType(type);
    }

    @OnClick({R.id.vipBtn1, R.id.vipBtn2, R.id.vipBtn3, R.id.vipBtn4, R.id.chongzhiBtn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.vipBtn1:
                getVipData("1");
                break;
            case R.id.vipBtn2:
                getVipData("2");
                break;
            case R.id.vipBtn3:
                getVipData("3");
                break;
            case R.id.vipBtn4:
                getVipData("4");
                break;
            case R.id.chongzhiBtn:
                gotoActivity(ChongzhiActivity.class, null);
                break;
            default:
                break;
        }

    }


    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 165:
                login_v(data);
                break;
            case 164:
                login_v3(data);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing before addAll makes the grid show only the latest tier's rights rather than a merge
     * with the previous tier. On failure the old rights stay and the message is toasted.
     */
    private void login_v(Object data) {
        VipInfo2Bean mVipInfo2Bean = (VipInfo2Bean) data;
        if (mVipInfo2Bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(mVipInfo2Bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(mVipInfo2Bean.getMsg());
        }
    }

    private void login_v3(Object data) {
        VipInfoBean mVipInfoBean = (VipInfoBean) data;
        if (mVipInfoBean.isSuccess()) {
            userName.setText(mVipInfoBean.getResult().getNickName());
            ImagLoaderUtils.showImage(LjUtils.getUrl(mVipInfoBean.getResult().getHeadImage()), touxiang);
            ImagLoaderUtils.showImage(mVipInfoBean.getResult().getImgPath(), img);
            // Switching on a String throws if the member type is null. A value outside "1" to "4"
            // leaves the badge and title as they were, but its rights are still requested below.
            switch (mVipInfoBean.getResult().getMemberType()) {
                case "1":
                    dengjiImg.setImageResource(R.drawable.tongpaihuiyuan);
                    tequanText.setText("铜牌会员特权");
                    break;
                case "2":
                    dengjiImg.setImageResource(R.drawable.yinpaihuiyuan);
                    tequanText.setText("银牌会员特权");
                    break;
                case "3":
                    dengjiImg.setImageResource(R.drawable.jinpaihuiyuan);
                    tequanText.setText("金牌会员特权");
                    break;
                case "4":
                    dengjiImg.setImageResource(R.drawable.zuanshihuiyuan);
                    tequanText.setText("钻石会员特权");
                    break;
            }
            // Chains the rights request for the user's own tier, so the grid opens on that tier
            // without a button tap. success already dismissed the dialog, and getVipData shows it
            // again.
            getVipData(mVipInfoBean.getResult().getMemberType());
        } else {
            UIUtils.showToastSafe(mVipInfoBean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isCache, Throwable t) {
        super.onFaild(requestCode, isCache, t);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_vip;
    }

}
