/*
 * Gives BaseRecAdapter a single holder supertype; it only passes the row view up to
 * RecyclerView.ViewHolder.
 */
package com.dalvirex.shufa.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * BaseRecAdapter用的ViewHolder基类
 */
public abstract class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
