/*
 * Screen for editing a meeting subject. It opens with the nickname from the launching intent's
 * "data" bundle and requests member info for the passed id. On save it stores the entered text in
 * shared preferences and returns RESULT_OK. initData calls loginPre, so it relies on initView
 * having created it first. success and onFaild only close the loading dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

/*
 * 修改会议主题

 */
public class EditHuiYiZheActivity extends ShufaActivity {

	@Bind(R.id.common_right_title)
	TextView baocunBtn;
	@Bind(R.id.userName)
	TextView userName;
	static EditHuiYiZheActivity activity;

	LoginPre loginPre;
	private String nickname;
	private String id;

	@Override
	public int setLayoutId() {
		return R.layout.activity_edithuiyizhe;
	}

	@Override
	public void initData() {
		setTitleText("会议主题");
		baocunBtn.setVisibility(View.VISIBLE);
		baocunBtn.setText("保存");
		activity = EditHuiYiZheActivity.this;
		// The launching intent must carry a "data" bundle, because getBundleExtra returns null
		// otherwise and this line throws.
		nickname = getIntent().getBundleExtra("data").getString("nickname");
		id = getIntent().getBundleExtra("data").getString("id");
		userName.setText(nickname);
		// The dialog stays up until success or onFaild dismisses it.
		showDialog(null);
		loginPre.getMemeberInfo2(id, "0");
	}

	@Override
	public void initView() {
		loginPre = new LoginPre(this);
	}

	@OnClick({ R.id.btnBack, R.id.common_right_title, R.id.titleTv })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:// 返回
			finish();
			break;
		case R.id.common_right_title:
			// Only an exactly empty subject is refused, so a subject made of spaces is accepted.
			if("".equals(userName.getText().toString())){
				UIUtils.showToastSafe("请输入会议主题");
				return;
			}
			UIUtils.showToastSafe("修改成功");
			// Saving is local only: the text goes to preferences under "nickname_huiyizhuti" and
			// no request is sent.
			SharePreferencesUtils.put("nickname_huiyizhuti",userName.getText().toString());
			setResult(Activity.RESULT_OK);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * The requestCode and the result body are ignored here.
	 */
	@Override
	public void success(Object result, int requestCode) {
		super.success(result, requestCode);
		dismissDialog();
	}

	/**
	 * 保存修改
	 */
	private void onSaveResult(Object result) {
		BaseBean baseBean = (BaseBean) result;
		if (baseBean.isSuccess()) {
			UIUtils.showToastSafe("修改成功");
			SharePreferencesUtils.put("nickname_huiyizhuti",userName.getText().toString());
			setResult(Activity.RESULT_OK);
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
