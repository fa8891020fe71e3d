/*
 * Shows each image URL string as a center-cropped photo, loaded by Glide into item_iv of
 * item_home_school_image.
 */
package com.dalvirex.shufa.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Horizontal strip of a campus's photos. Taps are reported through the BRVAH item click listener.
 */
public class XiaoQuImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public XiaoQuImgAdapter(List<String> images) {
        // The URL list is handed to BaseQuickAdapter, which holds it as the adapter's data.
        super(R.layout.item_home_school_image, images);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_iv);
        // Glide ties the request to the adapter's context and replaces any earlier load on a
        // recycled ImageView. A failed load shows bg_grey_normal.
        Glide.with(getContext())
                .load(item)
                .apply(new RequestOptions().centerCrop().error(R.drawable.bg_grey_normal))
                .into(imageView);
    }
}
