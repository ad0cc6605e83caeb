/*
 * Shows a paged list of user messages for one category and turns a tapped message into navigation
 * chosen by its jumpFlag. Pages are requested by GetDataByWeb, and handleResponse appends each
 * accepted page to mList, the list the adapter shows, then advances pageNo. Scrolling to the
 * footer asks for the next page until a short page clears mBoolean. A tap marks the message read,
 * then either opens a screen at once or sends a request whose tag routes the reply in
 * handleResponse to the matching handler. Some flows chain requests: the order timeout test leads
 * to a purchase-limit check, then to a payment-confirmation URL, and a timed-out order opens goods
 * detail two seconds later through MyHandler.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.AppHappyBirthdayActivity;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.benefits.ModuleLotteryFinishedDetailActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.activity.userInfo.UserCenterInfoActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.activity.userWallet.RedpacketUseActivity;
import com.bz365.project.adapter.ActivitiesPageAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckGoodsBuyApiBuilder;
import com.bz365.project.api.GetAppPayAllBeforeInfoApiBuilder;
import com.bz365.project.api.GetPayConfirmUrlParser;
import com.bz365.project.api.IsTimeOutByOrderIdParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.PushFindCouponDetailEcouponParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.PushGetPolicyInfoAboutParser;
import com.bz365.project.api.StatementApiBuilder;
import com.bz365.project.api.UserMessageDetailApiBuilder;
import com.bz365.project.api.UserMessageDetailParser;
import com.bz365.project.api.benefit.PushLotteryStatusParser;
import com.bz365.project.beans.MageContentBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.util.business.goods.GoodsAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动页面
 */

public class ActivitiesPageActivity extends BZBaseActivity implements View.OnClickListener {

    /**
     * Backs the adapter: each accepted page is appended here, and whether it is empty decides if
     * the next list reply must be page 1.
     */
    private List<MageContentBean> mList;
    private ActivitiesPageAdapter mActivitiesPageAdapter;
    private ImageView img_nowebday;
    /**
     * Last page whose reply was accepted; it starts at 1, and the next scroll request asks for
     * pageNo + 1.
     */
    private int pageNo = 1;// 页码
    /**
     * Also the full-page size: a reply with fewer items than this ends paging.
     */
    private int pageSize = 20;// 每页条数
    private int mCategoryId;
    /**
     * Cleared by handleUserMessageDetail when a page comes back short; while false, reaching the
     * end of the list only shows a toast.
     */
    private Boolean mBoolean = true;//是否还有更多数据
    /**
     * When true, onResume reloads the current page once and then resets this to false.
     */
    private Boolean mIsread = false;
    /**
     * Delivers the delayed goods-detail jump after a timed-out order; its pending messages are
     * removed in onDestroy.
     */
    private MyHandler mHandler;
    private String mUserId;
    /**
     * Holds the last payment-info reply so it can be passed whole to PaymentActivity.
     */
    private OnlinePayData onlinePayData;
    private ListView mListView;

    /**
     * Starts the screen with the header title and the message category to load; a missing
     * categoryId reads back as 0 in initView.
     */
    public static void startAction(Context context, String title, int categoryId) {
        Intent intent = new Intent(context, ActivitiesPageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_activitiespage;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The adapter wraps this same list instance, so appends to mList followed by ReshData show
        // up without a new adapter; inintListView attaches this adapter, so it has to exist before
        // initView runs.
        mList = new ArrayList<>();
        mActivitiesPageAdapter = new ActivitiesPageAdapter(this, mList);
        mHandler = new MyHandler(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        TextView txt = (TextView) findViewById(R.id.txt_title);
        mListView = (ListView) findViewById(R.id.listview);
        img_nowebday = (ImageView) findViewById(R.id.img_nowebday);
        // The no-network image doubles as a retry button: onClick calls setEmpty again.
        img_nowebday.setOnClickListener(this);
        String string = getIntent().getStringExtra("title");
        mCategoryId = getIntent().getIntExtra("categoryId", 0);
        // Without a title extra the layout's own header text stays.
        if (!StringUtil.isEmpty(string)) {
            txt.setText(string);
        }
        mUserId = UserInfoInstance.getInstance().getUserId();
        inintListView();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setEmpty() {
        // A page is requested only when the network is up; otherwise the list is hidden and the
        // no-network image shown. The request asks for pageNo, so a first load, or a retry before
        // anything has loaded, asks for page 1.
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            mListView.setVisibility(View.VISIBLE);
            img_nowebday.setVisibility(View.GONE);
            GetDataByWeb(mCategoryId, pageNo, pageSize);
        } else {
            mListView.setVisibility(View.GONE);
            img_nowebday.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        setEmpty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when mIsread is set, and clears it so that one resume triggers one reload.
        if (mIsread) {
            setEmpty();
            mIsread = false;
        }
    }

    //初始化listview
    private void inintListView() {
        // The ListView counts this footer row, which the scroll listener relies on to detect the
        // end of the list.
        View footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView text = footerView.findViewById(R.id.b_m);
        text.setText(getResources().getString(R.string.txt_laybottom));
        mListView.addFooterView(footerView);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mActivitiesPageAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    MageContentBean temp = (MageContentBean) parent.getAdapter().getItem(position);
                    int jumpFlag = temp.jumpFlag;
                    String mTargetUrl = temp.targetUrl;
                    String mTitle = temp.title;
                    // Only an unread message triggers the server call, but the local flag is set
                    // to "1" and the adapter refreshed either way, so the row changes at once
                    // without waiting for a reply.
                    if (!temp.isread.equals("1")) {
                        updateMessageRead(temp.categoryId, temp.msgId);
                    }
                    temp.isread = "1";
                    mActivitiesPageAdapter.notifyDataSetChanged();
                    // jumpFlag picks the destination and targetUrl carries the id that destination
                    // needs (order id, bzId, coupon id, activity id, magazine id and so on). Flags
                    // 18, 21, 23, 24, 35 and 45 do nothing; flag 0 and any unlisted value switch
                    // to home tab 0 and close this screen.
                    switch (jumpFlag) {
                        case 1://去实名认证
                            UserCertificationActivity.startAction(ActivitiesPageActivity.this);
                            break;

                        case 2://重新领取优惠券
                            RedpacketActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 17://去商城首页
                            IndicatorHelper.indicator(1);
                            break;
                        case 3://我的保单待支付

                            Intent intent = new Intent(ActivitiesPageActivity.this, MyInsurancePolicyActivity.class);
                            intent.putExtra("policyitem", "2");
                            startActivity(intent);
                            break;
                        case 4://我的钱包
                            MyWalletActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 5://h5活动
                            WebActivity.startAction(ActivitiesPageActivity.this, mTitle, mTargetUrl, null);
                            break;
                        case 6://我的活动
                            MyInvolvementActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 38://问题详情
                            AskQuestionDetailActivity.start(ActivitiesPageActivity.this, mTargetUrl, false);
                            break;
                        case 7://理赔详情
                            ClaimDetailsActivity.startAction(ActivitiesPageActivity.this, mTargetUrl);
                            break;
                        case 8://购买结果详情页
                            // Asks the server for the jump type of this bzId; the reply opens
                            // either the policy tracking screen or the policy web page.
                            getJumpDetailPage(mTargetUrl);
                            break;
                        case 10://去保单页（orderId）
                            // Flags 10 and 27 share one request; the flag decides whether
                            // targetUrl is sent as orderId (10) or as bzId (27).
                            getPolicyInfoAboutPush(mTargetUrl, jumpFlag);
                            break;
                        case 11://判断过期时间
                            // First step of the pay-again chain; each later step is sent from the
                            // previous reply's handler, so a failure at any step stops the chain
                            // there.
                            isTimeOutByOrderId(mTargetUrl);
                            break;
                        case 12: //领取优惠券
                            RedpacketActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 15://已承保保单
                            Intent inte = new Intent(ActivitiesPageActivity.this, MyInsurancePolicyActivity.class);
                            inte.putExtra("policyitem", "4");
                            startActivity(inte);
                            break;
                        case 16://个人信息
                            UserCenterInfoActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 18://去商城
                            break;
                        case 19://去保单
                            MyInsurancePolicyActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 20://已退保保单
                            MyInsurancePolicyActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 21://企业购系统异常，去商城首页
                            break;
                        case 22://商品详情
                            String productName = temp.templateId;
                            if (StringUtil.isEmpty(mTitle)) {
                                mTitle = "商品详情";
                            }
                            // templateId and targetUrl are passed as the goods identifiers, with a
                            // fixed title when the message has none.
                            GoodsAction.startGoodsDetail(temp.templateId, temp.targetUrl, ActivitiesPageActivity.this, mTitle);
                            break;
                        case 23://企业购商品下架（已更新活动列表）
                            break;
                        case 24://企业购商品更新（已更新活动列表）
                            break;
                        case 25://查询抽奖活动
                            getActivityData(mTargetUrl);
                            break;
                        case 26://去支付
                            // Loads payment info for the order; the reply chooses native or web
                            // payment by payMethod.
                            getOrderByOrderId(mTargetUrl);
                            break;
                        case 27://去保单详情（bzId）
                            getPolicyInfoAboutPush(mTargetUrl, jumpFlag);
                            break;
                        case 28://去红包使用详情
                            findCouponDeatilById(mTargetUrl);
                            break;
                        case 29://去杂志详情
                            getMagazineDetailV3(mTargetUrl);
                            break;
                        case 30://关注的商品
                            startActivity(FocusGoodsActivity.class,null);
                            break;
                        case 31://智能方案
                            // Opens the plan page only for a logged-in user; anyone else is sent
                            // to quick login.
                            if (UserInfoInstance.getInstance().isLogin()) {
                                String url = "https://m.insure-app.example/#/JudgePage?familyNo=0";
                                WebActivity.startAction(ActivitiesPageActivity.this, "智能方案", url, "");
                            } else {
                                ActivitiesPageActivity.this.goToQuickLoginActivity();
                            }
                            break;
                        case 32://权益
                            startActivity(BenefitActivity.class, null);

                            break;
                        case 35://去详情页（已更新活动列表）
                            break;
                        case 45:
                            break;
                        case 39://续保投保详情页面
                            PaymentInsuranceActivity.start(ActivitiesPageActivity.this);
                            break;
                        case 40://去划痕支付页面
                            startActivity(StrichenDetailsActivity.class);
                            break;
                        case 41://去普通投保页面
                            PaymentInsuranceActivity.start(ActivitiesPageActivity.this);
                            break;
                        case 42://去续保活动页
                            IndicatorHelper.indicator(2);
                            break;
                        case 43://去我的红包
                            RedpacketActivity.startAction(ActivitiesPageActivity.this);
                            break;
                        case 44://健康告知
                            HealthNotificationActivity.start(ActivitiesPageActivity.this, true);
                            break;
                        case 46:
                            //专属h5
                            WebActivity.startAction(mActivity, "",
                                    "https://m.insure-app.example/Activity/PersonalTailor?yychannels=ZY_hd1v1sytjw", "");
                            break;
                        case 47:
                            // 生日祝福
                            startActivity(AppHappyBirthdayActivity.class);
                            break;
                        case 48:
                            // 视频列表
                            getVedioList(Integer.parseInt(mTargetUrl));
                            break;
                        case 49:
                            // 课程详情
                            AppCourseDetailActivity.start(mActivity, Integer.parseInt(mTargetUrl));
                            break;

                        case 0:
                        default:
                            IndicatorHelper.indicator(0);
                            finish();
                            break;
                    }
                } catch (Exception exception) {
                    // Any failure while handling a tap, such as a cast or number-parsing error, is
                    // printed and ignored so the list stays usable.
                    exception.printStackTrace();
                }
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer row, so this fires once the footer is the last
                // visible position. Each such stop requests the page after pageNo while more data
                // is expected.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Repeated stops at the footer can send the same page request more than once;
                    // handleResponse accepts a page only when it is the next expected one.
                    if (!mBoolean) {
                        ToastUtil.showToast(ActivitiesPageActivity.this, "没有更多数据...");
                        return;
                    } else {
                        GetDataByWeb(mCategoryId, pageNo + 1, pageSize);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    // 购买结果详情-跳转专用接口
    private void getJumpDetailPage(String bzId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The bzId also travels as the comment so the reply handler can build the destination from
        // it.
        builder.getRequestMap().put("bzId", bzId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .jumpDetailPage(signParameter(builder));
        postData("appOrder/jumpDetailPage", bzId);
    }

    //获取消息列表
    private void GetDataByWeb(int categoryId, int pageNo, int pageSize) {
        UserMessageDetailApiBuilder builder = new UserMessageDetailApiBuilder();
        // Page values go out as strings, and the page number is also passed as the comment so the
        // reply can be matched to the page it answers.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getUserMessageDetail(signParameter(builder, categoryId + "", pageNo + "", pageSize + ""));
        postData("userApi/getUserMessageDetail", String.valueOf(pageNo));
    }

    // 消息修改已读
    private void updateMessageRead(int categoryId, int msgId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("categoryId", categoryId);
        map.put("msgId", msgId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .updateMessageRead(signParameter(builder));
        // No comment value is passed and handleResponse has no branch for this tag, so the reply
        // changes nothing on screen.
        postData("userApi/updateMessageRead");
    }

    // 商品限购校验
    private void goodsBuyLimit(String orderId) {
        CheckGoodsBuyApiBuilder builder = new CheckGoodsBuyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .checkGoodsBuyLimit(signParameter(builder, orderId));
        // The orderId travels with the request so a passing check can go on to fetch the
        // payment-confirmation URL for the same order.
        postData("orderApi/checkGoodsBuyLimit", orderId);
    }

    //获取支付信息
    private void pay(String orderId) {
        GetAppPayAllBeforeInfoApiBuilder builder = new GetAppPayAllBeforeInfoApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getOrderByOrderId(signParameter(builder, orderId));
        postData("appOrder/getAppPayAllBeforeInfo.action", orderId);
    }

    //获取红包使用详情
    private void findCouponDeatilById(String mTargetUrl) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // For flag 28, targetUrl carries the coupon id.
        builder.getRequestMap().put("couponId", mTargetUrl);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .findCouponDeatilById(signParameter(builder));
        postData("coupon/findCouponDeatilById");

    }

    //查询抽奖活动状态
    private void getActivityData(String id) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The id is sent as a string and also kept as the comment, because a finished activity
        // needs it parsed to an int for its detail page.
        builder.getRequestMap().put("activityId", "" + id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getActivityStatus(signParameter(builder));
        postData("luckyDraw/getActivityStatus", id);

    }

    // 获取订单信息
    private void getOrderByOrderId(String orderId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("orderId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getOrderByOrderId(signParameter(builder));
        // A null comment is passed; handleGetAppPayAllBeforeInfo receives it but builds its result
        // only from the reply.
        postData("appOrder/getAppPayAllBeforeInfo.action", null);
    }

    // 获取保单信息（type 为 10 时按 orderId，否则按 bzId）
    private void getPolicyInfoAboutPush(String id, int type) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        if (type == 10) {
            map.put("orderId", id);
        } else {
            map.put("bzId", id);
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getPolicyInfoAboutPush(signParameter(builder));
        postData("appOrder/getPolicyInfoAboutPush.action", null);
    }

    //获取杂志详情
    private void getMagazineDetailV3(String mTargetUrl) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("id", mTargetUrl);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getMagazineDetailV3(signParameter(builder));
        postData("admin/getMagazineDetailV3.action", null);
    }


    // 获取订单信息
    private void getData(String orderId) {
        StatementApiBuilder builder = new StatementApiBuilder();
        // Goes through the second Retrofit service and callSJBX360. handleResponse has no branch
        // for the "unPaidInfo" tag, so nothing on this screen acts on this reply.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .statement(signParameter(builder, orderId));
        postDataSJBX360("unPaidInfo", "", true);
    }

    // 判断当前订单是否过期
    private void isTimeOutByOrderId(String orderId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("orderId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).isTimeOutByOrderId(signParameter(builder));
        postData("appOrder/isTimeOutByOrderId", orderId);
    }

    // 获取付款确认URL
    private void getPayConfirmUrl(String orderId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.mRequestMap.put("orderId", orderId);
        // Reached only after a passing purchase-limit check. The order id is the comment, so a
        // reply without a URL can fall back to getData for the same order.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getPayConfirmUrl(signParameter(builder, orderId));
        postDataSJBX360("appOrder/getPayConfirmUrl", orderId, true);

    }

    /**
     * 分页查询精彩视频列表
     */
    private void getVedioList(int bzId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // The message's target id goes out as bzId with a page size of 10, and the same int is the
        // comment, used in the reply to pick the starting video.
        map.put("bzId", bzId);
        map.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getVideosByParams(signParameter(builder));
        postData("appSecondUnderstand/getVideosByParams", bzId, true);

    }

    /**
     * warn: 必须要判断发送请求的时候传递进来的TAG。
     */
    @Override
    public void handleResponse(Call call, Response response, String tag, Object comment) {
        super.handleResponse(this.call, response, tag, comment);
        // Replies are routed by tag alone; the comment carries whatever value was given to
        // postData, such as the page number, an order id or a bzId.
        if ("userApi/getUserMessageDetail".endsWith(tag)) {
            int page = Integer.parseInt((String) comment);
            // A list reply is accepted only for the page the screen expects: page 1 while mList is
            // empty, otherwise pageNo + 1. With 20 items shown and pageNo 1, a reply for page 2 is
            // appended and pageNo becomes 2; a second reply for page 2 then expects 3 and is
            // dropped, so repeated scroll requests do not add the same rows twice.
            if (page == (mList.isEmpty() ? 1 : pageNo + 1)) {
                UserMessageDetailParser messageParser = (UserMessageDetailParser) response.body();
                handleUserMessageDetail(response);
                if (messageParser.isSuccessful()) {
                    pageNo = page;
                }
            }
        } else if (tag.equals("appOrder/jumpDetailPage")) {
            JumpDetailPageParser bodyObj = (JumpDetailPageParser) response.body();
            if (bodyObj.isSuccessful()) {
                // JumpType 0 opens native policy tracking with the bzId from the comment; any
                // other value opens the policy detail web page for that bzId. A failed reply opens
                // nothing.
                if (bodyObj.data.JumpType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bzId", (String) comment);
                    startActivity(PolicyTrackActivity.class, bundle);
                } else {
                    String str = "https://m.insure-app.example/mobile/policy/getDetail.action?bzId=" + comment;
                    WebActivity.startAction(this, "", str, "");
                }
            }
        } else if (tag.equals("appOrder/isTimeOutByOrderId")) {
            handleOrderTimeOut(response, (String) comment);
        } else if (tag.equals("luckyDraw/getActivityStatus")) {
            handlePushLotteryStatus(response, (String) comment);
        } else if ("appOrder/getAppPayAllBeforeInfo.action".equals(tag)) {
            handleGetAppPayAllBeforeInfo(response, (String) comment);
        } else if (tag.equals("appOrder/getPolicyInfoAboutPush.action")) {
            handleGetPolicyInfo(response);
        } else if (tag.equals("coupon/findCouponDeatilById")) {
            PushFindCouponDetailEcouponParser parser = (PushFindCouponDetailEcouponParser) response.body();
            if (parser.isSuccessful() && parser.data != null) {
                RedpacketUseActivity.startAction(ActivitiesPageActivity.this, parser.data, null);
            }
        } else if (tag.equals("admin/getMagazineDetailV3.action")) {
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            if (parser.isSuccessful() && parser.data != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", parser.data);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        } else if ("orderApi/checkGoodsBuyLimit".equals(tag)) {
            handleCheckGoodsBuy(response, (String) comment);
        } else if (tag.equals("appOrder/getPayConfirmUrl")) {//支付确认
            GetPayConfirmUrlParser payConfirmUrlParser = (GetPayConfirmUrlParser) response.body();
            // A null reply, missing data or an empty URL all fall back to fetching the
            // unpaid-order statement for the same order id.
            if (payConfirmUrlParser != null && payConfirmUrlParser.data != null && !TextUtils.isEmpty(payConfirmUrlParser.data.payConfirmUrl)) {

                WebActivity.startAction(mActivity, "", payConfirmUrlParser.data.payConfirmUrl, "");
            } else {
                getData((String) comment);
            }
        } else if ("appSecondUnderstand/getVideosByParams".equals(tag)) {
            // 获取精彩视频列表
            int videoId = 0;
            // The comment is the int id from getVedioList. The first video whose videoId equals it
            // becomes the starting index, and index 0 is used when none matches.
            if (comment != null) {
                videoId = (int) comment;
            }
            NewVideoListParser videoListParser = (NewVideoListParser) response.body();
            if (videoListParser.isSuccessful() && !videoListParser.data.list.isEmpty()) {
                int index = 0;
                for (int i = 0; i < videoListParser.data.list.size(); i++) {
                    if (videoListParser.data.list.get(i).videoId == videoId) {
                        index = i;
                        break;
                    }
                }
                // Passes the whole returned list, the reply's page number and the first video's
                // categoryId to the video screen.
                VideoActivity.start(mActivity, index, videoListParser.data.list, videoListParser.data.pageNo, videoListParser.data.list.get(0).categoryId);
            }
        }
    }

    private void handleCheckGoodsBuy(Response response, String id) {
        BaseParser baseParser = (BaseParser) response.body();
        // Only a successful limit check moves on to the payment-confirmation request; a failed one
        // ends the chain here with no message.
        if (baseParser.isSuccessful()) {
            getPayConfirmUrl(id);
        }
    }

    private void handleGetPolicyInfo(Response response) {
        PushGetPolicyInfoAboutParser pushGetPolicyInfoAboutParser = (PushGetPolicyInfoAboutParser) response.body();
        if (pushGetPolicyInfoAboutParser.isSuccessful() && pushGetPolicyInfoAboutParser.data != null) {
            PushGetPolicyInfoAboutParser.DataBean data = pushGetPolicyInfoAboutParser.data;
            String url = "https://m.insure-partner.example/mobile/continuePolicy/goRenewal.action?goodsId=%s&orderId=%s&yychannels=appchannel&bzId=%s";
            // Fills goodsId, orderId and bzId, in that order, into the three %s slots of the
            // renewal page URL.
            url = String.format(url, data.goodsId + "", data.orderId + "", data.bzId + "");
            WebActivity.startAction(mActivity, "", url, "");
        }
    }

    private void handleGetAppPayAllBeforeInfo(Response response, String id) {
        onlinePayData = (OnlinePayData) response.body();
        if (onlinePayData.isSuccessful() && onlinePayData.data != null) {
            //返回支付方式

            int mPayMethod = onlinePayData.data.payMethod;
            // A payMethod up to 100000 uses the native PaymentActivity and clears the
            // setting-password flag first. A larger value opens a third-party payment page built
            // from the policy bzId, the order id and the method; for example, payMethod 100001
            // goes to that web page.
            if (mPayMethod <= 100000) {
                SaveInfoUtil.getInstance().setSettingPwd(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payInfo", onlinePayData);
                startActivity(PaymentActivity.class, bundle);
            } else if (mPayMethod > 100000) {
                String url = "https://m.insure-partner.example/mobile/payThird/toThird.action?bId=" + onlinePayData.data.policyBzId + "&oId=" + onlinePayData.data.orderId + "&method=" + mPayMethod;
                WebActivity.startAction(this, "安心保", url, null);
            } else {
                ToastUtil.showToast(this, "mPayMethod参数不合法");
            }
        }
    }

    private void handleOrderTimeOut(Response response, String id) {
        IsTimeOutByOrderIdParser isTimeOutByOrderIdParser = (IsTimeOutByOrderIdParser) response.body();
        // A failed reply does nothing. A successful one with no data is treated as timed out, but
        // no goods are attached, so the delayed message opens nothing.
        if (isTimeOutByOrderIdParser.isSuccessful()) {
            IsTimeOutByOrderIdParser.DataBean orderIdParserData = isTimeOutByOrderIdParser.data;
            if (orderIdParserData != null) {
                // isTimeOut 1 shows the expired toast and, two seconds later, opens goods detail
                // for the returned goods through MyHandler; any other value goes on to the
                // purchase-limit check.
                if (orderIdParserData.isTimeOut == 1) {
                    showToast(getResources().getString(R.string.order_out_time));
                    Message message = Message.obtain();
                    message.obj = orderIdParserData.goods;
                    message.what = 1;
                    mHandler.sendMessageDelayed(message, 2000);
                } else {
                    //商品限购校验
                    goodsBuyLimit(id);
                    return;
                }
            } else {
                showToast(getResources().getString(R.string.order_out_time));
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 2000);
            }
        }
    }

    private void handlePushLotteryStatus(Response response, String id) {
        PushLotteryStatusParser parser = (PushLotteryStatusParser) response.body();
        if (parser.isSuccessful() && parser.data != null) {
            Bundle bundle = new Bundle();
            // Status 1 opens the lottery page with lottorey_status 2, status 4 opens the
            // finished-activity detail for the id, and any other status opens the lottery page
            // with lottorey_status 1. For status 4 the id must be numeric.
            switch (parser.data.activityStatus) {
                case 1:
                    bundle.putInt("lottorey_status", 2);
                    startActivity(ModuleLotteryActivity.class, bundle);
                    break;
                case 4:
                    bundle.putInt("id", Integer.parseInt(id));
                    startActivity(ModuleLotteryFinishedDetailActivity.class, bundle);
                    break;
                default:
                    bundle.putInt("lottorey_status", 1);
                    startActivity(ModuleLotteryActivity.class, bundle);
            }

        }
    }

    private void handleUserMessageDetail(Response response) {
        UserMessageDetailParser bodyObj = (UserMessageDetailParser) response.body();
        // A failed reply leaves mList, mBoolean and pageNo unchanged, so the next scroll asks for
        // the same page again.
        if (bodyObj.isSuccessful()) {
            mList.addAll(bodyObj.data);
            // With pageSize 20, a page of 13 items clears mBoolean, so later scrolls only show the
            // no-more toast. A full page of exactly 20 keeps paging on, and the next page may come
            // back empty.
            if (bodyObj.data.size() < pageSize) {
                mBoolean = false;
            }
            mActivitiesPageAdapter.ReshData(mList);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending goods-detail jump so it cannot fire after the screen is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nowebday:
                setEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference, so a delayed message does not keep a finished
     * activity in memory; if the activity has already been collected, the message is ignored.
     */
    static class MyHandler extends Handler {
        WeakReference<ActivitiesPageActivity> wrf;

        public MyHandler(ActivitiesPageActivity activity) {
            wrf = new WeakReference<ActivitiesPageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ActivitiesPageActivity activity = wrf.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1) {
                // A message with what 1 and goods attached opens that goods' detail from
                // templateId and goodsId. The one sent on the no-data timeout path carries no
                // goods and does nothing.
                if (msg.obj != null) {
                    IsTimeOutByOrderIdParser.DataBean.GoodsBean goods = (IsTimeOutByOrderIdParser.DataBean.GoodsBean) msg.obj;
                    GoodsAction.startGoodsDetail(goods.templateId, goods.goodsId, activity, "");
                }
            }
        }
    }
}
