/*
 * Binds exhibition entries into the same item_home_share layout used for shares, and also fills in
 * the poster's avatar and nickname. The cover comes from the first image or from a video snapshot,
 * depending on file type. Tapping the like count reports the position to the AdapterClick host,
 * then toggles the item's like flag and count locally.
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
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class HomeZhanbanAdapter extends BaseQuickAdapter<BanXueListBean.ResultBean, BaseViewHolder> {

    /**
     * Host callback from the constructor; it is invoked on every like tap, so it must be non-null.
     */
    private AdapterClick adapterClick;

    public HomeZhanbanAdapter(@Nullable List<BanXueListBean.ResultBean> data, AdapterClick adapterClick) {
        // Reuses the share row layout, so the avatar and name views it looks up must exist there.
        super(R.layout.item_home_share, data);
        this.adapterClick = adapterClick;
    }

    public interface AdapterClick {
        void onItemLikeClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanXueListBean.ResultBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        RoundAngleImageView2 ivCover = helper.getView(R.id.raiv_fengmian);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        TextView tvName = helper.getView(R.id.tv_name);
        CircleImageView civAvatar = helper.getView(R.id.civ_touxiang);

        // getMember() must return non-null, or binding this row throws.
        Glide.with(getContext()).load(item.getMember().getHeadImage()).into(civAvatar);
        tvName.setText(item.getMember().getNickName());
        tvTitle.setText(Html.fromHtml(item.getTitle()));
        tv_zan.setSelected(item.getIsLike() == 1);
        // The count is concatenated into a string so that setText does not read the number as a
        // resource id.
        tv_zan.setText(item.getLikeNum() + "");
        if (item.getFileType() != 1) {//  1:视频 0：图片
            ivType.setImageResource(R.mipmap.home_share_img);
            // LjUtils.imgV2 turns the item's image value into a list. Only its first entry is
            // used, and an empty list leaves the cover unloaded.
            List<String> s = LjUtils.imgV2(item.getImage());
            if (s.size() > 0) {
                // The cast makes the call resolve to Glide's load(Object) overload.
                Glide.with(getContext()).load((Object) s.get(0)).into(ivCover);
            }
        } else {
            // File type 1 is video; the appended snapshot query makes the cover a still JPEG
            // frame.
            Glide.with(getContext()).load((item.getVideo()) + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto").into(ivCover);
            ivType.setImageResource(R.mipmap.home_share_video);
        }
        tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host sees the pre-tap state. Then, for example, isLike 1 with likeNum 3
                // becomes isLike 0 with likeNum 2.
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
