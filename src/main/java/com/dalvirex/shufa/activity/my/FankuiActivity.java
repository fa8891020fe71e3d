/*
 * Feedback screen. Tapping the confirm button sends the EditText's text through
 * LoginPre.suggestionBack and shows a loading dialog until a response arrives. A success callback
 * with request code 183 hands the BaseBean to onFeedbackResult, which closes the screen on success
 * or otherwise shows the server's message. onFaild only hides the dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;

/*
 * 问题反馈

 */
public class FankuiActivity extends ShufaActivity {

	@Bind(R.id.content)
	EditText content;

	LoginPre loginPre;

	@Override
	public int setLayoutId() {
		return R.layout.activity_fankui;
	}

	@Override
	public void initData() {
		setTitleText("意见反馈");
	}

	@Override
	public void initView() {
		loginPre = new LoginPre(this);
	}

	@OnClick(R.id.quedingBtn)
	public void fankui_v() {
		// Empty text is refused before any request, but whitespace-only text is still sent.
		if ("".equals(content.getText().toString())) {
			UIUtils.showToastSafe("请输入内容");
			return;
		}
		showDialog(null);
		loginPre.suggestionBack(content.getText().toString());
	}

	@Override
	public void success(Object result, int requestCode) {
		super.success(result, requestCode);
		dismissDialog();
		// Any other request code only closes the dialog.
		switch (requestCode) {
		case 183:// 提交
			onFeedbackResult(result);
			break;
		}
	}

	private void onFeedbackResult(Object result) {
		BaseBean baseBean = (BaseBean) result;
		if (baseBean.isSuccess()) {
			UIUtils.showToastSafe("提交成功");
			finish();
		} else {
			UIUtils.showToastSafe(baseBean.getMsg());
		}
	}

	@Override
	public void onFaild(int requestCode, boolean is, Throwable error) {
		super.onFaild(requestCode, is, error);
		dismissDialog();
	}

}
