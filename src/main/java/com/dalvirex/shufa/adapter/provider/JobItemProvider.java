/*
 * Draws one node of a job tree: the name label plus connector lines. Which connectors show, and
 * how far the node is indented, depend on the node's level, whether it is the last of its
 * siblings, whether its parent is last, and whether it has children. Level 1 nodes get only 20dp
 * left padding, with the upper vertical and the horizontal connectors hidden. Deeper nodes get
 * 20dp plus 49.5dp padding and an offset view whose width grows with the level. getIsSelect of 0
 * draws dark text on a bordered background; any other value gives white text on the theme color.
 */
package com.dalvirex.shufa.adapter.provider;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.wages.JobNode;
import com.dalvirex.shufa.utils.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class JobItemProvider extends BaseNodeProvider {
    private final int dp20=ScreenUtils.dp2px(MyApp.getApplication(), 20);
    private final int dp0d125=ScreenUtils.dp2px(MyApp.getApplication(), 0.25f);
    /**
     * Converts 49.5dp, despite the name. It serves as the per-level indent step and as the extra
     * padding for nested nodes.
     */
    private final int dp50=ScreenUtils.dp2px(MyApp.getApplication(), 49.5f);

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        JobNode rule = (JobNode) item;
        TextView name=helper.getView(R.id.item_job_name);
        name.setText(rule.getName());
        int left;
        ConstraintLayout cl=helper.getView(R.id.cl);
        View line_left_ver2=helper.getView(R.id.left_line_ver2);
        View v_offset=helper.getView(R.id.v_offset);
        View left_line_ver = helper.getView(R.id.left_line_ver_top);
        View left_line_ver_bottom = helper.getView(R.id.left_line_ver_bottom);
        View line_left=helper.getView(R.id.line_left);
        // The connector below the label shows only when the child list is non-null and non-empty.
        helper.getView(R.id.line_center_bottom).setVisibility(rule.getChildNode()!=null&&rule.getChildNode().size()>0?View.VISIBLE:View.GONE);
        if(rule.getLevel()==1){
            line_left_ver2.setVisibility(View.GONE);
            v_offset.setVisibility(View.GONE);
            left_line_ver.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the bottom connector's space in the layout.
            left_line_ver_bottom.setVisibility(View.INVISIBLE);
            line_left.setVisibility(View.GONE);
            left=dp20;
        }else {
            if(rule.getLevel()>2){
                // From level 3 down, this line continues the parent's branch. It keeps its space
                // but is hidden when the parent is the last sibling, because that branch has
                // ended.
                line_left_ver2.setVisibility(rule.getParentNode()!=null && rule.getParentNode().isLastNode()? View.INVISIBLE:View.VISIBLE);
                v_offset.setVisibility(View.VISIBLE);
            }else {
                line_left_ver2.setVisibility(View.GONE);
                v_offset.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = v_offset.getLayoutParams();
            // Levels 2 and 3 use level minus one steps, and levels above 3 use level steps, each
            // less a quarter dp. With dp50 at 150px and dp0d125 at 1px, level 2 gives 149px, level
            // 3 gives 299px and level 4 gives 599px.
            layoutParams.width=(rule.getLevel()>3?rule.getLevel():rule.getLevel()-1)*dp50-dp0d125;
            v_offset.setLayoutParams(layoutParams);
            left_line_ver.setVisibility(View.VISIBLE);
            // The bottom half of the vertical line is hidden for the last sibling, so the branch
            // stops at this node.
            left_line_ver_bottom.setVisibility(rule.isLastNode()?View.INVISIBLE:View.VISIBLE);
            line_left.setVisibility(View.VISIBLE);
            left=dp20+dp50;
        }
        cl.setPadding(left,0,0,0);
        if(rule.getIsSelect()==0){
            name.setTextColor(ContextCompat.getColor(getContext(),R.color.color333));
            name.setBackgroundResource(R.drawable.border_f2);
        }else {
            name.setTextColor(Color.WHITE);
            name.setBackgroundResource(R.color.theme);
        }
    }

    @Override
    public int getItemViewType() {
        // Only one view type is used, so every node is drawn with this provider's layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wage_job_child;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
    }
}
