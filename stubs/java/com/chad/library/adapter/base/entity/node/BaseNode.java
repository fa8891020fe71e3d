// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseNode: a tree node for BaseNodeAdapter.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {

    /** Children of this node, or null when it has none. */
    public abstract List<BaseNode> getChildNode();
}
