package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.shufa.bean.CzLjBean;
import com.dalvirex.shufa.bean.DingzhiJinduBean;
import com.dalvirex.shufa.bean.DizhiBean;
import com.dalvirex.shufa.bean.GcListBean;
import com.dalvirex.shufa.bean.GetWoDeJinBuPaiHangBangBean;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.bean.HomeShareListBean;
import com.dalvirex.shufa.bean.JiHuoYhqBean;
import com.dalvirex.shufa.bean.KeChengOrerXqBean;
import com.dalvirex.shufa.bean.MianfeiBean;
import com.dalvirex.shufa.bean.MyProgressListBean;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.bean.OrerListBean;
import com.dalvirex.shufa.bean.OrerXqBean;
import com.dalvirex.shufa.bean.PageSignBean;
import com.dalvirex.shufa.bean.RongImBean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.bean.ShopBean;
import com.dalvirex.shufa.bean.TkListBean;
import com.dalvirex.shufa.bean.VipInfo2Bean;
import com.dalvirex.shufa.bean.VipInfo3Bean;
import com.dalvirex.shufa.bean.VipInfoBean;
import com.dalvirex.shufa.bean.XiaofeiLjBean;
import com.dalvirex.shufa.bean.XtListBean;
import com.dalvirex.shufa.bean.XuefenJlBean;
import com.dalvirex.shufa.bean.Xuexi2Bean;
import com.dalvirex.shufa.bean.XuexiBean;
import com.dalvirex.shufa.bean.XuexiRiliBanjiBean;
import com.dalvirex.shufa.bean.XuexiRiliBean;
import com.dalvirex.shufa.bean.XunzListBean;
import com.dalvirex.shufa.bean.XunzXqBean;
import com.dalvirex.shufa.bean.YouhuiQBean;
import com.dalvirex.shufa.bean.ZuoyeXqBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

/**
 * 基本信息的处理
 *
 */
public class LoginPre extends BasePre {
    /**
     * 获取我的班级列表
     */

    public void getBanjiList2() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/nkGroup/getMyGroupListNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 347, Nianji2Bean.class);
    }

    /**
     * 获取我的学校列表
     */

    public void getMySchools() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/nkGroup/getMySchools");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 349, SchoolBean.class);
    }




    /**
     * 更新融云token
     */


    public void updateRongCloudToken() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/updateRongCloudToken");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 244, RongImBean.class);
    }

    /**
     * 系统消息列表
     */


    public void getSysMsgList() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/getSysMsgList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 157, XtListBean.class);
    }

    /**
     * 系统消息列表New
     */


    public void getSysMsgListNew() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/getSysMsgListNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 325, XtListBean.class);
    }



    /**
     * 将消息标记为已读
     */


    public void updateMsgs() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/common/updateMsgs");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 326, BaseBean.class);
    }


    /**
     * 获取广场列表
     */

    public void getFirstPage(String provinceName,String cityName) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/study/getMyCourseStudyInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, XuexiBean.class);
    }

    /**
     * 获取学习信息New
     */

    public void getMyCourseStudyInfoNew() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/study/getMyCourseStudyInfoNew");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, Xuexi2Bean.class);
    }



    /**
     * 签到
     */

    public void memberSign() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/addSign");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 263, BaseBean.class);
    }

    /**
     * 功课签到
     */

    public void signTask(String taskId) {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/signTask");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("taskId", taskId);
        post(requestParams, 263, BaseBean.class);
    }


    /**
     * 学分记录
     */

    public void creditRecord(String type,String page) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMyCourseWorkList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 155, XuexiBean.class);
    }



    /**
     * 获取定制课程进度列表
     */

    public void findCustomEvolve(String type) {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/nkCourseJobMember/findCustomEvolve");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("type", type);
        post(requestParams, 235, DingzhiJinduBean.class);
    }


    /**
     * 获取我的勋章列表
     */

    public void getMyMedalList(String page) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/getGoodsOrderByOrderId");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("orderId", orderId);
        post(requestParams, 187, OrerXqBean.class);
    }

    /**
     * 获取课程订单详情
     */

    public void getKeChengOrderXq(String orderId ) {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/cssinterface/courseOrderInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("order_id", orderId);
        post(requestParams, 332, KeChengOrerXqBean.class);
    }


    /**
     * 申请退款
     */

    public void Url_refoundOrder(String orderId , String reason) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/order/getAllRefundReasonList");

        post(requestParams, 189, TkListBean.class);
    }
    /**
     * 按分类获取作品详情
     */

    public void getMyZuoyeXq(String courseId ,String type ,String page) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/cssinterface/getWoDeJinBuPaiHangBang");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 340, GetWoDeJinBuPaiHangBangBean.class);
    }

    /**
     * 我的进步
     */

    public void myProgressList() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting//api/cssinterface/myProgressList");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 339, MyProgressListBean.class);
    }
    /**
     * 获取首页信息
     */

    public void getFirstPageInfo() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/main/getFirstPageInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 135, HomeListBean.class);
    }

    /**
     * 获取首页分享列表
     */

    public void getHomeShareList(String page) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/sign/pageSign");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 327, PageSignBean.class);
    }

    /**
     *获取商店列表
     */
    public void goShopGoodsPage() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/goShopGoodsPage");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 151, ShopBean.class);
    }


    /**
     *提现
     */
    public void withdrawCash(String price ,String alipayName ,String alipayNum) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/course/experienceCourse");

        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        post(requestParams, 267, MianfeiBean.class);
    }


    /**
     *获取我的消费信息
     */
    public void getMyAccountInfo(String page) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/getMyMemberInfo");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid",""));
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 164, VipInfoBean.class);
    }
    /**
     *获取我的优惠券
     */
    public void getMyCouponList(String status) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/other/qrCodeLoginConfirm");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uuid", uuid );

        post(requestParams, 353, BaseBean.class);
    }

    //保存地址（旧接口）
    public void saveMemberAddress(String area, String address, String name, String phone) {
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
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/goods/delMemberAddress");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("addressId", addressId);
        post(requestParams, 334, BaseBean.class);
    }
    //获取会员购买页数据
    public void goPayMemberPage() {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/goPayMemberPage");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        post(requestParams, 166, VipInfo3Bean.class);
    }

    //按类型获取会员权益
    public void getMemberRightsByType(String type) {
        RequestParams requestParams = getParamas("http://m.shufa-server.example/handWriting/api/member/other/getMemberRightsByType");
        requestParams.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid","") );
        requestParams.addBodyParameter("uniqueCode", "0");
        requestParams.addBodyParameter("type", type);
        post(requestParams, 165, VipInfo2Bean.class);
    }




}
