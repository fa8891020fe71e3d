/*
 * Binds a user's enrolled courses into a list, showing progress, class and focus counts, and an
 * expiry time for short-term courses. getView inflates or reuses a row, fills it from the
 * RecommendListBean at that position, then sets two click listeners that open course screens with
 * different extras. A row click picks the screen only by the audio flag and sends isMulu "2". A
 * button click first checks classId and sends isMulu "1" plus classId and isAudio. Every extra
 * goes in one Bundle under the "data" key, and no screen is finished.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;

import java.util.List;

public class KsjcAdapter extends BaseAdapter {
    List<RecommendListBean> dataSource;

    public KsjcAdapter(List<RecommendListBean> dataSource) {
        this.dataSource = dataSource;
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
        // If a view has no ViewHolder tag it is inflated again, so the cast in the else branch
        // always finds a holder.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ksjc, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.time = view.findViewById(R.id.time);
            holder.content = view.findViewById(R.id.content);
            holder.gwcBtn = view.findViewById(R.id.gwcBtn);
            holder.yixue = view.findViewById(R.id.yixue);
            holder.keshizhongdian = view.findViewById(R.id.keshizhongdian);
            holder.img = view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImagLoaderUtils.showImage(dataSource.get(position).getImage()
                , holder.img);
        holder.title.setText(dataSource.get(position).getCourseName());
        holder.content.setText(dataSource.get(position).getSummary());
        // Progress is built from getStudyNum with a fixed prefix and a "%" suffix; for example, 45
        // ends in "45%".
        holder.yixue.setText("已学"+dataSource.get(position).getStudyNum()+"%");
        // The class count and the focus count share one label, each followed by its own fixed
        // suffix and separated by spaces.
        holder.keshizhongdian.setText(dataSource.get(position).getTotalClass()+"课时    "+dataSource.get(position).getFocusNum()+"个重点");
        // isShort "0" clears the time and sets it green; any other value, null included, shows
        // getExpireTime in red. Both the text and the color are set in each branch, so a recycled
        // row drops the previous row's state.
        if ("0".equals(dataSource.get(position).getIsShort())){
            holder.time.setText("");
            holder.time.setTextColor(Color.parseColor("#9FC93B"));
        }else {
            holder.time.setText(""+dataSource.get(position).getExpireTime());
            holder.time.setTextColor(Color.parseColor("#cc0000"));
        }

        // Row click: the audio flag "1" opens the audio detail screen, and anything else opens
        // KechengXqActivity. Both send only id, isStudy "1" and isMulu "2".
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if ("1".equals(dataSource.get(position).getIsAudio())){
                    intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                     Bundle bundle = new Bundle();
                     bundle.putString("id", dataSource.get(position).getId());
                     bundle.putString("isStudy", "1");
                     bundle.putString("isMulu", "2");
                     intent.putExtra("data", bundle);
                }else {
                    intent = new Intent(parent.getContext(), KechengXqActivity.class);

                     Bundle bundle = new Bundle();
                     bundle.putString("id", dataSource.get(position).getId());
                     bundle.putString("isStudy", "1");
                     bundle.putString("isMulu", "2");
                     intent.putExtra("data", bundle);
                }
                parent.getContext().startActivity(intent);
            }
        });


        // The button sends more extras than the row click: classId, isAudio and id, with isMulu
        // "1" in place of "2".
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // An empty classId goes to KechengXqActivity whatever the audio flag. A null
                // classId is not equal to "" and falls to the audio check; for example, classId
                // "7" with isAudio "1" opens the audio screen.
                if ("".equals(dataSource.get(position).getClassId())){
                    intent = new Intent(parent.getContext(), KechengXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("classId", dataSource.get(position).getClassId());
                    bundle.putString("isStudy", "1");
                    bundle.putString("isMulu", "1");
                    bundle.putString("isAudio",dataSource.get(position).getIsAudio());
                    bundle.putString("id",dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                }else {
                    if ("1".equals(dataSource.get(position).getIsAudio())){
                        intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio",dataSource.get(position).getIsAudio());
                        bundle.putString("id",dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                    }else {
                        intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio",dataSource.get(position).getIsAudio());
                        bundle.putString("id",dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                    }
                }
                parent.getContext().startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Stores the seven views looked up at inflation, kept as the row's tag for reuse.
     */
    private class ViewHolder {
        TextView title;
        TextView time;
        TextView content;
        TextView gwcBtn;
        TextView yixue;
        TextView keshizhongdian;
        ImageView img;
    }
}
