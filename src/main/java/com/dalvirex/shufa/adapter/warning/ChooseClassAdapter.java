/*
 * Lists a teacher's classes for choosing and supports load-more. The class whose id equals the
 * held id is drawn in orange and the others in dark grey, and each row may carry a red count
 * badge. setId changes the highlighted class and redraws all rows, while removeBadge acts only on
 * the first row with a given class id and redraws just that row.
 */
package com.dalvirex.shufa.adapter.warning;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.warning.TeacherWarningClassResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChooseClassAdapter extends BaseQuickAdapter<TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass, BaseViewHolder> implements LoadMoreModule {
    /**
     * Id of the highlighted class. It is null when the adapter is built with the no-argument
     * constructor, and stays so until setId is called.
     */
    private String id;

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass teacherWarningClass) {
        TextView itemName = baseViewHolder.getView(R.id.item_name);
        itemName.setText(teacherWarningClass.getClassName());
        itemName.setTextColor(Color.parseColor(teacherWarningClass.getClassId().equals(id) ? "#FB721A" : "#333333"));
        TextView itemNum = baseViewHolder.getView(R.id.item_num);
        // A null or empty count hides the badge. A count of "0" hides it too, but its text and
        // size are still set.
        if (!TextUtils.isEmpty(teacherWarningClass.getNum())) {
            if (teacherWarningClass.getNum().equals("0")) {
                itemNum.setVisibility(View.GONE);
            } else {
                itemNum.setVisibility(View.VISIBLE);
            }
            itemNum.setText(teacherWarningClass.getNum());
            ViewGroup.LayoutParams lp = itemNum.getLayoutParams();
            // A count longer than one character, such as "12", gets the wider red_point2
            // background, sized to its content with side padding. A single character such as "5"
            // gets red_point in a fixed mar15 by mar15 box with no padding.
            if (teacherWarningClass.getNum().length() > 1) {
                itemNum.setBackgroundResource(R.drawable.red_point2);
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemNum.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.mar6), getContext().getResources().getDimensionPixelSize(R.dimen.mar1), getContext().getResources().getDimensionPixelSize(R.dimen.mar6), getContext().getResources().getDimensionPixelSize(R.dimen.mar1));
            } else {
                itemNum.setBackgroundResource(R.drawable.red_point);
                lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.mar15);
                lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.mar15);
                itemNum.setPadding(0, 0, 0, 0);
            }
            // The layout params object is edited in place, so it is set back on the view to make
            // the new size take effect.
            itemNum.setLayoutParams(lp);
        } else {
            itemNum.setVisibility(View.GONE);
        }
    }

    public ChooseClassAdapter(String id, List<TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass> list) {
        super(R.layout.item_school_name, list);
        this.id = id;
    }

    public ChooseClassAdapter() {
        super(R.layout.item_school_name);
    }

    //右上角图标清除
    public void removeBadge(String classId) {
        // The loop stops at the first match. If no row has this id, nothing changes.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getClassId().equals(classId)) {
                getData().get(i).remove();
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setId(String id) {
        this.id = id;
        notifyDataSetChanged();
    }
}
