/*
 * Binds live-preview rows into a ListView, showing title, speaker, meeting number, cover image,
 * and start and end times, and lets the user copy a row's meeting number to the clipboard. The
 * type string passed to the constructor stays fixed for the adapter's lifetime and only decides
 * whether the date line is shown. The callback is stored, but getView never calls it.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.bean.ZhiboYg2Bean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class ZhiboYgAdapter extends BaseAdapter {



    List<ZhiboYg2Bean.ResultBean.ListBean> dataSource;
    YuyueCallBack callBack;
    public ZhiboYgAdapter(List<ZhiboYg2Bean.ResultBean.ListBean> dataSource, YuyueCallBack callBack,String type) {
        this.dataSource = dataSource;
        this.callBack = callBack;
        this.type = type;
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
     * Set once in the constructor. "1" hides the date line in every row; any other value,
     * including null, shows it.
     */
    String type;
    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        ViewHolder viewHolder;
        // Rows are reused only when they carry a ViewHolder tag; new rows are inflated and their
        // views cached in the tag.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zhibo, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.title = (TextView) view.findViewById(R.id.name);
            viewHolder.riqi = (TextView) view.findViewById(R.id.riqi);
            viewHolder.jiangshi = (TextView) view.findViewById(R.id.jiangshi);
            viewHolder.fuzhiText = (TextView) view.findViewById(R.id.fuzhiText);
            viewHolder.startTime = (TextView) view.findViewById(R.id.startTime);
            viewHolder.endTime = (TextView) view.findViewById(R.id.endTime);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);




            view.setTag(viewHolder);
        }





        viewHolder.title.setText(dataSource.get(position).getLiveName());
        viewHolder.jiangshi.setText("主讲人："+dataSource.get(position).getSpeaker());
        viewHolder.fuzhiText.setText(dataSource.get(position).getMeetingNum());

        // The row's cover path is appended to a fixed base URL before it is handed to
        // ImagLoaderUtils, so each row supplies only a relative path.
        ImagLoaderUtils.showImage("http://m.app.example/"+dataSource.get(position).getCoverImg(),viewHolder.img);

        // Each timestamp is turned into a string by concatenating it with "" before LjUtils
        // formats it. Start and end times go through stampToDate3, and the date line goes through
        // stampToDate.
        viewHolder.startTime.setText("开始时间：" + LjUtils.stampToDate3("" + dataSource.get(position).getStartTime()));
        viewHolder.endTime.setText("结束时间：" + LjUtils.stampToDate3("" + dataSource.get(position).getEndTime()));
        viewHolder.riqi.setText(LjUtils.stampToDate(""+dataSource.get(position).getStartTime()));

        if ("1".equals(type)) {
            viewHolder.riqi.setVisibility(View.GONE);
        }else {
            viewHolder.riqi.setVisibility(View.VISIBLE);
        }
        // The toast is shown before the clipboard write. The copied text is read from the row at
        // click time and stored under the label "Label".
        viewHolder.fuzhiText.setOnClickListener(new View.OnClickListener() { // 复制
           @Override
           public void onClick(View v) {
               UIUtils.showToastSafe("已复制到剪切板");
                ClipboardManager cmb = (ClipboardManager) parent.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip (ClipData.newPlainText("Label",dataSource.get(position).getMeetingNum()));
            }
        });
        return view;
    }


    private class ViewHolder {
        TextView title;
        TextView startTime;
        TextView endTime;
        TextView riqi;
        TextView jiangshi;
        TextView fuzhiText;
        ImageView img;
    }
}
