/*
 * Builds a horizontal row of one-character numeric EditTexts in code and links them. A TextWatcher
 * on each box moves focus forward when a digit lands. An OnKeyListener clears and focuses the
 * previous box on delete. Every non-empty edit calls checkComplete, which joins the boxes and
 * notifies the listener only when all of them are filled. Edits made before setOnCompleteListener
 * is called report nothing.
 */
package com.dalvirex.shufa.myview.yanzhengma;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of one-digit boxes for an SMS code (6 digits). Typing moves to the next box, delete on an
 * empty box goes back one, and filling the last box reports the whole code.
 */
public class VerificationCodeInput extends LinearLayout {
    private static final int BOX_COUNT = 6;

    public interface Listener {
        void onComplete(String code);
    }

    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp values turned into pixels: at density 2 a box is 88 px square with 10 px
        // margins on each side, so neighbouring boxes sit 20 px apart.
        int size = (int) (44 * density);
        int gap = (int) (5 * density);
        for (int i = 0; i < BOX_COUNT; i++) {
            // A final copy of i, captured by both listeners so each box knows its neighbours in
            // boxes.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps one character per box, so a second key press in a filled box
            // is dropped rather than carried into the next box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setPadding(0, 0, 0, 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke((int) density, Color.parseColor("#CCCCCC"));
            bg.setCornerRadius(4 * density);
            box.setBackground(bg);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, as the delete handler does to the previous box, also fires
                    // this watcher; the early return stops that from moving focus forward again.
                    if (s.length() == 0) {
                        return;
                    }
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    // Runs on every entry, not only in the last box, so filling an earlier gap
                    // after the others are full still completes the code.
                    checkComplete();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_DOWN handles each key press once. Delete in a
                    // non-empty box is left to the EditText itself.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        // Consuming the event stops the EditText from also handling this delete.
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Any empty box ends the check, so the listener never receives a partial code.
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }
}
