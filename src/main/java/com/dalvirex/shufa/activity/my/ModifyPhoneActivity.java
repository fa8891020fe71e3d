/*
 * Runs a two-step phone-number change. At step one (x is 1, linear1 shown) the stored current
 * number is checked with an SMS code; at step two (x is 2, linear2 shown) the new number's code is
 * checked and then the change is submitted. onClick validates the fields and calls LoginPre, which
 * reports back through success with a flag that picks login_v2, login_v4 or login_v3. A
 * Handler-posted runnable counts down the send-button label after each code is sent. x, chongxin
 * and recLen are shared by the click, result, back-key and countdown paths.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class ModifyPhoneActivity extends ShufaActivity{

	@Bind(R.id.titleTv)
	TextView titleTv;
	@Bind(R.id.phoneEdit)
	TextView phoneEdit;
	@Bind(R.id.codeEdit)
	EditText codeEdit;
	@Bind(R.id.linear2)
	LinearLayout linear2;
	@Bind(R.id.linear1)
	LinearLayout linear1;
	@Bind(R.id.codeBtn)
	TextView codeBtn;
	@Bind(R.id.phoneEdit2)
	EditText phoneEdit2;
	@Bind(R.id.codeEdit2)
	EditText codeEdit2;
	@Bind(R.id.codeBtn2)
	TextView codeBtn2;
	@Bind(R.id.code2Btn)
	LinearLayout code2Btn;
	@Bind(R.id.code2Edit)
	EditText code2Edit;

	/**
	 * Current step, 1 or 2; onKeyDown, login_v4 and the runnable all branch on it.
	 */
	int x = 1;

	LoginPre loginPre;

	@Override
	public int setLayoutId() {
		return R.layout.activity_modify_phone;
	}


	@Override
	public void initData() {
		setTitleText("换绑手机号(1/2)");
		// Prefills from the "phone" preference, which login_v3 rewrites after a successful change;
		// an absent entry yields an empty string.
		String phone = (String) SharePreferencesUtils.get("phone","");
		phoneEdit.setText(phone);

	}

	@Override
	public void initView() {
		// onClick goes through this presenter for every request, so it must exist before the first
		// click.
		loginPre = new LoginPre(this);
	}

	@SuppressLint("WrongConstant")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// At step two the back key returns to step one instead of closing; returning true consumes
		// the key so the activity stays open.
		if (keyCode == event.KEYCODE_BACK ) {
			if (x == 1){
				finish();
			}else {
				x = 1;
				setTitleText("换绑手机号(1/2)");
				linear1.setVisibility(View.VISIBLE);
				linear2.setVisibility(View.GONE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick({R.id.quedingBtn, R.id.codeBtn2, R.id.quedingBtn2, R.id.codeBtn,R.id.code2Btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.quedingBtn://下一步
				// These checks compare against exactly the empty string, so whitespace-only input
				// still reaches the request.
				if ("".equals(phoneEdit.getText().toString())) {
					UIUtils.showToastSafe("请输入手机号");
					return;
				}
				if ("".equals(codeEdit.getText().toString())) {
					UIUtils.showToastSafe("请输入验证码");
					return;
				}
				// Each request opens a dialog that success or onFaild dismisses.
				showDialog(null);
				// The same yzYanzhengma call serves both steps; login_v4 decides from x whether a
				// pass moves to step two or triggers changePhone.
				loginPre.yzYanzhengma(phoneEdit.getText().toString(), codeEdit.getText().toString());
				break;
			case R.id.code2Btn:
				txyzm();
				break;
			case R.id.codeBtn://获取--原手机号
				if ("".equals(phoneEdit.getText().toString())) {
					UIUtils.showToastSafe("请输入手机号");
					return;
				}
				// code2Edit is the one picture-code field, read by the send buttons of both steps.
				if ("".equals(code2Edit.getText().toString())) {
					UIUtils.showToastSafe("请输入图片验证码");
					return;
				}
				showDialog(null);
				// The old number is sent with the literal type "forget", the new number below with
				// "register".
				loginPre.getYanzhengma(phoneEdit.getText().toString(), "forget",code2Edit.getText().toString());
				break;
			case R.id.codeBtn2://获取--新手机号
				if ("".equals(phoneEdit2.getText().toString())) {
					UIUtils.showToastSafe("请输入手机号");
					return;
				}
				if ("".equals(code2Edit.getText().toString())) {
					UIUtils.showToastSafe("请输入图片验证码");
					return;
				}
				showDialog(null);
				loginPre.getYanzhengma(phoneEdit2.getText().toString(), "register",code2Edit.getText().toString());
				break;
			case R.id.quedingBtn2://确定
				if ("".equals(phoneEdit2.getText().toString())) {
					UIUtils.showToastSafe("请输入手机号");
					return;
				}
				if ("".equals(codeEdit2.getText().toString())) {
					UIUtils.showToastSafe("请输入验证码");
					return;
				}
				showDialog(null);
				loginPre.yzYanzhengma(phoneEdit2.getText().toString(), codeEdit2.getText().toString());
				break;

		}
	}

	private void txyzm() {
		if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			UIUtils.showToastSafe("请输入手机号码");
			return;
		}
		// Clearing first means repeated taps leave exactly one picture in code2Btn.
		code2Btn.removeAllViews();
		ImageView imageView = new ImageView(this);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		// The picture is always requested for phoneEdit, the old number, even when this runs at
		// step two.
		String url = "http://m.calligraphy.example/handWriting/api/member/getVerifiCode?phone="+phoneEdit.getText().toString();
		ImagLoaderUtils.showImage3(url,imageView);
		code2Btn.addView(imageView);
	}
	@Override
	public void success(Object object, int flag) {
		super.success(object, flag);
		dismissDialog();
		// Any other flag only closes the dialog.
		switch (flag) {
			case 106://获取验证码
				login_v2(object);
				break;
			case 109://校验验证码
				login_v4(object);
				break;
			case 124://换绑手机号
				login_v3(object);
				break;
		}
	}
	private void login_v4(Object object) {
		BaseBean bean = (BaseBean) object;
		if (bean.isSuccess()) {
			// When x is already 2, a pass means the new number's code is valid, so changePhone is
			// sent and its result arrives with flag 124.
			if (x == 1) {
				x = 2;
				setTitleText("换绑手机号(2/2)");
				linear1.setVisibility(View.GONE);
				linear2.setVisibility(View.VISIBLE);
				// Stops pending countdown ticks on leaving step one; recLen and chongxin keep
				// their current values.
				handler.removeCallbacks(runnable);
			} else {
				showDialog(null);
				loginPre.changePhone(phoneEdit2.getText().toString(), codeEdit2.getText().toString());
			}
		} else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}
	private void login_v3(Object object) {
		BaseBean bean = (BaseBean) object;
		if (bean.isSuccess()) {
			UIUtils.showToastSafe("修改成功");
			// Stores the new number so the next initData prefills it.
			SharePreferencesUtils.put("phone",phoneEdit2.getText().toString());
			finish();
		} else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}
	private void login_v2(Object object) {
		BaseBean bean = (BaseBean) object;
		if (bean.isSuccess()) {
			// chongxin lets the runnable run; its first tick comes one second later.
			chongxin = true;
			UIUtils.showToastSafe("获取成功");
			handler.postDelayed(runnable, 1000);
		} else {
			// A failed send reloads the picture code, so the user gets a fresh one to retry with.
			txyzm();
			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	@Override
	public void onFaild(int url, boolean b, Throwable throwable) {
		super.onFaild(url, b, throwable);
		dismissDialog();
	}



	/**
	 * Countdown trace: each tick decrements from 60, so the first shows "59s"; on the tick where
	 * recLen reaches 1 the label resets, recLen returns to 60 and chongxin is cleared, giving 59
	 * ticks of about one second each.
	 */
	private int recLen = 60;
	boolean chongxin = false;
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Returning without reposting ends the loop, so a stale posted tick does nothing once
			// chongxin is false.
			if (!chongxin) {
				return;
			}
			recLen--;
			if (x == 1) {
				codeBtn.setText("   " + recLen + "s");
			} else {
				codeBtn2.setText("   " + recLen + "s");
			}
			if (recLen == 1) {
				if (x == 1) {
					codeBtn.setText("获取");
				} else {
					codeBtn2.setText("获取");
				}
				recLen = 60;
				chongxin = false;
				return;
			}
			handler.postDelayed(this, 1000);
		}
	};
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping queued ticks keeps the runnable from writing to the button labels after the
		// activity is destroyed.
		handler.removeCallbacks(runnable);
	}
}
