/*
 * Binds course rows into a list and sends the user on when a row or its button is tapped. getView
 * inflates or reuses a row, fills text and image from the RecommendListBean at that position, and
 * sets fresh click listeners on each bind. Both listeners take the same path: audio courses go to
 * the audio detail screen, and all other courses go to ZhifuYhActivity with the id, the shared
 * yhqId and the price. The hosting MyKc5Activity is finished right after the next screen starts.
 * The list is held by reference, so the caller must call notifyDataSetChanged after changing it.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.activity.home.ZhifuYhActivity;
import com.dalvirex.shufa.activity.my.MyKc5Activity;
import com.dalvirex.shufa.bean.RecommendListBean;

import java.util.List;

public class Ksjc5Adapter extends BaseAdapter {
    List<RecommendListBean> dataSource;
    /**
     * The hosting screen, used only to call finish after a click, so pressing back from the next
     * screen does not return to this list.
     */
    MyKc5Activity activity;
    /**
     * The same value for every row, sent as the "yhqId" extra only on the non-audio path.
     */
    String yhqId;
    public Ksjc5Adapter(List<RecommendListBean> dataSource, String yhqId, MyKc5Activity activity) {
        this.dataSource = dataSource;
        this.yhqId = yhqId;
        this.activity = activity;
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
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view that has no ViewHolder tag is handled like a missing view, so a holder
        // always exists before the fields are bound.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ksjc3, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.content = view.findViewById(R.id.content);
            holder.price = view.findViewById(R.id.price);
            holder.keshi = view.findViewById(R.id.keshi);
            holder.number = view.findViewById(R.id.number);
            holder.gwcBtn = view.findViewById(R.id.gwcBtn);
            holder.img = view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every field is set again on each bind, so a recycled row never keeps the previous item's
        // image or text.
        ImagLoaderUtils.showImage(dataSource.get(position).getImage()
                , holder.img);
        holder.title.setText(dataSource.get(position).getCourseName());
        holder.content.setText(dataSource.get(position).getSummary());
        holder.keshi.setText(dataSource.get(position).getTotalClass()+"课时");
        holder.number.setText(dataSource.get(position).getTotalStudy()+"人学过");
        holder.price.setText(dataSource.get(position).getPrice()+"优点");
        // Only the exact string "1" picks the first label; null, "0" or any other value picks the
        // second. This changes only the label, not where the click leads.
        if ("1".equals(dataSource.get(position).getIsStudy())){
            holder.gwcBtn.setText("继续学习");
        }else {
            holder.gwcBtn.setText("加入学习");
        }


        // The listener is replaced on every bind and captures this call's position, so a recycled
        // row opens its current item and not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The extras go in one Bundle stored under the "data" key; the audio path carries
                // only "id", and the other path adds "yhqId" and "price".
                if ("1".equals(dataSource.get(position).getIsAudio())){
                    intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                }else {
                    intent = new Intent(parent.getContext(), ZhifuYhActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    bundle.putString("yhqId", yhqId);
                    bundle.putString("price",dataSource.get(position).getPrice());
                    intent.putExtra("data", bundle);
                }
                parent.getContext().startActivity(intent);
                // finish is called after startActivity, which removes MyKc5Activity from the back
                // stack.
                activity.finish();
            }
        });

        // The button repeats the row click exactly, so tapping either one leads to the same screen
        // with the same extras.
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if ("1".equals(dataSource.get(position).getIsAudio())){
                    intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                }else {
                    intent = new Intent(parent.getContext(), ZhifuYhActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    bundle.putString("yhqId", yhqId);
                    bundle.putString("price",dataSource.get(position).getPrice());
                    intent.putExtra("data", bundle);
                }
                parent.getContext().startActivity(intent);
                activity.finish();
            }
        });
        return view;
    }

    /**
     * Holds the seven child views found once per inflation and is stored as the row's tag, so
     * later binds skip findViewById.
     */
    private class ViewHolder {
        TextView title;
        TextView content;
        TextView price;
        TextView keshi;
        TextView number;
        TextView gwcBtn;
        ImageView img;
    }
}
