/*
 * Binds comment beans to rows with an avatar, name, date, like count and content, and forwards
 * clicks to a DianZCallBack supplied by the owner. Tapping the like count calls dianzan2 with the
 * position and that TextView, so the callback can update it in place. Tapping anywhere else on the
 * row calls pinglun2 with the position. When getBeMemberId is non-empty, the content is built from
 * a two-character prefix, getBeMemberName, a full-width colon and the content, with the name
 * colored.
 */
package com.dalvirex.shufa.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.DianZCallBack;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class PinglunAdapter extends BaseAdapter {

    List<PinglunBean.ResultBean> dataSource;
    /**
     * Receives every click; the adapter keeps no like or reply state of its own.
     */
    DianZCallBack callBack;

    public PinglunAdapter(List<PinglunBean.ResultBean> dataSource, DianZCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pinglun, parent, false);
            holder = new ViewHolder();
            holder.name=convertView.findViewById(R.id.name);
            holder.content=convertView.findViewById(R.id.content);
            holder.time=convertView.findViewById(R.id.time);
            holder.img=convertView.findViewById(R.id.touxiang);
            holder.dianzanCheck=convertView.findViewById(R.id.dianzanCheck);
            convertView.setTag(holder);
        }
        ImagLoaderUtils.showImage(dataSource.get(position).getHeadImage(),holder.img);
        holder.name.setText(dataSource.get(position).getNickName());
        holder.time.setText(dataSource.get(position).getCreateDate());
        holder.dianzanCheck.setText(dataSource.get(position).getLikeNum()+"");
        // Selection marks the liked state. Only an isLike of exactly "0" clears it, so any other
        // value, null included, shows as selected.
        holder.dianzanCheck.setSelected(!"0".equals(dataSource.get(position).getIsLike()));
        if (!"".equals(dataSource.get(position).getBeMemberId())){
            SpannableString spannableString=new SpannableString("回复"+dataSource.get(position).getBeMemberName()+"："+dataSource.get(position).getContent());
            // The span starts at 2, just past the two-character prefix, and covers the name. For a
            // name "Wang" it colors characters 2 to 6 and leaves the colon and the content plain.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BF934B")),2,2+dataSource.get(position).getBeMemberName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(spannableString);
        }else {
            holder.content.setText(dataSource.get(position).getContent());
        }
        // The anonymous listener needs a final reference; it captures this bind's holder together
        // with its position.
        final ViewHolder finalHolder = holder;
        holder.dianzanCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.dianzan2(position, finalHolder.dianzanCheck);
            }
        });
        // This listener is set on the whole row at each bind, so a recycled row reports its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.pinglun2(position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView name,time,content,dianzanCheck;
        CircleImageView img;
    }
}
