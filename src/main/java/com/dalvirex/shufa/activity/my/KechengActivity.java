/*
 * Opens a course for a chosen user, optionally with a paid duration. The steps run in order. First
 * the user is picked (request 102), which sets userid. Then the course is picked (request 101,
 * allowed only once a user is shown), which triggers getGoumaiTime. The type-255 reply fills
 * kaquanList behind the bottom dialog built by pop_v, where tapping an item sets timeId. Submit
 * calls addCourseMember, and a successful type-304 reply closes the screen.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoKechengListActivity;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.adapter.KechengTime2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KechengTimeBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 开通课程
 */
public class KechengActivity extends ShufaActivity{

	LoginPre loginPre;
	@Bind(R.id.timelimitText)
	TextView timelimitText;
	@Bind(R.id.kechengText)
	TextView kechengText;
	@Bind(R.id.userText)
	TextView userText;
	private String kechengid;
	private String userid;

	Dialog dialogPeisong;

	KechengTime2Adapter kaquanAdapter;
	List<KechengTimeBean.ResultBean> kaquanList=new ArrayList<>();
	/**
	 * Id of the tapped duration option; it is sent on submit only while timelimitText is
	 * non-empty.
	 */
	String timeId="";
	String timePrice="";
	String timeGift="";

	static KechengActivity activity;

	@Override
	public void initData() {
		setTitleText("开通课程");
		activity=this;
		// The dialog is built here up front so that kaquanAdapter exists before the type-255 reply
		// calls notifyDataSetChanged on it.
		pop_v();
	}

	@Override
	public void initView() {
		loginPre=new LoginPre(this);
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_kecheng;
	}


	@OnClick({R.id.btnBack,R.id.submitbtn,R.id.ll_kecheng_limitdate,R.id.ll_kecheng_select,R.id.ll_user_select})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.btnBack:
				finish();
				break;
			case R.id.submitbtn:
				// 提交
				if(!TextUtils.isEmpty(timelimitText.getText().toString())){
					loginPre.addCourseMember(userid,kechengid,timeId);
				}else {
					loginPre.addCourseMember(userid,kechengid,"");
				}
				break;
			case R.id.ll_kecheng_limitdate:
				// 时间限额
				if(!TextUtils.isEmpty(kechengText.getText().toString())){
					pop_v();
					dialogPeisong.show();
				}else {
					ToastUtils.show("请先选择课程");
				}

				break;
			case R.id.ll_kecheng_select:{
				// 选择课程
				Bundle bundle=new Bundle();
				bundle.putString("sousuo","");
				// The course search receives the chosen user's id as xueyuanid, so a user must be
				// selected first.
				if(!TextUtils.isEmpty(userText.getText().toString())){
					bundle.putString("xueyuanid",userid);
					gotoActivityForResult(SousuoKechengListActivity.class,bundle,101);
				}else {
					ToastUtils.show("请先选择用户");
				}

			} break;
			case R.id.ll_user_select:
				// 选择用户
				gotoActivityForResult(SousuoUserListActivity.class,null,102);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without RESULT_OK, such as a search the user backed out of, leave all selections
		// unchanged.
		if(resultCode == RESULT_OK&&requestCode==101){
			kechengText.setText(data.getStringExtra("kechengname"));
			kechengid=data.getStringExtra("kechengid");
			loginPre.getGoumaiTime(kechengid);
			timelimitText.setText("");
		}else if(resultCode == RESULT_OK&&requestCode==102){
			userText.setText(data.getStringExtra("username"));
			userid=data.getStringExtra("userid");
		}
	}

	@Override
	public void onFaild(int statusCode, boolean is, Throwable error) {
		super.onFaild(statusCode, is, error);
		dismissDialog();
	}

	@Override
	public void success(Object data, int type) {
		super.success(data, type);
		dismissDialog();
		switch (type){
			case 304:{
				// 开通课程
				handleCourseOpened(data);
			} break;
			case 255:{// 购买课时
				handleTimeList(data);
			} break;
		}
	}

	private void handleCourseOpened(Object data) {
		BaseBean bean = (BaseBean) data;
		if(bean.isSuccess()){
			UIUtils.showToastSafe("已成功开通该课程");
			finish();
		}else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	/**
	 * 处理获取时间列表
	 * @param data
	 */
	private void handleTimeList(Object data) {
		KechengTimeBean bean=(KechengTimeBean) data;
		if(bean.isSuccess()){
			kaquanList.clear();
			kaquanList.addAll(bean.getResult());
			// The grid inside the dialog shares kaquanList with the adapter, so refreshing the
			// adapter shows the new course's durations.
			kaquanAdapter.notifyDataSetChanged();
		}else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	/**
	 * 创建或重置底部时长选择弹窗
	 */
	public void pop_v(){
		// The first call inflates the bottom dialog and wires its close button and grid; later
		// calls reuse it and only clear the selection and the price and gift labels.
		if(dialogPeisong == null){
			View inflate = LayoutInflater.from(this).inflate(R.layout.popup_jiaofei_jilu2, null);
			dialogPeisong = new Dialog(this, R.style.ActionSheetDialogStyle);
			dialogPeisong.setContentView(inflate);
			dialogPeisong.getWindow().setGravity(Gravity.BOTTOM);
			final TextView price=(TextView) inflate.findViewById(R.id.price);
			final TextView huodong=(TextView) inflate.findViewById(R.id.huodong);
			GridView listView=(GridView) inflate.findViewById(R.id.listView);
			LinearLayout linear=(LinearLayout) inflate.findViewById(R.id.linear);
			//点击取消
			ImageView closebtn=(ImageView) inflate.findViewById(R.id.closebtn);
			closebtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialogPeisong.dismiss();
				}
			});
			//选择时间
			kaquanAdapter=new KechengTime2Adapter(kaquanList);
			listView.setAdapter(kaquanAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					kaquanAdapter.setNum(i);
					// The adapter's selection is set and then read back. That entry fills the row
					// text (duration followed by price and the unit), the dialog's price and gift
					// labels, and the three fields used on submit.
					timelimitText.setText(kaquanList.get(kaquanAdapter.getNum()).getDuration()+kaquanList.get(kaquanAdapter.getNum()).getPrice()+"优点");
					price.setText(kaquanList.get(kaquanAdapter.getNum()).getPrice()+"优点");
					huodong.setText(kaquanList.get(kaquanAdapter.getNum()).getGift());
					timeId=kaquanList.get(kaquanAdapter.getNum()).getId();
					timePrice=kaquanList.get(kaquanAdapter.getNum()).getPrice()+"";
					timeGift=kaquanList.get(kaquanAdapter.getNum()).getGift()+"";
				}
			});

			LjUtils.setWidth_v(this,linear,100,0);
		}else{
			// setNum(-1) clears the highlighted option; timeId itself keeps its last value.
			kaquanAdapter.setNum(-1);
			TextView price=(TextView) dialogPeisong.findViewById(R.id.price);
			TextView huodong=(TextView) dialogPeisong.findViewById(R.id.huodong);
			price.setText("优点");
			huodong.setText("");
		}
	}

	/**
	 * Opens a date picker anchored to the bottom of the screen and sized from the screen's pixel
	 * dimensions.
	 */
	public void getDate(){
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;// 屏幕宽（像素，如：480px）
		int screenHeight = dm.heightPixels;
		int date[]=getYMDArray("","-");
		BirthDateDialog birthDateDialog=new BirthDateDialog(this,new BirthDateDialog.PriorityListener() {

			// The picker callback writes today's date, formatted yyyy-MM-dd, into timelimitText.
			@Override
			public void refreshPriorityUI(String proName,String cityName,String districtName) {
				String timemonth=proName+"-"+cityName+"-"+districtName;
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				String end   = formatter.format(new Date());
				timelimitText.setText(end);
			}
		},date[0],date[1],date[2],screenWidth, screenHeight,"");
		Window mdialogWindow = birthDateDialog.getWindow();
		mdialogWindow.setGravity(Gravity.BOTTOM);
		mdialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
		birthDateDialog.setCancelable(true);
		birthDateDialog.show();
	}

	/**
	 * Splits dateStr on target (String.split treats it as a regex) and parses each part into the
	 * slots from 0 upward; for example "7-8" with "-" gives {7, 8, 0, 0, 0}. Null or empty input
	 * returns all zeros. Non-numeric parts throw NumberFormatException, and more than five parts
	 * overrun the array.
	 */
	public static int[] getYMDArray(String dateStr, String target) {
		int [] ymd = {0, 0, 0, 0, 0};
		if (dateStr!=null  &&  dateStr.length() > 0) {
			String[] dateArray = dateStr.split(target);
			int index=0;
			for(String str : dateArray) {
				ymd[index++] = Integer.valueOf(str);
			}
		}
		return ymd;
	}
}
