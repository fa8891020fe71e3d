package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.shufa.bean.BeanVersion;
import com.dalvirex.shufa.bean.CeshiBean;
import com.dalvirex.shufa.bean.CeshiNewBean;
import com.dalvirex.shufa.bean.DakaBean;
import com.dalvirex.shufa.bean.Dingwei2Bean;
import com.dalvirex.shufa.bean.Dingwei3Bean;
import com.dalvirex.shufa.bean.DingweiBean;
import com.dalvirex.shufa.bean.GuangGaoBean;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.bean.MyInfo2Bean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.MyJiangZhuangListBean;
import com.dalvirex.shufa.bean.MyStudyInfoBean;
import com.dalvirex.shufa.bean.MyXszBean;
import com.dalvirex.shufa.bean.NianjiBean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.bean.ShareImgBean;
import com.dalvirex.shufa.bean.ShebeiBean;
import com.dalvirex.shufa.bean.VersionAndroidBean;
import com.dalvirex.shufa.bean.YsfYzmBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.io.File;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre {
	private String registSource = "0";

	public LoginPre(GActivityCallback activityCallback) {
		super(activityCallback);
	}

	// 获取版本号
	public void getVersion() {
		final String url = "http://203.0.113.10:7070/APP/api/app/getAppVersion";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("appId", "YOUR_APP_ID");
		requestParams.addBodyParameter("versionNo", "99");
		post(requestParams, 10001, BeanVersion.class);

	}

	// 获取广告
	public void getGuangGao() {
		final String url = "http://m.calligraphy.example/handWriting/api/main/getGuangGao";
		RequestParams requestParams = new RequestParams(url);
		post(requestParams, 283, GuangGaoBean.class);

	}

	// 获取版本号
	public void getVersionAndroid() {
		final String url = "http://m.calligraphy.example/handWriting//api/work/getVersionAndroid";

		RequestParams requestParams = new RequestParams(url);
		post(requestParams, 284, VersionAndroidBean.class);

	}

	/**
	 * 登录
	 * 
	 * @param phone
	 * @param pswd
	 */
	public void login(String phone, String pswd) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "authorize";
		RequestParams requestParams = new RequestParams(url);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		String device_name = (String) SharePreferencesUtils.get("device_name",
				device_id);
		String device_model = (String) SharePreferencesUtils.get("device_model",
				device_id);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", pswd);
		requestParams.addBodyParameter("device_id", device_id);
		requestParams.addBodyParameter("device_name", device_name);
		requestParams.addBodyParameter("device_model", device_model);
		requestParams.addBodyParameter("grant_type", "password");
		requestParams.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		requestParams.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(requestParams, 101, LoginBean.class);
	}

	// 手机快速登录
	public void phoneLogin(String phone, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/phoneFast";
		RequestParams requestParams = new RequestParams(url);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		String device_name = (String) SharePreferencesUtils.get("device_name",
				device_id);
		String device_model = (String) SharePreferencesUtils.get("device_model",
				device_id);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("code", code);
		requestParams.addBodyParameter("device_id", device_id);
		requestParams.addBodyParameter("device_name", device_name);
		requestParams.addBodyParameter("registSource", registSource);
		requestParams.addBodyParameter("device_model", device_model);
		requestParams.addBodyParameter("grant_type", "password");
		requestParams.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		requestParams.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(requestParams, 250, LoginBean.class);
	}

	// 快速登录后设置密码
	public void settingPassword(String phone, String pswd) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/settingPassword";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("registSource", registSource);
		requestParams.addBodyParameter("password", pswd);
		post(requestParams, 251, BaseBean.class);
	}

	// 公众号登录绑定
	public void denglubangding() {
		String url = "http://m.calligraphy.example:8080/fx/api/";
		url += "gongzhonghao/denglubangding";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("userid", access_id);
		requestParams.addBodyParameter("shebei_id", device_id);
		post(requestParams, 249, BaseBean.class);
	}

	// 公众号账户绑定
	public void bangdingzhanghu() {
		String url = "http://m.calligraphy.example:8080/fx/api/";
		url += "gongzhonghao/bangdingzhanghu";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("shebei_id", device_id);
		post(requestParams, 249, BaseBean.class);
	}

	// 公众号邀请设备
	public void yaoqingshebei(String  mastrKey) {
		String url = "http://m.calligraphy.example:8080/fx/api/";
		url += "gongzhonghao/yaoqingshebei";
		RequestParams requestParams = new RequestParams(url);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("mastrKey", mastrKey);
		requestParams.addBodyParameter("shebei_id", device_id);
		requestParams.addBodyParameter("shebei", "android");
		post(requestParams, 249, BaseBean.class);
	}

	// 退出登录
	public void logOut() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/logout";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		post(requestParams, 105, BaseBean.class);
	}

	// 注册
	public void signUp(String phone, String pswd, String phone2) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/phoneRegister";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", pswd);
		if (!"".equals(phone2)) {
			requestParams.addBodyParameter("tjrPhone", phone2);
		}
		post(requestParams, 104, BaseBean.class);
	}

	// 任务恢复
	public void getTaskRecover(String task_id) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "franchisee/taskRecovery";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("task_id", task_id);
		post(requestParams, 323, BaseBean.class);
	}

	// 获取验证码
	public void getYanzhengma(String phone, String type, String status) {
		// 验证码接口
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("huadong", status);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("type", type);
		post(requestParams, 106, BaseBean.class);
	}

	public void getYanzhengma3(String phone, String type, String status, String areCode) {
		// 验证码接口
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("huadong", status);
		requestParams.addBodyParameter("areCode", areCode);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("type", type);
		post(requestParams, 106, BaseBean.class);
	}

	public void getYanzhengma2(String phone, String status) {
		// 验证码接口
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getPhoneVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("huadong", status);
		post(requestParams, 204, YsfYzmBean.class);
	}

	public void getYanzhengma4(String phone, String status, String areCode) {
		// 验证码接口
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getPhoneVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("huadong", status);
		requestParams.addBodyParameter("areCode", areCode);
		post(requestParams, 204, YsfYzmBean.class);
	}

	public void yzYanzhengma(String phone, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/memberCheckCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("code", code);
		post(requestParams, 109, BaseBean.class);
	}

	// 忘记密码
	public void forget(String phone, String pswd) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/resetPwd";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", pswd);
		post(requestParams, 107, BaseBean.class);
	}

	// 修改密码
	public void changePwd(String oldPwd, String newPwd) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/changePwd";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");

		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("oldPassword", oldPwd);
		requestParams.addBodyParameter("newPassword", newPwd);
		post(requestParams, 108, BaseBean.class);
	}

	// 修改手机
	public void changePhone(String phone, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/changePhone";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");

		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("code", code);

		post(requestParams, 124, BaseBean.class);
	}

	// 上传推送 channel_id
	public void refreshChannelId() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/refreshChannelId";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String deviceToken = (String) SharePreferencesUtils.get("deviceToken",
				"");
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("channel_id", deviceToken);
		requestParams.addBodyParameter("deviceId", device_id);
		post(requestParams, 212, BaseBean.class);
	}

	// 设备列表
	public void getDeviceList() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/other/getMyLoginDeviceList";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		post(requestParams, 207, ShebeiBean.class);

	}

	// 删除设备
	public void delDevice(String id) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/other/deleteMyLoginDevice";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("deviceId", device_id);
		requestParams.addBodyParameter("id", id);
		post(requestParams, 208, BaseBean.class);

	}

	// 第三方登录第一步
	public void diSanfangSign(String type, String openID, String name,
			String imgUrl) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "thirdPartyAuthorize";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("loginType", type);
		params.addBodyParameter("headImg", imgUrl);
		params.addBodyParameter("nickName", name);
		params.addBodyParameter("thirdUserId", openID);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		String device_name = (String) SharePreferencesUtils.get("device_name",
				"");
		String device_model = (String) SharePreferencesUtils.get("device_model",
				"");
		params.addBodyParameter("device_id", device_id);
		params.addBodyParameter("device_name", device_name);
		params.addBodyParameter("device_model", device_model);
		params.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		params.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(params, 196, LoginBean.class);
	}

	// 第三方绑定手机
	public void phoneAuthorize(String phone, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "phoneAuthorize";
		RequestParams params = new RequestParams(url);
		String accessId = (String) SharePreferencesUtils.get("uid2", "");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("code", code);

		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		String device_name = (String) SharePreferencesUtils.get("device_name",
				device_id);
		String device_model = (String) SharePreferencesUtils.get("device_model",
				device_id);
		params.addBodyParameter("device_id", device_id);
		params.addBodyParameter("device_name", device_name);
		params.addBodyParameter("device_model", device_model);
		post(params, 205, LoginBean.class);

	}

	// 第三方綁定手机设置密码
	public void phoneAuthorize2(String phone, String password, String phone2) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "phoneAuthorizeBindPassWord";
		RequestParams params = new RequestParams(url);
		String accessId = (String) SharePreferencesUtils.get("uid2", "");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("phone", phone);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		String device_name = (String) SharePreferencesUtils.get("device_name",
				device_id);
		String device_model = (String) SharePreferencesUtils.get("device_model",
				device_id);
		params.addBodyParameter("device_id", device_id);
		params.addBodyParameter("device_name", device_name);
		params.addBodyParameter("device_model", device_model);
		params.addBodyParameter("registSource", registSource);
		params.addBodyParameter("password", password);
		if (!"".equals(phone2)) {
			params.addBodyParameter("tjrPhone", phone2);
		}
		post(params, 205, LoginBean.class);

	}

	public void phoneConfirmAuthorize(String type, String openID, String name,
			String imgUrl, String phoneStrng, String phone, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "phoneConfirmAuthorize";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("loginType", type);
		params.addBodyParameter("headImg", imgUrl);
		params.addBodyParameter("nickName", name);
		params.addBodyParameter("thirdUserId", openID);
		params.addBodyParameter("device_id", phoneStrng);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("code", code);
		params.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		params.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(params, 198, LoginBean.class);
	}

	// 第三方绑定手机
	public void diSanfangBindPhone(String type, String openID, String name,
			String imgUrl, String phoneStrng, String phone, String code,
			String phone2) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "phoneAuthorize";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("loginType", type);
		params.addBodyParameter("headImg", imgUrl);
		params.addBodyParameter("nickName", name);
		params.addBodyParameter("thirdUserId", openID);
		params.addBodyParameter("device_id", phoneStrng);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("code", code);
		if (!"".equals(phone2)) {
			params.addBodyParameter("tjrPhone", phone2);
		}
		params.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		params.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(params, 197, LoginBean.class);
	}

	// 获取个人信息
	public void getMemeberInfo() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getMemberInfo";
		RequestParams requestParams = getParamas(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String unicode = (String) SharePreferencesUtils.get("code", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("uniqueCode", "0");

		post(requestParams, 110, MyInfoBean.class);
	}

	public void getMemeberInfo2(String accessId, String code) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getMemberInfo";
		RequestParams requestParams = getParamas(url);

		requestParams.addBodyParameter("access_id", accessId);
		requestParams.addBodyParameter("uniqueCode", "0");
		post(requestParams, 110, MyInfoBean.class);

	}

	//首页
	public void getMyFirstPageInfo() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/other/getMyFirstPageInfo";
		RequestParams requestParams = getParamas(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String unicode = (String) SharePreferencesUtils.get("code", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("uniqueCode", "0");
		post(requestParams, 156, MyInfo2Bean.class);
	}
	
	//个人书法学习信息
	public void getMemberStudyInfo() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "sign/getMemberStudyInfo";
		RequestParams requestParams = getParamas(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String unicode = (String) SharePreferencesUtils.get("code", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("uniqueCode", "0");
		post(requestParams, 335, MyStudyInfoBean.class);
	}
	

	// 更新个人信息
	public void modifyInfo(File fileName,String nickName, String sex, String pro,
			String city, String county, String school, String grade,
			String bj) {

		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/updMemberInfo";
		RequestParams requestParams = getParamas(url);
		String unicode = (String) SharePreferencesUtils.get("code", "");
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("uniqueCode", "0");
		if(fileName != null){
			requestParams.addBodyParameter("headImage",fileName);
		}
		requestParams.addBodyParameter("nickName", nickName);
		requestParams.addBodyParameter("sex", sex);
		requestParams.addBodyParameter("provinceId", pro);
		requestParams.addBodyParameter("cityId", city);
		requestParams.addBodyParameter("countyId", county);
		requestParams.addBodyParameter("school", school);
		requestParams.addBodyParameter("grade", grade);
		requestParams.addBodyParameter("classRoom", bj);
		post(requestParams, 111, BaseBean.class);
	}

	// 更新个人信息
	public void modifyInfo2(String accessId, File fileName,String nickName, String sex, String pro,
			String city, String county, String school, String grade,
			String bj) {

		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/updMemberInfo";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("access_id", accessId);
		requestParams.addBodyParameter("uniqueCode", "0");
		if(fileName != null){
			requestParams.addBodyParameter("headImage",fileName);
		}
		requestParams.addBodyParameter("nickName", nickName);
		requestParams.addBodyParameter("sex", sex);
		requestParams.addBodyParameter("provinceId", pro);
		requestParams.addBodyParameter("cityId", city);
		requestParams.addBodyParameter("countyId", county);
		requestParams.addBodyParameter("school", school);
		requestParams.addBodyParameter("grade", grade);
		requestParams.addBodyParameter("classRoom", bj);
		post(requestParams, 111, BaseBean.class);
	}
	
	public void studentIdCard() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/studentIdCard";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 268, MyXszBean.class);
	}

	public void getHardWorkByMemberId() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "cssinterface/getHardWorkByMemberId";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 376, MyJiangZhuangListBean.class);
	}

	// 提供测试书法面量
	public void schoolTest(File imgUrl, String type) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/schoolTest";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		requestParams.addBodyParameter("images", imgUrl);
		requestParams.addBodyParameter("type", type);
		post(requestParams, 257, BaseBean.class);
	}

	// 获取测试书法面量 原
	public void getSchoolTest() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getSchoolTest";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 258, CeshiBean.class); 
	}

	// 获取测试书法面量 新
	public void getSchoolTestNew() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getSchoolTestNew";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 350, CeshiNewBean.class); 
	}

	// 奖励面量
	public void shareCredit(String type) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/shareCredit";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		requestParams.addBodyParameter("type", type);
		post(requestParams, 259, BaseBean.class);
	}
		// 邀请图片
		public void getImage(String type) {
			String url = "http://m.calligraphy.example/handWriting/";
			url += "task/getImage";
			RequestParams requestParams = getParamas(url);
			String uid = (String) SharePreferencesUtils.get("uid", "");
			requestParams.addBodyParameter("access_id", uid);
			requestParams.addBodyParameter("type", type);
			post(requestParams, 280, ShareImgBean.class);
		}

	// 每日打卡
	public void spreadInfo() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/spreadInfo";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 260, DakaBean.class);
	}

	// 获取省份
	public void getSheng() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getAllProvince";
		RequestParams requestParams = getParamas(url);
		post(requestParams, 118, DingweiBean.class);
	}

	// 获取城市
	public void getShi(String id) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getCityByProvinceId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("provinceId", id);
		post(requestParams, 119, Dingwei2Bean.class);
	}

	// 获取县
	public void getXian(String id) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getCountyByCityId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("cityId", id);
		post(requestParams, 120, Dingwei3Bean.class);
	}

	// 获取学校
	public void getSchool(String countyId) {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getSchoolByCountyId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("countyId", countyId);
		post(requestParams, 121, SchoolBean.class);
	}

	// 获取年级
	public void getNianjiList() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getGradeList";
		RequestParams requestParams = getParamas(url);
		post(requestParams, 122, NianjiBean.class);
	}

	// 获取班级
	public void getBanjiList() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getClassRoomList";
		RequestParams requestParams = getParamas(url);
		post(requestParams, 123, NianjiBean.class);
	}

}
