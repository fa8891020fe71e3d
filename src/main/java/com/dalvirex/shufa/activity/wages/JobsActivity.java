/*
 * Shows the job hierarchy as a tree of nodes. initView installs a JobListAdapter on the list.
 * initData sets the title and requests getGangWei. success wraps the returned JobNode as the only
 * top-level node. No refresh listener is registered, so the tree changes only when getGangWei is
 * called again.
 */
package com.dalvirex.shufa.activity.wages;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.wages.JobListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.JobNode;
import com.dalvirex.shufa.bean.wages.JobsResp;
import com.dalvirex.shufa.pre.BasicPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位级别
 */
public class JobsActivity extends ShufaActivity {

    @Bind(R.id.job_recycler)
    RecyclerView jobRecycler;

    private JobListAdapter adapter;

    private BasicPre request = new BasicPre(this);

    @Override
    public int setLayoutId() {
        return R.layout.activity_wage_job;
    }

    @Override
    public void initData() {
        setTitleText("岗位");
        request.getGangWei();
    }

    @Override
    public void initView() {

        jobRecycler.setLayoutManager(new LinearLayoutManager(this));
        // adapter is assigned here and used by success, so initView must have run before a
        // response arrives.
        jobRecycler.setAdapter(adapter = new JobListAdapter());
    }

    @Override
    public void success(Object object, int disposable) {
        if (isFinishing()) return;
        dismissDialog();

        if (disposable == 367) {
            JobsResp resp = (JobsResp) object;
            if (resp.isSuccess() && resp.getResult() != null) {
                JobNode result = resp.getResult();
                // The root node is given level 1 and placed alone in a new list. setNewInstance
                // therefore replaces the tree with this one node and whatever it contains.
                result.setLevel(1);

                List<BaseNode> list = new ArrayList<>();
                list.add(result);
                adapter.setNewInstance(list);
            }
        }

    }

    @Override
    public void onFaild(int disposable, boolean isNetError, Throwable e) {
        if (isFinishing()) return;
        dismissDialog();
    }

}
