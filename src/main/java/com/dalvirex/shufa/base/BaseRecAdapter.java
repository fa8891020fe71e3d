/*
 * Maps a list to RecyclerView rows: holder creation goes to onCreateHolder, and binding goes to
 * onHolder with the item at that position. The parent and context are captured in
 * onCreateViewHolder just before onCreateHolder runs, which is why getViewByRes works only there.
 */
package com.dalvirex.shufa.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView适配器基类: 数据列表由构造传入(直接持有, 不复制); 子类在onCreateHolder里用getViewByRes
 * 加载条目布局(挂在RecyclerView下, 有LayoutParams), 在onHolder里填数据. context为RecyclerView的Context.
 */
public abstract class BaseRecAdapter<T, VH extends BaseRecViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> list;
    protected Context context;
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    public abstract VH onCreateHolder();

    public abstract void onHolder(VH holder, T bean, int position);

    /**
     * 加载条目布局, 只能在onCreateHolder里调用
     */
    public View getViewByRes(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both must be set before onCreateHolder so that getViewByRes has a parent and context to
        // inflate with.
        this.parent = parent;
        this.context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The list is read directly, so the caller must notify after editing it. A null list never
        // reaches this line, because getItemCount returns 0 for it.
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
