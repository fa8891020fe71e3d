/*
 * Turns the base picker grid into one where every picked image shows a delete button, and passes
 * each finished delete on to the listener's onClearPicClick.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;

/**
 * Image-picker grid with delete (growth posts, material upload): GridImageAdapter with its delete
 * buttons shown; a delete is reported through onClearPicClick.
 */
public class GridImage2Adapter extends GridImageAdapter {
    private final onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener extends GridImageAdapter.onAddPicClickListener {
        /**
         * Called after an image was deleted from the list.
         */
        void onClearPicClick();
    }

    public GridImage2Adapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, true, mOnAddPicClickListener);
        // The narrower listener type is kept here as well, because the base class's private field
        // only knows onAddPicClick and cannot reach onClearPicClick.
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    protected void onDeleted() {
        mOnAddPicClickListener.onClearPicClick();
    }
}
