/*
 * A cancelable dialog that shows the progress layout and passes its own dismiss event on to a
 * listener supplied with each showDialog call.
 */
package com.dalvirex.baseproject.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.dalvirex.baseproject.R;

/**
 * 自定义对话框
 * 
 */
public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
	ImageView imageView;
	private int current_page = 0;
	private int[] pageID = { R.drawable.loding0, R.drawable.loding1,
			R.drawable.loding2, R.drawable.loding3 };
	private LayoutInflater inflater;
	private DialogInterface.OnDismissListener listener;

	public LoadingDialog(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * A dialog already showing is dismissed first, while the old listener is still stored, so that
	 * caller is notified before the new listener replaces it; the layout is inflated anew on each
	 * call.
	 */
	public void showDialog(DialogInterface.OnDismissListener listener) {
		if (this != null && this.isShowing()) {
			this.dismiss();
		}
		current_page = 0;

		this.setContentView(inflater.inflate(R.layout.item_progress, null));
		this.setCancelable(true);

		this.setOnDismissListener(this);
		this.listener = listener;
		show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (listener != null) {
			listener.onDismiss(dialog);
		}
	}
}
