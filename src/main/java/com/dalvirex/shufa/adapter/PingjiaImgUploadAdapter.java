/*
 * Holds only a constructor that passes context and listener straight through, so it behaves
 * exactly like its parent, delete buttons included.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;

/**
 * Image-picker grid of a course review; the same grid as GridImage2Adapter, a delete is reported through onClearPicClick.
 */
public class PingjiaImgUploadAdapter extends GridImage2Adapter {

    public PingjiaImgUploadAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
