/*
 * Screen for the live-broadcast list. It shows a banner carousel, a date-picking calendar and a
 * pull-to-refresh list filled from LoginPre requests. Every reply comes back through success(),
 * which routes on a numeric tag to the banner, list, reservation or video-token handler. The date
 * fields year1, month1 and day1 and the page counter are shared state: the calendar and refresh
 * gestures change them before calling getDataList. A bottom dialog takes a meeting number and asks
 * for a token, and a successful token reply opens the video chat screen.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.AliRtcChatActivity;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.adapter.ZhiboYgAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.TopLunboBean;
import com.dalvirex.shufa.bean.ZbTokenBean;
import com.dalvirex.shufa.bean.ZhiboYg2Bean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class ZhiboYgActivity extends ShufaActivity implements YuyueCallBack, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Filled by ButterKnife.bind in onCreate; the other views are looked up by hand in initView.
     */
    @Bind(R.id.tuijianView)
    MyListView tjListview;

    PullToRefreshScrollView scrollView;

    XBanner xBanner;
    /**
     * Backing list shared with tjAdapter; it is cleared on page 1 and appended to on later pages,
     * and the item click reads courseId from it by position.
     */
    List<ZhiboYg2Bean.ResultBean.ListBean> mfList = new ArrayList<>();

    LoginPre loginPre;
    ZhiboYgAdapter tjAdapter;

    @Bind(R.id.riliLinear)
    LinearLayout riliLinear;

    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    RelativeLayout mRelativeTool;
    /**
     * Year shown when the header switches to the year picker; kept in step with the selected day
     * in onCalendarSelect.
     */
    private int mYear;
    CalendarView mCalendarView;
    TextView mTextCurrentDay;

    CalendarLayout mCalendarLayout;

    /**
     * Date of the selected day as zero-padded strings, e.g. year1 "2024", month1 "03", day1 "07",
     * joined by getDataList into "2024-03-07".
     */
    public String year1 = "";
    public String month1 = "";
    public String day1 = "";
    @Override
    public int setLayoutId() {
        return R.layout.activity_zhibo_yugao;
    }

    /**
     * Mode from the starting bundle; "1" sends the selected date with the list request and picks
     * banner group "9", "2" hides the calendar row, and any other value uses banner group "8".
     */
    String type = "";
    @Override
    public void initData() {
        setBack();
        zhuangtai_v();
        // With no bundle, type stays "" so no banner is requested and the calendar stays visible,
        // but the list is still loaded at the end of this method.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            type = bundle.getString("type");
            showDialog(null);
            loginPre.getLunbo("1".equals(type) ? "9" : "8");
            if ("2".equals(type)) {
                riliLinear.setVisibility(View.GONE);
            }
        }
        // Limits selectable days to 1 January 2018 through 31 December of the current year.
        mCalendarView.setRange(2018, 1, 1, mCalendarView.getCurYear(), 12, 31);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap on the month/day header only expands a collapsed calendar; a tap while
                // expanded opens the year picker and replaces the header text with the year.
                if (!mCalendarLayout.isExpand())//没有展开展开到月
                {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });

        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the calendar back to today and reloads the list; page is left as it was.
                mCalendarView.scrollToCurrent();
                getDataList();
            }
        });
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        // Seeds the request date with today so the first getDataList call has a full date.
        year1 = mCalendarView.getCurYear() + "";
        month1 = liangwei_v(mCalendarView.getCurMonth());
        day1 = liangwei_v(mCalendarView.getCurDay());
        // The adapter receives type as well as the list, and this activity as the YuyueCallBack
        // whose yuyue() sends a reservation.
        tjAdapter = new ZhiboYgAdapter(mfList, ZhiboYgActivity.this, type);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZhiboYgActivity.this, KechengXqActivity.class);
                Bundle bd = new Bundle();
                bd.putString("id", mfList.get(position).getCourseId());
                intent.putExtra("data", bd);
                startActivity(intent);
            }
        });
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pulling down restarts at page 1 so handleLiveList replaces the list instead of
                // appending.
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A page that came back short of 10 items is treated as the last one: with page 2
                // and 17 items, 17 < 20, so nothing is fetched and the refresh spinner is closed
                // after one second.
                if(mfList.size() < page * 10){
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    },1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                // Otherwise the next page number is set before the request, so handleLiveList
                // appends rather than clears.
                page++;
                getDataList();

            }
        });
        getDataList();

    }
    int page = 1;
    @Override
    public void initView() {
        // Runs before the fields here are used by initData: loginPre, scrollView and the calendar
        // views must exist by then.
        loginPre = new LoginPre(this);
        scrollView = findViewById(R.id.pullto);
        xBanner = findViewById(R.id.xbanner);

        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextYear = findViewById(R.id.tv_year);
        mTextLunar = findViewById(R.id.tv_lunar);
        mRelativeTool = findViewById(R.id.rl_tool);
        mCalendarView = findViewById(R.id.calendarView);
        mTextCurrentDay = findViewById(R.id.tv_current_day);
        mCalendarLayout = findViewById(R.id.calendarLayout);

    }

    /**
     * Only type "1" sends a date, built as year-month-day from the zero-padded fields; other types
     * send an empty date string.
     */
    public void getDataList() {
        showDialog(null);
        if("1".equals(type)){
            loginPre.getLiveNoticeNew(type,year1 + "-" + month1 + "-" + day1);
        }else{
            loginPre.getLiveNoticeNew(type,"");
        }

    }


    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        // Any successful reply, whatever its tag, ends the pull-to-refresh animation and hides the
        // loading dialog.
        scrollView.onRefreshComplete();
        dismissDialog();
        // Tag 282 carries the banner, 283 the live list, 265 the reservation result and 301 the
        // video token; other tags are ignored.
        switch (tag) {
            case 282:
                handleBanner(result);
                break;
            case 283:
                handleLiveList(result);
                break;
            case 265:
                handleReserve(result);
                break;
            case 301:
                handleVideoToken(result);
                break;
            default:
                break;
        }
    }

    private void handleBanner(Object result) {
        TopLunboBean bean = (TopLunboBean) result;
        if (bean.isSuccess()) {
            // Passing null for the second argument shows the images with no tip text.
            xBanner.setData(bean.getResult().getList(), null);//第二个参数为提示文字资源集合
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each page loads the image at the same position in the bean's list, so the
                    // banner data and this lookup must come from the same list.
                    Glide.with(ZhiboYgActivity.this).load(bean.getResult().getList().get(position).getImagePath()).
                            apply(new RequestOptions().centerCrop())
                            .into(((ImageView) view));

                    banner.setPageChangeDuration(3000);
                }
            });
            xBanner.setPageTransformer(Transformer.Default);
            // Resizes the banner through LjUtils only after its data is set.
            xBanner.setLayoutParams(LjUtils.setWidth_v(ZhiboYgActivity.this, xBanner, 0, 60));
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void handleReserve(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            // A successful reservation reloads from page 1 so the list shows the updated state.
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void handleLiveList(Object result) {
        ZhiboYg2Bean bean = (ZhiboYg2Bean) result;
        if (bean.isSuccess()) {
            // Page 1 replaces the rows; later pages append, so a refresh after paging never keeps
            // stale rows.
            if(page == 1){
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
    @Override
    public void onFaild(int tag, boolean isNetError, Throwable throwable) {
        super.onFaild(tag, isNetError, throwable);
        // Failure also closes the dialog and refresh spinner; the list and page counter are left
        // unchanged.
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void yuyue(String id) {
        // Called back by the adapter with a live item's id; the reply comes back under tag 265.
        showDialog(null);
        loginPre.reserveLive(id);
    }
    /**
     * Pads numbers below 10 with a leading zero, e.g. 3 becomes "03" and 12 stays "12", so the
     * request date has two-digit months and days.
     */
    public String liangwei_v(int num) {
        String days = "";
        if (num < 10) {
            days = "0" + num;
        } else {
            days = num + "";
        }
        return days;
    }
    /**
     * While the year picker is open the header shows just the year being browsed.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Brings back the year and lunar labels that the year picker hid.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.e("lexiang", "SetTextI18n-------" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        year1 = calendar.getYear() + "";
        month1 = liangwei_v(calendar.getMonth());
        day1 = liangwei_v(calendar.getDay());
        // Each picked day reloads the list from page 1.
        page = 1;
        getDataList();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the right button's click handler after the base
        // class setup.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rightbtn})
    public void onViewClicked() {
        // The dialog is built only on the first click and then reused, so its switch states and
        // typed text carry over between openings.
        if (dialog2 == null) {
            tuiguang_v2();
        }
        dialog2.show();
    }

    /**
     * Bottom sheet for joining a video meeting; created in tuiguang_v2 and dismissed after a
     * successful token reply.
     */
    Dialog dialog2;
    /**
     * 1 when the first switch in the dialog is on, 0 when off; sent to the video screen as "swh",
     * with swh2_type as "swh2".
     */
    private int swh_type;
    private int swh2_type;

    // Opens the video meeting screen with the token returned by the server
    private void handleVideoToken(Object result) {
        ZbTokenBean bean = (ZbTokenBean) result;
        if (bean.isSuccess()) {
            // The stored user id defaults to "", and comparing it with the reply's speaker decides
            // whether this user joins as speaker.
            String currentUserId = (String) SharePreferencesUtils.get("uid", "");

            Intent intent = new Intent(ZhiboYgActivity.this, AliRtcChatActivity.class);
            intent.putExtra("nonce",bean.getResult().getNonce());
            intent.putExtra("timestamp",bean.getResult().getTimestamp());
            intent.putExtra("token",bean.getResult().getToken());
            intent.putExtra("channelId",bean.getResult().getChannelId());
            intent.putExtra("userId",bean.getResult().getUserId());
            intent.putExtra("name",bean.getResult().getNickName());
            intent.putExtra("title", "视频会议");
            intent.putExtra("isSpeaker", currentUserId.equals(bean.getResult().getSpeaker()));
            intent.putExtra("speaker", bean.getResult().getSpeaker());
            intent.putExtra("swh", swh_type);
            intent.putExtra("swh2", swh2_type);
            startActivity(intent);
            // dialog2 exists here only if the meeting dialog was opened, which is where the token
            // request starts.
            dialog2.dismiss();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    public void tuiguang_v2() {
        // Inflates the sheet and anchors its window to the bottom of the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_zhibo, null);
        dialog2 = new android.app.Dialog(this, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout rlbototm = view.findViewById(R.id.rl_bottom);

        EditText editText = view.findViewById(R.id.et_context);
        TextView sendtv = view.findViewById(R.id.tv_send);
        EditText nametext = view.findViewById(R.id.et_nametext);
        Switch swh = view.findViewById(R.id.swh);
        Switch swh2 = view.findViewById(R.id.swh2);
        swh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swh_type = isChecked ? 1 : 0;
            }
        });
        swh2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swh2_type = isChecked ? 1 : 0;
            }
        });
        // Sets both flags from the switches' current states, so a token reply before any toggle
        // still sends the right values.
        swh_type = swh.isChecked() ? 1 : 0;
        swh2_type = swh2.isChecked() ? 1 : 0;
        // The name field starts with the stored user name, or empty if none is saved.
        nametext.setText((String) SharePreferencesUtils.get("name", ""));
        editText.requestFocus();
        editText.setSelection(editText.getText().length());

        sendtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty meeting number stops here with a toast and no request is sent.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    UIUtils.showToastSafe("请输入会议号");
                    return;
                }

                showDialog(null);
                loginPre.createToken(editText.getText().toString());
            }
        });
        rlbototm.setLayoutParams(LjUtils.setWidth_v(this, rlbototm, 100, 80));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Opens the scanner only if the first requested permission was granted; an empty
                // result array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoActivity(CaptureActivity.class, null);
                } else {
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
