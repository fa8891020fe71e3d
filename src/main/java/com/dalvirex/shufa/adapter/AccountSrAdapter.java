/*
 * Binds a list of CzXfLjBean records into ListView rows inflated from adapter_account_sr, showing
 * the time, the name, an icon and a signed amount. The pagetype passed to the constructor applies
 * to every row alike. Type 1 gives a minus sign with the item_xiaofei icon, and any other value
 * gives a plus sign with the item_chongzhi icon. Rows are recycled through a ViewHolder kept in
 * the view's tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.CzLjBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class AccountSrAdapter extends BaseAdapter {
    /**
     * Only the value 1 is tested, so any other type passed to the constructor takes the plus-sign
     * branch.
     */
    private int pagetype=1;
    List<CzLjBean.CzXfLjBean> shopList;

    public AccountSrAdapter(List<CzLjBean.CzXfLjBean> shopList,int Type) {
        this.shopList = shopList;
        this.pagetype=Type;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag is inflated again, so the cast in the else branch only
        // ever sees a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_sr, parent, false);
            holder = new ViewHolder();
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

            holder.time.setText(shopList.get(position).getPayTime());
            holder.title.setText(shopList.get(position).getName());
        if(pagetype==1){
            holder.price.setText("-"+ AppUtils.doubleTransform(shopList.get(position).getPrice())+"优点");
            holder.img.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.item_xiaofei));
        }else {
            holder.img.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.item_chongzhi));
            holder.price.setText("+"+ AppUtils.doubleTransform(shopList.get(position).getPrice())+"优点");
        }

        // The span runs from length minus two to length, which covers the two characters appended
        // after the amount. If the formatted amount were +3, the text would be four characters
        // long and the span would run from 2 to 4, so only the suffix gets the size 7 passed here.
        UIUtils.setSpannableTextSize(holder.price, holder.price.length() - 2, holder.price.length(), 7);
        return convertView;
    }

    private class ViewHolder {
        TextView price;
        ImageView img;
        TextView time;
        TextView title;
    }

}
