/*
 * Binds each entry into a card with a circle-cropped head image, nickname, date, tag, a running
 * communication count and optional title text. When the entry has images, the card also shows a
 * nested three-column grid served by HomeSchoolImg2Adapter. Tapping a grid image opens a preview
 * through ActJumpHelper, using the held Activity, the entry's whole image list and the tapped
 * position. Because rows are recycled, convert clears the nested grid's decorations before adding
 * one, so spacing does not pile up. Implementing LoadMoreModule opts the adapter into the
 * library's load-more support.
 */
package com.dalvirex.shufa.adapter.homechool;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeSchool2Bean;
import com.dalvirex.shufa.helper.ActJumpHelper;
import com.dalvirex.shufa.utils.ScreenUtils;
import com.dalvirex.shufa.widget.decoration.GridItemInset;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeSchoolList2Adapter extends BaseQuickAdapter<HomeSchool2Bean.ResultBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Activity activity;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeSchool2Bean.ResultBean.ListBean item) {
        ImageView ivImage=helper.getView(R.id.item_image);
        Glide.with(getContext())
                .load(ImagLoaderUtils.getImageUrl(item.getHeadImage()))
                .apply(new RequestOptions()
                        .error(R.drawable.touxiang_img)
                        .transforms(new CircleCrop(),new CenterCrop()))
                .into(ivImage);
        helper.setText(R.id.item_title,item.getNickName())
                .setText(R.id.item_date,item.getCreate_date())
                .setText(R.id.item_level,item.getStudentTag())
                .setText(R.id.item_num,"当前累计"+item.getNum()+"次沟通");
        TextView tvContent=helper.getView(R.id.item_content);
        // An empty or null title hides the view with GONE, so the layout closes the gap instead of
        // leaving a blank line.
        if(!TextUtils.isEmpty(item.getTitle())){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getTitle());
        }else {
            tvContent.setVisibility(View.GONE);
        }
        RecyclerView list=helper.getView(R.id.item_recycler);
        ArrayList<String> images=item.getImages();
        // A recycled row keeps the decorations from its earlier bind. Clearing them first stops
        // each rebind from adding another 10dp inset and widening the gaps.
        removeDecoration(list);
        list.setNestedScrollingEnabled(false);
        // An empty list hides the grid. Otherwise the layout manager, a single inset decoration
        // and a new adapter are all rebuilt on every bind.
        if(images.size()>0){
            list.setVisibility(View.VISIBLE);
            list.setLayoutManager(new GridLayoutManager(getContext(),3));
            list.addItemDecoration(new GridItemInset(3, ScreenUtils.dp2px(10),true));
            HomeSchoolImg2Adapter adapter=new HomeSchoolImg2Adapter(images);
            // The lambda captures this entry's list, so the preview shows only this row's images,
            // starting at the tapped index.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    ActJumpHelper.toImagePreview4(activity,images,position));
            list.setAdapter(adapter);
        }else {
            list.setVisibility(View.GONE);
        }
    }

    /**
     * Removes index 0 and recurses until the count reaches zero. A view holding two decorations
     * takes three calls, the last one finding none.
     */
    private void removeDecoration(RecyclerView list) {
        if(list.getItemDecorationCount()>0){
            list.removeItemDecorationAt(0);
            removeDecoration(list);
        }
    }

    /**
     * The activity is kept for launching image previews; the base adapter starts with the layout
     * and no data.
     */
    public HomeSchoolList2Adapter(Activity activity) {
        super(R.layout.item_home_school_2);
        this.activity=activity;
    }

}
