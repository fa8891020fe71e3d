/*
 * Lists a class's warning entries for a teacher and supports load-more. Each row shows a nickname,
 * an info text, a round avatar loaded by Glide and an action label. The label is shown only when
 * the access id stored in UserSp equals the uid given at construction. Clicks on the label reach
 * the host through the base adapter's child-click mechanism, which the constructor registers.
 */
package com.dalvirex.shufa.adapter.warning;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.warning.TeacherClassInfoResp;
import com.dalvirex.shufa.helper.UserSp;
import com.dalvirex.shufa.myview.CircleImageView;

import org.jetbrains.annotations.NotNull;

/**
 * 老师---预警
 */
public class TeacherWarningAdapter extends BaseQuickAdapter<TeacherClassInfoResp.TeacherClassInfoList, BaseViewHolder> implements LoadMoreModule {
    /**
     * Id that is compared with the access id from UserSp. The same value applies to every row.
     */
    private String uid;

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TeacherClassInfoResp.TeacherClassInfoList teacherClassInfoList) {
        CircleImageView itemImage = baseViewHolder.getView(R.id.item_image);
        TextView itemSet = baseViewHolder.getView(R.id.item_set);
        TextView itemNick = baseViewHolder.getView(R.id.item_nick);
        TextView itemDesc = baseViewHolder.getView(R.id.item_desc);
        itemNick.setText(teacherClassInfoList.getNickName());
        itemDesc.setText(teacherClassInfoList.getInfo());
        //头像
        Glide.with(getContext()).load(teacherClassInfoList.getHeadImage()).apply(new RequestOptions().error(R.drawable.touxiang_img).transforms(new CircleCrop(), new CenterCrop())).into(itemImage);
        //判断 自己头像 才可以点击已处理和预警处置
        UserSp userSp = UserSp.get();
        // The check gives the same result for every row, so either all labels are visible or none
        // are. Because "" + uid turns a null uid into the text "null", the comparison still runs
        // when uid is null.
        if (userSp.getAccessId().equals("" + uid)) {
            itemSet.setVisibility(View.VISIBLE);
        } else {
            itemSet.setVisibility(View.GONE);
        }
        // A positive chuiliNum gives "已处理", and zero or less gives "预警处置". The text is set even
        // when the label is hidden.
        itemSet.setText(teacherClassInfoList.getChuiliNum() > 0 ? "已处理" : "预警处置");
    }

    public TeacherWarningAdapter(String uid) {
        super(R.layout.item_teacher_warning);
        addChildClickViewIds(R.id.item_set);
        this.uid = uid;
    }
}
