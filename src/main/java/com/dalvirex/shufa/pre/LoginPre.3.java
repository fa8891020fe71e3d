package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXq4Bean;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXqBean;
import com.dalvirex.shufa.bean.HotSsBean;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.KcSaomiaoBean;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.bean.KcXqMulu23Bean;
import com.dalvirex.shufa.bean.KcXqMulu24Bean;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.bean.KcYinpinBean;
import com.dalvirex.shufa.bean.KcZhiboBean;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.KechengTabBean;
import com.dalvirex.shufa.bean.LingquBean;
import com.dalvirex.shufa.bean.MYCourseJobListBean;
import com.dalvirex.shufa.bean.OrderTj2Bean;
import com.dalvirex.shufa.bean.OrderTjBean;
import com.dalvirex.shufa.bean.PlayAuthBean;
import com.dalvirex.shufa.bean.ShopXqBean;
import com.dalvirex.shufa.bean.SousuoListBean;
import com.dalvirex.shufa.bean.XjClassBean;
import com.dalvirex.shufa.bean.ZhiboYg2Bean;
import com.dalvirex.shufa.bean.ZhiboYgBean;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre {

    /**
     * 根据购物车id结算
     * @param cartIds   多个用，号分割
     */
    public void goBuyNow(String cartIds){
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
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getAllCourseTypeMainList");
        post(params,136, KechengTabBean.class);
    }

    /**
     * 获取热搜列表
     */
    public void getHotSearchList(){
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
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getLiveNotice");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("type",courseType);
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,266, ZhiboYgBean.class);
    }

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
        if(!"".equals(courseTypeChildId)){
            params.addBodyParameter("courseTypeChild",courseTypeChildId);
        }
        if(!"".equals(courseName)){
            params.addBodyParameter("courseName",courseName);
        }
        params.addBodyParameter("pageNumber",pageNumber);
        params.addBodyParameter("pageSize","10");
        post(params,169, KcMoreListBean.class);
    }

    /**
     * 课程学习列表搜索
     * @param content 搜索关键字
     */
    public void keCSsuo(String content){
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
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/getVideoPlayAuth");
        params.addBodyParameter("videoId",videoId);
        post(params,199, PlayAuthBean.class);
    }

    /**
     * 课程点击量、访问量修改
     * @param classId 课程目录详情的id
     */
    public void changClassPlayNum(String classId){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/changClassPlayNum");
        params.addBodyParameter("classId",classId);
        post(params,214, BaseBean.class);
    }

    /**
     * 收藏课程或者取消收藏
     * @param classId 课程id
     */
    public void makeFocusOrNot(String classId){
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
        params.addBodyParameter("sectionId",classId);
        post(params,144, BaseBean.class);
    }


    /**
     * 维护发票信息
     * @param orderId 订单id
     */
    public void saveInvoice(String orderType,String orderId,String invoiceType,String invoiceTitle,String number,String address,String receiveTel){
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/cssinterface/saveInvoice");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("order_id",orderId);
        params.addBodyParameter("order_type",orderType);
        params.addBodyParameter("invoice_title",invoiceTitle);
        params.addBodyParameter("invoice_type",invoiceType);
        params.addBodyParameter("member_name",number);
        params.addBodyParameter("phone",receiveTel);
        params.addBodyParameter("email",address);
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
        RequestParams params = getParamas("http://m.shufa.example/handWriting/api/course/study/scanQrCode");
        params.addBodyParameter("access_id",(String) SharePreferencesUtils.get("uid",""));
        params.addBodyParameter("uniqueCode","0");
        params.addBodyParameter("content",content);
        post(params,192, KcSaomiaoBean.class);
    }
}
