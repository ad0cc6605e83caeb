/*
 * Lists the messages of one category page by page and turns a tap on a message into navigation.
 * The category id and title come from the launching intent, and pageNo is shared by refresh,
 * load-more and the list reply handler. A tap marks the item read, and its jumpFlag then either
 * opens a screen directly or starts a request. Each request stores its call in the inherited call
 * or callSJBX360 field and posts it under a path string. handleResponse dispatches replies on that
 * path, so some replies start the next request: order timeout, buy limit, pay-confirm URL,
 * statement, then payment.
 */
package com.bz365.project.activity.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppHappyBirthdayActivity;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.benefits.ModuleLotteryFinishedDetailActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.goods.StatementActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.operation.MyInvolvementActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.userInfo.UserCenterInfoActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.activity.userWallet.RedpacketUseActivity;
import com.bz365.project.adapter.ModuleDynamicAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckGoodsBuyApiBuilder;
import com.bz365.project.api.CollageStatusApiBuilder;
import com.bz365.project.api.GetAppPayAllBeforeInfoApiBuilder;
import com.bz365.project.api.GetPayConfirmUrlParser;
import com.bz365.project.api.IsTimeOutByOrderIdParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.PushFindCouponDetailEcouponParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.PushGetPolicyInfoAboutParser;
import com.bz365.project.api.StatementApiBuilder;
import com.bz365.project.api.StatementParser;
import com.bz365.project.api.StringDataParser;
import com.bz365.project.api.UserMessageDetailApiBuilder;
import com.bz365.project.api.UserMessageDetailParser;
import com.bz365.project.api.benefit.PushLotteryStatusParser;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.MageContentBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that hosts the message list; call, callSJBX360, mActivity, signParameter, the postData
 * methods and startActivity(Class, Bundle) all come from the base class.
 */
public class ClaimsAssistantsActivity extends BZBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView mRecycle;

    /**
     * Starts empty and is filled by handleUserMessageDetail: the list is replaced on page 1 and
     * extended on later pages.
     */
    private ModuleDynamicAdapter mAdapter;
    /**
     * Page to request next; refresh resets it to 1, and the list handler advances it only after a
     * full page arrives.
     */
    private int pageNo = 1;
    /**
     * Serves both as the page size sent to the server and as the full-page threshold: a reply of
     * exactly 10 items means more may follow.
     */
    private int pageSize = 10;
    private String mTitle;
    /**
     * Category id sent with every list request; the values 100009 and 100010 also decide the type
     * set on each loaded bean.
     */
    private int mId;
    /**
     * Built once with a fixed expired-payment text; only gotoStatementOrPayment shows it.
     */
    private Dialog_Communal mDialog;
    /**
     * Holds the last reply routed to handleGetAppPayAllBeforeInfo.
     */
    private OnlinePayData onlinePayData;
    /**
     * Delivers the delayed goods-detail jump after an expired-order toast.
     */
    private MyHandler mHandler;
    private boolean mIsToHealth;
    @Override
    public void initValues(Bundle savedInstanceState) {
        // With no extras, mId stays 0 and mTitle stays null; with extras present, a missing key
        // falls back to 0 or an empty title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("categoryId",0);
            mTitle = bundle.getString("title","");
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_dongtai;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds, because the views are looked up by id
        // in the content view.
        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        // Created here, on the thread running initView, so it uses that thread's looper;
        // handleOrderTimeOut later posts to it.
        mHandler = new MyHandler(this);
        toolbarTitle.setText(mTitle);
        toolbarBack.setVisibility(View.VISIBLE);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mAdapter = new ModuleDynamicAdapter(null);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses pageNo as the last list reply left it, which already points at the next
                // page after a full one.
                getDataByWeb(mId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, so the reply falls into the page-1 branch and replaces
                // the list.
                pageNo = 1;
                getDataByWeb(mId);
            }
        });

        // The dialog has a single button; its label and click action are set each time it is shown
        // in gotoStatementOrPayment.
        mDialog = new Dialog_Communal(this);
        mDialog.setTitle("提示");
        mDialog.setContentColor(getResources().getColor(R.color.color_999999));
        mDialog.setContent("亲，您的支付时间已过期，请您重新修改保单日期并支付。");
        mDialog.showOneText();
        mDialog.setText1Color(getResources().getColor(R.color.color_e62f17));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // An item of another type would throw here; like any failure inside this
                    // handler, it is caught below and only printed.
                    MageContentBean bean = (MageContentBean) adapter.getData().get(position);

                    int jumpFlag = bean.jumpFlag;
                    String targetUrl = bean.targetUrl;
                    String title = bean.title;
                    // The server is told only on the first tap, but the local flag is set either
                    // way and the row is redrawn so it shows as read.
                    if (!"1".equals(bean.isread)) {
                        updateMessageRead(bean.categoryId, bean.msgId);
                    }
                    bean.isread = "1";
                    mAdapter.notifyItemChanged(position);
                    int type = bean.type;
                    // For most flags that start a request, targetUrl is passed on as an order,
                    // policy, coupon, activity or magazine id; only flag 5 opens it as a web
                    // address.
                    switch (jumpFlag) {
                        case 0:
                            // Flag 0 and any unlisted flag both select home tab index 0 and close
                            // this screen.
                            IndicatorHelper.indicator(0);
                            finish(); //跳转首页
                            break;
                        case 1://实名认证
                            UserCertificationActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 2://账户金额明细
                        case 12:
                            RedpacketActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 3:
                            // Flags 3 and 15 open the same policy list, with policyitem tabs 2 and
                            // 4.
                            Intent intent = new Intent(ClaimsAssistantsActivity.this, MyInsurancePolicyActivity.class);
                            intent.putExtra("policyitem", "2");
                            startActivity(intent);
                            break;
                        case 4://我的钱包
                            MyWalletActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 5://H5网址
                            // Opens targetUrl in the web screen, using the message title as the
                            // page title.
                            WebActivity.startAction(ClaimsAssistantsActivity.this, title, targetUrl, null);
                            break;
                        case 6:
                            MyInvolvementActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 7://理赔详细进度页
                            ClaimDetailsActivity.startAction(ClaimsAssistantsActivity.this, targetUrl);
                            break;
                        case 8:// 保单详情页
                            // The reply decides between the policy track screen and a web detail
                            // page.
                            getJumpDetailPage(targetUrl);
                            break;
                        case 10:
                        case 27:
                            // Flags 10 and 27 share one request; getPolicyInfoAboutPush uses the
                            // flag to pick the request key.
                            getPolicyInfoAboutPush(targetUrl,jumpFlag);
                            break;
                        case 11://订单是否过期
                            // First step of the payment chain; see handleOrderTimeOut.
                            isTimeOutByOrderId(targetUrl);
                            break;
                        case 15:
                            Intent policyIntent = new Intent(ClaimsAssistantsActivity.this, MyInsurancePolicyActivity.class);
                            policyIntent.putExtra("policyitem", "4");
                            startActivity(policyIntent);
                            break;
                        case 16:
                            UserCenterInfoActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 17:
                            // Flags 17 and 42 only switch the home tab indicator, to 1 and 2, and
                            // keep this screen open.
                            IndicatorHelper.indicator(1);
                            break;
                        case 18:
                        case 21:
                        case 35:
                        case 36:
                        case 37:
                        case 45:
                            // These flags do nothing beyond marking the message read.
                            break;
                        case 19://保单列表
                        case 20:
                            MyInsurancePolicyActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 22://商品详情页面
                            // Returns before navigating, but the message has already been marked
                            // read above.
                            if(bean.templateId==null)return;
                            String goodTitle = "商品详情";
                            // goodTitle keeps the default text when the message title is empty.
                            if(StringUtil.isEmpty(title)){
                                goodTitle = "商品详情";
                            }else {
                                goodTitle = title;
                            }
                            GoodsAction.startGoodsDetail(bean.templateId, bean.targetUrl, ClaimsAssistantsActivity.this, goodTitle);
                            break;
                        case 23:
                        case 24://拼团领取
                            // Flags 23 and 24 start the buy-limit chain, but only if the collage
                            // status reply data is 1.
                            getCollageStatus(targetUrl);
                            break;
                        case 25://抽奖活动页
                            getActivityData(targetUrl);
                            break;
                        case 26://订单页面
                            getOrderByOrderId(targetUrl);
                            break;
                        case 28://优惠券详情
                            findCouponDeatilById(targetUrl);
                            break;
                        case 29://指定杂志
                            getMagazineDetailV3(targetUrl);
                            break;
                        case 30://关注商品
                            startActivity(FocusGoodsActivity.class,null);
                            break;
                        case 31://智能方案
                            // A logged-out user is sent to quick login instead of the plan page.
                            if (UserInfoInstance.getInstance().isLogin()) {
                                WebActivity.startAction(ClaimsAssistantsActivity.this, "智能方案", "https://m.app.example/#/JudgePage?familyNo=0", "");
                            } else {
                                goToQuickLoginActivity();
                            }
                            break;
                        case 32://福利页
                            startActivity(BenefitActivity.class,null);
                            break;

                        case 38:
                            //问答详情页
                            AskQuestionDetailActivity.start(ClaimsAssistantsActivity.this, targetUrl, false);
                            break;
                        case 39:
                            // Flags 39 and 41 open the same screen.
                            PaymentInsuranceActivity.start(ClaimsAssistantsActivity.this);
                            break;
                        case 40:
                            startActivity(StrichenDetailsActivity.class);
                            break;
                        case 41:
                            PaymentInsuranceActivity.start(ClaimsAssistantsActivity.this);
                            break;
                        case 42:
                            IndicatorHelper.indicator(2);
                            break;
                        case 43:
                            //优惠券明细
                            RedpacketActivity.startAction(ClaimsAssistantsActivity.this);
                            break;
                        case 44:
                            //健康提醒
                            HealthNotificationActivity.start(ClaimsAssistantsActivity.this, true);
                            break;
                            case 46:
                                WebActivity.startAction(mActivity, "", "https://m.app.example/Activity/PersonalTailor?yychannels=ZY_hd1v1sytjw", "");
                                break;
                        case 47:
                            startActivity(AppHappyBirthdayActivity.class);
                            break;
                        default:
                            IndicatorHelper.indicator(0);
                            finish(); //跳转首页
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Requests the page that pageNo points at, which is 1 on a fresh screen.
        getDataByWeb(mId);
    }

    /**
     * Writes the title and categoryId extras that initValues reads back.
     */
    public static void start(Context context, String title, int categoryId) {
        Intent intent = new Intent(context, ClaimsAssistantsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends the id as bzId and also passes it as the payload, so the reply branch can reuse it for
     * the track screen or the web URL.
     */
    private void getJumpDetailPage(String orderId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("bzId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(apiBuilder));
        postData("appOrder/jumpDetailPage", orderId);
    }


    /**
     * Signs the category, page number and page size as strings; for the second page of category
     * 100009 these are 100009, 2 and 10.
     */
    private void getDataByWeb(int categoryId) {
        UserMessageDetailApiBuilder apiBuilder = new UserMessageDetailApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserMessageDetail(signParameter(apiBuilder, categoryId + "", pageNo + "", pageSize + ""));
        postData("userApi/getUserMessageDetail");
    }

    /**
     * The payload is null and handleResponse has no branch for this path, so only the base class
     * handles the reply.
     */
    private void updateMessageRead(int categoryId, int msgId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("categoryId", categoryId);
        requestMap.put("msgId", msgId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateMessageRead(signParameter(apiBuilder));
        postData("userApi/updateMessageRead", null);
    }

    /**
     * The collage id travels as the payload, and handleCollageStatus hands it to goodsBuyLimit.
     */
    private void getCollageStatus(String collageId) {
        CollageStatusApiBuilder builder = new CollageStatusApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCollageStatus(signParameter(builder, collageId));
        postData("smallCollage/getCollageStatus", collageId);
    }

    /**
     * 验证是否能购买
     */
    private void goodsBuyLimit(String goodsId) {
        CheckGoodsBuyApiBuilder builder = new CheckGoodsBuyApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkGoodsBuyLimit(signParameter(builder, goodsId));
        // The id is the payload that handleCheckGoodsBuy passes on to getPayConfirmUrl.
        postData("orderApi/checkGoodsBuyLimit", goodsId);
    }

    /**
     * Posts with a non-null payload, which routes the reply to handleGetAppPayAllBeforeInfo
     * instead of handleOrder.
     */
    private void pay(String orderId) {
        GetAppPayAllBeforeInfoApiBuilder builder = new GetAppPayAllBeforeInfoApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getOrderByOrderId(signParameter(builder, orderId));
        postData("appOrder/getAppPayAllBeforeInfo.action", orderId);

    }

    /**
     * No payload is needed; the reply goes straight to the coupon usage screen.
     */
    private void findCouponDeatilById(String couponId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("couponId", couponId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).findCouponDeatilById(signParameter(apiBuilder));
        postData("coupon/findCouponDeatilById");
    }

    /**
     * The id is posted as the payload because, for a finished activity, handlePushLotteryStatus
     * parses it as an int for the detail screen.
     */
    private void getActivityData(String id) {

        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("activityId", id + "");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getActivityStatus(signParameter(apiBuilder));
        postData("luckyDraw/getActivityStatus", id);

    }

    /**
     * Uses the same path as pay, but the null payload makes handleResponse skip the first matching
     * branch and use handleOrder.
     */
    private void getOrderByOrderId(String id) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("orderId", id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getOrderByOrderId(signParameter(apiBuilder));
        postData("appOrder/getAppPayAllBeforeInfo.action", null);

    }

    /**
     * Example: flag 10 with targetUrl A1 sends orderId=A1, while flag 27 with A1 sends bzId=A1.
     */
    private void getPolicyInfoAboutPush(String id, int flag) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        if (flag == 10) {
            requestMap.put("orderId", id);
        } else {
            requestMap.put("bzId", id);
        }

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPolicyInfoAboutPush(signParameter(apiBuilder));
        postData("appOrder/getPolicyInfoAboutPush.action", null);

    }

    /**
     * The reply's MagazinesBean is passed whole to the magazine detail screen.
     */
    private void getMagazineDetailV3(String id) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("id", id);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(apiBuilder));
        postData("admin/getMagazineDetailV3.action", null);

    }

    /**
     * Uses the second client and callSJBX360; the reply path unPaidInfo is handled by
     * handleStatement.
     */
    private void getData(String orderId) {
        StatementApiBuilder builder = new StatementApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).statement(signParameter(builder, orderId));
        postDataSJBX360("unPaidInfo", "", true);
    }

    /**
     * targetUrl carries the order id here, and as the payload it becomes the buy-limit id when the
     * order has not timed out.
     */
    private void isTimeOutByOrderId(String targetUrl) {

        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("orderId", targetUrl);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).isTimeOutByOrderId(signParameter(apiBuilder));
        postData("appOrder/isTimeOutByOrderId", targetUrl);
    }


    /**
     * The order id is both put in the request map and passed to signParameter; as the payload, it
     * lets the reply fall back to getData.
     */
    private void getPayConfirmUrl(String orderId) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.mRequestMap.put("orderId", orderId);
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getPayConfirmUrl(signParameter(builder, orderId));
        postDataSJBX360("appOrder/getPayConfirmUrl", orderId, true);
    }

    @Override
    public void handleResponse(Call call, Response response, String apiPath, Object object) {
        super.handleResponse(this.call, response, apiPath, object);
        if ("userApi/getUserMessageDetail".endsWith(apiPath)) {
            handleUserMessageDetail(response);
        } else if ("orderApi/checkGoodsBuyLimit".equals(apiPath)) {
            handleCheckGoodsBuy(response, (String) object);
        } else if (apiPath.equals("appOrder/getPayConfirmUrl")) {
            GetPayConfirmUrlParser parser = (GetPayConfirmUrlParser) response.body();
            // A missing or empty confirm URL falls back to the statement request for the same
            // order id.
            if (parser != null && parser.data != null && !TextUtils.isEmpty(parser.data.payConfirmUrl)) {
                WebActivity.startAction(mActivity, "", parser.data.payConfirmUrl, "");
            } else {
                getData((String) object);
            }
        } else if (apiPath.equals("unPaidInfo")) {
            handleStatement(response);
        } else if ("appOrder/getAppPayAllBeforeInfo.action".equals(apiPath) && object != null) {
            handleGetAppPayAllBeforeInfo(response, (String) object);
        } else if (apiPath.equals("smallCollage/getCollageStatus")) {
            handleCollageStatus(response, (String) object);
        } else if (apiPath.equals("admin/getMagazineDetailV3.action")) {//杂志详情
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            // A failed reply or empty data opens nothing.
            if (!parser.isSuccessful()) return;
            MagazinesBean data = parser.data;
            if (data == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("magazineId", data);
            startActivity(NewModuleMagazineDetailActivity.class, bundle);
        } else if (apiPath.equals("coupon/findCouponDeatilById")) {
            PushFindCouponDetailEcouponParser parser = (PushFindCouponDetailEcouponParser) response.body();
            if (!parser.isSuccessful()) return;
            if (parser.data == null) return;
            RedpacketUseActivity.startAction(this, parser.data, null);
        } else if (apiPath.equals("appOrder/getAppPayAllBeforeInfo.action")) {
           handleOrder(response);
        } else if (apiPath.equals("appOrder/getPolicyInfoAboutPush.action")) {
            handleGetPolicyInfo(response);
        } else if (apiPath.equals("luckyDraw/getActivityStatus")) {
           handlePushLotteryStatus(response, (String) object);
        } else if (apiPath.equals("appOrder/isTimeOutByOrderId")) {
           handleOrderTimeOut(response, (String) object);
        } else if (apiPath.equals("appOrder/jumpDetailPage")) {//跳转保单详情
            JumpDetailPageParser parser = (JumpDetailPageParser) response.body();
            if (!parser.isSuccessful() || parser.data == null)return;
             // JumpType 0 opens the in-app track screen with the bzId; any other value opens the
             // web detail page with the bzId appended to the URL.
             if(parser.data.JumpType == 0){
                 Bundle bundle = new Bundle();
                 bundle.putString("bzId", (String) object);
                 startActivity(PolicyTrackActivity.class, bundle);
             }else {
                 WebActivity.startAction(this, "", "https://m.app.example/mobile/policy/getDetail.action?bzId="+object, "");
             }
        }
    }

    private void handleOrderTimeOut(Response response, String object) {
          IsTimeOutByOrderIdParser isTimeOutByOrderIdParser = (IsTimeOutByOrderIdParser) response.body();
          if (!isTimeOutByOrderIdParser.isSuccessful()) return;
          IsTimeOutByOrderIdParser.DataBean data = isTimeOutByOrderIdParser.data;
          if (data!=null) {
              // isTimeOut 1 means the order has expired: a toast is shown and the goods detail
              // opens later; any other value continues with the buy-limit check for the same order
              // id.
              if (data.isTimeOut == 1) {
                  ToastUtil.showToast(this, getResources().getString(R.string.order_out_time));
                  Message msg = Message.obtain();
                  // data.goods travels in the message and is null-checked by the handler before
                  // use.
                  msg.obj = data.goods;
                  msg.what = 1;
                  // The goods page opens 2000 ms after the toast.
                  mHandler.sendMessageDelayed(msg, 2000);
              } else {
                  goodsBuyLimit(object);
              }
          }else {
              ToastUtil.showToast(this, getResources().getString(R.string.order_out_time));
              Message msg = Message.obtain();
              msg.what = 1;
              mHandler.sendMessageDelayed(msg, 2000);
          }
    }

    private void handlePushLotteryStatus(Response response, String object) {
        PushLotteryStatusParser lotteryStatusParser = (PushLotteryStatusParser) response.body();
        if (!lotteryStatusParser.isSuccessful()) return;

        PushLotteryStatusParser.DataBean data = lotteryStatusParser.data;
        if (data == null) return;
        Bundle bundle = new Bundle();
        // Status 1 opens the lottery screen with lottorey_status 2, status 4 opens the finished
        // detail, and every other status opens the lottery screen with lottorey_status 1.
        switch (data.activityStatus) {
            case 1:
                bundle.putInt("lottorey_status", 2);
                startActivity(ModuleLotteryActivity.class, bundle);
                break;
            case 4://已结束
                // The payload must be a decimal integer, since Integer.parseInt throws on anything
                // else.
                bundle.putInt("id", Integer.parseInt(object));
                startActivity(ModuleLotteryFinishedDetailActivity.class, bundle);
                break;
            default:
                bundle.putInt("lottorey_status", 1);
                startActivity(ModuleLotteryActivity.class, bundle);
        }
    }

    /**
     * Sets each bean's type from the category, then either replaces or extends the list depending
     * on pageNo.
     */
    private void handleUserMessageDetail(Response response) {
        UserMessageDetailParser parser = (UserMessageDetailParser) response.body();
        if (!parser.isSuccessful()) return;

        List<MageContentBean> data = parser.data;
        if (data != null) {
            // Categories 100009 and 100010 set every loaded item to type 0; all other categories
            // set type 1.
            if (mId == 100009 || mId == 100010) {
                for (MageContentBean contentBean : data) {
                    contentBean.type = 0;
                }
            } else {
                for (MageContentBean contentBean : data) {
                    contentBean.type = 1;
                }
            }
        }

        // Page 1 trace: 10 items is a full page, so pageNo becomes 2; 7 items ends load-more and
        // pageNo stays 1; null or empty data changes neither, and the adapter gets that null or
        // empty list.
        if (pageNo == 1) {
            mRefreshLayout.finishRefresh();

            if (data != null && data.size() > 0) {
                if (data.size() < pageSize) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    pageNo++;
                }
            }

            mAdapter.setNewData(data);
        } else {
            // On later pages, a full page advances pageNo and a short or null page marks no more
            // data; for example, 4 items on page 3 are appended and load-more stops.
            if (data != null && data.size() >= pageSize) {
                pageNo++;
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            mRefreshLayout.finishLoadMore();
            if (data != null) {
                mAdapter.addData(data);
            }
        }
    }

    private void handleCheckGoodsBuy(Response response, String goodsId) {
        BaseParser parser = (BaseParser) response.body();
        // Only a successful reply continues; the id is passed on as the order id for the
        // pay-confirm lookup.
        if (parser.isSuccessful()) {
            getPayConfirmUrl(goodsId);
        }
    }

    private void handleStatement(Response response) {
        StatementParser parser = (StatementParser) response.body();
        if (!parser.isSuccessful()) return;
        if (parser.data == null) return;
        // Order type 9001 always goes to the statement screen with the reminder shown; other types
        // go through gotoStatementOrPayment.
        if (9001 == parser.data.orderType) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ToPayBean", parser);
            bundle.putString("type", "2");
            bundle.putBoolean("isShowRemind", true);
            startActivity(StatementActivity.class, bundle);
        } else {
            gotoStatementOrPayment(parser);
        }

    }

    /**
     * The checks run in order: isCallCenter 1 wins over targetFlag 1, and payMethod chooses the
     * payment route only when neither is 1.
     */
    private void gotoStatementOrPayment(final StatementParser parser) {
        if ("1".equals(parser.data.isCallCenter)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ToPayBean", parser);
            bundle.putString("type", "2");
            startActivity(StatementActivity.class, bundle);

        } else if ("1".equals(parser.data.targetFlag)) {
            // The listener is set again on each show, so it captures the current parser for the
            // statement screen.
            mDialog.show();
            mDialog.setText1ClickListener("去修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ToPayBean", parser);
                    bundle.putString("type", "2");
                    startActivity(StatementActivity.class, bundle);
                }
            });

        } else {
            int mPayMethod = parser.data.payMethod;
            // The threshold is 100000: payMethod 100000 stays in-app and calls pay, while 100001
            // opens the third-party web payment with method=100001 in the query.
            if (mPayMethod <= 100000) { //app内支付
                // The setting-password flag is cleared before any in-app payment, as in
                // handleGetAppPayAllBeforeInfo and getOrderSuccess.
                SaveInfoUtil.getInstance().setSettingPwd(false);
                pay(parser.data.orderId);
            } else if (mPayMethod > 100000) {  //第三方H5支付
                WebActivity.startAction(this, "示例保", "https://m.pay.example/mobile/payThird/toThird.action?bId=" + parser.data.policyBzId + "&oId=" + parser.data.orderId + "&method=" + mPayMethod, null);
            }
        }
    }

    private void handleGetAppPayAllBeforeInfo(Response response, String goodsId) {
        // Stores the reply in onlinePayData, then routes by payMethod: up to 100000 opens
        // PaymentActivity with the whole reply, and above that opens the third-party payment page.
        onlinePayData = (OnlinePayData) response.body();
        if (!onlinePayData.isSuccessful()) return;
        if (onlinePayData.data == null) return;
        int mPayMethod = onlinePayData.data.payMethod;
        if (mPayMethod <= 100000) { //app内支付

            SaveInfoUtil.getInstance().setSettingPwd(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("payInfo", onlinePayData);
            startActivity(PaymentActivity.class, bundle);
        } else if (mPayMethod > 100000) {  //第三方H5支付

            WebActivity.startAction(this, "示例保", "https://m.pay.example/mobile/payThird/toThird.action?bId=" + onlinePayData.data.policyBzId + "&oId=" + onlinePayData.data.orderId + "&method=" + mPayMethod, null);
        } else {
            ToastUtil.showToast(this, "mPayMethod参数不合法");
        }
    }

    private void handleCollageStatus(Response response, String orderId) {
        StringDataParser parser = (StringDataParser) response.body();
        // Continues to the buy-limit check only when data equals the string 1; any other value,
        // including null, stops here.
        if (!parser.isSuccessful()) return;
        if (!"1".equals(parser.data)) return;
        goodsBuyLimit(orderId);
    }

    private void handleOrder(Response response) {
        // Routes by payMethod, and on either route then calls userLogin with a new empty UserInfo
        // and 3.
        OnlinePayData onlinePayData = (OnlinePayData) response.body();
        if (!onlinePayData.isSuccessful()) return;
        OnlinePayInfo payInfo = onlinePayData.data;
        if (payInfo.payMethod > 100000) {//第三方H5支付
            WebActivity.startAction(this, "", "https://m.pay.example/mobile/payThird/toThird.action?bId=" + payInfo.policyBzId + "&oId=" + payInfo.orderId + "&method=" + payInfo.payMethod, "");
        } else {
            getOrderSuccess(onlinePayData);
        }
        UserInfoParse.UserInfo userInfo = new UserInfoParse.UserInfo();
        new UserInfoAction().userLogin(this, userInfo, 3);

    }

    /**
     * Shared in-app payment step: clears the setting-password flag and opens PaymentActivity with
     * the full reply under payInfo.
     */
    private void getOrderSuccess(OnlinePayData onlinePayData) {
        //支付密码
        SaveInfoUtil.getInstance().setSettingPwd(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payInfo", onlinePayData);
        startActivity(PaymentActivity.class, bundle);
    }

    private void handleGetPolicyInfo(Response response) {
        PushGetPolicyInfoAboutParser parser = (PushGetPolicyInfoAboutParser) response.body();
        if (parser.isSuccessful()) {
            PushGetPolicyInfoAboutParser.DataBean data = parser.data;
            if (data == null) return;
            // Builds the renewal URL from goodsId, orderId and bzId; each is joined with an empty
            // string, so a null value appears as the text null.
            WebActivity.startAction(mActivity, "", String.format("https://m.pay.example/mobile/continuePolicy/goRenewal.action?goodsId=%s&orderId=%s&yychannels=daxiang&bzId=%s", data.goodsId + "", data.orderId + "", data.bzId + ""), "");
        }
    }

    class MyHandler extends Handler {
        /**
         * Messages reach the activity through this weak reference and are dropped once the
         * activity has been collected.
         */
        WeakReference<ClaimsAssistantsActivity> activityRef;

        public MyHandler(ClaimsAssistantsActivity activity) {
            activityRef = new WeakReference<ClaimsAssistantsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ClaimsAssistantsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only what 1 is handled; the object must be a GoodsBean, which supplies templateId
            // and goodsId for the detail page, opened with an empty title.
            if (msg.what == 1) {
                if(msg.obj != null){
                    IsTimeOutByOrderIdParser.DataBean.GoodsBean bean = (IsTimeOutByOrderIdParser.DataBean.GoodsBean)msg.obj;
                    GoodsAction.startGoodsDetail(bean.templateId, bean.goodsId, activity, "");
                }
            }
        }
    }
}
