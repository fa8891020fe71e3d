/*
 * Binds a caller-owned list of task beans to inflated rows, keeping each row's views in a tag-held
 * holder, and turns each bean's state string into one of three button looks. For state "1" and for
 * any value other than "1" or "2", a tap on the button passes the row position to
 * MyClickListener.onQiandao. For state "2", a tap does nothing. The list is read on every call and
 * not copied, so edits to it appear once the host refreshes the list view.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.PageSignBean;

import java.util.List;

public class QiandaoJinriAdapter extends BaseAdapter {
    /**
     * This is the caller's list object, not a copy; nothing replaces a null list, so getCount
     * throws on null.
     */
    List<PageSignBean.ResultBean.AppSignTasksToDayBean> dataSource;
    MyClickListener onClickListener;
    /**
     * Used only to load button backgrounds; inflation takes the parent's context instead.
     */
    private Context mContext;

    public QiandaoJinriAdapter(Context mContext , List<PageSignBean.ResultBean.AppSignTasksToDayBean> dataSource, MyClickListener onClickListener) {
        this.dataSource = dataSource;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mView;
        // A recycled view without a tag is treated like no view and a fresh row is inflated, so
        // the findViewById lookups run once per inflated row.
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_qiandao_jinri,
                    parent, false);
            mView = new ViewHolder();

            mView.item_qiandao_btn = (TextView) convertView.findViewById(R.id.item_qiandao_btn);
            mView.item_qiandao_img = (ImageView) convertView.findViewById(R.id.item_qiandao_img);
            mView.item_qiandao_title = (TextView) convertView.findViewById(R.id.item_qiandao_title);
            mView.item_qiandao_subtitle = (TextView) convertView.findViewById(R.id.item_qiandao_subtitle);

            convertView.setTag(mView);
        }
        // equals is called on the returned state, so a null state throws here rather than falling
        // to the else branch.
        if (dataSource.get(position).getState().equals("1")) {
            mView.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_yellow));
            mView.item_qiandao_btn.setText("领取奖励");
            mView.item_qiandao_btn.setTextColor(Color.parseColor("#ffffff"));
            // A new listener is set on every bind, so a recycled button reports the current
            // position rather than the one it was first bound with.
            mView.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onQiandao(position);
                }
            });
        } else if (dataSource.get(position).getState().equals("2")) {
            mView.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_hui));
            mView.item_qiandao_btn.setText("已领取");
            mView.item_qiandao_btn.setTextColor(Color.parseColor("#ffffff"));
            // The empty listener replaces whatever listener the recycled button carried from an
            // earlier row; without it a state-"2" row could still fire onQiandao.
            mView.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Any state other than "1" or "2", including unknown values, lands here: taps report
            // the position like state "1", but with a different background and orange text.
            mView.item_qiandao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onQiandao(position);
                }
            });
            mView.item_qiandao_btn.setBackground(mContext.getResources().getDrawable(R.drawable.qiandao_shape_yellow3));
            mView.item_qiandao_btn.setText("去完成");
            mView.item_qiandao_btn.setTextColor(Color.parseColor("#FB721A"));
        }

        // Set on every branch so a recycled row never keeps the previous item's text.
        mView.item_qiandao_title.setText(dataSource.get(position).getName());
        mView.item_qiandao_subtitle.setText(dataSource.get(position).getStudyUnitMsg());
        return convertView;
    }

    private class ViewHolder {
        TextView item_qiandao_btn;
        ImageView item_qiandao_img;
        TextView item_qiandao_title;
        TextView item_qiandao_subtitle;
    }

    /**
     * onQiandao receives the position of the row whose button was tapped.
     */
    public interface MyClickListener {
        void onQiandao(int position);
        void onShareQiandao(int position);

    }
}
