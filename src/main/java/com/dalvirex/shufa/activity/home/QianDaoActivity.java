/*
 * Shows the daily check-in screen: a five-day reward strip, a count of consecutive sign-in days,
 * the reward credits, and two task lists, one for today's tasks and one for the week's. initData
 * wires pull-to-refresh and both adapters, then getData asks loginPre for the page. The reply
 * arrives in success, where login_v22 refills the shared lists and stores rowno and
 * continueStudyDays. Those two values feed a bottom share dialog built on first use by
 * edityuyan_v2. Its card view is rendered to a bitmap and either sent through the share library or
 * saved to a file. Replies handled by the 263 and 338 branches reload the page through getData
 * when they report success.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.adapter.QianDaoJinriAdapter2;
import com.dalvirex.shufa.adapter.QiandaoJinriAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.PageSignBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.utils.zxing.encode.CodeCreator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("WrongConstant")
public class QianDaoActivity extends Shufa5Activity {

    @Bind(R.id.mylistview)
    MyListView mylistview;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.mylistview2)
    MyListView mylistview2;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.xuebi)
    TextView xuebi;
    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    @Bind(R.id.ll_qiandao_jiangli)
    LinearLayout ll_qiandao_jiangli;

    /**
     * login_v22 clears and refills the same jinrilist and jinrilist2 objects these adapters were
     * built on, then notifies both adapters.
     */
    QiandaoJinriAdapter tjAdapter;
    QianDaoJinriAdapter2 tjAdapter2;
    LoginPre loginPre;

    /**
     * jinrilist holds today's tasks and jinrilist2 the week's. The click callbacks index them by
     * adapter position.
     */
    List<PageSignBean.ResultBean.AppSignTasksToDayBean> jinrilist = new ArrayList<>();
    List<PageSignBean.ResultBean.AppSignTasksToWeekBean> jinrilist2 = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_qiandao;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitleText("签到");
        // loginPre must exist before getData or any list click runs, since each of them calls it.
        loginPre = new LoginPre(this);
        // Pulling down reloads the page. success and onFaild both call onRefreshComplete to end
        // the indicator.
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData();
            }
        });
        tjAdapter = new QiandaoJinriAdapter(this, jinrilist, new QiandaoJinriAdapter.MyClickListener() {
            @Override
            public void onQiandao(int position) {
                // A task whose state is "1" is sent to signTask by its id, and nothing else
                // happens. Only other states fall through to the position-based actions.
                if (jinrilist.get(position).getState().equals("1")){
                    loginPre.signTask(jinrilist.get(position).getTaskId());
                    return;
                }
                // These actions follow row order: row 0 signs in, row 1 opens the share dialog,
                // and row 2 opens MainActivity with "pos" 2. Any further row does nothing.
                if (position==0){
                    loginPre.memberSign();
                }else if (position==1){
                    // dialog3 is built on first need and then reused, so its card keeps the rowno
                    // and continueStudyDays values present when it was built.
                    if (dialog3 == null) {
                        edityuyan_v2();
                    }
                    dialog3.show();
                }else if (position==2){
                    Bundle bundle=new Bundle();
                    bundle.putInt("pos",2);
                    gotoActivity(MainActivity.class,bundle);
                }
            }

            //分享
            @Override
            public void onShareQiandao(int position) {
                // The share action of any today row opens the same dialog, whatever the position.
                if (dialog3 == null) {
                    edityuyan_v2();
                }
                dialog3.show();
            }
        });
        mylistview.setAdapter(tjAdapter);
        tjAdapter2 = new QianDaoJinriAdapter2(this, jinrilist2, new QianDaoJinriAdapter2.MyClickListener() {
            @Override
            public void onQiandao(int position) {
                // The weekly list follows the same state "1" rule. Here rows 0 and 1 both call
                // memberSign.
                if (jinrilist2.get(position).getState().equals("1")){
                    loginPre.signTask(jinrilist2.get(position).getTaskId());
                    return;
                }
                if (position==0){
                    loginPre.memberSign();
                }else if (position==1){
                    loginPre.memberSign();
                }else if (position==2){
                    Bundle bundle=new Bundle();
                    bundle.putInt("pos",2);
                    gotoActivity(MainActivity.class,bundle);
                }
            }

            @Override
            public void onShareQiandao(int position) {
                // Sharing from a weekly row ignores the position and always opens MainActivity
                // with "pos" 2.
                Bundle bundle=new Bundle();
                bundle.putInt("pos",2);
                gotoActivity(MainActivity.class,bundle);
            }
        });
        mylistview2.setAdapter(tjAdapter2);
        // The lists are still empty at this point. They are filled in login_v22 when the page
        // reply arrives.
        tjAdapter.notifyDataSetChanged();
        tjAdapter2.notifyDataSetChanged();
        getData();
        jiaodian_v(btnBack);
    }

    /**
     * Rebuilds the reward strip from scratch. Old rows are removed first so repeated refreshes do
     * not stack up, then one item is inflated for each of the five days, and each row shows the
     * reward from the calculation getter that matches its index.
     */
    private void setQiandaoJiangli(PageSignBean.ResultBean.CalculationBean calculation, int weekDays) {
        ll_qiandao_jiangli.removeAllViews();
        for (int i=0;i<5;i++){
            View view= LayoutInflater.from(this).inflate(R.layout.item_qiandao, null);
            TextView price=(TextView)view.findViewById(R.id.price);
            ImageView state=(ImageView)view.findViewById(R.id.state);
            TextView time=(TextView)view.findViewById(R.id.time);
            time.setText("第 "+(i+1)+" 天");
            // Days whose index is below weekDays count as signed. For example, weekDays = 3 marks
            // days 1 to 3 yellow with the signed icon and leaves days 4 and 5 grey. A value of 5
            // or more marks all five, and 0 or less marks none.
            if (weekDays>i){
                price.setTextColor(UIUtils.getResources().getColor(R.color.text_yellow));
                state.setImageDrawable(getResources().getDrawable(R.drawable.qiandao_yiqiandao));
            }else {
                price.setTextColor(UIUtils.getResources().getColor(R.color.color999));
                state.setImageDrawable(getResources().getDrawable(R.drawable.qiandao_weiqiandao));
            }
            String carisma;
            if (i==0){
                carisma=calculation.getOneDay();
                price.setText(carisma);
            }else if (i==1){
                carisma=calculation.getTwoDay();
                price.setText(carisma);
            }else if (i==2){
                carisma=calculation.getThirdDay();
                price.setText(carisma);
            }else if (i==3){
                carisma=calculation.getFourDay();
                price.setText(carisma);
            }else if (i==4){
                carisma=calculation.getFiveDay();
                price.setText(carisma);
            }
            // Only the last row hides its R.id.linear view; all others keep it visible.
            if (i==4){
                view.findViewById(R.id.linear).setVisibility(View.INVISIBLE);
            }else {
                view.findViewById(R.id.linear).setVisibility(View.VISIBLE);
            }
            ll_qiandao_jiangli.addView(view);
        }
    }

    /**
     * Shows the loading dialog before the request. success and onFaild both dismiss it.
     */
    private void getData() {
        showDialog(null);
        loginPre.pageSign();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives an index into the
     * seven-entry array, which starts with Sunday. A Monday gives 2 - 1 = 1, the second entry. The
     * clamp at zero only matters if the calendar returned a value below 1.
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日","星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }


    /**
     * rowno and continueStudyDays are set by login_v22 and read only while the share dialog's
     * summary is built and coloured. dialog3 is the share dialog created by edityuyan_v2.
     */
    private int rowno;
    private int continueStudyDays;
    private Dialog dialog3;

    /**
     * Must run before dialog3.show. It also stores yuyanLinear and yuyanLinear2, and toShareOrder
     * later renders yuyanLinear2 to bitmaps, so sharing depends on this having run.
     */
    public void edityuyan_v2() {

        View view2 = LayoutInflater.from(QianDaoActivity.this).inflate(R.layout.dialog_qiandao_share, null);
        dialog3 = new Dialog(QianDaoActivity.this, R.style.ActionSheetDialogStyle);
        dialog3.setContentView(view2);
        dialog3.getWindow().setGravity(Gravity.BOTTOM);

        yuyanLinear = (LinearLayout) view2.findViewById(R.id.yuyanLinear);
        yuyanLinear2 = (LinearLayout) view2.findViewById(R.id.yuyanLinear2);
        ImageView close = (ImageView) view2.findViewById(R.id.close);


        CircleImageView qiandao_share_touxiang = (CircleImageView) view2.findViewById(R.id.qiandao_share_touxiang);
        TextView qiandao_share_name = (TextView) view2.findViewById(R.id.qiandao_share_name);
        TextView qiandao_share_txt = (TextView) view2.findViewById(R.id.qiandao_share_txt);

        String name = (String) SharePreferencesUtils.get("name", "");
        String touxiang = (String) SharePreferencesUtils.get("touxiang", "");
        TextView month= (TextView) view2.findViewById(R.id.month);
        TextView day= (TextView) view2.findViewById(R.id.day);
        TextView week= (TextView) view2.findViewById(R.id.week);

        // Weekday, month and day come from the current time when the dialog is built, not when it
        // is shown.
        week.setText(getWeekOfDate(new Date()));
        month.setText(LjUtils.stampToDateM(""+System.currentTimeMillis())+"月");
        day.setText(""+LjUtils.stampToDateD(""+System.currentTimeMillis()));
        ImageView erweimaImg= (ImageView) view2.findViewById(R.id.erweimaImg);
        try {
            // The QR code encodes a URL built with the stored "uid". If encoding throws
            // WriterException, the trace is printed and the ImageView is left unchanged.
            erweimaImg.setImageBitmap(CodeCreator.createQRCode("http://m.app.example/handWriting/api/html/inviteToRegister?access_id="+SharePreferencesUtils.get("uid","")));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        qiandao_share_name.setText(name);
        qiandao_share_name.setText("");
        // This text is set before setSpannableText, which reads it back and places its colour
        // spans by fixed offsets in this wording.
        qiandao_share_txt.setText("坚持学习"+continueStudyDays+"天    今日签到第"+rowno+"名");
        ImagLoaderUtils.showImage2(touxiang, qiandao_share_touxiang);
        LinearLayout ll_qiandao_share_btn = (LinearLayout) view2.findViewById(R.id.ll_qiandao_share_btn);
        LinearLayout ll_qiandao_share_shareinfo = (LinearLayout) view2.findViewById(R.id.ll_qiandao_share_shareinfo);
        // Tapping share swaps the button row for the share info panel and hides close. The dismiss
        // listener below restores all three views, so each reopening starts from the button row.
        ll_qiandao_share_btn.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_qiandao_share_shareinfo.setVisibility(View.VISIBLE);
                ll_qiandao_share_btn.setVisibility(View.GONE);
                close.setVisibility(View.GONE);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        dialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ll_qiandao_share_shareinfo.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                ll_qiandao_share_btn.setVisibility(View.VISIBLE);
            }
        });

        setSpannableText(qiandao_share_txt);

        yuyanLinear.setLayoutParams(LjUtils.setWidth_v(this, yuyanLinear, 100, 0));
        // tuiguang_v22 attaches the platform buttons, all of which lead to share_v.
        tuiguang_v22(view2);
    }

    /**
     * Colours the two numbers in the summary text. The offsets depend on the exact wording set in
     * edityuyan_v2: four characters before continueStudyDays, and one character after rowno.
     */
    public void setSpannableText(TextView tv) {

        String text = tv.getText().toString();
        SpannableString ss = new SpannableString(text);
        final String daysText = (continueStudyDays + "");

        ClickableSpan span1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                // Each span paints its range orange and turns off the underline that ClickableSpan
                // draws by default.
                ds.setColor(Color.parseColor("#FB721A"));
                ds.setUnderlineText(false);
            }
        };
        // For example, continueStudyDays = 12 colours the range [4, 6), right after the four-character prefix.
        ss.setSpan(span1, 4, 4 + daysText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final String rankText = (rowno + "");
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FB721A"));
                ds.setUnderlineText(false);
            }
        };
        // The text ends in one character after the rank. For example, with continueStudyDays = 12
        // and rowno = 3 the text is 18 characters long, so this colours [16, 17).
        ss.setSpan(span2, text.length() - 1 - rankText.length(), text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod lets the TextView pass touches to the ClickableSpans. Their onClick
        // does nothing, and the transparent highlight hides the press colour.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);

        tv.setText(ss);

    }

    private void toShare(String platform) {
        dialog3.dismiss();
        UIUtils.showToastSafe("分享成功");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through QianDaoActivity$$ViewBinder and attaches the debounced
        // common_right_title click handler.
        ButterKnife.bind(this);
    }

    /**
     * Opens XieyiActivity with "type" set to "4".
     */
    @OnClick(R.id.common_right_title)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        gotoActivity(XieyiActivity.class, bundle);
    }

    @Override
    public void success(Object o, int method) {
        super.success(o, method);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        switch (method) {
            case 263:
                login_v3(o);
                break;
            case 338:
                login_v2(o);
                break;
            case 327:
                login_v22(o);
                break;
            case 136:
                break;
        }
    }

    private void login_v22(Object o) {
        PageSignBean bean = (PageSignBean) o;
        if (bean.isSuccess()) {
            // These two values are kept for the share card summary.
            rowno = bean.getResult().getRowno();
            continueStudyDays = bean.getResult().getContinueStudyDays();
            // studyUnit must be a numeric string. Double.parseDouble throws on anything else,
            // before the remaining views are updated.
            xuebi.setText("我的奖励学分："+AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getStudyUnit())));
            num.setText("已连续签到" + bean.getResult().getWeekDays() + "天");
            setQiandaoJiangli(bean.getResult().getCalculation(),bean.getResult().getWeekDays());
            // The lists are cleared before refilling so that a reload replaces the tasks instead
            // of appending to them.
            jinrilist.clear();
            jinrilist2.clear();
            jinrilist2.addAll(bean.getResult().getAppSignTasksToWeek());
            jinrilist.addAll(bean.getResult().getAppSignTasksToDay());
            tjAdapter.notifyDataSetChanged();
            tjAdapter2.notifyDataSetChanged();
            // The reward rule text is saved in preferences under the key "qdguize".
            SharePreferencesUtils.put("qdguize",bean.getResult().getCalculation().getRule());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object o) {
        // A successful reply reloads the whole page so task states and counts refresh. A failure
        // only shows the server message.
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object o) {
        // Same handling as login_v2: reload the page on success, otherwise show the message.
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean offline, Throwable t) {
        // Mirrors the cleanup in success, so a failed request does not leave the loading dialog or
        // the refresh indicator showing.
        super.onFaild(method, offline, t);
        dismissDialog();
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
    }

    /**
     * yuyanLinear2 is the card view captured as the share image. bitmap holds the last rendered
     * card, and the save branch of toShareOrder writes it to a file.
     */
    private LinearLayout yuyanLinear2;
    Bitmap bitmap;

    /**
     * Each button only records a target in type and calls share_v. Because type is a field, the
     * choice survives a permission request and is used when onRequestPermissionsResult resumes
     * toShareOrder.
     */
    public void tuiguang_v22(View view2) {
        LinearLayout rl_bottom = (LinearLayout) view2.findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) view2.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) view2.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) view2.findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) view2.findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) view2.findViewById(R.id.bendiBtn);
        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                share_v();
            }
        });
        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                share_v();
            }
        });
        kongjianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                share_v();
            }
        });
        pyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 4;
                share_v();
            }
        });

        bendiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 5;
                share_v();
            }
        });
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 0));
    }


    private LinearLayout yuyanLinear;
    private UMImage image = null;
    /**
     * type starts at 1. toShareOrder treats any value other than 1 to 4 as the save-to-file case.
     */
    private int type = 1;

    /**
     * From API 23 on, writing external storage needs a runtime grant. Without it, an explanation
     * dialog is shown and the permission is requested with code 100, and
     * onRequestPermissionsResult continues from there. Earlier versions hold the permission from
     * install, so sharing starts directly.
     */
    public void share_v() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    /**
     * Renders the card in yuyanLinear2 into bitmap for the main image and into bitmap2 for the
     * thumbnail, then acts on type. The loading dialog shown here is closed by
     * umShareListener.onStart for platform shares, or directly in the save branch.
     */
    public void toShareOrder() {
        showDialog(null);
        bitmap = ToImg_share.getBitmapByView(yuyanLinear2);
        image = new UMImage(QianDaoActivity.this, "");
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩类型
        image.setDescription("把孩子书写问题解决在小学阶段");
        Bitmap bitmap2 = ToImg_share.getBitmapByView2(yuyanLinear2);
        UMImage thumb = new UMImage(QianDaoActivity.this, bitmap2);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//压缩类型
        image.setThumb(thumb);
        image.setTitle("「示例网校」示例学堂");
        // 1 sends to SHARE_MEDIA.QQ, 2 to WEIXIN, 3 to QZONE, and 4 to WEIXIN_CIRCLE.
        if (type==1){
            toShareOrder1();
        }else if (type==2){
            toShareOrder2();
        }else if (type==3){
            toShareOrder3();
        }else if (type==4){
            toShareOrder4();
        }else {
            dismissDialog();
            // Saving counts as done only if the file exists afterwards. Then the dialog closes and
            // the task at index 1 of today's list is signed, the same one the share listener
            // signs. That list must hold at least two entries here.
            if (ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "qiandao").exists()){
                ToastUtils.show("签到海报已经保存到本地");
                dialog3.dismiss();
                loginPre.signTask(jinrilist.get(1).getTaskId());
            }else {
                ToastUtils.show("权限不足");
            }
        }
    }

    /**
     * toShareOrder1 to toShareOrder4 differ only in the platform constant. All of them send the
     * image built in toShareOrder and report to umShareListener.
     */
    public void toShareOrder1() {
        new ShareAction(QianDaoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder2() {
        new ShareAction(QianDaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder3() {
        new ShareAction(QianDaoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void toShareOrder4() {
        new ShareAction(QianDaoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();

    }


    /**
     * One listener serves all four platforms. onStart closes the loading dialog opened by
     * toShareOrder.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(QianDaoActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            // On success the share dialog closes and the task at index 1 of today's list is
            // signed. Row 1's click is the one that opens this dialog.
            dialog3.dismiss();
            loginPre.signTask(jinrilist.get(1).getTaskId());
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancellations only show a toast; the dialog stays open and no task is
            // signed.
            Toast.makeText(QianDaoActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(QianDaoActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library can finish a share that went through
        // another app and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation dialog from share_v whatever the outcome. For code 100, a grant
        // resumes toShareOrder with the stored type and a denial only shows a toast. Other request
        // codes go to the base class.
        DialogUtils.disMissDialog();
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toShareOrder();
            } else {
                Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
