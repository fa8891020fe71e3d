/*
 * Binds work checklist entries to list rows. Each row shows the item's sort number, title,
 * content, creation date, a cover image or video snapshot, a type icon picked by name, and a
 * completion button whose text and state follow the item's status. getView reuses rows through a
 * ViewHolder stored as the view tag. Tapping the feedback label or the row opens a screen with the
 * item. The completion button is handed to the caller's MyOnClickListener with the row position.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.QingDanDetailActivity;
import com.dalvirex.shufa.activity.my.QingDanFanKuiActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.utils.DateTime;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;

import java.io.Serializable;
import java.util.List;

public class GongZuoQingDanAdapter extends BaseAdapter {
    /**
     * Held by reference. getCount, getItem and getView all read it live, so after changing it the
     * owner must call notifyDataSetChanged.
     */
    private List<GongZuoQingDanBean.ResultBean.ListBean> dataSource;
    /**
     * Receives only completion-button taps and is called without a null check, so it must be
     * non-null.
     */
    private MyOnClickListener listener;

    public GongZuoQingDanAdapter(List<GongZuoQingDanBean.ResultBean.ListBean> dataSource, MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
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
        // A recycled row is reused only if it carries a holder tag. Otherwise the layout is
        // inflated, and each child view is looked up once and cached in the tag.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongzuo_qingdan, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.xBanner = convertView.findViewById(R.id.xbanner);
            viewHolder.num1 = convertView.findViewById(R.id.num1);
            viewHolder.num2 = convertView.findViewById(R.id.num2);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.content1Text = convertView.findViewById(R.id.content1);
            viewHolder.shipinView = convertView.findViewById(R.id.shipinView);
            viewHolder.shipinImg = convertView.findViewById(R.id.shipinImg);
            viewHolder.timeText = convertView.findViewById(R.id.timeText);
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.tv_fankui = convertView.findViewById(R.id.tv_fankui);
            viewHolder.tv_wancheng = convertView.findViewById(R.id.tv_wancheng);
            viewHolder.relative = convertView.findViewById(R.id.relative);
            viewHolder.iv_type = convertView.findViewById(R.id.iv_type);
            viewHolder.iv_wancheng = convertView.findViewById(R.id.iv_wancheng);
            convertView.setTag(viewHolder);
        }
        viewHolder.name.setText("事项-"+dataSource.get(position).getSort());
        viewHolder.title.setText(dataSource.get(position).getTitle());
        viewHolder.content1Text.setText(dataSource.get(position).getContent());
        // createDate is first parsed as a long number and formatted with the pattern yyyy-MM-dd. A
        // non-numeric string, or null, makes Long.parseLong throw NumberFormatException, and the
        // raw string then goes to LjUtils.stampToDate3 instead.
        try {
            viewHolder.timeText.setText(DateTime.format("yyyy-MM-dd",Long.parseLong(dataSource.get(position).getCreateDate())));
        } catch (NumberFormatException e) {
            viewHolder.timeText.setText(LjUtils.stampToDate3(dataSource.get(position).getCreateDate()));
        }

        // The same options make both image branches fall back to item_kecheng when loading fails.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.item_kecheng);

        // fileType 0 hides the video overlay and loads the image URL. Any other value shows the
        // overlay and loads the video URL with an x-oss-process snapshot query asking for a JPG
        // frame, so the ImageView receives a still image rather than the video.
        if (dataSource.get(position).getFileType() == 0) {
            viewHolder.shipinView.setVisibility(View.GONE);
            Glide.with(parent.getContext())
                    .load(ImagLoaderUtils.compatUrl(dataSource.get(position).getImage()))
                    .apply(options)
                    .into(viewHolder.shipinImg);
        } else {
            viewHolder.shipinView.setVisibility(View.VISIBLE);
            Glide.with(parent.getContext())
                    .load(ImagLoaderUtils.compatUrl(dataSource.get(position).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto"))
                    .apply(options)
                    .into(viewHolder.shipinImg);
        }

        // The type icon is looked up by resource name, so type 2 maps to a resource named
        // qingdan_type2, and each type value needs a matching resource.
        viewHolder.iv_type.setImageBitmap(LjUtils.getBitmapByName(parent.getContext(), "qingdan_type" + dataSource.get(position).getType()));

        // Status decides the completion button. 0 and 3 render identically as an enabled yellow
        // button reading click to complete. 1 disables it on a grey background. 2 keeps it
        // enabled, changes the text to cancel completion and shows the completed marker. Each
        // branch sets visibility, text, enabled state and background, so a recycled row does not
        // keep the previous item's look.
        if (dataSource.get(position).getStatus() == 0) {
            viewHolder.iv_wancheng.setVisibility(View.GONE);
            viewHolder.tv_wancheng.setText("点击完成");
            viewHolder.tv_wancheng.setEnabled(true);
            viewHolder.tv_wancheng.setBackgroundResource(R.drawable.shape_yellow);
        } else if (dataSource.get(position).getStatus() == 1) {
            viewHolder.iv_wancheng.setVisibility(View.GONE);
            viewHolder.tv_wancheng.setText("审核中");
            viewHolder.tv_wancheng.setEnabled(false);
            viewHolder.tv_wancheng.setBackgroundResource(R.drawable.shape_ccc25);
        } else if (dataSource.get(position).getStatus() == 2) {
            viewHolder.tv_wancheng.setText("取消完成");
            viewHolder.tv_wancheng.setEnabled(true);
            viewHolder.iv_wancheng.setVisibility(View.VISIBLE);
            viewHolder.tv_wancheng.setBackgroundResource(R.drawable.shape_ccc25);
        } else if (dataSource.get(position).getStatus() == 3) {
            viewHolder.iv_wancheng.setVisibility(View.GONE);
            viewHolder.tv_wancheng.setText("点击完成");
            viewHolder.tv_wancheng.setEnabled(true);
            viewHolder.tv_wancheng.setBackgroundResource(R.drawable.shape_yellow);
        }

        viewHolder.relative.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), viewHolder.relative, 0, 50));

        // Listeners are reassigned on every bind because the captured position belongs to this
        // call; a recycled row would otherwise act on its previous item. The bundle carries a
        // 1-based position string, so row 0 sends pos 1. The bean is cast to Serializable, which
        // requires the bean class to implement it.
        viewHolder.tv_fankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pos", (position + 1) + "");
                bundle.putSerializable("bean", (Serializable) dataSource.get(position));
                Intent intent = new Intent(parent.getContext(), QingDanFanKuiActivity.class);
                intent.putExtra("data", bundle);
                parent.getContext().startActivity(intent);

            }
        });

        // A tap anywhere else on the row opens the detail screen, using the same bundle keys as
        // the feedback screen, both wrapped under the data extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("pos", (position + 1) + "");
                bundle.putSerializable("bean", (Serializable) dataSource.get(position));
                Intent intent = new Intent(parent.getContext(), QingDanDetailActivity.class);
                intent.putExtra("data", bundle);
                parent.getContext().startActivity(intent);
            }
        });


        // The adapter does not change status itself. The owner must update the data and refresh
        // before the new button state appears.
        viewHolder.tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemOkClick(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the child views found once at inflation, so rebinding a recycled row skips
     * findViewById.
     */
    private class ViewHolder {
        TextView title, name, tv_fankui, tv_wancheng,timeText,content1Text,num1,num2;
        XBanner xBanner;
        RelativeLayout relative;
        ImageView shipinImg, iv_type, iv_wancheng;
        View shipinView;
    }

    /**
     * Implemented by the list's owner to handle the completion button. position is the 0-based
     * index into the data list.
     */
    public interface MyOnClickListener {
        void onItemOkClick(int position);
    }


}
