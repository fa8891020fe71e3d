/*
 * Binds share-list entries into item_home_share rows: an HTML-rendered title, a like count with
 * its selected state, and a type badge and cover chosen by file type. Tapping the like count
 * reports the row position to the AdapterClick host, then flips the item's like flag and count so
 * the row updates at once.
 */
package com.dalvirex.shufa.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeShareListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

import java.util.List;

/**
 * 分享
 */
public class HomeShareAdapter extends BaseQuickAdapter<HomeShareListBean.ResultBean, BaseViewHolder> {

    /**
     * Host callback from the constructor; the like handler calls it on every tap, so it must be
     * non-null.
     */
    private AdapterClick adapterClick;

    public HomeShareAdapter(@Nullable List<HomeShareListBean.ResultBean> data, AdapterClick adapterClick) {
        super(R.layout.item_home_share, data);
        this.adapterClick = adapterClick;
    }

    public interface AdapterClick {
        void onItemLikeClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShareListBean.ResultBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        RoundAngleImageView2 ivCover = helper.getView(R.id.raiv_fengmian);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        tvTitle.setText(Html.fromHtml(item.getTitle()));
        // Selected state mirrors isLike == 1. The count is concatenated into a string because
        // setText(int) would treat a number as a string resource id.
        tv_zan.setSelected(item.getIsLike() == 1);
        tv_zan.setText(item.getLikeNum() + "");
        if (item.getFileType() != 1) {//  1:视频 0：图片
            ivType.setImageResource(R.mipmap.home_share_img);
            // Only the first image URL becomes the cover; an empty list loads nothing.
            if (item.getImageUrl().size() > 0) {
                Glide.with(getContext()).load(item.getImageUrl().get(0)).into(ivCover);
            }
        } else {
            // A snapshot query is appended so that Glide loads a still JPEG frame of the video as
            // the cover.
            Glide.with(getContext()).load(item.getVideoUrl() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto").into(ivCover);
            ivType.setImageResource(R.mipmap.home_share_video);
        }
        tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is told before the local flip, so it sees the pre-tap state. For
                // example, isLike 0 with likeNum 5 becomes isLike 1 with likeNum 6.
                adapterClick.onItemLikeClick(helper.getAdapterPosition());
                if (item.getIsLike() == 1) {
                    item.setIsLike(0);
                    item.setLikeNum(item.getLikeNum() - 1);
                } else {
                    item.setIsLike(1);
                    item.setLikeNum(item.getLikeNum() + 1);
                }
                tv_zan.setSelected(item.getIsLike() == 1);
                tv_zan.setText(item.getLikeNum() + "");

            }
        });
    }

}
