/*
 * Feeds a list of cart entries into a ListView row by row. Taps on a row's select, minus, plus and
 * count areas become calls on a MyOnClickListener supplied by the caller. The adapter does not
 * change quantities itself: it reports the tapped position and leaves the caller to update the
 * shared list and redraw. setSelectAll and setItemSelect do change the selection flags in that
 * same list, then call notifyDataSetChanged. getSelectCount and isAllSelect read those flags back
 * to summarize the selection.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.CartGoodsListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class ShoppingCarListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * The constructor keeps the caller's list reference, so selection changes made here are
     * visible to the caller. The caller's own edits appear on the next redraw.
     */
    private List<CartGoodsListBean.ResultBean> dataSource;
    private BaseActivity fragment;
    private MyOnClickListener listener;

    public ShoppingCarListAdapter(List<CartGoodsListBean.ResultBean> dataSource, BaseActivity fragment, MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car, null);
            viewHolder = new ViewHolder(convertView);
            // The adapter registers itself as click handler only once per inflated row, and
            // recycled rows keep that registration. The current position therefore travels in each
            // view's tag, which onClick reads back.
            viewHolder.ll_isSelect.setOnClickListener(this);
            viewHolder.llAdd.setOnClickListener(this);
            viewHolder.llSub.setOnClickListener(this);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.ll_isSelect.setSelected(dataSource.get(position).isSelect());
        // Tags are refreshed on every bind. Otherwise a recycled row would report the position of
        // the item it showed before.
        viewHolder.ll_isSelect.setTag(position);
        viewHolder.llSub.setTag(position);
        viewHolder.llAdd.setTag(position);
        viewHolder.tvGoodsName.setText(dataSource.get(position).getGoodsName());
        viewHolder.tv_goodsUnit.setText("￥");
        viewHolder.tvGoodsPrice.setText(AppUtils.doubleTransform(dataSource.get(position).getPrice()));

        // An isFirst of 0 shows sublinear2 and hides sublinear; any other value does the opposite.
        // Both branches fill the two count views, so a count of 3 gives "3" and "×3". Both also
        // send taps on sublinear2 to onNumClick with this row's position.
        if (dataSource.get(position).getIsFirst()==0){
            viewHolder.sublinear2.setVisibility(View.VISIBLE);
            viewHolder.sublinear.setVisibility(View.GONE);
            viewHolder.tvGoodsNumber.setText(dataSource.get(position).getGoodsNum() + "");
            viewHolder.tvGoodsNumber2.setText("×" + dataSource.get(position).getGoodsNum() );
            viewHolder.sublinear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNumClick(view,position);
                }
            });

        }else{
            viewHolder.sublinear2.setVisibility(View.GONE);
            viewHolder.sublinear.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsNumber.setText(dataSource.get(position).getGoodsNum() + "");
            viewHolder.tvGoodsNumber2.setText("×" + dataSource.get(position).getGoodsNum() );
            viewHolder.sublinear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNumClick(view,position);
                }
            });


        }

        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), viewHolder.ivGoodsImg);
        //减号按钮只在数量大于1时可用
        int goodsNumber = dataSource.get(position).getGoodsNum();
        // This is set on every bind because a recycled row keeps its previous enabled state. Both
        // the minus text and its container are switched, so neither reacts when the count is 1.
        viewHolder.tvBtnSub.setEnabled(goodsNumber > 1);
        viewHolder.llSub.setEnabled(goodsNumber > 1);
        return convertView;
    }


    /**
     * Starts true and clears the flag on any unselected entry, so an empty list counts as all
     * selected.
     */
    public boolean isAllSelect() {
        boolean isAll = true;
        for (int i = 0; i < dataSource.size(); i++) {
            if (!dataSource.get(i).isSelect()) {
                isAll = false;
            }
        }

        return isAll;
    }

    public void setSelectAll(boolean isSelect) {

        if (dataSource == null) return;

        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one entry's flag and ignores an index at or past the end of the list. The redraw
     * that follows updates the row's selected state.
     */
    public void setItemSelect(int index) {
        if (dataSource == null) return;
        if (index >= dataSource.size()) return;
        dataSource.get(index).setSelect(!dataSource.get(index).isSelect());
        notifyDataSetChanged();
    }

    /**
     * Sums the quantities of selected entries instead of counting rows. For example, selected rows
     * with counts 2 and 3 give 5. A null list gives 0.
     */
    public int getSelectCount() {
        if (dataSource == null) {
            return 0;
        }
        int selectCount = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                selectCount += dataSource.get(i).getGoodsNum();
            }
        }
        return selectCount;
    }

    @Override
    public void onClick(View view) {
        // Only views with an Integer tag are handled, which getView sets on the three registered
        // areas; anything else returns early. Each tap is forwarded only if a listener was
        // supplied.
        if (view.getTag() == null || !(view.getTag() instanceof Integer)) return;
        int position = (Integer) view.getTag();
        switch (view.getId()) {


            case R.id.ll_isSelect://选中
                if (listener != null) {
                    listener.onSelectImgClick(view, position);
                }
                break;
            case R.id.ll_sub://-
                if (listener != null) {
                    listener.onSubClick(view, position);
                }
                break;
            case R.id.ll_add://+
                if (listener != null) {
                    listener.onAddClick(view, position);
                }
                break;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * ShoppingCarListAdapter$ViewHolder$$ViewBinder. Every id must exist in item_shopping_car.
     */
    static class ViewHolder {
        @Bind(R.id.iv_goodsImg)
        RoundAngleImageView2 ivGoodsImg;
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Bind(R.id.tv_goodsPrice)
        TextView tvGoodsPrice;
        @Bind(R.id.tv_goodsUnit)
        TextView tv_goodsUnit;
        @Bind(R.id.tvBtn_sub)
        TextView tvBtnSub;
        @Bind(R.id.ll_sub)
        LinearLayout llSub;
        @Bind(R.id.tv_goodsNumber)
        TextView tvGoodsNumber;
        @Bind(R.id.tv_goodsNumber2)
        TextView tvGoodsNumber2;
        @Bind(R.id.tvBtn_add)
        TextView tvBtnAdd;
        @Bind(R.id.ll_add)
        LinearLayout llAdd;
        @Bind(R.id.ll_container)
        LinearLayout llContainer;
        @Bind(R.id.ll_isSelect)
        LinearLayout ll_isSelect;
        @Bind(R.id.sublinear)
        LinearLayout  sublinear;
        @Bind(R.id.sublinear2)
        LinearLayout sublinear2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onNumClick comes from the sublinear2 area. The other three come from the areas registered
     * once in getView.
     */
    public interface MyOnClickListener {//回调

        void onSelectImgClick(View view, int position);

        void onSubClick(View view, int position);

        void onAddClick(View view, int position);

        void onNumClick(View view,int position);
    }
}
