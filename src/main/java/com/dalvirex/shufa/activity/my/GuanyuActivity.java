/*
 * Shows the about page. Tapping the content text opens a two-button dialog offering to call the
 * service number. Confirming closes the dialog and opens the phone dialer with the number filled
 * in; cancelling only closes the dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class GuanyuActivity extends ShufaActivity {


    @Bind(R.id.content)
    TextView content;

    @Override
    public int setLayoutId() {
        return R.layout.activity_guanyuwomen;
    }


    @Override
    public void initData() {
        setTitleText("关于我们");
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog2(GuanyuActivity.this,"呼叫", "取消",
                        "400-000-0000", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                        //去打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        // ACTION_DIAL only fills in the dialer and the user still places the call,
                        // so no call permission is involved.
                        startActivity(intent);
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Nothing to prepare here, since content is bound by the view binder and wired in initData.
     */
    @Override
    public void initView() {

    }
}
