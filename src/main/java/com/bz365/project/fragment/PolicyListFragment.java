/*
 * Shows one tab of the user's insurance policy list, filtered by a type string taken from the
 * arguments, and drives paging, pull-to-refresh, the empty and offline states, and the actions on
 * each policy item. Every request goes out through the base fragment's postData helpers under a
 * tag string, and handleResponse and onNetFail branch on that same string, so a request method and
 * its handler must use identical tags. Paging state lives in the page field: a page-1 response
 * rebuilds mDataList, later pages append to it, and page advances only when a full page arrives.
 * On first view of type "1" the family plan is fetched first and kept, and the list handler
 * appends an extra family row when the real list runs short. The pay button chains three requests
 * (buy limit, confirm URL, statement) before it opens a payment or statement screen.
 */
package com.bz365.project.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bzdialog.dialog.Dialog_Default;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.StatementActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.policy.PolicyEvaluateActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.userInfo.BingAccountActivity;
import com.bz365.project.adapter.PolicyItemAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckGoodsBuyApiBuilder;
import com.bz365.project.api.DeletePolicyApiBuilder;
import com.bz365.project.api.GetPayConfirmUrlParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.PolicyListApiBuilder;
import com.bz365.project.api.PolicyListParser;
import com.bz365.project.api.StatementApiBuilder;
import com.bz365.project.api.StatementParser;
import com.bz365.project.api.policy.GetFamillyPlanParser;
import com.bz365.project.api.policy.MicroIllnessBean;
import com.bz365.project.beans.PolicyBean;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own load-more listener (onLoadMoreRequested), as the item-button callback of
 * PolicyItemAdapter (setOnDown) and as the share-result callback (getShareReult), so the adapter
 * and the share helper call back into the methods below.
 */
public class PolicyListFragment extends BZBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, PolicyItemAdapter.PolicyitemListener, ShareUtils.ShareEcouponCallBack {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_bing)
    TextView txtBing;
    @BindView(R.id.img_noweb)
    ImageView imgNoweb;
    @BindView(R.id.iv_bg_skelton_screen)
    ImageView ivBgSkeltonScreen;

    /**
     * Filled from the "title" argument in initValues.
     */
    private String title = "";
    /**
     * Next page number to request. Each refresh path resets it to 1, and handlePolicyList advances
     * it after a full page, so while more data exists it already points at the page that load-more
     * will ask for.
     */
    private int page = 1;
    /**
     * Items per request, and also the last-page test: a response with fewer than 5 items ends
     * paging and shows the footer.
     */
    private int pagesize = 5;
    /**
     * Filter sent to the server. "1" turns on the family plan and header logic, "2" turns on
     * long-press delete, and "3" reloads on every onResume.
     */
    private String mType = "1";
    /**
     * Backing list handed to the adapter in initRecycle, so code here changes it directly and then
     * calls notifyDataSetChanged. The adapter's remove also takes rows out of it.
     */
    private List<PolicyBean> mDataList = new ArrayList<>();
    private PolicyItemAdapter mAdapter;
    /**
     * End-of-list footer, inflated once in initView and attached or detached as paging ends or
     * restarts.
     */
    private View mFooterView;
    private BZBaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Set at the end of view setup. setUserVisibleHint can run before initView, while mAdapter is
     * still null, so it checks this flag first.
     */
    private boolean isCreated;
    /**
     * Position of the last long-pressed item. Deletion later finds its row by bzId, not by this
     * index.
     */
    private int mPosition = -1;
    /**
     * Expired-payment dialog, created and styled once in initRecycle and shown by
     * gotoStatementOrPayment.
     */
    private Dialog_Communal mDialog;

    private Dialog_Default dialogDefault;
    /**
     * Deferred-reload flag. Event type 65 sets it, and onResume clears it and reloads. onPause
     * also clears it, so only an event that arrives after the pause leads to a reload on the next
     * resume.
     */
    private boolean isResh = false;

    /**
     * Last family plan response. It stays null until getFamilyPlan answers, and isHasFamillyData
     * reads it each time the list is laid out.
     */
    private GetFamillyPlanParser getFamillyPlanParser;
    @Override
    public int bindLayoutId() {
        return R.layout.fragment_policylist;
    }

    @Override
    public void initValues(Bundle extras) {
        // Arguments replace the defaults only when a bundle was supplied; otherwise mType stays
        // "1" and title stays empty.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            title = getArguments().getString("title");
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Assumes the host activity is a BZBaseActivity, which many methods below use for event
        // logging and navigation. Any other host makes this cast throw.
        mActivity = (BZBaseActivity) getActivity();
        mLayoutInflater = LayoutInflater.from(mActivity);
        // Inflated with no parent, so the footer can be handed to the adapter later.
        mFooterView = mLayoutInflater.inflate(R.layout.lay_bottom, null);

        isCreated = true;
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        // The bind-phone prompt is shown only for a logged-in user whose mobile is empty. For
        // guests its visibility stays as the layout sets it.
        if (UserInfoInstance.getInstance().isLogin() && userInfo != null) {
            String mobile = userInfo.getMobile();
            if (StringUtil.isEmpty(mobile)) {
                txtBing.setVisibility(View.VISIBLE);
            } else {
                txtBing.setVisibility(View.GONE);
            }
        }

        // The adapter must exist before any request is sent, because every response handler writes
        // to mAdapter.
        initRecycle();
        // For type "1" the list request waits for the family plan: both the success and the
        // failure path of getFamilyPlan then call getPolicyListData, so the family data is known
        // before the first page is laid out.
        if ("1".equals(mType)) {
            getFamilyPlan();
        } else {
            getPolicyListData(mType, page, true);
        }
        //保单首页下拉刷新
        swiperefresh.setColorSchemeResources(R.color.color_primary);
        // Pull-to-refresh drops the footer and ends load-more, then asks for page 1 with no
        // progress dialog, because the swipe spinner already shows activity. The page-1 response
        // rebuilds the list.
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiperefresh.setRefreshing(true);
                if (mFooterView != null) {
                    mAdapter.removeFooterView(mFooterView);
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setLoadMoreView(new BZLoadMoreView());
                    mAdapter.notifyDataSetChanged();
                }
                page = 1;
                getPolicyListData(mType, page, false);
            }
        });
        // Centres the empty-state image horizontally, 60dp below the top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, ScreenUtils.dp2px(mActivity, 60f), 0, 0);
        imgEmpty.setLayoutParams(layoutParams);
        // The list stays hidden, with the skeleton image showing, until the first list response
        // arrives in handleResponse.
        recycleview.setVisibility(View.GONE);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.width = ScreenUtils.getScreenWidth(mActivity);
        // The skeleton height keeps a 720:1560 ratio to the screen width. A 1080 px wide screen
        // gives 1080 * 1560 / 720 = 2340 px. The multiplication runs first, so the integer
        // division does not truncate the ratio.
        lp.height = ScreenUtils.getScreenWidth(mActivity) * 1560 / 720;
        ivBgSkeltonScreen.setLayoutParams(lp);
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * The pager calls this on tab switches. Each time the tab becomes visible after creation,
     * load-more and the footers are reset and page 1 is requested with a progress dialog.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) { //可见（切换）
            // Logs which tab was shown, using the raw type string.
            mActivity.postEventLogAction("dx_policyList", "type=" + mType);
            //重新加载一次数据
            page = 1;
            mAdapter.setEnableLoadMore(true);
            mAdapter.removeAllFooterView();
            mAdapter.loadMoreEnd(true);
            mAdapter.setLoadMoreView(new BZLoadMoreView());
            getPolicyListData(mType, page, true);
        }
    }

    /**
     * Type "3" reloads page 1 on every resume. The other types reload only when event 65 set
     * isResh while the fragment was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mType.equals("3")) {
            page = 1;
            getPolicyListData(mType, page, true);
        } else {
            if (isResh) {
                isResh = false;
                page = 1;
                getPolicyListData(mType, page, true);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isResh = false;
    }

    /**
     * Builds the adapter over mDataList and wires its load-more, tap and long-press handlers, then
     * prepares the shared expired-payment dialog.
     */
    private void initRecycle() {
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PolicyItemAdapter(mDataList, this, ScreenUtils.dp2px(mActivity, 3f));
        mAdapter.openLoadAnimation();
        // The first 10 items are not animated, and with isFirstOnly an item animates only the
        // first time it appears.
        mAdapter.setNotDoAnimationCount(10);
        mAdapter.isFirstOnly(true);
        mAdapter.setLoadMoreView(new BZLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tab type to a tracking label in two steps, string to int and then int
                // to label. For example, "2" becomes 2 and then "tobepaid". A type outside "0"–"5"
                // leaves the label empty.
                int location = -1;
                switch (mType) {
                    case "0":
                        location = 0;
                        break;
                    case "1":
                        location = 1;
                        break;
                    case "2":
                        location = 2;
                        break;
                    case "3":
                        location = 3;
                        break;
                    case "4":
                        location = 4;
                        break;
                    case "5":
                        location = 5;
                        break;
                }
                String eventLabErORInt = "";
                switch (location) {
                    case 0:
                        eventLabErORInt = "all";
                        break;
                    case 1:
                        eventLabErORInt = "effective";
                        break;
                    case 2:
                        eventLabErORInt = "tobepaid";
                        break;
                    case 3:
                        eventLabErORInt = "inaudit";
                        break;
                    case 4:
                        eventLabErORInt = "noteffective";
                        break;
                    case 5:
                        eventLabErORInt = "beoverdue";
                        break;
                }
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("location", eventLabErORInt), "insurancePolicy");
                // Any exception from the item cast or its fields is caught and dropped, so a bad
                // tap does nothing.
                try {
                    PolicyBean policyBean = (PolicyBean) adapter.getItem(position);
                    mActivity.postEventLogAction("dx_userInfo_policyDetail", "orderId=" + policyBean.orderId + "&policyId=" + policyBean.policyId);
                    // Only real policies (type 0) open details. The family rows added in
                    // handlePolicyList carry type 1 or 2, so tapping one does nothing here.
                    if (policyBean.type == 0) {
                        //状态为 0 和 12 的保单不跳转
                        String status = policyBean.status;
                        // The item is marked read locally before the status check, so items with
                        // status "0" or "12" are also marked read even though they do not
                        // navigate.
                        policyBean.isRead = "Y"; //只要点击就说明已读了
                        if (!"0".equals(status) && !"12".equals(status)) {
                            getJumpDetailPage(policyBean.bzId);
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting is offered only on the type "2" tab. The return value consumes the long
                // press only there.
                if ("2".equals(mType)) {
                    //删除
                    try {
                        mPosition = position;
                        PolicyBean policyBean = (PolicyBean) adapter.getItem(position);
                        String bzid = policyBean.bzId;
                        String orderid = policyBean.orderId;
                        deletPolicy(bzid, orderid);
                    } catch (Exception e) {

                    }
                }
                return "2".equals(mType);
            }
        });
        recycleview.setAdapter(mAdapter);
        // The dialog is built once and reused. Its title, colours and single-button mode are set
        // here, and its button listener is attached each time it is shown.
        if (null == mDialog) {
            mDialog = new Dialog_Communal(getActivity());
        }
        mDialog.setTitle("提示");
        mDialog.setContentColor(getActivity().getResources().getColor(R.color.color_999999));
        mDialog.setContent("亲，您的支付时间已过期，请您重新修改保单日期并支付。");
        mDialog.showOneText();
        mDialog.setText1Color(getActivity().getResources().getColor(R.color.color_e62f17));
    }

    /**
     * Puts a promotional header above the list. It does nothing unless ActivityManager reports
     * MyInsurancePolicyActivity, and it removes any existing header first, so at most one header
     * exists.
     */
    private void setHeadView(final MicroIllnessBean bean) {
        if (!ActivityManager.getActivityManager().isTheAcitvity(MyInsurancePolicyActivity.class.getSimpleName())) {
            return;
        }
        View mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_policy, null);
        SimpleDraweeView img_bg = (SimpleDraweeView) mHeadView.findViewById(R.id.img_bg);
        // With no picture URL the image keeps whatever the layout shows, but it still takes
        // clicks.
        if (!StringUtil.isEmpty(bean.picUrl)) {
            img_bg.setImageURI(Uri.parse(bean.picUrl));
        }
        img_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status "0" opens the detail screen. Any other status is tracked as status + 1
                // (for example "2" is tracked as "3") and opens the payment-insurance screen. A
                // non-numeric status makes Integer.valueOf throw.
                if ("0".equals(bean.status)) {
                    GrowingIOUtils.gioTrack(GrowingIOUtils.weekEntrance("1"), GrowingIOClickKey.weekEntrance);
                    startActivity(StrichenDetailsActivity.class, null);
                } else {
                    GrowingIOUtils.gioTrack(GrowingIOUtils.weekEntrance((Integer.valueOf(bean.status).intValue() + 1) + ""), GrowingIOClickKey.weekEntrance);
                    GrowingIOUtils.publicClick(GrowingIOClickKey.ActivedInsureClickFreeAccident);
                    PaymentInsuranceActivity.start(mActivity);
                }
            }
        });
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(mHeadView);
    }

    /**
     * 无网络的情况下 界面进行切换
     */
    private void setNoWebDay() {
        // Runs when the offline image is tapped: it chooses which view to show from the current
        // network state and then always requests the current page, so the response can correct the
        // views again.
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            imgNoweb.setVisibility(View.GONE);
            if (null != swiperefresh) {
                swiperefresh.setVisibility(View.VISIBLE);
            }
        } else {
            //第一页有缓存时仍显示列表
            if (mType.equals("1") && page == 1) {
                Object saveObject = ACacheUtil.get(BZApplication.getInstance().getBaseContext()).getAsObject("POLICYLIST");
                if (saveObject != null) {
                    imgNoweb.setVisibility(View.GONE);
                    if (null != swiperefresh) {
                        swiperefresh.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgNoweb.setVisibility(View.VISIBLE);
                    if (null != swiperefresh) {
                        swiperefresh.setVisibility(View.GONE);
                    }
                }
            } else {
                imgNoweb.setVisibility(View.VISIBLE);
                if (null != swiperefresh) {
                    swiperefresh.setVisibility(View.GONE);
                }
            }
        }
        getPolicyListData(mType, page, true);
    }

    /**
     * Asks for the page number that handlePolicyList already advanced. Logged-out users get no
     * request, so the load-more view stays as it is.
     */
    @Override
    public void onLoadMoreRequested() {
        if (UserInfoInstance.getInstance().isLogin()) {
            getPolicyListData(mType, page, false);
        }
    }

    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        if (null == swiperefresh) {
            return;
        }
        // These strings must match the tags passed to postData in getPolicyListData and
        // getFamilyPlan. Other failed tags get only the base handling.
        if (tag.equals("appOrder/myPolicyListV434")) {
            swiperefresh.setRefreshing(false);
        } else if (tag.equals("userMember/getFamilyPlan")) {
            // The policies still load without the family plan.
            getPolicyListData(mType, page, true);
        }
    }

    /*====================================网络请求========================================*/

    private void getPolicyListData(String type, int page, boolean isShowProgress) {
        // The page argument is what gets sent, while handlePolicyList reads the page field. Every
        // caller passes the field, which keeps the two equal. The type string goes into the signed
        // parameters along with the page and the page size.
        PolicyListApiBuilder builder = new PolicyListApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).myPolicyListV2(
                signParameter(builder, page + "", pagesize + "", type));
        postData("appOrder/myPolicyListV434", null, isShowProgress);
    }

    /**
     * 查询订单信息
     *
     * @param orderId
     */
    private void getData(String orderId, PolicyBean bean) {
        // Last step of the pay chain. It uses the second Retrofit client and passes the PolicyBean
        // as the request parameter, so handleStatement receives the same item.
        StatementApiBuilder mBuilder = new StatementApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .statement(signParameter(mBuilder, orderId));
        postDataSJBX360("unPaidInfo", bean, true);
    }

    /**
     * 是否有家庭保单的数据
     */
    private void getFamilyPlan() {
        // Sent with no parameters besides the signature. The response is stored in
        // getFamillyPlanParser in handleResponse.
        BaseApiBuilder mBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getFamilyPlan(signParameter(mBuilder));
        postData("userMember/getFamilyPlan", false);
    }

    /**
     * 判断用户链接中是否是最新的支付地址
     * <p>
     * orderId	 是	string	订单编号
     */
    private void getPayConfirmUrl(String orderId, PolicyBean bean) {
        // Second step of the pay chain. orderId is placed in the request map and also passed to
        // signParameter, and the bean travels as the request parameter so a missing URL can fall
        // through to getData.
        BaseApiBuilder mBuilder = new BaseApiBuilder();
        mBuilder.getRequestMap().put("orderId", orderId);

        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .getPayConfirmUrl(signParameter(mBuilder, orderId));
        postDataSJBX360("appOrder/getPayConfirmUrl", bean, true);

    }

    /**
     * 退保
     *
     * @param bzId
     * @param orderId
     * @param sign
     */
    private void deletePolicy(String bzId, String orderId, String sign) {
        // bzId is the request parameter, so on success handleDeletepolicy knows which row to
        // remove.
        DeletePolicyApiBuilder builder = new DeletePolicyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).cutoutPolicy(signParameter(builder, sign, bzId, orderId));
        postData("orderApi/cutoutPolicy", bzId);
    }

    /********************************* item的删除 *************************************/
    private void deletPolicy(final String bzid, final String orderid) {
        // Asks for confirmation first. Only the positive button computes the signature and sends
        // the delete, and cancel just closes the dialog.
        new Dialog_BaseAlertDialogBuilder(getActivity())
                .setMessage("确定删除?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deletePolicy(bzid, orderid, getSign(UserInfoInstance.getInstance().getUserId(), bzid, orderid));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Two-round MD5: first over userId + bzId + orderId, then, after uppercasing that hex digest,
     * over it with a fixed suffix appended. The bytes come from the platform default charset.
     */
    private String getSign(String userId, String bzId, String orderId) {
        return MD5.getMessageDigest(MD5.getMessageDigest((userId + bzId + orderId).getBytes()).toUpperCase().concat("delete*#baodan*&dingdan").getBytes());
    }

    private void getJumpDetailPage(String bzId) {
        // bzId goes into the request map and is also passed along as the request parameter, so the
        // response handler can open the detail screen for the same policy.
        BaseApiBuilder mBuilder = new BaseApiBuilder();
        mBuilder.getRequestMap().put("bzId", bzId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(mBuilder));
        postData("appOrder/jumpDetailPage", bzId, true);
    }

    /**
     * 检测商品是否能继续购买
     */
    private void goodsBuyLimit(PolicyBean bean) {
        // First step of the pay chain. Only a successful buy-limit check continues to
        // getPayConfirmUrl.
        CheckGoodsBuyApiBuilder builder = new CheckGoodsBuyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkGoodsBuyLimit(signParameter(builder, bean.orderId));
        postData("orderApi/checkGoodsBuyLimit", bean);
    }

    /*====================================网络请求返回处理========================================*/

    @Override
    public void handleResponse(Call call, Response response, String tag, Object reqParams) {
        // Branches on the tag string. reqParams carries whatever the request method passed: a bzId
        // String, a PolicyBean, or null.
        super.handleResponse(this.call, response, tag, reqParams);
        if (tag.equals("appOrder/myPolicyListV434")) {
            // The views are null once the fragment's view is gone. In that case nothing is
            // touched; otherwise the spinner stops and the skeleton gives way to the list.
            if (null == swiperefresh || null == recycleview || null == ivBgSkeltonScreen) {
                return;
            } else {
                if (null != swiperefresh) {
                    swiperefresh.setRefreshing(false);
                }
                recycleview.setVisibility(View.VISIBLE);
                ivBgSkeltonScreen.setVisibility(View.GONE);
            }
            // The list is applied only when ActivityManager reports MyInsurancePolicyActivity.
            // handlePolicyList repeats the same check.
            if (!ActivityManager.getActivityManager().isTheAcitvity(MyInsurancePolicyActivity.class.getSimpleName())) {
                return;
            }
            handlePolicyList((PolicyListParser) response.body(), true);
        } else if (tag.equals("orderApi/cutoutPolicy")) {
            handleDeletepolicy(response, (String) reqParams); //退保
        } else if (tag.equals("orderApi/checkGoodsBuyLimit")) {
            // 检测商品购买状态后跳转
            handleCheckGoodsBuy(response, (PolicyBean) reqParams);
        } else if (tag.equals("appOrder/getPayConfirmUrl")) {
            //判断是否是最新的支付地址，是最新的就跳，不是最新的用新接口刷新状态再跳，确保是最新的状态
            GetPayConfirmUrlParser parser = (GetPayConfirmUrlParser) response.body();
            if (parser != null && parser.data != null && !TextUtils.isEmpty(parser.data.payConfirmUrl)) {
                WebActivity.startAction(mActivity, "", parser.data.payConfirmUrl, "");
            } else {
                // The bean has come from goodsBuyLimit through every step, so the statement
                // request uses its orderId.
                PolicyBean bean = (PolicyBean) reqParams;
                getData(bean.orderId, bean);
            }
        } else if (tag.equals("unPaidInfo")) {
            handleStatement(response, (PolicyBean) reqParams);
        } else if ("appOrder/addShareFlag".equals(tag)) {
            BaseParser baseParser = (BaseParser) response.body();
            // Only a successful share flag reloads page 1 and shows the reward toast.
            if (baseParser.isSuccessful()) {
                page = 1;
                getPolicyListData(mType, page, true);
                ToastUtil.showToast(BZApplication.getInstance(), "记录成功，已成功获得奖励");
            }
        } else if (tag.equals("appOrder/jumpDetailPage")) {
            JumpDetailPageParser parser = (JumpDetailPageParser) response.body();
            if (parser.isSuccessful()) {
                // JumpType 0 opens the native track screen with request code 100, so its result
                // can remove the row in onActivityResult. Any other value opens a web page with
                // the bzId appended.
                if (parser.data.JumpType == 0) {
                    //跳转新版保单轨迹
                    Intent intent = new Intent(getActivity(), PolicyTrackActivity.class);
                    intent.putExtra("bzId", (String) reqParams);
                    startActivityForResult(intent, 100);
                } else {
                    //原来的保单轨迹
                    WebActivity.startAction(mActivity, "", "https://m.insurer.example/mobile/policy/getDetail.action?bzId=" + reqParams, "");
                }
            }
        } else if (tag.equals("userMember/getFamilyPlan")) {
            // The response is stored even when it reports failure. isHasFamillyData decides later
            // whether it holds usable data.
            getFamillyPlanParser = (GetFamillyPlanParser) response.body();
            getPolicyListData(mType, page, true);
        }
    }

    /**
     * Does nothing unless the statement succeeds and has data. An orderType of 9001 on an item
     * with status "1001" goes straight to the statement screen with the reminder flag; everything
     * else is routed by gotoStatementOrPayment.
     */
    private void handleStatement(Response response, PolicyBean bean) {
        final StatementParser parser = (StatementParser) response.body();
        if (parser.isSuccessful() && parser.data != null) {
            if (9001 == parser.data.orderType && "1001".equals(bean.status)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ToPayBean", parser);
                bundle.putString("type", mType);
                bundle.putBoolean("isShowRemind", true);
                startActivity(StatementActivity.class, bundle);
            } else {
                gotoStatementOrPayment(bean, parser);
            }
        }
    }

    /**
     * Checks run in this order: isCallCenter "1" opens the statement screen, then targetFlag "1"
     * shows the expired-payment dialog, and otherwise the user goes to payment.
     */
    private void gotoStatementOrPayment(PolicyBean bean, final StatementParser parser) {
        if ("1".equals(parser.data.isCallCenter)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ToPayBean", parser);
            bundle.putString("type", mType);
            startActivity(StatementActivity.class, bundle);
        } else if ("1".equals(parser.data.targetFlag)) {
            mDialog.show();
            // The listener is replaced on each show, so the button always opens the statement for
            // the parser of this call.
            mDialog.setText1ClickListener("去修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ToPayBean", parser);
                    bundle.putString("type", mType);
                    startActivity(StatementActivity.class, bundle);
                }
            });
        } else {
            mActivity.getPageInfoWithParameter("待支付", "101", "");

            // payMethod 100000 or below opens native payment with the list item. For example,
            // 100000 goes native and 100001 opens the third-party web page built from the
            // statement's policy and order ids.
            int payMethod = parser.data.payMethod;
            if (payMethod <= 100000) {
                // Sets the stored setting-password flag to false before native payment starts.
                SaveInfoUtil.getInstance().setSettingPwd(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payInfo", bean);
                startActivity(PaymentActivity.class, bundle);
            } else if (payMethod > 100000) {
                String webUrl = "https://m.partner.example/mobile/payThird/toThird.action?bId=" + parser.data.policyBzId + "&oId=" + parser.data.orderId + "&method=" + payMethod;
                WebActivity.startAction(getActivity(), "优选平台", webUrl, null);
            }
        }
    }

    /**
     * 处理我的保单列表
     *
     * @param parser
     * @param canLoadMopre
     */
    private void handlePolicyList(PolicyListParser parser, Boolean canLoadMopre) {

        // Merges one page into the list. Example with 12 policies: page 1 brings 5 and page
        // becomes 2; load-more brings 5 and page becomes 3; the next load-more brings 2, which is
        // short, so paging ends and the footer shows.
        if (!ActivityManager.getActivityManager().isTheAcitvity(MyInsurancePolicyActivity.class.getSimpleName())) {
            return;
        }

        if (parser == null) return;

        if (parser.isSuccessful()) {
            // A successful response with no data changes nothing, so the spinner state set in
            // handleResponse is all that happens.
            if (parser.data == null) return;
            List<PolicyBean> list = parser.data.policyList;
            if (page == 1) {
                //刚进来的第一页
                if (list == null || list.size() == 0) { //数据为空的情况
                    mAdapter.removeAllFooterView();
                    // An empty first page shows the empty image. The exception is type "1" with
                    // family data, where the list stays visible so the family row added below can
                    // show.
                    if (!mType.equals("1")) {
                        swiperefresh.setVisibility(View.GONE);
                        imgEmpty.setVisibility(View.VISIBLE);
                    } else if (isHasFamillyData(getFamillyPlanParser)) {
                        //家庭保单有数据时候走专属数据
                        swiperefresh.setVisibility(View.VISIBLE);
                        imgEmpty.setVisibility(View.GONE);
                    } else {
                        swiperefresh.setVisibility(View.GONE);
                        imgEmpty.setVisibility(View.VISIBLE);
                    }
                } else { //有数据的情况
                    // A short first page is also the last page. The footer is skipped only on type
                    // "1" with family data, because the family row then closes the list.
                    if (list.size() < pagesize) { //集合数据小于指定的内容条数 通常最后一页
                        mAdapter.loadMoreComplete();
                        mAdapter.loadMoreEnd(true); //点击的时候不会显示loading
                        mAdapter.removeAllFooterView();
                        if (mType.equals("1")) {
                            //是否有家庭保单的数据，判断显示
                            if (!isHasFamillyData(getFamillyPlanParser)) {
                                mAdapter.setFooterView(mFooterView);
                            }
                        } else {
                            mAdapter.setFooterView(mFooterView);
                        }
                    } else if (canLoadMopre) { //满一页且允许加载时翻页
                        page = page + 1;
                    }
                }
                // The clear runs after the footer decisions and before the addAll below, so a
                // page-1 response replaces the list instead of appending to it.
                mDataList.clear();
            } else { //加载更多
                // A full later page advances page and finishes the loading view. A short or null
                // one ends paging, with the same footer rule as on page 1.
                if (list != null && list.size() >= pagesize) {
                    page = page + 1;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.removeAllFooterView();
                    if (mType.equals("1")) { //是否有家庭保单的数据，判断显示
                        if (!isHasFamillyData(getFamillyPlanParser)) {
                            mAdapter.setFooterView(mFooterView);
                        }
                    } else {
                        mAdapter.setFooterView(mFooterView);
                    }
                    mAdapter.loadMoreEnd(true);
                }
            }
            //头部图片的处理
            if (mType.equals("1")) {
                MicroIllnessBean microIllnessBean = parser.data.microIllness;
                // A header bean forces the list visible, even over the empty image chosen above.
                if (null != microIllnessBean) {
                    setHeadView(microIllnessBean);
                    swiperefresh.setVisibility(View.VISIBLE);
                    imgEmpty.setVisibility(View.GONE);
                }
            }
            if (list != null) {
                mDataList.addAll(list);
            }
            //最后一条不显示分割线
            if (mDataList.size() > 0) {
                // Only the current last row loses its divider.
                mDataList.get(mDataList.size() - 1).isShowDividline = false;
            }
            if (mType.equals("1")) {
                // A short response on type "1" appends one synthetic family row when family data
                // exists. It is typed 2 when it is the only row and 1 otherwise. Example: 3
                // policies on page 1 plus family data gives 4 rows, with no footer and load-more
                // ended.
                if (list == null || list.size() == 0 || list.size() < pagesize) {
                    if (isHasFamillyData(getFamillyPlanParser)) {
                        //这里显示家庭保单的数据
                        PolicyBean familyBean = new PolicyBean();
                        familyBean.famillyPlanParser = getFamillyPlanParser;
                        familyBean.type = 1;
                        if (mDataList.size() == 0) {
                            familyBean.type = 2;
                        }
                        mDataList.add(familyBean);

                        mAdapter.loadMoreEnd(true);
                        mAdapter.removeFooterView(mFooterView);
                        swiperefresh.setVisibility(View.VISIBLE);
                        imgEmpty.setVisibility(View.GONE);
                        LogUtils.e("执行了添加家庭评测数据");
                    } else if (mDataList.size() == 0) {
                        swiperefresh.setVisibility(View.GONE);
                        imgEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A failed response marks load-more as failed. On page 1 it also swaps the list for
            // the offline image, which can be tapped to retry through setNoWebDay.
            mAdapter.loadMoreFail();
            if (page == 1) {
                if (null != swiperefresh) {
                    swiperefresh.setVisibility(View.GONE);
                }
                imgNoweb.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only when the parser, its data, a non-empty memberList and a non-empty planList are all
     * present. Null at any level gives false.
     */
    private boolean isHasFamillyData(GetFamillyPlanParser getFamillyPlanParser) {
        if (getFamillyPlanParser == null) {
            return false;
        }
        if (getFamillyPlanParser.data == null) {
            return false;
        }
        if (getFamillyPlanParser.data.memberList == null || getFamillyPlanParser.data.memberList.size() == 0) {
            return false;
        }
        if (getFamillyPlanParser.data.planList == null || getFamillyPlanParser.data.planList.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 检测商品购买状态
     * tag=orderApi/checkGoodsBuyLimit
     *
     * @param response
     */
    private void handleCheckGoodsBuy(Response response, PolicyBean bean) {
        // On failure the chain stops here and no screen opens.
        BaseParser parser = (BaseParser) response.body();
        if (parser.isSuccessful()) {
            getPayConfirmUrl(bean.orderId, bean);
        }
    }

    /**
     * 保单删除处理
     *
     * @param response
     * @param reqParams
     */
    private void handleDeletepolicy(Response response, String reqParams) {
        // reqParams is the bzId that deletePolicy passed. A failed response leaves the list
        // unchanged.
        BaseParser parser = (BaseParser) response.body();
        if (parser.isSuccessful()) {
            deletePolicybyBzid(reqParams);
        }
    }


    /**
     * Removes the first row whose bzId matches; rows with no matching bzId are skipped. A null
     * bzId matches nothing. The empty image is shown only when the list was already empty when
     * this was called.
     */
    private void deletePolicybyBzid(String bzid) {
        if ((mDataList != null) && (mDataList.size() > 0)) {
            if (mAdapter != null) {
                for (int i = 0; i < mDataList.size(); i++) {
                    if (bzid != null && bzid.equals(mDataList.get(i).bzId)) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        } else {
            //处理没有任何单子的情况
            if (null != swiperefresh) {
                swiperefresh.setVisibility(View.GONE);
            }
            imgEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新之前，去掉底部显示
     */
    private void refreshPolicyListData() {
        // Used after an evaluation returns. Unlike pull-to-refresh, this passes false to
        // loadMoreEnd and shows a progress dialog.
        if (mFooterView != null) {
            mAdapter.removeFooterView(mFooterView);
            mAdapter.loadMoreEnd(false);
            mAdapter.setLoadMoreView(new BZLoadMoreView());
            mAdapter.notifyDataSetChanged();
        }
        page = 1;
        getPolicyListData(mType, page, true);
    }

    /*====================================Listener监听及回掉========================================*/
    @Override
    public void setOnDown(PolicyBean bean, PolicyBean.BtnListBean btnListBean) {
        // Dispatches on the button type: 1 calls the agent, 2 opens evaluation with request code
        // 200, 4 opens the renewal page with goods, order and bzId, 5 starts the pay chain, and
        // 6–8 open the item's increaseUrl. Any other type, such as 3, does nothing.
        if (bean == null) return;
        if (btnListBean == null) return;
        String status = bean.goodsStatus;
        String goodsId = bean.goodsId;
        String templateId = bean.templateId;
        switch (btnListBean.btnType) {
            case 1: //咨询
                GrowingIOUtils.publicClick("insurancePolicyConsult");
                onConsultativeClickLisenter(bean, btnListBean);
                return;
            case 2: //评测
                mActivity.postEventLogAction("dx_policy_evaluate"
                        , "policyId=" + bean.policyId + "&orderId=" + bean.orderId);
                GrowingIOUtils.publicClick("insurancePolicyEvaluate");
                Intent intent = new Intent(getActivity(), PolicyEvaluateActivity.class);
                intent.putExtra("orderId", bean.orderId);
                intent.putExtra("goodsId", bean.goodsId);
                startActivityForResult(intent, 200);
                return;
            case 4: //续保
                GrowingIOUtils.publicClick("insurancePolicyRenewal");
                WebActivity.startAction(mActivity, "", String.format("https://m.partner.example/mobile/continuePolicy/goRenewal.action?goodsId=%s&orderId=%s&yychannels=appchannel&bzId=%s", bean.goodsId, bean.orderId, bean.bzId), "");
                return;
            case 5: //立即支付
                GrowingIOUtils.publicClick("insurancePolicyPaynow");
                goodsBuyLimit(bean);
                return;
            case 6:
            case 7:
            case 8:
                WebActivity.startAction(mActivity, "", bean.increaseUrl, "");
                return;
        }
    }

    /**
     * 商品提示弹窗
     */
    private void showIKownDialog() {
        // Single-button notice built from the goods_load string. Its button only closes it.
        new Dialog_BaseAlertDialogBuilder(getActivity())
                .setMessage(R.string.goods_load)
                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 产品升级的判断
     *
     * @param goodsid
     */
    private void showDialog(final String goodsid, final String templateid) {
        // "看看别的" closes the dialog and switches the main indicator to tab 1. "重新选择" opens goods
        // detail only when goodsid is not empty.
        new Dialog_BaseAlertDialogBuilder(getActivity())
                .setMessage(R.string.plant_load)
                .setNegativeButton("看看别的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        IndicatorHelper.indicator(1);
                    }
                }).setPositiveButton("重新选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (!StringUtil.isEmpty(goodsid)) {
                    GoodsAction.startGoodsDetail(templateid, goodsid, getActivity(), "");
                }
            }
        }).show();
    }

    /**
     * Builds a new call dialog on each tap, titled with the agent's number and shown under a
     * timestamp tag so repeated shows do not share a tag.
     */
    public void onConsultativeClickLisenter(PolicyBean bean, PolicyBean.BtnListBean btnListBean) {
        GrowingIOUtils.gioTrack(GrowingIOUtils.policyCall(btnListBean.agentId), "policyCall");
        final String agentMobile = btnListBean.agentMobile;
        dialogDefault = null;
        if (dialogDefault == null) {
            dialogDefault = Dialog_Default.newInstance("呼叫" + agentMobile, getResources().getString(R.string.pickerview_cancel), "拨打", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
            dialogDefault.setOnClickListener(new Dialog_Default.OnClickListener() {
                @Override
                public void onLeftClickListener() {
                    dialogDefault.dismiss();
                }

                @Override
                public void onRightClickListener() {
                    dialogDefault.dismiss();
                    // An empty agent number closes the dialog without dialing.
                    if (TextUtils.isEmpty(agentMobile)) return;
                    // From Android M the CALL_PHONE permission is requested first, with request
                    // code 2. The log and the dial happen only in onGranted, so a denial places no
                    // call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String permissions[] = {Manifest.permission.CALL_PHONE};
                        RequestPermissionUtils.requestRuntimePermission(permissions, null, PolicyListFragment.this, 2, new PermissionUitlsListener() {
                            @Override
                            public void onGranted() {
                                mActivity.getPageInfoWithParameter2("保单列表咨询", "10047", "agentId=" + btnListBean.agentId);
                                PhoneUtil.doCallPhone(mActivity, agentMobile);
                            }
                        });
                    } else {
                        mActivity.getPageInfoWithParameter2("保单列表咨询", "10047", "agentId=" + btnListBean.agentId);
                        PhoneUtil.doCallPhone(mActivity, agentMobile);
                    }

                }
            });
        } else {
            dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
        }
    }


    /**
     * 收到刷新事件时刷新保单列表
     */
    @Override
    public void onEvent(EventMessage eventBean) {
        // Event type 2 reloads page 1 right away with no progress dialog. Type 65 only sets
        // isResh, so the reload waits until the next onResume.
        super.onEvent(eventBean);
        if (eventBean.getMessageType() == 2) {
            page = 1;
            getPolicyListData(mType, page, false);
        } else if (eventBean.getMessageType() == 65) {
            isResh = true;
        }
    }

    @Override
    public void getShareReult(int state, SHARE_MEDIA share_media, String msg) {
        // Only state 0 reports the share flag. Its response reloads the list under the
        // "appOrder/addShareFlag" branch of handleResponse.
        if (state == 0) {
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addShareFlag(signParameter(new BaseApiBuilder()));
            postDataNoProgress("appOrder/addShareFlag");

        }
    }/*====================================其他========================================*/

    /**
     * 保单删除返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the track screen. A returned "bzid" extra removes that row locally,
        // without asking the server again.
        if (requestCode == 100) {
            if (data != null && data.getStringExtra("bzid") != null) {
                deletePolicybyBzid(data.getStringExtra("bzid"));
            }
        } else if (requestCode == 200) { //评测返回后刷新列表
            // Code 200 comes from the evaluation screen, and only RESULT_OK reloads.
            if (resultCode == Activity.RESULT_OK) {
                String orderId = data.getStringExtra("orderId");
                modificationEvaluation(orderId);
            }
        }
    }

    /**
     * @param orderId 修改评测，刷新列表
     */
    private void modificationEvaluation(String orderId) {
        // The orderId is not used. The whole list reloads from page 1.
        refreshPolicyListData();
    }

    /**
     * The bind prompt opens account binding with mode 2, the offline image retries through
     * setNoWebDay, and the empty image switches the main indicator to tab 1.
     */
    @OnClick({R.id.txt_bing, R.id.img_noweb, R.id.img_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_bing:
                BingAccountActivity.startAction(getActivity(), 2);
                break;
            case R.id.img_noweb:
                setNoWebDay();
                break;
            case R.id.img_empty:
                //空按钮的时候 到首页的操作
                IndicatorHelper.indicator(1);
                break;
        }
    }


}
