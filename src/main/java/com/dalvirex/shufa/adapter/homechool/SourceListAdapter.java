/*
 * Shows category names, each with a check icon. Only the row whose adapter position equals index
 * gets the selected icon. changeIndex moves the mark and redraws every row. setList resets the
 * mark to the first row before swapping in new data. getIndex returns the marked category, or null
 * when the data is empty.
 */
package com.dalvirex.shufa.adapter.homechool;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.SucaikuBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SourceListAdapter extends BaseQuickAdapter<SucaikuBean.ResultBean.SourceMaterialCategoryListBean, BaseViewHolder>{

    private int index=0;
    public SourceListAdapter() {
        super(R.layout.item_sources);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper,
                           SucaikuBean.ResultBean.SourceMaterialCategoryListBean item) {
        ImageView ivCheck=helper.getView(R.id.item_check);
        TextView tvName=helper.getView(R.id.item_name);
        tvName.setText(item.getCategoryName());
        // Positions other than index all get the normal icon, so at most one row appears checked.
        if(helper.getAdapterPosition()==index){
            ivCheck.setImageResource(R.mipmap.ic_check_select);
        }else {
            ivCheck.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    public void changeIndex(int index) {
        this.index=index;
        // A full refresh redraws both the previously marked row and the newly marked one.
        notifyDataSetChanged();
    }

    public SucaikuBean.ResultBean.SourceMaterialCategoryListBean getIndex() {
       // index must lie within the data for get to succeed. setList resets it to 0 so a new,
       // shorter list starts in range.
       return getData().size()>0?getData().get(index):null;
    }

    public void setList(@Nullable List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> list) {
        index=0;
        super.setNewInstance(list);
    }
}
