/*
 * Fills a PerformanceLevelView table for each performance-level bean, using one chained setter
 * each for the headers, the key column, the three grade rows with their results, the money column
 * and the level. The tap handler on the first row's money column runs a Func0 that is given at
 * construction, so the screen can react to that one column.
 */
package com.dalvirex.shufa.adapter.wages;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.wages.JiXiaoLevelResp;
import com.dalvirex.shufa.widget.PerformanceLevelView;

import org.jetbrains.annotations.NotNull;

import rx.functions.Func0;

public class JiXiaoLevelAdapter extends BaseQuickAdapter<JiXiaoLevelResp.JiXiaoLevelBean, BaseViewHolder> {
    /**
     * Callback for taps on the first row's money column. It may be null, and then those taps do
     * nothing.
     */
    private Func0 fun;

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, JiXiaoLevelResp.JiXiaoLevelBean jiXiaoLevelBean) {
        PerformanceLevelView myTable = baseViewHolder.getView(R.id.table);
        myTable.setHead1(jiXiaoLevelBean.getTitleT())
                .setHead2(jiXiaoLevelBean.getTitileR())
                .setColumnKey(jiXiaoLevelBean.getTitleO())
                .setCData(jiXiaoLevelBean.getCdata(),jiXiaoLevelBean.getThreeRes())
                .setBData(jiXiaoLevelBean.getBdata(),jiXiaoLevelBean.getTwoRes())
                .setAData(jiXiaoLevelBean.getAdata(),jiXiaoLevelBean.getOneRes())
                .setColumnMoney(jiXiaoLevelBean.getResult())
                .setLevel(jiXiaoLevelBean.getLevel());
        // Row views are recycled, so every other position clears the listener; otherwise a view
        // first bound at position 0 and reused lower down would keep running the callback.
        if (baseViewHolder.getAdapterPosition() == 0) {
            myTable.getColumnMoneyView().setOnClickListener(v -> {
                if (fun != null) {
                    fun.call();
                }
            });
        }else {
            myTable.getColumnMoneyView().setOnClickListener(null);
        }
    }

    public JiXiaoLevelAdapter(Func0 fun) {
        super(R.layout.item_jixiao_level);
        this.fun = fun;
    }
}
