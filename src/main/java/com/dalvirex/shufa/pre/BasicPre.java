/*
 * Builds and sends the app's form-encoded POST requests for parent task lists, home-school
 * communication records, wage and job-level data, and warning settings, using request helpers
 * inherited from LoginPre. Every public method follows the same path: create RequestParams for a
 * fixed endpoint, add an access_id plus the method's arguments as body parameters, then pass them
 * with an integer request code and a response class to post or postWithGson. The access_id comes
 * from the stored "uid" preference, from UserSp, or in one case from the caller, so that data must
 * be saved before these calls. The methods share no state and can be called in any order.
 */
package com.dalvirex.shufa.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.bean.HomeSchool2Bean;
import com.dalvirex.shufa.bean.HomeSchoolBean;
import com.dalvirex.shufa.bean.JiaXiaoBanjiBean;
import com.dalvirex.shufa.bean.wages.BasicWageResp;
import com.dalvirex.shufa.bean.wages.CurrentMonthDataResp;
import com.dalvirex.shufa.bean.wages.CurrentWageResp;
import com.dalvirex.shufa.bean.wages.JiXiaoLevelResp;
import com.dalvirex.shufa.bean.wages.JobLevelResp;
import com.dalvirex.shufa.bean.wages.JobsResp;
import com.dalvirex.shufa.bean.wages.WageManagerResp;
import com.dalvirex.shufa.bean.warning.TeacherClassInfoResp;
import com.dalvirex.shufa.bean.warning.TeacherWarningClassResp;
import com.dalvirex.shufa.helper.UserSp;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.List;

import org.xutils.http.RequestParams;

public class BasicPre extends LoginPre {

	private String registSource;

	public BasicPre(GActivityCallback aCallback) {
		super(aCallback);
		registSource = "0";
	}

	/**
	 * 注释：将图片地址用"|"拼接
	 */
	private String getImage(List<String> images) {
		// Joins the paths with "|" between items and none after the last: ["a.png","b.png"] gives
		// "a.png|b.png", a single item comes back unchanged, and a null or empty list gives an
		// empty string.
		String image = "";
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				image += images.get(i);
				if (i != images.size() - 1) {
					image += "|";
				}
			}
		}
		return image;
	}

	public void getTaskListByParent(String pageNumber, String currentTime) {
		// Unlike the other methods, this one builds its params through getParamas and sends them
		// with post rather than postWithGson, and it asks for a page of 100 instead of 10.
		RequestParams requestParams = getParamas("http://m.shufa.example/handWriting/api/gongzi/getTaskListByParent");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("pageNumber", pageNumber);
		requestParams.addBodyParameter("pageSize", "100");
		// The month string gets "-01" appended here, so callers pass it without a day part;
		// getParentList and requestHomeSchool build startTime the same way.
		requestParams.addBodyParameter("startTime", currentTime + "-01");
		// The integer sent with each request, here 274, is different for every method in this
		// class and travels with the response class to the shared send helper.
		post(requestParams, 274, JiaXiaoBanjiBean.class);
		
	}

	/**
	 * 注释：获取家长列表
	 */
	public void getParentList(int pageNumber, String classId, String currentTime) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getParentList");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		// Page numbers arrive as int and are sent as their decimal string.
		requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
		requestParams.addBodyParameter("pageSize", "10");
		requestParams.addBodyParameter("taskClassId", classId);
		requestParams.addBodyParameter("startTime", currentTime+"-01");
		postWithGson(requestParams, 373, HomeSchool2Bean.class);
		
	}

	/**
	 * 注释：家园沟通列表
	 */
	public void requestHomeSchool(int pageNumber, String studentId, String classId, String time) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getParentGoutongList");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("taskClassId", classId);
		requestParams.addBodyParameter("studentId",studentId);
		requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
		requestParams.addBodyParameter("pageSize", "10");
		requestParams.addBodyParameter("startTime",time+"-01");
		postWithGson(requestParams, 359, HomeSchoolBean.class);
	}


	/**
	 * 注释：新增家园沟通
	 */
	public void addParentGoutong(String title, List<String> image, String taskClassId, String studentId,String categoryId) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/addParentGoutong");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		// A null or empty title is sent as an empty string rather than left out.
		title = TextUtils.isEmpty(title) ? "" : title;
		requestParams.addBodyParameter("title", title);
		// Several images travel as one "|"-joined field built by getImage.
		requestParams.addBodyParameter("image", getImage(image));
		requestParams.addBodyParameter("taskClassId", taskClassId);
		requestParams.addBodyParameter("studentId", studentId);

		// categoryId must not be null, since equals is called on it. The value "0" sends isSucai
		// "0" with an empty categoryId; any other value, say "12", sends isSucai "1" with
		// categoryId "12".
		if (categoryId.equals("0")) {
			requestParams.addBodyParameter("isSucai", "0");
			requestParams.addBodyParameter("categoryId","");
		} else {
			requestParams.addBodyParameter("isSucai", "1");
			requestParams.addBodyParameter("categoryId",categoryId);
		}

		postWithGson(requestParams, 360, BaseBean.class);
	}

	/**
	 * 注释：删除家园沟通
	 */
	public void removeById(String itemId) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/removeById");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("id", itemId);
		postWithGson(requestParams, 374, BaseBean.class);
	}
	/**
	 * 注释：工资管理主页面
	 */
	public void requestWageManager( String date) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getGongziGuanliPage");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		// The date is forwarded as given, with no "-01" suffix, unlike the list requests above.
		requestParams.addBodyParameter("date",date);
		postWithGson(requestParams, 361, WageManagerResp.class);
	}
	/**
	 * 注释：绩效工资级别获取
	 */
	public void getJiXiaoList(String time) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getJiXiaoList");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("date",time);
		postWithGson(requestParams, 362, JiXiaoLevelResp.class);
	}

	/**
	 * 注释：岗位各等级详情(按月份)
	 */
	public void getCurrentMonthData(String time) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getGangWeiLevleDetails");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("date",time);
		postWithGson(requestParams, 363, CurrentMonthDataResp.class);
	}

	/**
	 * 注释：岗位等级列表获取
	 */
	public void getLevelSet() {
		// Sends no date, only the access_id.
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getGangWeiLevelList");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		postWithGson(requestParams, 364, JobLevelResp.class);
	}


	/**
	 * 注释：查看基本工资等级
	 */
	public void getBasicWage() {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getJiBenGongZiLevel");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));

		postWithGson(requestParams, 365, BasicWageResp.class);
	}

	/**
	 * 注释：查看当前工资
	 */
	public void getCurrentWage(String date) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getGongziNow");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		requestParams.addBodyParameter("date",date);
		// requestWageManager, getJiXiaoList, getCurrentMonthData and this method all pass their
		// date string through unmodified.
		postWithGson(requestParams, 366, CurrentWageResp.class);
	}

	/**
	 * 注释：岗位列表获取
	 */
	public void getGangWei() {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/gongzi/getGangWeiList");
		requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));

		postWithGson(requestParams, 367, JobsResp.class);
	}

	/**
	 * 注释：学生不再提醒
	 */
	public void studentNeverWarning(String yujingId,String studentNever) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/yujing/neverWarn");
		// The warning and to-do requests read the access_id from UserSp rather than from the "uid"
		// preference used by the earlier methods.
		requestParams.addBodyParameter("access_id", UserSp.get().getAccessId());
		requestParams.addBodyParameter("yujingId", yujingId);
		requestParams.addBodyParameter("studentNever", studentNever);
		// studentNever is passed through as a string, and whatever value the caller gives is sent
		// unchanged.
		postWithGson(requestParams, 368, BaseBean.class);
	}

	/**
	 * 注释：老师不再提醒
	 */
	public void teacherNeverWarning(String yujingId,String logId,int type,String teacherNever) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/yujing/neverWarnByTeacher");
		requestParams.addBodyParameter("access_id", UserSp.get().getAccessId());
		requestParams.addBodyParameter("yujingId", yujingId);
		requestParams.addBodyParameter("logId", logId);
		// type is concatenated with an empty string, so 2 is sent as "2".
		requestParams.addBodyParameter("type", type+"");
		requestParams.addBodyParameter("teacherNever", teacherNever);
		postWithGson(requestParams, 369, BaseBean.class);
	}

	/**
	 * 注释：获取老师班级任务列表
	 */
	public void teacherWarningClassList(String userId,int pageNum) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/yujing/getTaskList");
		// The access_id here is the userId argument, not a stored value, so the caller decides
		// whose task list is requested.
		requestParams.addBodyParameter("access_id", userId);
		requestParams.addBodyParameter("pageNumber", String.valueOf(pageNum));
		requestParams.addBodyParameter("pageSize", "10");
		postWithGson(requestParams, 370, TeacherWarningClassResp.class);
	}

	/**
	 * 注释：老师班级学生预警信息
	 */
	public void getYuJingInfoByClassId(String taskClassId,int pageNumber) {
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/yujing/getYuJingInfoByClassId");
		requestParams.addBodyParameter("access_id", UserSp.get().getAccessId());
		requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
		requestParams.addBodyParameter("pageSize", "10");
		requestParams.addBodyParameter("taskClassId", taskClassId);
		// Unlike teacherWarningClassList, this request is scoped to one class id and pages through
		// its warning entries, 10 per page.
		postWithGson(requestParams, 371, TeacherClassInfoResp.class);
	}

	/**
	 * 注释：待办列表
	 */
	public void getPendingList() {
		// Sends only the access_id, with no paging parameters.
		RequestParams requestParams = new RequestParams("http://m.shufa.example/handWriting/api/work/getLogListALl");
		requestParams.addBodyParameter("access_id",UserSp.get().getAccessId());
		postWithGson(requestParams, 372, GongZuoQingDanBean.class);
	}

}
