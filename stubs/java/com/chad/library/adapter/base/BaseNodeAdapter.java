// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseNodeAdapter: shows a node tree flattened (children of
// collapsed BaseExpandNodes left out), each row drawn by the BaseNodeProvider of its item type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {

    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0);
    }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    private BaseNodeProvider provider(int viewType) {
        BaseNodeProvider provider = providers.get(viewType);
        if (provider == null) throw new IllegalStateException("No provider for item type " + viewType);
        return provider;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return provider(viewType).getLayoutId();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseNode item) {
        provider(helper.getItemViewType()).convert(helper, item);
    }

    @Override
    protected void onItemClick(BaseViewHolder holder, View view, int position) {
        if (getOnItemClickListener() != null) {
            super.onItemClick(holder, view, position);
        } else {
            provider(holder.getItemViewType()).onClick(holder, view, getItem(position), position);
        }
    }

    /**
     * Only this entry point flattens the tree here. setList and addData are inherited unchanged
     * and store the given nodes as they are, whereas the library's BaseNodeAdapter flattens them
     * as well.
     */
    @Override
    public void setNewInstance(List<BaseNode> list) {
        super.setNewInstance(flatten(list));
    }

    private static List<BaseNode> flatten(List<? extends BaseNode> nodes) {
        List<BaseNode> out = new ArrayList<>();
        if (nodes == null) return out;
        for (BaseNode node : nodes) {
            out.add(node);
            if (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded()) continue;
            List<BaseNode> children = node.getChildNode();
            if (children != null) out.addAll(flatten(children));
        }
        return out;
    }
}
