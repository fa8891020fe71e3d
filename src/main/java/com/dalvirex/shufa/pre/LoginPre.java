/*
 * Builds and sends the app's HTTP requests. Each public method fills an xUtils RequestParams with
 * form body fields and passes it to the inherited post, together with an integer request code and
 * the bean class the response should be parsed into. Most methods read the signed-in user's id
 * from SharePreferencesUtils under the key uid and send it as access_id, so they rely on an
 * earlier login having stored it; when it is absent, an empty string is sent. No method waits for
 * or returns a result. Outcomes arrive through the success and onFaild overrides, which run the
 * BasePre handling first and then forward the data and code to the inherited callback. Several
 * request codes are shared by more than one method.
 */
package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BaseBean2;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.GetEvaluationDetailsByTaskIdBean;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXq4Bean;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXqBean;
import com.dalvirex.shufa.bean.AddEvaluationBean;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.bean.Banji2Bean;
import com.dalvirex.shufa.bean.Banji3Bean;
import com.dalvirex.shufa.bean.BanjiBean;
import com.dalvirex.shufa.bean.BanjiCity2Bean;
import com.dalvirex.shufa.bean.BanjiCityBean;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.BeanVersion;
import com.dalvirex.shufa.bean.BjSsBean;
import com.dalvirex.shufa.bean.CampusTeacherBean;
import com.dalvirex.shufa.bean.CartGoodsListBean;
import com.dalvirex.shufa.bean.CeshiBean;
import com.dalvirex.shufa.bean.CeshiNewBean;
import com.dalvirex.shufa.bean.CheckLogisticsBean;
import com.dalvirex.shufa.bean.CourseSousuoListBean;
import com.dalvirex.shufa.bean.CzLjBean;
import com.dalvirex.shufa.bean.DakaBean;
import com.dalvirex.shufa.bean.DatiBean;
import com.dalvirex.shufa.bean.Dingwei2Bean;
import com.dalvirex.shufa.bean.Dingwei3Bean;
import com.dalvirex.shufa.bean.DingweiBean;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.bean.DizhiBean;
import com.dalvirex.shufa.bean.DouyinBean;
import com.dalvirex.shufa.bean.DouyinCommentBean;
import com.dalvirex.shufa.bean.ExchangeDetailsBean;
import com.dalvirex.shufa.bean.FanganListBean;
import com.dalvirex.shufa.bean.GcList2Bean;
import com.dalvirex.shufa.bean.GcListBean;
import com.dalvirex.shufa.bean.GcXqBean;
import com.dalvirex.shufa.bean.GetAverageBean;
import com.dalvirex.shufa.bean.GetCampusListBean;
import com.dalvirex.shufa.bean.GetClassByAccessIdBean;
import com.dalvirex.shufa.bean.GetClassListBean;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.bean.GetEducationalDataBean;
import com.dalvirex.shufa.bean.GetEvaluationListBean;
import com.dalvirex.shufa.bean.GetHardWorkListBean;
import com.dalvirex.shufa.bean.GetMemberAddressListBean;
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.bean.GetSmsCountryListBean;
import com.dalvirex.shufa.bean.GetStudentCardBean;
import com.dalvirex.shufa.bean.GetWoDeJinBuPaiHangBangBean;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.bean.GongZuoTongJiBean;
import com.dalvirex.shufa.bean.GoodPingjiaBean;
import com.dalvirex.shufa.bean.GuangGaoBean;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.bean.HomeShareDetail2Bean;
import com.dalvirex.shufa.bean.HomeShareDetailBean;
import com.dalvirex.shufa.bean.HomeShareListBean;
import com.dalvirex.shufa.bean.HotSsBean;
import com.dalvirex.shufa.bean.InvitationRulesBean;
import com.dalvirex.shufa.bean.JiHuoYhqBean;
import com.dalvirex.shufa.bean.JiaoliuListBean;
import com.dalvirex.shufa.bean.JlDtXqBean;
import com.dalvirex.shufa.bean.JlXuefenBean;
import com.dalvirex.shufa.bean.KanjiaBean;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.KcSaoDuiHuanBean;
import com.dalvirex.shufa.bean.KcSaomiaoBean;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.bean.KcXqMulu23Bean;
import com.dalvirex.shufa.bean.KcXqMulu24Bean;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.bean.KcXqPingjiaBean;
import com.dalvirex.shufa.bean.KcYinpinBean;
import com.dalvirex.shufa.bean.KcZhiboBean;
import com.dalvirex.shufa.bean.KeChengOrerXqBean;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.KechengTabBean;
import com.dalvirex.shufa.bean.KechengTimeBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.bean.LearningCurrencyBean;
import com.dalvirex.shufa.bean.LingquBean;
import com.dalvirex.shufa.bean.ListByNKCourseBean;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.bean.MYCourseJobListBean;
import com.dalvirex.shufa.bean.MemberSousuoListBean;
import com.dalvirex.shufa.bean.MianfeiBean;
import com.dalvirex.shufa.bean.MyHarvestBean;
import com.dalvirex.shufa.bean.MyHiGouListBean;
import com.dalvirex.shufa.bean.MyInfo2Bean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.MyInvitationRulesBean;
import com.dalvirex.shufa.bean.MyJiangZhuangListBean;
import com.dalvirex.shufa.bean.MyProgressListBean;
import com.dalvirex.shufa.bean.MySalaryDetailsBean;
import com.dalvirex.shufa.bean.MyStudentsByTaskClassIdBean;
import com.dalvirex.shufa.bean.MyStudyInfoBean;
import com.dalvirex.shufa.bean.MyXszBean;
import com.dalvirex.shufa.bean.MyYejiBean;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.bean.NianjiBean;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.bean.OneClickLoginBean;
import com.dalvirex.shufa.bean.OpenClassLogListBean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.bean.OrderTj2Bean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.bean.OrerListBean;
import com.dalvirex.shufa.bean.OrerXqBean;
import com.dalvirex.shufa.bean.PageSignBean;
import com.dalvirex.shufa.bean.PerFormanceBean;
import com.dalvirex.shufa.bean.PinbanBean;
import com.dalvirex.shufa.bean.Pinglun2Bean;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.bean.PlayAuthBean;
import com.dalvirex.shufa.bean.Qunzu2Bean;
import com.dalvirex.shufa.bean.QunzuBean;
import com.dalvirex.shufa.bean.RongImBean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.bean.SelectInvoiceBean;
import com.dalvirex.shufa.bean.ShareImgBean;
import com.dalvirex.shufa.bean.ShebeiBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.bean.ShopBean;
import com.dalvirex.shufa.bean.ShopTjBean;
import com.dalvirex.shufa.bean.ShopXqBean;
import com.dalvirex.shufa.bean.SousuoListBean;
import com.dalvirex.shufa.bean.StudyPlayBean;
import com.dalvirex.shufa.bean.StudyUnitBean;
import com.dalvirex.shufa.bean.SuCaiXiaZaiBean;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.bean.TeacherFenhongDataBean;
import com.dalvirex.shufa.bean.TeacherFenhongListBean;
import com.dalvirex.shufa.bean.TeachingPlanBean;
import com.dalvirex.shufa.bean.TkListBean;
import com.dalvirex.shufa.bean.TopLunboBean;
import com.dalvirex.shufa.bean.VersionAndroidBean;
import com.dalvirex.shufa.bean.VideoFankuiBean;
import com.dalvirex.shufa.bean.VipInfo2Bean;
import com.dalvirex.shufa.bean.VipInfo3Bean;
import com.dalvirex.shufa.bean.VipInfoBean;
import com.dalvirex.shufa.bean.XiaofeiLjBean;
import com.dalvirex.shufa.bean.XjClassBean;
import com.dalvirex.shufa.bean.XtListBean;
import com.dalvirex.shufa.bean.XuefenJiangliDetailBean;
import com.dalvirex.shufa.bean.XuefenJiangliListBean;
import com.dalvirex.shufa.bean.XuefenJlBean;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.bean.Xuexi2Bean;
import com.dalvirex.shufa.bean.XuexiBean;
import com.dalvirex.shufa.bean.XuexiRiliBanjiBean;
import com.dalvirex.shufa.bean.XuexiRiliBean;
import com.dalvirex.shufa.bean.XunzListBean;
import com.dalvirex.shufa.bean.XunzXqBean;
import com.dalvirex.shufa.bean.YouhuiQBean;
import com.dalvirex.shufa.bean.YsfYzmBean;
import com.dalvirex.shufa.bean.ZbBanjiBean;
import com.dalvirex.shufa.bean.ZbTokenBean;
import com.dalvirex.shufa.bean.ZhiYingCampusDetailBean;
import com.dalvirex.shufa.bean.ZhiYingCampusListBean;
import com.dalvirex.shufa.bean.ZhiYingCampusTeacherListBean;
import com.dalvirex.shufa.bean.ZhiboYg2Bean;
import com.dalvirex.shufa.bean.ZhiboYgBean;
import com.dalvirex.shufa.bean.ZuoyeFBean;
import com.dalvirex.shufa.bean.ZuoyeJiluBean;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.bean.ZuoyeXqBean;
import com.dalvirex.shufa.bean.ZyZbanBean;
import com.dalvirex.shufa.inter.ReturnCode;
import com.dalvirex.shufa.inter.UrlData;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Presenter that gathers every API call the app makes. It extends BasePre, which supplies post,
 * getParamas and the callback field. None of those three are declared here, so they are inherited.
 */
public class LoginPre extends BasePre {
	/**
	 * Sent as registSource by phoneLogin, settingPassword and phoneAuthorize2. The field is
	 * private and never reassigned in this class, so each of those requests sends "0".
	 */
	private String registSource = "0";

	/**
	 * Hands the activity callback to BasePre. This class never assigns the callback field itself;
	 * the overrides near the end only read it.
	 */
	public LoginPre(GActivityCallback activityCallback) {
		super(activityCallback);
	}

	// 获取版本号
	public void getVersion() {
		// Unlike most methods here, this one builds RequestParams directly instead of calling
		// getParamas, and it uses its own base address. The appId and versionNo fields are fixed
		// literals, so the version sent is never read from the device.
		final String url = "http://203.0.113.10:7070/APP/api/app/getAppVersion";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("appId", "YOUR_APP_ID");
		requestParams.addBodyParameter("versionNo", "99");
		// This is the only five-digit request code in the class, so its BeanVersion result cannot
		// be confused with any other response.
		post(requestParams, 10001, BeanVersion.class);

	}

	// 获取广告
	public void getGuangGao() {
		// Sends no body fields, not even access_id, so the result does not depend on who is signed
		// in.
		final String url = "http://m.calligraphy.example/handWriting/api/main/getGuangGao";
		RequestParams requestParams = new RequestParams(url);
		// Code 283 is also used by getLiveNoticeNew with ZhiboYg2Bean, so a result under 283 may
		// be either bean type.
		post(requestParams, 283, GuangGaoBean.class);

	}

	// 获取版本号
	public void getVersionAndroid() {
		// Posts an empty body. Code 284 is shared with getTaskClassByclassId, whose result parses
		// into JlXuefenBean instead of VersionAndroidBean.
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
		// The api root and the authorize path are joined by concatenation. The other account
		// methods build their URLs the same way.
		String url = "https://m.calligraphy.example/handWriting/api/";
		url += "authorize";
		RequestParams requestParams = new RequestParams(url);
		// Device fields use layered defaults. With nothing stored, device_id is "1", and
		// device_name and device_model fall back to whatever device_id resolved to. Example: if
		// only device_id "abc" is stored, all three fields are sent as "abc".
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
		// Sends the grant_type "password" plus fixed client_id and client_secret fields alongside
		// the user's phone and password. The LoginBean result arrives under code 101.
		requestParams.addBodyParameter("grant_type", "password");
		requestParams.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		requestParams.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		post(requestParams, 101, LoginBean.class);
	}

	// 手机快速登录
	public void phoneLogin(String phone, String code) {
		// Uses the same device defaults as login, but authenticates with an SMS code instead of a
		// password. It also sends registSource, which is always "0".
		String url = "https://m.calligraphy.example/handWriting/api/";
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
		// grant_type carries the same "password" value that login sends, even though this request
		// identifies the user by code.
		requestParams.addBodyParameter("grant_type", "password");
		requestParams.addBodyParameter("client_id",
				"YOUR_CLIENT_ID");
		requestParams.addBodyParameter("client_secret",
				"YOUR_CLIENT_SECRET");
		// Parses into LoginBean like login, but under code 250, so a caller can route quick login
		// separately from password login.
		post(requestParams, 250, LoginBean.class);
	}

	// 快速登录后设置密码
	public void settingPassword(String phone, String pswd) {
		// Sends no access_id; the account is identified only by phone. The new password and
		// registSource go with it, and the result is a plain BaseBean under 251.
		String url = "https://m.calligraphy.example/handWriting/api/";
		url += "member/settingPassword";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("registSource", registSource);
		requestParams.addBodyParameter("password", pswd);
		post(requestParams, 251, BaseBean.class);
	}

	// 公众号登录绑定
	public void denglubangding() {
		// Uses a different base path from the main API. The stored uid is sent under the key
		// userid, whereas bangdingzhanghu sends the same value as access_id. device_id defaults to
		// "1" when absent.
		String url = "https://m.calligraphy.example:8080/fx/api/";
		url += "gongzhonghao/denglubangding";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		requestParams.addBodyParameter("userid", access_id);
		requestParams.addBodyParameter("shebei_id", device_id);
		// Shares code 249 and BaseBean with bangdingzhanghu and yaoqingshebei, so the code alone
		// does not say which of the three calls finished.
		post(requestParams, 249, BaseBean.class);
	}

	// 公众号账户绑定
	public void bangdingzhanghu() {
		// Identical to denglubangding except for the endpoint path and the key name: uid goes out
		// as access_id here.
		String url = "https://m.calligraphy.example:8080/fx/api/";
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
		// Sends the caller's mastrKey, this device's stored id and the fixed tag "android". No
		// user id is included in this request.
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
		// Sends only access_id. Nothing here clears uid or any other stored preference, so
		// resetting local login state is left to the caller.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/logout";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		post(requestParams, 105, BaseBean.class);
	}

	// 注册
	public void signUp(String phone, String pswd, String phone2) {
		// Registers with phone and password only. No device fields, client credentials or
		// registSource are sent, unlike the login calls.
		String url = "https://m.calligraphy.example/handWriting/api/";
		url += "member/phoneRegister";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", pswd);
		// tjrPhone is added only when phone2 is not exactly "". A null phone2 is not equal to "",
		// so null is passed on to addBodyParameter. Example: "" sends two fields, while any other
		// non-null value sends three.
		if (!"".equals(phone2)) {
			requestParams.addBodyParameter("tjrPhone", phone2);
		}
		post(requestParams, 104, BaseBean.class);
	}

	// 任务恢复
	public void getTaskRecover(String task_id) {
		// Sends the stored uid with the given task_id; the result is a BaseBean under 323.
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
		// Sends the status argument under the key huadong, together with phone and type.
		// getYanzhengma3 is the same request plus areCode, and both report under code 106.
		url += "member/getVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("huadong", status);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("type", type);
		post(requestParams, 106, BaseBean.class);
	}

	/**
	 * Same endpoint, bean and code 106 as getYanzhengma, with one extra field: areCode, passed
	 * through as given.
	 */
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

	/**
	 * Targets a different verification endpoint from getYanzhengma. It sends no type field and
	 * parses into YsfYzmBean under code 204.
	 */
	public void getYanzhengma2(String phone, String status) {
		// 验证码接口
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getPhoneVerificationCode";
		RequestParams requestParams = new RequestParams(url);
		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("huadong", status);
		post(requestParams, 204, YsfYzmBean.class);
	}

	/**
	 * getYanzhengma2 plus areCode. Both use the same endpoint, bean and code 204, so both variants
	 * land in the same handler.
	 */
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

	/**
	 * Sends phone and code with no access_id. The outcome is only a BaseBean under 109, with no
	 * token or profile returned.
	 */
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
		// Sends only phone and the new password. No verification code and no access_id go into
		// this request.
		String url = "https://m.calligraphy.example/handWriting/api/";
		url += "member/resetPwd";
		RequestParams requestParams = new RequestParams(url);

		requestParams.addBodyParameter("phone", phone);
		requestParams.addBodyParameter("password", pswd);
		post(requestParams, 107, BaseBean.class);
	}

	// 修改密码
	public void changePwd(String oldPwd, String newPwd) {
		// Identifies the user by the stored uid and passes both passwords through unchanged. No
		// comparison or length check happens on the client.
		String url = "https://m.calligraphy.example/handWriting/api/";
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
		// Sends the stored uid, the new phone and its SMS code; the result is a BaseBean under
		// 124.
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
		// Reports the push token stored under deviceToken as channel_id; a missing token is sent
		// as "". The device id goes under the camel-case key deviceId rather than device_id as in
		// the login calls.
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
		// Lists the devices logged into the current account; the result is ShebeiBean under 207.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/other/getMyLoginDeviceList";
		RequestParams requestParams = new RequestParams(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		post(requestParams, 207, ShebeiBean.class);

	}

	// 删除设备
	public void delDevice(String id) {
		// The id argument picks the entry to remove. deviceId is always this device's own stored
		// id (default "1"), whichever entry is being deleted.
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
		// First step of third-party sign-in. It sends the provider's user id, nickname and avatar
		// with loginType and fixed client credentials.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "thirdPartyAuthorize";
		RequestParams params = new RequestParams(url);
		params.addBodyParameter("loginType", type);
		params.addBodyParameter("headImg", imgUrl);
		params.addBodyParameter("nickName", name);
		params.addBodyParameter("thirdUserId", openID);
		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		// Unlike login, device_name and device_model default to "" here rather than to the
		// resolved device_id.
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
		// Parses into LoginBean under 196. phoneConfirmAuthorize and diSanfangBindPhone report
		// under 198 and 197.
		post(params, 196, LoginBean.class);
	}

	// 第三方绑定手机
	public void phoneAuthorize(String phone, String code) {
		// Reads the access id from the preference key uid2, not uid, so it depends on a value
		// stored under that key beforehand. If that key is absent, access_id is sent as "".
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "phoneAuthorize";
		RequestParams params = new RequestParams(url);
		String accessId = (String) SharePreferencesUtils.get("uid2", "");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("code", code);

		String device_id = (String) SharePreferencesUtils.get("device_id", "1");
		// The device defaults follow login: name and model fall back to the resolved device_id.
		String device_name = (String) SharePreferencesUtils.get("device_name",
				device_id);
		String device_model = (String) SharePreferencesUtils.get("device_model",
				device_id);
		params.addBodyParameter("device_id", device_id);
		params.addBodyParameter("device_name", device_name);
		params.addBodyParameter("device_model", device_model);
		// Shares code 205 and LoginBean with phoneAuthorize2, so both binding paths arrive in one
		// handler.
		post(params, 205, LoginBean.class);

	}

	// 第三方綁定手机设置密码
	public void phoneAuthorize2(String phone, String password, String phone2) {
		// Uses the same uid2 source and device defaults as phoneAuthorize, but sends a password
		// and registSource instead of an SMS code.
		String url = "https://m.calligraphy.example/handWriting/api/";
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
		// The optional referrer phone follows the rule in signUp: it is skipped only for exactly
		// "".
		if (!"".equals(phone2)) {
			params.addBodyParameter("tjrPhone", phone2);
		}
		post(params, 205, LoginBean.class);

	}

	public void phoneConfirmAuthorize(String type, String openID, String name,
			String imgUrl, String phoneStrng, String phone, String code) {
		// Takes the device id from the phoneStrng argument instead of preferences, and sends no
		// device_name or device_model. The third-party profile and a phone and code pair travel in
		// one request.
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
		// The result is LoginBean under 198, distinct from the 196 of diSanfangSign and the 197 of
		// diSanfangBindPhone.
		post(params, 198, LoginBean.class);
	}

	// 第三方绑定手机
	public void diSanfangBindPhone(String type, String openID, String name,
			String imgUrl, String phoneStrng, String phone, String code,
			String phone2) {
		// Posts to the same phoneAuthorize path as phoneAuthorize, but with different fields: the
		// full third-party profile, the caller's device id and client credentials replace the uid2
		// access id. It reports under 197 instead of 205.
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
		// Referrer phone: added unless it is exactly "", so null still reaches addBodyParameter.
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
		// From here on, methods obtain their parameters from the inherited getParamas instead of
		// constructing RequestParams directly. Any setup getParamas performs therefore applies
		// only to these later requests.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getMemberInfo";
		RequestParams requestParams = getParamas(url);
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		String unicode = (String) SharePreferencesUtils.get("code", "");
		requestParams.addBodyParameter("access_id", access_id);
		// uniqueCode is sent as the literal "0", here and in every other method of this class that
		// sends it.
		requestParams.addBodyParameter("uniqueCode", "0");

		post(requestParams, 110, MyInfoBean.class);
	}

	/**
	 * Same endpoint and code 110 as getMemeberInfo, but for an explicit accessId instead of the
	 * stored uid. Both variants therefore arrive in the same handler.
	 */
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
		// Posts access_id and uniqueCode "0"; the result is MyInfo2Bean under 156.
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
		// Same two fields as getMyFirstPageInfo, but on a sign endpoint, parsed into
		// MyStudyInfoBean under 335.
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

		// Every profile field is sent on every call, empty or not; only the avatar is optional.
		// modifyInfo2 is the same request for an explicit access id.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/updMemberInfo";
		RequestParams requestParams = getParamas(url);
		String unicode = (String) SharePreferencesUtils.get("code", "");
		String access_id = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", access_id);
		requestParams.addBodyParameter("uniqueCode", "0");
		// headImage is attached as a File only when one is given. With null, the field is left out
		// and the request carries text fields only.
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

		// Same as modifyInfo, with the caller's accessId in place of the stored uid. Both share
		// code 111 and BaseBean.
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
	
	/**
	 * The result is MyXszBean under 268. finshOrCancel also uses 268, with a BaseBean.
	 */
	public void studentIdCard() {
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/studentIdCard";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 268, MyXszBean.class);
	}

	/**
	 * Sends only access_id; the result is MyJiangZhuangListBean under 376.
	 */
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
		// imgUrl is a File and is added unconditionally under the key images. A null argument is
		// therefore handed to addBodyParameter as is.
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
		// Older variant returning CeshiBean under 258. getSchoolTestNew hits a separate endpoint
		// and parses CeshiNewBean under 350.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getSchoolTest";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 258, CeshiBean.class); 
	}

	// 获取测试书法面量 新
	public void getSchoolTestNew() {
		// The newer test-data endpoint. It sends the same single field as getSchoolTest but uses a
		// different bean and code.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/getSchoolTestNew";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 350, CeshiNewBean.class); 
	}

	// 奖励面量
	public void shareCredit(String type) {
		// type is passed through unchanged. Code 259 is shared with addOrderOffline.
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
			// This path sits directly under the handWriting root rather than under its api segment
			// like the methods around it. The result is ShareImgBean under 280, a code shared with
			// getTaskList and getMyGroupListNew.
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
		// The result is DakaBean under 260. addClassMember also posts under 260, with a BaseBean.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "member/spreadInfo";
		RequestParams requestParams = getParamas(url);
		String uid = (String) SharePreferencesUtils.get("uid", "");
		requestParams.addBodyParameter("access_id", uid);
		post(requestParams, 260, DakaBean.class);
	}

	// 获取省份
	public void getSheng() {
		// Sends no fields. It starts a cascade: each step returns ids for the next call, from
		// province through getShi and getXian to getSchool, under codes 118 to 121.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getAllProvince";
		RequestParams requestParams = getParamas(url);
		post(requestParams, 118, DingweiBean.class);
	}

	// 获取城市
	public void getShi(String id) {
		// Second level of the cascade: a provinceId goes in and Dingwei2Bean comes out under 119.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getCityByProvinceId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("provinceId", id);
		post(requestParams, 119, Dingwei2Bean.class);
	}

	// 获取县
	public void getXian(String id) {
		// Third level: a cityId goes in and Dingwei3Bean comes out under 120.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getCountyByCityId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("cityId", id);
		post(requestParams, 120, Dingwei3Bean.class);
	}

	// 获取学校
	public void getSchool(String countyId) {
		// Last level: a countyId goes in and SchoolBean comes out under 121.
		String url = "http://m.calligraphy.example/handWriting/api/";
		url += "common/getSchoolByCountyId";
		RequestParams requestParams = getParamas(url);
		requestParams.addBodyParameter("countyId", countyId);
		post(requestParams, 121, SchoolBean.class);
	}

	// 获取年级
	public void getNianjiList() {
		// Sends no fields. Grades here and classes in getBanjiList both parse into NianjiBean,
		// under 122 and 123.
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
		// Same bean as getNianjiList, also with an empty body; only the path and code 123 differ.
		post(requestParams, 123, NianjiBean.class);
	}

    /**
     * 获取我的班级列表
     */

    public void getBanjiList2() {
        // Builds the request inline from the stored uid; the result is Nianji2Bean under 347.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/nkGroup/getMyGroupListNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 347, Nianji2Bean.class);
    }

    /**
     * 获取我的学校列表
     */

    public void getMySchools() {
        // Reuses SchoolBean, but under 349 rather than the 121 of getSchool. The two school lists
        // therefore reach different handlers.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/nkGroup/getMySchools");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 349, SchoolBean.class);
    }




    /**
     * 更新融云token
     */


    public void updateRongCloudToken() {
        // Asks the server to refresh the chat token for the stored uid; the result is RongImBean
        // under 244.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/updateRongCloudToken");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 244, RongImBean.class);
    }

    /**
     * 系统消息列表
     */


    public void getSysMsgList() {
        // The older message list, parsed as XtListBean under 157.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/getSysMsgList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 157, XtListBean.class);
    }

    /**
     * 系统消息列表New
     */


    public void getSysMsgListNew() {
        // Same bean as getSysMsgList but a separate endpoint and code 325.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/getSysMsgListNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 325, XtListBean.class);
    }



    /**
     * 将消息标记为已读
     */


    public void updateMsgs() {
        // Sends only access_id and no message ids.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/updateMsgs");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 326, BaseBean.class);
    }


    /**
     * 获取广场列表
     */

    public void getFirstPage(String provinceName,String cityName) {
        // Province and city names are sent as given, including empty strings; the result is
        // GcListBean under 125.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/dynamicInfo/getFirstPage");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));

        requestParams.addBodyParameter("provinceName", provinceName );
        requestParams.addBodyParameter("cityName", cityName );

        post(requestParams, 125, GcListBean.class);
    }


    /**
     * 获取学习信息
     */

    public void getXuexiInfo() {
        // Code 155 is shared with getMyCourseStudyInfoNew (Xuexi2Bean) and getMyCourseWorkList
        // (XuexiBean). A result under 155 can therefore be either bean type.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/study/getMyCourseStudyInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, XuexiBean.class);
    }

    /**
     * 获取学习信息New
     */

    public void getMyCourseStudyInfoNew() {
        // Same fields as getXuexiInfo, but the response parses into Xuexi2Bean while using the
        // same code 155.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/study/getMyCourseStudyInfoNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, Xuexi2Bean.class);
    }



    /**
     * 签到
     */

    public void memberSign() {
        // Sends only access_id. Code 263 is also used by signTask and statistics.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/addSign");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 263, BaseBean.class);
    }

    /**
     * 功课签到
     */

    public void signTask(String taskId) {
        // Adds taskId to the memberSign fields and reuses code 263 with BaseBean.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/signTask");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("taskId", taskId);
        post(requestParams, 263, BaseBean.class);
    }


    /**
     * 学分记录
     */

    public void creditRecord(String type,String page) {
        // Uses a fixed page size of 10. type and page are passed through as strings, so the caller
        // chooses the page.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/creditRecord");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("type", type);
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 254, XuefenJlBean.class);
    }


    /**
     * 学习情况日历
     */

    public void studySituation(String year,String month) {
        // year and month are sent as separate strings. The result is XuexiRiliBean under 262, a
        // code also used by getDownloadByPoolId.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting//api/member/studySituation");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));

        requestParams.addBodyParameter("year", year);
        requestParams.addBodyParameter("month", month);
        post(requestParams, 262, XuexiRiliBean.class);
    }

    /**
     * 获取功课排行日历
     */

    public void getTaskRanking(String year,String month) {
        // Sends the same fields and bean as studySituation, under 281, on a path outside the api
        // segment.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting//task/getTaskRanking");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));

        requestParams.addBodyParameter("year", year);
        requestParams.addBodyParameter("month", month);
        post(requestParams, 281, XuexiRiliBean.class);
    }



    /**
     * 按班级获取功课完成情况
     */

    public void getClassWorkFinish(String taskClassId,String year,String month) {
        // Adds taskClassId to the year and month pair; the result is XuexiRiliBanjiBean under 269.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting//api/member/studySituationDetais");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("taskClassId", taskClassId);
        requestParams.addBodyParameter("year", year);
        requestParams.addBodyParameter("month", month);
        post(requestParams, 269, XuexiRiliBanjiBean.class);
    }

    /**
     * 获取我的功课列表
     */

    public void getMyCourseWorkList() {
        // Shares code 155 and XuexiBean with getXuexiInfo, though it posts to a different
        // endpoint.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyCourseWorkList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, XuexiBean.class);
    }



    /**
     * 获取定制课程进度列表
     */

    public void findCustomEvolve(String type) {
        // Sends access_id and type; the result is DingzhiJinduBean under 235.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/nkCourseJobMember/findCustomEvolve");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("type", type);
        post(requestParams, 235, DingzhiJinduBean.class);
    }


    /**
     * 获取我的勋章列表
     */

    public void getMyMedalList(String page) {
        // Requests 100 records per page. getAllMedalList returns the same bean under 194, where
        // this call uses 193.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyMedalList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "100");
        post(requestParams, 193, XunzListBean.class);
    }


    /**
     * 获取勋章详情
     */

    public void getXunzXq(String medalId ,String memberMedalId,String orderNum) {
        // Identifies a medal by three values: medalId, memberMedalId and orderNum, all passed
        // through unchanged.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMedalDetailByMedalId");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("medalId", medalId);
        requestParams.addBodyParameter("memberMedalId", memberMedalId);
        requestParams.addBodyParameter("orderNum", orderNum);
        post(requestParams, 195, XunzXqBean.class);
    }



    /**
     * 获取全部勋章列表
     */

    public void getAllMedalList(String page) {
        // Same paging as getMyMedalList, but for the full medal catalogue, under code 194.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getAllMedalList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "100");
        post(requestParams, 194, XunzListBean.class);
    }


    /**
     * 获取我的订单列表
     */

    public void getMyGoodsOrderList(String type,String page ) {
        // The type argument is sent as status. Pages hold 10 orders.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/getMyGoodsOrderList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("status", type);
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 186, OrerListBean.class);
    }

    /**
     * 获取订单详情
     */

    public void getOrderXq(String orderId ) {
        // Looks up one goods order by orderId; the result is OrerXqBean under 187.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/getGoodsOrderByOrderId");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("orderId", orderId);
        post(requestParams, 187, OrerXqBean.class);
    }

    /**
     * 获取课程订单详情
     */

    public void getKeChengOrderXq(String orderId ) {
        // Course orders use the snake-case key order_id, unlike the orderId of getOrderXq. The
        // result is KeChengOrerXqBean under 332.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/cssinterface/courseOrderInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("order_id", orderId);
        post(requestParams, 332, KeChengOrerXqBean.class);
    }


    /**
     * 申请退款
     */

    public void Url_refoundOrder(String orderId , String reason) {
        // The reason text is sent as refundReason with the orderId; the result is a BaseBean under
        // 188.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/refoundOrder");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("orderId", orderId);
        requestParams.addBodyParameter("refundReason", reason);

        post(requestParams, 188, BaseBean.class);
    }


    /**
     * 删除订单
     */

    public void deleteOrder(String orderId) {
        // Sends access_id, uniqueCode and orderId; the result is BaseBean under 190.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/deleteOrder");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("orderId", orderId);


        post(requestParams, 190, BaseBean.class);
    }

    /**
     * 确认收货
     */

    public void confirmReceiverGoods(String orderId) {
        // Same three fields as deleteOrder, under 191.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/confirmReceiverGoods");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("orderId", orderId);
        post(requestParams, 191, BaseBean.class);
    }


    /**
     * 获取退款原因列表
     */

    public void getTkList() {
        // Sends no fields at all, so the reason list is the same for every user.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/getAllRefundReasonList");

        post(requestParams, 189, TkListBean.class);
    }
    /**
     * 按分类获取作品详情
     */

    public void getMyZuoyeXq(String courseId ,String type ,String page) {
        // The courseId argument is sent under the key courseTypeChild. Pages hold 10 items.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyCourseWorkListByCourseTypeChild");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("courseTypeChild", courseId);
        requestParams.addBodyParameter("type", type);
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 185, ZuoyeXqBean.class);
    }


    /**
     * 获取进步作品列表
     */

    public void myProgress(String type ,String page) {
        // Reuses ZuoyeXqBean, but under 261, a code getStudyUnit also uses with StudyUnitBean.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/myProgress");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("type", type);
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 261, ZuoyeXqBean.class);
    }

    /**
     * 获取我的进步排行榜
     */

    public void getWoDeJinBuPaiHangBang() {
        // Sends only access_id; the result is GetWoDeJinBuPaiHangBangBean under 340.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/cssinterface/getWoDeJinBuPaiHangBang");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 340, GetWoDeJinBuPaiHangBangBean.class);
    }

    /**
     * 我的进步
     */

    public void myProgressList() {
        // Sends only access_id; the result is MyProgressListBean under 339.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting//api/cssinterface/myProgressList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 339, MyProgressListBean.class);
    }
    /**
     * 获取首页信息
     */

    public void getFirstPageInfo() {
        // Posts access_id and uniqueCode; the result is HomeListBean under 135.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/main/getFirstPageInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 135, HomeListBean.class);
    }

    /**
     * 获取首页分享列表
     */

    public void getHomeShareList(String page) {
        // Pages hold 20 items. getShareCollectList uses the same bean and code 377, so both lists
        // arrive in one handler.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/share/getShareList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "20");
        post(requestParams, 377, HomeShareListBean.class);
    }
    /**
     * 获取分享收藏列表
     */

    public void getShareCollectList(String page) {
        // Identical in shape to getHomeShareList; only the endpoint differs.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/share/getShareCollectList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "20");
        post(requestParams, 377, HomeShareListBean.class);
    }
    /**
     * 获取签到状态
     */

    public void pageSign() {
        // The result is PageSignBean under 327.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/pageSign");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 327, PageSignBean.class);
    }

    /**
     *获取商店列表
     */
    public void goShopGoodsPage() {
        // Posts access_id and uniqueCode; the result is ShopBean under 151.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/goShopGoodsPage");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 151, ShopBean.class);
    }


    /**
     *提现
     */
    public void withdrawCash(String price ,String alipayName ,String alipayNum) {
        // price, account name and account number are passed through as strings, with no check on
        // the client.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/withdrawCash");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("price", price);
        requestParams.addBodyParameter("alipayName", alipayName);
        requestParams.addBodyParameter("alipayNum", alipayNum);
        post(requestParams, 161, BaseBean.class);
    }

    /**
     * 获取体验课程列表
     */

    public void experienceCourse() {
        // The result is MianfeiBean under 267. addQingDan shares code 267 with a BaseBean.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/experienceCourse");

        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 267, MianfeiBean.class);
    }

    /**
     * 免费课程页
     */
    public void goFreeCoursePage() {
        // Takes its URL from the UrlData constant rather than a literal, and reuses MianfeiBean
        // under 149.
        RequestParams requestParams = getParamas(UrlData.Url_goFreeCoursePage);
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 149, MianfeiBean.class);
    }


    /**
     *获取我的消费信息
     */
    public void getMyAccountInfo(String page) {
        // Pages hold 10 records; the result is XiaofeiLjBean under 159.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyAccountInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 159, XiaofeiLjBean.class);
    }

    /**
     *获取充值记录
     */
    public void getMyRechargeList(String page) {
        // Same paging as getMyAccountInfo; the result is CzLjBean under 160.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyRechargeList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("pageNumber", page);
        requestParams.addBodyParameter("pageSize", "10");
        post(requestParams, 160, CzLjBean.class);
    }


    /**
     *获取vip信息
     */
    public void getMyMemberInfo() {
        // Posts access_id and uniqueCode; the result is VipInfoBean under 164.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/getMyMemberInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 164, VipInfoBean.class);
    }
    /**
     *获取我的优惠券
     */
    public void getMyCouponList(String status) {
        // status filters the list and is passed through; the result is YouhuiQBean under 179.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/getMyCouponList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("status", status);
        post(requestParams, 179, YouhuiQBean.class);
    }
    /**
     *激活优惠券
     */
    public void activateCoupon(String couponNumber) {
        // Sends the coupon number typed or scanned by the user; the result is JiHuoYhqBean under
        // 202.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/activateCoupon");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("couponNumber", couponNumber);
        post(requestParams, 202, JiHuoYhqBean.class);
    }
    /**
     *新增加入班级
     */
    public void addClassMember(String taskClassId) {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/appJob/addClassMember");
        // The stored uid is read once and sent twice, as access_id and as memberId, so the member
        // named in the request is always the signed-in user.
        String userId = (String) SharePreferencesUtils.get("uid","");
        requestParams.addBodyParameter("access_id", userId );
        requestParams.addBodyParameter("memberId", userId );

        requestParams.addBodyParameter("taskClassId", taskClassId);
        post(requestParams, 260, BaseBean.class);
    }


    /**
     *扫码登录网站
     */


    public void SubmitWebLogin(String uuid) {
        // uuid is the value taken from the scanned code and is passed unchanged; the result is
        // BaseBean under 353.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/other/qrCodeLoginConfirm");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uuid", uuid );

        post(requestParams, 353, BaseBean.class);
    }

    //保存地址（旧接口）
    public void saveMemberAddress(String area, String address, String name, String phone) {
        // The phone argument is sent as telephone; the result is DizhiBean under 174.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/saveMemberAddress");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("area", area);
        requestParams.addBodyParameter("address", address);
        requestParams.addBodyParameter("name", name);
        requestParams.addBodyParameter("telephone", phone);
        post(requestParams, 174, DizhiBean.class);
    }
    //保存地址
    public void saveMemberAddressNew(String area, String address, String name, String phone,String id,String isDefault) {
        // Adds addressId and isDefault to the fields of saveMemberAddress. It shares code 174 but
        // expects a BaseBean, so a handler for 174 may receive either type.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/saveMemberAddressNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("area", area);
        requestParams.addBodyParameter("address", address);
        requestParams.addBodyParameter("name", name);
        requestParams.addBodyParameter("telephone", phone);
        requestParams.addBodyParameter("addressId", id);
        requestParams.addBodyParameter("isDefault", isDefault);
        post(requestParams, 174, BaseBean.class);
    }
    /**
     *删除地址
     */
    public void delMemberAddress(String addressId) {
        // Sends the addressId to delete; the result is BaseBean under 334.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/delMemberAddress");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("addressId", addressId);
        post(requestParams, 334, BaseBean.class);
    }
    //获取会员购买页数据
    public void goPayMemberPage() {
        // Posts access_id and uniqueCode; the result is VipInfo3Bean under 166.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/goPayMemberPage");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 166, VipInfo3Bean.class);
    }

    //按类型获取会员权益
    public void getMemberRightsByType(String type) {
        // type selects the rights group; the result is VipInfo2Bean under 165.
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMemberRightsByType");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("type", type);
        post(requestParams, 165, VipInfo2Bean.class);
    }

    /**
     * 根据购物车id结算
     * @param cartIds   多个用，号分割
     */
    public void goBuyNow(String cartIds){
        // cartIds is sent as one string, unchanged. Any splitting of several ids happens on the
        // server.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/order/goBuyNow");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("cartIds",cartIds);
        post(params,173, OrderTjBean.class);
    }

    /**
     * 商品立即购买
     * @param goodsId   商品id
     */
    public void buyNow(String goodsId){
        // Buys a single goods item directly; the result is OrderTj2Bean under 177.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/buyNow");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("goodsId",goodsId);
        post(params,177, OrderTj2Bean.class);
    }

    /**学分商品立即购买
     *
     */
    public void settleCreditGoods(String goodsId){
        // Same fields as buyNow, but parses into OrderTjBean under 253, the bean goBuyNow uses.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/settleCreditGoods");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("goodsId",goodsId);
        post(params,253, OrderTjBean.class);
    }

    /**
     * 获取所有课程类别主记录信息列表
     */
    public void getKechengTab(){
        // Sends no fields. The result is KechengTabBean under 136.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getAllCourseTypeMainList");
        post(params,136, KechengTabBean.class);
    }

    /**
     * 获取热搜列表
     */
    public void getHotSearchList(){
        // Sends no fields; the result is HotSsBean under 152.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/getHotSearchList");
        post(params,152, HotSsBean.class);
    }

    /**
     * 分页方式获取商品列表
     * @param goodsType 商品类别
     * @param goodsName 商品名称关键字
     * @param pageNumber
     */
    public void getShopGoodsList(String goodsType,String goodsName,String pageNumber){
        // Both the type and the name keyword are always sent, even when empty. Pages hold 10
        // items.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/getShopGoodsList");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("goodsType",goodsType);
        params.addBodyParameter("goodsName",goodsName);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,153, SousuoListBean.class);
    }

    /**
     * 获取我收藏的商品列表
     * @param pageNumber  第几页
     */
    public void getMyCollectGoodsList(String pageNumber){
        // Reuses SousuoListBean, under 180 instead of 153.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/member/other/getMyCollectGoodsList");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,180, SousuoListBean.class);
    }

    /**
     * 首页课程
     * @param courseType  课程类别
     */
    public void getKechengList(String courseType){
        // Sends courseType only, with no access_id; the result is KechengListBean under 137.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getFirstPage");
        params.addBodyParameter("courseType",courseType);
        post(params,137, KechengListBean.class);
    }

    /**
     * 课程目录分页查找
     * @param courseTypeChildId 课程类别子ID
     * @param pageNumber
     */
    public void getKcMoreList(String courseTypeChildId,String pageNumber){
        // Sends no access_id. Pages hold 10 courses, and the result is KcMoreListBean under 138.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getMoreCourseListByCourseTypeChildId");
        params.addBodyParameter("courseTypeChildId",courseTypeChildId);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,138, KcMoreListBean.class);
    }

    /**
     * 获取我收藏的课程列表
     * @param pageNumber  第几页
     */
    public void getMyCollectCourseList(String pageNumber){
        // Same paging and bean as getKcMoreList, but per user, under 181.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/member/other/getMyCollectCourseList");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,181, KcMoreListBean.class);
    }

    /**
     * 获取我的课程列表
     * @param pageNumber  第几页
     */
    public void getMyCourseList(String pageNumber){
        // Pages of 10 under code 163. getMyCourseList2 posts to the same endpoint and code.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/member/other/getMyCourseList");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,163, KcMoreListBean.class);
    }

    /**
     * 获取我的课程列表
     * @param pageNumber  第几页
     * @param access_id   uid，为空时使用当前用户
     */
    public void getMyCourseList2(String pageNumber,String access_id){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/member/other/getMyCourseList");
        // Falls back to the stored uid when access_id is null or "". The null test comes first, so
        // a null argument never reaches equals. Pages hold 1000 items, which fetches everything in
        // one call under the same code 163.
        params.addBodyParameter("access_id",access_id == null || access_id.equals("") || access_id.isEmpty()?(String) SharePreferencesUtils.get("uid",""):access_id);
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","1000");
        post(params,163, KcMoreListBean.class);
    }
    /**
     * 获取我的课程下的课程作业列表
     * @param jbdate  作业日期
     * @param courseid   课程id
     * @param access_id   uid，为空时使用当前用户
     */
    public void getMyCourseJobList2(String jbdate, String courseid, String access_id){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/franchisee/getMyCourseJobList");
        // Uses the same fallback rule for access_id as getMyCourseList2. It shares code 311 with
        // getMyCourseJobList, which always sends the stored uid.
        params.addBodyParameter("access_id",access_id == null || access_id.equals("") || access_id.isEmpty()?(String) SharePreferencesUtils.get("uid",""):access_id);
        params.addBodyParameter("jobdate",jbdate);
        params.addBodyParameter("course_id",courseid);
        post(params,311, MYCourseJobListBean.class);
    }

    /**
     * 课程作业获取（课程领取）
     * @param courseId  课程Id
     * @param memCourseId
     */
    public void getJob(String courseId,String memCourseId){
        // memCourseId is sent as member_course_id; the result is LingquBean under 233.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/getJob");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("courseId",courseId);
        params.addBodyParameter("member_course_id",memCourseId);
        post(params,233, LingquBean.class);
    }

    /**
     * 获取目前未完成的课程作业
     * @param courseId 类型
     */
    public void unfinishedJob(String courseId){
        // All three unfinishedJob overloads post to one endpoint under code 238, sending courseId
        // as type. This one sends no date.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/getUnfinishedJobNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",courseId);
        params.addBodyParameter("uniqueCode","0");
        post(params,238, ZuoyeListBean.class);
    }

    /**
     * 获取目前未完成的课程作业
     * @param courseId 类型
     */
    public void unfinishedJob(String courseId, String date){
        // Adds date to the one-argument form; everything else is the same.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/getUnfinishedJobNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",courseId);
        params.addBodyParameter("date",date);
        params.addBodyParameter("uniqueCode","0");
        post(params,238, ZuoyeListBean.class);
    }

    /**
     * 获取目前未完成的课程作业
     * @param courseId 类型
     * @param access_id  uid
     */
    public void unfinishedJob(String courseId, String date,String access_id){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/getUnfinishedJobNew");
        // Sends the caller's access_id as given, with no fallback to the stored uid, unlike
        // getMyCourseList2.
        params.addBodyParameter("access_id",access_id);
        params.addBodyParameter("type",courseId);
        params.addBodyParameter("date",date);
        params.addBodyParameter("uniqueCode","0");
        post(params,238, ZuoyeListBean.class);
    }

    /**
     * 请假
     * @param courseId
     */
    public void askForLeave(String courseId){
        // courseId is sent as course_id; the result is BaseBean under 236.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/askForLeave");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("course_id",courseId);
        post(params,236, BaseBean.class);
    }

    /**
     * 打卡
     * @param courseId 作业id
     */
    public void addStudyUnit(String courseId){
        // The id is sent under JobId with a capital J. cancelStudyUnit uses the same key, but code
        // 243 instead of 237.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/addStudyUnit");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("JobId",courseId);
        post(params,237, BaseBean.class);
    }

    /**
     *取消已打卡
     * @param courseId
     */
    public void cancelStudyUnit(String courseId){
        // Undoes addStudyUnit for the same JobId; the result arrives under 243.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/cancelStudyUnit");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("JobId",courseId);
        post(params,243, BaseBean.class);
    }

    /**
     * 获取开播通知
     * @param courseType  类型
     * @param pageNumber  第几页
     */
    public void getLiveNotice(String courseType,String pageNumber){
        // Pages hold 10 notices; the result is ZhiboYgBean under 266, a code shared with
        // getTeacherList and getMemberListByClassId.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getLiveNotice");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",courseType);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,266, ZhiboYgBean.class);
    }

    /**
     * Filters by date instead of paging. It shares code 283 with getGuangGao, whose result parses
     * into GuangGaoBean.
     */
    public void getLiveNoticeNew(String courseType,String date){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getLiveNoticeNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",courseType);
        params.addBodyParameter("date",date);
        post(params,283, ZhiboYg2Bean.class);
    }

    /**
     * 按课程类别子ID分页查找我的课程，空字符串的条件不传
     * @param courseTypeChildId 课程类别子ID
     */
    public void getKcTwo(String courseTypeChildId,String courseName,String pageNumber){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/study/getMyCourseListByCourseTypeChild");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        // Only exactly "" is skipped. A null courseTypeChildId or courseName is still passed to
        // addBodyParameter.
        if(!"".equals(courseTypeChildId)){
            params.addBodyParameter("courseTypeChild",courseTypeChildId);
        }
        if(!"".equals(courseName)){
            params.addBodyParameter("courseName",courseName);
        }
        // Paging fields are always sent, in pages of 10, under code 169.
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,169, KcMoreListBean.class);
    }

    /**
     * 课程学习列表搜索
     * @param content 搜索关键字
     */
    public void keCSsuo(String content){
        // Sends the keyword as content; the result is KcMoreListBean under 209.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/study/search");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("content",content);
        post(params,209, KcMoreListBean.class);
    }
    /**
     * 使用优惠券
     * @param membercouponId
     */
    public void useMemberCoupon(String membercouponId){
        // Parses into KcMoreListBean under 201. useMemberCoupon2 shares both, so the two coupon
        // calls arrive in one handler.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/member/useMemberCoupon");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("memberCouponId",membercouponId);
        post(params,201, KcMoreListBean.class);
    }
    /**
     * 激活优惠券
     * @param couponNumber
     */
    public void useMemberCoupon2(String couponNumber){
        // Sends couponNumber rather than memberCouponId, through a different endpoint than
        // useMemberCoupon.
        RequestParams params = getParamas("http://m.shufa.example/handWriting//api/member/cssother/activateCoupon");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("couponNumber",couponNumber);
        post(params,201, KcMoreListBean.class);
    }

    /**
     * 用户分享成功接口
     * @param shareType    分享类型
     */
    public void shareCourseOrCoupon(String shareType){
        // shareType is sent under the key type; the result is BaseBean under 213.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/dynamicInfo/shareCourseOrCoupon");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",shareType);
        post(params,213, BaseBean.class);
    }

    /**
     * 课程详情
     * @param courseId 课程id
     */
    public void getKcXq(String courseId){
        // Sends access_id with courseId; the result is KcXqBean under 139.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseInfoByCourseId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        post(params,139, KcXqBean.class);
    }



    /**
     * 课程直播信息
     * @param courseId 课程id
     */
    public void getCourseLive(String courseId){
        // The result is KcZhiboBean under 264, a code also used by getLogList and feedbackList.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseLive");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        post(params,264, KcZhiboBean.class);
    }

    /**
     * 直播预约
     * @param courseLiveId
     */
    public void reserveLive(String courseLiveId){
        // Sends courseLiveId; the result is BaseBean under 265, shared with qingDanFankui.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/reserveLive");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseLiveId",courseLiveId);
        post(params,265, BaseBean.class);
    }

    /**
     * 获取课程详情页音频的地址
     * @param classId  课程详情中的课程id
     */
    public void getYinpin(String classId){
        // Sends classId; the result is KcYinpinBean under 215.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/main/getAudioDetailByclassId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("classId",classId);
        post(params,215, KcYinpinBean.class);
    }

    /**
     * 通过课件章节id查询audioclassId
     * @param sectionid
     */
    public void getClassId(String sectionid){
        // The sectionid argument goes out as sectionId; the result is XjClassBean under 232.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getClassIdBySectionId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sectionId",sectionid);
        post(params,232, XjClassBean.class);
    }

    /**
     * 播放课程章节时上报时长
     * @param classId
     * @param audiotime
     */
    public void saveStudyDuration(String classId,String audiotime){
        // The audiotime string is sent unchanged as duration; its unit is whatever the caller
        // supplies.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/saveStudyDuration");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("classId",classId);
        params.addBodyParameter("duration",audiotime);
        post(params,200, BaseBean.class);
    }

    /**
     * 普通商品详情页
     * @param goodsId
     */
    public void getShopXq(String goodsId){
        // Normal goods detail under 150. getXuefenShopXq uses the same bean and code.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/getShopGoodsDetailByGoodsId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("goodsId",goodsId);
        post(params,150, ShopXqBean.class);
    }

    /**
     * 学分商品详情页
     * @param goodsId
     */
    public void getXuefenShopXq(String goodsId){
        // A different endpoint from getShopXq, but the same ShopXqBean and code 150.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/goods/getCreditGoodsDetailByGoodsId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("goodsId",goodsId);
        post(params,150, ShopXqBean.class);
    }

    /**
     * 课程目录
     * @param courseId 课程ID
     * @param className 课程className
     */
    public void getKcXqMulu(String courseId,String className){
        // Sends courseId and className; the result is KcXqMuluBean under 140.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseListByCourseId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        params.addBodyParameter("className",className);
        post(params,140, KcXqMuluBean.class);
    }

    /**
     * 课程目录  新的接口
     * @param courseId 课程ID
     * @param className 课程className
     */
    public void getKcXqMulu2(String courseId,String className){
        // Newer endpoint with the same fields and bean as getKcXqMulu, under 228. getKcXqMulu23
        // also uses 228, with KcXqMulu23Bean.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseListByCourseIdNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        params.addBodyParameter("className",className);
        post(params,228, KcXqMuluBean.class);
    }

    /**
     * 课程章节列表  新的接口
     * @param courseId 课程ID
     * @param className 课程className
     */
    public void getKcXqMulu23(String courseId,String className){
        // Shares code 228 with getKcXqMulu2 but parses into KcXqMulu23Bean.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getChapterListByCourseIdNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        params.addBodyParameter("className",className);
        post(params,228, KcXqMulu23Bean.class);
    }

    /**
     * 课程目录  新的接口
     * @param courseId 课程ID
     * @param chapterId 章节
     */
    public void getKcXqMulu24(String courseId,String chapterId){
        // Sends chapterId instead of className; the result is KcXqMulu24Bean under 242.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getClassListByCourseIdNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("courseId",courseId);
        params.addBodyParameter("chapterId",chapterId);
        post(params,242, KcXqMulu24Bean.class);
    }

    /**
     * 查询课程目录中每个的详情（课程目录详情）
     * @param classId 课程目录的每个id
     */
    public void getKcXqMuluXq(String classId){
        // The result is KcXqMuluXqBean under 142. getKcXqMuluXq2 uses the same code and bean with
        // a newer endpoint.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseSectionDetailBySectionId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("classId",classId);
        post(params,142, KcXqMuluXqBean.class);
    }

    /**
     * 查询课程目录中每个id对应的课程作业
     * @param customId 课程目录的每个id
     */
    public void getKcXqMuluXq4(String customId){
        // customId is sent as custom_id; the result is KcXqMuluXq4Bean under 239.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/nkCourseJobMember/getCourseClassUrlByCourseId");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("custom_id",customId);
        post(params,239, KcXqMuluXq4Bean.class);
    }

    /**
     * 查询课程目录中每个的详情（课程目录详情）新接口
     * @param classId 课程目录的每个id
     */
    public void getKcXqMuluXq2(String classId){
        // Newer endpoint, same code 142 as getKcXqMuluXq.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseSectionDetailBySectionIdNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("classId",classId);
        post(params,142, KcXqMuluXqBean.class);
    }

    /**
     * 查询课程目录中每个的详情（课程目录详情）新接口
     * @param classId 课程目录的每个id
     */
    public void getKcXqMuluXq3(String classId){
        // Same endpoint as getKcXqMuluXq2, but under code 231, so the caller can route it to a
        // different handler.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getCourseSectionDetailBySectionIdNew");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("classId",classId);
        post(params,231, KcXqMuluXqBean.class);
    }

    /**
     * 获取视频播放凭证
     * @param videoId 视频id
     */
    public void getVideoPlayAuth(String videoId){
        // Sends only videoId, with no access_id; the result is PlayAuthBean under 199.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getVideoPlayAuth");
        params.addBodyParameter("videoId",videoId);
        post(params,199, PlayAuthBean.class);
    }

    /**
     * 课程点击量、访问量修改
     * @param classId 课程目录详情的id
     */
    public void changClassPlayNum(String classId){
        // Sends only classId; the result is BaseBean under 214.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/changClassPlayNum");
        params.addBodyParameter("classId",classId);
        post(params,214, BaseBean.class);
    }

    /**
     * 收藏课程或者取消收藏
     * @param classId 课程id
     */
    public void makeFocusOrNot(String classId){
        // Sends the user and the classId; the result is BaseBean under 143.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/makeFocusOrNot");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("classId",classId);
        post(params,143, BaseBean.class);
    }

    /**
     * 课程阅读数量增加
     * @param classId 章节id
     */
    public void changPlayNum(String classId){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/changPlayNum");
        // The classId argument is sent under the key sectionId.
        params.addBodyParameter("sectionId",classId);
        post(params,144, BaseBean.class);
    }


    /**
     * 维护发票信息
     * @param orderId 订单id
     */
    public void saveInvoice(String orderType,String orderId,String invoiceType,String invoiceTitle,String number,String phone,String email){
        // The number argument is sent as member_name. All other fields keep their snake-case
        // server names.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/cssinterface/saveInvoice");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("order_id",orderId);
        params.addBodyParameter("order_type",orderType);
        params.addBodyParameter("invoice_title",invoiceTitle);
        params.addBodyParameter("invoice_type",invoiceType);
        params.addBodyParameter("member_name",number);
        params.addBodyParameter("phone",phone);
        params.addBodyParameter("email",email);
        post(params,330, BaseBean.class);
    }

    /**
     * 跳转到购买页面，type为"2"时传 type=1
     * @param courseId  课程id
     */
    public void goBuyPage(String courseId,String type){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/goBuyPage");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("courseId",courseId);
        // type "1" is added only when the argument equals "2". Any other value, including null,
        // sends no type field.
        if ("2".equals(type)){
            params.addBodyParameter("type","1");
        }
        post(params,146, KcAddBean.class);
    }

    /**
     * 课程二维码扫描
     * @param content 扫描内容
     */
    public void scanQrCode(String content){
        // Sends the scanned content with uniqueCode; the result is KcSaomiaoBean under 192.
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/study/scanQrCode");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("content",content);
        post(params,192, KcSaomiaoBean.class);
    }

	/**
	 * Same path as scanQrCode, without uniqueCode, parsing KcMoreListBean. Code 192 thus carries
	 * three bean types across scanQrCode, this method and getCourseListByCoupon.
	 */
	public void scanQrCode2(String content){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/study/scanQrCode");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("content", content);
		post(paramas, 192, KcMoreListBean.class);
	}
	/**
	 * Also under 192, with KcSaoDuiHuanBean.
	 */
	public void getCourseListByCoupon(String content){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/getCourseListByCoupon");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("content", content);
		post(paramas, 192, KcSaoDuiHuanBean.class);
	}
	/**
	 * Same fields as makeOrder, in the same order. This call reports under 147 and makeOrder under
	 * 148.
	 */
	public void balancePay(String addressId,String courseId,String courseDurationId,String memberCouponId,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/balancePay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("courseDurationId", courseDurationId);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		paramas.addBodyParameter("price", price);
		paramas.addBodyParameter("addressId", addressId);
		post(paramas, 147, OrderCheckBean.class);
	}
	/**
	 * money is sent as given; the result is BaseBean under 247.
	 */
	public void addTogerther(String courseId,String money){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/addTogerther");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("money",money);
		post(paramas, 247, BaseBean.class);
	}
	/**
	 * Sends content, the coupon id and the price; the result is BaseBean under 234.
	 */
	public void costomPay(String content,String memberCouponId,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/costomPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		paramas.addBodyParameter("price",price);
		post(paramas, 234, BaseBean.class);
	}
	/**
	 * Sends only access_id to the nkCourseJobMember goBuyPage path; the result is KcAddBean under
	 * 248.
	 */
	public void getYouhuiQ(){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/goBuyPage");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		post(paramas, 248, KcAddBean.class);
	}
	/**
	 * Creates an order with the same fields as balancePay, parsing OrderCheckBean under 148.
	 */
	public void makeOrder(String addressId,String courseId,String courseDurationId,String memberCouponId,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/makeOrder");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("courseDurationId", courseDurationId);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		paramas.addBodyParameter("price", price);
		paramas.addBodyParameter("addressId", addressId);
		post(paramas, 148, OrderCheckBean.class);
	}
	/**
	 * Shares code 203 with couponPay2, which identifies the coupon by number instead of
	 * memberCouponId.
	 */
	public void couponPay(String courseId,String memberCouponId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/couponPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		post(paramas, 203, BaseBean.class);
	}
	/**
	 * Uses couponNumber and a different endpoint from couponPay, but the same code 203.
	 */
	public void couponPay2(String courseId,String couponNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/cssother/couponPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("couponNumber", couponNumber);
		post(paramas, 203, BaseBean.class);
	}
	/**
	 * goodsInfo is sent as one opaque string, unchanged; the result is OrderCheckBean under 176.
	 */
	public void goOrder(String goodsInfo,String type,String addressId,String remarks){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/goOrder");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("goodsInfo", goodsInfo);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("addressId", addressId);
		paramas.addBodyParameter("remarks", remarks);
		post(paramas, 176, OrderCheckBean.class);
	}
	/**
	 * Sends goodsNum as a string with the address and remarks; the result is BaseBean under 252.
	 */
	public void payCreditGoods(String goodsId,String goodsNum,String addressId,String remarks){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/payCreditGoods");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("goodsId", goodsId);
		paramas.addBodyParameter("goodsNum", goodsNum);
		paramas.addBodyParameter("addressId", addressId);
		paramas.addBodyParameter("remarks", remarks);
		post(paramas, 252, BaseBean.class);
	}
	/**
	 * Pays an existing order by orderSn; the result is BaseBean under 175.
	 */
	public void balancePayGood(String orderSn,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/balancePay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("orderSn", orderSn);
		paramas.addBodyParameter("price", price);
		post(paramas, 175, BaseBean.class);
	}
	/**
	 * Sends memberType, payPrice and duration; the result is BaseBean under 167.
	 */
	public void balancePayVip(String memberType,String payPrice,String duration){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/balancePay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("memberType", memberType);
		paramas.addBodyParameter("payPrice", payPrice);
		paramas.addBodyParameter("duration", duration);
		post(paramas, 167, BaseBean.class);
	}
	/**
	 * Same fields as balancePayVip, but creates an order, parsed into OrderCheckBean under 168.
	 */
	public void orderMemberVip(String memberType,String payPrice,String duration){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/orderMember");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("memberType", memberType);
		paramas.addBodyParameter("payPrice", payPrice);
		paramas.addBodyParameter("duration", duration);
		post(paramas, 168, OrderCheckBean.class);
	}
	/**
	 * Sends the amount as price; the result is OrderCheckBean under 162.
	 */
	public void makeRechargeRecord(String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/makeRechargeRecord");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("price", price);
		post(paramas, 162, OrderCheckBean.class);
	}
	/**
	 * Sends no access_id and requests 100 comments per page.
	 */
	public void getKcXqPingjia(String courseId,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/getCourseCommentListByCourseId");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "100");
		post(paramas, 141, KcXqPingjiaBean.class);
	}
	/**
	 * Sends courseId; the result is PinbanBean under 246.
	 */
	public void getTogerther(String courseId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/getTogerther");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		post(paramas, 246, PinbanBean.class);
	}
	/**
	 * Same shape as getKcXqPingjia: no access_id, 100 per page, parsed as GoodPingjiaBean under
	 * 211.
	 */
	public void getGoodPingjia(String goodsId,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/getCommentListByGoodsId");
		paramas.addBodyParameter("goodsId", goodsId);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "100");
		post(paramas, 211, GoodPingjiaBean.class);
	}
	/**
	 * type and both place names are passed through. Pages hold 10; the result is GcList2Bean under
	 * 126.
	 */
	public void getDynamicList(String provinceName,String cityName,String type,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getAllDynamicInfoList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("provinceName", provinceName);
		paramas.addBodyParameter("cityName", cityName);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 126, GcList2Bean.class);
	}
	/**
	 * Pages hold 10; the result is ExchangeDetailsBean under 337.
	 */
	public void exchangeDetails(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/cssinterface/exchangeDetails");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 337, ExchangeDetailsBean.class);
	}
	/**
	 * Same bean as getDynamicList, but under 182.
	 */
	public void getScTiezi(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/getMyCollectDynamicInfoList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 182, GcList2Bean.class);
	}
	/**
	 * Sends dynamicInfoId; the result is GcXqBean under 127.
	 */
	public void getDynamicXq(String dynamicInfoId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getDynamicInfoDetailById");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("dynamicInfoId", dynamicInfoId);
		post(paramas, 127, GcXqBean.class);
	}
	/**
	 * Code 132 and JiaoliuListBean are shared with getMyStudyExchangeList and getMyFabu, so the
	 * three lists arrive in one handler.
	 */
	public void getStudyExchangeList(String provinceName,String cityName,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("provinceName", provinceName);
		paramas.addBodyParameter("cityName", cityName);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	/**
	 * Adds uniqueCode and drops the place names compared with getStudyExchangeList.
	 */
	public void getMyStudyExchangeList(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/getMyStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	/**
	 * Same fields as getMyStudyExchangeList, on a different endpoint.
	 */
	public void getMyFabu(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getMyPublishStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	/**
	 * Sends studyExchangeId; the result is BaseBean under 230.
	 */
	public void delMyFabu(String studyExchangeId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/delMyPublishStudyExchange");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("studyExchangeId", studyExchangeId);
		post(paramas, 230, BaseBean.class);
	}
	/**
	 * The itemId and type pair identifies what is liked. The result is BaseBean under 128.
	 */
	public void likeOrDislike(String itemId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/likeOrDislike");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 128, BaseBean.class);
	}
	/**
	 * Same fields as likeOrDislike, under 129.
	 */
	public void collectOrDisCollect(String itemId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/collectOrDisCollect");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 129, BaseBean.class);
	}
	/**
	 * Sends courseId; the result is KanjiaBean under 245.
	 */
	public void addBargain(String courseId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/addBargain");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		post(paramas, 245, KanjiaBean.class);
	}
	/**
	 * Adds one goodsId per call; the result is BaseBean under 154.
	 */
	public void addGoodsCart(String goodsId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/addGoodsCart");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("goodsId", goodsId);
		post(paramas, 154, BaseBean.class);
	}
	/**
	 * Sends access_id and uniqueCode; the result is CartGoodsListBean under 170.
	 */
	public void getCartList(){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/order/getMyGoodsCartList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 170, CartGoodsListBean.class);
	}
	/**
	 * type is passed through unchanged with the goodsId; the result is BaseBean under 171.
	 */
	public void addCartGoodsNumber(String goodsId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/changeGoodsCartGoodsNum");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("goodsId", goodsId);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 171, BaseBean.class);
	}
	/**
	 * cartIds is sent as one string; the result is BaseBean under 172.
	 */
	public void deleteCartGoods(String cartIds){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/order/deleteMyCart");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("cartIds", cartIds);
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 172, BaseBean.class);
	}
	/**
	 * Sends studyExchangeId; the result is JlDtXqBean under 210.
	 */
	public void getJlDtXq(String studyExchangeId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getStudyExchangeByStudyExchangeId");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("studyExchangeId", studyExchangeId);
		post(paramas, 210, JlDtXqBean.class);
	}
	/**
	 * Pages hold 10. Code 130 is also used by GetCommentList and GetCommentListShare, which parse
	 * GetCommentListBean instead of PinglunBean.
	 */
	public void getCommentList(String itemId,String type,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/note/getCommentList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 130, PinglunBean.class);
	}
	public void pinglun(String itemId,String type,String content){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/comment");
		String accessId=(String) SharePreferencesUtils.get("uid", "");
		String code=(String) SharePreferencesUtils.get("code", "");
		// Only access_id is sent from preferences; uniqueCode stays the literal "0".
		paramas.addBodyParameter("access_id", accessId);
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		// pinglun and pinglun2 share the endpoint and code 131, but this one expects PinglunBean
		// while pinglun2 expects BaseBean.
		post(paramas, 131, PinglunBean.class);
	}
	/**
	 * Adds starNum to the pinglun fields and parses a plain BaseBean under 131.
	 */
	public void pinglun2(String itemId,String type,String content,String starNum){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/comment");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		paramas.addBodyParameter("starNum", starNum);
		post(paramas, 131, BaseBean.class);
	}
	public void getApplyMyMsgList(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/getApplyMyMsgList");
		String accessId=(String) SharePreferencesUtils.get("uid", "");
		String code=(String) SharePreferencesUtils.get("code", "");
		// Pages hold 10; the result is Pinglun2Bean under 158.
		paramas.addBodyParameter("access_id", accessId);
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 158, Pinglun2Bean.class);
	}
	/**
	 * bMemberId and beContent identify the member and text being replied to. The result is
	 * BaseBean under 134.
	 */
	public void huifu(String itemId,String type,String content,String bMemberId,String beContent){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/reply");
		String accessId=(String) SharePreferencesUtils.get("uid", "");
		String code=(String) SharePreferencesUtils.get("code", "");
		paramas.addBodyParameter("access_id", accessId);
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("bMemberId", bMemberId);
		paramas.addBodyParameter("beContent", beContent);
		post(paramas, 134, BaseBean.class);
	}
	public void publishStudyExchange(String title,String content,List<File> images){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/publishStudyExchange");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("title", title);
		// Calls addBodyParameter once per file under the same key images, in list order. An empty
		// list sends no images, and a null list throws NullPointerException at size().
		for (int i = 0; i < images.size(); i++) {
			paramas.addBodyParameter("images", images.get(i));
		}
		// Shares code 133 with makeWork.
		post(paramas, 133, BaseBean.class);
	}
	/**
	 * Uses the same image loop as publishStudyExchange, with isTongbu sent as given.
	 */
	public void makeWork(String sectionId,String type,String title,String content,List<File> images,String isTongbu){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/makeWork");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("sectionId", sectionId);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("title", title);
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("isTongbu", isTongbu);
		for (int i = 0; i < images.size(); i++) {
			paramas.addBodyParameter("images", images.get(i));
		}
		post(paramas, 133, BaseBean.class);
	}
	public void suggestionBack(String content){
		// Sends the feedback text as content; the result is BaseBean under 183.
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/saveMemberFeedBack");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		post(paramas, 183, BaseBean.class);
	}
	
	public void getSetUpInfo(){
	 	// Posts access_id and uniqueCode; the result is ShezhiBean under 184.
	 	RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/common/getSetUpInfo");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 184, ShezhiBean.class);
	}

    public void GetEvaluationList(String pageNumber) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/getEvaluationList");
        // The stored uid is sent both as access_id and as teacherId. Pages hold 10.
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);
        pp.addBodyParameter("teacherId",access_id);
        pp.addBodyParameter("pageNumber",pageNumber);
        pp.addBodyParameter("pageSize","10");

        post(pp, 354,GetEvaluationListBean.class);
    }

    public void GetAverage() {
        // Sends only access_id; the result is GetAverageBean under 355.
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/getAverage");
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);

        post(pp, 355,GetAverageBean.class);
    }

    public void GetEvaluationDetailsByTaskId(String taskid) {
        // Sends access_id and taskId; the result is GetEvaluationDetailsByTaskIdBean under 357.
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/getEvaluationDetailsByTaskId");
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);
        pp.addBodyParameter("taskId",taskid);

        post(pp, 357,GetEvaluationDetailsByTaskIdBean.class);
    }

    public void AddEvaluation(String id,String taskid,String f,String f1,String f2,String f3,String f4) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/addEvaluation");
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);
        // evaluateId is sent only when id is neither null nor empty. The null test runs first, so
        // isEmpty is never called on null.
        if (!(id==null||id.isEmpty())) pp.addBodyParameter("evaluateId",id);
        pp.addBodyParameter("taskId",taskid);
        // f goes out as content, and f1 to f4 go out under four fixed keys, in argument order.
        pp.addBodyParameter("content",f);
        pp.addBodyParameter("jjqx",f1);
        pp.addBodyParameter("pgsx",f2);
        pp.addBodyParameter("lxzw",f3);
        pp.addBodyParameter("jzmy",f4);

        post(pp, 356,AddEvaluationBean.class);
    }

    public void getGoumaiTime(String date) {
        // The argument named date is sent under the key courseId; the result is KechengTimeBean
        // under 255.
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/getCourseDurationByCourseId");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("courseId",date);

        post(pp, 255,KechengTimeBean.class);
    }

    public void getGroupFirstPage(String province,String city) {
        // Place names are sent as given; the result is BanjiBean under 216.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getGroupFirstPage");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("provinceName",province);
        pp.addBodyParameter("cityName",city);
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 216,BanjiBean.class);
    }

    public void getChangeCsbjList(String province,String city) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getChangeCsbjList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("provinceName",province);
        pp.addBodyParameter("cityName",city);
        // The page is fixed at 1 with a size of 3, so each call returns at most three classes.
        pp.addBodyParameter("pageNumber","1");
        pp.addBodyParameter("pageSize","3");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 217,Banji2Bean.class);
    }

    public void getMoreTjbjList(String page) {
        // Pages hold 10; the result is Banji2Bean under 218.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getMoreTjbjList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("pageNumber",page);
        pp.addBodyParameter("pageSize","10");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 218,Banji2Bean.class);
    }

    public void getMyGroupList(String page) {
        // Pages hold 10 under code 224. getMyGroupList2 uses the same code and bean.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getMyGroupList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("pageNumber",page);
        pp.addBodyParameter("pageSize","10");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 224,Banji2Bean.class);
    }

    public void getMyGroupList2() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getMyGroupList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        // Fixed to page 1 of 100, which fetches the list in one call.
        pp.addBodyParameter("pageNumber","1");
        pp.addBodyParameter("pageSize","100");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 224,Banji2Bean.class);
    }

    public void joinClassGroup(String classId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/joinClassGroup");
        // The classId argument is sent as groupId; the result is BaseBean under 219.
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("groupId",classId);
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 219,BaseBean.class);
    }

    public void getGroupInfo(String classId) {
        // The classId argument is sent as groupId; the result is QunzuBean under 220.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getGroupInfo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("groupId",classId);
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 220,QunzuBean.class);
    }

    public void getSearchInfo() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getSearchInfo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        // Province and city come from the stored preferences province and city, not from
        // arguments. Missing values are sent as "".
        String cast = (String) SharePreferencesUtils.get("city", "");


        pp.addBodyParameter("provinceName", (String) SharePreferencesUtils.get("province",""));
        pp.addBodyParameter("cityName", cast);
        pp.addBodyParameter("uniqueCode","0");

        post(pp, 221,BjSsBean.class);
    }

    public void getSearchResult(String searchname,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getSearchResult");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        // The search text is sent as content. Pages hold 10, and the result is Banji2Bean under
        // 222.
        pp.addBodyParameter("content", searchname);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize","10");

        post(pp, 222,Banji2Bean.class);
    }

    public void getBuyCourseGroupList(String courseId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getBuyCourseGroupList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        // Combines the caller's courseId with the stored province and city; the result is
        // Banji3Bean under 223.
        pp.addBodyParameter("courseId", courseId);

        String cast = (String) SharePreferencesUtils.get("city", "");


        pp.addBodyParameter("provinceName", (String) SharePreferencesUtils.get("province",""));
        pp.addBodyParameter("cityName", cast);

        post(pp, 223,Banji3Bean.class);
    }

    public void recommendGoods(String id) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/goods/recommendGoods");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        // The id argument is sent as orderId; the result is ShopTjBean under 256.
        pp.addBodyParameter("orderId", id);

        post(pp, 256,ShopTjBean.class);
    }

    public void quitGroup(String groupId) {
        // Sends groupId; the result is BaseBean under 225.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/quitGroup");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        pp.addBodyParameter("groupId", groupId);


        post(pp, 225,BaseBean.class);
    }

    public void delGroupUser(String groupId, String userId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/delGroupUser");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        // userId is sent as memberId alongside groupId; the result is BaseBean under 227.
        pp.addBodyParameter("groupId", groupId);
        pp.addBodyParameter("memberId", userId);


        post(pp, 227,BaseBean.class);
    }

    public void queryUser(String groupId) {
        // Sends groupId; the result is Qunzu2Bean under 226.
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/queryUser");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        pp.addBodyParameter("groupId", groupId);


        post(pp, 226,Qunzu2Bean.class);
    }

    public void getClassRoom() {
        // Sends no fields; the result is BanjiCityBean under 240.
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/nkCourseJobMember/getClassRoom");

        post(pp, 240,BanjiCityBean.class);
    }

    public void findJobByClass(String class_id,String begin,String end,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/nkCourseJobMember/findJobByClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        // class_id is sent as groupId, begin as createDate and end as endDate, with pages of 10.
        pp.addBodyParameter("groupId", class_id);
        pp.addBodyParameter("createDate", begin);
        pp.addBodyParameter("endDate", end);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 241,BanjiCity2Bean.class);
    }

    public void addTask(String f1,String f2,String f3,String f4,String f5) {
        // Sends five text fields; media go as strings, not Files. The result is under code 270,
        // shared with AddCommentNo1 and AddCommentNo1Share.
        RequestParams pp = getParamas("http://api.example/handWriting/task/addTask");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("type", f1);
        pp.addBodyParameter("taskImage", f2);
        pp.addBodyParameter("taskWritten", f3);
        pp.addBodyParameter("taskVideo", f5);
        pp.addBodyParameter("taskAudio", f4);


        post(pp, 270,BaseBean.class);
    }

    public void getStudyPlan(String page) {
        // Pages hold 10. Code 271 is shared with AddCommentNo2, which parses a BaseBean.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getStudyPlan");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 271,FanganListBean.class);
    }

    public void getMyTask(String roomId, String isInfo) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getMyTask");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // roomId is sent as type and isInfo as date. Code 272 is shared with AddCommentNo3.
        pp.addBodyParameter("type", roomId);
        pp.addBodyParameter("date", isInfo);


        post(pp, 272,ZuoyeFBean.class);
    }

    public void getMyTaskHistory(String roomId, String isInfo,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getMyTaskHistory");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // roomId is sent as type and isInfo as findType. Code 277 is shared with getMyTaskHistory2
        // and GetCommentReplyList.
        pp.addBodyParameter("type", roomId);
        pp.addBodyParameter("findType", isInfo);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 277,ZuoyeJiluBean.class);
    }

    public void getMyTaskHistory2(String roomId, String isInfo,String page, String useid) {
        // equals is called on useid, so a null useid throws NullPointerException before the
        // request is built.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getMyTaskHistory");
        // an empty user id falls back to the logged-in user
        pp.addBodyParameter("access_id",useid.equals("")?(String) SharePreferencesUtils.get("uid",""):useid);


        pp.addBodyParameter("type", roomId);
        pp.addBodyParameter("findType", isInfo);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 277,ZuoyeJiluBean.class);
    }

    public void getTeacherHarvestk(String time) {
        // Sends the date as given. Code 273 is shared with AddCollect and AddCollectShare.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherHarvest");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 273,MyYejiBean.class);
    }

    public void getMyHarvest(String time) {
        // Sends the date; the result is MyHarvestBean under 319.
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/getMyHarvest");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 319,MyHarvestBean.class);
    }

    public void performance(String time) {
        // Sends the date; the result is PerFormanceBean under 318.
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/performance");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 318,PerFormanceBean.class);
    }

    public void getMySalaryDetails(String time) {
        // Sends the date; the result is MySalaryDetailsBean under 321.
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/getMySalaryDetails");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 321,MySalaryDetailsBean.class);
    }

    public void getTeacherTaskClass() {
        // Sends only access_id; the result is LaoshiBanjiBean under 274.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherTaskClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));


        post(pp, 274,LaoshiBanjiBean.class);
    }

    public void getTeacherTask(String room_id, String status, String create_time, String name,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherTask");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // room_id is sent as taskClassId, create_time as date and name as nickName, with pages of
        // 10.
        pp.addBodyParameter("taskClassId", room_id);
        pp.addBodyParameter("status", status);
        pp.addBodyParameter("date", create_time);
        pp.addBodyParameter("nickName", name);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 275,BanjiZuoyeBean.class);
    }

    public void getTeacherTask2(String room_id, String status, String create_time, String name,String page) {
        // Same fields as getTeacherTask on a different endpoint. Both report BanjiZuoyeBean under
        // 275, also shared with AddLike and AddLikeShare.
        RequestParams pp = getParamas("http://api.example/handWriting/api/zhuan/getTeacherTaskByReferral");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("taskClassId", room_id);
        pp.addBodyParameter("status", status);
        pp.addBodyParameter("date", create_time);
        pp.addBodyParameter("nickName", name);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 275,BanjiZuoyeBean.class);
    }

    public void topTaskClass(String id) {
        // The id is sent as taskClassId; the result is BaseBean under 292.
        RequestParams pp = getParamas("http://api.example/handWriting/task/topTaskClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("taskClassId", id);


        post(pp, 292,BaseBean.class);
    }

    public void updateTaskByteacheer(String fen, String zuoye_id, String imgs, String content, String yuyin,String video, String time,String shijiao) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/updateTaskByteacheer");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // fen is sent as credit, zuoye_id as taskId, yuyin as replayAudio and shijiao as
        // isClockTask. Media are passed as strings.
        pp.addBodyParameter("credit", fen);
        pp.addBodyParameter("taskId", zuoye_id);
        pp.addBodyParameter("replyImage", imgs);
        pp.addBodyParameter("replyWritten", content);
        pp.addBodyParameter("replyVideo", video);
        pp.addBodyParameter("videoDuration", time);
        pp.addBodyParameter("replayAudio", yuyin);
        pp.addBodyParameter("isClockTask", shijiao);


        post(pp, 276,BaseBean.class);
    }

    public void getCourseQuestion(String id) {
        // The id is sent as courseClassId. Code 278 is shared with the three note-list methods.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getCourseQuestion");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("courseClassId", id);


        post(pp, 278,DatiBean.class);
    }

    public void saveCourseQuestion(String id,String p,String id2) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/saveCourseQuestionMember");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // p is sent as correctNum and id2 as questionId. Code 279 is shared with studentAddNote
        // and teacherAddNote.
        pp.addBodyParameter("courseClassId", id);
        pp.addBodyParameter("correctNum", p);
        pp.addBodyParameter("questionId", id2);


        post(pp, 279,BaseBean.class);
    }

    public void getLunbo(String type) {
        // Sends type; the result is TopLunboBean under 282, shared with reviewNotes and
        // auditingTeacher.
        RequestParams pp = getParamas("http://api.example/handWriting/task/getLunbo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("type", type);


        post(pp, 282,TopLunboBean.class);
    }

    public void getTaskClassByclassId(String room_id, String type, String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTaskClassByclassId");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // Pages hold 20. Code 284 is shared with getVersionAndroid.
        pp.addBodyParameter("taskClassId", room_id);
        pp.addBodyParameter("typeStatus", type);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "20");


        post(pp, 284,JlXuefenBean.class);
    }

    public void updateCredit(String fid, String i, String fen) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/updateCredit");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        // fid is sent as memberId and i as type; the credit amount is passed as a string.
        pp.addBodyParameter("memberId", fid);
        pp.addBodyParameter("type", i);
        pp.addBodyParameter("credit", fen);


        post(pp, 285,BaseBean.class);
    }

    public void getSourceMaterialCategory() {
        // Sends only access_id; the result is SucaikuBean under 286.
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/getSourceMaterialCategory");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));



        post(pp, 286,SucaikuBean.class);
    }

    public void getSourceMaterialByCategory(String id, String gjc, String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/searchSourceMaterial");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        // These source-material calls page with pageNo rather than pageNumber. Four methods share
        // code 287 and SucaikuListBean.
        pp.addBodyParameter("sourceMaterialCategoryId", id);
        pp.addBodyParameter("title", gjc);
        pp.addBodyParameter("pageNo", page);
        pp.addBodyParameter("pageSize", "10");



        post(pp, 287,SucaikuListBean.class);
    }

    public void get3SourceMaterialPool(String gjc, String page) {
        // Sends the same keyword and paging fields without a category id, under code 287.
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/getThreeDaySourceMaterialPool");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("title", gjc);
        pp.addBodyParameter("pageNo", page);
        pp.addBodyParameter("pageSize", "10");
        post(pp, 287,SucaikuListBean.class);
    }

    public void getDownloadByPoolId(String poolId) {
        // The result is SuCaiXiaZaiBean under 262, shared with studySituation.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/getDownloadByPoolId";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("poolId",poolId);
        post(params, 262,SuCaiXiaZaiBean.class);
    }


    /**
     * 获取审核素材库列表
     * @param str
     * @param page
     */
    public void getExamineSourceMaterial(String str,String page) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/getExamineSourceMaterial";
        // Sends the keyword as title with pageNo paging, under 287 like the other source lists.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("title",str);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 287,SucaikuListBean.class);
    }

    /**
     * 获取我的素材库列表
     * @param str
     * @param page
     */
    public void getMySource(String str,String page) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/getMySourceMaterialByCategory";
        // Same shape as getExamineSourceMaterial; only the endpoint differs.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("title",str);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 287,SucaikuListBean.class);
    }

    public void saveSourceMaterial(String materialpoolType,String fllid,String id, String imgae, String video, String tilte, String content) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/saveSourceMaterial";
        // All seven values are strings, not Files, so this request carries no file upload. The
        // result is BaseBean under 288.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceMaterialCategoryId",fllid);
        params.addBodyParameter("sourceMaterialId",id);
        params.addBodyParameter("images",imgae);
        params.addBodyParameter("title",video);
        params.addBodyParameter("materialpoolType",materialpoolType);
        params.addBodyParameter("content",tilte);
        params.addBodyParameter("video",content);
        post(params, 288,BaseBean.class);
    }

    public void delSourceMaterial(String id) {
        // Sends sourceMaterialId; the result is BaseBean under 289.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/delSourceMaterial";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceMaterialId",id);
        post(params, 289,BaseBean.class);
    }

    public void examineSourceMaterial(String id,String state) {
        // state is sent as examineState; the result is BaseBean under 290.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/examineSourceMaterial";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceMaterialId",id);
        params.addBodyParameter("examineState",state);
        post(params, 290,BaseBean.class);
    }

    /**
     * 获取视频反馈列表
     * @param state
     * @param page
     */
    public void getExplainVideo(String state,String page) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/getExplainVideo";
        // state is sent as type, with pageNo paging; the result is VideoFankuiBean under 291.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",state);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 291,VideoFankuiBean.class);
    }

    public void getTaskGrade(){
        // Sends only access_id; the result is ZbBanjiBean under 293.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/taskTemplate/getTaskGrade";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params, 293,ZbBanjiBean.class);
    }


    public void settingTaskTemplate(String taskId,String image,String grade){
        // The image string and grade go with the taskId; the result is BaseBean under 294.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/taskTemplate/settingTaskTemplate";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("taskId",taskId);
        params.addBodyParameter("image",image);
        params.addBodyParameter("grade",grade);
        post(params,294,BaseBean.class);
    }


    public void getTaskTemplate(String page,String ksDanyuan,String jsDanyuan,String time,String type){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/taskTemplate/getTaskTemplate";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        // ksDanyuan and jsDanyuan are sent as unitBegin and unitEnd, time as grade and type as
        // dateType.
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        params.addBodyParameter("unitBegin",ksDanyuan);
        params.addBodyParameter("unitEnd",jsDanyuan);
        params.addBodyParameter("grade",time);
        params.addBodyParameter("dateType",type);
        post(params,295,ZyZbanBean.class);
    }

    /**
     * 获取抖音列表
     * @param type
     * @param page
     */
    public void getShortVideo(String type,String page) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/getShortVideo";
        // Pages of 10 using pageNo; the result is DouyinBean under 296.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 296,DouyinBean.class);
    }

    public void getShortVideoComment(String id,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/getShortVideoComment";
        // Sends the video id with pageNo paging; the result is DouyinCommentBean under 297.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params,297,DouyinCommentBean.class);
    }


    public void commentShortVideo(String id,String text){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/commentShortVideo";
        // Sends the video id and comment text; the result is BaseBean under 298.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        params.addBodyParameter("content",text);
        post(params,298,BaseBean.class);
    }


    public void loveShortVideo(String id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/loveShortVideo";
        // Sends only the video id; the result arrives under 299.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        post(params,299,BaseBean.class);
    }

    public void shareShortVideo(String id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/shareShortVideo";
        // Sends only the video id; the result arrives under 300.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        post(params,300,BaseBean.class);
    }

    //获取直播token

    public void createToken(String channelId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/classLive/createToken";
        // Sends channelId; the result is ZbTokenBean under 301.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("channelId",channelId);
        post(params,301,ZbTokenBean.class);
    }

    public void getMemberByQuery(String pageNumber,String query){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMemberByQuery";
        // query is passed through; pages hold 10. The result is MemberSousuoListBean under 302.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("query",query);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,302,MemberSousuoListBean.class);
    }

    public void getCourseByName(String queryStr,String pageNumber,String memberId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getCourseByName";
        // Searches courses for the given member_id; the result is CourseSousuoListBean under 303.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("member_id",memberId);
        params.addBodyParameter("courseName",queryStr);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,303,CourseSousuoListBean.class);
    }

    public void getMemberCourse(String queryStr,String pageNumber,String memberId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMemberCourse";
        // Same fields and bean as getCourseByName, on a different endpoint, under 322.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("member_id",memberId);
        params.addBodyParameter("courseName",queryStr);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,322,CourseSousuoListBean.class);
    }

    public void addCourseMember(String memberId,String courseId,String courseDurationId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addCourseMember";
        // Sends member, course and duration ids; the result is BaseBean under 304.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("member_id",memberId);
        params.addBodyParameter("course_id",courseId);
        params.addBodyParameter("courseDurationId",courseDurationId);
        post(params,304,BaseBean.class);
    }


    public void addTaskClassMember(String studentId,String taskClassId,String examineState){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addTaskClassMember";
        // Sends student_id and taskClass_id; the result is BaseBean under 305.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("taskClass_id",taskClassId);
        post(params,305,BaseBean.class);
    }

    public void franchiseeShift(String studentId,String newtaskClassId,String oldtaskClassId,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/franchiseeShift";
        // franchiseeShift and teacherShift send identical fields and share code 316, differing
        // only in endpoint.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("oldtaskClass_id",oldtaskClassId);
        params.addBodyParameter("newtaskClass_id",newtaskClassId);
        post(params,316,BaseBean.class);
    }

    public void teacherShift(String studentId,String newtaskClassId,String oldtaskClassId,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/teacherShift";
        // Same request shape as franchiseeShift.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("oldtaskClass_id",oldtaskClassId);
        params.addBodyParameter("newtaskClass_id",newtaskClassId);
        post(params,316,BaseBean.class);
    }



    public void getListByNkCourse(String course_id){
        // Sends course_id; the result is ListByNKCourseBean under 306.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getListByNkCourse";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("course_id",course_id);
        post(params,306,ListByNKCourseBean.class);
    }

    public void addCourseJob(String student_id,String plan_id,String startPlay,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addCourseJob";
        // Parses into BaseBean2 rather than BaseBean, as addClass also does.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",student_id);
        params.addBodyParameter("plan_id",plan_id);
        params.addBodyParameter("startPlay",startPlay);
        params.addBodyParameter("jobDate",jobDate);
        post(params,307,BaseBean2.class);
    }

    public void getClassList(String state,String parentId,String sourceType,String courseId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getClassList";
        // Sends access_id and sourceType; the result is GetClassListBean under 308.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceType",sourceType);
        post(params,308,GetClassListBean.class);
    }

    public void getClassByAccessId(String state,String sourceType){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getClassByAccessId";
        // Sends only access_id; the result is GetClassByAccessIdBean under 320.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,320,GetClassByAccessIdBean.class);
    }

    public void getOpenClassLogList(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getOpenClassLogList";
        // Pages hold 10; the result is OpenClassLogListBean under 310.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,310,OpenClassLogListBean.class);
    }

    public void addClass(String teacher_id,String type,String className,String maxNum){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addClass";
        // maxNum is passed as a string; the result is BaseBean2 under 309.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("teacher_id",teacher_id);
        params.addBodyParameter("type",type);
        params.addBodyParameter("className",className);
        params.addBodyParameter("maxNum",maxNum);
        post(params,309,BaseBean2.class);
    }

    public void getMyCourseJobList(String jobdate,String course_id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMyCourseJobList";
        // Always sends the stored uid. getMyCourseJobList2 shares code 311 but accepts another
        // access id.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("jobdate",jobdate);
        params.addBodyParameter("course_id",course_id);
        post(params,311,MYCourseJobListBean.class);
    }

    public void getStudyPlay(){
        // Sends only access_id; the result is StudyPlayBean under 312.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getStudyPlay";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,312,StudyPlayBean.class);
    }
    public void nkWalkmanList(){
        // Sends only access_id; the result is NkWalkmanListBean under 344.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sign/nkWalkmanList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,344,NkWalkmanListBean.class);
    }
    public void getMySituation(String type){
        // Sends type; the result is MySituationBean under 313.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMySituation";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",type);
        post(params,313,MySituationBean.class);
    }

    public void getMyStudentsByTaskClassId(String taskClass_id,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMyStudentsByTaskClassId";
        // Pages hold 10; the result is MyStudentsByTaskClassIdBean under 314.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("taskClass_id",taskClass_id);
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,314,MyStudentsByTaskClassIdBean.class);
    }

    public void getTeachingPlan(String jobDate,String courseTypeId,String courseNum,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getTeachingPlan";
        // jobDate is sent as date and courseNum as taskClass_id, with pages of 20.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("date",jobDate);
        params.addBodyParameter("pageSize","20");
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("taskClass_id",courseNum);

        post(params,315,TeachingPlanBean.class);
    }




    public void learningCurrency(){
        // Sends only access_id; the result is LearningCurrencyBean under 328.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/learningCurrency";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,328,LearningCurrencyBean.class);
    }
    public void orderList(String state,String page){
        // state filters the list; pages hold 10. The result is OrderListBean under 329.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/orderList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("state",state);
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,329,OrderListBean.class);
    }

    public void selectInvoice(String orderIds){
        // orderIds is sent as one order_id string; the result is SelectInvoiceBean under 331.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/selectInvoice";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("order_id",orderIds);
        post(params,331,SelectInvoiceBean.class);
    }
    @Override
    public void success(Object data, int requestCode) {
        // Runs the BasePre handling first, then passes the same data and requestCode to the
        // inherited callback. Whatever the base class does with a response is done before the
        // activity sees it.
        super.success(data, requestCode);
        callback.success(data, requestCode);
    }

    @Override
    public void onFaild(int resultCode, boolean isOnCallback, Throwable ex) {
        // Follows the same order as success: base failure handling first, then the callback
        // receives the identical code, flag and exception.
        super.onFaild(resultCode, isOnCallback, ex);
        callback.onFaild(resultCode, isOnCallback, ex);
    }

    public void getMemberAddressList(){
        String requestUrl = "http://m.calligraphy.example/handWriting//api/goods/getMemberAddressList";
        // Sends only access_id; the result is GetMemberAddressListBean under 333.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,333,GetMemberAddressListBean.class);
    }

    public void getHardWorkList(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/getHardWorkList";
        // Pages hold 10; the result is GetHardWorkListBean under 336.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,336,GetHardWorkListBean.class);
    }
    public void invitationRules(String type){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/invitationRules";
        // Sends only access_id; the result is InvitationRulesBean under 341.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,341,InvitationRulesBean.class);
    }
    public void myInvitationRules(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/myInvitationRules";
        // Pages hold 10; the result is MyInvitationRulesBean under 342.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,342,MyInvitationRulesBean.class);
    }

    public void getStudentCard(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sign/getStudentCard";
        // Sends only access_id; the result is GetStudentCardBean under 343.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,343,GetStudentCardBean.class);
    }

    public void checkLogistics(String logisticsSn){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/goods/checkLogistics";
        // Sends logisticsSn; the result is CheckLogisticsBean under 348.
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("logisticsSn",logisticsSn);
        post(params,348,CheckLogisticsBean.class);
    }
    public void oneClickLogin(String token){
        // Sends only the token, with no access_id, since it signs the user in. The result is
        // OneClickLoginBean under 345.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/member/oneClickLogin";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("token",token);
        post(params,345,OneClickLoginBean.class);
    }

    public void getSmsCountryList(){
        // Sends no fields; the result is GetSmsCountryListBean under 346.
        String requestUrl = "http://m.calligraphy.example/handWriting/api/member/getSmsCountryList";
        RequestParams params = getParamas(requestUrl);
        post(params,346,GetSmsCountryListBean.class);
    }


    /***获取学情数据
     * type 为 2 时按指定时间段查询
     * */
    public void GetEducationalData(String type, String beginDate, String endDate, String campusId, String pageNumber, String pageSize) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/task/getEducationalData");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("type", type);
        // Dates are attached only when type is exactly "2"; any other type leaves them out. type
        // must not be null, because equals is called on it.
        if (type.equals("2")){//指定时间段
            paramas.addBodyParameter("beginDate", beginDate);
            paramas.addBodyParameter("endDate", endDate);
        }
        // campusId and the caller's page size go out for every type.
        paramas.addBodyParameter("campusId", campusId);
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", pageSize);
        post(paramas, 351, GetEducationalDataBean.class);
    }

    /***
     * 获取校区列表
     * */
    public void GetCampusList() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/task/getCampusList");
        // Sends only access_id. Code 352 is shared with getMyCampusList, which parses
        // GetMyCampusListBean.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 352, GetCampusListBean.class);
    }

    /**
     * 获取订单列表
     * */
    public void getOrderOfflineList(String pageNumber) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/goods/order/getOrderOfflineList");
        // Pages hold 10; the result is MyHiGouListBean under 358.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 358, MyHiGouListBean.class);
    }

    /**
     * 添加订单
     *
     * */
    public void addOrderOffline(String phone, String name, String studyUnit, String goodImage, String goodVideo) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/goods/order/addOrderOffline");
        // Image and video are passed as strings. Code 259 is shared with shareCredit.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("phone", phone);
        paramas.addBodyParameter("name", name);
        paramas.addBodyParameter("studyUnit", studyUnit);
        paramas.addBodyParameter("goodImage", goodImage);
        paramas.addBodyParameter("goodVideo", goodVideo);
        post(paramas, 259, BaseBean.class);
    }

    /**
     * 获取学习单位
     *
     * */
    public void getStudyUnit(String phone) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/goods/order/getStudyUnit");
        // Looks up by phone; the result is StudyUnitBean under 261, shared with myProgress.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("phone", phone);
        post(paramas, 261, StudyUnitBean.class);
    }

    /**
     * 工作统计
     *
     * */
    public void statistics(String date) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/statistics");
        // Sends the date; the result is GongZuoTongJiBean under 263, shared with memberSign and
        // signTask.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("date", date);
        post(paramas, 263, GongZuoTongJiBean.class);
    }

    /**
     * 获取工作日志列表
     *
     * */
    public void getLogList(String access_id,String date) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/getLogList");
        // Uses the caller's access_id, not the stored uid. feedbackList shares code 264 and
        // GongZuoQingDanBean.
        paramas.addBodyParameter("access_id", access_id);
        paramas.addBodyParameter("date", date);
        post(paramas, 264, GongZuoQingDanBean.class);
    }

    /**
     * 获得反馈列表
     *
     * */
    public void feedbackList(String access_id,String date) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/feedbackList");
        // Same parameters, bean and code as getLogList, on a different endpoint.
        paramas.addBodyParameter("access_id", access_id);
        paramas.addBodyParameter("date", date);
        post(paramas, 264, GongZuoQingDanBean.class);
    }

    /**
     * 工作日志反馈
     *
     * */
    public void qingDanFankui(String workLogId,String feedbackContent,String feedbackImage) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/feedback");
        // feedbackImage is a string; the result is BaseBean under 265.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("workLogId", workLogId);
        paramas.addBodyParameter("feedbackContent", feedbackContent);
        paramas.addBodyParameter("feedbackImage", feedbackImage);
        post(paramas, 265, BaseBean.class);
    }

    /**
     * 转单
     *
     * */
    public void referralTask(String taskIds,String teacherId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/zhuan/referralTask");
        // taskIds is sent as one string with the receiving teacherId; the result is BaseBean under
        // 375.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("taskIds", taskIds);
        paramas.addBodyParameter("teacherId", teacherId);
        post(paramas, 375, BaseBean.class);
    }


    /**
     * 获取校区列表
     *
     * */
    public void getMyCampusList(String type) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/getCampusList");
        // Same code 352 as GetCampusList, with GetMyCampusListBean.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("type", type);
        post(paramas, 352, GetMyCampusListBean.class);
    }

    /**
     * 获取校区教师列表
     *
     * */
    public void getTeacherList(String campusId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/getTeacherList");
        // The result is CampusTeacherBean under 266, shared with getMemberListByClassId and
        // getLiveNotice.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("campusId", campusId);
        post(paramas, 266, CampusTeacherBean.class);
    }

    /**
     * 添加工作日志
     *
     * */
    public void addQingDan(String title, String content, String image,String video,String fileType,String memberIds) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/temporary");
        // memberIds is one string; the media fields are strings. The result arrives under 267,
        // shared with experienceCourse.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("title", title);
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("image", image);
        paramas.addBodyParameter("video", video);
        paramas.addBodyParameter("memberIds", memberIds);
        paramas.addBodyParameter("fileType", fileType);
        post(paramas, 267, BaseBean.class);
    }

    /**
     * 任务完成或取消
     *
     * */
    public void finshOrCancel(String workLogId, String remarks) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/work/finshOrCancel");
        // Sends the workLogId with remarks; code 268 is shared with studentIdCard.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("workLogId", workLogId);
        paramas.addBodyParameter("remarks", remarks);
        post(paramas, 268, BaseBean.class);

    }


    /**
     * 获取版学备考学习单
     *
     * */
    public void getNoteList(String pageNo,String isHome) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getNoteList");
        // getNoteList, getMyNoteList and pendingNoteList all report BanXueListBean under 278, also
        // used by getCourseQuestion.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNo", pageNo);
        paramas.addBodyParameter("pageSize", "10");
        paramas.addBodyParameter("isHome", isHome);
        post(paramas, 278, BanXueListBean.class);
    }
    /**
     * 获取我的学习单
     *
     * */
    public void getMyNoteList(String pageNo,String access_id) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getMyNote");
        // Sends the caller's access_id rather than the stored uid; pages hold 10.
        paramas.addBodyParameter("access_id", access_id);
        paramas.addBodyParameter("pageNo", pageNo);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 278, BanXueListBean.class);
    }

    /**
     * 获取待审
     *
     * */
    public void pendingNoteList(String pageNo,String access_id) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/pendingNoteList");
        // Same shape as getMyNoteList on the pending endpoint.
        paramas.addBodyParameter("access_id", access_id);
        paramas.addBodyParameter("pageNo", pageNo);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 278, BanXueListBean.class);
    }


    /**
     * 审核学习单
     *
     * */
    public void reviewNotes(String noteId,String status) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/reviewNotes");
        // Sends noteId and status; code 282 is shared with getLunbo and auditingTeacher.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("noteId", noteId);
        paramas.addBodyParameter("status", status);
        post(paramas, 282, BaseBean.class);
    }

    /***
     *
     * 学生添加学习单
     * */

    public void studentAddNote(String title, String content, String image, String video, String fileType, String lookType, String classId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/studentAddNote");
        // Sends lookType and classId with string media. Code 279 is shared with teacherAddNote.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("title", title);
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("image", image);
        paramas.addBodyParameter("video", video);
        paramas.addBodyParameter("lookType", lookType);
        paramas.addBodyParameter("classId", classId);
        paramas.addBodyParameter("fileType", fileType);
        post(paramas, 279, BaseBean.class);
    }

    /**
     * 教师添加学习单
     *
     * */
    public void teacherAddNote(String title, String content, String image, String video, String fileType, String isSelectAll, String memberIds,String isHome) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/teacherAddNote");
        // Adds isSelectAll, memberIds and isHome compared with studentAddNote.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("title", title);
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("image", image);
        paramas.addBodyParameter("video", video);
        paramas.addBodyParameter("isSelectAll", isSelectAll);
        paramas.addBodyParameter("memberIds", memberIds);
        paramas.addBodyParameter("fileType", fileType);
        paramas.addBodyParameter("isHome", isHome);
        post(paramas, 279, BaseBean.class);
    }

    //教师
    public void getTaskList() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getTaskList");
        // Returns Nianji2Bean under 280. getMyGroupListNew uses the same code and bean.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 280, Nianji2Bean.class);
    }

    //学生
    public void getMemberListByClassId(String classId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getMemberListByClassId");
        // Reuses CampusTeacherBean under 266 for class members.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("classId", classId);
        post(paramas, 266, CampusTeacherBean.class);
    }

    /**
     * 删除学习单
     *
     * */
    public void delNote(String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/delNote");
        // Sends noteId; code 281 is shared with getTaskRanking.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("noteId", noteId);
        post(paramas, 281, BaseBean.class);
    }

    //老师获取班级列表
    public void getMyGroupListNew() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getMyGroupListNew");
        // Same bean and code 280 as getTaskList.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 280, Nianji2Bean.class);
    }
    /**
     * 查询课程输入学习单评论
     *
     * */
    public void GetCommentList(String pageNumber, String pageSize, String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getCommentList");
        // The caller chooses the page size. Code 130 is shared with getCommentList and
        // GetCommentListShare.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", pageSize);
        paramas.addBodyParameter("noteId", noteId);
        post(paramas, 130, GetCommentListBean.class);
    }

    //发表评论
    public void AddCommentNo1(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/postAComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("dataId", dataId);
        // The three AddCommentNo methods share one endpoint and differ only in type ("0", "1",
        // "2") and in code (270, 271, 272).
        paramas.addBodyParameter("type", "0");
        post(paramas, 270, BaseBean.class);
    }

    //对评论的回复/回复
    public void AddCommentNo2(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/postAComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("dataId", dataId);
        // type "1" with the same fields as AddCommentNo1; the result arrives under 271.
        paramas.addBodyParameter("type", "1");
        post(paramas, 271, BaseBean.class);
    }
    //对回复的回复/回复
    public void AddCommentNo3(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/postAComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("dataId", dataId);
        // type "2"; the result arrives under 272.
        paramas.addBodyParameter("type", "2");
        post(paramas, 272, BaseBean.class);
    }

    /**
     * 收藏学习单
     * */
    public void AddCollect(String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/favoriteCancel");
        // Sends only noteId, so the same call both adds and cancels, as the endpoint name
        // favoriteCancel suggests.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("noteId", noteId);
        post(paramas, 273, BaseBean.class);
    }

    /***
     * 点赞
     * */
    public void AddLike(String typeId,String type) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/likeOrCancel");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        // type and typeId identify the target; code 275 is shared with AddLikeShare.
        paramas.addBodyParameter("type", type);
        paramas.addBodyParameter("typeId", typeId);
        post(paramas, 275, BaseBean.class);
    }

    /**
     * 评论回复列表
     * */
    public void GetCommentReplyList(String pageIndex, String pageSize, String commentId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getCommentReplyList");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        // Pages by pageIndex rather than pageNumber; the result is GetCommentListBean under 277.
        paramas.addBodyParameter("pageIndex", pageIndex);
        paramas.addBodyParameter("pageSize", pageSize);
        paramas.addBodyParameter("commentId", commentId);
        post(paramas, 277, GetCommentListBean.class);
    }

    public void getHomeShareDetail(String studyShareId) {
        // getHomeShareDetail and getHomeShareDetail2 send the same request under 378 but parse
        // different beans.
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/getDetails");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 378, HomeShareDetailBean.class);
    }
    public void getHomeShareDetail2(String studyShareId) {
        // Identical request to getHomeShareDetail, parsed as HomeShareDetail2Bean.
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/getDetails");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 378, HomeShareDetail2Bean.class);
    }

    /***
     * 查询分享评论
     *
     * */
    public void GetCommentListShare(String pageNumber, String pageSize, String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/getShareCommentList");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", pageSize);
        // The argument named noteId is sent as studyShareId.
        paramas.addBodyParameter("studyShareId", noteId);
        post(paramas, 130, GetCommentListBean.class);
    }

    public void AddCommentNo1Share(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        // Sends dataId as studyShareId; it shares code 270 with AddCommentNo1.
        paramas.addBodyParameter("studyShareId", dataId);
        post(paramas, 270, BaseBean.class);
    }

    public void AddCollectShare(String studyShareId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addOrCancellationCollect");
        // Sends studyShareId; it shares code 273 with AddCollect.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 273, BaseBean.class);
    }

    public void AddLikeShare(String studyShareId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addOrCancellationLike");
        // Sends studyShareId; it shares code 275 with AddLike.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 275, BaseBean.class);
    }

    /**
     * 获取校区列表
     * */

    public void getXxCampusList(String longitude, String latitude) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/r/campus/getCampusList");
        // Coordinates are sent as strings; the result is ZhiYingCampusListBean under 379.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("longitude", longitude);
        paramas.addBodyParameter("latitude", latitude);
        post(paramas, 379, ZhiYingCampusListBean.class);
    }

    /**
     *
     * 获取校区详情
     * */

    public void getXxCampusDetail(String campusId,String longitude, String latitude ) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/r/campus/getCampusDetails");
        // Sends no access_id; the result is ZhiYingCampusDetailBean under 380.
        paramas.addBodyParameter("campusId", campusId);
        paramas.addBodyParameter("longitude", longitude);
        paramas.addBodyParameter("latitude", latitude);
        post(paramas, 380, ZhiYingCampusDetailBean.class);
    }

    /**
     * 获取校区教师信息
     *
     * */
    public void getCampusTeacherList(String campusId ) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting//api/r/campus/getCampusTeacherList");
        // Sends only campusId; the result is ZhiYingCampusTeacherListBean under 381.
        paramas.addBodyParameter("campusId", campusId);
        post(paramas, 381, ZhiYingCampusTeacherListBean.class);
    }

    /**
     * 获取学分奖励列表
     *
     * */
    public void getActivityList() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/getActivityList");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        // Fixed to page 1 of 100 items, so one call returns the list.
        paramas.addBodyParameter("pageNumber", "1");
        paramas.addBodyParameter("pageSize", "100");
        post(paramas, 383, XuefenJiangliListBean.class);
    }

    /**
     * 获取学分奖励详情
     *
     * */
    public void getActivityDetails(String activityId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/getActivityDetails");
        // Sends only activityId, with no access_id; the result is XuefenJiangliDetailBean under
        // 384.
        paramas.addBodyParameter("activityId", activityId);
        post(paramas, 384, XuefenJiangliDetailBean.class);
    }

    /**
     * 提交学分奖励
     *
     * */
    public void addActivity(String activityId,String introduction,String imageUrl,String videoUrl,boolean isImage ) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/addActivity");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("activityId", activityId);
        paramas.addBodyParameter("jieshao", introduction);
        // isImage picks which URL is sent as fileUrl and also sets fileType. Example: true sends
        // imageUrl with fileType "0", and false sends videoUrl with "1".
        if (isImage){
            paramas.addBodyParameter("fileUrl", imageUrl);
        }else {
            paramas.addBodyParameter("fileUrl", videoUrl);
        }
        paramas.addBodyParameter("fileType", isImage?"0":"1");
        post(paramas, 385, BaseBean.class);
    }

    /**
     *老板获取学分奖励记录
     *
     * */
    public void getTeacherActivityLogList(String pageNumber) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/getTeacherActivityLogList");
        // Pages hold 10. Code 386 is shared with myActivityList.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 386, XuefenShenheListBean.class);
    }

    /***
     * 老师审核学分奖励记录
     * */

    public void auditingTeacher(String activityLogId,String state) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/auditingTeacher");
        // Sends the log id and state; code 282 is shared with getLunbo and reviewNotes.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("activityLogId", activityLogId);
        paramas.addBodyParameter("state", state);
        post(paramas, 282, BaseBean.class);
    }


    /**
     * 学生我的学分奖励申请记录
     *
     * */
    public void myActivityList(String pageNumber) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/reward/myActivityList");
        // Same bean and code 386 as getTeacherActivityLogList.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 386, XuefenShenheListBean.class);
    }

    /**
     * 获取股票列表
     *
     * */
    public void getStockList(String pageNumber) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/stock/getStockList");
        // Pages hold 10; the result is TeacherFenhongListBean under 387.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("pageNumber", pageNumber);
        paramas.addBodyParameter("pageSize", "10");
        post(paramas, 387, TeacherFenhongListBean.class);
    }

    /**
     * 获取股票头页面数据
     *
     * */
    public void getStockHeadData() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/stock/getHeadData");
        // Sends only access_id; the result is TeacherFenhongDataBean under 388.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 388, TeacherFenhongDataBean.class);
    }

    /***
     * 添加股票提现申请
     * */
    public void addWithdrawal(String id) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/stock/addWithdrawal");
        // Sends id; the result is BaseBean under 389.
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("id", id);
        post(paramas, 389, BaseBean.class);
    }

    public void addBroadcast(String noteId,String type) {
        // Takes both its URL and its request code from constants, UrlData and ReturnCode. noteId
        // is sent as content and type as endDate.
        RequestParams params = getParamas(UrlData.Url_addBroadcast);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("content",noteId);
        params.addBodyParameter("endDate",type);
        post(params,ReturnCode.Url_addBroadcast,BaseBean.class);
    }

}
