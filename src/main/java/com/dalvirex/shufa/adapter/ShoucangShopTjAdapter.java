/*
 * Shows recommended goods in a favourites list. A row's favourite, delete and cart actions go to a
 * ShopScCallBack, while a tap on the main area opens the goods detail screen. Each bind fills
 * name, summary, image and a price whose leading currency sign is drawn smaller. The favourite
 * flag is shown through the selected state of the favourite view. The callback receives the row
 * position, plus that view for the favourite action, so it can update both the list and the view
 * itself.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class ShoucangShopTjAdapter extends BaseAdapter {
    List<SelectedGoodsListBean> dataSource;
    ShopScCallBack callBack;

    public ShoucangShopTjAdapter(List<SelectedGoodsListBean> dataSource,ShopScCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack=callBack;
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is replaced by a fresh inflation, and all views are
        // looked up once there.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shoucangshop_tuijian, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);//标题
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            holder.img=(RoundAngleImageView2)convertView.findViewById(R.id.img);
            holder.scCheck=(TextView) convertView.findViewById(R.id.dianzanCheck);
            holder.deletebtn=(LinearLayout)convertView.findViewById(R.id.deletebtn);
            holder.lianziLinear=(LinearLayout)convertView.findViewById(R.id.lianziLinear);
            convertView.setTag(holder);
        }
        holder.title.setText(dataSource.get(position).getGoodsName());
        holder.content.setText(dataSource.get(position).getSummary());
        // The price is parsed and reformatted before the currency sign is put in front. A
        // non-numeric price makes parseDouble throw.
        holder.price.setText("￥"+AppUtils.doubleTransform(Double.parseDouble(dataSource.get(position).getPrice())));

        //价格的￥变小
        String priceString=holder.price.getText().toString();
        SpannableString spannableString=new SpannableString(priceString);
        // The span covers only index 0, the ￥ added above, and sets it to 7 density-independent
        // pixels because of the true flag. The rest keeps the view's own size. The text is rebuilt
        // from the fresh price on every bind, so no span carries over from a recycled row.
        spannableString.setSpan(new AbsoluteSizeSpan(7,true),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.price.setMovementMethod(LinkMovementMethod.getInstance());
        holder.price.setHighlightColor(Color.TRANSPARENT);
        holder.price.setText(spannableString);

        ImagLoaderUtils.showImage(dataSource.get(position).getImage(),holder.img);
        //判断是否收藏
        if(!"0".equals(dataSource.get(position).getIsCollect())){
            holder.scCheck.setSelected(true);
        }else{
            holder.scCheck.setSelected(false);
        }
        // The favourite view shows no text; only its selected state carries meaning.
        holder.scCheck.setText("");
        // holder is assigned in two branches, so it is not effectively final. This copy is what
        // lets the anonymous listeners capture it.
        final ViewHolder finalHolder = holder;
        holder.scCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shoucang(position,finalHolder.scCheck);
            }
        });
        // The delete area calls the same callback method as the favourite view and passes that
        // same view. Deleting a row is therefore handled by shoucang rather than by a separate
        // method.
        holder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shoucang(position,finalHolder.scCheck);
            }
        });
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.gouwuche(position);
            }
        });
        // The same final copy is needed so the listener can reach the context used to start the
        // detail screen.
        final View finalConvertView = convertView;
    holder.lianziLinear.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // The goods id goes under the key "id" inside a Bundle stored as the "data" extra.
            bundle.putString("id", dataSource.get(position).getId());
            Intent intent = new Intent(finalConvertView.getContext(), ShopxqActivity.class);
            intent.putExtra("data", bundle);
            finalConvertView.getContext().startActivity(intent);
        }
    });
        return convertView;
    }

    private class ViewHolder {
        TextView title, content,price,
                gwcBtn,scCheck;
        RoundAngleImageView2 img;
        LinearLayout deletebtn,lianziLinear;
    }


}
