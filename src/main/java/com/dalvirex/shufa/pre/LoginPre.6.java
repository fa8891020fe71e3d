package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BaseBean2;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.shufa.bean.CheckLogisticsBean;
import com.dalvirex.shufa.bean.CourseSousuoListBean;
import com.dalvirex.shufa.bean.DouyinBean;
import com.dalvirex.shufa.bean.DouyinCommentBean;
import com.dalvirex.shufa.bean.GetClassByAccessIdBean;
import com.dalvirex.shufa.bean.GetClassListBean;
import com.dalvirex.shufa.bean.GetHardWorkListBean;
import com.dalvirex.shufa.bean.GetMemberAddressListBean;
import com.dalvirex.shufa.bean.GetSmsCountryListBean;
import com.dalvirex.shufa.bean.GetStudentCardBean;
import com.dalvirex.shufa.bean.InvitationRulesBean;
import com.dalvirex.shufa.bean.LearningCurrencyBean;
import com.dalvirex.shufa.bean.ListByNKCourseBean;
import com.dalvirex.shufa.bean.MYCourseJobListBean;
import com.dalvirex.shufa.bean.MemberSousuoListBean;
import com.dalvirex.shufa.bean.MyInvitationRulesBean;
import com.dalvirex.shufa.bean.MyStudentsByTaskClassIdBean;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.bean.OneClickLoginBean;
import com.dalvirex.shufa.bean.OpenClassLogListBean;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.bean.SelectInvoiceBean;
import com.dalvirex.shufa.bean.StudyPlayBean;
import com.dalvirex.shufa.bean.SuCaiXiaZaiBean;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.bean.TeachingPlanBean;
import com.dalvirex.shufa.bean.VideoFankuiBean;
import com.dalvirex.shufa.bean.ZbBanjiBean;
import com.dalvirex.shufa.bean.ZbTokenBean;
import com.dalvirex.shufa.bean.ZyZbanBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre {
    public void getDownloadByPoolId(String poolId) {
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("title",str);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 287,SucaikuListBean.class);
    }

    public void saveSourceMaterial(String materialpoolType,String fllid,String id, String imgae, String video, String tilte, String content) {
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/saveSourceMaterial";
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
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sourceMaterial/delSourceMaterial";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceMaterialId",id);
        post(params, 289,BaseBean.class);
    }

    public void examineSourceMaterial(String id,String state) {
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",state);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 291,VideoFankuiBean.class);
    }

    public void getTaskGrade(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/taskTemplate/getTaskGrade";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params, 293,ZbBanjiBean.class);
    }


    public void settingTaskTemplate(String taskId,String image,String grade){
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params, 296,DouyinBean.class);
    }

    public void getShortVideoComment(String id,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/getShortVideoComment";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        params.addBodyParameter("pageNo",page);
        params.addBodyParameter("pageSize","10");
        post(params,297,DouyinCommentBean.class);
    }


    public void commentShortVideo(String id,String text){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/commentShortVideo";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        params.addBodyParameter("content",text);
        post(params,298,BaseBean.class);
    }


    public void loveShortVideo(String id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/loveShortVideo";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        post(params,299,BaseBean.class);
    }

    public void shareShortVideo(String id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/shortVideo/shareShortVideo";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("shortVideoId",id);
        post(params,300,BaseBean.class);
    }

    //获取直播token

    public void createToken(String channelId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/classLive/createToken";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("channelId",channelId);
        post(params,301,ZbTokenBean.class);
    }

    public void getMemberByQuery(String pageNumber,String query){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMemberByQuery";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("query",query);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,302,MemberSousuoListBean.class);
    }

    public void getCourseByName(String queryStr,String pageNumber,String memberId){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getCourseByName";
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("member_id",memberId);
        params.addBodyParameter("course_id",courseId);
        params.addBodyParameter("courseDurationId",courseDurationId);
        post(params,304,BaseBean.class);
    }


    public void addTaskClassMember(String studentId,String taskClassId,String examineState){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addTaskClassMember";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("taskClass_id",taskClassId);
        post(params,305,BaseBean.class);
    }

    public void franchiseeShift(String studentId,String newtaskClassId,String oldtaskClassId,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/franchiseeShift";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("oldtaskClass_id",oldtaskClassId);
        params.addBodyParameter("newtaskClass_id",newtaskClassId);
        post(params,316,BaseBean.class);
    }

    public void teacherShift(String studentId,String newtaskClassId,String oldtaskClassId,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/teacherShift";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("student_id",studentId);
        params.addBodyParameter("oldtaskClass_id",oldtaskClassId);
        params.addBodyParameter("newtaskClass_id",newtaskClassId);
        post(params,316,BaseBean.class);
    }



    public void getListByNkCourse(String course_id){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getListByNkCourse";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("course_id",course_id);
        post(params,306,ListByNKCourseBean.class);
    }

    public void addCourseJob(String student_id,String plan_id,String startPlay,String jobDate){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addCourseJob";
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("sourceType",sourceType);
        post(params,308,GetClassListBean.class);
    }

    public void getClassByAccessId(String state,String sourceType){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getClassByAccessId";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,320,GetClassByAccessIdBean.class);
    }

    public void getOpenClassLogList(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getOpenClassLogList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,310,OpenClassLogListBean.class);
    }

    public void addClass(String teacher_id,String type,String className,String maxNum){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/addClass";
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
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("jobdate",jobdate);
        params.addBodyParameter("course_id",course_id);
        post(params,311,MYCourseJobListBean.class);
    }

    public void getStudyPlay(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getStudyPlay";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,312,StudyPlayBean.class);
    }
    public void nkWalkmanList(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sign/nkWalkmanList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,344,NkWalkmanListBean.class);
    }
    public void getMySituation(String type){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMySituation";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",type);
        post(params,313,MySituationBean.class);
    }

    public void getMyStudentsByTaskClassId(String taskClass_id,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getMyStudentsByTaskClassId";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("taskClass_id",taskClass_id);
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,314,MyStudentsByTaskClassIdBean.class);
    }

    public void getTeachingPlan(String jobDate,String courseTypeId,String courseNum,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/franchisee/getTeachingPlan";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("date",jobDate);
        params.addBodyParameter("pageSize","20");
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("taskClass_id",courseNum);

        post(params,315,TeachingPlanBean.class);
    }




    public void learningCurrency(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/learningCurrency";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,328,LearningCurrencyBean.class);
    }
    public void orderList(String state,String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/orderList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("state",state);
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,329,OrderListBean.class);
    }

    public void selectInvoice(String orderIds){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/selectInvoice";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("order_id",orderIds);
        post(params,331,SelectInvoiceBean.class);
    }
    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        callback.success(data, requestCode);
    }

    @Override
    public void onFaild(int resultCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(resultCode, isOnCallback, ex);
        callback.onFaild(resultCode, isOnCallback, ex);
    }

    public void getMemberAddressList(){
        String requestUrl = "http://m.calligraphy.example/handWriting//api/goods/getMemberAddressList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,333,GetMemberAddressListBean.class);
    }

    public void getHardWorkList(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/getHardWorkList";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,336,GetHardWorkListBean.class);
    }
    public void invitationRules(String type){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/invitationRules";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,341,InvitationRulesBean.class);
    }
    public void myInvitationRules(String page){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/cssinterface/myInvitationRules";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("pageNumber",page);
        params.addBodyParameter("pageSize","10");
        post(params,342,MyInvitationRulesBean.class);
    }

    public void getStudentCard(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/sign/getStudentCard";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        post(params,343,GetStudentCardBean.class);
    }

    public void checkLogistics(String logisticsSn){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/goods/checkLogistics";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("access_id",(String)SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("logisticsSn",logisticsSn);
        post(params,348,CheckLogisticsBean.class);
    }
    public void oneClickLogin(String token){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/member/oneClickLogin";
        RequestParams params = getParamas(requestUrl);
        params.addBodyParameter("token",token);
        post(params,345,OneClickLoginBean.class);
    }

    public void getSmsCountryList(){
        String requestUrl = "http://m.calligraphy.example/handWriting/api/member/getSmsCountryList";
        RequestParams params = getParamas(requestUrl);
        post(params,346,GetSmsCountryListBean.class);
    }
}
