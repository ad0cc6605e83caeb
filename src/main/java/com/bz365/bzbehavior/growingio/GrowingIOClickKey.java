/*
 * Holds the event names and property keys of the analytics layer as public static strings, each
 * holding the same text as its field name. GrowingIOUtils reads state from here as a JSON key in
 * weekEntrance. Keys such as insuranceId_var, articleId_var and questionId_var also appear in
 * GrowingIOUtils, but there they are written as separate string literals. The fields are not
 * final, so an assignment anywhere at runtime changes the value that every reader of that field
 * sees.
 */
package com.bz365.bzbehavior.growingio;

/**
 * Only static fields are declared, with no instance state or methods, so the class is used through
 * its field names alone.
 */
public class GrowingIOClickKey {

    //=====================================================启动app
    public static String clickopen = "clickopen"; //冷启动

    //================================================homepage首页=============================================================
    // 首页Page: home
    public static String home = "home";
    // 保单管理page_var: personal
    public static String personal = "personal";
    // 页面变量
    public static String page = "page";

    //----------------------首页----------------------
    //首页推荐文章
    public static String ArticleRecommend="ArticleRecommend";
    //首页标题栏  我的保险保额
    public static String ActivedInsureClickFreeAccident="ActivedInsureClickFreeAccident";
    //首页标题栏“您尚未领取”赔付
    public static String WeedlyClaimedAmount = "WeedlyClaimedAmount";
    //已保障内点击意外险推荐文章
    public static String ArticleRecommendInsure="ArticleRecommendInsure";
    //已保障内点击意外险弹窗展示
    public static String ActiveWeeklyNotice="ActiveWeeklyNotice";
    //已保障内点击推送弹窗选择“不再提示”
    public static String CancelWeeklyNotice="CancelWeeklyNotice";
    //首页列表点击活动
    public static String ListClickActivity = "ListClickActivity";
    //首页列表点击保险
    public static String ListClickInsurance = "ListClickInsurance";
    //首页列表点击保评
    public static String ListClickEvaluating = "ListClickEvaluating";
    //首页展示意外险弹窗
    public static String Popup = "Popup";
    //首页打开意外险浮窗，点击“不再提示”
    public static String PopupOffNever = "PopupOffNever";
    //意外险移动浮窗消失
    public static String PopupOff = "PopupOff";
    //首页移动浮窗展示
    public static String PopupDisplay = "PopupDisplay";
    //首页移动浮窗点击“保存二维码”
    public static String saveQRcode = "saveQRcode";
    /**
     * These values keep their mixed capitalisation, and Java strings compare case-sensitively, so
     * a lower-cased copy such as shareToGetFreeAccident would be a different key.
     */
    public static String ShareToGetFreeAccident = "ShareToGetFreeAccident";
    public static String XiaobeiInfoClick = "XiaobeiInfoClick";
    public static String XiaobeiUpdateClick = "XiaobeiUpdateClick";

    //----------------------搜索页面----------------------

        public static String searchResult = "searchResult"; // 搜索页面pv
        public static String insurance = "insurance"; // pagevariable

    // 活动页面
    public static String activoteAdvert = "activoteAdvert";
    public static String releaseVoteDiscuss = "releaseVoteDiscuss";
    public static String voteDiscussLike = "voteDiscussLike";
    public static String voteEndRemind = "voteEndRemind";

    // 问答-编辑页
    public static String wantQuestion = "wantQuestion";
    public static String questionLike = "questionLike";
    public static String answerLike = "answerLike";
    public static String questionSubmit = "questionSubmit";
    public static String voteShare = "voteShare";
    public static String qaShare = "qaShare";
    public static String voteAdvert = "voteAdvert";
    public static String goFollow = "goFollow";


    // 搜索页面页面变量
        public static String insuranceId_var = "insuranceId_var";
        /**
         * Matches the literal key used by publicMap1, searchHistory and searchResult in
         * GrowingIOUtils. Note that searchResult puts the search keyword, not a product name,
         * under this key.
         */
        public static String insuranceName_var = "insuranceName_var";
        public static String searchResultAllTab = "searchResultAllTab"; //搜索结果卡的标签
        public static String goInsuranceList = "goInsuranceList"; // 点击“根据疾病查找对应保险”
        public static String searchResultInsTab = "searchResultInsTab";
        public static String searchResultArtTab = "searchResultArtTab";
        public static String searchResultQaTab = "searchResultQaTab";
        public static String searchResultCancel = "searchResultCancel"; // 点击“取消”
        public static String searchResultAllIns = "searchResultAllIns"; //点击保险全部tab
        public static String searchResultIns = "searchResultIns"; //点击查看保险
        public static String searchResultAllArt = "searchResultAllArt"; // 点击文章全部tab
        public static String searchResultArt = "searchResultArt"; //点击文章
        public static String searchResultAllQa = "searchResultAllQa"; //点击问答全部tab
        public static String searchResultQa = "searchResultQa"; //点击问答
        public static String searchResultInsList = "searchResultInsList"; //保险列表
        public static String searchResultArtList = "searchResultArtList"; //文章列表
        public static String searchResultQaList = "searchResultQaList"; //问答列表
        /**
         * GrowingIOUtils names its search term searchWord_var in insuranceSearchSuccess, so this
         * keywords key is a separate name from that one.
         */
        public static String keywords="keywords";

        // 点击查看详情变量
        public static String questionId_var = "questionId_var";
        /**
         * clickhaptername, clickcourselist and clickinsurance share names with builders in
         * GrowingIOUtils. Those builders write their own keys, such as haptername, coursename and
         * insurancename, and not these values.
         */
        public static String clickhaptername = "clickhaptername"; // 进入保险学院-点击保险术语
        public static String clickcourselist = "clickcourselist";// 点击课程列表
       public static String clickinsurance = "clickinsurance";
        public static String suranceDetail = "suranceDetail";
        public static String underwritingResult = "underwritingResult";


    // 我的页面
    public static String mineMessage = "mineMessage";
    public static String mineSignIn = "mineSignIn";
    // 签到抽奖
    public static String signIn = "signIn";
    public static String signInGoShop = "signInGoShop";
    /**
     * Same text as the key written by articleClick and articleRecommendClick. The first stores the
     * ID as a string and the second as an int, so one key can carry either type.
     */
    public static String articleId_var = "articleId_var";
    // 点击事件变量
    public static String position_var = "position_var";
    public static String frequentContact = "frequentContact";
    public static String addFrequentContact = "addFrequentContact";//添加投保人
    public static String deleteFrequentContact = "deleteFrequentContact";//删除投保人
    public static String saveFrequentContact = "saveFrequentContact";//保存投保人
    public static String qaTextLink = "qaTextLink";//问答点击文章或产品快捷方式
    public static String goOpen = "goOpen"; //我发布的问答点击去开通
    public static String agentCall = "agentCall";

   public static String personalPkClick = "personalPkClick"; //个人中心点击pk大赛
    public static String personalCouponClick = "personalCouponClick"; //个人中心点击优惠券
    public static String personalMyQaClick = "personalMyQaClick"; //个人中心点击我的问答
    public static String personalPolicyClick = "personalPolicyClick"; //个人中心点击保单
    public static String personalFavoritesClick = "personalFavoritesClick"; //个人中心点击收藏
    public static String personalCommonInfoClick = "personalCommonInfoClick"; //个人中心点开常用信息
    public static String personalCustomerServiceClick = "personalCustomerServiceClick"; //个人中心专属保险管家
    public static String personalClaimClick = "personalClaimClick"; //个人中心点击理赔助手
    public static String personalCustomSolutionsClick = "personalCustomSolutionsClick"; //个人中心点击自定义解决方案
    public static String personalClick = "personalClick"; //个人中心点击保险管家的marquee为固定值
    public static String personalFeedbackClick= "personalFeedbackClick"; //个人中心点击意见反馈
    public static String personalWalletClick = "personalWalletClick";
    public static String personalAdviserShow = "personalAdviserShow"; //个人中心展示保险管家的marquee为固定值
    /**
     * This field and the next start with a capital P, unlike the other personal keys above. Values
     * are exact strings, so that capital is part of the name.
     */
    public static String PersonalAdviserClick = "PersonalAdviserClick"; //个人中心点击添加员工
    public static String PersonalAdviserSaveImage = "PersonalAdviserSaveImage"; //个人中心保险管家点击保存二维码

    //保险道场页面的点击事件
    public static String mineTask = "mineTask";//首页-保险道场
    /**
     * Each task key is its own distinct string, so a new task button needs a new field rather than
     * reusing an existing one.
     */
    public static String taskInvite = "taskInvite";//保险道场-分享好友
    public static String taskConvert = "taskConvert";//保险道场-去凑单 按钮
    public static String taskSignin = "taskSignin";//保险道场-去签到 按钮
    public static String taskInsurance = "taskInsurance";//保险道场-去评测 按钮
    public static String taskVote = "taskVote";//保险道场-去投票 按钮
    public static String taskArticle = "taskArticle";//保险道场-去阅读 按钮
    public static String taskReal = "taskReal";//真实姓名认证
    public static String taskEvaluate = "taskEvaluate";//保险道场-去点评 按钮
    public static String taskPointDetail="taskPointDetail";//保险道场-点击积分明细

    //bonusDetails 保险道场-积分明细
    public static String bonusDetails="bonusDetails";

    // 购物清单-去看详情
    public static String toViewDetails="toViewDetails";

    //knowYou 去福利提额
    public static String knowYou = "knowYou";
    //领取记录
    public static String receiveRecord = "receiveRecord";
    //发布答案按钮
    public static String releaseAnswer = "releaseAnswer";

    //==================================================================================================
    //【限时秒杀】页面
    //weekEntrance 首页 限时秒杀弹层 入口
    public static String weekEntrance="weekEntrance";
    //weekEntrance 事件的状态变量
    public static String state = "state";

    /**
     * Differs from the seriousCommendClick2 builder in GrowingIOUtils only by its first letter.
     * That builder's payload carries only insuranceId_var.
     */
    public static String SeriousCommendClick2 = "SeriousCommendClick2";

}
