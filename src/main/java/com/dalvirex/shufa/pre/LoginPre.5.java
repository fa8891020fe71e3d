package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.utils.GetEvaluationDetailsByTaskIdBean;
import com.dalvirex.shufa.bean.AddEvaluationBean;
import com.dalvirex.shufa.bean.Banji2Bean;
import com.dalvirex.shufa.bean.Banji3Bean;
import com.dalvirex.shufa.bean.BanjiBean;
import com.dalvirex.shufa.bean.BanjiCity2Bean;
import com.dalvirex.shufa.bean.BanjiCityBean;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.BjSsBean;
import com.dalvirex.shufa.bean.DatiBean;
import com.dalvirex.shufa.bean.FanganListBean;
import com.dalvirex.shufa.bean.GetAverageBean;
import com.dalvirex.shufa.bean.GetEvaluationListBean;
import com.dalvirex.shufa.bean.JlXuefenBean;
import com.dalvirex.shufa.bean.KechengTimeBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.bean.MyHarvestBean;
import com.dalvirex.shufa.bean.MySalaryDetailsBean;
import com.dalvirex.shufa.bean.MyYejiBean;
import com.dalvirex.shufa.bean.PerFormanceBean;
import com.dalvirex.shufa.bean.Qunzu2Bean;
import com.dalvirex.shufa.bean.QunzuBean;
import com.dalvirex.shufa.bean.ShopTjBean;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.bean.TopLunboBean;
import com.dalvirex.shufa.bean.ZuoyeFBean;
import com.dalvirex.shufa.bean.ZuoyeJiluBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre {

    public void GetEvaluationList(String pageNumber) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/getEvaluationList");
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);
        pp.addBodyParameter("teacherId",access_id);
        pp.addBodyParameter("pageNumber",pageNumber);
        pp.addBodyParameter("pageSize","10");

        post(pp, 354,GetEvaluationListBean.class);
    }

    public void GetAverage() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/taskReply/getAverage");
        String access_id = (String) SharePreferencesUtils.get("uid", "");
        pp.addBodyParameter("access_id",access_id);

        post(pp, 355,GetAverageBean.class);
    }

    public void GetEvaluationDetailsByTaskId(String taskid) {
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
        if (!(id==null||id.isEmpty())) pp.addBodyParameter("evaluateId",id);
        pp.addBodyParameter("taskId",taskid);
        pp.addBodyParameter("content",f);
        pp.addBodyParameter("jjqx",f1);
        pp.addBodyParameter("pgsx",f2);
        pp.addBodyParameter("lxzw",f3);
        pp.addBodyParameter("jzmy",f4);

        post(pp, 356,AddEvaluationBean.class);
    }

    public void getGoumaiTime(String date) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/getCourseDurationByCourseId");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("courseId",date);

        post(pp, 255,KechengTimeBean.class);
    }

    public void getGroupFirstPage(String province,String city) {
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
        pp.addBodyParameter("pageNumber","1");
        pp.addBodyParameter("pageSize","3");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 217,Banji2Bean.class);
    }

    public void getMoreTjbjList(String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getMoreTjbjList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("pageNumber",page);
        pp.addBodyParameter("pageSize","10");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 218,Banji2Bean.class);
    }

    public void getMyGroupList(String page) {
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
        pp.addBodyParameter("pageNumber","1");
        pp.addBodyParameter("pageSize","100");
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 224,Banji2Bean.class);
    }

    public void joinClassGroup(String classId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/joinClassGroup");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("groupId",classId);
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 219,BaseBean.class);
    }

    public void getGroupInfo(String classId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getGroupInfo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("groupId",classId);
        pp.addBodyParameter("uniqueCode","0");


        post(pp, 220,QunzuBean.class);
    }

    public void getSearchInfo() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getSearchInfo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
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

        pp.addBodyParameter("content", searchname);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize","10");

        post(pp, 222,Banji2Bean.class);
    }

    public void getBuyCourseGroupList(String courseId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/getBuyCourseGroupList");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        pp.addBodyParameter("courseId", courseId);

        String cast = (String) SharePreferencesUtils.get("city", "");


        pp.addBodyParameter("provinceName", (String) SharePreferencesUtils.get("province",""));
        pp.addBodyParameter("cityName", cast);

        post(pp, 223,Banji3Bean.class);
    }

    public void recommendGoods(String id) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/goods/recommendGoods");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("orderId", id);

        post(pp, 256,ShopTjBean.class);
    }

    public void quitGroup(String groupId) {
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

        pp.addBodyParameter("groupId", groupId);
        pp.addBodyParameter("memberId", userId);


        post(pp, 227,BaseBean.class);
    }

    public void queryUser(String groupId) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/nkGroup/queryUser");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        pp.addBodyParameter("groupId", groupId);


        post(pp, 226,Qunzu2Bean.class);
    }

    public void getClassRoom() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/nkCourseJobMember/getClassRoom");

        post(pp, 240,BanjiCityBean.class);
    }

    public void findJobByClass(String class_id,String begin,String end,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/course/nkCourseJobMember/findJobByClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("uniqueCode","0");

        pp.addBodyParameter("groupId", class_id);
        pp.addBodyParameter("createDate", begin);
        pp.addBodyParameter("endDate", end);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 241,BanjiCity2Bean.class);
    }

    public void addTask(String f1,String f2,String f3,String f4,String f5) {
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
        RequestParams pp = getParamas("http://api.example/handWriting/task/getStudyPlan");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 271,FanganListBean.class);
    }

    public void getMyTask(String roomId, String isInfo) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getMyTask");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("type", roomId);
        pp.addBodyParameter("date", isInfo);


        post(pp, 272,ZuoyeFBean.class);
    }

    public void getMyTaskHistory(String roomId, String isInfo,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getMyTaskHistory");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("type", roomId);
        pp.addBodyParameter("findType", isInfo);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 277,ZuoyeJiluBean.class);
    }

    public void getMyTaskHistory2(String roomId, String isInfo,String page, String useid) {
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
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherHarvest");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 273,MyYejiBean.class);
    }

    public void getMyHarvest(String time) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/getMyHarvest");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 319,MyHarvestBean.class);
    }

    public void performance(String time) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/performance");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 318,PerFormanceBean.class);
    }

    public void getMySalaryDetails(String time) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/franchisee/getMySalaryDetails");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("date", time);

        post(pp, 321,MySalaryDetailsBean.class);
    }

    public void getTeacherTaskClass() {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherTaskClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));


        post(pp, 274,LaoshiBanjiBean.class);
    }

    public void getTeacherTask(String room_id, String status, String create_time, String name,String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTeacherTask");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("taskClassId", room_id);
        pp.addBodyParameter("status", status);
        pp.addBodyParameter("date", create_time);
        pp.addBodyParameter("nickName", name);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "10");


        post(pp, 275,BanjiZuoyeBean.class);
    }

    public void getTeacherTask2(String room_id, String status, String create_time, String name,String page) {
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
        RequestParams pp = getParamas("http://api.example/handWriting/task/topTaskClass");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("taskClassId", id);


        post(pp, 292,BaseBean.class);
    }

    public void updateTaskByteacheer(String fen, String zuoye_id, String imgs, String content, String yuyin,String video, String time,String shijiao) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/updateTaskByteacheer");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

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
        RequestParams pp = getParamas("http://api.example/handWriting/task/getCourseQuestion");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("courseClassId", id);


        post(pp, 278,DatiBean.class);
    }

    public void saveCourseQuestion(String id,String p,String id2) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/saveCourseQuestionMember");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("courseClassId", id);
        pp.addBodyParameter("correctNum", p);
        pp.addBodyParameter("questionId", id2);


        post(pp, 279,BaseBean.class);
    }

    public void getLunbo(String type) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getLunbo");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("type", type);


        post(pp, 282,TopLunboBean.class);
    }

    public void getTaskClassByclassId(String room_id, String type, String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/getTaskClassByclassId");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("taskClassId", room_id);
        pp.addBodyParameter("typeStatus", type);
        pp.addBodyParameter("pageNumber", page);
        pp.addBodyParameter("pageSize", "20");


        post(pp, 284,JlXuefenBean.class);
    }

    public void updateCredit(String fid, String i, String fen) {
        RequestParams pp = getParamas("http://api.example/handWriting/task/updateCredit");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));

        pp.addBodyParameter("memberId", fid);
        pp.addBodyParameter("type", i);
        pp.addBodyParameter("credit", fen);


        post(pp, 285,BaseBean.class);
    }

    public void getSourceMaterialCategory() {
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/getSourceMaterialCategory");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));



        post(pp, 286,SucaikuBean.class);
    }

    public void getSourceMaterialByCategory(String id, String gjc, String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/searchSourceMaterial");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("sourceMaterialCategoryId", id);
        pp.addBodyParameter("title", gjc);
        pp.addBodyParameter("pageNo", page);
        pp.addBodyParameter("pageSize", "10");



        post(pp, 287,SucaikuListBean.class);
    }

    public void get3SourceMaterialPool(String gjc, String page) {
        RequestParams pp = getParamas("http://api.example/handWriting/api/sourceMaterial/getThreeDaySourceMaterialPool");
        pp.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        pp.addBodyParameter("title", gjc);
        pp.addBodyParameter("pageNo", page);
        pp.addBodyParameter("pageSize", "10");
        post(pp, 287,SucaikuListBean.class);
    }
}
