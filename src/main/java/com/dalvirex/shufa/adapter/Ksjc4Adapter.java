/*
 * Renders courses the user is already taking: image, name, summary, a lesson-count line that also
 * says whether there is a live class today, validity text, and an optional claim button. Claim
 * taps go to KechengCallBack.shiyong with the position, course id and member course id; row and
 * button taps start course detail screens directly, passing their arguments as a Bundle under the
 * "data" extra from the parent's context. Unlike Ksjc3Adapter, every launch here marks the course
 * as studied.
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
import com.dalvirex.shufa.activity.callback.KechengCallBack;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.List;

public class Ksjc4Adapter extends BaseAdapter {
    List<RecommendListBean> dataSource;
    KechengCallBack callBack;

    public Ksjc4Adapter(List<RecommendListBean> dataSource, KechengCallBack callBack) {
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

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ksjc4, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.lingquBtn = (TextView) convertView.findViewById(R.id.lingquBtn);
            viewHolder.lingquBtn2 = (TextView) convertView.findViewById(R.id.lingquBtn2);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
            viewHolder.yixue = (TextView) convertView.findViewById(R.id.yixue);
            viewHolder.youxiao = (TextView) convertView.findViewById(R.id.youxiao);
            viewHolder.keshizhongdian = (TextView) convertView.findViewById(R.id.keshizhongdian);
            viewHolder.img= (RoundAngleImageView2) convertView.findViewById(R.id.img);

            convertView.setTag(viewHolder);
        }

        // Image loading is repeated on each bind so a recycled row shows the image of the position
        // now bound.
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), viewHolder.img);

        viewHolder.title.setText(dataSource.get(position).getCourseName());
        viewHolder.content.setText(dataSource.get(position).getSummary());

        // isLive "1" selects the live-today wording; any other value, null included, gives the
        // no-live-today wording, with the lesson count in both, e.g. "本课程共计12课时      今天有直播课".
        if ("1".equals(dataSource.get(position).getIsLive())) {
            viewHolder.keshizhongdian.setText("本课程共计" + dataSource.get(position).getTotalClass() + "课时      " + "今天有直播课");
        } else {
            viewHolder.keshizhongdian.setText("本课程共计" + dataSource.get(position).getTotalClass() + "课时      " + "今天没有直播课");
        }
        // Only isShort "0" shows 永久有效 in both fields; otherwise both show getExpireTime turned
        // into a string, so a null expiry shows as "null".
        if ("0".equals(dataSource.get(position).getIsShort())) {
            viewHolder.yixue.setText("永久有效");
            viewHolder.youxiao.setText("永久有效");
        } else {
            viewHolder.yixue.setText(dataSource.get(position).getExpireTime() + "");
            viewHolder.youxiao.setText(dataSource.get(position).getExpireTime()  + "");
        }

        // getJob starts from is_get_job with null mapped to an empty string; a study number of
        // exactly "100" then overrides it to "2". Only a final value of "0" shows the claim
        // button, so is_get_job "0" with studyNum "100" still hides it.
        String getJob = "";
        if (dataSource.get(position).getIs_get_job() == null) {
            getJob = "";
        } else {
            getJob = dataSource.get(position).getIs_get_job();
        }
        if ("100".equals(dataSource.get(position).getStudyNum())) {
            getJob = "2";
        }

        if ("0".equals(getJob)) {
            viewHolder.lingquBtn.setVisibility(View.VISIBLE);
        } else if ("2".equals(getJob)) {
            viewHolder.lingquBtn.setVisibility(View.GONE);
        } else {
            viewHolder.lingquBtn.setVisibility(View.GONE);
        }
        // The listener is set even while the button is hidden; it reads the id and member course
        // id from the list at click time using the bound position.
        viewHolder.lingquBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.shiyong(position, dataSource.get(position).getId(), dataSource.get(position).getMember_course_id());
            }
        });

        // Row taps open the audio screen when isAudio is "1", otherwise the general screen, always
        // with isStudy "1" and isMulu "2" rather than the "1" the button sends.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                Bundle bundle = null;
                if ("1".equals(dataSource.get(position).getIsAudio())) {
                    intent = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    bundle.putString("isStudy", "1");
                    bundle.putString("isMulu", "2");//详情目录分离（1分离，2不分离）
                    intent.putExtra("data", bundle);
                } else {
                    intent = new Intent(parent.getContext(), KechengXqActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id", dataSource.get(position).getId());
                    bundle.putString("isStudy", "1");
                    bundle.putString("isMulu", "2");//详情目录分离（1分离，2不分离）
                    intent.putExtra("data", bundle);
                }
                parent.getContext().startActivity(intent);
            }
        });

        // The button always sends the full bundle of classId, isStudy "1", isMulu "1", isAudio and
        // id, whatever the course's own study flag.
        viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                Bundle bundle = null;
                // An empty classId always opens KechengXqActivity, even for audio courses; a null
                // classId does not equal the empty string and so is routed by isAudio.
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
                // Every branch above assigns intent before it is started here.
                parent.getContext().startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Cached on each inflated row through setTag, so the findViewById lookups run once per row
     * view rather than on every bind.
     */
    private class ViewHolder {
        TextView title, time, lingquBtn, lingquBtn2, content, gwcBtn, yixue, youxiao, keshizhongdian;
        RoundAngleImageView2 img;
    }
}
