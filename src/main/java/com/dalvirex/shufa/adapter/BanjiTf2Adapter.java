/*
 * Binds a list of material categories to rows of the `adapter_banji_tf` layout, showing each
 * category's name and highlighting the row whose index equals `num`. Rows are inflated once and
 * then reused through a `ViewHolder` kept in the view's tag. Callers move the highlight with
 * `setNum`, which redraws the visible rows.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.SucaikuBean;

import java.util.List;

public class BanjiTf2Adapter extends BaseAdapter {
    /**
     * Assignment keeps the caller's list itself rather than a copy, so later edits to that list
     * appear only after the next `notifyDataSetChanged`.
     */
    List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> dataSource;
    /**
     * Index of the highlighted row; starting at 0 highlights the first row before any `setNum`
     * call, and a value outside 0..size-1 highlights none.
     */
    int num = 0;
    private class ViewHolder {
        TextView name;
        TextView messageText;
        View xzView;
        ImageView scImg;

    }

    public BanjiTf2Adapter(List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> list) {
        dataSource = list;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        // A null view, or one without a holder in its tag, is inflated fresh; otherwise the stored
        // holder saves repeating the `findViewById` lookups.
        if (convertView == null || convertView.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_banji_tf, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.messageText = (TextView) view.findViewById(R.id.messageText);
            viewHolder.scImg = (ImageView) view.findViewById(R.id.scImg);
            viewHolder.xzView = (View) view.findViewById(R.id.xzView);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.name.setText(dataSource.get(position).getCategoryName());

        // Both branches set the selection state and the indicator, because a reused row still
        // carries the state of the row it showed before.
        if (num == position) {
            viewHolder.name.setSelected(true);
            viewHolder.xzView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.name.setSelected(false);
            viewHolder.xzView.setVisibility(View.GONE);
        }

        // viewHolder.messageText是显示数字，小红点儿的  viewHolder.scImg是首位是显示收藏图片的
        if (position == 0) {
            // The else branch matters for recycling: a row that showed position 0 and is reused
            // for position 3 must hide the icon again.
            viewHolder.scImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.scImg.setVisibility(View.GONE);
        }

        return view;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Redrawing after the store moves the highlight: `setNum(2)` selects the third row and
        // hides the indicator on all the others.
        this.num = num;
        notifyDataSetChanged();
    }
}
