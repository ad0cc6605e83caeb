/*
 * Drives a user's personal page inside NewMainActivity: a grid of feature cards, two horizontal
 * family lists, badges and a title bar that turns opaque on scroll, all filled from signed network
 * calls. Each request method stores a Retrofit call in the inherited call field and passes a tag
 * string to postData. handleResponse later dispatches on that same tag to a handle method that
 * updates views or opens screens, so a request's tag and its branch there must stay in step. Login
 * state from UserInfoInstance decides which requests run on resume, on reconnect and on login
 * change. The mmkv store keeps the isAC flag and the time the promo dialog was muted, and a cached
 * consultant bean drives the customer-service popup.
 */
package com.bz365.project.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzdialog.dialog.Dialog_Default;
import com.bz365.bzdialog.dialog.Dialog_XbbPrivacy;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bzdialog.popwindow.custom.Dialog_CustomPopWindow;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.claim.ClaimsapplicationActivity;
import com.bz365.project.activity.familly.AppFamillyDetailActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.operation.ConsultingServicesActivity;
import com.bz365.project.activity.operation.MessageListActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.setting.SettingActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.useful.ToDoPlanActivity;
import com.bz365.project.activity.userInfo.CommonlyInsuredActivity;
import com.bz365.project.activity.userInfo.InsuredInformationActivity;
import com.bz365.project.activity.userInfo.MyPlanActivity;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.adapter.MeGridViewAdapter;
import com.bz365.project.adapter.familly.FamillyMineGoodsAdapter;
import com.bz365.project.adapter.familly.FamillyMineHeadAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ExclusiveBean;
import com.bz365.project.api.GetExclusiveConsultantParser;
import com.bz365.project.api.MineParser;
import com.bz365.project.api.StringDataParser;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.MeCardBean;
import com.bz365.project.beans.MinePolicyParser;
import com.bz365.project.beans.MyPlanListParser;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;
import com.bz365.project.beans.message.UserDynamicInfoParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.ExclusivePopViewUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.MeGetCardListUtil;
import com.bz365.project.util.MeStartActUtil;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.UserBzChnnelUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.utils.CalenderManager;
import com.bz365.project.widgets.MyGridView;
import com.bz365.project.widgets.ScrollViewExtend;
import com.bz365.project.widgets.member.UserHeaderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Action 我的
 */

public class MineFragment extends BZBaseFragment implements Dialog_OnAdListClickListener {
    private Unbinder unbinder;
    /**
     * Card grid backed by meGridViewAdapter over mList; its click handling is set up in initviews.
     */
    @BindView(R.id.gv_card)
    MyGridView gvCard;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.uhv_header_View)
    UserHeaderView uhvHeaderView;
    /**
     * Shows totalIntegral from the dynamic-info response.
     */
    @BindView(R.id.tv_integral)
    TextView tvntegral;
    /**
     * Unread-message badge; values above 99 are shown with a trailing plus, and it is hidden for
     * zero or when logged out.
     */
    @BindView(R.id.msg_nRead_me)
    TextView msgNReadMe;
    /**
     * Root layout used as the anchor when the consultant popup is shown centered.
     */
    @BindView(R.id.rela_father)
    RelativeLayout rela_father;
    @BindView(R.id.rc_famillys)
    RecyclerView rcFamillys;
    @BindView(R.id.rc_play_goods)
    RecyclerView rcPlanGoods;
    /**
     * Family section; setFamillyData shows it only when both the member list and the plan list are
     * non-empty.
     */
    @BindView(R.id.ll_my_fimally)
    View llFimally;
    @BindView(R.id.plan)
    TextView plan;
    /**
     * Unread-policy dot; handleUnReadPolicy hides it whenever the missing-ID tip is shown.
     */
    @BindView(R.id.v_mine_circle)
    View mVMineCircle;
    /**
     * Tip shown only when the policy response reports isNoIdcardOrder as "Y".
     */
    @BindView(R.id.img_policy_noIdCardTip)
    ImageView mVMineNoIdCardTip;
    @BindView(R.id.sdv)
    SimpleDraweeView sdv;
    /**
     * Points row; visible unless the stored isAC value is exactly "1".
     */
    @BindView(R.id.rl_integral)
    View rlIntegral;
    @BindView(R.id.iv_bg)
    ImageView imgBg;
    /**
     * Scroll container whose offset drives the title bar alpha in initTopView.
     */
    @BindView(R.id.scroll)
    ScrollViewExtend scroll;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.rl_mine_integrat_task)
    View rlIntegratTask;
    @BindView(R.id.rl_mine_integrat_mall)
    View rlIntegratMall;
    /**
     * Host activity cast to NewMainActivity in initView; the fragment assumes it is hosted there,
     * and the cast throws ClassCastException otherwise.
     */
    private NewMainActivity mContext;
    private MeGridViewAdapter meGridViewAdapter;
    /**
     * Card list shared with meGridViewAdapter; handleUserDynamicInfo removes entries in place, and
     * setUI replaces it with a fresh full list when it is empty or the user is logged out.
     */
    private List<MeCardBean> mList = new ArrayList<>();
    /**
     * Consultant popup created in showPop2; the popup's close callback dismisses it.
     */
    private Dialog_CustomPopWindow mPopWindow;
    /**
     * Call-confirmation dialog, built on the first phone tap and reused on later taps.
     */
    private Dialog_Default dialogDefault;
    /**
     * Consultant data, kept only when the server reports status "1"; while null, the customer
     * entry does nothing.
     */
    private ExclusiveBean mGuWenBean;
    /**
     * WeChat API handle created once in initView and used to launch the mini program from
     * showPop2.
     */
    private IWXAPI mApi;
    /**
     * Mini program request passed to LauchWxUtils.loadWx and replaced by the value it returns, so
     * later launches reuse it.
     */
    private WXLaunchMiniProgram.Req mReq;
    private FamillyMineHeadAdapter famillyMineHeadAdapter;
    private FamillyMineGoodsAdapter famillyMineGoodsAdapter;
    /**
     * Ad dialog created in initView before any pop request is issued, so handlePop always finds
     * it.
     */
    private Dialog_AdListDialog adListDialog;
    /**
     * Last ad list shown, reported again by the close and don't-show-today callbacks.
     */
    private List<Dialog_AdListParser.DataBean> adData;


    @Override
    public int bindLayoutId() {
        return R.layout.app_fragment_mine;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    /**
     * Sets up bars, views and listeners, then starts the first requests. mContext and adListDialog
     * are assigned before initShowPop issues getPop, because the response handler needs both.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(mActivity, true);
        // All four channels are zero, so the status bar is fully transparent and the page
        // background shows behind it.
        BarUtils.setStatusBarColor(mActivity, android.graphics.Color.argb(0, 0, 0, 0));

        mContext = (NewMainActivity) getActivity();
        adListDialog = new Dialog_AdListDialog(mActivity, this);
        mTvTitle.setText(mContext.getResources().getString(R.string.tab4));
        initviews();
        initShowPop();

        // History sync is only meaningful for a logged-in user; loginStateChage repeats it after a
        // later login.
        if (UserInfoInstance.getInstance().isLogin()) {
            syncPkHistory();
        }
        // A missing key reads as "0", so the points row is shown until the server has stored "1".
        if (!"1".equals(mmkv.getString("isAC", "0"))) {
            rlIntegral.setVisibility(View.VISIBLE);
        } else {
            rlIntegral.setVisibility(View.GONE);
        }
        sdv.setImageResource(R.mipmap.bg_mine_customer);
        initTopView();
        // The handle is created once per fragment instance and kept for popup launches.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mActivity, "WECHAT_APP_ID", false);
        }
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    /**
     * setUI runs first so the card list is rebuilt before the coupon and dynamic-info responses
     * read or trim mList. The page view is reported only when this fragment is the tab the
     * activity currently shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUI();
        if (UserInfoInstance.getInstance().isLogin()) {
            getPolicy();
            getNewsCoupon();
            getUserDynamicInfo();
        }
        if (getUserVisibleHint() && Href.equals(mContext.getFragment().getClass().getSimpleName())) {
            getPageInfo(Href);
        }
    }

    /**
     * A lost connection does nothing; on reconnect the same logged-in refresh as onResume is
     * repeated.
     */
    @Override
    public void netConnected(boolean flag) {
        super.netConnected(flag);
        if (!flag) {
            return;
        }
        if (UserInfoInstance.getInstance().isLogin()) {
            getPolicy();
            getNewsCoupon();
            getUserDynamicInfo();
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * AdMine holds the time the user chose not to see the promo today. Zero means never muted; a
     * time from another day also triggers a fetch, for example muting yesterday lets today's fetch
     * run. The consultant is fetched only for a logged-in user.
     */
    private void initShowPop() {
        Long l = mmkv.getLong("AdMine", 0);
        if (l == 0 || !CalenderManager.getSameDay(l)) {
            getPop();
        }
        if (UserInfoInstance.getInstance().isLogin())
            getGuXiao();
    }

    private void initTopView() {

        scroll.setScrollViewListener(new ScrollViewExtend.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExtend scrollView, int x, int y, int oldx, int oldy) {
                // The divisor is half of the title height plus five. With a 95px title it is 50,
                // so y = 30 gives 0.6, truncated to section 0, while y = 50 gives section 1.
                int section = (int) (y / (0.5f * (rvTitle.getMeasuredHeight() + 5)));
                // section times 255 can only be 0, 255, a larger multiple or a negative value, so
                // after clamping the bar is either fully transparent or fully opaque.
                int alpha = section * 255;
                if (alpha > 255) {
                    alpha = 255;
                }
                // Overscroll can make y negative; beyond one section below zero the product turns
                // negative and is clamped to 0 here.
                if (alpha < 0) {
                    alpha = 0;
                }
                String result = Integer.toHexString(alpha);
                // Only alpha 0 yields a single hex digit, padded to "00" so the color string keeps
                // eight digits, alpha first.
                if (result.length() == 1) {
                    result = "0" + result;
                }
                String color = result + "ffffff";
                rvTitle.setBackgroundColor(Color.parseColor("#" + color));
            }
        });
    }

    private void getUserDynamicInfo() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Response lands in handleResponse under the same tag and goes to handleUserDynamicInfo.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserDynamicInfo(signParameter(builder));
        postData("userMember/getUserDynamicInfo");
    }

    private void getGuXiao() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Response goes to handleGuWen, which caches the consultant only when its status is "1".
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getExclusiveConsultant(signParameter(builder));
        postData("appHomePage/getExclusiveConsultantV2");
    }

    private void getPop() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // Sends type "4" as the only extra request parameter; the response is handled by
        // handlePop.
        map.put("type", "4");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPopActivityList(signParameter(builder));
        postData("appHomePage/getPopActivityList/v418");
    }

    private void initviews() {

        // Starts from the full card set; later responses remove or flag cards in this same list.
        mList = MeGetCardListUtil.getAllList();
        meGridViewAdapter = new MeGridViewAdapter(getActivity(), mList, new MeGridViewAdapter.gridClickListener() {
            @Override
            public void setClickItem(MeCardBean listPop) {
                // Cards without a name are ignored, because every branch below matches on the
                // name.
                if (null == listPop || TextUtils.isEmpty(listPop.name)) {
                    return;
                }

                // Logged-out users go to quick login for every card except "我的对比", which is opened
                // without an account.
                if (!UserInfoInstance.getInstance().isLogin() && !"我的对比".equals(listPop.name)) {
                    ((BZBaseActivity)getActivity()).goToQuickLoginActivity();
                } else {
                    if ("定制方案".equals(listPop.name)) {
                        GrowingIOUtils.publicClick("pcProgramme");
                        mActivity.postEventLogAction("dx_userInfo_plan", null);
                        // The tap only requests the plan list; handleMyPlanList decides between
                        // the plan screen and an invitation dialog.
                        getMyPlan();
                    } else if ("优惠券".equals(listPop.name)) {
                        GrowingIOUtils.publicClick("pcCoupon");
                        mActivity.postEventLogAction("dx_userInfo_coupon", null);
                        if (UserInfoInstance.getInstance().isLogin()) {
                            RedpacketActivity.startAction(mContext);
                        } else {
                            ((BZBaseActivity)getActivity()).goToQuickLoginActivity();
                        }
                    } else {
                        // Every other card is routed by MeStartActUtil using the clicked bean.
                        MeStartActUtil.starterAct(getActivity(), listPop);
                    }
                }
            }
        });
        gvCard.setAdapter(meGridViewAdapter);

        // Both family adapters start empty and are filled by setFamillyData from the dynamic-info
        // response.
        famillyMineHeadAdapter = new FamillyMineHeadAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcFamillys.setAdapter(famillyMineHeadAdapter);
        rcFamillys.setLayoutManager(linearLayoutManager);
        famillyMineHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberListBean memberListBean = (MemberListBean) adapter.getData().get(position);
                // The entry named "添加家人" opens InsuredInformationActivity to add a person; any
                // other entry opens that member's detail by insurantId.
                if ("添加家人".equals(memberListBean.name)) {
                    //添加家人
                    InsuredInformationActivity.startAction(mActivity, null, true);
                } else {
                    GrowingIOUtils.publicClick("familymember");
                    AppFamillyDetailActivity.start(mActivity, "", "", memberListBean.insurantId);
                }
            }
        });
        famillyMineGoodsAdapter = new FamillyMineGoodsAdapter(null);
        rcPlanGoods.setAdapter(famillyMineGoodsAdapter);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(mActivity);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcPlanGoods.setLayoutManager(linearLayoutManagers);

        famillyMineGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlanListBean planListBean = (PlanListBean) adapter.getData().get(position);
                // Plans without recommended goods are not clickable, because the detail screen
                // needs the template and goods ids.
                if (planListBean != null && planListBean.recommendGoods != null) {
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("insuranceId_var", planListBean.recommendGoods.goodsId), "personaltoinsurance");
                    GoodsAction.startGoodsDetailCode(planListBean.recommendGoods.templateId, planListBean.recommendGoods.goodsId, "mine_recommend", mActivity, planListBean.recommendGoods.memo);
                }
            }
        });
    }


    /**
     * Chooses what the consultant entry shows. A privacy value of "0" shows the consent sheet
     * first. Either answer replaces that value locally, "2" on refuse and "1" on agree, sends the
     * choice to the server and calls showPop2 again, which then skips the consent branch. Type "1"
     * opens the mini program; any other type shows the consultant popup.
     */
    private void showPop2() {
        //隐私策略
        if ("0".equals(mGuWenBean.xbbPrivacy)) {
            Dialog_XbbPrivacy bottomSheetDialog = new Dialog_XbbPrivacy(mActivity);
            bottomSheetDialog.setOnNotAgreeClickListener(new Dialog_XbbPrivacy.OnNotAgreeClickListener() {
                @Override
                public void onNotAgreeClickListener() {
                    mGuWenBean.xbbPrivacy = "2";
                    updateUserXbbPrivacy("0");
                    showPop2();
                }

                @Override
                public void onAgreeClickListener() {
                    mGuWenBean.xbbPrivacy = "1";
                    updateUserXbbPrivacy("1");
                    showPop2();
                }
            });

            bottomSheetDialog.show();
        } else if ("1".equals(mGuWenBean.type)) {

            // Opens the mini program page and keeps the returned request for reuse.
            mReq = LauchWxUtils.loadWx(mActivity, mApi, mReq, "WX_MINI_PROGRAM_ID", "page/wxcode/wxcode");

        } else {
            // Logs the consultant popup impression with the consultant id.
            GrowingIOUtils.gioTrack(GrowingIOUtils.agent("1", mGuWenBean.id), GrowingIOClickKey.personalAdviserShow);

            View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_self_xbb, null);
            ExclusivePopViewUtils.handleXbbPopView(pop, mActivity, mGuWenBean,
                    new ExclusivePopViewUtils.TelPhoneListener() {
                        @Override
                        public void telPhoneClick() {
                            // The first tap builds the dialog and wires its buttons; later taps
                            // reuse it, with a fresh tag from the current time each time it is
                            // shown.
                            if (dialogDefault == null) {
                                dialogDefault = Dialog_Default.newInstance("呼叫" + mGuWenBean.mobile,
                                        mActivity.getResources().getString(R.string.pickerview_cancel), "拨打", 17);
                                dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
                                dialogDefault.setOnClickListener(new Dialog_Default.OnClickListener() {
                                    @Override
                                    public void onLeftClickListener() {
                                        dialogDefault.dismiss();
                                    }

                                    @Override
                                    public void onRightClickListener() {
                                        dialogDefault.dismiss();
                                        //获取运行时拨号权限
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // From API 23 the phone permission is requested at
                                            // runtime, and the call starts only from the granted
                                            // callback.
                                            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, null, MineFragment.this, 2, new PermissionUitlsListener() {
                                                @Override
                                                public void onGranted() {
                                                    PhoneUtil.doCallPhone(mActivity, mGuWenBean.mobile);
                                                }
                                            });
                                        } else {
                                            // Below API 23 the permission is granted at install,
                                            // so the call starts at once.
                                            PhoneUtil.doCallPhone(mActivity, mGuWenBean.mobile);
                                        }
                                    }
                                });
                            } else {
                                dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
                            }
                        }

                        @Override
                        public void closePop() {
                            // Runs only after the popup exists, because mPopWindow is assigned
                            // below before any user can tap close.
                            mPopWindow.dissmiss();
                        }
                    });
            // Wrap-content popup with the background dimmed to 0.6 alpha, centered over the root
            // layout.
            mPopWindow = new Dialog_CustomPopWindow.PopupWindowBuilder(mContext).setView(pop).setAnimationStyle(R.style.popwin_anim_style)
                    .enableBackgroundDark(true).setBgDarkAlpha(0.6f).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) // 显示大小
                    .create().showAtLocation(rela_father, Gravity.CENTER, 0, 0);//弹出位置;
        }
    }

    private void updateUserXbbPrivacy(String xbbPrivacy) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // The server receives "0" or "1", while a refusal is cached locally as "2" so the consent
        // sheet is not shown again.
        map.put("xbbPrivacy", xbbPrivacy);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateUserXbbPrivacy(signParameter(builder));
        // No branch in handleResponse matches this tag, so the response is not acted on here.
        postData("userApi/updateUserXbbPrivacy");
    }

    private void getMyPlan() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // Asks for the first page of ten plans; handleMyPlanList only checks whether the list is
        // empty.
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getParameter(signParameter(builder));
        postData("ask/myCustomList");
    }

    /**
     * @unread
     */
    private void getPolicy() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Response drives the missing-ID tip and the unread-policy dot through handleUnReadPolicy.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetUnReadPolicySign.class).getParameter(signParameter(builder));
        postData("userApi/getUnReadPolicySign_352");
    }

    /**
     * @校验用户优惠券有无
     */
    private void getNewsCoupon() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Response toggles the coupon card's marker through handlenUserCouponNotRead.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.UserCouponNotRead.class).getParameter(signParameter(builder));
        postData("coupon/userCouponNotRead");
    }

    /**
     * @同步PK记录
     */
    private void syncPkHistory() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // No branch in handleResponse matches this tag, so the result is not used by this
        // fragment.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).syncPkHistory(signParameter(builder));
        postData("userApi/syncPkHistory", null, false);
    }

    private void getMicroIllnessStatus() {
        // Called only from adClick; the response chooses which screen opens.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessStatus(signParameter(new BaseApiBuilder()));
        postData("appOrder/getMicroIllnessStatus");
    }

    private void getIsACByUserId() {
        // Called after login; the response stores isAC and updates the points row.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getIsACByUserId(signParameter(new BaseApiBuilder()));
        postData("userApi/getIsACByUserId");
    }

    /**
     * Routes each response by the tag given to postData. Most branches compare the tag exactly,
     * while the pop and consultant branches use endsWith. Tags with no branch, such as the history
     * sync and privacy update, fall through with no effect here.
     */
    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        super.handleResponse(this.call, response, tag, object);
        if (tag.equals("ask/myCustomList")) {
            MyPlanListParser meSDialog = (MyPlanListParser) response.body();
            handleMyPlanList(meSDialog);
        } else if (tag.equals("userApi/getUnReadPolicySign_352")) {
            // 保单提示
            MinePolicyParser policyBean = (MinePolicyParser) response.body();
            handleUnReadPolicy(policyBean);
        } else if (tag.equals("coupon/userCouponNotRead")) {
            MineParser couponBean = (MineParser) response.body();
            handlenUserCouponNotRead(couponBean);
        } else if (tag.endsWith("appHomePage/getPopActivityList/v418")) {
            handlePop(response);
        } else if (tag.endsWith("appHomePage/getExclusiveConsultantV2")) {
            GetExclusiveConsultantParser consultantParser = (GetExclusiveConsultantParser) response.body();
            handleGuWen(consultantParser);
        } else if (tag.equals("appOrder/getMicroIllnessStatus")) {
            handleMicroillnessStatus(response);
        } else if (tag.equals("userMember/getUserDynamicInfo")) {
            UserDynamicInfoParser userDynamicInfoParser = (UserDynamicInfoParser) response.body();
            handleUserDynamicInfo(userDynamicInfoParser);
        } else if (tag.equals("userApi/getIsACByUserId")) {
            StringDataParser dataParser = (StringDataParser) response.body();
            if (dataParser.isSuccessful()) {
                // The value is persisted so initView can apply it on the next launch before any
                // request returns.
                mmkv.encode("isAC", dataParser.data);
                setUI();
                if (!"1".equals(dataParser.data)) {
                    rlIntegral.setVisibility(View.VISIBLE);
                } else {
                    rlIntegral.setVisibility(View.GONE);
                }
            }

        }
    }

    private void handleUserDynamicInfo(UserDynamicInfoParser userDynamicInfoParser) {
        // A failed response leaves every view as it was.
        if (!userDynamicInfoParser.isSuccessful()) {
            return;
        }

        int unread = userDynamicInfoParser.data.unread;
        if (unread > 0) {
            msgNReadMe.setVisibility(View.VISIBLE);
            // Counts above 99 get a plus, so 120 shows "120+", while 5 shows "5"; the activity's
            // tab badge gets the same text.
            if (unread > 99) {
                msgNReadMe.setText(unread + "+");
                ((NewMainActivity) mActivity).setMsgNocountText(unread + "+");
            } else {
                msgNReadMe.setText(String.valueOf(unread));
                ((NewMainActivity) mActivity).setMsgNocountText(String.valueOf(unread));
            }
        } else {
            ((NewMainActivity) mActivity).setMsgNocountText(String.valueOf(unread));
            // At zero the local badge hides, but the activity still receives "0".
            msgNReadMe.setVisibility(View.GONE);
        }

        tvntegral.setText(userDynamicInfoParser.data.totalIntegral + "");
        setFamillyData(userDynamicInfoParser);

        // The listener is replaced on each response and only logs events for the real-name and
        // sign-in taps.
        uhvHeaderView.setListener(new UserHeaderView.HeaderViewOnClickListener() {
            @Override
            public void toRealName() {
                mActivity.postEventLogAction("dx_userInfo_realName", null);
            }

            @Override
            public void toSingIn() {
                mActivity.postEventLogAction("dx_userInfo_sign", null);
            }
        });
        uhvHeaderView.initSignIn(userDynamicInfoParser.data.isSign, userDynamicInfoParser.data.currentAddIntegral);
        //隐藏优惠券
        if (userDynamicInfoParser.data.hasCoupon == 0) {
            // hasCoupon of 0 removes the coupon card from mList in place and pushes the shorter
            // list to the adapter.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if ("优惠券".equals(mList.get(i).name)) {
                        mList.remove(i);
                    }
                }
                meGridViewAdapter.setDataChange(mList);
            }
        }

        //隐藏钱包
        if (userDynamicInfoParser.data.hasWallet != 1) {
            // Any hasWallet other than 1 removes the wallet card the same way.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if ("钱包".equals(mList.get(i).name)) {
                        mList.remove(i);
                    }
                }
                meGridViewAdapter.setDataChange(mList);
            }
        }
    }

    private void setFamillyData(UserDynamicInfoParser userDynamicInfoParser) {
        // No family plan hides the section entirely.
        if (userDynamicInfoParser.data.familyPlan == null) {
            llFimally.setVisibility(View.GONE);
        } else {
            try {
                List<MemberListBean> memberListBeans = userDynamicInfoParser.data.familyPlan.memberList;
                List<PlanListBean> planListBeans = userDynamicInfoParser.data.familyPlan.planList;
                // Members or plans missing or empty also hide the section.
                if (memberListBeans == null || memberListBeans.size() <= 0 || planListBeans == null || planListBeans.size() <= 0) {
                    llFimally.setVisibility(View.GONE);
                } else {
                    llFimally.setVisibility(View.VISIBLE);
                    famillyMineHeadAdapter.setNewData(memberListBeans);

                    if (planListBeans != null && planListBeans.size() > 0) {
                        plan.setVisibility(View.VISIBLE);
                        rcPlanGoods.setVisibility(View.VISIBLE);
                        // A single plan is flagged with isOne = 1 before the list reaches the
                        // goods adapter.
                        if (planListBeans.size() == 1) {
                            planListBeans.get(0).isOne = 1;
                        }
                        famillyMineGoodsAdapter.setNewData(planListBeans);
                    } else {
                        plan.setVisibility(View.GONE);
                        rcPlanGoods.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Exceptions from the response data are printed and swallowed, leaving the section
                // as it was before the failing step.
                e.printStackTrace();
            }
        }

    }

    private void handleMicroillnessStatus(Response response) {
        // Failure or missing data does nothing. statusX 0 opens StrichenDetailsActivity; any other
        // value opens PaymentInsuranceActivity.
        DataStatusBean baseParser = (DataStatusBean) response.body();
        if (baseParser.isSuccessful() && baseParser.data != null) {
            if (baseParser.data.statusX == 0) {
                startActivity(StrichenDetailsActivity.class, null);
            } else {
                PaymentInsuranceActivity.start(mActivity);
            }
        }
    }

    private void handleGuWen(GetExclusiveConsultantParser consultantParser) {
        // Missing data, or any status other than "1", keeps the previously cached bean, which may
        // still be null.
        if (consultantParser == null || consultantParser.data == null) {
            return;
        }
        if ("1".equals(consultantParser.data.status)) {
            mGuWenBean = consultantParser.data;
        }
    }

    private void handlePop(Response response) {
        Dialog_AdListParser popBean = (Dialog_AdListParser) response.body();
        // The dialog is skipped when this tab is not the one shown, the request fails or the
        // server returns no ads. adData keeps the last list shown, for the close and
        // don't-show-today callbacks.
        boolean isShow = getUserVisibleHint() && Href.equals(mContext.getFragment().getClass().getSimpleName());
        // Only the visible tab with a non-empty ad list shows the dialog.
        if (!isShow || !popBean.isSuccessful() || popBean.data == null || popBean.data.size() <= 0) {
            return;
        }
        //实现一个弹出框
        adData = popBean.data;

        adListDialog.setAdList(adData);
        adListDialog.show();

        // After showing, the dialog window is widened to the display width; the other window
        // attributes keep their values.
        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = adListDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        adListDialog.getWindow().setAttributes(p);
        // Logs the popup display for this page with the current user id.
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.personal, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupDisplay);
    }


    private void handlenUserCouponNotRead(MineParser couponBean) {
        // A failed response leaves the card flags unchanged.
        if (!couponBean.isSuccessful())
            return;

        String data = couponBean.data;

        if (mList == null)
            return;

        // Only the first card named "优惠券" is updated. "Y" and "N" match in any case, and any other
        // value leaves its flag untouched.
        for (int i = 0; i < mList.size(); i++) {
            MeCardBean listPop = mList.get(i);
            if ("优惠券".equals(listPop.name)) {
                if ("Y".equalsIgnoreCase(data)) {
                    listPop.showHide = true;
                } else if ("N".equalsIgnoreCase(data)) {
                    listPop.showHide = false;
                }
                break;
            }
        }

        // Refreshed even when no coupon card was found.
        meGridViewAdapter.notifyDataSetChanged();
    }

    private void handleUnReadPolicy(MinePolicyParser policyBean) {
        // The missing-ID tip wins: "Y" there shows the tip and hides the dot. Otherwise the dot
        // shows only when isHaveUnReadPolicy is "Y", so N/Y shows the dot and N/N shows neither.
        if (!policyBean.isSuccessful()) return;
        String isNoIdcardOrder = policyBean.data.isNoIdcardOrder;
        String isHaveUnReadPolicy = policyBean.data.isHaveUnReadPolicy;
        mVMineNoIdCardTip.setVisibility(isNoIdcardOrder.equals("Y") ? View.VISIBLE : View.GONE);
        mVMineCircle.setVisibility(isNoIdcardOrder.equals("Y") ? View.GONE : isHaveUnReadPolicy.equals("Y") ? View.VISIBLE : View.GONE);
    }

    /**
     * @重置
     */
    private void resetCircleState() {
        // Hides the policy tip, policy dot and message badge; setUI calls it when no user is
        // logged in.
        mVMineCircle.setVisibility(View.GONE);
        mVMineNoIdCardTip.setVisibility(View.GONE);
        msgNReadMe.setVisibility(View.GONE);
    }

    private void handleMyPlanList(MyPlanListParser meSDialog) {
        if (!meSDialog.isSuccessful()) return;
        if (meSDialog.data.list.size() > 0) {
            startActivity(MyPlanActivity.class, null);
        } else {
            new Dialog_BaseAlertDialogBuilder(mContext).setMessage("您还未定制过投保方案，精算师团队为您定制有针对性的方案，您不需要研究关于保险的一切繁琐知识").setPositiveButton("去定制", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mContext.showProgress();
                    startActivity(ToDoPlanActivity.class, null);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * @恢复UI
     */

    private void setUI() {
        // With user info present, the card list is rebuilt only if empty. A logged-out state
        // always rebuilds the full list and clears all badges, undoing removals made for the
        // previous user.
        if (UserInfoInstance.getInstance().getUserInfo() != null) {
            if (mList == null || mList.size() == 0) {
                mList.clear();
                mList = MeGetCardListUtil.getAllList();
                meGridViewAdapter.setDataChange(mList);
            }
        }
        if (!UserInfoInstance.getInstance().isLogin()) {
            mList.clear();
            mList = MeGetCardListUtil.getAllList();
            meGridViewAdapter.setDataChange(mList);
            resetCircleState();
        }
    }


    /**
     * Each case logs analytics and then opens its screen. Within this method only the claim entry
     * checks login itself. The customer entry acts only when getIsShowPop allows it.
     */
    @OnClick({R.id.relay_msg, R.id.relay_policy, R.id.relay_quickclaim, R.id.relay_vourch, R.id.ll_txt_feed_back,
            R.id.ll_txt_service, R.id.ll_txt_setting, R.id.tv_look_more_familly, R.id.rl_customer, R.id.rl_mine_integrat_task, R.id.rl_mine_integrat_mall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relay_msg:
                GrowingIOUtils.publicClick("pcNews");
                mActivity.postEventLogAction("dx_userInfo_message", null);
                startActivity(MessageListActivity.class, null);
                break;
            case R.id.relay_policy:
                GrowingIOUtils.publicClick("pcPolicy");
                mActivity.postEventLogAction("dx_userInfo_policy", null);
                MyInsurancePolicyActivity.startAction(mContext);
                break;
            case R.id.relay_quickclaim:
                GrowingIOUtils.publicClick("pcClaim");
                mActivity.postEventLogAction("dx_userInfo_claim", null);
                // Logged-out users are sent to quick login instead of the claim screen.
                if (UserInfoInstance.getInstance().isLogin())
                    startActivity(ClaimsapplicationActivity.class, null);
                else {
                    ((BZBaseActivity)getActivity()).goToQuickLoginActivity();
                }
                break;
            case R.id.relay_vourch:
                GrowingIOUtils.publicClick("pcFamily");
                mActivity.postEventLogAction("dx_userInfo_family", null);
                CommonlyInsuredActivity.startAction(mActivity);
                break;
            case R.id.ll_txt_feed_back:
                GrowingIOUtils.publicClick("pcFeedback");
                mActivity.postEventLogAction("dx_userInfo_feedback", null);
                ConsultingServicesActivity.startAction(mActivity, null);
                break;
            case R.id.ll_txt_service:
                GrowingIOUtils.publicClick("pcService");
                mActivity.postEventLogAction("dx_userInfo_consult", null);
                // Reports the service page view before opening it in WebActivity.
                mActivity.getPageInfoWithParameter("客服页面", "163", null);
                // Both format arguments are empty strings, so the page opens without goods or
                // channel values.
                WebActivity.startAction(mContext, "", String.format("https://m.insurer.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", "", ""), "");
                break;
            case R.id.ll_txt_setting:
                GrowingIOUtils.publicClick("pcSetup");
                mActivity.postEventLogAction("dx_userInfo_setting", null);
                mContext.startActivity(SettingActivity.class);
                break;
            case R.id.tv_look_more_familly:
                GrowingIOUtils.publicClick("familyplan");
                // Opens the family detail with empty ids, unlike a member tap, which passes an
                // insurantId.
                AppFamillyDetailActivity.start(mActivity, "", "", "");
                break;
            case R.id.rl_customer:
                // Without a cached consultant of status "1", or when this tab is not shown, the
                // tap is ignored.
                if (getIsShowPop()) {
                    mActivity.postEventLogAction("dx_userInfo_consultant", null);
                    showPop2();
                    GrowingIOUtils.publicClick("pcAdviser");
                }
                break;

            case R.id.rl_mine_integrat_task:
                GrowingIOUtils.publicClick("pcTask");
                mActivity.postEventLogAction("dx_userInfo_pointTask", null);
                IntegralTaskActivity.start(mActivity);
                break;

            case R.id.rl_mine_integrat_mall:
                GrowingIOUtils.publicClick("pcShop");
                mActivity.postEventLogAction("dx_userInfo_pointShop", null);
                // Opens the points mall in WebActivity with its page title.
                WebActivity.startAction(mActivity, "积分商城", "https://m.insurer.example/#/IntegralMall", "");
                break;
        }
    }


    /**
     * On every login change the card list and badges are reset and EventMessage 34 is posted.
     * After a login the pop, consultant, history sync and isAC requests also run.
     */
    @Override
    public void loginStateChage(boolean flag) {
        super.loginStateChage(flag);
        setUI();
        EventBus.getDefault().post(new EventMessage(34));
        if (flag) {
            initShowPop();
            syncPkHistory();
            getIsACByUserId();
        }
    }

    /**
     * Stores the current time under AdMine, so initShowPop skips the ad fetch for the rest of that
     * day.
     */
    @Override
    public void tipsTodayClick() {
        mmkv.encode("AdMine", Calendar.getInstance().getTimeInMillis());
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.personal, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOffNever);
        // Reports the mute action together with the list that was shown.
        mActivity.getPageInfoWithParameter("弹屏不在提示", "10044", UserBzChnnelUtils.getUBCString(adData));
    }

    /**
     * A target containing "#/Introduce" triggers the status request, and its response picks the
     * screen. Any other non-empty target opens in WebActivity. The dialog is dismissed and the
     * click logged with the title and index either way.
     */
    @Override
    public void adClick(Dialog_AdListParser.DataBean data, int index) {
        String targetUrl = data.targetUrl;//跳转URL
        String title = data.title;//H5跳转标题
        String shareKey = data.shareKey;

        if (targetUrl != null && targetUrl.contains("#/Introduce")) {
            getMicroIllnessStatus();
        } else {
            if (!StringUtil.isEmpty(targetUrl)) {
                WebActivity.startAction(mActivity, title, targetUrl, shareKey);
            }
        }
        adListDialog.dismiss();
        getPageInfoWithParameter2(title, "10045", "title=" + title + "&" + "targetUrl=" + targetUrl);
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.personal, "", UserInfoInstance.getInstance().getUserId(), title, index), GrowingIOClickKey.Popup);
    }

    @Override
    public void cancelClick() {
        // Logs the close and reports the ad list that was shown.
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.personal, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOff);
        mActivity.getPageInfoWithParameter("弹屏关闭", "10043", UserBzChnnelUtils.getUBCString(adData));
    }

    /**
     * True only when this tab is the one shown and the cached consultant has status "1".
     */
    private boolean getIsShowPop() {
        boolean mIsVisibility = getUserVisibleHint() && Href.equals(mContext.getFragment().getClass().getSimpleName());
        return mGuWenBean != null && mIsVisibility && "1".equals(mGuWenBean.status);
    }

    @Override
    public void onEvent(EventMessage we) {
        super.onEvent(we);
        // Message type 76 carries a String that replaces the cached privacy value, ignored before
        // a consultant is cached. Type 115 refreshes the header image.
        if (we.getMessageType() == 76) {
            if (we.getmObject() != null && mGuWenBean != null) {
                mGuWenBean.xbbPrivacy = (String) we.getmObject();
            }
        } else if (we.getMessageType() == 115) {
            uhvHeaderView.updateHeadImg();
        }
    }

}
