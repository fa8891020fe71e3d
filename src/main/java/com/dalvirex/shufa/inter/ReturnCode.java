/*
 * Declares named integer codes with values from 101 to 389. As interface fields they are
 * implicitly public static final, so each is a compile-time constant copied into any class that
 * reads it, and a class implementing the interface can use the names unqualified. Values mostly
 * rise with declaration order, though some are written in hexadecimal and some pairs are swapped.
 * They are not unique: between 259 and 284 many values are held by two names, so code that
 * receives such a number cannot tell which name it came from.
 */
package com.dalvirex.shufa.inter;

public interface ReturnCode {
    /**
     * 101 to 103 open the table; the next value, 104, is written as 0x68 on Code_Signup a few
     * lines down.
     */
    public final int Code_Login = 101;
    public final int LOGIND2 = 102;
    public final int LOGIND3 = 103;
    /**
     * 250 sits outside the surrounding 101 to 111 run; its nearest neighbour by value is
     * Url_denglubangding at 249, declared far below.
     */
    public final int Code_phoneLogin = 250;
    /**
     * 196 and 197 fill the gap between Url_getXunzXq (195) and Url_phoneConfirmAuthorize (198),
     * which are declared much further down.
     */
    public final int Code_DisanfangLogin = 196;
    public final int Code_DisanfangBindPhone = 197;//三方登录绑定手机号码
    /**
     * 0x68 is 104, so Code_Signup continues the run between LOGIND3 (103) and Code_LogOut (105).
     */
    public final int Code_Signup = 0x68;
    public final int Code_LogOut = 105;
    public final int Code_Yanzhengma = 106;
    public final int Code_forget = 107;
    /**
     * 110 and 111 are written in decimal; Url_changePwd (108) and Url_yzYanzhengma (109) appear
     * below, after them in declaration order.
     */
    public final int Code_getMemberInfo = 110;

    /**
     * 324 is declared here, but by value it belongs between Url_TaskRecover (323) and
     * Url_getSysMsgListNew (325) near the end; no other name holds 324.
     */
    public final int URL_DOWNLOADURL = 324;///注册 更新地址
    public final int Url_updMemberInfo = 111;

    /**
     * 0x76, 0x77 and 0x78 are 118, 119 and 120; no constant in this interface holds 112 to 117.
     */
    public final int Code_getSheng = 0x76;
    public final int Code_getShi = 0x77;
    public final int Code_getXian = 0x78;
    public final int Url_yzYanzhengma = 109;

    public final int Url_changePwd = 108;//修改密码
    public final int Url_changePhone = 124;//修改手机
    public final int Url_getBanjiList = 123;//获取年级每个班学生的数量
    public final int Url_getNianjiList = 122;//获取年级每个班学生的数量

    /**
     * 121 is declared after 123 and 122; from 125 the values climb by one per line up to 146.
     */
    public final int Url_getSchool = 121;
    public final int Url_getFirstPage = 125;
    public final int Url_getAllDynamicInfoList = 126;
    public final int Url_getDynamicXq = 127;
    public final int Url_likeOrDislike = 128;
    public final int Url_collectOrDisCollect = 129;
    public final int Url_getCommentList = 130;
    public final int Url_pinglun = 131;
    public final int Url_getStudyExchangeList = 132;
    public final int Url_publishStudyExchange = 133;
    public final int Url_huifu = 134;

    public final int Url_getFirstPageInfo = 135;
    public final int Url_getKechengTab = 136;
    public final int Url_getKechengList = 137;
    public final int Url_getKcMoreList = 138;
    public final int Url_getKcXq = 139;
    public final int Url_getKcXqMulu = 140;
    public final int Url_getKcXqPingjia = 141;

    public final int Url_getKcXqMuluXq = 142;
    public final int Url_makeFocusOrNot = 143;
    public final int Url_changPlayNum = 144;
    public final int Url_makeWork = 145;
    public final int Url_goBuyPage = 146;     //购买页面
    public final int Url_balancePay = 147;     //账号余额支付
    public final int Url_makeOrder = 148;//创建 订单
    /**
     * 167 is declared among the 140s; by value it sits between Url_goPayMemberPage (166) and
     * Url_orderMemberVip (168) further down.
     */
    public final int Url_balancePayVip = 167;//开通会员时 余额支付
    /**
     * 149 resumes the run after Url_makeOrder (148).
     */
    public final int Url_goFreeCoursePage = 149;//免费课程页面

    public final int Url_getShopXq = 150;//商品详情

    public final int Url_goShopGoodsPage = 151;//商品页面

    public final int Url_getHotSearchList = 152;//获取历史搜索 ,热门搜索功能
    public final int Url_getShopGoodsList = 153;//获取商品列表

    public final int Url_addGoodsCart = 154;//添加购物车
    public final int Url_getXuexiInfo = 155;//获取我的到学信息
    public final int Url_getMyFirstPageInfo = 156;//我的

    public final int Url_getSysMsgList = 157;//获取系统消息

    public final int Url_getApplyMyMsgList = 158;//获取申请，私教消息

    public final int Url_getMyAccountInfo = 159;//获取我的账户 兑换、充值、冻结

    public final int Url_getMyRechargeList = 160;//获取 充值列表  ,

    /**
     * 162 is declared before 161; each value from 150 to 169 is held by exactly one name.
     */
    public final int Url_makeRechargeRecord = 162;//创建充值记录

    public final int Url_withdrawCash = 161;//提现到微信

    public final int Url_getMyCourseList = 163;//课程中心

    public final int Url_getMyMemberInfo = 164;//获取 getMyMemberInfo 会员详情信息
    public final int Url_getMemberRightsByType = 165;//招生权益
    public final int Url_goPayMemberPage = 166;//跳转 开通会员页面

    public final int Url_orderMemberVip = 168;           //会员开通订单

    public final int Url_getKcTwo = 169;           //获取课程二级

    /**
     * 170 to 177 continue the run without gaps or repeats.
     */
    public final int Get_CartList = 170;           //获取购物车列表
    public final int Edit_CartAdd = 171;           //编辑购物车  添加
    public final int Delete_Cart = 172;           //删除 购物车
    public final int Url_goBuyNow = 173;           //跳转到 商品立即购买页面

    public final int Url_saveMemberAddress = 174;            //保存地址
    public final int Url_balancePayGood = 175;            //跳转立即购买 信息
    public final int Url_goOrder = 176;            //余额支付 创建订单

    public final int Url_buyNow = 177;            //商品 创建订单  立即购买，余额支付购买
    public final int Url_getMyCourseWorkList = 178;            //获取作业列表
    public final int Url_getMyCouponList = 179;            //获取优惠券列表
    public final int Url_getMyCollectGoodsList = 180;            //获取收藏的商品列表
    public final int Url_getMyCollectCourseList = 181;            //获取收藏的课程列表
    public final int Url_getScTiezi = 182;            //获取收藏公共课，帖子
    public final int Url_suggestionBack = 183;            //建议反馈
    public final int Url_getSetUpInfo = 184;            //设置信息

    public final int Url_getMyZuoyeXq = 185;            //作业详情
    public final int Url_getMyGoodsOrderList = 186;            //获取商品订单列表
    public final int Url_getOrderXq = 187;             //获取订单详情

    public final int Url_refoundOrder = 188;             //取消申请退款
    public final int Url_getTkList = 189;             //获取退款列表
    public final int Url_deleteOrder = 190;             //删除订单
    public final int Url_confirmReceiverGoods = 191;             //确认收货
    public final int Url_scanQrCode = 192;             //扫码获取信息

    public final int Url_getMyMedalList = 193;             //获取我的学习勋章
    public final int Url_getAllMedalList = 194;             //获取所有勋章
    public final int Url_getXunzXq = 195;             //勋章详情
    public final int Url_phoneConfirmAuthorize = 198;          //二次认证手机号的有效性
    public final int Url_getVideoPlayAuth = 199;          //获取视频播放的凭证
    public final int Url_saveStudyDuration = 200;          // 保存观看视频时长点坐标
    public final int Url_useMemberCoupon = 201;          //领取优惠券
    public final int Url_activateCoupon = 202;           //激活优惠券
    public final int Url_couponPay = 203;           //优惠券购买
    public final int Url_Yanzhengma2 = 204;
    public final int Url_phoneAuthorize = 205;          //修改手机认证
    public final int Url_phoneAuthorize2 = 206;          //修改手机认证
    /**
     * 208 is declared before 207; each appears once.
     */
    public final int Url_delDevice = 208;          //删除设备
    public final int Url_getDeviceList = 207;          //获取设备列表
    public final int Url_keCSsuo = 209;          //课程详情试看

    /**
     * 211 is declared before 210.
     */
    public final int Url_getGoodPingjia = 211;          //获取好评 列表

    public final int Url_getJlDtXq = 210;          //获取纪录风采动态详情

    public final int Url_refreshChannelId = 212;
    public final int Url_shareCourseOrCoupon = 213;
    public final int Url_changClassPlayNum = 214;

    public final int Url_getKcYinpin = 215;          //获取课程音频

    public final int Url_getGroupFirstPage = 216;

    public final int Url_getChangeCsbjList = 217;
    public final int Url_getMoreTjbjList = 218;

    /**
     * 220 is declared before 219 and, two lines down, 222 before 221; each of 219 to 222 appears
     * once.
     */
    public final int Url_getGroupInfo = 220;
    public final int Url_joinClassGroup = 219;        //加入班级
    public final int Url_getSearchResult = 222;
    public final int Url_getSearchInfo = 221;
    public final int Url_getBuyCourseGroupList = 223;

    public final int Url_getMyGroupList = 224;
    public final int Url_quitGroup = 225;        //退出群
    public final int Url_queryUser = 226;
    public final int Url_delGroupUser = 227;
    public final int Url_getKcXqMulu2 = 228;
    public final int Url_getMyFabu = 229;
    public final int Url_delMyFabu = 230;
    public final int Url_getKcXqMuluXq3 = 231;
    public final int Url_getClassId = 232;              //获取课程班级
    public final int Url_getJob = 233;
    /**
     * 235 is declared before 234.
     */
    public final int Url_findCustomEvolve = 235;         //定制秀课
    public final int Url_costomPay = 234;         //定制秀课 支付

    public final int Url_askForLeave = 236;              //  请假
    public final int Url_addStudyUnit = 237;              //  上课点名
    public final int Url_UnfinishedJob = 238;

    public final int Url_getKcXqMuluXq4 = 239;          //获取课程详情
    public final int Url_getClassRoom = 240;            //教室样式接口

    public final int Url_findJobByClass = 241;           //自定义课程 获取作业列表接口

    public final int Url_getKcXqMulu24 = 242;              // 排课 减少的章节
    public final int Url_cancelStudyUnit = 243;         //课程撤回 接口

    public final int Url_updateRongCloudToken = 244;         //艺术圈身份信息更新
    public final int Url_addBargain = 245;          //砍价表保存
    public final int Url_getTogerther = 246;          //  获取拼团信息
    public final int Url_addTogerther = 247;          //  参加拼团信息
    //发现的优惠券页面
    public final int Url_getYouhuiQ = 248;              //获取优惠券
    //登录
    public final int Url_denglubangding = 249;              //绑定当前账号
    //设置刀定登录密码
    public final int Url_settingPassword = 0xfb;      //设置登录密码
    //余额支付
    public final int Url_payCreditGoods = 0xfc;      //消耗 余额
    public final int Url_settleCreditGoods = 0xfd;      //确认兑换
    public final int Url_creditRecord = 0xfe;      //消耗余额记录
    public final int Url_getGoumaiTime = 0xff;      //获取购买限制

    public final int Url_recommendGoods = 0x100;      //推荐有礼预览
    /**
     * From 257 on, values are written in decimal again.
     */
    public final int Url_schoolTest = 257;              //排课教师接口
    public final int Url_getSchoolTest = 258;              //约课教师教师接口
    /**
     * 259 is also held by Url_addOrderOffline below. From here to 284 many names share a number,
     * so one switch statement cannot list both names of a pair as case labels, because Java
     * rejects duplicate case constants, and a map keyed by these values keeps only one entry per
     * number.
     */
    public final int Url_shareCredit = 259;
    public final int Url_spreadInfo = 260;              //获取推广信息
    /**
     * Shares 260 with Url_spreadInfo.
     */
    public final int Url_addClassMember = 260;
    public final int Url_getStudyUnit = 261;
    /**
     * Shares 261 with Url_getStudyUnit.
     */
    public final int Url_myProgress = 261;              //进度异常信息
    public final int Url_studySituation = 262;
    public final int Url_statistics = 263;
    /**
     * Shares 263 with Url_statistics; Url_getDownloadByPoolId on the next line shares 262 with
     * Url_studySituation.
     */
    public final int Url_memberSign = 263;
    public final int Url_getDownloadByPoolId = 262;
    public final int Url_getLogList = 264;
    /**
     * Shares 264 with Url_getLogList.
     */
    public final int Url_getCourseLive = 264;

    public final int Url_getTeacherList = 266;
    public final int Url_addOrderOffline = 259;              //预约或者排课接口
    /**
     * Shares 266 with Url_getTeacherList; 265 is also held twice, by Url_reserveLive and
     * Url_qingDanFankui.
     */
    public final int Url_getLiveNotice = 266;              //课程预约时间
    public final int Url_reserveLive = 265;              //课程预约接口
    /**
     * In 259 to 276, only 269, 274 and 276 are each held by a single name.
     */
    public final int Url_getClassWorkFinish = 269;              //获取学生日历
    public final int Url_studentIdCard = 268;              //身份识别
    public final int Url_getLiveNoticeNew = 283;
    /**
     * Shares 283 with Url_getLiveNoticeNew; both are declared well before the names holding 270 to
     * 282.
     */
    public final int Url_GuangGao = 283;
    public final int Url_experienceCourse = 267;              //约课记录
    /**
     * Shares 267 with Url_experienceCourse.
     */
    public final int Url_addQingDan = 267;              //清单反馈
    public final int Url_qingDanFankui = 265;              //清单反馈
    /**
     * Shares 268 with Url_studentIdCard.
     */
    public final int Url_finshOrCancel = 268;              //课程完成和取消返课时

    public final int Url_addCommentNo1 = 270;              //评价信息一条
    public final int Url_addCommentNo2 = 271;              //评价信息二条评价信息二条
    public final int Url_addCommentNo3 = 272;              //评价信息三条
    /**
     * Url_addTask, Url_getStudyPlan and Url_getMyTask reuse 270, 271 and 272 from the three
     * Url_addCommentNo constants above.
     */
    public final int Url_addTask = 270;
    public final int Url_getStudyPlan = 271;              //获取学生计划次数
    public final int Url_getMyTask = 272;              //我的任务
    public final int Url_getTeacherHarvestk = 273;              //老师创建本周课堂数据
    /**
     * Shares 273 with Url_getTeacherHarvestk.
     */
    public final int Url_addCollect = 273;
    public final int Url_getTeacherTaskClass = 274;              //老师任务班级列表
    public final int Url_getTeacherTask = 275;              //老师任务
    /**
     * Shares 275 with Url_getTeacherTask.
     */
    public final int Url_addLike = 275;
    public final int Url_updateTaskByteacheer = 276;              //老师任务修改

    public final int Url_getMyTaskHistory = 277;


    public final int Url_getNoteList = 278;              //课程笔记列表
    /**
     * Shares 277 with Url_getMyTaskHistory; Url_getCourseQuestion below likewise shares 278 with
     * Url_getNoteList.
     */
    public final int Url_getCommentReplyList = 277;              //评论回复列表
    public final int Url_saveCourseQuestionMember = 279;              //课程上课问题保存
    /**
     * Shares 279 with Url_saveCourseQuestionMember.
     */
    public final int Url_studentAddNote = 279;
    public final int Url_getCourseQuestion = 278;              //老师课程问题解决
    public final int Url_getMyGroupListNew2 = 280;
    public final int Url_getTaskRanking = 281;              //作业排行榜
    public final int Url_reviewNotes = 282;              //复习笔记
    /**
     * Shares 281 with Url_getTaskRanking; Url_getLunbo on the next line shares 282 with
     * Url_reviewNotes.
     */
    public final int Url_delNote = 281;              //删除笔记
    public final int Url_getLunbo = 282;

    public final int Url_getTaskClassByclassId = 284;

    /**
     * Shares 284 with Url_getTaskClassByclassId.
     */
    public final int Url_getVersionAndroid = 284;              //安卓版本接口

    public final int Url_updateCredit = 285;              //更新积分接口
    /**
     * Shares 280 with Url_getMyGroupListNew2; after this line no name repeats a value held by
     * another.
     */
    public final int Url_getImage = 280;



    /**
     * 286 to 323 follow in steps of one with no repeats.
     */
    public final int Url_getSourceMaterialCategory = 286;              //获取素材分类
    public final int Url_getSourceMaterialByCategory = 287;              //获取素材列表 按照分类
    public final int Url_saveSourceMaterial = 288;              //保存素材
    public final int Url_delSourceMaterial = 289;              //删除素材接口
    public final int Url_examineSourceMaterial = 290;              //审核素材接口
    public final int Url_getExplainVideo = 291;
    public final int Url_topTaskClass = 292;              //置顶任务班级
    public final int Url_getTaskGrade = 293;              //  六级修改勾选接口
    public final int Url_settingTaskTemplate = 294;
    public final int Url_getTaskTemplate = 295;
    public final int Url_getShortVideo = 296;              //  教师获取自己的短视频列表
    public final int Url_getShortVideoComment = 297;              //  教师获取短视频评论
    public final int Url_commentShortVideo = 298;              //   评论短视频

    public final int Url_loveShortVideo = 299;              //   点赞短视频
    public final int Url_shareShortVideo = 300;              //   设置视频有效
    public final int Url_createToken = 301;              //   异常晒课
    public final int Url_getMemberByQuery = 302;              //  获取 我的学生

    public final int Url_getCourseByName = 303;              //  获取课程 模糊查询
    public final int Url_addCourseMember = 304;              // 为这几节课添加学生

    public final int Url_addTaskClassMember = 305;

    public final int Url_getListByNkCourse = 306;              // 单词 句子 段落 文章
    public final int Url_addCourseJob = 307;
    public final int Url_getClassList = 308;
    public final int Url_addClass = 309;              // 这是新的课程班级的添加
    public final int Url_getOpenClassLogList = 310;              // 老师发布的课程班级的日志
    public final int Url_getMyCourseJobList = 311;
    public final int Url_getStudyPlay = 312;              // 老师端观看记录
    public final int Url_getMySituation = 313;              // 班级列表--首字母排序
    public final int Url_getMyStudentsByTaskClassId = 314;
    public final int Url_getTeachingPlan = 315;

    public final int Url_franchiseeShift = 316;

    public final int Url_addBroadcast = 317;              // 直播间异常

    public final int Url_performance = 318;              // 我的绩效
    public final int Url_getMyHarvest = 319;
    /**
     * Unlike its neighbours this name has no Url_ prefix, but it is declared the same way and
     * holds 320 in sequence.
     */
    public final int getClassByAccessId = 320;
    public final int Url_getMySalaryDetails = 321;              // 我的工资
    public final int Url_getMemberCourse = 322;              // 获取学生课程
    public final int Url_TaskRecover = 323;


    /**
     * 325 follows 323 directly here, because 324 is held by URL_DOWNLOADURL near the top.
     */
    public final int Url_getSysMsgListNew = 325;
    public final int Url_updateMsgs = 326;              // 根据大分类 更新消息
    public final int Url_pageSign = 327;              // 首页签到
    public final int Url_learningCurrency = 328;
    public final int Url_orderList = 329;
    public final int Url_saveInvoice = 330;              // 提交发票申请
    public final int Url_selectInvoice = 331;              // 申请发票列表
    public final int Url_getKeChengOrderXq = 332;              // 预约订单详情
    public final int Url_getMemberAddressList = 333;              //  获取自己的地址
    public final int Url_delMemberAddress = 334;              //  删除成员地址
    public final int Url_getMemberStudyInfo = 335;              //  获取成员背单词的信息
    public final int Url_getHardWorkList = 336;              //  获取活跃数据
    public final int Url_exchangeDetails = 337;              //  学习币兑换明细
    public final int Url_signTask = 338;              //  vip签约页面
    public final int Url_myProgressList = 339;

    /**
     * 0x154 and 0x155 are 340 and 341, so the run from 339 to 344 has no gap.
     */
    public final int Url_getWoDeJinBuPaiHangBang = 0x154;
    public final int Url_invitationRules = 0x155;              //  vip邀请规则
    public final int Url_myInvitationRules = 342;              //  vip邀请规则
    public final int Url_getStudentCard = 343;              // 会员详情
    public final int Url_nkWalkmanList = 344;              // 获取我的mp3列表
    public final int Url_oneClickLogin = 345;              // 一键登录
    public final int Url_getSmsCountryList = 346;              // 获取所有国家的地图
    public final int Url_getMyGroupListNew = 347;              // 获取任务列表
    public final int Url_checkLogistics = 348;              //  查询物流情况
    public final int Url_getMySchools = 349;
    public final int Url_getSchoolTestNew = 350;
    public final int Url_getEducationalData = 351;
    public final int Url_getCampusList = 352;
    public final int Url_submitweblogin = 353;              //  教室 页面号码登录
    public final int Url_GetEvaluationList = 354;              //  评价信息
    public final int Url_getAverage = 355;              //  评价  平均 平均情况
    public final int Url_addEvaluation = 356;              //  添加评价
    public final int Url_getEvaluationDetailsByTaskId = 357;              //  评价
    public final int Url_getOrderOfflineList = 358;              // 大分类 购买的排课包
    public final int Url_getParentGoutongList = 359;
    public final int Url_addParentGoutong = 360;              //家长沟通添加
    public final int Url_getGongziGuanliPage = 361;
    public final int Url_getJiXiaoList = 362;              //获取绩效信息列表
    public final int Url_getGangWeiLevleDetails = 363;              //获取绩效信息的上面的钱
    public final int Url_getGangWeiLevelList = 364;
    public final int Url_getJiBenGongZiLevel = 365;
    public final int Url_getGongziNow = 366;
    public final int Url_getGangWeiList = 367;
    public final int Url_neverWarn = 368;              //不再提醒
    public final int Url_neverWarnByTeacher = 369;
    public final int Url_getTaskList = 370;

    public final int Url_getYuJingInfoByClassId = 371;
    public final int Url_getLogListALl = 372;
    public final int Url_getParentList = 373;
    public final int Url_removeById = 374;
    public final int Url_referralTask = 375;
    public final int Url_getHardWorkByMemberId = 376;
    public final int Url_getHomeShareList = 377;
    public final int Url_getHomeShareDetail = 378;
    public final int Url_getXxCampusList = 379;
    public final int Url_getXxCampusDetail = 380;
    public final int Url_getCampusTeacherList = 381;
    public final int Url_getTeacherTask2 = 382;
    public final int Url_getActivityList = 383;
    public final int Url_getActivityDetails = 384;
    /**
     * 0x181 is 385, between Url_getActivityDetails (384) and Url_getTeacherActivityLogList (386).
     */
    public final int Url_addActivity = 0x181;
    public final int Url_getTeacherActivityLogList = 386;
     public final int Url_getStockList = 387;
     public final int Url_getStockHeadData = 388;
     /**
      * 389 is the largest value declared here; numbers from 390 up, and 112 to 117, are held by no
      * constant in this interface.
      */
     public final int Url_addWithdrawal = 389;


}
