/*
 * Shows one member's work list for a time value passed in the intent, or their feedback list when
 * the intent marks it so. initData reads the intent extras and hands mfList to the adapter. Each
 * onResume sends a request through loginPre, which initView creates. success routes result code
 * 264 to login_v4, which fills the header and refills the list in place.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GongZuoQingDan2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class GongZuoQingDan2Activity extends ShufaActivity {

    private LoginPre loginPre;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.listView)
    ListView recycleView1;
    private List<GongZuoQingDanBean.ResultBean.ListBean> mfList = new ArrayList<>();
    private GongZuoQingDan2Adapter tjAdapter;

    @Bind(R.id.touxiang)
    CircleImageView civ_touxiang;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tv_time;

    /**
     * Both start empty but are overwritten from the intent, and getStringExtra returns null for a
     * missing extra.
     */
    private String memberId="",time="";

    /**
     * This flag picks the title, the adapter mode and which request getDataList2 sends.
     */
    private boolean isFankui=false;

    @Override
    public void initData() {

        setTitleText("个人工作清单");

        Intent intent = getIntent();
        if(intent != null){
            // Calling equals on the literal means a missing extra gives false instead of throwing.
            isFankui="1".equals(intent.getStringExtra("fankui"));
            time=intent.getStringExtra("time");
            memberId=intent.getStringExtra("memberId");

            if(isFankui){
                setTitleText("工作反馈");
            }

            tv_time.setText(time);
        }

        // The adapter is given mfList itself; login_v4 clears and refills that same list and then
        // notifies the adapter.
        tjAdapter = new GongZuoQingDan2Adapter(mfList,isFankui);
        recycleView1.setAdapter(tjAdapter);

        jiaodian_v(civ_touxiang);
    }

    @Override
    public void initView() {

        loginPre = new LoginPre(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Data is fetched on every return to the foreground, not only on first display.
        getDataList2();
    }

    public void getDataList2() {
        // The progress dialog is closed in success or onFaild, whichever reply arrives.
        showDialog(null);
        if(isFankui){
             loginPre.feedbackList(memberId,time);
        }else{
            loginPre.getLogList(memberId,time);
        }

    }

    @Override
    public void success(Object data, int what) {
        dismissDialog();
        super.success(data, what);
        switch (what) {
            // Only code 264 is handled here; any other code reaches only the superclass.
            case 264: {
                login_v4(data);
            }
            break;

        }
    }

    private void login_v4(Object data) {
        GongZuoQingDanBean bean = (GongZuoQingDanBean) data;
        if (bean.isSuccess()) {

            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(),civ_touxiang);
            tvName.setText(bean.getResult().getNickName());

            // Clear then addAll replaces all rows, and setNumTip receives the new count, e.g. 3
            // for three entries.
            mfList.clear();
            mfList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean error, Throwable throwable) {
        dismissDialog();
        super.onFaild(what, error, throwable);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gongzuoqingdan2;
    }

}
