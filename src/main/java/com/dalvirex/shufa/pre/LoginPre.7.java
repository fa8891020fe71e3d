package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.bean.CampusTeacherBean;
import com.dalvirex.shufa.bean.GetCampusListBean;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.bean.GetEducationalDataBean;
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.bean.GongZuoTongJiBean;
import com.dalvirex.shufa.bean.HomeShareDetail2Bean;
import com.dalvirex.shufa.bean.HomeShareDetailBean;
import com.dalvirex.shufa.bean.MyHiGouListBean;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.bean.StudyUnitBean;
import com.dalvirex.shufa.bean.TeacherFenhongDataBean;
import com.dalvirex.shufa.bean.TeacherFenhongListBean;
import com.dalvirex.shufa.bean.XuefenJiangliDetailBean;
import com.dalvirex.shufa.bean.XuefenJiangliListBean;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.bean.ZhiYingCampusDetailBean;
import com.dalvirex.shufa.bean.ZhiYingCampusListBean;
import com.dalvirex.shufa.bean.ZhiYingCampusTeacherListBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre{


    /***获取学情数据
     * type 为 2 时按指定时间段查询
     * */
    public void GetEducationalData(String type, String beginDate, String endDate, String campusId, String pageNumber, String pageSize) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/task/getEducationalData");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("type", type);
        if (type.equals("2")){//指定时间段
            paramas.addBodyParameter("beginDate", beginDate);
            paramas.addBodyParameter("endDate", endDate);
        }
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
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 352, GetCampusListBean.class);
    }

    /**
     * 获取订单列表
     * */
    public void getOrderOfflineList(String pageNumber) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/goods/order/getOrderOfflineList");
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
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 280, Nianji2Bean.class);
    }

    //学生
    public void getMemberListByClassId(String classId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getMemberListByClassId");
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
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("noteId", noteId);
        post(paramas, 281, BaseBean.class);
    }

    //老师获取班级列表
    public void getMyGroupListNew() {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getMyGroupListNew");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 280, Nianji2Bean.class);
    }
    /**
     * 查询课程输入学习单评论
     *
     * */
    public void GetCommentList(String pageNumber, String pageSize, String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/getCommentList");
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
        paramas.addBodyParameter("type", "0");
        post(paramas, 270, BaseBean.class);
    }

    //对评论的回复/回复
    public void AddCommentNo2(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/postAComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("dataId", dataId);
        paramas.addBodyParameter("type", "1");
        post(paramas, 271, BaseBean.class);
    }
    //对回复的回复/回复
    public void AddCommentNo3(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/postAComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("dataId", dataId);
        paramas.addBodyParameter("type", "2");
        post(paramas, 272, BaseBean.class);
    }

    /**
     * 收藏学习单
     * */
    public void AddCollect(String noteId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/note/favoriteCancel");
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
        paramas.addBodyParameter("pageIndex", pageIndex);
        paramas.addBodyParameter("pageSize", pageSize);
        paramas.addBodyParameter("commentId", commentId);
        post(paramas, 277, GetCommentListBean.class);
    }

    public void getHomeShareDetail(String studyShareId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/getDetails");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 378, HomeShareDetailBean.class);
    }
    public void getHomeShareDetail2(String studyShareId) {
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
        paramas.addBodyParameter("studyShareId", noteId);
        post(paramas, 130, GetCommentListBean.class);
    }

    public void AddCommentNo1Share(String content,  String dataId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addComment");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("content", content);
        paramas.addBodyParameter("studyShareId", dataId);
        post(paramas, 270, BaseBean.class);
    }

    public void AddCollectShare(String studyShareId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addOrCancellationCollect");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 273, BaseBean.class);
    }

    public void AddLikeShare(String studyShareId) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/share/addOrCancellationLike");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("studyShareId", studyShareId);
        post(paramas, 275, BaseBean.class);
    }

    /**
     * 获取校区列表
     * */

    public void getXxCampusList(String longitude, String latitude) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/r/campus/getCampusList");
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
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(paramas, 388, TeacherFenhongDataBean.class);
    }

    /***
     * 添加股票提现申请
     * */
    public void addWithdrawal(String id) {
        RequestParams paramas = getParamas("http://m.shufa-api.example/handWriting/api/stock/addWithdrawal");
        paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        paramas.addBodyParameter("id", id);
        post(paramas, 389, BaseBean.class);
    }

    // 不发送任何请求
    public void addBroadcast(String noteId,String type) {}
}
