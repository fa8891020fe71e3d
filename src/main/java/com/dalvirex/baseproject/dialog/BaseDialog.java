/*
 * Base for custom dialogs. The constructors set the content view, then center the window at full
 * screen width, and only then call initView(). Subclasses supply the layout or view. The window
 * helpers below change the shared lp object and apply it with setAttributes. dismiss() hides the
 * soft keyboard before closing.
 */
package com.dalvirex.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalvirex.baseproject.R;
import com.dalvirex.baseproject.utils.ScreenUtils;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    private InputMethodManager imm;
    protected WindowManager.LayoutParams lp;
    protected Window window;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        init(context);
    }

    private void init(Context context) {
        // A layout id of 0 means there is no layout resource, so createView() builds the content
        // instead; by default that is an empty View.
        int layoutResId = resLayoutId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        } else {
            setContentView(createView());
        }
        // window and lp are set only after setContentView. The helpers below do nothing while
        // either is null, so the gravity and width calls here depend on this order.
        window = getWindow();
        lp = window.getAttributes();
        gravity(Gravity.CENTER);
        // This width is only a default: initView() runs last, so a subclass can call width() or
        // screenSize() there to replace it.
        width(ScreenUtils.getScreenWidth(context));
        initView();

    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public abstract int resLayoutId();

    public abstract void initView();

    @Override
    public void onClick(View v) {

    }

    public View createView() {
        return new View(getContext());
    }

    /**
     * 设置对齐方式
     */
    public void gravity( int gravity) {
        if (lp != null && window != null) {
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }

    /**
     * 背景透明度
     */
    public void alpha(float alpha) {
        if (lp != null && window != null) {
            lp.dimAmount = alpha;
            window.setAttributes(lp);
        }
    }

    /**
     * 纯宽度设置
     */
    public void width( int width) {
        if (lp != null && window != null) {
            lp.width = width;
            window.setAttributes(lp);
        }

    }

    public void height( int height) {
        if (lp != null && window != null) {
            lp.height = height;
            window.setAttributes(lp);
        }

    }

    public void screenSize( int width,  int height) {
        if (lp != null && window != null) {
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }

    }

    public void animStyle( int animId) {
        if (lp != null && window != null) {
            // The animation is set on the window and also stored in lp, so a later
            // setAttributes(lp) from another helper keeps it.
            window.setWindowAnimations(animId);
            lp.windowAnimations = animId;
            window.setAttributes(lp);
        }

    }

    public void hideSoftKeyBoard() {
        View view = this.getCurrentFocus();
        // The input method service is looked up on first use and cached in imm.
        if (imm == null) {
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused view still exists.
        hideSoftKeyBoard();
        super.dismiss();
    }
}
