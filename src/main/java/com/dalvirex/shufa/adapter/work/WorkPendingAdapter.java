/*
 * Binds work-list entries to the rows of a RecyclerView whose headers stick to the top and group
 * rows by day. convert fills each row with a type icon, a numbered label, the creation day, the
 * title, the content and an image or video thumbnail. It also sets the complete button's text,
 * enabled state and background from the entry's status. getHeaderId and onBindHeaderViewHolder
 * both format createDate as yyyy-MM-dd, so rows created on the same day share one header id and
 * one label.
 */
package com.dalvirex.shufa.adapter.work;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.sticky.StickyRecyclerHeadersAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.utils.DateTime;
import com.dalvirex.shufa.utils.LjUtils;

import org.jetbrains.annotations.NotNull;

public class WorkPendingAdapter extends BaseQuickAdapter<GongZuoQingDanBean.ResultBean.ListBean, BaseViewHolder>
        implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    public WorkPendingAdapter() {
        super(R.layout.item_task_pending);
        // Registering these ids routes taps on the two action views to the adapter's child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.tv_fankui, R.id.tv_wancheng);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    protected void convert(@NotNull BaseViewHolder holder, GongZuoQingDanBean.ResultBean.ListBean bean) {
        ((ImageView) holder.getView(R.id.iv_type)).setImageBitmap(LjUtils.getBitmapByName(getContext(), "qingdan_type" + bean.getType()));
        ((TextView) holder.getView(R.id.name)).setText("事项" + "-" + bean.getSort());
        TextView timeText = holder.getView(R.id.timeText);
        // If createDate is not numeric, the exception is swallowed and timeText keeps whatever
        // text the recycled view last showed.
        try {
            String timeStr = DateTime.format("yyyy-MM-dd", Long.parseLong(bean.getCreateDate()));
            timeText.setText(timeStr);
        } catch (NumberFormatException e) {
        }
        ((TextView) holder.getView(R.id.item_title)).setText(bean.getTitle());
        ((TextView) holder.getView(R.id.item_content)).setText(bean.getContent());
        RelativeLayout relative = holder.getView(R.id.relative);
        relative.setLayoutParams(LjUtils.setWidth_v(getContext(), relative, 0, 50));
        ImageView shipinImg = holder.getView(R.id.shipinImg), shipinView = holder.getView(R.id.shipinView);
        RequestOptions options = new RequestOptions();
        // This one options object serves both branches below, so a failed image or snapshot load
        // falls back to the same placeholder.
        options.error(R.drawable.item_kecheng);
        // A fileType of 0 loads the image URL and hides the video overlay; any other value is
        // treated as video.
        if (bean.getFileType() == 0) {
            shipinView.setVisibility(View.GONE);
            Glide.with(getContext()).load(ImagLoaderUtils.compatUrl(bean.getImage())).apply(options).into(shipinImg);
        } else {
            // Video items show a snapshot frame as the thumbnail
            shipinView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(ImagLoaderUtils.compatUrl(bean.getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto")).apply(options).into(shipinImg);
        }
        TextView completeButton = holder.getView(R.id.tv_wancheng);
        ImageView itemComplete = holder.getView(R.id.item_complete);
        // Status 3 renders exactly like status 0. A status outside 0 to 3 changes nothing, so the
        // button and badge keep the state of the view's previous binding.
        if (bean.getStatus() == 0) {                                //未完成
            itemComplete.setVisibility(View.GONE);
            completeButton.setText("点击完成");
            completeButton.setEnabled(true);
            completeButton.setBackgroundResource(R.drawable.shape_yellow);
        } else if (bean.getStatus() == 1) {                        //审核中
            itemComplete.setVisibility(View.GONE);
            completeButton.setText("审核中");
            completeButton.setEnabled(false);
            completeButton.setBackgroundResource(R.drawable.shape_ccc25);
        } else if (bean.getStatus() == 2) {                        //完成
            completeButton.setText("取消完成");
            completeButton.setEnabled(true);
            // Only the completed state shows the item_complete badge; every other handled state
            // hides it.
            itemComplete.setVisibility(View.VISIBLE);
            completeButton.setBackgroundResource(R.drawable.shape_ccc25);
        } else if (bean.getStatus() == 3) {
            itemComplete.setVisibility(View.GONE);
            completeButton.setText("点击完成");
            completeButton.setEnabled(true);
            completeButton.setBackgroundResource(R.drawable.shape_yellow);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The header id must match across all rows of one day. Hashing the same formatted string
        // used for the label guarantees that two timestamps on the same day give equal ids.
        GongZuoQingDanBean.ResultBean.ListBean bean = getItem(position);
        // Rows whose createDate cannot be parsed all get -1 and so fall under a single shared
        // header.
        long id = -1;
        try {
            String timeStr = DateTime.format("yyyy-MM-dd", Long.parseLong(bean.getCreateDate()));
            id = Math.abs(timeStr.hashCode());
        } catch (NumberFormatException e) {
        }
        return id;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_sticky, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // The label uses the same formatting as getHeaderId, so each header shows the day its rows
        // were grouped by. A parse failure leaves the recycled header text unchanged.
        TextView name = holder.getView(R.id.item_name);
        GongZuoQingDanBean.ResultBean.ListBean bean = getItem(position);
        try {
            String timeStr = DateTime.format("yyyy-MM-dd", Long.parseLong(bean.getCreateDate()));
            name.setText(timeStr);
        } catch (NumberFormatException e) {
        }
    }
}
