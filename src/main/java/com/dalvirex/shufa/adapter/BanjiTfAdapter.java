/*
 * Binds class entries to rows showing the class name, a job-count badge, a highlight for the row
 * at `num`, and the `zhidingText` label. The `type` field decides whether the badge and label
 * appear at all. Every row forwards its taps and long presses, keyed by position, to one
 * `ZhidingOnClickListener`. A tap calls `onDjClick`; a long press opens an action sheet whose
 * single item calls `onZhidingClick`. `setNum` refreshes the list, but `setType` waits for the
 * next redraw.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;

import java.util.List;

public class BanjiTfAdapter extends BaseAdapter {
    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource;
    /**
     * Index of the highlighted row, 0 at start; `setNum` changes it and redraws.
     */
    int num = 0;
    /**
     * When this is "0" the badge and `zhidingText` can show; any other string hides both.
     */
    String type = "0";

    private class ViewHolder {
        TextView name;
        TextView messageText;
        View xzView;
        TextView zhidingText;
        LinearLayout linear;
    }

    public BanjiTfAdapter(List<LaoshiBanjiBean.ResultBean.ListClassBean> list) {
        dataSource = list;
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
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null || convertView.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_banji_tf, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.messageText = (TextView) view.findViewById(R.id.messageText);
            viewHolder.zhidingText = (TextView) view.findViewById(R.id.zhidingText);
            viewHolder.xzView = (View) view.findViewById(R.id.xzView);
            viewHolder.linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(dataSource.get(position).getClassName());
        // The badge needs both a positive job count and type "0": with `getJobNum()` 3 it shows
        // "3" under type "0" but stays hidden under type "1".
        if ((dataSource.get(position).getJobNum() > 0) & "0".equals(type)) {
            viewHolder.messageText.setVisibility(View.VISIBLE);
            // Appending "" turns the count into text, so the `setText(CharSequence)` overload is
            // used rather than `setText(int)`, which would treat 3 as a string resource id.
            viewHolder.messageText.setText(dataSource.get(position).getJobNum() + "");
        } else {
            viewHolder.messageText.setVisibility(View.GONE);
        }

        if (num == position) {
            viewHolder.name.setSelected(true);
            viewHolder.xzView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.name.setSelected(false);
            viewHolder.xzView.setVisibility(View.GONE);
        }

        if ("0".equals(type)) {
            viewHolder.zhidingText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.zhidingText.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so a recycled row's handlers capture the current
        // position, not the one it was first built for.
        viewHolder.linear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // The label is read from `getIsTop()` each time the sheet opens, so an item whose
                // value is "1" offers "取消置顶" and any other value offers "置顶".
                new ActionSheetDialog(viewGroup.getContext()).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("1".equals(dataSource.get(position).getIsTop())?"取消置顶":"置顶",
                                ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Only the position is passed on; the listener must change
                                        // the data and refresh the list itself.
                                        zhidingOnClickListener.onZhidingClick(position);

                                    }
                                }).show();

                // Returning true consumes the long press, so the row's click listener does not
                // also fire `onDjClick`.
                return true;
            }
        });


        viewHolder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhidingOnClickListener.onDjClick(position);
            }
        });
        return view;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        // Redraws visible rows so the highlight and indicator move to the new index.
        notifyDataSetChanged();
    }

    public void setType(String stype) {
        // No redraw happens here, so a new type shows only after `setNum` or another
        // `notifyDataSetChanged` call.
        this.type = stype;
    }

    public interface ZhidingOnClickListener {
        void onZhidingClick(int ii);

        void onDjClick(int ii);
    }

    /**
     * This stays null until `setZhidingOnClickListener` is called, and the row handlers call it
     * without a check, so it must be set before the list can be touched.
     */
    private BanjiTfAdapter.ZhidingOnClickListener zhidingOnClickListener;

    public void setZhidingOnClickListener(BanjiTfAdapter.ZhidingOnClickListener zhidingOnClickListener) {
        this.zhidingOnClickListener = zhidingOnClickListener;
    }
}
