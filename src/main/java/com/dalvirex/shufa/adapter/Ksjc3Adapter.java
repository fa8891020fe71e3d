/*
 * Renders recommended courses in a list: image, name, summary, lesson count, learner count, a
 * formatted price and a button whose label depends on whether the course is already being studied.
 * Tapping the row opens a course detail screen chosen by the audio flag; tapping the button opens
 * the same kind of screen but, for studied courses, passes extra keys for class, study state and
 * catalogue layout. Each screen receives its arguments as a Bundle stored under the "data" extra
 * and is started from the parent view's context.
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
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class Ksjc3Adapter extends BaseAdapter {
    List<RecommendListBean> dataSource;

    public Ksjc3Adapter(List<RecommendListBean> dataSource) {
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

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ksjc3, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price);
            viewHolder.keshi = (TextView) convertView.findViewById(R.id.keshi);
            viewHolder.number = (TextView) convertView.findViewById(R.id.number);
            viewHolder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);

            convertView.setTag(viewHolder);
        }

        // Image loading is delegated to ImagLoaderUtils on every bind, so a recycled row is given
        // the image for its current position.
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), viewHolder.img);

        viewHolder.title.setText(dataSource.get(position).getCourseName());
        viewHolder.content.setText(dataSource.get(position).getSummary());
        // Counts are appended to fixed suffixes, giving for example "12课时" for 12 lessons and
        // "300人学过" for 300 learners.
        viewHolder.keshi.setText(dataSource.get(position).getTotalClass () + "课时");
        viewHolder.number.setText(dataSource.get(position).getTotalStudy() + "人学过");
        // The price arrives as a string; thousands separators are stripped before parsing, so
        // "1,280.00" becomes "1280.00" and parses to 1280.0. Any other non-numeric text makes
        // parseDouble throw NumberFormatException, and a null price fails at contains.
        String priceStr = dataSource.get(position).getPrice();
        if (priceStr.contains(",")) {
            priceStr = priceStr.replace(",", "");
        }
        viewHolder.price.setText(AppUtils.doubleTransform(Double.parseDouble(priceStr)));

        // Only isStudy "1" shows 继续学习, any other value shows 加入学习; the button's click handler
        // below branches on the same test.
        if ("1".equals(dataSource.get(position).getIsStudy())) {
            viewHolder.gwcBtn.setText("继续学习");
        } else {
            viewHolder.gwcBtn.setText("加入学习");
        }

        // The row click passes only the course id; isAudio equal to "1" picks the audio detail
        // screen, anything else the general one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                Bundle bundle = null;
                if ("1".equals(dataSource.get(position).getIsAudio())) {
                    intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                } else {
                    intent = new Intent(parent.getContext(), KechengXqActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    intent.putExtra("data", bundle);
                }
                parent.getContext().startActivity(intent);
            }
        });

        viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                Bundle bundle = null;

                // For courses already studied, the bundle also carries classId, isStudy "1",
                // isMulu "1" and isAudio alongside id.
                if ("1".equals(dataSource.get(position).getIsStudy())) {//是否购买过课程：1是 0否
                    // An empty classId goes to KechengXqActivity even when isAudio is "1"; a null
                    // classId does not equal the empty string and so falls through to the isAudio
                    // test.
                    if (("").equals(dataSource.get(position).getClassId())) {//非班级课程
                        intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        bundle = new Bundle();
                        bundle.putString("classId", dataSource.get(position).getClassId());
                        bundle.putString("isStudy", "1");
                        bundle.putString("isMulu", "1");//详情目录分离（1分离，2不分离）
                        bundle.putString("isAudio", dataSource.get(position).getIsAudio());//目录视频还是音频（1音频，2视频）
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                    } else {
                        if ("1".equals(dataSource.get(position).getIsAudio())) {//是音频课程
                            intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                            bundle = new Bundle();
                            bundle.putString("classId", dataSource.get(position).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");//详情目录分离（1分离，2不分离）
                            bundle.putString("isAudio", dataSource.get(position).getIsAudio());//目录视频还是音频（1音频，2视频）
                            bundle.putString("id", dataSource.get(position).getId());
                            intent.putExtra("data", bundle);
                        } else {
                            intent = new Intent(parent.getContext(), KechengXqActivity.class);
                            bundle = new Bundle();
                            bundle.putString("classId", dataSource.get(position).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");//详情目录分离（1分离，2不分离）
                            bundle.putString("isAudio", dataSource.get(position).getIsAudio());//目录视频还是音频（1音频，2视频）
                            bundle.putString("id", dataSource.get(position).getId());
                            intent.putExtra("data", bundle);
                        }
                    }
                } else {
                    // Courses not yet studied behave like the row click: the same screen choice,
                    // with only the id in the bundle.
                    if ("1".equals(dataSource.get(position).getIsAudio())) {//是音频课程
                        intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                        bundle = new Bundle();
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                    } else {
                        intent = new Intent(parent.getContext(), KechengXqActivity.class);
                        bundle = new Bundle();
                        bundle.putString("id", dataSource.get(position).getId());
                        intent.putExtra("data", bundle);
                    }
                }
                // Every branch above assigns intent, so one of the two detail screens is always
                // started.
                parent.getContext().startActivity(intent);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView title, content, keshi, price, number, gwcBtn;
        ImageView img;
    }
}
