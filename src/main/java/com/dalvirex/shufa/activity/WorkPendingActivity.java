/*
 * Shows the pending work list in a RecyclerView with sticky headers and pull-to-refresh, with
 * requests made through BasicPre. The list request answers as 372: items are sorted newest first
 * and loaded into the adapter, and an empty or failed reply clears it. Tapping an item opens its
 * detail, the feedback button opens the feedback screen, and the complete button sends request
 * 268, whose success reloads the whole list. A "task_status" broadcast with a valid position also
 * reloads it. initView creates the adapter, so it must run before initData attaches listeners to
 * it.
 */
package com.dalvirex.shufa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.sticky.StickyRecyclerHeadersDecoration;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.QingDanDetailActivity;
import com.dalvirex.shufa.activity.my.QingDanFanKuiActivity;
import com.dalvirex.shufa.adapter.work.WorkPendingAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.myview.WinDialog;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkPendingActivity extends ShufaActivity {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.empty)
    TextView empty;

    private WorkPendingAdapter adapter;
    private BasicPre mPresenter = new BasicPre(this);
    /**
     * Position of the item being completed or reported by broadcast; -1 means none, and
     * updateStatus resets it to -1.
     */
    private int index = -1;
    private StickyRecyclerHeadersDecoration headersDecor;


    @Override
    public void initData() {
        // Registers the two actions that onSafeReceive handles.
        regBroadcastRecv("task_feed_back","task_status");
        showDialog(null);
        mPresenter.getPendingList();
        // A pull reloads without the dialog; success and onFaild stop the spinner.
        refresh.setOnRefreshListener(() -> {
                mPresenter.getPendingList();

        } );
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read through the field this.adapter, not through the lambda parameter of
            // the same name.
            GongZuoQingDanBean.ResultBean.ListBean bean = this.adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Evaluated left to right, so the position is incremented before the text is joined:
            // position 0 gives "1", not "01", and pos is 1-based.
            String pos = position + 1+"";
            bundle.putString("pos",pos);
            bundle.putSerializable("bean", bean);
            Intent intent = new Intent(this, QingDanDetailActivity.class);
            intent.putExtra("data", bundle);
            startActivity(intent);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            GongZuoQingDanBean.ResultBean.ListBean bean = this.adapter.getItem(position);
            switch (view.getId()){
                case R.id.tv_fankui:
                    Bundle bundle = new Bundle();
                    String pos = position + 1+"";
                    bundle.putString("pos",pos);
                    bundle.putSerializable("bean", bean);
                    Intent intent = new Intent(this, QingDanFanKuiActivity.class);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                    break;
                case R.id.tv_wancheng:{
                    index = position;
                    // Status 2 is finished at once with an empty remark; any other status first
                    // asks for a remark, and the request is sent only from the dialog callback.
                    if(bean.getStatus()==2){
                        showDialog(null);
                        mPresenter.finshOrCancel(bean.getId(),"");
                    }else {
                        WinDialog.showEditDialog(this, "添加备注", (remarkContent) -> {
                            showDialog(null);
                            mPresenter.finshOrCancel(bean.getId(),remarkContent);
                        });
                    }

                    break;
                }

            }
        });
    }

    @Override
    public void initView() {
        refresh.setColorSchemeResources(R.color.theme);
        adapter = new WorkPendingAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recycler.addItemDecoration(headersDecor);
        // Cached sticky headers are rebuilt whenever the adapter reports a full data change, so
        // the headers match the new list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_task_pending;
    }

    @Override
    public void success(Object data, int requestCode) {
        // Replies that arrive once the activity is finishing are dropped before any view is
        // touched.
        if(isFinishing()) return;
        dismissDialog();
        refresh.setRefreshing(false);
        switch (requestCode) {
            case 372:
                GongZuoQingDanBean bean = (GongZuoQingDanBean) data;
                if(bean.isSuccess()){
                    // An empty result shows the empty view and clears the adapter contents.
                    if(bean.getResult()!=null&&bean.getResult().getList().size()>0){
                        empty.setVisibility(View.GONE);
                        fillData(bean.getResult().getList());
                    }else{
                        empty.setVisibility(View.VISIBLE);
                        adapter.setNewInstance(new ArrayList<>());
                    }
                }else{
                    // A failed reply clears the list and shows the server message; the empty label
                    // keeps its previous visibility.
                    adapter.setNewInstance(new ArrayList<>());
                    ToastUtils.show(bean.getMsg());
                }
             break;
            case 268:
                BaseBean baseBean = (BaseBean) data;
                if(baseBean.isSuccess()) {
                    UIUtils.showToastSafe("操作成功");
                    // The whole list is reloaded rather than one row being edited.
                    updateStatus();
                }else{
                    UIUtils.showToastSafe(baseBean.getMsg());
                }
                break;

        }
    }

    private void updateStatus(){
        index = -1;
        showDialog(null);
        mPresenter.getPendingList();
    }

    private void fillData(List<GongZuoQingDanBean.ResultBean.ListBean> ls){
        // Sorts by creation time in whole minutes, newest first, then by sort ascending. Example:
        // an item created at 180000 ms (minute 3) goes before one at 120000 ms (minute 2), and two
        // items from the same minute with sort 3 and 5 are placed 3 then 5. A non-numeric value
        // throws, the exception is swallowed, and the list is shown without a guaranteed order.
        try {
            Collections.sort(ls, (o1, o2) -> {
                int diff = (int) (Long.parseLong(o2.getCreateDate())/1000/60
                        - Long.parseLong(o1.getCreateDate())/1000/60);
                if (diff != 0) {
                    return diff > 0 ? 1 : -1;
                }
                int sort = Integer.parseInt(o1.getSort())-Integer.parseInt(o2.getSort());
                return sort == 0 ? 0 : (sort > 0 ? 1 : -1);

            });
        }catch (Exception e){

        }
        adapter.setNewInstance(ls);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnline, Throwable ex) {
       if(isFinishing()) return;
       refresh.setRefreshing(false);
       dismissDialog();
       switch (requestCode){
           case 372:
               // Only a failed list request clears the list; a failed complete request just closes
               // the dialog and the spinner.
               adapter.setNewInstance(new ArrayList<>());
            break;
       }

    }

    @Override
    public void onSafeReceive(Intent intent, String act) {
        // act must not be null, since equals is called on it.
        if(act.equals("task_feed_back")){
            String pos = intent.getStringExtra("pos");
            if(TextUtils.isEmpty(pos)){
                return;
            }
        }else if("task_status".equals(act)) {
            String pos = intent.getStringExtra("pos");
            if(TextUtils.isEmpty(pos)){
                return;
            }
            try {
                // pos is 1-based: "3" sets index to 2 and reloads the list, values below 1 are
                // ignored, and a non-numeric value is caught and ignored.
                int position = Integer.parseInt(pos);
                if(position-1>=0){
                    index = position - 1;
                    updateStatus();
                }
            }catch (NumberFormatException e){}
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
