/*
 * Drives the wages menu. The constructor builds a fixed list of eight entries, each with an icon,
 * a title and an index, and convert shows the icon, the title and up to two description lines for
 * each row. A description line appears only when its name is set. Its value, if it has one,
 * follows the name in brackets in the theme colour, while the name uses color999; both parts are
 * built with Span.
 */
package com.dalvirex.shufa.adapter.wages;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.baseproject.span.Span;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.wages.WagesBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WagesListAdapter extends BaseQuickAdapter<WagesBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WagesBean wagesBean) {
        ImageView itemResId = baseViewHolder.getView(R.id.item_res_id);
        itemResId.setImageResource(wagesBean.getImgRes());
        TextView itemName = baseViewHolder.getView(R.id.item_name);
        itemName.setText(wagesBean.getName());
        TextView itemDesc1 = baseViewHolder.getView(R.id.item_desc1);
        TextView itemDesc2 = baseViewHolder.getView(R.id.item_desc2);
        // Visibility is set in both branches because a recycled row keeps the state of the item
        // bound before it. For example, desc1Name "x" with an empty desc1 shows just "x", and with
        // desc1 "5" it shows "x(5)".
        if (!TextUtils.isEmpty(wagesBean.getDesc1Name())) {
            itemDesc1.setVisibility(View.VISIBLE);
            Span desc1Span = Span.impl();
            desc1Span.append(Span.builder(wagesBean.getDesc1Name()).textColor(ContextCompat.getColor(getContext(), R.color.color999)));
            if (!TextUtils.isEmpty(wagesBean.getDesc1())) {
                desc1Span.append(Span.builder("(" + wagesBean.getDesc1() + ")").textColor(ContextCompat.getColor(getContext(), R.color.theme)));
            }
            desc1Span.into(itemDesc1);
        }else {
            itemDesc1.setVisibility(View.GONE);
        }
        // The second line follows the same rule, using desc2Name and desc2.
        if (!TextUtils.isEmpty(wagesBean.getDesc2Name())) {
            itemDesc2.setVisibility(View.VISIBLE);
            Span desc2Span = Span.impl();
            desc2Span.append(Span.builder(wagesBean.getDesc2Name()).textColor(ContextCompat.getColor(getContext(), R.color.color999)));
            if (!TextUtils.isEmpty(wagesBean.getDesc2())) {
                desc2Span.append(Span.builder("(" + wagesBean.getDesc2() + ")").textColor(ContextCompat.getColor(getContext(), R.color.theme)));
            }
            desc2Span.into(itemDesc2);
        }else {
            itemDesc2.setVisibility(View.GONE);
        }

    }

    public WagesListAdapter() {
        super(R.layout.item_wages);
        // Entries are added in display order, and their indices 0 to 7 match their positions.
        // setNewInstance hands this list to the adapter as its data.
        List<WagesBean> list = new ArrayList<>();
        list.add(new WagesBean(R.mipmap.ic_wage_gw, "岗位", 0));
        list.add(new WagesBean(R.mipmap.ic_wafe_dqxz, "当前薪资", 1));
        list.add(new WagesBean(R.mipmap.ic_wage_jbgz, "基本工资", 2));
        list.add(new WagesBean(R.mipmap.ic_wage_gwjb, "岗位级别", 3));
        list.add(new WagesBean(R.mipmap.ic_wage_jxjb, "绩效级别", 4));
        list.add(new WagesBean(R.mipmap.ic_wage_xzbt, "行政补贴", 5));
        list.add(new WagesBean(R.mipmap.ic_wage_sbyb, "社保医保", 6));
        list.add(new WagesBean(R.mipmap.ic_wage_gjj, "公积金", 7));
        setNewInstance(list);
    }

}
