/*
 * Lists credit records with a type, a creation date and a signed credit amount. The amount arrives
 * as a string, is parsed to a double and formatted by AppUtils.doubleTransform4. It is then shown
 * with a two-character unit suffix that UIUtils.setSpannableTextSize resizes.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.XuefenJlBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class XuefenJlAdapter extends BaseAdapter {

    List<XuefenJlBean.ResultBean.StudyUnitRecordBean> shopList;
    public XuefenJlAdapter(List<XuefenJlBean.ResultBean.StudyUnitRecordBean> data) {
        shopList=data;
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

        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xuefen_jilu, parent, false);
            holder= new ViewHolder();
            holder.price=convertView.findViewById(R.id.price);
            holder.title=convertView.findViewById(R.id.title);
            holder.time=convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }
        // Concatenating with an empty string turns the type into text whatever its declared type.
        holder.title.setText(""+shopList.get(position).getGetType());
        holder.time.setText(shopList.get(position).getCreateDate());

        // Double.parseDouble throws on a null or non-numeric amount, so every record needs a
        // parsable value. Only amounts above zero get lvColor and a leading plus; zero and
        // negatives take the theme color with no added sign.
        if (Double.parseDouble(shopList.get(position).getStudyUnit())>0){
            holder.price.setTextColor(parent.getContext().getResources().getColor(R.color.lvColor));
            holder.price.setText("+"+ AppUtils.doubleTransform4(Double.parseDouble(shopList.get(position).getStudyUnit()))+"学分");
            // The range from length-2 to length covers exactly the appended two-character suffix;
            // for a text of length 6 it spans offsets 4 to 6. The size is applied after setText
            // because the range depends on the final text.
            UIUtils.setSpannableTextSize(holder.price, (holder.price.length()-2), holder.price.length(), 7);//设置末尾“学分”两字的文字大小
        }else{
            holder.price.setTextColor(parent.getContext().getResources().getColor(R.color.theme));
            holder.price.setText(""+ AppUtils.doubleTransform4(Double.parseDouble(shopList.get(position).getStudyUnit()))+"学分");
            UIUtils.setSpannableTextSize(holder.price, (holder.price.length()-2), holder.price.length(), 7);//设置末尾“学分”两字的文字大小
        }




        return convertView;
    }

    private class ViewHolder {
        TextView title,time,price;

    }
}
