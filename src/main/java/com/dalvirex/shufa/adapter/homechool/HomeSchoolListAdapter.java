/*
 * Binds each entry into a card with the member's circle-cropped head image and nickname, a date
 * formatted as yyyy-MM-dd HH:mm, optional title text and, when images exist, a nested three-column
 * grid served by HomeSchoolImgAdapter. Image taps open a preview via ActJumpHelper with the held
 * Activity. Taps on the delete view pass the entry's id to the MyOnClickListener given to the
 * constructor, so the caller decides what deleting does. Decorations on the nested grid are
 * cleared before each bind so recycled rows do not stack insets.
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
import com.dalvirex.shufa.bean.HomeSchoolBean;
import com.dalvirex.shufa.helper.ActJumpHelper;
import com.dalvirex.shufa.utils.DateTime;
import com.dalvirex.shufa.utils.ScreenUtils;
import com.dalvirex.shufa.widget.decoration.GridItemInset;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeSchoolListAdapter extends BaseQuickAdapter<HomeSchoolBean.HomeSchoolItemBean, BaseViewHolder> implements LoadMoreModule {
    private Activity activity;
    private MyOnClickListener listener;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeSchoolBean.HomeSchoolItemBean item) {
        ImageView ivImage=helper.getView(R.id.item_image);
        Glide.with(getContext())
                .load(ImagLoaderUtils.getImageUrl(item.getMember().getHeadImage()))
                .apply(new RequestOptions()
                        .error(R.drawable.touxiang_img)
                        .transforms(new CircleCrop(),new CenterCrop()))
                .into(ivImage);
        TextView tvTitle=helper.getView(R.id.item_title);
        TextView tvDel=helper.getView(R.id.item_del);
        tvTitle.setText(item.getMember().getNickName());

        // DateTime.format renders getCreateDate() with a minute-precision pattern; seconds are not
        // shown.
        helper.setText(R.id.item_date, DateTime.format("yyyy-MM-dd HH:mm",item.getCreateDate()));
        TextView tvContent=helper.getView(R.id.item_content);
        // An empty or null title hides the content view with GONE, so no blank space remains.
        if(!TextUtils.isEmpty(item.getTitle())){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getTitle());
        }else {
            tvContent.setVisibility(View.GONE);
        }
        RecyclerView rvList=helper.getView(R.id.item_recycler);
        ArrayList<String> images=item.getImages();
        // Recycled rows keep earlier decorations; removing them all before adding one keeps
        // exactly one 10dp inset per grid.
        removeDecoration(rvList);
        rvList.setNestedScrollingEnabled(false);
        // An empty image list hides the grid. Otherwise the layout manager, decoration and adapter
        // are rebuilt on each bind, with the tap lambda capturing this entry's own list.
        if(images.size()>0){
            rvList.setVisibility(View.VISIBLE);
            rvList.setLayoutManager(new GridLayoutManager(getContext(),3));
            rvList.addItemDecoration(new GridItemInset(3, ScreenUtils.dp2px(10),true));
            HomeSchoolImgAdapter adapter=new HomeSchoolImgAdapter(images);
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    ActJumpHelper.toImagePreview4(activity,images,position));
            rvList.setAdapter(adapter);
        }else {
            rvList.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, replacing the old one. A recycled delete view therefore
        // always reports the id of the entry it currently shows.
        tvDel.setOnClickListener(v->{
           listener.onDelClick(item.getId());
        });
    }

    /**
     * Removes the decoration at index 0 and recurses until none remain.
     */
    private void removeDecoration(RecyclerView list) {
        if(list.getItemDecorationCount()>0){
            list.removeItemDecorationAt(0);
            removeDecoration(list);
        }
    }

    public HomeSchoolListAdapter(Activity activity,MyOnClickListener listener) {
        super(R.layout.item_home_school_);
        this.activity=activity;
        this.listener=listener;
    }
    /**
     * Callback for the delete view; it receives the bound entry's id.
     */
    public interface MyOnClickListener{
        void onDelClick(String id);
    }
}
