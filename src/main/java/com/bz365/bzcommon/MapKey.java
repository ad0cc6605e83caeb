/*
 * Defines public string constants that give one shared spelling to keys, so code that stores a
 * value and code that reads it can name the same entry. The class holds only static final String
 * fields set from literals, with no methods and no state, so there is no call order to keep.
 * Because these are compile-time constants, Java copies each value into every class that uses it,
 * so a changed value only takes effect where those classes are recompiled. Keys compare by exact,
 * case-sensitive text, and two constants holding the same string address the same entry.
 */
package com.bz365.bzcommon;

/**
 * All members are static, so each key is reached as MapKey.NAME without creating an instance.
 */
public class MapKey {

    /**
     * 微信公众号跟APP的openid是不同的，公众号用openid,APP用openId
     */
    public static final String OPENID = "openid";

    /**
     * OPENID_ differs from OPENID only in the case of one letter; since matching is
     * case-sensitive, the two reach separate entries, and swapping them reads or writes the wrong
     * value.
     */
    public static final String OPENID_ = "openId";

    public static final String CODE = "code";

    /**
     * The stored string is open, which does not echo the constant's name, so a lookup written with
     * a raw literal must use open.
     */
    public static final String UPDATE_USER_PHONE = "open";

    /**
     * user
     */
    public static final String USER_ID = "userId";
    /**
     * MCss and MJs begin with a capital M, unlike most camel-case keys here, and only match when
     * written with that capital.
     */
    public static final String M_CSS = "MCss";
    public static final String M_JS = "MJs";

    public static final String TEMPERATURE = "temperature";//温度
    public static final String POINT_X = "pointX";//本地经度
    public static final String POINT_Y = "pointY";//本地纬度

    public static final String EVALUATE_CONTENT = "evaluateContent";

    public static final String WEATHER = "weather";//天气
    public static final String MISSIONTYPE = "missionType";//类型
    public static final String OPEN_SCREEN = "open_screen";//锁屏

    /**
     * These three share the same trailing remark but hold three distinct strings, so each
     * addresses its own value.
     */
    public static final String RANDOMIMSI = "RandomIMSI";//随机码
    public static final String RANDOMIMEI = "RandomIMEI";//随机码
    public static final String RANDOMKEY = "RandomKey";//随机码
    public static final String BZ_IDS = "bzIds";
    public static final String CATEGORY = "category";
    public static final String OSTYPE = "osType";
    public static final String WX_URL = "wx_url";

    public static final String ANALYSIS_SCHEME = "analysisScheme";
    public static final String SIGN = "sign";
    public static final String SIZE = "size";
    public static final String MAX_SIZE = "max_size";
    /**
     * The value is singOnFlag; anyone building this key by hand must copy the value, not the
     * constant's name.
     */
    public static final String SINF_ON_FLAG = "singOnFlag";
    /**
     * version_code uses an underscore, unlike the camel-case keys around it, so versionCode would
     * not match it.
     */
    public static final String VERSION_CODE = "version_code";


    public static final String USERINFO = "userInfo";
    /**
     * The value is upper-case POLICYLIST, so a lookup with policyList or policylist finds nothing
     * stored under this constant.
     */
    public static final String POLICYLIST = "POLICYLIST";


    public static final String WEATHER_DAY = "weahterday";
    public static final String WEATHER_CITY = "weathercity";

    public static final String COUNTRY_BUNDLE = "countrybundle";

    public static final String TEXT = "text";
    public static final String IS_COME_FROM_MINEFRAGMENT = "isComeFromMineFragment";

    public static final String IS_COME_FROM_REGIST = "isComeFromRegist";
    //----------------------------------------app缓存-------------------------------

    public static final String APP_CAHE_SCHEME = "appCacheScheme_5.3";

    /**
     * cache key
     */
    public static final String SEARCH_GOOD_LIST = "search_good_list";

    public static final String SEARCH_BEHAVIOR = "searchBehaviorRecord";
    public static final String PHONE_BOOK = "phoneBook";
    /**
     * The _5.3 suffix is part of the key itself; because a stored value is found only by its exact
     * string, changing the suffix leaves entries saved under the old string unreachable through
     * this constant.
     */
    public static final String GOODS_SEARCH_BEHAVIOR = "goodsSearchBehavior_5.3";
    //ShowGuide
    public static final String IS_SHOW_GUIDEVIEW_GOODS_DETAIL_MEASURE = "isShowGuideViewGoodsDetailMeasure";
    /**
     * Each guide flag has its own string, so the value kept for one guide is separate from every
     * other guide's value.
     */
    public static final String IS_SHOW_GUIDEVIEW_GOODS_DETAIL_CONSULTATIVE = "isShowGuideViewGoodsDetailConsultative";
    public static final String IS_SHOW_GUIDEVIEW_YOUXUAN = "isShowGuideViewYouxuan";
    public static final String IS_SHOW_MINE_TOP_HINT = "isShowMineTopHint";
    public static final String IS_SHOW_GUIDEVIEW_ORDER = "isShowGuideViewOrder";
    public static final String IS_SHOW_GUIDEVIEW_MINE = "isShowGuideViewMine";
    public static final String LOTTORY_STATUS="lottorey_status";
    public static final String OPTION = "option";
    public static final String ANSWER_LIST = "answerList";
    public static final String MESUARE_TYPE_LIST = "measure_type_list";

    public static final String OPTION_VALUE = "optionValue";
    public static final String COLLAGE_ID = "collageId";
    public static final String QUICK_LOGIN_PHONE_NUMBER = "quick_login_phone_number";
    public static final String LIKETYPE = "likeType";
    public static final String PRAISE_TYPE = "praiseType";
    public static final String ISPUBLISH = "isPublish";
    public static final String REMIND_FLAG = "remindFlag";
    public static final String GROUP_FLAG = "groupFlag";//存储优选页底部入群/个人二维码按钮切换的标签
    public static final String IS_OPEN = "isOpen";
    public static final String IF_SKIP = "ifSkip";
    public static final String IS_CLOSE = "isClose";
    public static final String CANUSEECOUPON = "canUseEcoupon";

    public static final String XBBPRIVACY = "xbbPrivacy";//小保保隐私权政策

    public static final String WALLETFEE = "walletFee";
    /**
     * The bare string id is short and generic; any other code using id in the same container
     * shares this entry.
     */
    public static final String ID = "id";
    public static final String ID_CARD = "idCard";
    public static final String ID_LIST = "idList";
    public static final String AMOUNT = "amount";
    public static final String BANKNAME = "bankName";
    public static final String IS_TAG = "isTag";
    public static final String FLAG = "flag";
    public static final String BANKCARD = "bankCard";
    public static final String SORTTYPE = "sortType";
    public static final String GUIDEIDS = "guideIds";
    public static final String GOODSID = "goodsId";

    public static final String PARENT_TYPE_ID = "parentTypeId";
    public static final String USERNAME = "userName";
    public static final String PASSWORD = "password";
    public static final String REAL_NAME_RZ = "realNameRz";//实名认证
    public static final String NICKNAME = "nickName";
    public static final String NAME = "name";
    public static final String TITLE = "title";
    public static final String TYPE_ID = "typeId";
    public static final String CONTENT = "content";
    public static final String CATALOGID = "catalogId";
    public static final String ARTICLEID = "articleId";
    public static final String COURSEID = "courseId";
    public static final String LESSONBEAN = "lessonBean";
    public static final String INFORMANT = "informant";
    public static final String MONEY = "money";
    public static final String LEVEL = "level";
    public static final String SIGNINDATE = "signInDate";
    public static final String PAGENO = "pageNo";
    public static final String NOWPAGE = "nowPage";
    public static final String ACTIVITY_ID = "activityId";

    public static final String HEADIMGURL = "headImgUrl";
    public static final String INTEGRAL = "integral";
    /**
     * HEADIMGURL and HEAD_IMG_URL both hold headImgUrl, so either constant reads and writes the
     * same entry, and a value stored through one is visible through the other.
     */
    public static final String HEAD_IMG_URL = "headImgUrl";
    public static final String ORDERID = "orderId";
    public static final String ORDER_TYPE = "orderType";
    public static final String OLD_PRICE = "oldPrice";
    public static final String TOTALREPLY = "totalReply";
    public static final String IS_ANONYMOUS = "isAnonymous";
    public static final String ANONYMITY_FLAG = "anonymityFlag";
    /**
     * pageSize is a different string from size and max_size above, so page-size values and plain
     * size values do not overwrite each other.
     */
    public static final String PAGESIZE = "pageSize";
    public static final String ADDRESS = "address";
    public static final String CALL_TIME = "callTime";
    public static final String VOICE_TYPE = "voiceType";
    public static final String BOOK_TIME = "bookTime";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String EXCHANGE_CODE = "exchangeCode";
    public static final String POLICY_ITEM = "policyitem";
    public static final String TELL_CONSTR = "conStr";
    public static final String TELL_BITMAP = "bitmap";
    public static final String TELL_OTHER = "tellother";
    public static final String CATEGORY_ID = "categoryId";
    public static final String SUB_CATEGORY_ID = "subCategoryId";
    public static final String IS_SAVE = "isSave";
    public static final String GOODSNAME = "goodsName";
    public static final String PROVINCE_CODE = "provinceCode";
    public static final String CITY_DISTRICT = "city_district";
    public static final String DISTRICT_CODE = "districtCode";
    /**
     * QUESTION_CONTENT holds commentContent, while QUESTION_CONTENTS on the next line holds
     * questionContent; choose by the string the other side expects, not by the constant's name.
     */
    public static final String QUESTION_CONTENT = "commentContent";
    public static final String QUESTION_CONTENTS = "questionContent";
    public static final String HEALTH_BEAN = "healthBean";
    public static final String ERROR_ACTIVITY = "erroractivity";

    //社区
    public static final String POSITION = "position";
    public static final String LOCATION = "location";
    /**
     * LOCATIONLAT maps to LocationX and LOCATIONLNG to LocationY, both with a capital L, so they
     * stay separate from the pointX and pointY keys used for POINT_X and POINT_Y.
     */
    public static final String LOCATIONLAT = "LocationX";
    public static final String LOCATIONLNG = "LocationY";
    public static final String USER_AGENT = "userAgent";
    /**
     * The value matches the HTTP Referer header name in that standard's own spelling, which is
     * what must be written for the key to match.
     */
    public static final String RERFER = "Referer";
    public static final String FROM_TIME = "fromTime";
    public static final String TO_TIME = "toTime";
    public static final String RELATIONSHIP = "relationship";
    public static final String RELATION_TYPE = "relationType";
    public static final String SEVEN_SIGN_LIST = "sevenSignList";
    public static final String POLICY_PROPS = "policyProps";
    /**
     * OneTid starts with a capital O and is distinct from tid used by T_ID, so the two values are
     * kept apart.
     */
    public static final String ONE_TID = "OneTid";


    public static final String TOTALFEE = "totalFee";

    public static final String REPLYID = "replyId";
    public static final String PICTURES = "pictures";
    public static final String COUPONID = "couponId";
    public static final String COUPONTYPE = "couponType";
    public static final String TOPICID = "topicId";
    public static final String TOPICID_LIST = "topicIdList";

    public static final String IMPORTANTID = "importantId";
    public static final String TOKEN = "token";
    public static final String MOBILE = "mobile";

    public static final String SKUID = "skuId";
    public static final String PAYPRICE = "payPrice";
    public static final String PRICE = "price";
    public static final String MAGAZINE_ID = "magazineId";

    public static final String TAGS = "tags";
    public static final String TAB1 = "tab1";
    public static final String TAB2 = "tab2";
    public static final String LIST_TYPE = "listType";
    public static final String START = "start";
    public static final String STATUS = "status";
    public static final String PAGE = "page";
    public static final String DRAWING = "drawing";
    public static final String HOME_FIRST_SHOW = "homeFirstShow";
    public static final String VALID_TIME = "validTime";
    public static final String TASKCODE = "taskCode";
    public static final String COVERAGEID = "coverageId";
    public static final String TAG_ID = "tagId";
    public static final String VOTEID = "voteId";
    public static final String COMMENTID = "commentId";
    public static final String FEEDBACK_ID = "feedbackId";
    public static final String BZID = "bzId";
    public static final String SALE_ID = "saleId";
    public static final String INSURANTID = "insurantId";
    public static final String MERCHANT_ID = "merchantId";
    public static final String REGION = "region";
    public static final String TYPE = "type";
    public static final String BUSITYPE = "busiType";
    public static final String RISK = "risk";
    public static final String PAYWAY = "payWay";
    public static final String SALE_TYPE = "saleType";
    public static final String SNAPSHOT_ID = "snapshotId";
    public static final String ANONY_MOUS = "anonymous";
    public static final String DATA = "data";
    public static final String PARAMS = "params";
    public static final String EXTEND_PARAM = "extendParam";
    public static final String LOG_PARAM = "logParam";
    public static final String BUYACCOUNT = "buyAccount";
    /**
     * Here the string equals the constant's own upper-case name rather than a camel-case form, and
     * a lookup must use that exact upper-case text.
     */
    public static final String IS_SETTING_PWD = "IS_SETTING_PWD";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String ISCREATE = "isCreate";
    public static final String CHANNEL = "channel";
    public static final String FROM_CHANNEL = "fromChannel";
    public static final String ENTRANCE_CODE = "entranceCode";
    public static final String IS_PAY_SUCCESS = "isPaySuccess";
    public static final String NEW_PAY_SUCCESS = "newpaysuccess";
    public static final String RELATEDTYPE = "relatedType";
    public static final String RELATEDID = "relatedId";
    public static final String PAYINFO = "payInfo";
    public static final String CLAIMID = "claimId";
    public static final String CLAIM_TIP = "claimtip";
    /**
     * BUYACOUNT holds buyAccount, the same string as BUYACCOUNT, so both constants read and write
     * one entry.
     */
    public static final String BUYACOUNT = "buyAccount";
    public static final String IS_GO_BACK_HOME = "isGoBackHome";

    /**
     * share
     */
    public static final String SHAREURL = "shareUrl";

    public static final String SHARETITLE = "shareTitle";
    public static final String POLICY_SEX = "policySex";
    public static final String BIZDATA = "bizData";
    public static final String SHAREKEY = "shareKey";
    public static final String SHARETYPE = "shareType";
    public static final String APPTOKEN = "appToken";
    public static final String SHARE_BEAN = "sharebean";
    public static final String GOODS_PROPS = "goodsProps";//套餐属性集合

    /**
     * checkData
     */
    public static final String QUESTION = "question";
    public static final String APINAME = "apiName";
    public static final String APIVERSION = "apiVersion";

    /**
     * recode
     */
    public static final String INSURE_HEIGHT = "height";
    /**
     * The INSURE_ prefix is not part of the stored strings, which are plain height and weight, so
     * any other code using those words as keys in the same container reaches these entries.
     */
    public static final String INSURE_WEIGHT = "weight";
    public static final String POLICY_ID = "policyId";
    public static final String AD_MINE = "AdMine";
    public static final String AD_INSURANCE = "ADInsurance";
    public static final String AD_HOME = "adHome";
    public static final String AD_MIAODONG = "AdMiaoDong";
    public static final String AD_GOODS = "AdGoods";
    public static final String ONEKEYBEAN = "OnekeyBean";

    public static final String NEW_PASSWORD = "newPassword";//新密码
    public static final String RE_NEW_PASSWORD = "reNewPassword";//重复新密码
    public static final String PLATFORM_NAME = "platformName";//第三方登录的平台 qq wechat
    /**
     * The login_ keys use snake case, unlike most keys in this class, so they only match when
     * written with underscores.
     */
    public static final String LOGIN_STATUS = "login_status";//登录状态
    public static final String LOGIN_VERIFYCODE = "login_verifycode";//手机登录验证码
    /**
     * Appending _time to login_verifycode gives a separate key, so the code and the time stored
     * beside it do not overwrite each other.
     */
    public static final String LOGIN_VERIFYCODE_TIME = "login_verifycode_time";
    public static final String VERIFYCODE = "verifyCode";//手机验证码
    public static final String LOGIN_PHONE_NUMBER = "login_phone_number";//手机登录电话号码
    public static final String LOGIN_PWD = "login_pwd";

    public static final String LOGIN_FALG = "login_falg";//验证码登录还是密码登录
    /**
     * MODIFY_GESTURE, like UPDATE_VERSION and USEFUL below, stores its own upper-case name as the
     * key string.
     */
    public static final String MODIFY_GESTURE = "MODIFY_GESTURE";//判断是否是从修改手势密码页面进入

    public static final String UPDATE_VERSION = "UPDATE_VERSION";

    public static final String THIRD_PARTY_LOGIN = "thirdPartyLogin";
    public static final String USEFUL = "USEFUL";

    public static final String NEARBY_LOVES = "nearbyLoves";//附近寻爱意，附近爱心人
    public static final String NEARBY_GOODS_ID = "nearbyGoodsIds";
    public static final String MARK = "mark";
    public static final String HREF = "href";//跳转地址
    public static final String TIMESTAMP = "timeStamp";

    public static final String STAR = "star";//星级
    public static final String REVIEWSCONTENT = "reviewsContent";//评论内容

    public static final String GOODS_MEMO = "goodsMemo";
    public static final String UNIONID = "unionid";
    /**
     * UNIONID_ differs from UNIONID only in the case of one letter, in the same way as OPENID_ and
     * OPENID, and reaches a separate entry.
     */
    public static final String UNIONID_ = "unionId";
    public static final String QQ_OPEN_ID = "qqOpenId";//qq返回的openid
    public static final String WX_UNION_ID = "wxUnionId";//微信返回的unionid

    public static final String REGISTER_CHANNEL = "registerChannel";//注册渠道
    public static final String ORDERAMOUNT = "orderAmount";
    public static final String CHANNEL_NO = "channelNo";
    /**
     * CLIENTID holds the short string cid, while CLIENTID_CID on the next line holds clientId; the
     * names do not follow their values, so pick the constant by the string the receiver expects.
     */
    public static final String CLIENTID = "cid";
    public static final String CLIENTID_CID = "clientId";
    /**
     * The t-prefixed keys tname, tidCard, tmobile and tid differ from name, idCard, mobile and id,
     * so one container can hold both sets of values without collision.
     */
    public static final String T_NAME = "tname";
    public static final String T_IDCARD = "tidCard";
    public static final String T_MOBILE = "tmobile";
    public static final String T_ID = "tid";


    //商业精算端收集被保人信息专用key
    public static final String IDENTITY_TYPE = "identityType";//identityType
    public static final String IDCARDSTART = "idCardStart";//身份正面
    public static final String IDCARDEND = "idCardEnd";//身份反面
    public static final String IDCARDNEW = "idCardNew";//身份手面
    public static final String BIRTHDAY = "birthday";//生日
    public static final String CITY_CODE = "cityCode";//cityCode
    public static final String EMAIL = "email";//email
    public static final String SEX = "sex";//性别

    /**
     * img_flag uses an underscore, so imgFlag would not match it.
     */
    public static final String IMG_FLAG = "img_flag";//商业精算被保人信息收集
    public static final String IS_NULL_CARd= "isNullCard";
    public static final String POLICY_BZID= "policyBzId";

    public static final String QUESTION_ID = "questionId";
    public static final String ISGONEHEADER = "isGoneHeader";
    public static final String ISSHOWCOLLAGEORIGIANLPRICE = "isShowCollageOrigianlPrice";
    public static final String ISAC = "isAC";
    public static final String COLLAGEORDERID = "collageOrderId";
    public static final String ISSCROLL = "isScroll";
    public static final String REPORTOR_TYPE = "reportorType";
    public static final String REPORTOR_NAME = "reportorName";
    public static final String REPORTOR_PHONE = "reportorPhone";
    public static final String INDICATOR = "indicator";
    public static final String IS_HISTORY = "ishistory";//测量史界面特用标识
    /**
     * PRE_DRAW holds the generic string bean, unrelated to its name; any other use of bean as a
     * key in the same container shares this entry.
     */
    public static final String PRE_DRAW = "bean";
    public static final String SAME_ONE = "sameOne";
    public static final String HISTORY_LIST = "history_list";
    public static final String PRICE_KEY = "priceKey";
    /**
     * The _366 suffix is part of the key, so changing it makes entries stored under the earlier
     * string unreachable through this constant, as with the _5.3 keys.
     */
    public static final String HOME_FRAGMENT_RESPONSE = "HOME_FRAGMENT_RESPONSE_366";
    public static final String SEARCH_RECORD = "searchRecord";
    public static final String HOME_ANMION = "homeanmion";
    public static final String IS_SHOW_REMIND = "isShowRemind";
    public static final String PRICE_PARAM = "priceParam";
    public static final String POINTFEE = "pointFee";
    public static final String RESIGNDATE = "resignDate";
    public static final String PUSHACTIVITY = "pushactivity";

    public static final String ACCIDENT_ADDRESS = "accidentAddress";
    public static final String ACCIDENT_TIME = "accidentTime";
    public static final String ACCIDENT_REASON_CODE = "accidentReasonCode";
    public static final String ACCIDENT_REASON = "accidentReason";
    public static final String SOLVE_STATUS = "solveStatus";
    public static final String JPUSH_STATUS = "jpushStatus";
    /**
     * JPUSH_BEAN carries the _5.3 suffix while JPUSH_STATUS above has none, so changing this
     * suffix affects only where the bean entry is looked up.
     */
    public static final String JPUSH_BEAN = "jpushBean_5.3";
    public static final String URL = "url";
    public static final String NEW_BIEID = "newbieId";


    /**
     * bzSign and shareSign are distinct from sign held by SIGN, so all three can sit in one
     * container without overwriting each other.
     */
    public static final String BZSIGN = "bzSign";
    public static final String SHARESIGN = "shareSign";
}
