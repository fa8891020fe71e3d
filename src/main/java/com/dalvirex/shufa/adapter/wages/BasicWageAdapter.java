/*
 * Binds each BasicWageBean to one row of the item_basic_wage layout by copying its level, money
 * and remarks into three text views.
 */
package com.dalvirex.shufa.adapter.wages;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.wages.BasicWageBean;

import org.jetbrains.annotations.NotNull;

public class BasicWageAdapter extends BaseQuickAdapter<BasicWageBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BasicWageBean basicWageBean) {
        TextView itemLevel = baseViewHolder.getView(R.id.item_level);
        TextView itemMoney = baseViewHolder.getView(R.id.item_money);
        TextView itemTime = baseViewHolder.getView(R.id.item_time);
        itemLevel.setText(basicWageBean.getLevel());
        itemMoney.setText(basicWageBean.getMoney());
        // The remarks go into the view with the id item_time, so that column shows the bean's
        // remarks text.
        itemTime.setText(basicWageBean.getRemarks());
    }

    public BasicWageAdapter() {
        // The base adapter inflates this layout for every row, and the list starts empty because
        // no items are passed in here.
        super(R.layout.item_basic_wage);
    }

}
