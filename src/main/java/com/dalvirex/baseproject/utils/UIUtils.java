/*
 * Static helpers for toasts from any thread, dp conversion, display size, resource lookups, date
 * formatting, the soft keyboard and styling part of a TextView's text. Methods without a Context
 * argument reach resources through BaseApp.getApp(), so they only work after the Application has
 * started. The span helpers copy the current text into a SpannableString, add spans to [start,
 * end) and set it back, so several calls stack on the same TextView.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseApp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 界面工具: 任意线程弹Toast, dp换算, 屏幕尺寸, 资源, 部分文字的大小/颜色/点击.
 * 没有Context参数的方法用BaseApp.getApp().
 */
public class UIUtils {

    /**
     * Bound to the main looper, so posted toasts run on the main thread whichever thread loads the
     * class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Context getContext() {
        return BaseApp.getApp();
    }

    /**
     * 在任意线程调用都在主线程弹出
     */
    public static void showToastSafe(final String msg) {
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main queue and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28, where plain truncation would give 27.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 毫秒时间按pattern格式化, 如("yyyy-MM-dd HH:mm", time)
     */
    public static String getStringforLong(String pattern, long time) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe;
        // it uses the default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static void openKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Does nothing when the input method service is unavailable.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 把[start, end)的文字设为size(sp); 已有的样式保留
     */
    public static void setSpannableTextSize(TextView textView, int start, int end, int size) {
        // start and end are character offsets into the current text; an end past its length makes
        // setSpan throw.
        SpannableString span = new SpannableString(textView.getText());
        span.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 把[start, end)的文字设为粗体, 大小size(sp)
     */
    public static void setSpannableTextStype(TextView textView, int start, int end, int size) {
        SpannableString span = new SpannableString(textView.getText());
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 把[start, end)的文字设为颜色color(如"#FF6716")
     */
    public static void setSpannableColor(TextView textView, int start, int end, String color) {
        SpannableString span = new SpannableString(textView.getText());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 把[start, end)的文字设为颜色color并可点击, 点击交给listener
     */
    public static void setSpannableColor(TextView textView, int start, int end, String color,
                                         final View.OnClickListener listener) {
        // Parsed once outside the span, so updateDrawState, which runs on redraws, reuses the int.
        final int colorInt = Color.parseColor(color);
        SpannableString span = new SpannableString(textView.getText());
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the given colour and no underline.
                ds.setColor(colorInt);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        // LinkMovementMethod is what delivers taps to a ClickableSpan; without it onClick never
        // fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash when the span is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
