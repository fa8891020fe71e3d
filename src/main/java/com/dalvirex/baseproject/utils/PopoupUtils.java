package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * popopwindow 工具类
 * 
 */
public class PopoupUtils {
	/**
	 * Holds only the most recently created window. Each initPop call replaces it.
	 */
	private static PopupWindow popupWindow;

	/**
	 * 初始化PopuWindow
	 * 
	 * @param context
	 * @param res
	 *            布局文件
	 * @param style
	 *            动画
	 * @return
	 */
	public static PopupWindow initPop(Context context, int res, int style,
			int backColor) {

		// Fills the whole parent and takes focus, so outside touches go to the popup.
		View view = LayoutInflater.from(context).inflate(res, null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		if (style != 0) {
			popupWindow.setAnimationStyle(style);// 设置动画
		}

		// A backColor of 0 cannot be requested, since 0 selects the default background.
		if (backColor != 0) {// 如果不自定义，就使用默认背景色
			// A background is always set because on older Android versions outside touches dismiss
			// a PopupWindow only when it has one.
			popupWindow.setBackgroundDrawable(getColorDrawable(backColor));
		} else {
			popupWindow.setBackgroundDrawable(getColorDrawable(0xB2B2B2));
		}

		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}

	/**
	 * 初始化PopuWindow 带有宽高参数
	 * 
	 * @param context
	 * @param res
	 * @param style
	 * @param backColor
	 * @param h
	 *            高
	 * @param flag
	 *            宽
	 * @return
	 */
	public static PopupWindow initPop(Context context, int res, int style,
			int backColor, int h, int flag) {

		View view = LayoutInflater.from(context).inflate(res, null);
		// flag is the width and h the height. Both are passed straight to PopupWindow.
		popupWindow = new PopupWindow(view, flag, h, true);
		if (style != 0) {
			popupWindow.setAnimationStyle(style);// 设置动画
		}

		if (backColor != 0) {// 如果不自定义，就使用默认背景色
			popupWindow.setBackgroundDrawable(getColorDrawable(backColor));
		} else {
			popupWindow.setBackgroundDrawable(getColorDrawable(0xB2B2B2));
		}

		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}

	/**
	 * int 类型转ColorDrawable
	 * 
	 * @param color
	 * @return
	 */
	public static ColorDrawable getColorDrawable(int color) {
		return new ColorDrawable(color);
	}

}
