/*
 * Shows the user's account page. The layout is bound by Butter Knife, then filled with logged-out
 * placeholders or with server data, and each row opens another screen. onResume checks the stored
 * "uid" and either resets the views or shows a loading dialog and fires two LoginPre requests.
 * Their replies come back through success, which hands request code 156 to login_v2 and 110 to
 * login_v3. Those methods fill the views and set isTest, identity and isFranchisee, which onClick
 * later reads to choose a destination; onFaild only hides the dialog.
 */
package com.dalvirex.shufa.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.banji.MyBanjiListActivity;
import com.dalvirex.shufa.activity.kecheng.TijiaoZuoyeActivity;
import com.dalvirex.shufa.activity.my.CarActivity;
import com.dalvirex.shufa.activity.my.Ceshi2Activity;
import com.dalvirex.shufa.activity.my.Chongzhi2Activity;
import com.dalvirex.shufa.activity.my.FankuiActivity;
import com.dalvirex.shufa.activity.my.JiaMengShangActivity;
import com.dalvirex.shufa.activity.my.JihuoYhQActivity;
import com.dalvirex.shufa.activity.my.MassageTzActivity;
import com.dalvirex.shufa.activity.my.MyBanXueActivity;
import com.dalvirex.shufa.activity.my.MyDingdanActivity;
import com.dalvirex.shufa.activity.my.MyFanganActivity;
import com.dalvirex.shufa.activity.my.MyHiGouActivity;
import com.dalvirex.shufa.activity.my.MyJiangZhuangActivity;
import com.dalvirex.shufa.activity.my.MyShoucangActivity;
import com.dalvirex.shufa.activity.my.MyXunzActivity;
import com.dalvirex.shufa.activity.my.ShareBaogao3Activity;
import com.dalvirex.shufa.activity.my.ShezhiActivity;
import com.dalvirex.shufa.activity.my.TeacherActivity;
import com.dalvirex.shufa.activity.my.XueBiActivity;
import com.dalvirex.shufa.activity.my.XuefenJiangliActivity;
import com.dalvirex.shufa.activity.my.XuezhengIdActivity;
import com.dalvirex.shufa.activity.my.YouhuiQ2Activity;
import com.dalvirex.shufa.activity.my.ZiliaoActivity;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.MyInfo2Bean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

/**
 * 我的
 */
@SuppressLint("WrongConstant")
public class MyFragment extends ShufaFragment {
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.teacherImg)
    ImageView teacherImg;
    /**
     * Declared as an ImageView but bound to the id myXiaoxiLinear. login_v2 and login_v3 swap its
     * drawable depending on the unread message count.
     */
    @Bind(R.id.myXiaoxiLinear)
    ImageView xiaoxiimg;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.xunzhang)
    TextView xunzhang;
    @Bind(R.id.leijiTime)
    TextView leijiTime;
    @Bind(R.id.lianxuTime)
    TextView lianxuTime;
    @Bind(R.id.yueText)
    TextView yueText;
    @Bind(R.id.gwcText)
    TextView gwcText;
    @Bind(R.id.ceshiText)
    TextView ceshiText;
    @Bind(R.id.yhqText)
    TextView yhqText;
    @Bind(R.id.dengji)
    TextView dengji;
    @Bind(R.id.myXunZhangLinear)
    LinearLayout myXunZhangLinear;
    @Bind(R.id.myjihuoma)
    LinearLayout myjihuoma;
    @Bind(R.id.mybanjiliner)
    LinearLayout mybanjiliner;
    @Bind(R.id.xuebiLinear)
    LinearLayout xuebiLinear;
    @Bind(R.id.yaoqingImg)
    ImageView yaoqingImg;
    /**
     * Mirrors the "isshengse" preference, and is only wired to it when MyApp.runtype is 2.
     */
    @Bind(R.id.swh_yuyan)
    Switch swhYuyan;

    @Override
    public int setLayoutId() {
        // Every id used in MyFragment$$ViewBinder must exist in this layout, or bind throws.
        return R.layout.fragment_my;
    }

    /**
     * Created in initView. onResume calls it whenever a uid is stored, so it must be set by then.
     */
    LoginPre loginPre;

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty stored "uid" is treated as logged out. The views are then reset to zero
        // counts, so a previous user's figures are not left on screen.
        if ("".equals((String) SharePreferencesUtils.get("uid", ""))) {
            touxiang.setImageResource(R.drawable.touxiang_img);
            userName.setText("登录");
            xunzhang.setText("手机号:");
            leijiTime.setText("0");
            lianxuTime.setText("0");
            yueText.setText("0优点");
            gwcText.setText("0件商品");
            yhqText.setText("0张优惠券");
            dengji.setText("");

        } else {
            userName.setText("用户名");
            // showDialog and dismissDialog bracket the two requests: success and onFaild both call
            // dismissDialog.
            showDialog(null);
            loginPre.getMemeberInfo();
            loginPre.getMyFirstPageInfo();
        }
    }

    @Override
    public void initData(View view) {
        // Only runtype 2 shows the four extra rows, restores the switch from "isshengse" and
        // builds the xueshengzheng dialog. Any other runtype hides the rows so they can't be
        // tapped.
        if (MyApp.runtype == 2) {
            if (SharePreferencesUtils.get("isshengse", "0").equals("1")) {
                swhYuyan.setChecked(true);
            } else {
                swhYuyan.setChecked(false);
            }
            myXunZhangLinear.setVisibility(View.VISIBLE);
            myjihuoma.setVisibility(View.VISIBLE);
            mybanjiliner.setVisibility(View.VISIBLE);
            xuebiLinear.setVisibility(View.VISIBLE);
            xueshengzheng_v1();
            // Attached after setChecked, so restoring the saved state doesn't trigger a write
            // back. Each later toggle stores "1" or "0".
            swhYuyan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        SharePreferencesUtils.put("isshengse", "1");
                    } else {
                        SharePreferencesUtils.put("isshengse", "0");
                    }
                }
            });
        } else {
            myXunZhangLinear.setVisibility(View.GONE);
            myjihuoma.setVisibility(View.GONE);
            mybanjiliner.setVisibility(View.GONE);
            xuebiLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned by xueshengzheng_v1; both of its click handlers dismiss this same instance.
     */
    Dialog dialog = null;

    @Override
    public void initView(View view) {

        loginPre = new LoginPre(this);
    }


    @OnClick({R.id.touxiang, R.id.fankuiLinear, R.id.xuebiLinear, R.id.myXiaoxiLinear, R.id.mybanjiliner, R.id.shezhiLinear, R.id.ceshiLinear, R.id.touxiangLinear, R.id.tuijianLinear, R.id.myOrderLinear,
            R.id.myShoucangLinear, R.id.myFanganLinear, R.id.myGwcLinear, R.id.myHiGouLinear, R.id.xueshengIdLinear,
            R.id.teacherImg, R.id.myZhanghuLinear, R.id.myYouhuiLinear, R.id.myjihuoma, R.id.myXunZhangLinear, R.id.ll_banxue,
            R.id.ll_jiangzhuang, R.id.ll_jiangli})

    public void onClick(View v) {
        // Every tap is gated by LjUtils.isLogin_v: when it returns false nothing opens, whatever
        // the id.
        if (!LjUtils.isLogin_v(getActivity())) {
            return;
        }
        Bundle bundle;
        // Most cases only pick a class and break to the shared gotoActivity call at the end, which
        // passes no bundle. Cases that need extras call gotoActivity themselves and return.
        Class activity = null;
        switch (v.getId()) {
            case R.id.touxiang:
                activity = ZiliaoActivity.class;
                break;

            case R.id.ll_banxue:
                activity = MyBanXueActivity.class;
                break;

            case R.id.ll_jiangzhuang:
                activity = MyJiangZhuangActivity.class;
                break;

            case R.id.ll_jiangli:
                activity = XuefenJiangliActivity.class;
                break;


            case R.id.touxiangLinear:
                activity = ZiliaoActivity.class;
                break;
            case R.id.myXiaoxiLinear:
                activity = MassageTzActivity.class;
                break;
            case R.id.myOrderLinear:
                activity = MyDingdanActivity.class;
                break;
            case R.id.myXunZhangLinear:
                activity = MyXunzActivity.class;
                break;
            case R.id.myShoucangLinear:
                activity = MyShoucangActivity.class;
                break;
            case R.id.shezhiLinear:
                activity = ShezhiActivity.class;
                break;
            case R.id.tuijianLinear:
                bundle = new Bundle();
                bundle.putString("type", "1");
                activity = ShareBaogao3Activity.class;
                gotoActivity(activity, bundle);
                return;
            case R.id.fankuiLinear:
                activity = FankuiActivity.class;
                break;
            case R.id.ceshiLinear:
                // isTest comes from login_v2. Until that reply arrives it is "", and the tap goes
                // to TijiaoZuoyeActivity with type "3" instead of Ceshi2Activity.
                if ("1".equals(isTest)) {
                    activity = Ceshi2Activity.class;
                    gotoActivity(activity, null);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "3");
                gotoActivity(TijiaoZuoyeActivity.class, bundle);
                return;
            case R.id.myZhanghuLinear:
                bundle = new Bundle();
                // 去掉余额文字末尾的"优点"两个字
                bundle.putString("price", yueText.getText().toString().substring(0, yueText.length() - 2));
                activity = Chongzhi2Activity.class;
                gotoActivity(activity, bundle);
                return;
            case R.id.myFanganLinear:
                activity = MyFanganActivity.class;
                break;
            case R.id.myGwcLinear:
                activity = CarActivity.class;
                break;
            case R.id.myYouhuiLinear:
                activity = YouhuiQ2Activity.class;
                break;
            case R.id.myHiGouLinear:
                activity = MyHiGouActivity.class;
                break;

            case R.id.xueshengIdLinear:
                activity = XuezhengIdActivity.class;
                break;
            case R.id.xuebiLinear:
                activity = XueBiActivity.class;
                break;
            case R.id.teacherImg:
                // If both flags are "1", a popup lets the user pick TeacherActivity or
                // JiaMengShangActivity. If only isFranchisee is "1", JiaMengShangActivity opens;
                // otherwise TeacherActivity. Both flags start as "0" and are set by login_v3.
                if (isFranchisee.equals("1") && identity.equals("1")) {
                    showPop();
                    return;
                } else {
                    if (isFranchisee.equals("1")) {
                        activity = JiaMengShangActivity.class;
                    } else {
                        activity = TeacherActivity.class;
                    }
                }
                break;
            case R.id.mybanjiliner:
                activity = MyBanjiListActivity.class;
                break;
            case R.id.myjihuoma:
                activity = JihuoYhQActivity.class;
                break;
            // Ids not handled above return without navigating.
            default:
                return;
        }
        gotoActivity(activity, null);
    }

    /**
     * isTest starts empty and is set by login_v2; onClick compares it with "1".
     */
    String isTest = "";
    String identity = "0";//1为教师，0为学生
    String isFranchisee = "0";//1为加盟商，0为否
    String isSourceMaterialExamine = "0";  //1为有资料审批权限，0为否


    @Override
    public void success(Object data, int requestCode) {
        // The dialog is dismissed on every reply. Request codes other than 156 and 110 are then
        // ignored.
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 156:
                // login_v2 casts its data to MyInfo2Bean and login_v3 to MyInfoBean, so each code
                // must carry that bean type.
                login_v2(data);
                break;
            case 110:
                login_v3(data);
                break;
        }
    }

    public void xueshengzheng_v1() {
        // Builds the dialog and wires its buttons but doesn't show it. lijilingqu stores
        // "xueshengzhenglingqu" as "1" before dismissing, while close only dismisses.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xueshengzheng, null);
        dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        LinearLayout xueshengzhengliner = (LinearLayout) view.findViewById(R.id.xueshengzhengliner);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        LinearLayout lijilingqu = (LinearLayout) view.findViewById(R.id.lijilingqu);
        lijilingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.put("xueshengzhenglingqu", "1");
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        xueshengzhengliner.setLayoutParams(LjUtils.setWidth_v(getContext(), xueshengzhengliner, 90, 0));
    }


    private RelativePopupWindow popup;

    private void showPop() {
        // The popup is built once on the first teacherImg tap and reused; later taps only toggle
        // it.
        if (popup == null) {
            popup = new RelativePopupWindow(getContext());
            View contentView = null;
            contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_jiameng, null);
            LinearLayout manliner2 = (LinearLayout) contentView.findViewById(R.id.manliner2);
            LinearLayout manliner1 = (LinearLayout) contentView.findViewById(R.id.manliner1);
            // A tap on the content outside the two rows reaches this listener and dismisses the
            // popup. Taps on the rows are handled by their own listeners.
            contentView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            manliner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    gotoActivity(TeacherActivity.class, null);
                }
            });
            manliner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    gotoActivity(JiaMengShangActivity.class, null);
                }
            });
            popup.setContentView(contentView);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setWidth(UIUtils.getDisplayWidth(getActivity()));
            // The popup spans the full screen width and the screen height minus 80dp. It is shown
            // 10dp below teacherImg.
            popup.setHeight(UIUtils.getDisplayHeight(getActivity()) - UIUtils.dip2px(80));
        }
        // A second tap on teacherImg while the popup is open closes it instead of showing it
        // again.
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(teacherImg, UIUtils.dip2px(0), UIUtils.dip2px(10));
        }

    }

    private void login_v2(Object data) {
        MyInfo2Bean bean = (MyInfo2Bean) data;
        if (bean.isSuccess()) {
            // A total of 0 or less leaves leijiTime unchanged. Otherwise the value is split by 60:
            // for 125, 125 / 60 = 2 and 125 % 60 = 5, giving "2小时5分钟".
            if (bean.getResult().getTotalStudyTime() > 0) {
                int time = bean.getResult().getTotalStudyTime();
                leijiTime.setText(time / 60 + "小时" + time % 60 + "分钟");
            }
            lianxuTime.setText(bean.getResult().getContinueStudyDays() + "天");
            switch (bean.getResult().getMemberType()) {
                case "1":

                    break;
                case "2":

                    break;
                case "3":

                    break;
                case "4":

                    break;
            }
            // Kept so onClick's ceshiLinear case can choose between Ceshi2Activity and
            // TijiaoZuoyeActivity.
            isTest = bean.getResult().getIsTest();
            if ("1".equals(bean.getResult().getIsTest())) {
                ceshiText.setText("已测试");
            } else {
                ceshiText.setText("未测试");
            }
            yhqText.setText(bean.getResult().getCouponSize() + "张优惠券");
            // Written with the "优点" suffix, which onClick's myZhanghuLinear case strips off again.
            yueText.setText(bean.getResult().getMoney() + "优点");
            gwcText.setText(bean.getResult().getCartNum() + "件商品");
            xunzhang.setText("手机号:" + bean.getResult().getPhone());
            dengji.setText(bean.getResult().getMyMedalNum());
            // A count of "0" shows my_message and anything else shows my_message_t; login_v3
            // repeats the same check.
            if (bean.getResult().getMsgCount().equals("0")) {
                xiaoxiimg.setImageDrawable(UIUtils.getDrawable(R.drawable.my_message));
            } else {
                xiaoxiimg.setImageDrawable(UIUtils.getDrawable(R.drawable.my_message_t));
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object data) {
        MyInfoBean bean = (MyInfoBean) data;
        if (bean.isSuccess()) {
            // Saves the whole bean through SharePreferencesUtils.baocun before any view is filled.
            SharePreferencesUtils.baocun(bean);
            String xueshengzhenglingqu = (String) SharePreferencesUtils.get("xueshengzhenglingqu", "0");
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);
            SharePreferencesUtils.putBitmap(touxiang.getmBitmap());
            // A non-empty URL is saved under "touxiang"; a null or empty one restores the default
            // drawable.
            if (bean.getResult().getHeadImage() != null && !"".equals(bean.getResult().getHeadImage())) {
                SharePreferencesUtils.put("touxiang", bean.getResult().getHeadImage());
            } else {
                touxiang.setImageResource(R.drawable.touxiang_img);
            }
            userName.setText(bean.getResult().getNickName());
            SharePreferencesUtils.put("name", bean.getResult().getNickName());
            // These values drive onClick's teacherImg case.
            identity = bean.getResult().getIdentity();
            isFranchisee = bean.getResult().getIdentity();
            isSourceMaterialExamine = bean.getResult().getIsSourceMaterialExamine();
            // teacherImg is visible only when identity is "1"; otherwise it is GONE and its
            // onClick case can't be reached.
            if ("1".equals(bean.getResult().getIdentity())) {
                teacherImg.setVisibility(View.VISIBLE);
            } else {
                teacherImg.setVisibility(View.GONE);
            }
            xunzhang.setText("手机号:" + bean.getResult().getPhone());
            dengji.setText(bean.getResult().getMyMedalNum());
            if (bean.getResult().getMsgCount().equals("0")) {
                xiaoxiimg.setImageDrawable(UIUtils.getDrawable(R.drawable.my_message));
            } else {
                xiaoxiimg.setImageDrawable(UIUtils.getDrawable(R.drawable.my_message_t));
            }
            ImagLoaderUtils.showImage(bean.getResult().getInvitationImage(), yaoqingImg);

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int serviceCode, boolean isNetError, Throwable throwable) {
        // After the base handling it only dismisses the loading dialog, so the views keep their
        // previous text.
        super.onFaild(serviceCode, isNetError, throwable);
        dismissDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs MyFragment$$ViewBinder.bind on the view created by the base class, filling the
        // @Bind fields and attaching the click listeners.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls every bound field.
        ButterKnife.unbind(this);
    }


}
