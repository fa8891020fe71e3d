/*
 * Pops up a list of job levels using the myDialog style. The constructor inflates
 * dialog_job_level, and initView wires the close button and the list. The given JobLevelBean list
 * then goes to a BaseQuickAdapter, which writes each item's level, remarks and money into one
 * item_job_level row.
 */
package com.dalvirex.shufa.activity.wages;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.wages.JobLevelBean;
import com.dalvirex.shufa.widget.decoration.DividerGridDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JobLevelDialog extends Dialog {

    private RecyclerView dialog_recycle;

    public JobLevelDialog(@NonNull Context context, List<JobLevelBean> list) {
        super(context, R.style.myDialog);
        // setContentView must come before initView, because findViewById returns null until the
        // layout is set. The adapter is attached only after initView has assigned dialog_recycle.
        setContentView(R.layout.dialog_job_level);
        initView();
        dialog_recycle.setAdapter(new JobLevelAdapter(list));
    }


    private void initView() {
        ((ImageView) findViewById(R.id.dialog_close)).setOnClickListener(v -> {
            dismiss();
        });
        dialog_recycle = (RecyclerView) findViewById(R.id.dialog_recycle);
        // Divider and vertical layout manager are set before any adapter, so the rows are laid out
        // with dividers from their first draw.
        dialog_recycle.addItemDecoration(new DividerGridDecoration(ContextCompat.getDrawable(getContext(),R.drawable.divider_table)));
        dialog_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    private static class JobLevelAdapter extends BaseQuickAdapter<JobLevelBean, BaseViewHolder> {

        public JobLevelAdapter(@Nullable List<JobLevelBean> data) {
            super(R.layout.item_job_level, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, JobLevelBean item) {
            helper.setText(R.id.item_level, item.getLevel());
            helper.setText(R.id.item_job_value, item.getRemarks());
            helper.setText(R.id.item_job_wage, item.getMoney());
        }
    }
}
