/*
 * Declares the app's HTTP endpoint table for Retrofit: string constants hold server paths, and
 * each annotated method binds one path to a POST request. Every method except the multipart upload
 * takes one BzValue, which the converter configured on the Retrofit instance serializes as the
 * request body. The reply is parsed into the declared parser or bean type. Most annotations prefix
 * ROOT_IP, which makes them absolute URLs that replace the builder's base URL; the few bare paths
 * resolve against whatever base URL that Retrofit instance was given. Nothing here sends a request
 * until a caller executes or enqueues the returned Call, and each Call runs once unless cloned.
 */
package com.bz365.project.api;

import com.bz365.bzaudio.bean.GetCourseDetailParser;
import com.bz365.bzaudio.bean.RecommendCourseParser;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.CacheSchemeParser;
import com.bz365.bzcommon.bean.GetPayChangeSafeScoreInfoParser;
import com.bz365.bzcommon.bean.GetRefererParser;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bznet.BzValue;
import com.bz365.project.UpdateImagesParser;
import com.bz365.project.activity.goods.topay.model.ToPayToPriceBaseBean;
import com.bz365.project.api.benefit.AppBenefitNewUserTaskGetPrizeParser;
import com.bz365.project.api.benefit.DrawParser;
import com.bz365.project.api.benefit.GetMySignInParser;
import com.bz365.project.api.benefit.LotteryDeatilParser;
import com.bz365.project.api.benefit.LotteryFinishedListParser;
import com.bz365.project.api.benefit.LotteryHomePageParser;
import com.bz365.project.api.benefit.LotteryMyPrizeParser;
import com.bz365.project.api.benefit.PushLotteryStatusParser;
import com.bz365.project.api.cityarea.ProvinceParser;
import com.bz365.project.api.cityarea.RegionParser;
import com.bz365.project.api.claim.ClaimDataParser;
import com.bz365.project.api.claim.ClaimDetailParser;
import com.bz365.project.api.claim.ClaimNoPolicyParser;
import com.bz365.project.api.claim.CreatClaimParser;
import com.bz365.project.api.claim.GetClaimGoodsCardParser;
import com.bz365.project.api.claim.GetClaimListParser;
import com.bz365.project.api.claim.GetPolicyByBzIdParser;
import com.bz365.project.api.familly.GetFamillyNoParser;
import com.bz365.project.api.familly.GetInsurantByInsurantIdParser;
import com.bz365.project.api.familly.GetPlanParser;
import com.bz365.project.api.familly.RiskEvaluateParser;
import com.bz365.project.api.familly.SaveRiskEvaluateParser;
import com.bz365.project.api.goods.AlphaShareListParser;
import com.bz365.project.api.goods.OrderStatusParser;
import com.bz365.project.api.goods.PayPageExtParser;
import com.bz365.project.api.goods.PurchaseFrequencyParser;
import com.bz365.project.api.goods.RecommendGoodsParser;
import com.bz365.project.api.home.AppHomePageV33Parser;
import com.bz365.project.api.insurance.CategoryGoodsParser;
import com.bz365.project.api.insurance.MoreCategoryGoodsParser;
import com.bz365.project.api.insurance.NewInsuranceParser;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.api.integral.GetMyTaskParser;
import com.bz365.project.api.integral.InviteFriendsParser;
import com.bz365.project.api.knowyou.KnowYouParser;
import com.bz365.project.api.member.MemberInforParser;
import com.bz365.project.api.member.RewardParser;
import com.bz365.project.api.message.GetCommentReplyV373Parser;
import com.bz365.project.api.place.GetGoodsPolicyPropsV22Parser;
import com.bz365.project.api.place.GetUserBackfillInfoParser;
import com.bz365.project.api.place.GetXinhuaOrganizationParser;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.api.policy.GetFamillyPlanParser;
import com.bz365.project.api.policy.GetPolicyInfoParser;
import com.bz365.project.api.policy.GetPolicyLogParser;
import com.bz365.project.api.redpacket.RedpacketUserCouponParser;
import com.bz365.project.api.tellhim.TellTaPolicyInfoParser;
import com.bz365.project.api.tellhim.TellTaPolicyParser;
import com.bz365.project.api.tiktok.VideoAddCommentParser;
import com.bz365.project.api.tiktok.VideoCommentListParser;
import com.bz365.project.api.user.ElephantTrackParser;
import com.bz365.project.api.user.GetAppTokenParser;
import com.bz365.project.api.wallet.GetMyWalletGoodsParser;
import com.bz365.project.api.wallet.GetWalletInfoParser;
import com.bz365.project.api.wallet.GetWalletRecordByUserIdParser;
import com.bz365.project.beans.AppAddAddressParser;
import com.bz365.project.beans.CertificateCouponData;
import com.bz365.project.beans.ClaimsRecordBaseBean;
import com.bz365.project.beans.CorverageRecordBean;
import com.bz365.project.beans.CountryData;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.ExchangetHostBaseBean;
import com.bz365.project.beans.GetMagazineShareInfoParser;
import com.bz365.project.beans.HistoryEcouponInfo;
import com.bz365.project.beans.IncomeBaseBean;
import com.bz365.project.beans.MyNewInvolvementBaseBean;
import com.bz365.project.beans.MyPlanListParser;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.QuestionParser;
import com.bz365.project.beans.RedPacketUserData;
import com.bz365.project.beans.RegisterReturnData;
import com.bz365.project.beans.ShareBaseBean;
import com.bz365.project.beans.SignInByDateInfo;
import com.bz365.project.beans.askquestion.AskQuestionDetailParser;
import com.bz365.project.beans.askquestion.GetAskReplyListParser;
import com.bz365.project.beans.askquestion.SaveAskQuestionParser;
import com.bz365.project.beans.inseure.SameOneParser;
import com.bz365.project.beans.magazine.GetGuideCommentParser;
import com.bz365.project.beans.magazine.GetViewReplyParser;
import com.bz365.project.beans.magazine.MagazineAddReplyParser;
import com.bz365.project.beans.message.MessageVoteParser;
import com.bz365.project.beans.message.UserDynamicInfoParser;
import com.bz365.project.beans.vote.AddCommentParser;
import com.bz365.project.beans.vote.GetCommentListParser;
import com.bz365.project.beans.vote.GetReplyListParser;
import com.bz365.project.beans.vote.MoreVoteParser;
import com.bz365.project.beans.vote.VoteDetailParser;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

/**
 * Retrofit generates the implementation at runtime from these annotations. The interface holds no
 * state beyond compile-time constant strings, so one generated proxy can be shared by every
 * caller.
 */
public interface AApiService {

    /**
     * The trailing slash lets paths be appended without a leading slash. For example, ROOT_IP +
     * "userTask/signIn" yields the full URL ending in "/api/userTask/signIn". Adding a leading
     * slash to any path would produce a double slash in the URL.
     */
    String ROOT_IP = "https://api.insurer.example/api/";

    String SIGNIN = "userTask/signIn";// 签到（含回调）
    String ADD_INTEGRAL_BY_TASK = "userTask/addIntegralByTask";// 更新任务完成状态
    String GET_MY_TASK = "userTask/getMyTask";// 查询我的任务列表
    /**
     * Bound to newUserTaskGetPrize, which parses the reply into
     * AppBenefitNewUserTaskGetPrizeParser rather than the shared sign-in parser used by the two
     * neighbouring sign-in endpoints.
     */
    String NEW_USER_TASK_GET_PRIZE = "userTask/newUserTaskGetPrize";// 新人3月任务送好礼（含回调）
    /**
     * signIn and getMySignIn both parse into GetMySignInParser, so a change to that parser's
     * fields affects the sign-in action and the sign-in query together.
     */
    String GET_MY_SIGN_IN = "userTask/getMySignIn";

    /**
     * Its method, sendPaySuccessCoupon, returns only BaseParser, so callers can read the generic
     * response fields but no coupon details.
     */
    String SEND_SUCCESS_COUPON = "orderPayApi/sendPaySuccessCoupon";// 购买成功体验券赠送
    String LOTTERY_HOMEPAGE = "luckyDraw/homePage";// 首页（含回调）
    String SETREMIND = "luckyDraw/setRemind";// 设置提醒（含回调）
    /**
     * draw parses into DrawParser, while setRemind on the same luckyDraw module returns only
     * BaseParser.
     */
    String LOTTERY_DRAW = "luckyDraw/draw";// 抽奖（含回调）
    String GET_FINISHED_LIST = "luckyDraw/getFinishedList";// 历史中奖列表（含回调）
    String GET_FINISHED_DETAIL = "luckyDraw/getFinishedDetail";// 历史中奖详情（含回调）
    /**
     * ADD_ADDRESS and GET_ADDRESS are both parsed into AppAddAddressParser, so the save reply and
     * the fetch reply share one model class.
     */
    String ADD_ADDRESS = "luckyDraw/addAddress";// 保存收货地址（含回调）
    String GET_ADDRESS = "luckyDraw/getAddress";// 获取收货地址（含回调）
    String GET_REGION = "luckyDraw/getRegion";// 省市区数据（含回调）
    /**
     * This holds the same path string as GET_REGION. getRegion and getRegionNew therefore hit the
     * same endpoint and differ only in the reply type, ProvinceParser versus
     * GoodsRegionOrProfessionParser, so a change in the server reply can break either one.
     */
    String GET_REGION_NEW = "luckyDraw/getRegion";
    String GET_MY_PRIZE_LIST = "luckyDraw/getMyPrizeList";// 我的奖品页面（含回调）
    String GET_ACTIVITY_STATUS = "luckyDraw/getActivityStatus";// 检查抽奖活动状态（含回调）
    String GET_LUCK_DRAW_TIPS = "luckyDraw/getLuckyDrawTips";// 中奖列表滚动提示（含回调）

    /**
     * Bound to appHomePageV362 and parsed into AppHomePageV33Parser. The constant name, the path
     * suffix and the method name carry different numbers, so trace callers through this constant
     * rather than through any version number.
     */
    String APP_HOMEPAGE_V40 = "appHomePage/appHomePageV511";
    String GET_RECOMMEND_GOODS = "appHomePage/getRecommendGoods";// 猜你喜欢（含回调）
    /**
     * Unlike most paths here, this one ends in an extra "/v418" segment, which is part of the URL
     * sent. Replies are parsed into Dialog_AdListParser from the dialog module.
     */
    String GET_POP_ACTIVITY_LIST = "appHomePage/getPopActivityList/v418";// 首页弹窗接口（含回调）
    String FIND_ALL_MAGAZINE_CONTENT_TYPE = "appHomePage/findAllMagazineContentType";// 获取文章所有分类（含回调）
    /**
     * getMagazineList parses into GetMagazineListV418Parser. getReferGoods, bound to
     * course/getReferGoods, reuses that same class.
     */
    String GET_MAGAZINE_LIST = "appHomePage/getMagazineListV418";// 获取文章列表（含回调）
    String GET_CONSULTANT_SERVICE_LOG = "appHomePage/getConsultantServiceLog";// 查找专属管家服务历程（含回调）
    String GET_EXCLUSIVE_CONSULTANT = "appHomePage/getExclusiveConsultantV2";
    String GET_MAGAZINE_TEMPLATE_FILES = "appHomePage/getMagazineTemplateFiles";
    /**
     * getMandatoryLoginFlag returns GetLoginFlagParser.
     */
    String GET_MANDATORY_LOGIN_FLAG = "appHomePage/getMandatoryLoginFlag";// 获取是否强制登录
    /**
     * The path sits under appHomePage although the name differs from its neighbours. It is parsed
     * into KnowYouParser by newKnowYou341.
     */
    String NEW_KNOW_YOU341 = "appHomePage/newKnowYou341";

    /**
     * Bound to appMessageAndFriendV353, while the path itself ends in V44. The method parameter
     * there is named BzValue, the same as its type, which Java allows.
     */
    String APP_MESSAGE_AND_FRIEND_V353 = "appHomePage/appMessageAndFriendV44";
    /**
     * The path suffix V442 is part of the URL; getUserMessagePool parses into
     * UserMessagePoolParser.
     */
    String GET_USER_MESSAGE_POOL = "userApi/getUserMessagePoolV442";// 查询消息列表（含回调）
    String APP_HOMEPAGE_QUICKLY_UNDERSTAND = "appSecondUnderstand/getSecondUnderstandTop";// 二次了解中头部（含回调）
    String UPDATE_LIKE_NUM_V353 = "appHomePage/updateLikeNumV353";// 更新文章点赞数（含回调）

    // 根据分类获取文章列表（含回调）
    String GET_MAGAZINE_LIST_V362="appSecondUnderstand/getMagazineLibsByParams";
    /**
     * GET_VIDEO_BY_PARAMS and GET_VIDEO_BY_PARAMS_BY_BZID both parse into NewVideoListParser. The
     * two requests differ only in path and in whatever the caller puts into the BzValue.
     */
    String GET_VIDEO_BY_PARAMS="appSecondUnderstand/getVideosByParams";
    String GET_VIDEO_BY_PARAMS_BY_BZID="appSecondUnderstand/getVideosByParamsByBzId";

    String GET_USER_MESSAGE_DETAIL = "userApi/getUserMessageDetail";// 查询消息详情（含回调）
    String UPDATE_MESSAGE_READ = "userApi/updateMessageRead";// 更新个人消息已读状态（含回调）
    String UPDATE_ALL_MESSAGE_READ = "userApi/updateAllMessageRead";// 更新所有消息已读状态（含回调）
    String DELETE_USER_MESSAGE = "userApi/delUserMessage";// 删除消息（含回调）

    /**
     * getIsACByUserId returns StringDataParser, the same generic string-payload type used by
     * getCollageStatus and getBankNameByCard.
     */
    String GET_IS_AC_BY_USERID = "userApi/getIsACByUserId";// 是否贝贝的未来经纪人（含回调）
    String IS_USER_CAN_RZ = "userApi/isUserCanRz";// 检查用户是否可以认证（含回调）
    /**
     * The ".action" suffix on this and many other paths is part of the URL the server receives. It
     * must be kept exactly, because paths with and without the suffix are different endpoints.
     */
    String BIND_ACCOUNT = "userApi/bindAccount.action";// 填写姓名（含回调）
    String BIND_MOBILE_MSG = "userApi/bindMobileMsg.action";// 填写手机号和验证码（含回调）
    String SEND_PASSWD_MSG = "userApi/sendPasswdMsg.action";// 发送短信验证码（含回调）
    String UPDATE_USER_INFO_V201 = "appUser/updateUserInfoV201.action";// 完善注册信息以及快速注册（含回调）
    /**
     * SEND_VOICE_MSG, SEND_QUIK_MSG, SEND_REGIST_MSG and UPDATE_USER_REGISTER_INFO carry no module
     * prefix, so ROOT_IP + path places them directly under "/api/".
     */
    String SEND_VOICE_MSG = "sendVoiceMsg.action";// 发送语音验证码（含回调）
    /**
     * Used by sendQuikMsg, whose reply is only a BaseParser. Callers learn success or failure but
     * receive no payload.
     */
    String SEND_QUIK_MSG = "sendQuickMsgV2";
    String SEND_REGIST_MSG = "sendRegistMsg.action";
    /**
     * Parsed into GetUserBackfillInfoParser by getUserBackfillInfo.
     */
    String GET_USER_BACK_FILL_INFO = "userApi/getUserBackfillInfo";// 获取用户姓名头像（含回调）
    String UPDATE_USER_REGISTER_INFO = "updateUserRegisterInfo";// 更新用户个人信息（含回调）
    String UPDATE_USER_XBBPRIVACY = "userApi/updateUserXbbPrivacy";// 更新隐私协议状态（含回调）



    String GET_DX_COMPANY_INFO = "appHomePage/getDxCompanyInfo";// 获取所在公司信息（含回调）
    /**
     * The V22 version suffix appears in both the constant and the path, and the parser type
     * GetGoodsPolicyPropsV22Parser carries the same suffix.
     */
    String GET_GOODS_POLICY_PROPSV22 = "ware/getGoodsPolicyPropsV22";// 获取产品特点（含回调）
    String GET_SIGN_IN_BY_DATE = "userApi/getSignInByDate.action";// 获取签到列表（含回调）
    String DO_SIGN_IN = "userApi/doSignIn.action";// 签到（含回调）
    String GET_RESIGN_IN_NO = "userApi/getReSignInNo.action";// 补签（含回调）
    String GET_PLAN_DETAIL = "riskEvaluate/getPlanDetail";// 获取家人保险计划详情（含回调）
    /**
     * The constant name says evaluate, while the path and the method getRiskInfo say getRiskInfo.
     * It is paired with SAVE_USER_RISK, which posts results back and parses into
     * SaveRiskEvaluateParser.
     */
    String RISK_EVALUATE = "riskEvaluate/getRiskInfo";
    String SAVE_USER_RISK = "riskEvaluate/saveUserRisk";
    /**
     * The close-push and enable-push constants are separate endpoints rather than one endpoint
     * with a flag. The caller chooses the state by choosing the method, and both reply with only
     * BaseParser.
     */
    String UPDATE_COVERAGE_WEEK_BY_CLOSE_PUSH = "coverage/updateCoverageWeekByClosePush";//关闭周保障记录推送
    String UPDATE_COVERAGE_WEEK_BY_ENABLE_PUSH = "coverage/updateCoverageWeekByEnablePush";//开启周保障记录推送

    /**
     * A login path at the API root. onkeLogin parses its reply into UserInfoParse, the same type
     * bindAccount uses, so both flows yield the same user model.
     */
    String ONEKEY_LOGIN = "loginTokenV4";// 一键登陆
    /**
     * sinaWeiboAuth returns only BaseParser.
     */
    String SINA_WEIBO_AUTH = "loginOpen/sinaWeiboAuth";// 微博验证登陆

    String ADD_SHARE_FLAG = "appOrder/addShareFlag";// 标记订单已经分享
    /**
     * addComments and getCommentsList parse into types from the tiktok package, while updateVideo
     * and updateLoves return plain BaseParser.
     */
    String VIDEO_ADD_COMMENTS = "video/addComments";//网络课堂添加评论
    String VIDEO_GET_COMMENTS_LIST = "video/getCommentsList";//网络课堂查询评论列表
    String VIDEO_UPDATE_LOOKS = "video/updateVideo";//网络课堂更新观看数
    String VIDEO_UPDATE_LOAVES = "video/updateLoves";//网络课堂更新喜爱数
    String GET_VIDEO_LIST = "video/getVideoList";//网络课堂视频列表


    //coupon
    String USER_COUPON = "coupon/userCoupon";//    获取用户卡券信息
    /**
     * userCouponAvailable parses into UserCouponParser. userCoupon, on the neighbouring path, uses
     * RedpacketUserCouponParser, and userCouponHistory uses HistoryEcouponInfo, so the three
     * coupon queries have three unrelated reply models.
     */
    String USER_COUPON_AVAILABLE = "coupon/userCouponAvailable";//    获取用户可用电子券信息
    String USER_COUPON_HISTORY = "coupon/userCouponHistory";//   获取用户历史电子券信息
    String COUPON_PRODUCT = "coupon/couponProduct";		//卡券绑定产品
    /**
     * The spelling "Deatil" is part of the server path and must not be corrected in the string.
     * findCouponDeatilById parses into PushFindCouponDetailEcouponParser.
     */
    String FIND_COUPON_DEATIL_BY_ID = "coupon/findCouponDeatilById";//根据卡卷id查询卡券信息
    /**
     * getCouponByStaticId parses into GetRZCouponParser. getRZCoupon, on orderApi/getRZCoupon,
     * uses CertificateCouponData instead.
     */
    String GET_COUPON_BY_STATIC_ID = "coupon/getCouponByStaticId";//根据卡券标记查询卡券信息

    //exchange
    String COUPON_LIST = "exchange/couponList";//获取卡券列表（C2C交易）
    /**
     * getSell parses into ExchangeWebParser, and toExchange into ToExchangeParser. doExchange
     * returns only BaseParser.
     */
    String GET_SELL = "exchange/getSell"; //	获取卡券出售内容（C2C交易）
    String GET_PRODUCT = "exchange/getProduct";//获取卡券银行名称（C2C交易）
    String DO_EXCHANGE = "exchange/doExchange";	//确认交易（C2C交易）
    String USER_EXCHANGE = "exchange/userExchange";//	交易历史
    String TO_EXCHANGE = "exchange/toExchange";//购买卡券（C2C交易）

    /**
     * getCountry parses into CountryData.
     */
    String GET_COUNTRY = "ware/getCountry";
    String GET_COVERAGE_RECORD = "coverage/getCoverageRecord";// 获取保障记录
    /**
     * checkImgCode returns BaseParser. The related CHECK_CODE_NUM constant is bound to
     * checkVerifyCodeNum, whose name differs from both the constant and the path.
     */
    String CHECK_IMG_CODE = "img/checkImgCode";// 校验图形验证码
    String CHECK_CODE_NUM = "img/isDisplay";// 获取图形验证码显示次数
    String GET_HOME_PAGE_VOTE_LIST = "vote/getHomePageVoteList";//（发现）获得首页正在进行的投票列表
    /**
     * voteDetail parses into VoteDetailParser. voteAddComment shares AddCommentParser with
     * replyAsk from the question module.
     */
    String VOTE_DETAIL = "vote/detail";//（发现）投票详情
    String VOTE_ADDCOMMENT = "vote/addComment";//（发现）添加投票评论
    String VOTE_DELCOMMENT = "vote/delComment";
    /**
     * voteGetCommentList shares GetCommentListParser with getUserCommentList on
     * admin/getUserCommentList, so both comment lists depend on one model.
     */
    String VOTE_GETCOMMENTLIST = "vote/getCommentList";
    String VOTE_GETREPLYLIST = "vote/getReplyList";
    String VOTE_JOIN = "vote/join";//（发现）参与投票
    /**
     * voteMyPage and morePage, bound to MORE_PAGE, both parse into MoreVoteParser.
     */
    String VOTE_MYPAGE = "vote/myPage";//（发现）投票首页（所有正在进行的投票）
    /**
     * voteMorePageFinishedVoteList parses into HomePageVoteListParser, the same type as
     * getHomePageVoteList. getMyPageFinishedVoteList uses MessageVoteParser instead.
     */
    String VOTE_MORE_PAGE_FINISHED_VOTE_LIST = "vote/getMorePageFinishedVoteList";
    String VOTE_SETREMIND = "vote/setRemind";//（发现）设置投票提醒
    String GET_MY_PAGE_FINISHED_VOTELIST="vote/getMyPageFinishedVoteList";
    String MORE_PAGE = "vote/morePage";//（发现）投票查看更多（所有进行中的投票）

    /**
     * getRootCatalogIdByGoodsId parses into GetRootCataLogIdParser.
     */
    String GET_ROOT_CATALOG_ID_BY_GOODSID = "ware/getRootCatalogIdByGoodsId";
    String GET_MEMBER_INFO = "userMember/getMemberInfo";//查询专属管家信息（含回调）
    /**
     * getNewGoodsCard and hotGoodsBuyCount, bound to HOT_GOODS_BUY_COUNT, both parse into
     * HotAndNewProductParser, with V444 in both paths.
     */
    String GET_NEW_GOODS_CARD = "goodsCard/getNewGoodsCardV444";//查询首页-新上好货接口（含回调）
    String HOT_GOODS_BUY_COUNT = "goodsCard/hotGoodsBuyCountV444";
    String GET_POLICY_LOG = "orderApi/getPolicyLog";//找回保单
    /**
     * The method for this path annotates it without ROOT_IP. Its URL is therefore resolved against
     * the Retrofit instance's base URL instead of the API root used by most methods here.
     */
    String GET_ORDER_BY_PURCHASE_FREQUENCY = "orderApi/getInsurantOrderByPurchaseFrequency";// 根据购买频率获取保单
    /**
     * Bound to guideBuyGoodsDetail, which parses into GuideBuyGoodsParser.
     */
    String GUIDE_BUY_GOODS = "admin/guideBuyGoodsDetail";
    String GET_GUIDE_COMMENT = "article/getGuideComment";//专家分析文章评论列表
    String REWARD = "userMember/reward";//		专属管家赏金
    /**
     * getQuestions parses into QuestionParser from the beans package, which is a different type
     * from QuestionsParser used by the goods question endpoints.
     */
    String GET_QUESTIONS = "commonQuestion/getQuestions";//		获取常见问题

    String MY_SIGNIN = "userApi/mySignIn.action";//		我的签到
    /**
     * shareAndJump parses into ShareBaseBean.
     */
    String SHARE_AND_JUMP = "appOrder/shareAndJump.action";//		分享完成跳转页面

    /**
     * The constant name is spelled GOOGS while the path says getGoodsPopInfo. The method
     * getGoodsPopInfo parses into CPSParser.
     */
    String GET_GOOGS_POP_INFO = "baobei/getGoodsPopInfo";//推广中心信息

    /**
     * cutoutPolicy returns only BaseParser.
     */
    String CUT_OUT_POLICY = "orderApi/cutoutPolicy";
    String GET_CLAIM_BY_ID = "appOrder/getClaimById.action";//理赔页上传进度
    String GET_GOODS_CLAIM = "ware/getGoodsClaim";//			查询理赔信息
    /**
     * Both course endpoints parse into types from the bzaudio module, RecommendCourseParser and
     * GetCourseDetailParser.
     */
    String GET_RECOMMEND_COURSE = "course/getRecommendCourse";//		获取推荐课程
    String GET_COURRSE_DETAIL = "course/getCourseDetail";//			获取课程详情
    String GET_REFERGOODS = "course/getReferGoods";



    /**
     * Bound to myPolicyListV2, while the path ends in V434. It parses into PolicyListParser.
     */
    String MY_POLICY_LIST_V2 = "appOrder/myPolicyListV434";//			我的保单列表
    /**
     * The makeDate method posts this path without ROOT_IP, so it resolves against the Retrofit
     * base URL. It parses into MakeDateParser.
     */
    String MAKE_DATE = "appOrder/makeDate.action";//			录单
    String JUMP_DETAIL_PAGE = "appOrder/jumpDetailPage";//			跳转详情页
    String SEND_ENROLL_MSG = "outerNetGoods/sendEnrollMsg";//			报名短信通知
    String ENROLL = "outerNetGoods/enroll";//				在线报名
    /**
     * The constant uses FAMILLY while the path uses getFamilyPlan. getFamilyPlan parses into
     * GetFamillyPlanParser from the policy package.
     */
    String GET_FAMILLY_PLAN = "userMember/getFamilyPlan";//			获取最新的家庭保险计划
    String GET_FAMILLY_NO_BY_INSURANT = "riskEvaluate/getFamilyNoByInsurant";//根据被保人查询家庭编号
    String GET_MSG_FEED_BACK = "orderApi/getMsgFeedBack";//			获取保单列表反馈问题
    /**
     * getShareList parses into AlphaShareListParser. getAlphaRelationDiseases, the next path,
     * returns only BaseParser, so any result beyond success must come from the generic fields.
     */
    String GET_SHARE_LIST = "alphaUnderwriting/getShareList";//获取分享列表，若没有则生成
    String GET_ALPHA_RELATION_DISEASES = "alphaUnderwriting/getAlphaRelationDiseases";//判断检索关联疾病
    String GET_ALPHA_DISEASES_RECORD = "alphaUnderwriting/getAlphaDiseasesRecord";//获取用户查询疾病记录
    /**
     * getAlphaDiseases parses into HealthSearchListParser, whose name differs from the path.
     */
    String GET_ALPHA_DISEASES = "alphaUnderwriting/getAlphaDiseases";//获取疾病集合（关联疾病/热门 ）
    /**
     * getCommonProfessionV34 parses into GetCommonProfessionParser.
     */
    String GET_COMMON_PROFESSION_V34 = "ware/getCommonProfessionV34.action";

    /**
     * getUserTrack parses into ElephantTrackParser.
     */
    String GET_USER_TRACK = "userApi/getUserTrack";			//				大象公路是否显示缩略图
    String HOME_MODULE_CONF = "appHomePage/homeModuleConf";			//		获取大类标签配置
    String USER_SEARCH_BEHAVIOR_RECORD = "searchApi/userSearchBehaviorRecord";//		保存搜索信息

    //活动中心
    String MY_LIST = "activity/myList";//			获取我的参与列表（含回调）
    /**
     * isTimeOutByOrderId parses into IsTimeOutByOrderIdParser.
     */
    String IS_TIME_OUT_BY_ORDERID = "appOrder/isTimeOutByOrderId";//			检查订单是否过时（含回调）

    /**
     * Bound to appYyCenter with YyCenterParser; the path carries V44.
     */
    String APP_YY_CENTER = "appHomePage/appYyCenterV44";
    String GET_COMMENT_REPLY_LISTV373 = "admin/getCommentReplyListV373";//专家分析查询评论回复列表
    /**
     * UPDATE_INSURANT, ADD_INSURANT and DELETE_INSURANT all return BaseParser. Only the two
     * getInsurant queries return typed contact data.
     */
    String UPDATE_INSURANT = "userApi/updateInsurant.action";//	用户信息保存接口
    String DELETE_INSURANT = "userApi/deleteInsurant";//			删除常用联系人
    String GET_COVERAGE_DETAIL = "coverage/getCoverageDetailV411";//	获取保障详情（含回调）
    String ADD_INSURANT = "userApi/addInsurant.action";//			保存被保人接口
    /**
     * getInsurantByUserId posts this path without ROOT_IP, so its URL resolves against the
     * Retrofit base URL, unlike getInsurantByInsurantId on the next line.
     */
    String GET_INSURANT_BY_USERID = "userApi/getInsurantByUserId.action";//			我的联系人
    String GET_INSURANT_BY_INSURANT_ID = "userApi/getInsurantByInsurantId.action";//		编辑联系人
    /**
     * getRelationship also posts without ROOT_IP and parses into GetRelationShipDataParser.
     */
    String GET_RELATION_SHIP = "userApi/getRelationship.action";

    String DELETE_REPLY = "article/deleteReply";//				删除回复
    String DELETE_MAGAZINE_COMMENT = "article/deleteMagazineComment.action";//		删除评论
    /**
     * GET_CATEGORY, GET_CATEGORY_GOODS and GET_MORE_CATEGORY_GOODS parse into NewInsuranceParser,
     * CategoryGoodsParser and MoreCategoryGoodsParser from the insurance package.
     */
    String GET_CATEGORY_GOODS = "baobei/getCategoryGoods";//		二级列表（含回调）（审核中）
    String GET_CATEGORY = "baobei/getCategory";//		一级列表（含回调）（审核中）
    String GET_MORE_CATEGORY_GOODS = "baobei/getMoreCategoryGoods";//	五大品类列表 保险(3),出行(4),意外(5)(含回调)（审核中）
    /**
     * magazineVoteBatch and magazineVote both return BaseParser. magazineIsVote is the only vote
     * call that reads state back, through CheckVoteParser.
     */
    String MAGAZINE_VOTE_BATCH = "article/magazineVoteBatch";//		文章多选投票
    String MAGAZINE_VOTE = "article/magazineVote.action";
    String MAGAZINE_IS_VOTE = "article/magazineIsVote.action";
    /**
     * magazineLike returns BaseParser, while magazineIsLike parses into MagaineZanNumParser.
     */
    String MAGAZINE_LIKE = "article/magazineLike";
    String MAGAZINE_IS_LIKE = "article/magazineIsLike";
    /**
     * getMagazineDetailV3 parses into PushGetMagazineDetailV3Parser.
     */
    String GET_MAGAZINE_DETAIL_V3 = "admin/getMagazineDetailV3.action";
    String GET_MAGAZINE_SHARE_INFO = "ware/getMagazineShareInfo";
    String GET_VIEW_REPLY = "article/getViewReply";
    /**
     * articleAddReply parses into MagazineAddReplyParser. getViewReply, on article/getViewReply,
     * parses into GetViewReplyParser.
     */
    String ARTICLE_ADD_REPLY = "article/addReply";
    String GET_GOODS_CLAIM_EXAMPLE = "ware/getGoodsClaimExample";//	保险理赔实例（含回调）
    /**
     * getGoodsQuestionList parses into QuestionsParser, the same type as the goodsQuestion call on
     * "app.do".
     */
    String GET_GOODS_QUESTION_LIST = "alphaApi/getGoodsQuestionList";//	查询保险常见问题列表
    /**
     * The constant, under the same label as GET_GOODS_CLAIM_EXAMPLE, points to an appOrder path
     * instead. getGoodsClaimCard parses into GetClaimGoodsCardParser from the claim package.
     */
    String GET_GOODS_CLAIM_CARD = "appOrder/getGoodsClaimDataCard.action";//	保险理赔实例（含回调）
    String GET_CLAIM_DATA = "ware/getClaimData";
    /**
     * getClaimRegion parses into RegionParser, the same type wareGetRegion uses for
     * ware/getRegion. The lottery getRegion call uses ProvinceParser instead.
     */
    String GET_CLAIM_REGION = "ware/getClaimRegion";
    /**
     * getXinhuaOrganization parses into GetXinhuaOrganizationParser from the place package.
     */
    String GET_XINHUA_ORGANIZATION = "ware/getXinhuaOrganization";//	获取新华医院机构类型（含回调）
    String GET_ASK_QUESTION_LIST = "admin/getAskQuestionList";//	查询问题和回答（含回调）
    String REPLY_ASK = "admin/replyAsk";//	回复问题（含回调）
    /**
     * getUpdateInfo parses into GetUpdateInfoParser.
     */
    String GET_UPDATE_INFO = "admin/getUpdateInfo";//		查询版本更新信息（含回调）
    /**
     * getPasswordPopFlag parses into GetPassWordPopFlagParser.
     */
    String GET_PASSWORD_POP_FLAG = "appUser/getPasswordPopFlag";//		获取密码弹窗信息（含回调）

    /**
     * checkGoodsBuyLimit returns only BaseParser, so the limit verdict comes from the generic
     * response fields.
     */
    String CHECK_GOODS_BUY_LIMIT = "orderApi/checkGoodsBuyLimit";//			判断商品是否限制购买
    String SAVE_NEW_OLDINFO = "userApi/saveNewOldInfo";//			添加新用户
    String GET_USER_CAMP = "userApi/getUserCamp";//			查询用户阵营
    /**
     * addFeedBack returns BaseParser. The feedback list itself comes from GET_MSG_FEED_BACK
     * through getMsgFeedBack and FeedBackParser.
     */
    String ADD_FEED_BACK = "orderApi/addFeedBack.action";//			添加回访
    String RECREATE_ORDER = "orderApi/reCreateOrder";//			重新生成订单
    String UPDATE_FEEDBACK_SOLVE_STATUS = "orderApi/updateFeedbackSolveStatus";//	更新回访问题解决状态
    /**
     * addScreenshot returns BaseParser, and the screenshot image upload is a separate multipart
     * method.
     */
    String ADD_SCRENN_SHOT = "orderApi/addScreenshot";//			保存截屏
    /**
     * getPhoneBookUserBuyInfoV2 parses into GetPhoneBookUserBuyInfoV2Parser.
     */
    String GET_PHONEBOOK_USER_BUY_INFOV2 = "orderApi/getPhoneBookUserBuyInfoV2";//		获取客户个人保单数据
    String GET_DRAW_COVERAGE = "coverage/getDrawCoverage";
    /**
     * shareInfoBack returns only BaseParser.
     */
    String SHARE_INFO_BACK = "userApi/shareInfoBack.action";//			分享回调
    String GET_ALPHA_GOODS_DESC = "alphaApi/getAlphaGoodsDesc";//	Alpha保险详情（含回调）

    /**
     * getAppPayBeforeInfo, getOrderByOrderId, renewalV22, reCreateOrder and orderCreate all parse
     * into OnlinePayData. A field change there affects order creation, renewal, re-creation and
     * both pre-payment lookups at once.
     */
    String GET_APP_PAY_BEFORE_INFO = "appOrder/getAppPayBeforeInfo";
    /**
     * The constant name says order by id, while the path is getAppPayAllBeforeInfo.action. It is
     * bound to getOrderByOrderId.
     */
    String GET_ORDER_BY_ORDER_ID = "appOrder/getAppPayAllBeforeInfo.action";
    /**
     * orderCreate posts this path without ROOT_IP, so it is resolved against the Retrofit base
     * URL.
     */
    String ORDER_CREATE = "open/orderCreate.action";
    String ORDER_REFUND_BY_ORDERID = "appOrder/orderRefundByOrderId.action";
    String RE_CONFIRM_CHECK_ORDER = "appOrder/reconfirmCheckOrder.action";
    /**
     * renewalV22 parses into OnlinePayData, the same type as order creation.
     */
    String RENEWAL_V22 = "appOrder/renewalV22";
    String SEND_ORDER_MSG = "appOrder/sendOrderMsg.action";
    /**
     * temporaryPolicy posts this path without ROOT_IP, so it goes to the Retrofit base URL, and it
     * returns BaseParser.
     */
    String TEMPORARY_POLICY = "open/temporaryPolicy";
    /**
     * getPayPageExt parses into PayPageExtParser.
     */
    String GET_PAY_PAGE_EXT = "appOrder/getPayPageExt";
    /**
     * getPayShareAndJump parses into GetPayCouponShareParser.
     */
    String GET_PAY_SHARE_AND_JUMP = "ware/getPayShareAndJump";
    String GET_PAY_SUCCESS_INFO = "orderPayApi/getPaySuccessInfo";
    /**
     * GET_PAY_CONFIRM_URL and GET_PAY_CHANGE_SAFE_SCORE_INFO are both posted without ROOT_IP, so
     * they resolve against the Retrofit base URL. They parse into GetPayConfirmUrlParser and
     * GetPayChangeSafeScoreInfoParser.
     */
    String GET_PAY_CONFIRM_URL = "appOrder/getPayConfirmUrl";
    String GET_PAY_CHANGE_SAFE_SCORE_INFO = "orderApi/getPayChangeSafeScoreInfo";
    /**
     * getUnpaidChangeDatePrice parses into ToPayToPriceBaseBean from the topay model package.
     */
    String GET_UNPAID_CHANGE_DATE_PRICE = "orderApi/getUnpaidChangeDatePrice";
    String GET_RZ_COUPON = "orderApi/getRZCoupon";


    //问答模块
    String ASK_GET_PRICE = "ask/getPrice";//获取包月价格
    /**
     * saveAskQuestion parses into SaveAskQuestionParser.
     */
    String SAVE_ASK_QUESTION = "admin/saveAskQuestion";//提问保存接口
    /**
     * Bound to queryArticleDetails, which parses into GetMagazineListParser rather than a
     * detail-specific type.
     */
    String QUERY_ARTICLE_DETAILS = "magazine/queryArticleDetails";//私人订制获取其他信息


    String SAVE_USER_PRAISE = "admin/saveUserPraise";
    String ASK_QUESTION_DETAIL = "admin/askQuestionDetail";//查询问答详情
    /**
     * delAskUserComment returns BaseParser.
     */
    String DEL_ASK_USER_COMMENT = "admin/delAskUserComment";
    String GET_USER_REPLY_LIST = "admin/getUserReplyList";
    String GET_USER_COMMENT_LIST = "admin/getUserCommentList";//查询问答评论列表
    /**
     * personalTailor parses into PrivateBookParser, and ASK_GET_PRICE into
     * PrivateBookGetPriceParser through askGetPrice.
     */
    String PERSONAL_TAILOR = "ask/personalTailor";
    /**
     * Bound to the method named getParameter, which parses into MyPlanListParser. Search for this
     * constant, not for the method name, when tracing the custom-list request.
     */
    String MY_CUSTOM_LIST = "ask/myCustomList";
    String UPDATE_MY_CUSTOM_TIME = "ask/updateMyCustomTime";

    /**
     * getReferer parses into GetRefererParser from the common module.
     */
    String GET_REFER = "pay/getReferer";//获取referer
    /**
     * getOrderStatusOfNewPayPage parses into OrderStatusParser.
     */
    String ORDER_STATUS_OF_NEWPAYPAGE = "pay/getOrderStatusOfNewPayPage";//	查询订单状态
    String MAGAZINE_COMMENT = "article/magazineComment";//杂志回复评论
    /**
     * prePayInfo and getPayPrice post their paths without ROOT_IP, so both resolve against the
     * Retrofit base URL. They parse into PayInfoParser and PayPriceParser.
     */
    String PRE_PAY_INFO = "pay/prePayInfo";//支付前获取收银台信息
    /**
     * payDo spells "pay/do" as a literal in its annotation. Editing this constant alone does not
     * change the URL that payDo sends.
     */
    String PAY_DO = "pay/do";
    String GET_PAY_PRICE = "pay/getPayPrice";


    // 创建保单并支付（含回调）
    String MICROILLNESS_INSURANCE_CREATE_ORDER = "appOrder/microIllnessInsuranceCreateOrder";
    // 获取疾病商品信息（含回调）
    String GET_MICROILLNESS_INSURANCE_GOODS_DESC = "ware/getMicroIllnessInsuranceGoodsDesc";
    // 获取微赔支付状态（含回调）
    String GET_MICROILLNESS_STATUS = "appOrder/getMicroIllnessStatus";

    /**
     * getUserInsuredAmountIncreaseRecord parses into GetUserInsuredAmountIncreaseRecordParser.
     */
    String GET_USER_INSURED_AMOUNT_INCREASE_RECORD = "appOrder/getUserInsuredAmountIncreaseRecord";
    /**
     * Bound to getUCCP, which parses into GetClaimListParser.
     */
    String GET_UCCP = "appOrder/getUCCP.action";
    String GET_POLICY_BY_BZID = "appOrder/getPolicyByBzId.action";
    /**
     * getPolicyInfo parses into GetPolicyInfoParser, and getPolicyInfoAboutPush into
     * PushGetPolicyInfoAboutParser. The two paths differ only by the "AboutPush" suffix.
     */
    String GET_POLICY_INFO = "appOrder/getPolicyInfo.action";
    String GET_POLICY_INFO_ABOUT_PUSH = "appOrder/getPolicyInfoAboutPush.action";
    /**
     * createClaim parses into CreatClaimParser. getClaimNoPolicy and getClaimDetail use
     * ClaimNoPolicyParser and ClaimDetailParser.
     */
    String CREATE_CLAIM = "appOrder/createClaim.action";
    String GET_CLAIM_NO_POLICY = "appOrder/getClaimNoPolicy";
    String GET_CLAIM_DETAIL = "appOrder/getClaimDetail";
    /**
     * getMyClaim parses into ClaimsRecordBaseBean rather than a claim-package parser.
     */
    String GET_MY_CLAIM = "appOrder/getMyClaim.action";
    /**
     * The constant name is split as SUP_PLEMENT while the path says supplementClaimInfo. It
     * returns BaseParser.
     */
    String SUP_PLEMENT_CLAIM_INFO = "appOrder/supplementClaimInfo";
    /**
     * The constant name says ADD_EMAIL while the path says sendEmail. addEmail parses into
     * AddEmailParser.
     */
    String ADD_EMAIL = "appOrder/sendEmail";
    /**
     * tellTaPolicyList and getTellTaPolicyInfo parse into TellTaPolicyParser and
     * TellTaPolicyInfoParser.
     */
    String TELL_TA_POLICY_LIST = "appOrder/tellTaPolicyList";
    String GET_TELL_TA_POLICY_INFO = "appOrder/getTellTaPolicyInfo";
    /**
     * cTurnIntoA parses into CTurnIntoAParser.
     */
    String C_TURN_INTO_A = "setUp/cTurnIntoA";


    // 生成二维码（含回调）
    String GET_QR_CODE_URL = "small/getQRCodeUrl";
    // 查询拼团状态（含回调）
    String GET_COLLAGE_STATUS = "smallCollage/getCollageStatus";


    // 五大品类商品列表（含回调）
    String GET_MULTI_CHOICE_INFO = "ware/getMultiChoiceInfo";
    // 获取分享内容（含回调）
    String GET_GOODS_SHARE_BY_SHAREKEY = "ware/getGoodsShareByShareKey";

    /**
     * wareGetRegion parses into RegionParser, the same type as getClaimRegion.
     */
    String WARE_GET_REGION = "ware/getRegion";
    /**
     * getSamePersonFlagByBirthday posts this path without ROOT_IP, so it resolves against the
     * Retrofit base URL. It parses into SameOneParser.
     */
    String GET_SAME_PERSON_FLAG_BY_BIRTHDAY = "ware/getSamePersonFlagByBirthday";
    /**
     * getBankNameByCard parses into StringDataParser, so the result comes through that shared
     * string-payload type.
     */
    String GET_BANK_NAME_BY_CARD = "userApi/getBankNameByCard";
    String PRE_CHECK_VERIFY_CODE="sms/preCheckVerifyCode";// 验证短信验证码（含回调）

    /**
     * getAppToken parses into GetAppTokenParser from the user package.
     */
    String GET_APPTOKEN = "dxOpen/getAppToken";
    /**
     * appCacheScheme parses into CacheSchemeParser from the common module.
     */
    String APP_CACHE_SCHEME = "client/appCacheScheme";
    /**
     * The constant name says ERCORD while the path says addOpenPushRecord. It is bound to
     * addOpenPushRecord and returns BaseParser.
     */
    String ADD_OPEN_PUSH_ERCORD = "pushApiAction/addOpenPushRecord";
    String GET_OFFLINE_RECOMMEND_GOODS = "admin/getOffLineRecommendGoods";
    /**
     * getUserDynamicInfo parses into UserDynamicInfoParser.
     */
    String GET_USER_DYNAMIC_INFO = "userMember/getUserDynamicInfo";
    String INVITE_FRIENDS_PAGE = "userMember/inviteFriendsPage";
    /**
     * getUserLoveProduct parses into GetUserLoveProductParser. saveUserLoves and cancelUserLoves
     * both parse into GetTopicParser, while the singular cancelUserLove returns only BaseParser.
     */
    String GET_USER_LOVE_PRODUCT = "userApi/getUserLoveProduct";
    String SAVE_USER_LOVES = "userApi/saveUserLoves";
    String CANCEL_USER_LOVE = "userApi/cancelUserLove";
    String CANCEL_USER_LOVES = "userApi/cancelUserLoves";
    /**
     * saveUserCallRecord and saveUserSmsRecord both return BaseParser.
     */
    String SAVE_USER_CALL_RECORD = "userApi/saveUserCallRecord";
    String SAVE_USER_SMS_RECORD = "userApi/saveUserSmsRecord";
    String SYNC_AUDIO_RECORD = "userApi/syncAudioRecord";
    String SYNC_PK_HISTORY = "userApi/syncPkHistory";
    /**
     * addWalletRecord returns BaseParser. The wallet reads parse into GetWalletInfoParser,
     * GetMyWalletGoodsParser and GetWalletRecordByUserIdParser.
     */
    String ADD_WALLET_RECORD = "userApi/addWalletRecord.action";
    String GET_MY_WALLET = "userApi/getMyWallet.action";
    String GET_MY_WALLET_GOODS = "userApi/getMyWalletGoods.action";
    String GET_WALLET_RECORD_BY_USERID = "userApi/getWalletRecordByUserId.action?";
    /**
     * This is a full URL that repeats the host literally instead of building on ROOT_IP. A host
     * change must update this string as well as ROOT_IP. The multipart upload posts to it
     * directly.
     */
    String UPLOAD_IMAGE = "https://api.insurer.example/api/file/batch.action";
    /**
     * The same path without the host; with no ROOT_IP prefix it would resolve against the Retrofit
     * base URL.
     */
    String UPLOAD_IMAGE_NEW = "file/batch.action";

    /**
     * evaluateAgentEdit returns BaseParser, while evaluateAgentQuery parses into
     * EvaluateAgentQueryParser.
     */
    String EVALUATE_AGENT_EDIT = "evaluateAgent/edit";
    String EVALUATE_AGENT_QUERY = "evaluateAgent/query";
    /**
     * tpaPurchase, tpaDescription and tpaConsultRecords parse into TPAOrderParser,
     * TpaDescriptionParser and TPAConsultRecordsParser. Only the consult-records path carries
     * ".action".
     */
    String TPA_PURCHASE = "tpa/purchase";
    String TPA_DESCRIPTION = "tpa/description";
    String TPA_CONSULT_RECORDS = "tpa/consultRecords.action";
    /**
     * Bound to the method ClaimQuery, which starts with a capital letter, and parses into
     * ClaimQueryParser.
     */
    String CLAIM_CASE_QUERY="yyClaimCase/query";
    String SHARE_ADD_ECOUPON="appOrder/shareAddECoupon";// 理赔金后后面的填写完成赠送电子券接口

    /**
     * addArticleReviews and addEvaluate return BaseParser. getEvaluateByGoodsId parses into
     * GoodsEvaluatParser.
     */
    String ADD_ARTICLE_REVIEWS = "appAdmin/addArticleReviews";
    String GET_EVALUATE_BY_GOODSID = "appAdmin/getEvaluateByGoodsId";
    String ADD_EVALUATE = "appAdmin/addEvaluate";
    /**
     * getProfit parses into IncomeBaseBean.
     */
    String GET_PROFIT = "appAdmin/getProfit.action";


    /**
     * This order-creating call returns only BaseParser. getMicroIllnessStatus below reports the
     * follow-up state through DataStatusBean.
     */
    @POST(ROOT_IP + MICROILLNESS_INSURANCE_CREATE_ORDER)
    Call<BaseParser> microIllnessInsuranceCreateOrder(@Body BzValue bzValue);

    /**
     * Parses into GetMicroIllnessInsuranceGoodsDescParser.
     */
    @POST(ROOT_IP + GET_MICROILLNESS_INSURANCE_GOODS_DESC)
    Call<GetMicroIllnessInsuranceGoodsDescParser> getMicroIllnessInsuranceGoodsDesc(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MICROILLNESS_STATUS)
    Call<DataStatusBean> getMicroIllnessStatus(@Body BzValue bzValue);

    /**
     * The parameter is named BzValue, like its type. Java resolves the name by context, so the
     * code compiles, but inside the method the name refers to the parameter.
     */
    @POST(ROOT_IP + APP_MESSAGE_AND_FRIEND_V353)
    Call<AppHomePageMessageFriendParser> appMessageAndFriendV353(@Body BzValue BzValue);

    @POST(ROOT_IP + GET_USER_MESSAGE_POOL)
    Call<UserMessagePoolParser> getUserMessagePool(@Body BzValue BzValue);

    @POST(ROOT_IP + APP_HOMEPAGE_QUICKLY_UNDERSTAND)
    Call<UnderstandTopParser> getSecondUnderstandTop(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_LIKE_NUM_V353)
    Call<BaseParser> updateLikeNumV353(@Body BzValue bzValue);

    /**
     * getMultiChoiceInfo parses into GetMultiChoiceInfoParser, and getGoodsShareByShareKey into
     * GetGoodsShareByShareKeyParser.
     */
    @POST(ROOT_IP + GET_MULTI_CHOICE_INFO)
    Call<GetMultiChoiceInfoParser> getMultiChoiceInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_GOODS_SHARE_BY_SHAREKEY)
    Call<GetGoodsShareByShareKeyParser> getGoodsShareByShareKey(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_TASK)
    Call<GetMyTaskParser> getMyTask(@Body BzValue bzValue);

    /**
     * addIntegralByTask parses into AddIntegralByTaskParser; getMyTask above uses GetMyTaskParser.
     */
    @POST(ROOT_IP + ADD_INTEGRAL_BY_TASK)
    Call<AddIntegralByTaskParser> addIntegralByTask(@Body BzValue bzValue);

    @POST(ROOT_IP + CHECK_IMG_CODE)
    Call<BaseParser> checkImgCode(@Body BzValue bzValue);

    /**
     * userCoupon parses into RedpacketUserCouponParser, a different model from
     * userCouponAvailable.
     */
    @POST(ROOT_IP + USER_COUPON)
    Call<RedpacketUserCouponParser> userCoupon(@Body BzValue bzValue);


    @POST(ROOT_IP + GET_DX_COMPANY_INFO)
    Call<GetDxCompanyInfoParser> getDxCompanyInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_GOODS_POLICY_PROPSV22)
    Call<GetGoodsPolicyPropsV22Parser> getGoodsPolicyPropsV22(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MEMBER_INFO)
    Call<MemberInforParser> getMemberInfo(@Body BzValue bzValue);

    /**
     * getNewGoodsCard and hotGoodsBuyCount share HotAndNewProductParser, so both home cards read
     * one model.
     */
    @POST(ROOT_IP + GET_NEW_GOODS_CARD)
    Call<HotAndNewProductParser> getNewGoodsCard(@Body BzValue bzValue);

    @POST(ROOT_IP + HOT_GOODS_BUY_COUNT)
    Call<HotAndNewProductParser> hotGoodsBuyCount(@Body BzValue bzValue);

    /**
     * ORDER_CREATE is used without ROOT_IP, so Retrofit resolves "open/orderCreate.action" against
     * the base URL configured on the Retrofit instance.
     */
    @POST(ORDER_CREATE)
    Call<OnlinePayData> orderCreate(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_SIGN_IN_BY_DATE)
    Call<SignInByDateInfo> getSignInByDate(@Body BzValue bzValue);

    /**
     * getPlanDetaile is bound to GET_PLAN_DETAIL and parses into GetPlanParser.
     */
    @POST(ROOT_IP + GET_PLAN_DETAIL)
    Call<GetPlanParser> getPlanDetaile(@Body BzValue bzValue);

    @POST(ROOT_IP + RISK_EVALUATE)
    Call<RiskEvaluateParser> getRiskInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + SAVE_USER_RISK)
    Call<SaveRiskEvaluateParser> saveUserRisk(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_FAMILLY_NO_BY_INSURANT)
    Call<GetFamillyNoParser> getFamilyNoByInsurant(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_FAMILLY_PLAN)
    Call<GetFamillyPlanParser> getFamilyPlan(@Body BzValue bzValue);

    /**
     * doSignIn parses into DoSignInParser. SIGNIN, on userTask/signIn, is bound to signIn and uses
     * GetMySignInParser.
     */
    @POST(ROOT_IP + DO_SIGN_IN)
    Call<DoSignInParser> doSignIn(@Body BzValue bzValue);

    @POST(ROOT_IP + SHARE_INFO_BACK)
    Call<BaseParser> shareInfoBack(@Body BzValue bzValue);

    /**
     * The path is a literal here rather than the PAY_DO constant, and it has no ROOT_IP prefix.
     * The request therefore goes to "pay/do" under the Retrofit base URL.
     */
    @POST("pay/do")
    Call<PayParser> payDo(@Body BzValue bzValue);

    @POST(ROOT_IP + REWARD)
    Call<RewardParser> reward(@Body BzValue bzValue);

    // 我的保单
    @POST(GET_ORDER_BY_PURCHASE_FREQUENCY)
    Call<PurchaseFrequencyParser> getOrderByPurchaseFrequency(@Body BzValue bzValue);

    // 为你定制老接口
    @POST("app.do")
    Call<InsuresParser> insures(@Body BzValue bzValue);

    //保险梗概条款
    @POST("app.do")
    Call<StatementParser> statement(@Body BzValue bzValue);

    // 获取产品推荐（老）
    @POST("app.do")
    Call<GoodsRecommendParser> goodsRecommend(@Body BzValue bzValue);

    // 查询保险常见问题(老)
    @POST("app.do")
    Call<QuestionsParser> goodsQuestion(@Body BzValue bzValue);

    // 获取产品报价（老）
    @POST("app.do")
    Call<GoodsPriceParser> goodsPrice(@Body BzValue bzValue);

    // 获取详情（老）
    @POST("app.do")
    Call<GoodsDescParser> goodsDesc(@Body BzValue bzValue);

    /**
     * Every "app.do" method posts to the same relative URL, so the client side separates these
     * operations only by what the caller puts into the BzValue body.
     */
    @POST("app.do")
    Call<GoodsRegionOrProfessionParser> goodsRegionOrProfession(@Body BzValue bzValue);

    /**
     * getOrderInsureInfo parses into GetOrderInsureInfoParser.
     */
    @POST("app.do")
    Call<GetOrderInsureInfoParser> getOrderInsureInfo(@Body BzValue bzValue);

    /**
     * sendCoupon also posts to "app.do" but returns only BaseParser.
     */
    @POST("app.do")
    Call<BaseParser> sendCoupon(@Body BzValue bzValue);

    /**
     * getRecommendGoods parses into PaySuccessRecommendGoodsParser.
     */
    @POST(ROOT_IP + GET_RECOMMEND_GOODS)
    Call<PaySuccessRecommendGoodsParser> getRecommendGoods(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_POP_ACTIVITY_LIST)
    Call<Dialog_AdListParser> getPopActivityList(@Body BzValue bzValue);

    /**
     * findAllMagazineContentType parses into FindAllMagazineContentTypeParser.
     */
    @POST(ROOT_IP + FIND_ALL_MAGAZINE_CONTENT_TYPE)
    Call<FindAllMagazineContentTypeParser> findAllMagazineContentType(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MAGAZINE_LIST)
    Call<GetMagazineListV418Parser> getMagazineList(@Body BzValue bzValue);

    /**
     * getConsultantServiceLog parses into GetconsultantServiceLogParser.
     */
    @POST(ROOT_IP + GET_CONSULTANT_SERVICE_LOG)
    Call<GetconsultantServiceLogParser> getConsultantServiceLog(@Body BzValue bzValue);

    /**
     * getOffLineRecommendGoods parses into RecommendGoodsParser from the goods package.
     */
    @POST(ROOT_IP + GET_OFFLINE_RECOMMEND_GOODS)
    Call<RecommendGoodsParser> getOffLineRecommendGoods(@Body BzValue bzValue);

    @POST(ROOT_IP + QUERY_ARTICLE_DETAILS)
    Call<GetMagazineListParser> queryArticleDetails(@Body BzValue bzValue);

    @POST(ROOT_IP + DELETE_REPLY)
    Call<BaseParser> deleteReply(@Body BzValue bzValue);

    @POST(ROOT_IP + DELETE_MAGAZINE_COMMENT)
    Call<BaseParser> deleteMagazineComment(@Body BzValue bzValue);

    @POST(ROOT_IP + APP_YY_CENTER)
    Call<YyCenterParser> appYyCenter(@Body BzValue bzValue);



    @POST(ROOT_IP + SHARE_AND_JUMP)
    Call<ShareBaseBean> shareAndJump(@Body BzValue bzValue);

    /**
     * appHomePageV362 sends to APP_HOMEPAGE_V40, whose path ends in V511.
     */
    @POST(ROOT_IP + APP_HOMEPAGE_V40)
    Call<AppHomePageV33Parser> appHomePageV362(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_COMMENT_REPLY_LISTV373)
    Call<GetCommentReplyV373Parser> getCommentReplyListV373(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_PHONEBOOK_USER_BUY_INFOV2)
    Call<GetPhoneBookUserBuyInfoV2Parser> getPhoneBookUserBuyInfoV2(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_INSURANT)
    Call<BaseParser> updateInsurant(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_BACK_FILL_INFO)
    Call<GetUserBackfillInfoParser> getUserBackfillInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + DELETE_INSURANT)
    Call<BaseParser> deleteInsurant(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_INSURANT)
    Call<BaseParser> addInsurant(@Body BzValue bzValue);

    /**
     * GET_INSURANT_BY_USERID has no ROOT_IP prefix here, so this contact list is fetched relative
     * to the Retrofit base URL.
     */
    @POST(GET_INSURANT_BY_USERID)
    Call<GetInsurantByUserIdParser> getInsurantByUserId(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_INSURANT_BY_INSURANT_ID)
    Call<GetInsurantByInsurantIdParser> getInsurantByInsurantId(@Body BzValue bzValue);

    /**
     * getRelationship also omits ROOT_IP and resolves against the base URL.
     */
    @POST(GET_RELATION_SHIP)
    Call<GetRelationShipDataParser> getRelationship(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_COMMON_PROFESSION_V34)
    Call<GetCommonProfessionParser> getCommonProfessionV34(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_ROOT_CATALOG_ID_BY_GOODSID)
    Call<GetRootCataLogIdParser> getRootCatalogIdByGoodsId(@Body BzValue bzValue);

    /**
     * getClaimById parses into ClaimByIdParser.
     */
    @POST(ROOT_IP + GET_CLAIM_BY_ID)
    Call<ClaimByIdParser> getClaimById(@Body BzValue bzValue);


    @POST(ROOT_IP + ADD_FEED_BACK)
    Call<BaseParser> addFeedBack(@Body BzValue bzValue);

    /**
     * getUserCamp parses into GetUserCampParser.
     */
    @POST(ROOT_IP + GET_USER_CAMP)
    Call<GetUserCampParser> getUserCamp(@Body BzValue bzValue);

    @POST(ROOT_IP + SAVE_NEW_OLDINFO)
    Call<BaseParser> saveNewOldInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + CHECK_GOODS_BUY_LIMIT)
    Call<BaseParser> checkGoodsBuyLimit(@Body BzValue bzValue);

    // 支付-获取banner
    @POST(ROOT_IP + GET_PAY_PAGE_EXT)
    Call<PayPageExtParser> getPayPageExt(@Body BzValue bzValue);


    // 查询保险常见问题列表
    @POST(ROOT_IP + GET_GOODS_QUESTION_LIST)
    Call<QuestionsParser> getGoodsQuestionList(@Body BzValue bzValue);

    // Alpha保险详情（含回调）
    @POST(ROOT_IP + GET_ALPHA_GOODS_DESC)
    Call<AlphaGoodsDetialParser> getAlphaGoodsDesc(@Body BzValue bzValue);

    // 获取分享列表，若没有则生成
    @POST(ROOT_IP + GET_SHARE_LIST)
    Call<AlphaShareListParser> getShareList(@Body BzValue bzValue);

    // 判断检索关联疾病
    @POST(ROOT_IP + GET_ALPHA_RELATION_DISEASES)
    Call<BaseParser> getAlphaRelationDiseases(@Body BzValue bzValue);

    // 获取用户查询疾病记录
    @POST(ROOT_IP + GET_ALPHA_DISEASES_RECORD)
    Call<AlphaDiseasesRecordParser> getAlphaDiseasesRecord(@Body BzValue bzValue);

    // 获取疾病集合（关联疾病/热门 ）
    @POST(ROOT_IP + GET_ALPHA_DISEASES)
    Call<HealthSearchListParser> getAlphaDiseases(@Body BzValue bzValue);

    //查询产品理赔信息
    @POST(ROOT_IP + GET_GOODS_CLAIM)
    Call<GetGoodsClaimParser> getGoodsClaim(@Body BzValue bzValue);

    /**
     * cutoutPolicy returns BaseParser.
     */
    @POST(ROOT_IP + CUT_OUT_POLICY)
    Call<BaseParser> cutoutPolicy(@Body BzValue bzValue);

    /**
     * 查询C转A疾病列表(含回调)
     */
    @POST(ROOT_IP + C_TURN_INTO_A)
    Call<CTurnIntoAParser> cTurnIntoA(@Body BzValue bzValue);

    /**
     * 是否显示验证码
     */
    @POST(ROOT_IP + CHECK_CODE_NUM)
    Call<CheckCodeParser> checkVerifyCodeNum(@Body BzValue bzValue);

    /**
     * getCoverageRecord parses into CorverageRecordBean.
     */
    @POST(ROOT_IP + GET_COVERAGE_RECORD)
    Call<CorverageRecordBean> getCoverageRecord(@Body BzValue bzValue);

    /**
     * 获取国家列表信息
     */
    @POST(ROOT_IP + GET_COUNTRY)
    Call<CountryData> getCountry(@Body BzValue bzValue);

    /**
     * 获取电子券列表
     */
    @POST(ROOT_IP + COUPON_LIST)
    Call<ExchangeCouponParser> couponList(@Body BzValue bzvalue);

    //根据卡卷id查询卡券信息
    @POST(ROOT_IP + FIND_COUPON_DEATIL_BY_ID)
    Call<PushFindCouponDetailEcouponParser> findCouponDeatilById(@Body BzValue bzValue);

    /**
     * 获取C2C电子券商品信息
     */
    @POST(ROOT_IP + GET_PRODUCT)
    Call<ExchangeGoodsParser> getProduct(@Body BzValue bzvalue);

    /**
     * C2C电子券交易确认
     */
    @POST(ROOT_IP + DO_EXCHANGE)
    Call<BaseParser> doExchange(@Body BzValue bzvalue);

    /**
     * C2C电子券交易历史
     */
    @POST(ROOT_IP + USER_EXCHANGE)
    Call<ExchangetHostBaseBean> userExchange(@Body BzValue bzvalue);

    /**
     * C2C电子券出售历史
     */
    @POST(ROOT_IP + GET_SELL)
    Call<ExchangeWebParser> getSell(@Body BzValue bzvalue);

    /**
     * toExchange parses into ToExchangeParser.
     */
    @POST(ROOT_IP + TO_EXCHANGE)
    Call<ToExchangeParser> toExchange(@Body BzValue bzvalue);

    /**
     * 卡券绑定产品
     */
    @POST(ROOT_IP + COUPON_PRODUCT)
    Call<RedPacketUserData> couponProduct(@Body BzValue bzvalue);

    //活动中心我的参与列表
    @POST(ROOT_IP + MY_LIST)
    Call<MyNewInvolvementBaseBean> myList(@Body BzValue bzvalue);

    /**
     * isTimeOutByOrderId parses into IsTimeOutByOrderIdParser.
     */
    @POST(ROOT_IP + IS_TIME_OUT_BY_ORDERID)
    Call<IsTimeOutByOrderIdParser> isTimeOutByOrderId(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_DRAW_COVERAGE)
    Call<BaseParser> getDrawCoverage(@Body BzValue bzvalue);

    /**
     * mySignIn parses into SignInParser, a different model from both doSignIn and signIn.
     */
    @POST(ROOT_IP + MY_SIGNIN)
    Call<SignInParser> mySignIn(@Body BzValue bzvalue);

    //根据卡券标记查询卡券信息
    @POST(ROOT_IP + GET_COUPON_BY_STATIC_ID)
    Call<GetRZCouponParser> getCouponByStaticId(@Body BzValue bzValue);

    //贝贝的未来经纪人
    @POST(ROOT_IP + GET_IS_AC_BY_USERID)
    Call<StringDataParser> getIsACByUserId(@Body BzValue bzValue);

    //检查用户是否可以认证（含回调）
    @POST(ROOT_IP + IS_USER_CAN_RZ)
    Call<IUserCanRzParser> isUserCanRz(@Body BzValue bzValue);

    /**
     * getRZCoupon parses into CertificateCouponData.
     */
    @POST(ROOT_IP + GET_RZ_COUPON)
    Call<CertificateCouponData> getRZCoupon(@Body BzValue bzValue);

    //填写姓名（含回调）
    @POST(ROOT_IP + BIND_ACCOUNT)
    Call<UserInfoParse> bindAccount(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_FEEDBACK_SOLVE_STATUS)
    Call<BaseParser> updateFeedbackSolveStatus(@Body BzValue bzValue);

    //绑定手机号验证码（含回调）
    @POST(ROOT_IP + BIND_MOBILE_MSG)
    Call<BaseParser> bindMobileMsg(@Body BzValue bzValue);

    //获取是否强制登录（main page）（含回调）
    @POST(ROOT_IP + GET_MANDATORY_LOGIN_FLAG)
    Call<GetLoginFlagParser> getMandatoryLoginFlag(@Body BzValue bzValue);

    /**
     * createClaim parses into CreatClaimParser.
     */
    @POST(ROOT_IP + CREATE_CLAIM)
    Call<CreatClaimParser> createClaim(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CLAIM_NO_POLICY)
    Call<ClaimNoPolicyParser> getClaimNoPolicy(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CLAIM_DETAIL)
    Call<ClaimDetailParser> getClaimDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_CLAIM)
    Call<ClaimsRecordBaseBean> getMyClaim(@Body BzValue bzValue);

    /**
     * getUCCP is bound to appOrder/getUCCP.action and parses into GetClaimListParser.
     */
    @POST(ROOT_IP + GET_UCCP)
    Call<GetClaimListParser> getUCCP(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_POLICY_BY_BZID)
    Call<GetPolicyByBzIdParser> getPolicyByBzId(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_GOODS_CLAIM_CARD)
    Call<GetClaimGoodsCardParser> getGoodsClaimCard(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CLAIM_DATA)
    Call<ClaimDataParser> getClaimData(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CLAIM_REGION)
    Call<RegionParser> getClaimRegion(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_EMAIL)
    Call<AddEmailParser> addEmail(@Body BzValue bzValue);

    /**
     * getCoverageDetail targets the V411 coverage path and parses into CoverageDetailParser.
     */
    @POST(ROOT_IP + GET_COVERAGE_DETAIL)
    Call<CoverageDetailParser> getCoverageDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_PRIZE_LIST)
    Call<LotteryMyPrizeParser> getMyPrizeList(@Body BzValue bzValue);

    @POST(ROOT_IP + LOTTERY_DRAW)
    Call<DrawParser> draw(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_ADDRESS)
    Call<AppAddAddressParser> addAddress(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_ADDRESS)
    Call<AppAddAddressParser> getAddress(@Body BzValue bzValue);

    /**
     * getRegion and getRegionNew below post to the identical luckyDraw/getRegion URL. Only the
     * parser differs, ProvinceParser here and GoodsRegionOrProfessionParser there.
     */
    @POST(ROOT_IP + GET_REGION)
    Call<ProvinceParser> getRegion(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_REGION_NEW)
    Call<GoodsRegionOrProfessionParser> getRegionNew(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_FINISHED_LIST)
    Call<LotteryFinishedListParser> getFinishedList(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_FINISHED_DETAIL)
    Call<LotteryDeatilParser> getFinishedDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_ACTIVITY_STATUS)
    Call<PushLotteryStatusParser> getActivityStatus(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_LUCK_DRAW_TIPS)
    Call<GetLuckDrawTipsParser> getLuckyDrawTips(@Body BzValue bzValue);

    @POST(ROOT_IP + SETREMIND)
    Call<BaseParser> setRemind(@Body BzValue bzValue);

    @POST(ROOT_IP + LOTTERY_HOMEPAGE)
    Call<LotteryHomePageParser> homePage(@Body BzValue bzValue);

    /**
     * getParameter posts to MY_CUSTOM_LIST, the custom list path, and parses into
     * MyPlanListParser.
     */
    @POST(ROOT_IP + MY_CUSTOM_LIST)
    Call<MyPlanListParser> getParameter(@Body BzValue bzValue);

    @POST(ROOT_IP + USER_COUPON_AVAILABLE)
    Call<UserCouponParser> userCouponAvailable(@Body BzValue bzValue);

    @POST(ROOT_IP + USER_COUPON_HISTORY)
    Call<HistoryEcouponInfo> userCouponHistory(@Body BzValue bzValue);


    @POST(ROOT_IP + UPDATE_MESSAGE_READ)
    Call<BaseParser> updateMessageRead(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_ALL_MESSAGE_READ)
    Call<BaseParser> updateAllMessageRead(@Body BzValue bzValue);

    @POST(ROOT_IP + DELETE_USER_MESSAGE)
    Call<BaseParser> delUserMessage(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_MESSAGE_DETAIL)
    Call<UserMessageDetailParser> getUserMessageDetail(@Body BzValue bzValue);


    /**
     * updateUserInfoV201 parses into RegisterReturnData.
     */
    @POST(ROOT_IP + UPDATE_USER_INFO_V201)
    Call<RegisterReturnData> updateUserInfoV201(@Body BzValue bzValue);

    /**
     * onkeLogin posts ONEKEY_LOGIN and parses into UserInfoParse, the same type bindAccount
     * returns.
     */
    @POST(ROOT_IP + ONEKEY_LOGIN)
    Call<UserInfoParse> onkeLogin(@Body BzValue body);

    @POST(ROOT_IP + SINA_WEIBO_AUTH)
    Call<BaseParser> sinaWeiboAuth(@Body BzValue bzValue);


    @POST(ROOT_IP + SEND_VOICE_MSG)
    Call<BaseParser> sendVoiceMsg(@Body BzValue body);

    @POST(ROOT_IP + SEND_QUIK_MSG)
    Call<BaseParser> sendQuikMsg(@Body BzValue bzValue);

    @POST(ROOT_IP + SEND_REGIST_MSG)
    Call<BaseParser> sendRegistMsg(@Body BzValue bzValue);

    @POST(ROOT_IP + SEND_ORDER_MSG)
    Call<BaseParser> sendOrderMsg(@Body BzValue body);


    @POST(ROOT_IP + GET_REFERGOODS)
    Call<GetMagazineListV418Parser> getReferGoods(@Body BzValue bzValue);

    /**
     * TEMPORARY_POLICY has no ROOT_IP prefix here, so it resolves against the base URL.
     */
    @POST(TEMPORARY_POLICY)
    Call<BaseParser> temporaryPolicy(@Body BzValue bzValue);

    @POST(ROOT_IP + MAGAZINE_COMMENT)
    Call<BaseParser> magazineComment(@Body BzValue bzValue);

    @POST(ROOT_IP + ORDER_STATUS_OF_NEWPAYPAGE)
    Call<OrderStatusParser> getOrderStatusOfNewPayPage(@Body BzValue bzValue);

    @POST(ROOT_IP + EVALUATE_AGENT_EDIT)
    Call<BaseParser> evaluateAgentEdit(@Body BzValue bzValue);
    @POST(ROOT_IP + EVALUATE_AGENT_QUERY)
    Call<EvaluateAgentQueryParser> evaluateAgentQuery(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_SHARE_FLAG)
    Call<BaseParser> addShareFlag(@Body BzValue bzValue);
    @POST(ROOT_IP + GET_GOODS_CLAIM_EXAMPLE)
    Call<GetGoodsClaimExampleParser> getGoodsClaimExample(@Body BzValue bzValue);

    @POST(ROOT_IP + MAGAZINE_LIKE)
    Call<BaseParser> magazineLike(@Body BzValue bzValue);

    /**
     * magazineIsLike parses into MagaineZanNumParser.
     */
    @POST(ROOT_IP + MAGAZINE_IS_LIKE)
    Call<MagaineZanNumParser> magazineIsLike(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_QUESTIONS)
    Call<QuestionParser> getQuestions(@Body BzValue bzValue);

    @POST(ROOT_IP + REPLY_ASK)
    Call<AddCommentParser> replyAsk(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_COMMENT_LIST)
    Call<GetCommentListParser> getUserCommentList(@Body BzValue bzValue);

    /**
     * getAskQuestionList parses into QuestionAnswerParser.
     */
    @POST(ROOT_IP + GET_ASK_QUESTION_LIST)
    Call<QuestionAnswerParser> getAskQuestionList(@Body BzValue bzValue);


    @POST(ROOT_IP + GET_USER_REPLY_LIST)
    Call<GetAskReplyListParser> getUserReplyList(@Body BzValue bzValue);

    @POST(ROOT_IP + ASK_QUESTION_DETAIL)
    Call<AskQuestionDetailParser> askQuestionDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + DEL_ASK_USER_COMMENT)
    Call<BaseParser> delAskUserComment(@Body BzValue bzValue);

    @POST(ROOT_IP + SAVE_ASK_QUESTION)
    Call<SaveAskQuestionParser> saveAskQuestion(@Body BzValue bzValue);


    @POST(ROOT_IP + ASK_GET_PRICE)
    Call<PrivateBookGetPriceParser> askGetPrice(@Body BzValue bzValue);

    @POST(ROOT_IP + PERSONAL_TAILOR)
    Call<PrivateBookParser> personalTailor(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_MY_CUSTOM_TIME)
    Call<BaseParser> updateMyCustomTime(@Body BzValue bzValue);

    @POST(ROOT_IP + JUMP_DETAIL_PAGE)
    Call<JumpDetailPageParser> jumpDetailPage(@Body BzValue bzValue);

    /**
     * A multipart request that takes RequestBody parts instead of a BzValue. Because the absolute
     * URL is used directly, the base URL is ignored.
     */
    @Multipart
    @POST(UPLOAD_IMAGE)
    Call<UpdateImagesParser> updateOrderScrennShotImags(@Part("file\"; filename=\"image1.jpeg\"") RequestBody... images);

    @POST(ROOT_IP + ADD_SCRENN_SHOT)
    Call<BaseParser> addScreenshot(@Body BzValue body);

    //获取文章列表
    @POST(ROOT_IP + GET_MAGAZINE_LIST_V362)
    Call<MagazineListParser> getMagazineListV362(@Body BzValue bzValue);
    //获取课程列表
    @POST(ROOT_IP + GET_VIDEO_BY_PARAMS)
    Call<NewVideoListParser> getVideosByParams(@Body BzValue bzValue);
    //获取课程列表
    @POST(ROOT_IP + GET_VIDEO_BY_PARAMS_BY_BZID)
    Call<NewVideoListParser> getVideosByParamsByBzId(@Body BzValue bzValue);


    /**
     * magazineIsVote parses into CheckVoteParser.
     */
    @POST(ROOT_IP + MAGAZINE_IS_VOTE)
    Call<CheckVoteParser> magazineIsVote(@Body BzValue bzValue);

    @POST(ROOT_IP + MAGAZINE_VOTE)
    Call<BaseParser> magazineVote(@Body BzValue bzValue);

    /**
     * getMagazineDetailV3 parses into PushGetMagazineDetailV3Parser.
     */
    @POST(ROOT_IP + GET_MAGAZINE_DETAIL_V3)
    Call<PushGetMagazineDetailV3Parser> getMagazineDetailV3(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MAGAZINE_SHARE_INFO)
    Call<GetMagazineShareInfoParser> getMagazineShareInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_VIEW_REPLY)
    Call<GetViewReplyParser> getViewReply(@Body BzValue bzValue);

    /**
     * getMagazineTemplateFiles parses into GetMagazineTemplateFilesParser.
     */
    @POST(ROOT_IP + GET_MAGAZINE_TEMPLATE_FILES)
    Call<GetMagazineTemplateFilesParser> getMagazineTemplateFiles(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_DYNAMIC_INFO)
    Call<UserDynamicInfoParser> getUserDynamicInfo(@Body BzValue bzValue);


    /**
     * getReSignInNo returns BaseParser.
     */
    @POST(ROOT_IP + GET_RESIGN_IN_NO)
    Call<BaseParser> getReSignInNo(@Body BzValue body);

    @POST(ROOT_IP + SAVE_USER_PRAISE)
    Call<BaseParser> saveUserPraise(@Body BzValue bzValue);

    @POST(ROOT_IP + VIDEO_ADD_COMMENTS)
    Call<VideoAddCommentParser> addComments(@Body BzValue bzValue);

    @POST(ROOT_IP + VIDEO_GET_COMMENTS_LIST)
    Call<VideoCommentListParser> getCommentsList(@Body BzValue bzValue);

    @POST(ROOT_IP + VIDEO_UPDATE_LOOKS)
    Call<BaseParser> updateVideo(@Body BzValue bzValue);

    @POST(ROOT_IP + VIDEO_UPDATE_LOAVES)
    Call<BaseParser> updateLoves(@Body BzValue bzValue);

    /**
     * getVideoList parses into GetVideoListParser.
     */
    @POST(ROOT_IP + GET_VIDEO_LIST)
    Call<GetVideoListParser> getVideoList(@Body BzValue bzValue);

    @POST(ROOT_IP + APP_CACHE_SCHEME)
    Call<CacheSchemeParser> appCacheScheme(@Body BzValue bzValue);

    //提交成功优惠券赠送接口
    @POST(ROOT_IP + SEND_SUCCESS_COUPON)
    Call<BaseParser> sendPaySuccessCoupon(@Body BzValue bzValue);

    @POST(ROOT_IP + SYNC_PK_HISTORY)
    Call<BaseParser> syncPkHistory(@Body BzValue bzValue);

    @POST(ROOT_IP + SYNC_AUDIO_RECORD)
    Call<BaseParser> syncAudioRecord(@Body BzValue bzValue);

    @POST(ROOT_IP + SEND_PASSWD_MSG)
    Call<BaseParser> sendPasswdMsg(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_POLICY_LOG)
    Call<GetPolicyLogParser> getPolicyLog(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_COVERAGE_WEEK_BY_CLOSE_PUSH)
    Call<BaseParser> updateCoverageWeekByClosePush(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_COVERAGE_WEEK_BY_ENABLE_PUSH)
    Call<BaseParser> updateCoverageWeekByEnablePush(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_GUIDE_COMMENT)
    Call<GetGuideCommentParser> getGuideComment(@Body BzValue bzValue);


    /**
     * guideBuyGoodsDetail parses into GuideBuyGoodsParser.
     */
    @POST(ROOT_IP + GUIDE_BUY_GOODS)
    Call<GuideBuyGoodsParser> guideBuyGoodsDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + SUP_PLEMENT_CLAIM_INFO)
    Call<BaseParser> supplementClaimInfo(@Body BzValue bzValue);

    /**
     * signIn and getMySignIn both parse into GetMySignInParser.
     */
    @POST(ROOT_IP + SIGNIN)
    Call<GetMySignInParser> signIn(@Body BzValue body);

    @POST(ROOT_IP + GET_MY_SIGN_IN)
    Call<GetMySignInParser> getMySignIn(@Body BzValue body);

    /**
     * newUserTaskGetPrize parses into AppBenefitNewUserTaskGetPrizeParser.
     */
    @POST(ROOT_IP + NEW_USER_TASK_GET_PRIZE)
    Call<AppBenefitNewUserTaskGetPrizeParser> newUserTaskGetPrize(@Body BzValue body);

    @POST(ROOT_IP + MAGAZINE_VOTE_BATCH)
    Call<BaseParser> magazineVoteBatch(@Body BzValue body);


    /**
     * renewalV22, reCreateOrder, getAppPayBeforeInfo and getOrderByOrderId all parse into
     * OnlinePayData, the same type as orderCreate.
     */
    @POST(ROOT_IP + RENEWAL_V22)
    Call<OnlinePayData> renewalV22(@Body BzValue body);

    @POST(ROOT_IP + RECREATE_ORDER)
    Call<OnlinePayData> reCreateOrder(@Body BzValue bzValue);

    @POST(ROOT_IP + RE_CONFIRM_CHECK_ORDER)
    Call<BaseParser> reconfirmCheckOrder(@Body BzValue bzValue);

    @POST(ROOT_IP + ORDER_REFUND_BY_ORDERID)
    Call<BaseParser> orderRefundByOrderId(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_APP_PAY_BEFORE_INFO)
    Call<OnlinePayData> getAppPayBeforeInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_ORDER_BY_ORDER_ID)
    Call<OnlinePayData> getOrderByOrderId(@Body BzValue bzValue);

    /**
     * prePayInfo omits ROOT_IP, so it resolves against the base URL.
     */
    @POST(PRE_PAY_INFO)
    Call<PayInfoParser> prePayInfo(@Body BzValue bzValue);

    /**
     * getPayPrice omits ROOT_IP as well.
     */
    @POST(GET_PAY_PRICE)
    Call<PayPriceParser> getPayPrice(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_REFER)
    Call<GetRefererParser> getReferer(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_PAY_SUCCESS_INFO)
    Call<GetPaySuccessInfoParser> getPaySuccessInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_PAY_SHARE_AND_JUMP)
    Call<GetPayCouponShareParser> getPayShareAndJump(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_UNPAID_CHANGE_DATE_PRICE)
    Call<ToPayToPriceBaseBean> getUnpaidChangeDatePrice(@Body BzValue bzValue);

    /**
     * getPayConfirmUrl and getPayChangeSafeScoreInfo below omit ROOT_IP, so they resolve against
     * the base URL.
     */
    @POST(GET_PAY_CONFIRM_URL)
    Call<GetPayConfirmUrlParser> getPayConfirmUrl(@Body BzValue body);

    @POST(GET_PAY_CHANGE_SAFE_SCORE_INFO)
    Call<GetPayChangeSafeScoreInfoParser> getPayChangeSafeScoreInfo(@Body BzValue body);

    @POST(ROOT_IP + PRE_CHECK_VERIFY_CODE)
    Call<BaseParser> preCheckVerifyCode(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_LOVE_PRODUCT)
    Call<GetUserLoveProductParser> getUserLoveProduct(@Body BzValue bzValue);

//    保存话题点赞
    @POST(ROOT_IP + SAVE_USER_LOVES)
    Call<GetTopicParser> saveUserLoves(@Body BzValue body);

    /**
     * The singular cancelUserLove returns BaseParser, while the plural cancelUserLoves parses into
     * GetTopicParser.
     */
    @POST(ROOT_IP + CANCEL_USER_LOVE)
    Call<BaseParser> cancelUserLove(@Body BzValue body);

    @POST(ROOT_IP + CANCEL_USER_LOVES)
    Call<GetTopicParser> cancelUserLoves(@Body BzValue body);

    @POST(ROOT_IP + SAVE_USER_CALL_RECORD)
    Call<BaseParser> saveUserCallRecord(@Body BzValue body);

    @POST(ROOT_IP + SAVE_USER_SMS_RECORD)
    Call<BaseParser> saveUserSmsRecord(@Body BzValue bzValue);


    /**
     * getExclusiveConsultant parses into GetExclusiveConsultantParser.
     */
    @POST(ROOT_IP + GET_EXCLUSIVE_CONSULTANT)
    Call<GetExclusiveConsultantParser> getExclusiveConsultant(@Body BzValue bzValue);


    @POST(ROOT_IP + GET_TELL_TA_POLICY_INFO)
    Call<TellTaPolicyInfoParser> getTellTaPolicyInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + TELL_TA_POLICY_LIST)
    Call<TellTaPolicyParser> tellTaPolicyList(@Body BzValue bzValue);


    @POST(ROOT_IP + VOTE_JOIN)
    Call<BaseParser> voteJoin(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_DETAIL)
    Call<VoteDetailParser> voteDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_ADDCOMMENT)
    Call<AddCommentParser> voteAddComment(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_DELCOMMENT)
    Call<BaseParser> voteDelComment(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_GETCOMMENTLIST)
    Call<GetCommentListParser> voteGetCommentList(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_GETREPLYLIST)
    Call<GetReplyListParser> voteGetReplyList(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_MYPAGE)
    Call<MoreVoteParser> voteMyPage(@Body BzValue bzValue);

    /**
     * voteMorePageFinishedVoteList parses into HomePageVoteListParser, the same model as
     * getHomePageVoteList.
     */
    @POST(ROOT_IP + VOTE_MORE_PAGE_FINISHED_VOTE_LIST)
    Call<HomePageVoteListParser> voteMorePageFinishedVoteList(@Body BzValue bzValue);

    @POST(ROOT_IP + VOTE_SETREMIND)
    Call<BaseParser> voteSetRemind(@Body BzValue bzValue);


    /**
     * morePage parses into MoreVoteParser, the same model as voteMyPage.
     */
    @POST(ROOT_IP + MORE_PAGE)
    Call<MoreVoteParser> morePage(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_HOME_PAGE_VOTE_LIST)
    Call<HomePageVoteListParser> getHomePageVoteList(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_PAGE_FINISHED_VOTELIST)
    Call<MessageVoteParser> getMyPageFinishedVoteList(@Body BzValue bzValue);

    @POST(ROOT_IP + ARTICLE_ADD_REPLY)
    Call<MagazineAddReplyParser> articleAddReply(@Body BzValue bzValue);

    @POST(ROOT_IP + TPA_PURCHASE)
    Call<TPAOrderParser> tpaPurchase(@Body BzValue bzValue);

    @POST(ROOT_IP + TPA_DESCRIPTION)
    Call<TpaDescriptionParser> tpaDescription(@Body BzValue bzValue);

    @POST(ROOT_IP + TPA_CONSULT_RECORDS)
    Call<TPAConsultRecordsParser> tpaConsultRecords(@Body BzValue bzValue);

    /**
     * The method name ClaimQuery starts with a capital letter, and Java permits this for methods.
     */
    @POST(ROOT_IP + CLAIM_CASE_QUERY)
    Call<ClaimQueryParser> ClaimQuery(@Body BzValue bzValue);

    @POST(ROOT_IP + SHARE_ADD_ECOUPON)
    Call<BaseParser> shareAddECoupon(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_ARTICLE_REVIEWS)
    Call<BaseParser> addArticleReviews(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_EVALUATE_BY_GOODSID)
    Call<GoodsEvaluatParser> getEvaluateByGoodsId(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_EVALUATE)
    Call<BaseParser> addEvaluate(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_PROFIT)
    Call<IncomeBaseBean> getProfit(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_OPEN_PUSH_ERCORD)
    Call<BaseParser> addOpenPushRecord(@Body BzValue bzValue);

    @POST(ROOT_IP + ADD_WALLET_RECORD)
    Call<BaseParser> addWalletRecord(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_WALLET)
    Call<GetWalletInfoParser> getMyWallet(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MY_WALLET_GOODS)
    Call<GetMyWalletGoodsParser> getMyWalletGoods(@Body BzValue bzValue);

    /**
     * The path for this method is GET_WALLET_RECORD_BY_USERID. It parses into
     * GetWalletRecordByUserIdParser.
     */
    @POST(ROOT_IP + GET_WALLET_RECORD_BY_USERID)
    Call<GetWalletRecordByUserIdParser> getWalletRecordByUserId(@Body BzValue bzValue);

    // 以流的方式下载二维码图片
    @POST(ROOT_IP + "small/getQRCode.action")
    @Streaming
    Call<ResponseBody> downloadQRCode(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_QR_CODE_URL)
    Call<GetQRCodeUrlParser> getQRCodeUrl(@Body BzValue bzValue);

    /**
     * getCollageStatus parses into StringDataParser, the shared string-payload type.
     */
    @POST(ROOT_IP + GET_COLLAGE_STATUS)
    Call<StringDataParser> getCollageStatus(@Body BzValue bzValue);

    @POST(ROOT_IP + ENROLL)
    Call<BaseParser> enroll(@Body BzValue bzValue);

    @POST(ROOT_IP + SEND_ENROLL_MSG)
    Call<BaseParser> sendEnrollMsg(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_APPTOKEN)
    Call<GetAppTokenParser> getAppToken(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_BANK_NAME_BY_CARD)
    Call<StringDataParser> getBankNameByCard(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CATEGORY)
    Call<NewInsuranceParser> getCategory(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_CATEGORY_GOODS)
    Call<CategoryGoodsParser> getCategoryGoods(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_MORE_CATEGORY_GOODS)
    Call<MoreCategoryGoodsParser> getMoreCategoryGoods(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_COURRSE_DETAIL)
    Call<GetCourseDetailParser> getCourseDetail(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_RECOMMEND_COURSE)
    Call<RecommendCourseParser> getRecommendCourse(@Body BzValue bzValue);

    /**
     * getGoodsPopInfo parses into CPSParser.
     */
    @POST(ROOT_IP + GET_GOOGS_POP_INFO)
    Call<CPSParser> getGoodsPopInfo(@Body BzValue bzValue);

    /**
     * getMsgFeedBack parses into FeedBackParser.
     */
    @POST(ROOT_IP + GET_MSG_FEED_BACK)
    Call<FeedBackParser> getMsgFeedBack(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_PASSWORD_POP_FLAG)
    Call<GetPassWordPopFlagParser> getPasswordPopFlag(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_POLICY_INFO)
    Call<GetPolicyInfoParser> getPolicyInfo(@Body BzValue bzValue);

    /**
     * getPolicyInfoAboutPush parses into PushGetPolicyInfoAboutParser.
     */
    @POST(ROOT_IP + GET_POLICY_INFO_ABOUT_PUSH)
    Call<PushGetPolicyInfoAboutParser> getPolicyInfoAboutPush(@Body BzValue bzValue);

    /**
     * getSamePersonFlagByBirthday omits ROOT_IP, so it resolves against the Retrofit base URL and
     * parses into SameOneParser.
     */
    @POST(GET_SAME_PERSON_FLAG_BY_BIRTHDAY)
    Call<SameOneParser> getSamePersonFlagByBirthday(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_UPDATE_INFO)
    Call<GetUpdateInfoParser> getUpdateInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_INSURED_AMOUNT_INCREASE_RECORD)
    Call<GetUserInsuredAmountIncreaseRecordParser> getUserInsuredAmountIncreaseRecord(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_USER_TRACK)
    Call<ElephantTrackParser> getUserTrack(@Body BzValue bzValue);

    @POST(ROOT_IP + GET_XINHUA_ORGANIZATION)
    Call<GetXinhuaOrganizationParser> getXinhuaOrganization(@Body BzValue bzValue);

    /**
     * homeModuleConf parses into HomeModuleConfParser.
     */
    @POST(ROOT_IP + HOME_MODULE_CONF)
    Call<HomeModuleConfParser> homeModuleConf(@Body BzValue bzValue);

    @POST(ROOT_IP + INVITE_FRIENDS_PAGE)
    Call<InviteFriendsParser> inviteFriendsPage(@Body BzValue bzValue);

    /**
     * makeDate omits ROOT_IP, so it resolves against the Retrofit base URL and parses into
     * MakeDateParser.
     */
    @POST(MAKE_DATE)
    Call<MakeDateParser> makeDate(@Body BzValue bzValue);

    /**
     * myPolicyListV2 posts to the V434 policy list path and parses into PolicyListParser.
     */
    @POST(ROOT_IP + MY_POLICY_LIST_V2)
    Call<PolicyListParser> myPolicyListV2(@Body BzValue bzValue);

    @POST(ROOT_IP + NEW_KNOW_YOU341)
    Call<KnowYouParser> newKnowYou341(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_USER_REGISTER_INFO)
    Call<BaseParser> updateUserRegisterInfo(@Body BzValue bzValue);

    @POST(ROOT_IP + UPDATE_USER_XBBPRIVACY)
    Call<BaseParser> updateUserXbbPrivacy(@Body BzValue bzValue);

    @POST(ROOT_IP + USER_SEARCH_BEHAVIOR_RECORD)
    Call<BaseParser> userSearchBehaviorRecord(@Body BzValue bzValue);

    /**
     * wareGetRegion parses into RegionParser, the same type as getClaimRegion.
     */
    @POST(ROOT_IP + WARE_GET_REGION)
    Call<RegionParser> wareGetRegion(@Body BzValue bzValue);
}
