/*
 * Popup that shows a bubble-framed, scrollable list of classes for one school and passes the
 * tapped class to a callback. The constructor inflates the layout, lets initView find and style
 * the bubble and recycler, sizes the list, then attaches the adapter. The click handler hands the
 * item to the callback and then closes the popup.
 */
package com.dalvirex.shufa.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.warning.ChooseClassAdapter;
import com.dalvirex.shufa.bean.warning.TeacherWarningClassResp;
import com.dalvirex.shufa.helper.Call;
import com.dalvirex.shufa.utils.ScreenUtils;
import com.dalvirex.shufa.widget.BubbleLayout;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.util.List;

@Deprecated
public class ChooseSchoolPop extends RelativePopupWindow {
    private RecyclerView recycler;
    private BubbleLayout bubble;

    public ChooseSchoolPop(Context context, String schoolName, List<TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass> data, Call.Call1<TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass> call) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_choose_school, null);
        // initView has to run before the sizing below, because recycler is still null until it is
        // looked up there.
        initView(view);
        setContentView(view);
        setFocusable(true);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        int itemHeight = ScreenUtils.dp2px(recycler.getContext(), 53);
        ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
        // Height is 53dp per row times min(8, size): 3 classes give 159dp, 12 classes cap at 424dp
        // and the rest scroll, and an empty list gives height 0.
        layoutParams.height = itemHeight * Math.min(8,data.size());//最多显示八个
        recycler.setLayoutParams(layoutParams);
        ChooseClassAdapter adapter = new ChooseClassAdapter(schoolName, data);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((ad, v, position) -> {
            // The callback runs before dismiss, so it receives the item while the popup is still
            // showing.
            call.call(adapter.getItem(position));
            dismiss();
        });
    }

    private void initView(View view) {
        bubble = view.findViewById(R.id.bubble);
        recycler = view.findViewById(R.id.recycler);

        // Arrow size, corner radius, shadow and arrow position are given in dp and converted to
        // pixels, and the arrow points up.
        bubble.setLookWidth(ScreenUtils.dp2px(14));
        bubble.setLookLength(ScreenUtils.dp2px(6));
        bubble.setBubbleRadius(ScreenUtils.dp2px(10));
        bubble.setBubbleColor(Color.WHITE);
        bubble.setLook(BubbleLayout.Look.TOP);
        bubble.setShadowColor(Color.parseColor("#30000000"));
        bubble.setShadowRadius(ScreenUtils.dp2px(10));
        bubble.setShadowY(ScreenUtils.dp2px(3));
        bubble.setLookPosition(ScreenUtils.dp2px(30));
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
    }

}
