/*
 * Binds image URL strings into square cells that split the full screen width three ways, loading
 * each with Glide and falling back to a grey drawable on failure.
 */
package com.dalvirex.shufa.adapter.homechool;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeSchoolImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int dp40= ScreenUtils.dp2px(40);
    /**
     * On a 1080px screen where 40dp is 120px, (1080-120)/3 gives 320px per side. The size is fixed
     * once, when the adapter is built.
     */
    private final int size=(ScreenUtils.getScreenWidth()-dp40)/3;

    public HomeSchoolImgAdapter(List<String> list) {
        super(R.layout.item_home_school_image, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // Fresh params on every bind force the square size over whatever the item layout declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(size, size);
        helper.itemView.setLayoutParams(layoutParams);
        ImageView imageView=helper.getView(R.id.item_iv);
        Glide.with(getContext())
                .load(item)
                .apply(new RequestOptions()
                        .error(R.drawable.bg_grey_normal))
                .into(imageView);
    }
}
