/*
 * Shows one course's detail screen: a header with the course image, price, enrolment count and
 * favourite state, plus three tab fragments that share one container. Requests go out through
 * LoginPre, and replies come back to success or onFaild keyed by request code. Each reply updates
 * shared fields (isStudy, isShoucang, phone, title) that later clicks and tab creation read. Every
 * resume refetches the detail and reports any stored play time. A broadcast whose data is 1
 * fetches audio, and that reply ends in playback through AudioPlayer. initData and onResume depend
 * on loginPre, which initView creates.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment1;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment2;
import com.dalvirex.shufa.activity.kecheng.KcXqFragment3;
import com.dalvirex.shufa.base.MusicBaseActivity;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.bean.KcYinpinBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.executor.PlayOnlineMusic;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.BroadCastUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KechengXqYinpinActivity extends MusicBaseActivity {

	@Bind(R.id.rl)
	RelativeLayout rl;

	@Bind(R.id.common_right_img)
	ImageView shareImg;
	@Bind(R.id.kcBtn1)
	RelativeLayout kcBtn1;

	@Bind(R.id.kcBtn2)
	RelativeLayout kcBtn2;
	@Bind(R.id.kcBtn3)
	RelativeLayout kcBtn3;

	@Bind(R.id.img)
	ImageView img;
	@Bind(R.id.scCheck)
	TextView scCheck;
	@Bind(R.id.jiaruBtn)
	TextView jiaruBtn;

	@Bind(R.id.linear)
	LinearLayout linear;
	@Bind(R.id.zhifuLinear)
	LinearLayout zhifuLinear;
	@Bind(R.id.bottom)
	LinearLayout bottomLinear;
	@Bind(R.id.laoshiText)
	TextView laoshiText;
	@Bind(R.id.baomingnum)
	TextView baomingnum;
	@Bind(R.id.price_area)
	TextView price_area;

	@Bind(R.id.titleText)
	TextView titleText;
	@Bind(R.id.keshiText)
	TextView keshiText;

	
	/**
	 * Course id from the launch bundle, sent with the detail, collect and pay requests and passed
	 * to each tab fragment; it stays empty if no bundle was given.
	 */
	public String kcId = "";
	/**
	 * Mirrors scCheck's selected state; handleCollectResult flips it on each successful reply, so
	 * it toggles relative to the last known state.
	 */
	boolean isShoucang = false;
	/**
	 * "0" means not joined; decides whether the pay button opens payment or the review screen, and
	 * every detail reply overwrites it.
	 */
	String isStudy = "0";
	/**
	 * "1" or "2" opens the second tab at start; "1" together with isAudio "1" also fetches the
	 * class audio for classId.
	 */
	String isMulu = "";
	String isAudio = "";
	String classId="";
	String guanyu = "";
	/**
	 * Filled by the setup-info reply and used by the call dialog; it stays empty until that reply
	 * arrives.
	 */
	String phone = "";
	LoginPre loginPre;
	/**
	 * Course name from the detail reply; tab 2 copies it only when first created, so a tab 2
	 * created in initData before the reply gets the empty string.
	 */
	String title="";

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume refetches the detail, so join, comment and favourite state are redrawn from
		// the server.
		showDialog(null);
		loginPre.getKcXq(kcId);
		
		// A non-empty stored play time is posted as study duration for the stored ksId; nothing
		// here clears these keys, so each resume sends the same value until other code does.
		String playTime = (String) SharePreferencesUtils.get("playtime", "");
		String ksId= (String) SharePreferencesUtils.get("ksId", "");
		if (!"".equals(playTime)) {
			showDialog(null);
			loginPre.saveStudyDuration(ksId, "" + playTime);
		}
		
	}
	
	@Override
	public void initData() {
		zhuangtai_v();
		setTitleText("课程详情");
		shareImg.setImageResource(R.drawable.fenxiang_img4);
		rl.setLayoutParams(LjUtils.setWidth_v(KechengXqYinpinActivity.this,
				rl, 0, 50));
		// Launch extras sit in a nested bundle under "data"; without it kcId stays empty and no
		// tab is ever selected.
		Bundle bundle = getIntent().getBundleExtra("data");
		if (bundle != null) {
			kcId = bundle.getString("id");
			// Tab 1 is created first with the kcId just read; for isMulu "1" or "2" the later
			// changeTab adds tab 2 and hides tab 1, so both stay attached.
			changeTab(R.id.kcBtn1);
			classId=bundle.getString("classId");
			isMulu = bundle.getString("isMulu");
			// A missing key defaults to "0", which treats the user as not joined until the detail
			// reply says otherwise.
			isStudy = bundle.getString("isStudy", "0");
			isAudio=bundle.getString("isAudio");
			if (isMulu != null && "1".equals(isMulu)){
				changeTab(R.id.kcBtn2);
				if (isAudio != null && "1".equals(isAudio)){
					// The reply comes back as request code 215 and starts playback.
					loginPre.getYinpin(classId);
				}
				
			}else if (isMulu != null && "2".equals(isMulu)){
				changeTab(R.id.kcBtn2);
			}
		}

		// Registered once here and removed in onDestroy.
		registerPayReceiver();

		showDialog(null);
		// The reply (code 184) supplies the consultation phone used by the call dialog.
		loginPre.getSetUpInfo();
	}

	@Override
	public void initView() {
		loginPre = new LoginPre(this);
	}

	BroadcastReceiver bcrpayresult;

	/**
	 * Listens for the "ningkele" action. An intent whose int extra "data" is 1 triggers an audio
	 * fetch, and a missing extra reads as -1 and is ignored. On API 33 and up the receiver is
	 * flagged not exported; earlier versions require a package-scoped permission.
	 */
	private void registerPayReceiver() {
		bcrpayresult = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				int data = intent.getIntExtra("data", -1);

				if (1 == data) {
					// This local shadows the field, so the broadcast's own id is fetched, not this
					// screen's course id.
					String kcId = intent.getStringExtra("id");
					loginPre.getYinpin(kcId);
				}

			}
		};
		IntentFilter intent = new IntentFilter();
		intent.addAction("ningkele");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(bcrpayresult, intent, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(bcrpayresult, intent, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(bcrpayresult);
		super.onDestroy();
	}

	/**
	 * Favouriting and paying both require a login check through LjUtils.isLogin_v; the consult
	 * button does not.
	 */
	@OnClick({ R.id.scCheck, R.id.zixunLinear, R.id.zhifuLinear })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.scCheck:
			if (LjUtils.isLogin_v(KechengXqYinpinActivity.this)) {
				showDialog(null);
				// The reply (code 129) toggles the favourite icon.
				loginPre.collectOrDisCollect(kcId, "4");
			}

			break;
		case R.id.zixunLinear:
			// If the setup reply has not arrived yet, phone is "" and the dial intent carries a
			// bare "tel:".
			DialogUtils.showDialog2(KechengXqYinpinActivity.this,
					"立即呼叫", "联系客服",
					phone, new DialogUtils.MyDialogOkOnclickListener() {
						@Override
						public void onClick(View v) {
							DialogUtils.disMissDialog();
							Intent itent = new Intent(Intent.ACTION_DIAL,
									Uri.parse("tel:" + phone));
							startActivity(itent);
						}
					}, new DialogUtils.MyDialogCancelOnclickListener() {

						@Override
						public void onClick(View v) {
							DialogUtils.disMissDialog();
						}
					});
			break;
		case R.id.zhifuLinear:
			if (LjUtils.isLogin_v(KechengXqYinpinActivity.this)) {
				Bundle bd;
				Class<?> cls;
				// isStudy "0" opens ZhifuActivity with the course id; any other value opens
				// KcPjActivity with the id and type "4".
				if ("0".equals(isStudy)) {
					bd = new Bundle();
					bd.putString("id", kcId);
					cls = ZhifuActivity.class;
				} else {
					bd = new Bundle();
					bd.putString("id", kcId);
					bd.putString("type", "4");
					cls = KcPjActivity.class;
				}
				
				gotoActivity(cls, bd);
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Wraps the course item in PlayOnlineMusic. On success it hands the track and a one-item list
	 * to AudioPlayer, shows a toast and sends the BroadCastUtils.loginChange broadcast. On failure
	 * it only hides progress and shows a toast.
	 */
	private void play(FreeCourseListBean result) {

		new PlayOnlineMusic(KechengXqYinpinActivity.this, result) {

			@Override
			public void onPrepare() {
				showProgress();
			}

			@Override
			public void onExecuteSuccess(Music music) {
				cancelProgress();

				List<Music> list = new ArrayList<Music>();
				list.add(music);
				AudioPlayer.get().addAndPlay(music, list);

				ToastUtils.show("已添加到播放列表");

				BroadCastUtils.loginChange(KechengXqYinpinActivity.this);


			}

			@Override
			public void onExecuteFail(Exception e) {
				cancelProgress();

				ToastUtils.show(R.string.unable_to_play);
			}
		}.execute();

	}

	@Override
	public void success(Object object, int requestCode) {
		super.success(object, requestCode);
		// The loading dialog is dismissed for every reply; codes not listed below are otherwise
		// ignored.
		dismissDialog();
		switch (requestCode) {
		case 139: // course detail
			handleCourseDetail(object);
			break;
		case 129: // collect / uncollect
			handleCollectResult(object);
			break;
		case 215: // audio of the class
			handleYinpinResult(object);
			break;
		case 184: // setup info
			handleSetUpInfo(object);
			break;
		}
	}

	
	private void handleSetUpInfo(Object object) {
		ShezhiBean bean = (ShezhiBean) object;
		if (bean.isSuccess()) {

			guanyu = bean.getResult().getAboutUs();
			phone = bean.getResult().getServicePhone();

		} else {

			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	private void handleYinpinResult(Object object) {
		
		KcYinpinBean bean = (KcYinpinBean) object;
		if (bean.isSuccess()) {
			play(bean.getResult());
		} else {

			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	/**
	 * The new state comes from the local flag, not the server. For example, isShoucang false plus
	 * a successful reply sets the icon selected and the flag true.
	 */
	private void handleCollectResult(Object object) {
		BaseBean bean = (BaseBean) object;
		if (bean.isSuccess()) {
			if (!isShoucang) {
				scCheck.setSelected(true);
				isShoucang = true;
			} else {
				scCheck.setSelected(false);
				isShoucang = false;
			}
		} else {

			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	@SuppressLint("WrongConstant")
	private void handleCourseDetail(Object object) {
		KcXqBean bean = (KcXqBean) object;
		if (bean.isSuccess()) {
			isStudy = bean.getResult().getIsStudy();
			// Joined users see "已加入" and the header row hidden. If they have already commented
			// ("1") the whole bottom bar is hidden; otherwise the button reads "去评价".
			if (!"0".equals(isStudy)) {
				jiaruBtn.setText("已加入");
				
				linear.setVisibility(View.GONE);
				
				if ("1".equals(bean.getResult().getIsComment())) {
					bottomLinear.setVisibility(View.GONE);
				}else {
					jiaruBtn.setText("去评价");
				}
			}
			
			

			title = bean.getResult().getCourseName();
			// The course name and id are stored in shared preferences under "kechengtitle" and
			// "kcId".
			SharePreferencesUtils.put("kechengtitle", title);
			SharePreferencesUtils.put("kcId", kcId);
			ImagLoaderUtils.showImage(bean.getResult().getImage(), img);

			if (!"0".equals(bean.getResult().getIsCollect())) {
				scCheck.setSelected(true);
				isShoucang = true;
			} else {
				isShoucang = false;
				scCheck.setSelected(false);
			}

			// The price string is parsed as a double, so a non-numeric price throws
			// NumberFormatException. The value is then formatted by AppUtils.doubleTransform and
			// suffixed with "优点".
			price_area.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult()
					.getPrice()))
					+ "优点");

			baomingnum.setText("已有" + bean.getResult().getTotalStudy()
					+ "人报名");
			
			keshiText.setText(bean.getResult().getTotalClass()+"视频讲解");
			titleText.setText(bean.getResult().getCourseName());

			

		} else {

			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isServerErr, Throwable err) {
		super.onFaild(requestCode, isServerErr, err);
		dismissDialog();
	}

	@OnClick({ R.id.kcBtn1, R.id.kcBtn2,
		R.id.kcBtn3 })
	public void tabClick(View view) {
		// All three tab buttons route here by view id.
		changeTab(view.getId());
	}

	/**
	 * @param tab
	 *            view id of the tab button to select
	 */
	public void changeTab(int tab) {
		// Fragments are looked up by tag first, so after the activity is recreated with null
		// fields, fragments restored by the FragmentManager are reused instead of added twice.
		findTabs();
		switch (tab) {
		case R.id.kcBtn1:
			showHome();
			break;

		case R.id.kcBtn2:
			showFenlei();
			break;

		case R.id.kcBtn3:
			showShop();
			break;
		}
		// Exactly one button ends up selected; an unknown id deselects all three and shows
		// nothing.
		kcBtn1.setSelected(tab == R.id.kcBtn1 ? true : false);
		kcBtn2.setSelected(tab == R.id.kcBtn2 ? true : false);
		kcBtn3.setSelected(tab == R.id.kcBtn3 ? true : false);

	}

	/**
	 * Fills only fields that are still null; tags must match those used in the show methods.
	 */
	private void findTabs() {
		if (fragment1 == null) {
			fragment1 = (KcXqFragment1) getSupportFragmentManager().findFragmentByTag("kcTab1");
		}
		if (fragment2 == null) {
			fragment2 = (KcXqFragment2) getSupportFragmentManager().findFragmentByTag("kcTab2");
		}
		if (fragment3 == null) {
			fragment3 = (KcXqFragment3) getSupportFragmentManager().findFragmentByTag("kcTab3");
		}
	}

	KcXqFragment1 fragment1;
	KcXqFragment2 fragment2;
	KcXqFragment3 fragment3;
	


	/**
	 * The first call creates tab 1 with kcId as its argument and adds it under "kcTab1"; later
	 * calls only show it. Every other existing tab is hidden, each in its own transaction.
	 * Arguments are fixed at creation, so a later kcId does not reach an existing fragment.
	 */
	public void showHome() {
		if (fragment1 == null) {
			fragment1 = new KcXqFragment1();
			Bundle bd = new Bundle();
			bd.putString("id", kcId);
			fragment1.setArguments(bd);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.llcontainer, fragment1, "kcTab1").commit();
		} else {
			getSupportFragmentManager().beginTransaction().show(fragment1)
					.commit();
		}
		if (fragment2 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment2)
					.commit();
		}

		if (fragment3 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment3)
					.commit();
		}

	}

	/**
	 * Works like showHome, but also passes title and isStudy as they stand at creation; later
	 * detail replies do not update an existing tab 2.
	 */
	public void showFenlei() {
		if (fragment2 == null) {
			fragment2 = new KcXqFragment2();
			Bundle bd = new Bundle();
			bd.putString("id", kcId);
			bd.putString("title", title);
			bd.putString("isStudy", isStudy);
			fragment2.setArguments(bd);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.llcontainer, fragment2, "kcTab2").commit();
		} else {
			getSupportFragmentManager().beginTransaction().show(fragment2)
					.commit();
		}

		if (fragment1 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment1)
					.commit();
		}

		if (fragment3 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment3)
					.commit();
		}


	}

	/**
	 * Works like showHome for tab 3 under the tag "kcTab3".
	 */
	public void showShop() {
		if (fragment3 == null) {
			fragment3 = new KcXqFragment3();
			Bundle bd = new Bundle();
			bd.putString("id", kcId);
			fragment3.setArguments(bd);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.llcontainer, fragment3, "kcTab3").commit();
		} else {
			getSupportFragmentManager().beginTransaction().show(fragment3)
					.commit();
		}

		if (fragment1 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment1)
					.commit();
		}

		if (fragment2 != null) {
			getSupportFragmentManager().beginTransaction().hide(fragment2)
					.commit();
		}

	}


	@Override
	public int setLayoutId() {
		return R.layout.activity_kechengyp_xq;
	}

}
