/*
 * Shows course reviews. Each row loads the reviewer's avatar through ImagLoaderUtils, fills the
 * nickname, date and text, and draws a read-only five-star XLHRatingBar set to the review's star
 * count, with the count also shown as text. After the rating view is installed, each star child is
 * resized to 10dp with a 5dp right margin. addBlackView and addBlackView2 append small label
 * TextViews to a FlowRadioGroup up to a maximum count and differ only in background and text
 * colour; getView calls neither. getView takes its inflater context from the parent rather than
 * from mContext.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqPingjiaBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.SimpleRatingView;

import java.util.List;

public class KcPingjiaAdapter extends BaseAdapter {
    List<KcXqPingjiaBean.ResultBean.CourseCommentListBean> dataSource;

    private Context mContext;

    public KcPingjiaAdapter(List<KcXqPingjiaBean.ResultBean.CourseCommentListBean> dataSource, Context mContext) {
        this.dataSource = dataSource;
        this.mContext = mContext;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A layout is inflated only when no tagged recycled view is offered; otherwise the cached
        // holder is reused.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kc_pingjia, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.pingfenText = (TextView) view.findViewById(R.id.pingfenText);
            holder.img = (CircleImageView) view.findViewById(R.id.touxiang);
            holder.ratingBar = (XLHRatingBar) view.findViewById(R.id.ratingBar1);
            holder.hot_gridView = (FlowRadioGroup) view.findViewById(R.id.hot_gridView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ImagLoaderUtils.showImage(dataSource.get(i).getHeadImage(),holder.img);
        holder.name.setText(dataSource.get(i).getNickName());
        holder.time.setText(dataSource.get(i).getCreateDate());
        holder.content.setText(dataSource.get(i).getContent());

        // Five stars, disabled, so the bar only displays. setRating takes the star number cast to
        // float, so 4 fills four stars.
        holder.ratingBar.setNumStars(5);
        holder.ratingBar.setEnabled(false);
        holder.ratingBar.setRating((float) dataSource.get(i).getStarNum());

        // The sizing loop below runs after this call, so it resizes whatever children the bar
        // holds once SimpleRatingView is set.
        holder.ratingBar.setRatingView(new SimpleRatingView());
        // Shows the raw star number plus a suffix: 4 gives "4分".
        holder.pingfenText.setText(dataSource.get(i).getStarNum() + "分");

        // The cast requires every child of the bar to be an ImageView. Each star gets fresh params
        // of 10dp by 10dp with a 5dp right gap, converted to pixels by UIUtils.dip2px.
        for (int j = 0; j < holder.ratingBar.getChildCount(); j++){
            ImageView view1 = (ImageView) holder.ratingBar.getChildAt(j);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, UIUtils.dip2px(5), 0);
            params.width = UIUtils.dip2px(10);
            params.height = UIUtils.dip2px(10);
            view1.setLayoutParams(params);
        }


        return view;
    }

    /**
     * hot_gridView is looked up for each inflated row, but getView adds no labels to it.
     */
    private class ViewHolder {
        TextView name;
        TextView time;
        TextView content;
        TextView pingfenText;
        CircleImageView img;
        XLHRatingBar ratingBar;
        FlowRadioGroup hot_gridView;
    }

    /**
     * Adds a label only while the group holds fewer than max children, so with max 3 a fourth call
     * does nothing. The label uses the labelbg2 background, #999999 text at size 8, and 4dp side
     * and 2dp top and bottom padding. Its click listener has an empty body.
     */
    public void addBlackView(Context context, FlowRadioGroup flowRadioGroup, String text, int max) {
        if (flowRadioGroup.getChildCount() < max) {
            TextView textview = new TextView(context);
            textview.setText(text);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            textview.setPadding(UIUtils.dip2px(4), UIUtils.dip2px(2), UIUtils.dip2px(4), UIUtils.dip2px(2));
            textview.setBackground(context.getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg2));
            textview.setTextColor(Color.parseColor("#999999"));
            textview.setTextSize(8);
            flowRadioGroup.addView(textview);
            // Margins are set after addView, where the group has given the new TextView its
            // params. The cast requires those params to be RadioGroup.LayoutParams.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) textview.getLayoutParams();
            params.setMargins(0, 0, UIUtils.dip2px(10), 0);
            textview.setLayoutParams(params);
        }

    }

    /**
     * Same steps and max check as addBlackView, but with the kecheng_pinglun_labelbg background
     * and #FB721A text.
     */
    public void addBlackView2(Context context, FlowRadioGroup flowRadioGroup, String text, int max) {
        if (flowRadioGroup.getChildCount() < max) {
            TextView textview = new TextView(context);
            textview.setText(text);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            textview.setPadding(UIUtils.dip2px(4), UIUtils.dip2px(2), UIUtils.dip2px(4), UIUtils.dip2px(2));
            textview.setBackground(context.getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg));
            textview.setTextColor(Color.parseColor("#FB721A"));
            textview.setTextSize(8);
            flowRadioGroup.addView(textview);
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) textview.getLayoutParams();
            params.setMargins(0, 0, UIUtils.dip2px(10), 0);
            textview.setLayoutParams(params);
        }

    }
}
