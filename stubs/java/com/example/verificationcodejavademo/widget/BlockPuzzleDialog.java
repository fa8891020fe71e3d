// Stand-in for the AJ-Captcha demo's BlockPuzzleDialog: no captcha server here, so the puzzle is
// a confirm button. Pressing it (or calling confirm()) closes the dialog and hands the listener a
// fresh local verification token; closing it any other way gives no result, as with the real one.
package com.example.verificationcodejavademo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public class BlockPuzzleDialog extends Dialog {
    public interface OnResultsListener {
        void onResultsClick(String result);
    }

    private OnResultsListener listener;

    public BlockPuzzleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText("请完成安全验证");
        root.addView(title);
        Button ok = new Button(getContext());
        ok.setText("完成验证");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.listener = listener;
    }

    /** The user has solved the puzzle. */
    public void confirm() {
        dismiss();
        if (listener != null) {
            listener.onResultsClick(UUID.randomUUID().toString());
        }
    }
}
