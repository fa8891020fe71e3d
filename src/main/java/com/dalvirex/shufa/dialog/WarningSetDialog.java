/*
 * Dialog with two radio options and a remark field, whose confirm button reports the chosen option
 * index and the trimmed text to a callback. The constructor uses confirm right after
 * super(context), so it relies on initView having run inside the base constructor, where confirm
 * is assigned. When needText is true, an empty field shows a toast and keeps the dialog open.
 */
package com.dalvirex.shufa.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dalvirex.baseproject.dialog.BaseDialog;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.helper.Call;
import com.dalvirex.shufa.utils.ScreenUtils;
import com.dalvirex.shufa.utils.ToastUtils;

public class WarningSetDialog extends BaseDialog {

    private EditText et;
    private Button confirm;
    /**
     * Starts at 0, matching the first radio option, until the user picks another one.
     */
    private int type = 0;


    public WarningSetDialog(Context context, boolean needText, Call.Call2<Integer, String> call) {
        super(context);
        width((int) (ScreenUtils.getScreenWidth(context) * 0.8f));
        confirm.setOnClickListener(view -> {
            // The emptiness check uses the untrimmed text, so input made only of spaces passes and
            // then reaches the callback as an empty string after trim.
            if (needText && TextUtils.isEmpty(et.getText())) {
                ToastUtils.show("请输入备注情况");
                return;
            }
            call.call(type, et.getText().toString().trim());
            dismiss();
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
        et = (EditText) findViewById(R.id.et);
        confirm = (Button) findViewById(R.id.confirm);
        RadioGroup group = findViewById(R.id.dialog_group);
        et.setVisibility(View.VISIBLE);
        // Both options keep the text field visible. A checked id other than rb1 or rb2 leaves type
        // unchanged.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    type = 0;
                    et.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb2:
                    type = 1;
                    et.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @Override
    public int resLayoutId() {
        return R.layout.dialog_warning;
    }
}
