/*
 * Holds the addresses of a remote service's endpoints as string constants, so callers refer to an
 * endpoint by name instead of writing out its address. Most constants append a relative path to
 * Url_Base. A few are absolute addresses on another port and path, and two end in an open query
 * key that the caller must complete. No code runs here: every value is fixed at compile time and
 * there is no mutable state, so the constants can be read in any order from any thread.
 */
package com.dalvirex.shufa.inter;

/**
 * Every field of an interface is implicitly public, static and final, so other classes reach these
 * constants through the interface name, by implementing it, or by static import. Each value is a
 * constant expression, so the compiler copies the literal into every class that reads it. After a
 * value is edited, each class that uses it must be recompiled, or it keeps the old address.
 */
public interface UrlData {
    /**
     * Ends with a slash, so each relative path below is appended directly with no separator of its
     * own. Editing the host or the "handWriting" segment here moves every derived endpoint at
     * once. The absolute addresses further down are not built from this value and do not move with
     * it.
     */
    String Url_Base = "http://m.calligraphy.example/handWriting/";
    /**
     * No constant in this interface is built from this root, so it and Url_Base are independent
     * literals. If the host changes, both must be edited, along with the absolute addresses that
     * carry their own host and port.
     */
    String Url_Img = "http://m.calligraphy.example/";
    /**
     * Kept beside the endpoints but joined into none of them. How these two values reach the
     * service is decided by the code that reads them, not here.
     */
    String ApiKey="YOUR_API_KEY";
    String APISecret="YOUR_API_SECRET";
    /**
     * Worked example of how a derived endpoint resolves: Url_Base followed by
     * "api/gongzi/getTaskListByParent" gives the host, then
     * "handWriting/api/gongzi/getTaskListByParent". One slash joins the two parts because the base
     * supplies it.
     */
    String Url_getTaskListByParent=Url_Base+"api/gongzi/getTaskListByParent";//家长评价列表
    String Url_addParentGoutong=Url_Base+"api/gongzi/addParentGoutong";//家长沟通
    String Url_getParentList=Url_Base+"api/gongzi/getParentList";//百宝箱_家园管理_家长列表
    String Url_getParentGoutongList=Url_Base+"api/gongzi/getParentGoutongList";
    String Url_getGongziNow=Url_Base+"api/gongzi/getGongziNow";//本月工资信息
    /**
     * The initializer spans two lines but is the same single concatenation as the one-line
     * constants. The line break does not change the resulting string.
     */
    String Url_getGongziGuanliPage =
            Url_Base + "api/gongzi/getGongziGuanliPage";
    String Url_updMemberInfo = Url_Base + "api/member/updMemberInfo";
    String Url_addEvaluation = Url_Base + "api/taskReply/addEvaluation";
    String Url_getNianjiList = Url_Base + "api/common/getGradeList";
    String Url_getBanjiList = Url_Base + "api/common/getClassRoomList";
    String Url_getSetUpInfo = Url_Base + "api/common/getSetUpInfo";
    String Url_getCourseLive = Url_Base + "api/course/getCourseLive";
    /**
     * This path begins with "task/" rather than "api/", so it sits directly under the base
     * segment. The path prefix, not the constant's name, decides which part of the service is
     * reached, so copy prefixes exactly when adding neighbouring constants.
     */
    String Url_getTaskClassByclassId = Url_Base + "task/getTaskClassByclassId";
    String Url_getVideoPlayAuth = Url_Base + "api/course/getVideoPlayAuth";
    String Url_getAverage = Url_Base + "api/taskReply/getAverage";
    String Url_getMyTask = Url_Base + "task/getMyTask";
    String Url_GetEvaluationList = Url_Base + "api/taskReply/getEvaluationList";
    String Url_getEvaluationDetailsByTaskId = Url_Base + "api/taskReply/getEvaluationDetailsByTaskId";
    String Url_creditRecord = Url_Base + "api/member/creditRecord";
    String Url_saveStudyDuration = Url_Base + "api/course/saveStudyDuration";// 添加学习时长
	String Url_getGoodPingjia = Url_Base + "api/goods/getCommentListByGoodsId";// 学分商城_评价列表
	String Url_getGroupFirstPage = Url_Base + "api/nkGroup/getGroupFirstPage";// 进班首页获取信息
	String Url_getGroupInfo = Url_Base + "api/nkGroup/getGroupInfo";//群组详情
	String Url_addBroadcast = Url_Base + "api/franchisee/addBroadcast";// 微群组播提交
    String Url_getMemberByQuery = Url_Base + "api/franchisee/getMemberByQuery";// 获取用户信息
    String Url_getMyGroupListNew = Url_Base + "api/nkGroup/getMyGroupListNew";//全部群
	String Url_findJobByClass = Url_Base
			+ "api/course/nkCourseJobMember/findJobByClass";
	String Url_addTask = Url_Base + "task/addTask";// 创建任务
	String Url_addTogerther = Url_Base + "api/course/nkCourseJobMember/addTogerther";
	String Url_findCustomEvolve = Url_Base + "api/course/nkCourseJobMember/findCustomEvolve";
	/**
	 * A separate endpoint from Url_myProgressList, which appends its path under
	 * "api/cssinterface/" rather than "api/member/". Despite the shared name stem, the two
	 * constants do not reach the same address.
	 */
	String Url_myProgress = Url_Base + "api/member/myProgress";
    String Url_getGangWeiList = Url_Base + "api/gongzi/getGangWeiList";//百宝箱_岗位设置列表
    String Url_removeById = Url_Base + "api/gongzi/removeById";//百宝箱_岗位设置_删除
    String Url_getGangWeiLevelList = Url_Base + "api/gongzi/getGangWeiLevelList";//百宝箱_岗位设置_详情_岗位层级列表

	String Url_getMySchools = Url_Base + "api/nkGroup/getMySchools";// 进班_学校列表
	String Url_getBuyCourseGroupList = Url_Base + "api/nkGroup/getBuyCourseGroupList";// 进班_购买课程详情
	String Url_addGoodsCart = Url_Base + "api/goods/addGoodsCart";// 学分商城_加入购物车
	String Url_getMyGroupList = Url_Base + "api/nkGroup/getMyGroupList";// 进班_我的课程群组列表
	String Url_getMoreTjbjList = Url_Base + "api/nkGroup/getMoreTjbjList";// 进班_查看更多
	String Url_getSearchResult = Url_Base + "api/nkGroup/getSearchResult";// 进班_搜索
    String Url_joinClassGroup = Url_Base + "api/nkGroup/joinClassGroup";// 进班_加入成功

	String Url_getChangeCsbjList = Url_Base + "api/nkGroup/getChangeCsbjList";// 进班_换一换
	/************************* 百宝箱 ********************/
	String Url_getTaskRanking = Url_Base + "/task/getTaskRanking";
	String Url_getHardWorkList = Url_Base + "api/cssinterface/getHardWorkList";// 百宝箱_获取坚持上课天数，原地踏步天数，退后天数
	String Url_getTkList = Url_Base + "api/goods/order/getAllRefundReasonList";//学分商城_退款理由

	// --------- 搜索
    String Url_getHotSearchList = Url_Base + "api/goods/getHotSearchList";//热门搜索
    String Url_getSearchInfo = Url_Base + "api/nkGroup/getSearchInfo";//搜索_搜索推荐
    String Url_saveInvoice = Url_Base + "api/cssinterface/saveInvoice";//保存发票信息
    /**
     * Both this constant and Url_getSysMsgList live under "api/common/" and differ only by the
     * "New" suffix on the last segment. They are two distinct addresses, and both stay available
     * for callers to pick explicitly.
     */
    String Url_getSysMsgListNew = Url_Base + "api/common/getSysMsgListNew";
    String Url_getGangWeiLevleDetails = Url_Base + "api/gongzi/getGangWeiLevleDetails";//进化_某岗位层级详情

	String Url_buyNow  = Url_Base + "api/goods/buyNow";//立即购买
	String Url_makeFocusOrNot  = Url_Base + "api/course/makeFocusOrNot";//收藏课程

	/*---------------第三方登录------*/
	String Url_DisanfangLogin = Url_Base + "api/thirdPartyAuthorize";//第三方登录
	/**
	 * Resolves to exactly the same string as Url_phoneAuthorize further down, because both append
	 * "api/phoneAuthorize". The literals are separate, so if that endpoint moves, both must be
	 * edited.
	 */
	String Url_DisanfangBindPhone = Url_Base + "api/phoneAuthorize";//第三方绑定手机号
	String Url_updateRongCloudToken = Url_Base + "api/member/updateRongCloudToken";
	String Url_getSysMsgList = Url_Base + "api/common/getSysMsgList";//-----获取系统消息

	String Url_couponPay = Url_Base + "api/course/couponPay";
	/**
	 * Shares its last segment with Url_couponPay but appends it under "api/member/cssother/"
	 * instead of "api/course/". The two constants therefore reach different endpoints, and the
	 * trailing digit only tells the names apart.
	 */
	String Url_couponPay2 = Url_Base + "api/member/cssother/couponPay";
	String Url_getMemberRightsByType = Url_Base + "api/member/other/getMemberRightsByType";

	String Url_getCourseListByCoupon = Url_Base + "api/course/getCourseListByCoupon";
	String Url_getMyCollectCourseList = Url_Base + "api/member/other/getMyCollectCourseList";

	String Url_useMemberCoupon= Url_Base+"api/member/useMemberCoupon";
	/**
	 * Not the same address as Url_activateCoupon below. That constant appends
	 * "api/member/other/activateCoupon", while this one goes through "cssother", so the two share
	 * only the final path segment.
	 */
	String Url_useMemberCoupon2= Url_Base+"/api/member/cssother/activateCoupon";

	String Url_getTeacherTaskClass = Url_Base + "task/getTeacherTaskClass";  //教学任务-时间点

	String Url_getTeacherTask =Url_Base+"task/getTeacherTask";
	String Url_getEducationalData =Url_Base+"task/getEducationalData";//班级教务资料
	String Url_getStudyPlan =Url_Base+"task/getStudyPlan";//学习规划
	String Url_getMyTaskHistory =Url_Base+"task/getMyTaskHistory";//我的任务(历史任务)
	String Url_getImage = Url_Base+"task/getImage";//通知老师上传资料信息
	String Url_getTeacherHarvestk = Url_Base+"task/getTeacherHarvest";//老师任务-任务列表-本班累计收获
	String Url_getLogListALl = Url_Base+"api/work/getLogListALl";//-日志列表

	String Url_makeWork=Url_Base+"api/course/makeWork"; //作业布置

	String Url_changClassPlayNum = Url_Base + "api/course/changClassPlayNum";// 班级课程观看数量

	//学习小卡片
	String Url_getStudentCard = Url_Base + "api/sign/getStudentCard";
	//当前课程信息
	String Url_getKcXq= Url_Base + "api/course/getCourseInfoByCourseId";

	String Url_sharingStudyplan=Url_Base+"task/sharingStudyplan";//班主任/老师分享点评,学习规划
	String Url_sharingReport=Url_Base+"task/sharingReport";//班主任/老师分享点评,学情报告

	String Url_updateMsgs= Url_Base+"api/common/updateMsgs";//清空新读消息数

	/**
	 * Ends with "?phone=", so it is incomplete on its own: the caller appends the number right
	 * after the equals sign. Nothing here escapes that value. A number containing a '+' or a space
	 * must be percent-encoded first, because a raw '+' in a query string is commonly decoded as a
	 * space.
	 */
	String Url_getVerifiCode= Url_Base+"api/member/getVerifiCode?phone=";//获取验证码

	String Url_forget= Url_Base+"api/member/resetPwd";//忘记密码

	String Url_checkLogistics= Url_Base+"api/goods/checkLogistics";//物流
	String Url_getMyMemberInfo= Url_Base+"api/member/getMyMemberInfo";//获取用户信息

	String Url_getMyCourseList= Url_Base+ "api/member/other/getMyCourseList";//我的课程列表

	String Url_deleteCartGoods= Url_Base+ "api/goods/order/deleteMyCart";//删除购物车商品

	String Url_getCartList= Url_Base+ "api/goods/order/getMyGoodsCartList";//购物车列表

	String Url_goOrder= Url_Base+ "api/goods/goOrder";//去结算（获取logisticsItem列表）

	String Url_getMyCouponList= Url_Base+ "api/member/getMyCouponList";//我的券包

	String Url_getShopGoodsList= Url_Base+ "api/goods/getShopGoodsList";//学分商城商品列表

	String Url_addStudyUnit= Url_Base+ "api/course/nkCourseJobMember/addStudyUnit";//学习单元维护

	String Url_getClassRoom= Url_Base+ "api/course/nkCourseJobMember/getClassRoom";//针对性教学_获取班级学习单元

	String Url_getJob= Url_Base+ "api/course/nkCourseJobMember/getJob";//获取组别

	String Url_addCollect= Url_Base+ "api/note/favoriteCancel";//收藏和取消收藏

	String Url_addCommentNo1= Url_Base+ "api/note/postAComment";//对笔记发表评论 和 回复评论 和 回复回复

	String Url_costomPay= Url_Base+ "api/course/nkCourseJobMember/costomPay";//套餐信息设置

	String Url_likeOrDislike= Url_Base+ "api/dynamicInfo/likeOrDislike";//点赞

	String Url_getMyGoodsOrderList= Url_Base+ "api/goods/order/getMyGoodsOrderList";//用户订单

	String Url_confirmReceiverGoods= Url_Base+ "api/goods/order/confirmReceiverGoods";//确认收货

	String Url_getExplainVideo = Url_Base+"api/sourceMaterial/getExplainVideo";//获取视频介绍
	String Url_getLunbo = Url_Base+ "task/getLunbo";//主页老师轮播图

	String Url_getApplyMyMsgList = Url_Base+"api/member/other/getApplyMyMsgList";          //消息
	String Url_changePwd = Url_Base+"api/member/changePwd";                            //修改密码
	String Url_getAboutUs = Url_Base+"api/SetUp/getAboutUs";                            //关于我们

	String Url_getShortVideoComment = Url_Base+"api/shortVideo/getShortVideoComment";  //获取短视频评论
	String Url_commentShortVideo = Url_Base+"api/shortVideo/commentShortVideo";        //评论短视频
	String Url_delGroupUser = Url_Base+"api/nkGroup/delGroupUser";                     //成员管理_删除成员
	String Url_payCreditGoods = Url_Base+ "api/goods/payCreditGoods";             //兑换学分商品完成支付

	String Url_getWoDeJinBuPaiHangBang = Url_Base+"api/cssinterface/getWoDeJinBuPaiHangBang";                     //排行进步榜

	String Url_getMyCourseWorkList = Url_Base+"api/member/other/getMyCourseWorkList";
	String Url_getMySource=Url_Base+"api/sourceMaterial/getMySourceMaterialByCategory";

	//直播相关
	String Url_getLiveNotice = Url_Base + "api/course/getLiveNotice";            //直播课列表
	String Url_reserveLive = Url_Base + "api/course/reserveLive";               //预约直播
	String Url_createToken = Url_Base + "api/classLive/createToken";            //生成token

	String Url_keCSsuo = Url_Base +"api/course/study/search";//搜索课程

	String Url_getTaskGrade = Url_Base+ "api/taskTemplate/getTaskGrade";//获取班级
	String Url_getMyMedalList = Url_Base+"api/member/other/getMyMedalList";
	String Url_getMemberStudyInfo = Url_Base+"api/sign/getMemberStudyInfo"; //学习信息

	String Url_updateTaskByteacheer  = Url_Base+"task/updateTaskByteacheer";

	String Url_getSourceMaterialCategory  = Url_Base + "api/sourceMaterial/getSourceMaterialCategory";
	String Url_examineSourceMaterial  = Url_Base + "api/sourceMaterial/examineSourceMaterial";

	String Url_getXuefenShopXq = Url_Base+ "api/goods/getCreditGoodsDetailByGoodsId";// 学分商城_商品详情
	String Url_settleCreditGoods = Url_Base+ "api/goods/settleCreditGoods";// 学分商城_兑换学分商品提交确认

	String Url_queryUser= Url_Base+"api/nkGroup/queryUser";

	String Url_addCartGoodsNumber= Url_Base+"api/goods/changeGoodsCartGoodsNum";//改变购物车里商品数量
	String Url_saveSourceMaterial= Url_Base+"api/sourceMaterial/saveSourceMaterial";
	String Url_getMyFabu= Url_Base+"api/dynamicInfo/getMyPublishStudyExchangeList";
	String Url_delMyFabu= Url_Base+"api/dynamicInfo/delMyPublishStudyExchange ";
	String Url_getScTiezi= Url_Base+"api/member/other/getMyCollectDynamicInfoList";//获取收藏帖子列表

	String Url_getMySalaryDetails= Url_Base+ "api/franchisee/getMySalaryDetails";// 我的工资详情明细
	String Url_getExamineSourceMaterial= Url_Base+"api/sourceMaterial/getExamineSourceMaterial";
	String Url_getKechengTab= Url_Base+"api/course/getAllCourseTypeMainList";//课程分类 - 主分类列表
	String Url_getKcTwo= Url_Base+"api/course/study/getMyCourseListByCourseTypeChild";//课程分类 - 子分类列表
	String Url_getKcMoreList= Url_Base+"api/course/getMoreCourseListByCourseTypeChildId";//选项卡列表

	//-------------------------【学分商城】
	String Url_goBuyPage = Url_Base + "api/course/goBuyPage";                      //课程购买页面
	/**
	 * Differs from Url_getXuefenShopXq above. That constant appends
	 * "getCreditGoodsDetailByGoodsId" and this one appends "getShopGoodsDetailByGoodsId", both
	 * under "api/goods/", so the two detail lookups reach separate endpoints.
	 */
	String Url_getShopXq = Url_Base+ "api/goods/getShopGoodsDetailByGoodsId";// 学分商城_商品详情
	String Url_goShopGoodsPage = Url_Base+ "api/goods/goShopGoodsPage";// 学分商城_商品购买页面
	String Url_goPayMemberPage = Url_Base+ "api/member/goPayMemberPage";// 支付会员费用

    String Url_getSchool= Url_Base+"api/common/getSchoolByCountyId";
    String Url_getSourceMaterialByCategory= Url_Base+"api/sourceMaterial/searchSourceMaterial";
    String Url_getShortVideo = Url_Base + "api/shortVideo/getShortVideo";

	/**************************预警相关**************************/
	String Url_getTaskList= Url_Base+ "api/yujing/getTaskList";// 获取预警任务列表
	String Url_getMyCollectGoodsList= Url_Base+ "api/member/other/getMyCollectGoodsList";// 收藏商品列表
	/**
	 * The "New" suffix makes this path a different endpoint from Url_getLiveNotice. Both constants
	 * remain defined, so each caller chooses one explicitly.
	 */
	String Url_getLiveNoticeNew = Url_Base + "api/course/getLiveNoticeNew";            //直播课列表
	String Url_getGoumaiTime= Url_Base+ "api/course/getCourseDurationByCourseId";// 购买时长(老师端)

	String Url_neverWarn= Url_Base + "api/yujing/neverWarn";

	String Url_signTask= Url_Base+"api/sign/signTask";

	String Url_getJiXiaoList= Url_Base + "api/gongzi/getJiXiaoList";

	String Url_addBargain= Url_Base + "api/course/nkCourseJobMember/addBargain";//砍价信息修改

	String Url_invitationRules= Url_Base + "api/cssinterface/invitationRules";

	/**
	 * An absolute address, not derived from Url_Base. It names the host with port 8080 and an
	 * "appfx" path, so edits to Url_Base leave it untouched. It uses http, while the two similar
	 * "gongzhonghao" addresses near the end use https on the same port.
	 */
	String Url_yaoqingshebei = "http://m.calligraphy.example:8080/appfx/api/gongzhonghao/yaoqingshebei";
	String Url_changPlayNum  = Url_Base + "api/course/changPlayNum";//观看视频更改
	String Url_addLike= Url_Base + "api/note/likeOrCancel";//笔记点赞
	String Url_getCommentList= Url_Base + "api/note/getCommentList";//获取评论列表（用户笔记）
	String Url_getCommentReplyList= Url_Base + "api/note/getCommentReplyList";//获取用户笔记回复详情

	String Url_getClassId= Url_Base+ "api/course/getClassIdBySectionId";//根据章节ID查询班级ID

    String Url_getTeachingPlan = Url_Base + "api/franchisee/getTeachingPlan";
    String Url_performance = Url_Base + "api/franchisee/performance";
    String Url_myInvitationRules = Url_Base + "api/cssinterface/myInvitationRules";//我的邀约规则

    //补课学时服务卡使用日志
    String Url_getOrderOfflineList = Url_Base + "api/goods/order/getOrderOfflineList";
    String Url_getCampusList = Url_Base + "task/getCampusList";

    String Url_goFreeCoursePage = Url_Base + "api/main/goFreeCoursePage";//免费课程页
    String Url_getCourseQuestion = Url_Base + "task/getCourseQuestion";//获取问卷调查题 目及选项
    String Url_saveCourseQuestionMember = Url_Base + "task/saveCourseQuestionMember";//问卷调查提交信息
    String Url_getSchoolTest = Url_Base + "api/member/getSchoolTest";//获取小学升初中测试
    String Url_schoolTest = Url_Base + "api/member/schoolTest";//小学升初中排班提交

    String Url_getFuWXieYi = Url_Base + "api/SetUp/getFuWXieYi";//用戶服務協議
    String Url_getAllDynamicInfoList = Url_Base + "api/dynamicInfo/getAllDynamicInfoList";
    String Url_publishStudyExchange = Url_Base + "api/dynamicInfo/publishStudyExchange";//發佈帖子
    String Url_getKcXqMulu = Url_Base + "api/course/getCourseListByCourseId";//課程詳情 目錄
    String Url_getKcXqMuluXq = Url_Base + "api/course/getCourseSectionDetailBySectionId";//課程詳情 目錄 详情
    String Url_getKcXqPingjia = Url_Base + "api/course/getCourseCommentListByCourseId";//課程詳情 評價
    String Url_getKcYinpin = Url_Base + "api/main/getAudioDetailByclassId";//音频详情

	/**
	 * The digits in these constant names match no part of their paths. Each constant appends a
	 * different path (course list, chapter list, class list, section detail, class address), so
	 * read the path to know which endpoint a name reaches.
	 */
	String Url_getKcXqMulu2 = Url_Base + "api/course/getCourseListByCourseIdNew";
	String Url_getKcXqMulu23 = Url_Base + "api/course/getChapterListByCourseIdNew";
	String Url_getKcXqMulu24 = Url_Base + "api/course/getClassListByCourseIdNew";
	String Url_getKcXqMuluXq2 = Url_Base + "api/course/getCourseSectionDetailBySectionIdNew";
	String Url_getKcXqMuluXq4 = Url_Base + "api/course/nkCourseJobMember/getCourseClassUrlByCourseId";
	String Url_getMyCourseStudyInfoNew = Url_Base + "api/course/study/getMyCourseStudyInfoNew";

	String Url_logOut = Url_Base + "api/member/logout";//退出登录
	String Url_phoneFast = Url_Base + "api/member/phoneFast";//快速登录
	String Url_saveMemberAddress = Url_Base + "api/goods/saveMemberAddress";//保存收货地址
	String Url_exchangeDetails = Url_Base + "api/cssinterface/exchangeDetails";//交易明细列表
	String Url_makeRechargeRecord = Url_Base+"api/member/other/makeRechargeRecord";
	String Url_getSmsCountryList = Url_Base+"api/member/getSmsCountryList";//获取国家代码
	String Url_experienceCourse = Url_Base + "api/course/experienceCourse";
	String Url_getKechengList = Url_Base + "api/course/getFirstPage";//课程首页
	String Url_makeOrder = Url_Base + "api/course/makeOrder";//创建订单
	/**
	 * Same value as Url_DisanfangBindPhone, since both append "api/phoneAuthorize". The next
	 * constant differs only by the "BindPassWord" ending on that path.
	 */
	String Url_phoneAuthorize = Url_Base + "api/phoneAuthorize";
	String Url_phoneAuthorize2 = Url_Base + "api/phoneAuthorizeBindPassWord";
	String Url_orderMemberVip = Url_Base + "api/member/orderMember";//会员订单创建
	String Url_phoneConfirmAuthorize = Url_Base + "api/phoneConfirmAuthorize";//注册（忘记密码）验证接口
	String Url_getMyZuoyeXq = Url_Base + "api/member/other/getMyCourseWorkListByCourseTypeChild";//作业详情列表
	String Url_addOrderOffline = Url_Base+ "api/goods/order/addOrderOffline";   //课程套餐购买服务次数
	/**
	 * The three balancePay constants share a last segment but append it under "api/course/",
	 * "api/goods/" and "api/member/" respectively. Each reaches a different endpoint, so choose
	 * one by its module segment.
	 */
	String Url_balancePay = Url_Base + "api/course/balancePay";//用户账户余额支付
	String Url_balancePayGood = Url_Base + "api/goods/balancePay";
	String Url_balancePayVip = Url_Base + "api/member/balancePay";
	String Url_getMemberInfo = Url_Base+ "api/member/getMemberInfo";
	String Url_pageSign = Url_Base + "api/sign/pageSign";//老师端-首页
	String Url_getYuJingInfoByClassId = Url_Base + "api/yujing/getYuJingInfoByClassId";
	String Url_getMyStudyExchangeList= Url_Base+"api/member/other/getMyStudyExchangeList";
	String Url_shareCredit = Url_Base + "api/member/shareCredit";
	String Url_topTaskClass = Url_Base + "task/topTaskClass";
	String Url_shareCourseOrCoupon = Url_Base + "api/dynamicInfo/shareCourseOrCoupon";
	String Url_refoundOrder = Url_Base+"api/goods/order/refoundOrder";                 //退款
	String Url_getSchoolTestNew = Url_Base + "api/member/getSchoolTestNew";
	String Url_getStudyExchangeList = Url_Base + "api/dynamicInfo/getStudyExchangeList";
	String Url_getTaskTemplate = Url_Base + "api/taskTemplate/getTaskTemplate";
	String Url_settingTaskTemplate = Url_Base + "api/taskTemplate/settingTaskTemplate";
	String Url_getDownloadByPoolId = Url_Base+ "api/sourceMaterial/getDownloadByPoolId";// 获取下载列表
	String Url_learningCurrency = Url_Base+"api/cssinterface/learningCurrency";
	String Url_delMemberAddress = Url_Base + "api/goods/delMemberAddress";//删除收货地址
	String Url_get3SourceMaterialPool = Url_Base+ "api/sourceMaterial/getThreeDaySourceMaterialPool";
	String Url_getXian = Url_Base + "api/common/getCountyByCityId";//获取县的信息
	String Url_getShi = Url_Base + "api/common/getCityByProvinceId";
	String Url_getSheng = Url_Base + "api/common/getAllProvince";
	String Url_studySituation = Url_Base + "/api/member/studySituation";
	String Url_getClassWorkFinish = Url_Base + "/api/member/studySituationDetais";
	String Url_getTogerther = Url_Base + "api/course/nkCourseJobMember/getTogerther";//老师累计购买列表
	/**
	 * Differs from Url_saveMemberAddress only by the "New" ending on the path. Both remain under
	 * "api/goods/" as separate endpoints.
	 */
	String Url_saveMemberAddressNew = Url_Base + "api/goods/saveMemberAddressNew";//添加收货地址
	String Url_getMemberAddressList = Url_Base + "/api/goods/getMemberAddressList";
	String Url_signup = Url_Base + "api/member/phoneRegister";//注册
	String Url_getAllMedalList = Url_Base+"api/member/other/getAllMedalList"; //全部勋章列表
	String Url_getXunzXq = Url_Base+"api/member/other/getMedalDetailByMedalId";
	String Url_deleteOrder = Url_Base+"api/goods/order/deleteOrder";                 //删除订单
	String Url_delSourceMaterial = Url_Base+ "api/sourceMaterial/delSourceMaterial";
	String Url_pinglun = Url_Base + "api/dynamicInfo/comment";
	String Url_huifu = Url_Base + "api/dynamicInfo/reply";
	String Url_getJlDtXq = Url_Base + "api/dynamicInfo/getStudyExchangeByStudyExchangeId";
	String Url_getDynamicXq = Url_Base + "api/dynamicInfo/getDynamicInfoDetailById";
	String Url_getFirstPage = Url_Base + "api/dynamicInfo/getFirstPage";
	String Url_collectOrDisCollect = Url_Base + "api/dynamicInfo/collectOrDisCollect";

	/**
	 * Like "api/thirdPartyAuthorize" and "api/phoneAuthorize", this authorization path hangs
	 * directly off "api/" with no module segment. Most account endpoints instead sit under
	 * "api/member/".
	 */
	String Url_Login = Url_Base + "api/authorize";//登录
	String Url_oneClickLogin = Url_Base + "api/member/oneClickLogin";
	String Url_submitweblogin = Url_Base + "api/other/qrCodeLoginConfirm";//扫码登录确认
	String Url_Yanzhengma = Url_Base + "api/member/getVerificationCode";
	String Url_Yanzhengma2 = Url_Base + "api/member/getPhoneVerificationCode";
	String Url_yzYanzhengma = Url_Base + "api/member/memberCheckCode";
	String Url_settingPassword = Url_Base + "api/member/settingPassword";
	String Url_changePhone = Url_Base + "api/member/changePhone";
	/**
	 * Like Url_getVerifiCode, this ends in an open query key, here "access_id=". The caller must
	 * append the identifier, percent-encoded if it may contain reserved characters, to form a
	 * complete address.
	 */
	String Url_code = Url_Base + "api/html/inviteToRegister?access_id=";
	String Url_spreadInfo = Url_Base + "api/member/spreadInfo";
	String Url_studentIdCard = Url_Base + "api/member/studentIdCard";
	String Url_getDeviceList = Url_Base + "api/member/other/getMyLoginDeviceList";
	String Url_delDevice = Url_Base + "api/member/other/deleteMyLoginDevice";
	String Url_getMyAccountInfo = Url_Base + "api/member/other/getMyAccountInfo";
	String Url_getMyFirstPageInfo = Url_Base + "api/member/other/getMyFirstPageInfo";
	String Url_getMyRechargeList = Url_Base + "api/member/other/getMyRechargeList";
	String Url_withdrawCash = Url_Base + "api/member/other/withdrawCash";
	String Url_activateCoupon = Url_Base + "api/member/other/activateCoupon";
	String Url_suggestionBack = Url_Base + "api/member/other/saveMemberFeedBack";//意见反馈
	String Url_refreshChannelId = Url_Base + "api/common/refreshChannelId";
	String Url_getFirstPageInfo = Url_Base + "api/main/getFirstPageInfo";
	String Url_getXuexiInfo = Url_Base + "api/course/study/getMyCourseStudyInfo";
	String Url_scanQrCode = Url_Base + "api/course/study/scanQrCode";
	String Url_getKeChengOrderXq = Url_Base + "api/cssinterface/courseOrderInfo";
	String Url_orderList = Url_Base + "api/cssinterface/orderList";
	String Url_selectInvoice = Url_Base + "api/cssinterface/selectInvoice";
	String Url_myProgressList = Url_Base + "/api/cssinterface/myProgressList";
	String Url_getOrderXq = Url_Base + "api/goods/order/getGoodsOrderByOrderId";
	String Url_goBuyNow = Url_Base + "api/goods/order/goBuyNow";
	String Url_recommendGoods = Url_Base + "api/goods/recommendGoods";
	String Url_loveShortVideo = Url_Base + "api/shortVideo/loveShortVideo";
	String Url_shareShortVideo = Url_Base + "api/shortVideo/shareShortVideo";
	String Url_quitGroup = Url_Base + "api/nkGroup/quitGroup";
	String Url_memberSign = Url_Base + "api/sign/addSign";
	String Url_updateCredit = Url_Base + "task/updateCredit";
	String Url_neverWarnByTeacher = Url_Base + "api/yujing/neverWarnByTeacher";
	String Url_getJiBenGongZiLevel = Url_Base + "api/gongzi/getJiBenGongZiLevel";
	String Url_getMyHarvest = Url_Base + "api/franchisee/getMyHarvest";
	String Url_TaskRecover = Url_Base + "api/franchisee/taskRecovery";
	/**
	 * Appends "api/course/nkCourseJobMember/goBuyPage". This differs from Url_goBuyPage's
	 * "api/course/goBuyPage" by the extra module segment, so the two share a final segment but not
	 * an endpoint.
	 */
	String Url_getYouhuiQ = Url_Base + "api/course/nkCourseJobMember/goBuyPage";
	String Url_askForLeave = Url_Base + "api/course/nkCourseJobMember/askForLeave";
	String Url_cancelStudyUnit = Url_Base + "api/course/nkCourseJobMember/cancelStudyUnit";
	String Url_UnfinishedJob = Url_Base + "api/course/nkCourseJobMember/UnfinishedJob";
	/**
	 * Appends "getUnfinishedJobNew", a different final segment from the "UnfinishedJob" path
	 * above. The two constants address separate endpoints in the same module.
	 */
	String Url_UnfinishedJob2 = Url_Base + "api/course/nkCourseJobMember/getUnfinishedJobNew";
	/**
	 * An absolute https address on port 8080 under "appfx", like the constant after it. Neither
	 * follows Url_Base, so a change of host or scheme must also be made in these literals.
	 */
	String Url_bangdingzhanghu = "https://m.calligraphy.example:8080/appfx/api/gongzhonghao/bangdingzhanghu";
	String Url_denglubangding = "https://m.calligraphy.example:8080/appfx/api/gongzhonghao/denglubangding";
	/**
	 * Holds the same string as Url_getMemberInfo, since both append "api/member/getMemberInfo".
	 * The two names compile to identical constants, but editing one literal leaves the other
	 * unchanged.
	 */
	String getMemberInfo = Url_Base + "api/member/getMemberInfo";

}
