/*
 * Lists recommended courses with image, name, summary, lesson count, learner count, price and a
 * study button. Tapping the row opens an audio or a video course detail screen chosen by isAudio,
 * passing the course id in a Bundle under the extra "data". The study button takes the same route
 * for courses not yet studied. For studied ones it adds classId, isStudy, isMulu and isAudio to
 * that Bundle, and sends an empty classId to KechengXqActivity whatever isAudio says.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class SuiXinTing2Adapter extends BaseAdapter {
    /**
     * Shared by reference with the caller; SuiXinTingAdapter passes each course group's recommend
     * list here.
     */
    List<RecommendListBean> dataSource;

    public SuiXinTing2Adapter(List<RecommendListBean> dataSource) {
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

    @SuppressLint("StringFormatInvalid")
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates only when there is no view or it carries no holder tag; otherwise the tagged
        // holder is reused.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sxt2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.content = (TextView) view.findViewById(R.id.content);
            viewHolder.price = (TextView) view.findViewById(R.id.price);
            viewHolder.keshi = (TextView) view.findViewById(R.id.keshi);
            viewHolder.number = (TextView) view.findViewById(R.id.number);
            viewHolder.gwcBtn = (TextView) view.findViewById(R.id.gwcBtn);
            viewHolder.img = (RoundAngleImageView2) view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ImagLoaderUtils.showImage(dataSource.get(i).getImage(), viewHolder.img);
        viewHolder.title.setText(dataSource.get(i).getCourseName());
        viewHolder.content.setText(dataSource.get(i).getSummary());
        // Numbers are joined to a fixed suffix, so a total of 12 shows as "12" followed by that
        // suffix.
        viewHolder.keshi.setText(dataSource.get(i).getTotalClass() + "课时");
        viewHolder.number.setText(dataSource.get(i).getTotalStudy() + "人学过");
        // getPrice must be a numeric string: Double.parseDouble throws NullPointerException on
        // null and NumberFormatException on text such as "" or "abc", which aborts the bind. The
        // parsed value goes through AppUtils.doubleTransform before the suffix is added.
        viewHolder.price.setText(AppUtils.doubleTransform(Double.parseDouble(dataSource.get(i).getPrice())) + "优点");

        // Only the exact string "1" counts as studied; null or any other value gets the second
        // label, and the button handler below uses the same test.
        if ("1".equals(dataSource.get(i).getIsStudy())) {
            viewHolder.gwcBtn.setText("继续学习");
        } else {
            viewHolder.gwcBtn.setText("加入学习");
        }
        // The listener is set on the whole row on each bind, so it always opens the item at the
        // current position i.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1;
                // The target screen is chosen at click time from the current list item, with only
                // "1" meaning audio.
                if ("1".equals(dataSource.get(i).getIsAudio())) {//音频
                    intent1 = new Intent(viewGroup.getContext(), KechengXqYinpinActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(i).getId());
                    intent1.putExtra("data", bundle);
                } else {
                    intent1 = new Intent(viewGroup.getContext(), KechengXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataSource.get(i).getId());
                    intent1.putExtra("data", bundle);
                }
                viewGroup.getContext().startActivity(intent1);
            }
        });

        viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1;
                if ("1".equals(dataSource.get(i).getIsStudy())) {
                    // Only an empty string matches here; a null classId fails this test and goes
                    // through the isAudio branch instead.
                    if ("".equals(dataSource.get(i).getClassId())) {//classId为空
                        // With an empty classId the video detail screen is used even for audio
                        // courses, and the empty classId is still put in the bundle.
                        intent1 = new Intent(viewGroup.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(i).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");
                        bundle.putString("isAudio", dataSource.get(i).getIsAudio());
                        bundle.putString("id", dataSource.get(i).getId());
                        intent1.putExtra("data", bundle);
                    } else {
                        // A non-empty classId picks the screen by isAudio and passes the same five
                        // keys as the branch above.
                        if ("1".equals(dataSource.get(i).getIsAudio())) {//音频
                            intent1 = new Intent(viewGroup.getContext(), KechengXqYinpinActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("classId", dataSource.get(i).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");
                            bundle.putString("isAudio", dataSource.get(i).getIsAudio());
                            bundle.putString("id", dataSource.get(i).getId());
                            intent1.putExtra("data", bundle);
                        } else {
                            intent1 = new Intent(viewGroup.getContext(), KechengXqActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("classId", dataSource.get(i).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");
                            bundle.putString("isAudio", dataSource.get(i).getIsAudio());
                            bundle.putString("id", dataSource.get(i).getId());
                            intent1.putExtra("data", bundle);
                        }
                    }
                } else {
                    // Not studied: same routing as the row click, passing only the id.
                    if ("1".equals(dataSource.get(i).getIsAudio())) {//音频
                        intent1 = new Intent(viewGroup.getContext(), KechengXqYinpinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataSource.get(i).getId());
                        intent1.putExtra("data", bundle);
                    } else {
                        intent1 = new Intent(viewGroup.getContext(), KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataSource.get(i).getId());
                        intent1.putExtra("data", bundle);
                    }
                }
                // Every branch above assigns intent1, so it is always set here.
                viewGroup.getContext().startActivity(intent1);
            }
        });

        return view;
    }


    /**
     * Holds the row's child views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        TextView title, content, price, keshi, number, gwcBtn;
        RoundAngleImageView2 img;
    }
}
