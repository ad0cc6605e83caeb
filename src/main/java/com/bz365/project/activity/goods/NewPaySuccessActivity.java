/*
 * Shows the order result screen after payment. initValues reads the launch bundle and the shared
 * SaveInfoUtil.payShow; initView binds views, fills the toolbar, builds three lists and may add
 * calendar reminders; loadData then fires three requests. Every request method assigns the shared
 * call field and posts under an api key, and handleResponse routes each reply by that key to fill
 * the paid amount, insured people, recommendations, the upgrade-cover block and the extra tags.
 * Several steps share state: payPageExtLists is seeded locally and extended by the server,
 * shareBean from the share reply gates tag taps, and payShow is read almost everywhere. initView
 * needs the values that initValues sets, and the adapters must exist before replies reach
 * handleResponse, because it notifies them.
 */
package com.bz365.project.activity.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.Util;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.GetPayChangeSafeScoreInfoParser;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.operation.MyInvolvementActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.policy.PolicyEvaluateActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.adapter.NewPaySuccessFamillyAdapter;
import com.bz365.project.adapter.NewPaySuccessGoodsAdapter;
import com.bz365.project.adapter.goods.PayExtAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetPayCouponShareApiBuilder;
import com.bz365.project.api.GetPayCouponShareParser;
import com.bz365.project.api.GetPaySuccessInfoParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.goods.PayPageExtParser;
import com.bz365.project.beans.OrderScrennShotBean;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.utils.CalenderManager;
import com.bz365.project.widgets.valuat.WaveLayout;
import com.bz365.project.widgets.valuat.WaveView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the calendar permission result, forwarded
 * in onRequestPermissionsResult, comes back through onPermissionsGranted and onPermissionsDenied.
 */
public class NewPaySuccessActivity extends BZBaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.parent_view)
    View parentView;
    /**
     * Wraps the caller's bundle under the extra key newpaysuccess. initValues reads it back with
     * getBundleExtra and calls getBoolean on it directly, so the activity expects to be launched
     * through here with a non-null bundle. The keys it reads are isShowRemind, exchangeCode,
     * fromTime and toTime.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewPaySuccessActivity.class);
        intent.putExtra("newpaysuccess", bundle);
        context.startActivity(intent);
    }
    @BindView(R.id.txt_goodsprice)
    TextView txtGoodsprice;
    @BindView(R.id.rv_familly)
    RecyclerView rvFamilly;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_text4)
    TextView toolbarRight;
    @BindView(R.id.tv_line_add_policy)
    TextView tvLineAddolicy;
    @BindView(R.id.layout_idcard_top)
    View layoutIdcardTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl)
    View rl;

    @BindView(R.id.ll_line_tags)
    LinearLayout llLineTags;

    @BindView(R.id.iv_userself_head)
    SimpleDraweeView ivUserselfHead;
    @BindView(R.id.tv_userself_name)
    TextView tvUserselfName;

    @BindView(R.id.tv_userself_tag2)
    TextView tvUserselfTag2;
    @BindView(R.id.tv_userself_tag1)
    TextView tvUserselfTag1;
    @BindView(R.id.tv_userself_desc)
    TextView tvUserselfDesc;
    @BindView(R.id.recycle_tags)
    RecyclerView recycleTags;

    @BindView(R.id.ll_self_head)
    View llSelfHead;
    @BindView(R.id.ll_self_title)
    View llSelfTitle;
    @BindView(R.id.rl_self_lineview)
    View rlSelfLineview;

    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;
    private ShareUtils mShareUtils;
    /**
     * Never null after initValues, because a missing exchangeCode becomes an empty string; a
     * non-empty code switches the top title to the claimed-success text in initView.
     */
    private String exchangecode;
    /**
     * Order being shown: SaveInfoUtil.payShow, or a blank PayShow when that is null, so later
     * calls on it can skip a null check.
     */
    private PayShow payShow;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    private NewPaySuccessGoodsAdapter payGoodsAdapter;
    private NewPaySuccessFamillyAdapter famillyAdapter;
    @BindView(R.id.bg)
    SimpleDraweeView securityBg;

    @BindView(R.id.wl_content)
    WaveLayout waveLayout;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.iv_wave)
    ImageView iv_wave;
    @BindView(R.id.iv_wave_1)
    ImageView iv_wave1;
    @BindView(R.id.iv_wave_2)
    ImageView iv_wave2;

    /**
     * Read from the bundle's isShowRemind flag; when true, initView shows the top banner asking
     * for the insured person's ID number within three days.
     */
    private boolean mIsShowRemind;
    /**
     * Backing list handed to famillyAdapter. handleGetPayInfo clears and refills it in place, so
     * the adapter keeps pointing at the same object and only needs notifyDataSetChanged.
     */
    private List<GetPaySuccessInfoParser.DataBean.InsurantListBean> insurantList = new ArrayList<GetPaySuccessInfoParser.DataBean.InsurantListBean>();
    /**
     * Unlike insurantList, this reference is replaced by the server list in handleGetPayInfo and
     * pushed to the adapter with setNewData, not filled in place.
     */
    private List<GetPaySuccessInfoParser.DataBean.RecommendGoodsBean> recommendGoodsBeanList = new ArrayList<GetPaySuccessInfoParser.DataBean.RecommendGoodsBean>();
    private IWXAPI mApi;
    /**
     * Mini-program request returned by LauchWxUtils.loadWx and passed back into it on the next tap
     * of the cloud-policy entry.
     */
    private WXLaunchMiniProgram.Req mReq;
    private PayExtAdapter payExtAdapter;
    /**
     * Items of the horizontal tag row. initValues adds two local entries (type 1 and type 2), then
     * items from the getPayPageExt reply are appended. The tap handler and the event 75 handler
     * both key on type.
     */
    private List<PayPageExtParser.DataBean> payPageExtLists = new ArrayList<>();
    private GetPayChangeSafeScoreInfoParser safeScoreParser;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_pay_success;
    }

    /**
     * initValues(Bundle savedInstanceState)
     * 1. 初始化数据
     */
    @Override
    public void initValues(Bundle savedInstanceState) {
        mShareUtils = new ShareUtils(this);
        // The launch bundle has to be present here; see startAction for the keys it carries.
        Bundle bundle = getIntent().getBundleExtra("newpaysuccess");
        mIsShowRemind = bundle.getBoolean("isShowRemind");
        exchangecode = bundle.getString("exchangeCode") == null ? "" : bundle.getString("exchangeCode");
        // Both times pass through getSimpTime, so each ends up either a 14-character string with
        // separators removed or empty. initView adds calendar reminders only when both are
        // non-empty.
        mFromTime = getSimpTime(bundle.getString("fromTime"));
        mToTime = getSimpTime(bundle.getString("toTime"));
        // Falls back to a new PayShow when the shared one is missing, so the goods name and order
        // id reads later don't hit null.
        payShow = SaveInfoUtil.payShow;
        if (null == payShow) {
            payShow = new PayShow();
        }
        // Seeds the two built-in tag items now, before initView builds payExtAdapter over the same
        // list.
        initPayPageExtDatas();
    }

    /**
     * initView(Bundle savedInstanceState)
     * 1. 初始化界面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Relies on the fields that initValues sets: mIsShowRemind, exchangecode, payShow,
        // mFromTime and mToTime.
        setContentView(R.layout.activity_new_pay_success);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("支付结果页");
        toolbarRight.setText("告诉Ta");
        toolbarRight.setPadding(0, 0, ScreenUtils.dp2px(this, 13f), 0);
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // When the reminder flag and an exchange code are both present, the banner still shows,
        // but the exchange-code check below overwrites its title.
        if (mIsShowRemind) {
            layoutIdcardTop.setVisibility(View.VISIBLE);
            tvTitle.setText("请在3天内填写被保人身份证号，否则保单将自动关闭。");
        }
        if (!StringUtil.isEmpty(exchangecode)) {
            tvTitle.setText("领取成功");
        }

        // Creates the WeChat API handle once; the mini-program click later passes it to
        // LauchWxUtils.loadWx.
        if (null == mApi) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // bindData and the three adapter setups must come after ButterKnife.bind because they
        // touch bound views. The adapters must also exist before replies from loadData reach
        // handleResponse, which notifies them.
        bindData(payShow);
        initPayPageExtAdapter();
        initFamillyAdapter();

        initRecommendAdapter();

        // Adds two reminders from Util.covertDate results: the start hint one
        // CalenderManager.ONE_DAY after the cover begins, and the end hint one ONE_DAY before it
        // ends. On API 23 and above, calendar read and write permissions are requested first with
        // request code 0, and the events are added in onGranted. Older versions write them
        // directly.
        if (!TextUtils.isEmpty(mFromTime) && !TextUtils.isEmpty(mToTime)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //请求读写日历权限
                RequestPermissionUtils.requestRuntimePermission(
                        new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, NewPaySuccessActivity.this,
                        null, 0, new PermissionUitlsListener() {
                            @Override
                            public void onGranted() {
                                CalenderManager.addCalendarEvent(NewPaySuccessActivity.this, getString(R.string.calender_start_hint, payShow.getGoodsName(), StringUtil.getModleTime(mToTime)), "", Util.covertDate(mFromTime) + CalenderManager.ONE_DAY, false);
                                CalenderManager.addCalendarEvent(NewPaySuccessActivity.this, getString(R.string.calender_end_hint, payShow.getGoodsName()), "", Util.covertDate(mToTime) - CalenderManager.ONE_DAY, false);
                            }
                        });
            } else {
                CalenderManager.addCalendarEvent(this, getString(R.string.calender_start_hint, payShow.getGoodsName(), StringUtil.getModleTime(mToTime)), "", Util.covertDate(mFromTime) + CalenderManager.ONE_DAY, false);
                CalenderManager.addCalendarEvent(this, getString(R.string.calender_end_hint, payShow.getGoodsName()), "", Util.covertDate(mToTime) - CalenderManager.ONE_DAY, false);
            }
        }
        safeScoreParser=SaveInfoUtil.getInstance().getPayScreen().getSafeScoreParser();
        EventBus.getDefault().post(new EventMessage(24));
        // Closes a PaymentActivity still tracked by ActivityManager, so going back from this
        // screen doesn't land on the payment page.
        if (ActivityManager.getActivityManager().isTheAcitvity(PaymentActivity.class.getSimpleName())) {
            ActivityManager.getActivityManager().finishActivity(PaymentActivity.class);
        }

        // Reports this page view with the order id as its parameter.
        getPageInfoWithParameter("订单支付（成功或失败）", "27", "orderId=" + payShow.getOrderId());
    }

    /**
     * Sets up the horizontal tag row over payPageExtLists. A tap branches on the item's type: 1
     * opens the policy, 2 opens the evaluation page, and any other type opens its own targetUrl.
     */
    private void initPayPageExtAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleTags.setLayoutManager(layoutManager);
        payExtAdapter = new PayExtAdapter(payPageExtLists);
        recycleTags.setAdapter(payExtAdapter);
        payExtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayPageExtParser.DataBean itemData = (PayPageExtParser.DataBean)adapter.getData().get(position);
                // enableCheck is set by the event 75 handler after an evaluation, which turns the
                // item into a static label that ignores taps.
                if (itemData.enableCheck) {
                    return;
                }
                if (itemData.type == 1) {
                    if (payShow != null) {
                        String jumpPath = payShow.getPlicyBzId();

                        GrowingIOUtils.gioTrack(GrowingIOUtils.policyClick(payShow.getOrderId(), payShow.getGoodsName(), "", "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insurePolicyView);
                        // With a policy bzId, the jumpDetailPage reply in handleResponse picks the
                        // destination. Without one, the join-detail web page opens, but only after
                        // getShareInfo has stored shareBean; a tap before that reply does nothing.
                        if (!StringUtil.isEmpty(jumpPath)) {
                            getJumpDetailPage(jumpPath);
                         } else {
                            if (shareBean != null) {
                                WebActivity.startAction(NewPaySuccessActivity.this, "参与详情", "https://m.insure-shop.example/mobile/activity/joinDetail.action?saleId=" + shareBean.saleId + "&orderId=" + payShow.getOrderId() + "&userId=" + UserInfoInstance.getInstance().getUserId(), shareBean.shareKey);
                            }
                        }
                    }
                    return;
                } else if (itemData.type == 2) {
                    if (shareBean != null&&payShow!=null&&!itemData.enableCheck) {
                        String goodsId=shareBean.goodsId;
                        String orderId=payShow.getOrderId();
                        // Needs the goodsId from the share reply and the order id; if either is
                        // empty, the tap only falls through to the return.
                        if (!StringUtil.isEmpty(goodsId)&&!StringUtil.isEmpty(orderId)){
                            GrowingIOUtils.gioTrack(GrowingIOUtils.policyClick(payShow.getOrderId(), payShow.getGoodsName(), "", "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureEvaluation);
                            PolicyEvaluateActivity.startAction(mActivity,orderId,goodsId,false);
                        }
                    }


                    return;
                } else {
                    // Server-supplied items open their targetUrl only when status is 0 and the URL
                    // is non-empty.
                    if (itemData.status == 0 && !TextUtils.isEmpty(itemData.targetUrl)) {
                        WebActivity.startAction(NewPaySuccessActivity.this, "", itemData.targetUrl, "");
                    }
                    return;
                }
            }
        });
    }

    /**
     * Vertical list of recommended goods. Both listener callbacks open the goods detail with
     * entrance code buy_by_paysuccess. The coupon path first requests the pay-success coupon and
     * reports a 1-based position, so the first card is reported as 1.
     */
    private void initRecommendAdapter() {
        payGoodsAdapter = new NewPaySuccessGoodsAdapter(recommendGoodsBeanList);
        lvGoods.setLayoutManager(new LinearLayoutManager(this));
        lvGoods.setAdapter(payGoodsAdapter);
        payGoodsAdapter.setListener(new NewPaySuccessGoodsAdapter.OnPaySuccessCouponListener() {

            @Override
            public void onPaySuccessCoupon(GetPaySuccessInfoParser.DataBean.RecommendGoodsBean recommendGoodsBean, int position) {
                sendPaySuccessCoupon();
                if (null != recommendGoodsBean) {
                    GrowingIOUtils.publicClick("Buy_By_Coupon", GrowingIOUtils.getPublicMap3(position + 1));
                    GoodsAction.startGoodsDetailCode(recommendGoodsBean.templateId, recommendGoodsBean.goodsId, "buy_by_paysuccess", NewPaySuccessActivity.this, recommendGoodsBean.memo);
                }
            }

            @Override
            public void onPaySuccessGoods(GetPaySuccessInfoParser.DataBean.RecommendGoodsBean recommendGoodsBean) {
                if (null != recommendGoodsBean) {
                    GoodsAction.startGoodsDetailCode(recommendGoodsBean.templateId, recommendGoodsBean.goodsId, "buy_by_paysuccess", NewPaySuccessActivity.this, recommendGoodsBean.memo);
                }
            }
        });
    }

    /**
     * Horizontal row of insured people with a 1 dp gap between items.
     */
    private void initFamillyAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvFamilly.setLayoutManager(layoutManager);
        rvFamilly.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 1)));
        famillyAdapter = new NewPaySuccessFamillyAdapter(insurantList);
        rvFamilly.setAdapter(famillyAdapter);

        famillyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetPaySuccessInfoParser.DataBean.InsurantListBean data = (GetPaySuccessInfoParser.DataBean.InsurantListBean) adapter.getData().get(position);
                if (null != data) {
                    GrowingIOUtils.publicClick("ClickHeadofFamily", GrowingIOUtils.getPublicMap3(position + 1));
                    // A person carrying a coupon name also triggers the coupon request. The goods
                    // detail page always opens afterwards, with the order's goodsId and that
                    // person's insurantId preselected.
                    if (!TextUtils.isEmpty(data.couponName)) {
                        //领券
                        sendPaySuccessCoupon();
                    }
                    WebActivity.startAction(mActivity, "", String.format("https://m.insure-shop.example/mobile/goods/detail.action?goodsId=%s&defInsurantId=%s&entranceCode=buy_by_paysuccess",
                            payShow.getGoodsId(), data.insurantId), "");
                }
            }
        });
    }

    /**
     * 2.加载数据
     */
    @Override
    public void loadData() {
        //初始化分享活动，跳转保单数据
        getPayPageExt();
        // The three requests start back to back. handleResponse routes each reply separately by
        // the api key passed to postData.
        getShareInfo();
        getPaySuccessInfo(payShow.getOrderId());
    }

    /**
     * Adds the two built-in tags: type 1 to view policy details and type 2 to leave a rating.
     * Their types drive the tap branches and the event 75 update.
     */
    private void initPayPageExtDatas() {
        PayPageExtParser.DataBean payLookPolicy =  new PayPageExtParser.DataBean();
        payLookPolicy.type = 1;
        payLookPolicy.title = "查看保单详情";
        payPageExtLists.add(payLookPolicy);

        PayPageExtParser.DataBean payTei =  new PayPageExtParser.DataBean();
        payTei.type = 2;
        payTei.title = "评价一下";
        payPageExtLists.add(payTei);
    }

    /**
     * 获取支付成功信息接口
     */

    private void getPaySuccessInfo(String orderId) {
        // Each request method assigns the shared call field and then calls postData with an api
        // key. That key must equal the string compared in handleResponse, or the reply gets no
        // handling here beyond the base class.
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("orderId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPaySuccessInfo(signParameter(baseApiBuilder));
        postData("orderPayApi/getPaySuccessInfo");
    }

    private void getShareInfo() {
        GetPayCouponShareApiBuilder baseApiBuilderShare = new GetPayCouponShareApiBuilder();
        // The share-and-jump request is built from the order id; its reply fills shareBean through
        // handleShare.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPayShareAndJump(signParameter(baseApiBuilderShare, payShow.getOrderId()));
        postData("ware/getPayShareAndJump");
    }

    private void getJumpDetailPage(String bzId) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("bzId", bzId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(baseApiBuilder));
        // The bzId is passed to postData as the return parameter, so handleResponse can build
        // either destination from it.
        postData("appOrder/jumpDetailPage", bzId);
    }
    private void getPayPageExt() {
        GetPayCouponShareApiBuilder baseApiBuilderShare = new GetPayCouponShareApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPayPageExt(signParameter(baseApiBuilderShare, payShow.getOrderId()));
        // The key keeps its leading slash, and handleResponse compares against that same string.
        postData("/appOrder/getPayPageExt");
    }

    //支付成功领券
    private void sendPaySuccessCoupon() {
        // Carries no request fields of its own; its reply has no branch in handleResponse, so only
        // the base handling applies.
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendPaySuccessCoupon(signParameter(baseApiBuilder));
        postData("orderPayApi/sendPaySuccessCoupon");
    }

    /**
     * postApi成功回调
     */
    @Override
    public void handleResponse(Call call, Response response, String apiType, Object returnParameter) {
        // Lets the base class process the reply first, then dispatches on apiType. Keys with no
        // branch, such as the coupon request, stop after the base call.
        super.handleResponse(this.call, response, apiType, returnParameter);
        if (apiType.equals("ware/getPayShareAndJump")) {
            showLevelDialog(response);
        } else if (apiType.equals("appOrder/jumpDetailPage")) {
            JumpDetailPageParser jumpDetailPageParser = (JumpDetailPageParser) response.body();
            if (jumpDetailPageParser.isSuccessful()) {
                // JumpType 0 opens the native policy tracking screen. Any other value opens the
                // policy detail web page. Both use the bzId carried as returnParameter.
                if (jumpDetailPageParser.data.JumpType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bzId", (String) returnParameter);
                    startActivity(PolicyTrackActivity.class, bundle);
                } else {
                    WebActivity.startAction(NewPaySuccessActivity.this, "", "https://m.insure-shop.example/mobile/policy/getDetail.action?bzId=" + returnParameter, "");
                }
            }
        } else if ("orderPayApi/getPaySuccessInfo".equals(apiType)) {
            handleGetPayInfo(response);
        } else if (apiType.equals("/appOrder/getPayPageExt")) {
            PayPageExtParser payPageExtParser = (PayPageExtParser) response.body();
            if (payPageExtParser.isSuccessful()) {
                // Server tags are appended after the two built-in ones, so the built-ins stay at
                // the front of the row.
                if (payPageExtParser.data.size() > 0) {
                    payPageExtLists.addAll(payPageExtParser.data);
                }
                payExtAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleGetPayInfo(Response response) {
        // cashFee arrives as a string and is divided by 100. For example, "12345" becomes 123.45
        // before FloatUtil.toTwoDianString formats it and 元 is appended.
        GetPaySuccessInfoParser parser = (GetPaySuccessInfoParser) response.body();
        if (parser.isSuccessful()) {
            // A successful reply without data returns before the screenshot is scheduled. An
            // unsuccessful reply skips this block but still schedules it.
            if (parser.data == null) {
                return;
            }
            if (!StringUtil.isEmpty(parser.data.cashFee)) {
                Double cashFee = Double.valueOf(parser.data.cashFee);
                Double cashFeeYuan = cashFee / 100;
                txtGoodsprice.setText(FloatUtil.toTwoDianString(cashFeeYuan) + "元");
            }
            // A missing or empty insurant list keeps whatever the list already held; the adapter
            // is notified either way.
            if (parser.data.insurantList != null && parser.data.insurantList.size() > 0) {
                insurantList.clear();
                insurantList.addAll(parser.data.insurantList);
            }
            famillyAdapter.notifyDataSetChanged();
            setUpgradeEnsureData(parser);

            // The recommendation section is visible only when the reply carries at least one
            // recommended goods item; otherwise it is removed with GONE.
            if (parser.data.recommendGoods != null && parser.data.recommendGoods.size() > 0) {
                recommendGoodsBeanList = parser.data.recommendGoods;
                payGoodsAdapter.setNewData(recommendGoodsBeanList);
                llRecommend.setVisibility(View.VISIBLE);
            } else {
                llRecommend.setVisibility(View.GONE);
            }
        }
        // The capture runs 500 ms later, so the views filled above can lay out and draw before
        // they are captured.
        parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                screenShot();
            }
        }, 500);
    }

    /**
     * Captures the screen through ScreenshotUtil. If a path comes back, it posts event 123 with
     * node 9, the order id and the current ConstantValues.nodeNo, then increments that counter so
     * the next capture gets the next number. Returns true when no path was produced.
     */
    private boolean screenShot() {
        String filepath = ScreenshotUtil.shotScrennView(mActivity);
        LogUtils.e("filePath   " + filepath);

        if (!TextUtils.isEmpty(filepath)) {
            OrderScrennShotBean orderScrennShotBean = new OrderScrennShotBean();
            orderScrennShotBean.nodeNo = ConstantValues.nodeNo;
            orderScrennShotBean.node = 9;
            orderScrennShotBean.orderId = payShow.getOrderId();
            orderScrennShotBean.filePath = filepath;
            LogUtils.e("filePath=  " + filepath);
            EventBus.getDefault().post(new EventMessage(123, orderScrennShotBean));
            ConstantValues.nodeNo++;
        }
        return TextUtils.isEmpty(filepath);
    }

    /**
     * Fills the upgrade-cover block. Without upgradeEnsure the whole block is hidden. Otherwise it
     * sets the header image, name, age and level tags, and the description, then the background,
     * wave marker and security labels.
     */
    private void setUpgradeEnsureData(GetPaySuccessInfoParser parser) {
        if (parser.data.upgradeEnsure == null) {
            hindOrShow(false);
            return;
        }
        hindOrShow(true);
        ivUserselfHead.setImageURI(parser.data.upgradeEnsure.headImg);
        tvUserselfName.setText(parser.data.upgradeEnsure.userName);
        tvUserselfTag1.setText(parser.data.upgradeEnsure.ageFlag);
        tvUserselfTag2.setText(String.format("保障水平：%s", parser.data.upgradeEnsure.securityLevel));

        StringUtil.setPaySuccessText(payShow.getGoodsName(), parser.data.upgradeEnsure.coverNum, tvUserselfDesc);

        final List<String> securityList = parser.data.upgradeEnsure.securityList;
        final int site = parser.data.upgradeEnsure.site;
        // The list size picks the background set and site picks the image within it; sites 1 and 2
        // share an image. Sizes other than 5 or 6 leave the background and aspect ratio untouched,
        // and an unhandled site leaves the previous image.
        if (securityList != null && securityList.size() > 0) {
            //按保障数量和当前位置选择背景图
            if (securityList.size() == 5) {
                if (site == 1) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_3_old);
                } else if (site == 2) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_3_old);
                } else if (site == 3) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_3_old_2);

                } else if (site == 4) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_3_old_3);
                }
                securityBg.setAspectRatio(1.65f);
            } else if (securityList.size() == 6) {
                if (site == 1) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_4_1);
                } else if (site == 2) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_4_1);
                } else if (site == 3) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_4_2);
                } else if (site == 4) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_4_3);
                } else if (site == 5) {
                    securityBg.setActualImageResource(R.mipmap.bg_new_pay_success_4_4);
                }
                securityBg.setAspectRatio(1.36f);
            }


            // The marker is a square 20 dp on each side, anchored to the bottom-left of the
            // background view and moved into place with left and bottom margins.
            int wh=ScreenUtils.dp2px(mActivity,20);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.bg);
            params.addRule(RelativeLayout.ALIGN_LEFT, R.id.bg);
            params.height=wh;
            params.width=wh;
            // Horizontal step between marker positions: 110/632 of the background width for six
            // entries and 132/632 otherwise, so a 632-pixel-wide view gives 110 or 132. It uses
            // the width measured when this method runs, while the margins below are read after the
            // delay.
            final int finalEachWidth;
            if (securityList.size() == 6) {
                finalEachWidth = securityBg.getMeasuredWidth() * 110 / 632;
            } else {
                finalEachWidth = securityBg.getMeasuredWidth() * 132 / 632;
            }
            //等背景图测量完成后再定位波纹
            securityBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Worked case: five entries, site 3, a background measured at 632 by 382 px,
                    // and wh of 60 px. leftMargin = 288 + 132 - 30 = 390 and bottomMargin = 238 -
                    // 30 - 4 = 204. A site with no branch leaves both margins at 0.
                    if (securityList.size() == 5) {
                        if (site == 1) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 288 / 632 - wh/2;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 166 / 382 - wh/2 - 4;
                        } else if (site == 2) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 288 / 632 - wh/2;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 166 / 382 - wh/2 - 4;
                        } else if (site == 3) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 288 / 632 + finalEachWidth - wh/2;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 238 / 382 - wh/2 - 4;
                        } else if (site == 4) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 288 / 632 + finalEachWidth * 2 - wh/2-4;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 310 / 382 - wh/2 - 4;
                        }
                    } else if (securityList.size() == 6) {
                        if (site == 1) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 252 / 632- wh/2;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 174 / 464- wh/2 - 4;
                        } else if (site == 2) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 252 / 632- wh/2;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 174 / 464- wh/2 - 4;
                        } else if (site == 3) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 252 / 632 + finalEachWidth - wh/2 - 4;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 246 / 464- wh/2 - 4;
                        } else if (site == 4) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 252 / 632 + finalEachWidth * 2 - wh/2 - 4;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 318 / 464- wh/2 - 4;
                        } else if (site == 5) {
                            params.leftMargin = securityBg.getMeasuredWidth() * 252 / 632 + finalEachWidth * 3 - wh/2 - 4;
                            params.bottomMargin = securityBg.getMeasuredHeight() * 390 / 464 - wh/2 - 4;
                        }
                    }
                    // The params are applied and the wave animation starts whatever the site was,
                    // once the 300 ms delay has passed.
                    waveLayout.setLayoutParams(params);
                    waveView.start();
                }
            }, 300);


            // Splits the screen width minus 44 dp evenly across the entries. On a 1080 px screen
            // where 44 dp is 132 px, six entries give 948 / 6 = 158 px each, and the first two get
            // 103 px.
            float eachTextWidth = (ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dp2px(mActivity, 44)) / (float) securityList.size();
            LogUtils.e("aaaaaann    eachTextWidth=  " + eachTextWidth);

            // Removes labels left from an earlier reply, so a repeated call rebuilds the row
            // instead of appending to it.
            llLineTags.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = ScreenUtils.dp2px(mActivity, 12);
            for (int i = 0; i < securityList.size(); i++) {
                TextView tv = new TextView(mActivity);
                tv.setText(securityList.get(i));
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setGravity(Gravity.CENTER);
                // From the third entry on, the text also goes through
                // StringUtil.setPaySuccessLineText after the plain setText.
                if (i > 1) {
                    StringUtil.setPaySuccessLineText(securityList.get(i), tv);
                }
                if (i > 1) {
                    layoutParams.width = (int) eachTextWidth;
                } else {
                    // 前两项宽度减去55
                    layoutParams.width = (int) (eachTextWidth - 55);
                }

                LogUtils.e("aaaaaann    layoutParams.width=  " + layoutParams.width);
                // Each label gets a fresh LayoutParams built from the computed size, because the
                // shared layoutParams object has its width rewritten on every pass.
                tv.setLayoutParams(new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height));
                llLineTags.addView(tv);
            }

        }
    }

    /**
     * Toggles the six views of the upgrade-cover block together. true makes them visible; false
     * uses GONE, so they take no space.
     */
    private void hindOrShow(boolean showOrHide) {
        if (showOrHide) {
            llSelfTitle.setVisibility(View.VISIBLE);
            llSelfHead.setVisibility(View.VISIBLE);
            tvUserselfDesc.setVisibility(View.VISIBLE);
            rlSelfLineview.setVisibility(View.VISIBLE);
            llLineTags.setVisibility(View.VISIBLE);
            tvLineAddolicy.setVisibility(View.VISIBLE);
        } else {
            llSelfTitle.setVisibility(View.GONE);
            llSelfHead.setVisibility(View.GONE);
            tvUserselfDesc.setVisibility(View.GONE);
            rlSelfLineview.setVisibility(View.GONE);
            llLineTags.setVisibility(View.GONE);
            tvLineAddolicy.setVisibility(View.GONE);
        }


    }

    /**
     * Share reply stored by showLevelDialog and handleShare.
     */
    private GetPayCouponShareParser shareParser;
    /**
     * Set from the share reply's shareAndJump part. It stays null until that reply succeeds, and
     * both the type 1 and type 2 tag branches check it.
     */
    private GetPayCouponShareParser.DataBean.ShareAndJumpBean shareBean;

    /**
     * Only checks whether the share reply succeeded and passes it on to handleShare; no dialog is
     * built here.
     */
    private void showLevelDialog(Response response) {
        shareParser = (GetPayCouponShareParser) response.body();
        if (shareParser.isSuccessful()) {
            handleShare(response);
        }
    }

    private void handleShare(Response response) {
        shareParser = (GetPayCouponShareParser) response.body();
        if (shareParser.isSuccessful()) {
            shareBean = shareParser.data.shareAndJump;
            // A non-empty successUrl opens that page at once, titled with the goods name, or 活动详情
            // when there is none. Otherwise, if the order has no policy bzId, the participation
            // list opens. With a bzId and no successUrl, nothing opens.
            if (!StringUtil.isEmpty(shareBean.successUrl)) {
                String title = (payShow != null && !StringUtil.isEmpty(payShow.getGoodsName())) ? payShow.getGoodsName() : "活动详情";
                WebActivity.startAction(this, title, shareBean.successUrl, shareBean.shareKey,true);
            } else {
                if (StringUtil.isEmpty(payShow.getPlicyBzId())) {
                    startActivity(MyInvolvementActivity.class, null);
                }
            }
        }
    }

    /**
     * Strips dashes, spaces, colons and the 年, 月 and 日 characters, then keeps the result only if
     * exactly 14 characters remain. A yyyy-MM-dd HH:mm:ss value reduces to 14 digits and is kept.
     * A date without a time reduces to 8 characters and becomes empty, which turns off the
     * calendar reminders. Null or empty input also returns empty.
     */
    private String getSimpTime(String time) {
        if (!StringUtil.isEmpty(time)) {
            time = time.replace("-", "");
            time = time.replace(" ", "");
            time = time.replace(":", "");
            time = time.replace("年", "");
            time = time.replace("月", "");
            time = time.replace("日", "");
        } else {
            time = "";
        }
        if (time.length() == 14)
            return time;
        return "";
    }

    /**
     * The 告诉Ta toolbar action is shown only when the order has a policy bzId, because its click
     * handler forwards that id; the goods name is filled in either way.
     */
    private void bindData(PayShow payShow) {
        if (null != payShow) {
            if (!StringUtil.isEmpty(payShow.getPlicyBzId())) {
                toolbarRight.setVisibility(View.VISIBLE);
            } else {
                toolbarRight.setVisibility(View.GONE);
            }
            //商品信息
            txtGoodsName.setText(payShow.getGoodsName());
        }
    }

    /**
     * Cover start and end as returned by getSimpTime; both must be non-empty for any reminder to
     * be added.
     */
    private String mFromTime, mToTime;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Adds the same two reminders with the same ONE_DAY offsets as the permission path in
        // initView.
        CalenderManager.addCalendarEvent(this, getString(R.string.calender_start_hint, payShow.getGoodsName(), StringUtil.getModleTime(mToTime)), "", Util.covertDate(mFromTime) + CalenderManager.ONE_DAY, false);
        CalenderManager.addCalendarEvent(this, getString(R.string.calender_end_hint, payShow.getGoodsName()), "", Util.covertDate(mToTime) - CalenderManager.ONE_DAY, false);

    }

    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        // Request code 0 matches the calendar request in initView. When any permission is
        // permanently denied, RequestPermissionUtils.askForPermission shows the calendar-access
        // prompt.
        if (requestCode == 0) {
            // 如果拒绝权限中带着部分的不在提醒 这弹出提醒语句
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                RequestPermissionUtils.askForPermission(this, "需要访问日历权限!");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions so they reach the PermissionCallbacks methods
        // above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 事件处理
     */
    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // Message type 75 with a positive float payload marks every type 2 tag as already rated
        // (已评价) and sets enableCheck so taps are ignored. It then passes the list to setNewData so
        // the row redraws.
        if (75 == eventMessage.getMessageType()) {
            Object object = eventMessage.getmObject();
            if (null != object && ((float)object) > 0) {
                if (payPageExtLists != null && payPageExtLists.size() > 0) {
                    for (int i = 0; i < payPageExtLists.size(); i++) {
                        PayPageExtParser.DataBean item = payPageExtLists.get(i);
                        if (item.type == 2) {
                            item.title = "已评价";
                            item.enableCheck = true;
                        }
                    }
                    payExtAdapter.setNewData(payPageExtLists);
                }
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right_text4,R.id.tv_get_more_plan,R.id.tv_line_add_policy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Back reports the finish click and calls IndicatorHelper.indicator(0) before
                // closing the screen.
                GrowingIOUtils.gioTrack(GrowingIOUtils.policyClick(payShow.getOrderId(), payShow.getGoodsName(), "", "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.payAlreadyFinish);
                IndicatorHelper.indicator(0);
                finish();
                break;
            case R.id.toolbar_right_text4:
                //跳转分享填写页面
                GrowingIOUtils.gioTrack(GrowingIOUtils.policyClick(payShow.getOrderId(), payShow.getGoodsName(), "", "", UserInfoInstance.getInstance().getUserId()),GrowingIOUtils.insureTellHim);
                Bundle bundle = new Bundle();
                // Reads the bzId from SaveInfoUtil.payShow directly rather than from the local
                // payShow field.
                bundle.putString("bzIds", SaveInfoUtil.payShow.getPlicyBzId());
                startActivity(TellTemplateActivity.class, bundle);
                break;
            //跳转更多方案
            case R.id.tv_get_more_plan:
                // Logged-in users get the smart-plan web page; everyone else is sent to quick
                // login instead.
                if (UserInfoInstance.getInstance().isLogin()) {
                    WebActivity.startAction(mActivity,"智能方案", "https://m.insure-shop.example/#/JudgePage?familyNo=0", "");
                } else {
                    ((BZBaseActivity) mActivity).goToQuickLoginActivity();
                }
                break;
            case R.id.tv_line_add_policy:
                //打开小程序
                GrowingIOUtils.publicClick("Goto_Cloudpolicy");
                // Launches the WeChat mini program at pages/start/start through mApi and keeps the
                // returned request in mReq for the next call.
                mReq = LauchWxUtils.loadWx(this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
                break;
            default:
                break;
        }
    }
}
