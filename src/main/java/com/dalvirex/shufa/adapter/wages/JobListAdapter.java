/*
 * Multi-level node adapter for the detailed job list, whose rows are drawn by the JobItemProvider
 * that the constructor registers.
 */
package com.dalvirex.shufa.adapter.wages;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalvirex.shufa.adapter.provider.JobItemProvider;
import com.dalvirex.shufa.bean.wages.JobNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//详细岗位
public class JobListAdapter  extends BaseNodeAdapter {
    public final static int type1 = 0;
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> list, int position) {
        BaseNode baseNode = list.get(position);
        // A JobNode entry maps to type1 (0), and any other node gets -1.
        if (baseNode instanceof JobNode) {
            return type1;
        }
        return -1;
    }

    public JobListAdapter() {
        // Each row is drawn by the provider whose item type matches the value that getItemType
        // returns for it.
        addNodeProvider(new JobItemProvider());
    }

}
