/*
 * Confirmation screen shown after a message is sent. On start it broadcasts
 * "refresh_home_school_list", which HomeSchoolActivity handles by reloading from page 1, and
 * btn_know closes the screen.
 */
package com.dalvirex.shufa.activity.homeschool;

import butterknife.OnClick;

import com.dalvirex.baseproject.receive.SendRecvHelper;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class SendSuccessActivity extends ShufaActivity {
	@Override
	public void initData() {
		setBack();
		//发送通知,刷新校发列表
		SendRecvHelper.send(this,"refresh_home_school_list");
	}

	@Override
	public void initView() {

	}


	@Override
	public int setLayoutId() {
		return R.layout.activity_send_success;
	}

	@OnClick(R.id.btn_know)
	public void onViewClicked() {
		finish();
	}
}
