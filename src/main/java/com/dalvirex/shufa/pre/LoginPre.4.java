package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.shufa.bean.CartGoodsListBean;
import com.dalvirex.shufa.bean.ExchangeDetailsBean;
import com.dalvirex.shufa.bean.GcList2Bean;
import com.dalvirex.shufa.bean.GcXqBean;
import com.dalvirex.shufa.bean.GoodPingjiaBean;
import com.dalvirex.shufa.bean.JiaoliuListBean;
import com.dalvirex.shufa.bean.JlDtXqBean;
import com.dalvirex.shufa.bean.KanjiaBean;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.KcSaoDuiHuanBean;
import com.dalvirex.shufa.bean.KcXqPingjiaBean;
import com.dalvirex.shufa.bean.OrderCheckBean;
import com.dalvirex.shufa.bean.PinbanBean;
import com.dalvirex.shufa.bean.Pinglun2Bean;
import com.dalvirex.shufa.bean.PinglunBean;
import com.dalvirex.shufa.bean.ShezhiBean;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class LoginPre extends BasePre{

	public void scanQrCode2(String content){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/study/scanQrCode");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("content", content);
		post(paramas, 192, KcMoreListBean.class);
	}
	public void getCourseListByCoupon(String content){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/getCourseListByCoupon");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("content", content);
		post(paramas, 192, KcSaoDuiHuanBean.class);
	}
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
	public void addTogerther(String courseId,String money){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/addTogerther");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("money",money);
		post(paramas, 247, BaseBean.class);
	}
	public void costomPay(String content,String memberCouponId,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/costomPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		paramas.addBodyParameter("price",price);
		post(paramas, 234, BaseBean.class);
	}
	public void getYouhuiQ(){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/goBuyPage");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		post(paramas, 248, KcAddBean.class);
	}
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
	public void couponPay(String courseId,String memberCouponId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/couponPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("memberCouponId", memberCouponId);
		post(paramas, 203, BaseBean.class);
	}
	public void couponPay2(String courseId,String couponNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/cssother/couponPay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("couponNumber", couponNumber);
		post(paramas, 203, BaseBean.class);
	}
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
	public void balancePayGood(String orderSn,String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/balancePay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("orderSn", orderSn);
		paramas.addBodyParameter("price", price);
		post(paramas, 175, BaseBean.class);
	}
	public void balancePayVip(String memberType,String payPrice,String duration){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/balancePay");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("memberType", memberType);
		paramas.addBodyParameter("payPrice", payPrice);
		paramas.addBodyParameter("duration", duration);
		post(paramas, 167, BaseBean.class);
	}
	public void orderMemberVip(String memberType,String payPrice,String duration){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/orderMember");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("memberType", memberType);
		paramas.addBodyParameter("payPrice", payPrice);
		paramas.addBodyParameter("duration", duration);
		post(paramas, 168, OrderCheckBean.class);
	}
	public void makeRechargeRecord(String price){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/makeRechargeRecord");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("price", price);
		post(paramas, 162, OrderCheckBean.class);
	}
	public void getKcXqPingjia(String courseId,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/getCourseCommentListByCourseId");
		paramas.addBodyParameter("courseId", courseId);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "100");
		post(paramas, 141, KcXqPingjiaBean.class);
	}
	public void getTogerther(String courseId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/getTogerther");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("courseId", courseId);
		post(paramas, 246, PinbanBean.class);
	}
	public void getGoodPingjia(String goodsId,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/getCommentListByGoodsId");
		paramas.addBodyParameter("goodsId", goodsId);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "100");
		post(paramas, 211, GoodPingjiaBean.class);
	}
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
	public void exchangeDetails(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/cssinterface/exchangeDetails");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 337, ExchangeDetailsBean.class);
	}
	public void getScTiezi(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/getMyCollectDynamicInfoList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 182, GcList2Bean.class);
	}
	public void getDynamicXq(String dynamicInfoId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getDynamicInfoDetailById");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("dynamicInfoId", dynamicInfoId);
		post(paramas, 127, GcXqBean.class);
	}
	public void getStudyExchangeList(String provinceName,String cityName,String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("provinceName", provinceName);
		paramas.addBodyParameter("cityName", cityName);
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	public void getMyStudyExchangeList(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/getMyStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	public void getMyFabu(String pageNumber){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getMyPublishStudyExchangeList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 132, JiaoliuListBean.class);
	}
	public void delMyFabu(String studyExchangeId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/delMyPublishStudyExchange");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("studyExchangeId", studyExchangeId);
		post(paramas, 230, BaseBean.class);
	}
	public void likeOrDislike(String itemId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/likeOrDislike");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 128, BaseBean.class);
	}
	public void collectOrDisCollect(String itemId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/collectOrDisCollect");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 129, BaseBean.class);
	}
	public void addBargain(String courseId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/course/nkCourseJobMember/addBargain");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("courseId", courseId);
		post(paramas, 245, KanjiaBean.class);
	}
	public void addGoodsCart(String goodsId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/addGoodsCart");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("goodsId", goodsId);
		post(paramas, 154, BaseBean.class);
	}
	public void getCartList(){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/order/getMyGoodsCartList");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 170, CartGoodsListBean.class);
	}
	public void addCartGoodsNumber(String goodsId,String type){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/changeGoodsCartGoodsNum");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("goodsId", goodsId);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 171, BaseBean.class);
	}
	public void deleteCartGoods(String cartIds){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/goods/order/deleteMyCart");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("cartIds", cartIds);
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 172, BaseBean.class);
	}
	public void getJlDtXq(String studyExchangeId){
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/dynamicInfo/getStudyExchangeByStudyExchangeId");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("studyExchangeId", studyExchangeId);
		post(paramas, 210, JlDtXqBean.class);
	}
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
		paramas.addBodyParameter("access_id", accessId);
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		paramas.addBodyParameter("type", type);
		paramas.addBodyParameter("itemId", itemId);
		post(paramas, 131, PinglunBean.class);
	}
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
		paramas.addBodyParameter("access_id", accessId);
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("pageNumber", pageNumber);
		paramas.addBodyParameter("pageSize", "10");
		post(paramas, 158, Pinglun2Bean.class);
	}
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
		for (int i = 0; i < images.size(); i++) {
			paramas.addBodyParameter("images", images.get(i));
		}
		post(paramas, 133, BaseBean.class);
	}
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
		RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/member/other/saveMemberFeedBack");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		paramas.addBodyParameter("content", content);
		post(paramas, 183, BaseBean.class);
	}
	
	public void getSetUpInfo(){
	 	RequestParams paramas=getParamas("http://m.shufa-app.example/handWriting/api/common/getSetUpInfo");
		paramas.addBodyParameter("access_id", (String) SharePreferencesUtils.get("uid", ""));
		paramas.addBodyParameter("uniqueCode", "0");
		post(paramas, 184, ShezhiBean.class);
	}



}
