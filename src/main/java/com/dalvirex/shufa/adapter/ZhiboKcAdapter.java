/*
 * Binds live-lesson rows into a ListView and turns each row's button into a replay, watch or
 * reservation action, chosen by one mode that applies to the whole list. The owner passes the rows
 * and a YuyueCallBack to the constructor, then calls setIsType to set the mode and the learner's
 * study flag. getView reads both fields when it draws a row and again when the button is clicked,
 * so a later setIsType changes what rows already on screen do on their next click. Replay and
 * watch start screens directly, while reservation is handed back to the callback with the row's
 * id.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.activity.home.KechengXqHuikanActivity;
import com.dalvirex.shufa.bean.ZhiboItemBean;

import java.util.List;

public class ZhiboKcAdapter extends BaseAdapter {



    /**
     * Held by reference; getCount and getView read it directly, so changes to the list appear
     * after the owner notifies the adapter.
     */
    List<ZhiboItemBean> dataSource;
    YuyueCallBack callBack;
    public ZhiboKcAdapter(List<ZhiboItemBean> dataSource, YuyueCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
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

    /**
     * Study flag and mode shared by every row. Both start empty, which matches none of the "1",
     * "2" or "3" branches, so until setIsType is called getView leaves the button untouched and
     * clicks do nothing.
     */
    String isStudy="";
    String isType="";
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        ViewHolder viewHolder;
        // A row is reused only if it carries a ViewHolder tag; otherwise the layout is inflated,
        // and its views are looked up once and kept in the tag.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kecheng_zhibo, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.time = (TextView) view.findViewById(R.id.time);

            viewHolder.yuyueBtn = (TextView) view.findViewById(R.id.yuyueBtn);

            viewHolder.img = (ImageView) view.findViewById(R.id.img);

            viewHolder.progressBar1 = (ProgressBar) view.findViewById(R.id.progesss1);
            view.setTag(viewHolder);
        }





        viewHolder.title.setText(dataSource.get(position).getLiveName());
        viewHolder.name.setText("主讲人：" + dataSource.get(position).getSpeaker());
        viewHolder.time.setText(dataSource.get(position).getStartTime() + "至" + dataSource.get(position).getEndTime());



        // Mode "2" is replay and mode "3" is watch; both give the button the same white text on
        // the login-button shape, with fixed text.
        if ("2".equals(isType)) {
            viewHolder.yuyueBtn.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            viewHolder.yuyueBtn.setBackgroundResource(R.drawable.shape_login_btn);
            viewHolder.yuyueBtn.setText("回看");
        } else if ("3".equals(isType)) {
            viewHolder.yuyueBtn.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            viewHolder.yuyueBtn.setBackgroundResource(R.drawable.shape_login_btn);
            viewHolder.yuyueBtn.setText("观看");
        } else if ("1".equals(isType)) {
            // In reservation mode the text depends on the row: getIsReserve "1" shows it as
            // already reserved, and any other value, including null, shows it as open to reserve.
            if ("1".equals(dataSource.get(position).getIsReserve())) {
                viewHolder.yuyueBtn.setText("已预约");
            }else {
                viewHolder.yuyueBtn.setText("预约");
            }
            viewHolder.yuyueBtn.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            viewHolder.yuyueBtn.setBackgroundResource(R.drawable.shape_login_btn);
        }


        // A new listener is set on each bind, so a recycled row acts on its current position. The
        // mode and study flag are read when the button is clicked, not when the row is bound.
        viewHolder.yuyueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(isType)) {
                    // Replay is allowed when the learner has joined (isStudy "1") or the row is
                    // free (getIsFree "1"). For example, isStudy "0" with getIsFree "1" still
                    // opens the replay screen. The extras are packed into a Bundle stored under
                    // the key "data".
                    if ("1".equals(isStudy) || "1".equals(dataSource.get(position).getIsFree())) {
                        Intent intent = new Intent(parent.getContext(), KechengXqHuikanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("kcId",dataSource.get(position).getCourseId());
                        bundle.putString("id2",dataSource.get(position).getId());
                        bundle.putString("isStudy",isStudy);
                        bundle.putString("title","直播回看");
                        bundle.putString("type","1");
                        intent.putExtra("data", bundle);
                        parent.getContext().startActivity(intent);
                    }else {
                        UIUtils.showToastSafe("请先加入学习");
                    }


                }else if ("3".equals(isType)) {//开始直播
                    if ("1".equals(isStudy) || "1".equals(dataSource.get(position).getIsFree())) {
                        // An empty or null live URL stops here with a toast. Otherwise the parsed
                        // URL goes to whichever app handles ACTION_VIEW for it.
                        if (TextUtils.isEmpty(dataSource.get(position).getLiveUrl())) {
                            UIUtils.showToastSafe("暂无播放地址");
                        }else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri uri = Uri.parse(dataSource.get(position).getLiveUrl());
                            intent.setData(uri);
                            parent.getContext().startActivity(intent);
                        }
                    }else {
                        UIUtils.showToastSafe("请先加入学习");
                    }


                }else if ("1".equals(isType)) {
                    // The reservation itself is left to the callback, which receives only the
                    // row's id.
                    callBack.yuyue(dataSource.get(position).getId());

                }
            }
        });


        return view;
    }

    /**
     * Sets the mode and study flag for all rows. It does not refresh the list, so the caller must
     * notify the adapter to redraw rows already on screen.
     */
    public void setIsType(String isType,String isStudy) {
        this.isType = isType;
        this.isStudy = isStudy;
    }
    private class ViewHolder {
        TextView title;
        TextView name;
        TextView time;
        ProgressBar progressBar1;

        TextView yuyueBtn;
        ImageView img;
    }
}
