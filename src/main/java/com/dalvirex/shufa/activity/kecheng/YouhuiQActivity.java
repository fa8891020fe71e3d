/*
 * Reads the coupon list from the "bean" entry of the intent's "data" bundle and shows it through
 * YouHuiQ2Adapter. Row taps and adapter callbacks both end in shiyong, which packs the number into
 * the result intent and finishes the activity.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YhqCallBack;
import com.dalvirex.shufa.adapter.YouHuiQ2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcAddBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a coupon list passed in by the caller and returns the tapped coupon's row index.
 */
public class YouhuiQActivity extends ShufaActivity implements YhqCallBack {


    @Bind(R.id.listView)
    ListView listView;

    YouHuiQ2Adapter adapter;
    List<KcAddBean.ResultBean.CouponListBean> dataSouce = new ArrayList<>();

    @Override
    public void initData() {
        setTitleText("优惠券列表");
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            // The caller must store a serializable List of CouponListBean under "bean"; without a
            // "data" bundle the empty list stays and nothing is shown.
            dataSouce = (List<KcAddBean.ResultBean.CouponListBean>) bundleExtra.getSerializable("bean");
        }
        adapter = new YouHuiQ2Adapter(dataSouce, this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added here, so position is the zero-based index into
                // dataSouce.
                shiyong(position);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_youhuiquan2;
    }

    @Override
    public void shiyong(int my_type) {
        Intent intent = new Intent();
        List<String> zhiyeList = new ArrayList<>();
        zhiyeList.add(my_type + "");
        intent.putStringArrayListExtra("zhiyeList", (ArrayList<String>) zhiyeList);
        // For example, tapping the third row sends result code 3000 with "zhiyeList" = ["2"]; the
        // caller has to parse the string back to a number.
        setResult(3000, intent);
        finish();
    }

}
