/*
 * Shows course cards with an image, name, enrolment count and price from a list of
 * RecommendListBean. Tapping the card or its button opens a course detail screen. Every launch
 * passes a Bundle under the intent extra "data" and picks KechengXqYinpinActivity when isAudio is
 * "1", otherwise KechengXqActivity. The button adds more keys for courses already studied.
 * Listeners are reattached on every bind, so a recycled view always acts on the position it
 * currently shows.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.RoundImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class JiXunYing2Adapter extends BaseAdapter {

    /**
     * Read on every bind and every click by index, so the list must not shrink while the view
     * shows it, or a stale position throws IndexOutOfBoundsException.
     */
    List<RecommendListBean> dataSource;


    public JiXunYing2Adapter(List<RecommendListBean> dataSource) {
        this.dataSource = dataSource;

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

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled view only when it carries a ViewHolder tag; otherwise it inflates and
        // caches the child lookups.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jxy2,
                    parent, false);
            holder = new ViewHolder();
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.priceunit = (TextView) convertView.findViewById(R.id.priceunit);
            holder.priceLinear = (LinearLayout) convertView.findViewById(R.id.priceLinear);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            holder.img = (RoundImageView2) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), holder.img);
        holder.content.setText(dataSource.get(position).getCourseName());
        // The enrolment count is concatenated with a fixed "人已报名" suffix.
        holder.number.setText(dataSource.get(position).getTotalStudy() + "人已报名");
        // The price string must parse as a double; a non-numeric value throws
        // NumberFormatException and a null value throws NullPointerException while binding.
        holder.price.setText(AppUtils.doubleTransform(Double.parseDouble(dataSource.get(position).getPrice())) + "");
        // The unit label is a fixed string, not taken from the bean.
        holder.priceunit.setText("优点");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing against the "1" literal means a null isAudio falls to the non-audio
                // screen instead of throwing.
                if ("1".equals(dataSource.get(position).getIsAudio())) {
                    Intent intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                    parent.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                    parent.getContext().startActivity(intent);
                }
            }
        });
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For courses marked studied ("1"), the Bundle also carries classId, isStudy="1",
                // isMulu="1" and isAudio. Otherwise the button behaves exactly like tapping the
                // card.
                if ("1".equals(dataSource.get(position).getIsStudy())) {
                    // An empty classId always routes to KechengXqActivity, even for audio courses.
                    // A null classId does not equal "" and so falls through to the isAudio check.
                    if ("".equals(dataSource.get(position).getClassId())) {
                        Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio", dataSource.get(position).getIsAudio());
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    } else if ("1".equals(dataSource.get(position).getIsAudio())) {
                        Intent intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio", dataSource.get(position).getIsAudio());
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio", dataSource.get(position).getIsAudio());
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    }
                } else {
                    // Unstudied courses send only the id, matching the card tap.
                    if ("1".equals(dataSource.get(position).getIsAudio())) {
                        Intent intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    }
                }

            }
        });

        return convertView;
    }


    private class ViewHolder {
        RoundImageView2 img;
        TextView price, content, priceunit, number, gwcBtn;
        LinearLayout priceLinear;
    }

}
