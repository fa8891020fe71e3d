// Stands in for hongyang base-rvadapter 3.x CommonAdapter: one row layout, each row bound through convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Unlike the library's CommonAdapter, this stub has no setOnItemClickListener, so rows react only
 * to listeners that convert() sets.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
