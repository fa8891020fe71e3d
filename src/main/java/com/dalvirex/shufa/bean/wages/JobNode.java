/*
 * Tree node for an expandable node adapter. Each node carries id, name, parentId, an int isSelect
 * and a sonList of child nodes. getChildNode gives the adapter its children, and on first use
 * stamps each child with its depth, a parent link and a last-sibling flag, then caches the result
 * in nodes. Depth passes down one level per built list, so a parent's children must be built
 * before a child builds its own, or the child's cached depth stays wrong.
 */
package com.dalvirex.shufa.bean.wages;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class JobNode extends BaseExpandNode implements Serializable {

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    /**
     * Cache filled by getChildList. Once set it is reused, so replacing sonList afterwards does
     * not change what getChildNode returns.
     */
    private List<BaseNode> nodes;

    private boolean isLastNode;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    private int isSelect;

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private String parentId;

    private int level;

    private List<JobNode> sonList;

    private JobNode parentNode;

    public List<JobNode> getSonList() {
        return sonList;
    }


    public JobNode getParentNode() {
        return parentNode;
    }

    public void setParentNode(JobNode parentNode) {
        this.parentNode = parentNode;
    }

    public void setSonList(List<JobNode> sonList) {
        this.sonList = sonList;
    }

    public boolean isLastNode() {
        return isLastNode;
    }

    public void setLastNode(boolean lastNode) {
        isLastNode = lastNode;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return this.name;
    }


    // Builds the child nodes once, assigning each child its depth, parent and last-sibling flag
    private List<BaseNode> getChildList() {
        List<JobNode> childBeans = getSonList();
        // A null or empty sonList returns null and leaves nodes unset, so a list filled in later
        // is still picked up on the next call.
        if (childBeans == null || childBeans.size() == 0) return null;
        if (nodes == null) {
            nodes = new ArrayList<>();
            int size = childBeans.size();
            for (int i = 0; i < size; i++) {
                JobNode childBean = childBeans.get(i);
                // Depth is this node's level plus one. A root at level 0 gives its children 1 and
                // their children 2, as long as each parent's list is built first.
                childBean.setLevel(getLevel() + 1);
                childBean.setParentNode(this);
                // Only the final index gets true: with three children, index 2 is last and indexes
                // 0 and 1 are not.
                childBean.setLastNode(i == size - 1);
                nodes.add(childBean);
            }

        }
        return nodes;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return getChildList();
    }
}
