/*
 * Shows a list of plain strings, one per row of the item_current_wage layout, with each string
 * written into the row's item_name text view.
 */
package com.dalvirex.shufa.adapter.wages;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class CurrentWageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String string) {
        TextView itemName = baseViewHolder.getView(R.id.item_name);
        itemName.setText(string);
    }

    public CurrentWageAdapter() {
        // No items are passed to the base adapter, so the list starts empty until data is set.
        super(R.layout.item_current_wage);
    }
}
