/*
 * Builds the home screen. When the view is created it requests the password-prompt flag, the home
 * page layout, the message summary and the module config. It renders the layout as an ordered list
 * of typed sections in a RecyclerView through HomeAdapter. Every network reply comes back through
 * handleResponse, which dispatches on the request path, and the layout can be cached on disk and
 * replayed before the network answers when the stored cache scheme allows it. Startup popups run
 * as a chain of MyHandler messages: the ad list dialog (5000), then the optional web animation
 * (6000), then the change-password dialog (606) when the animation is skipped. EventBus messages,
 * network recovery and visibility changes trigger new requests.
 */
package com.bz365.project.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.AppShareListBean;
import com.bz365.bzcommon.bean.CacheSchemeParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bzdialog.dialog.Dialog_Default;
import com.bz365.bzdialog.dialog.Dialog_XbbPrivacy;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bzdialog.popwindow.custom.Dialog_CustomPopWindow;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.operation.MessageListActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.search.SearchGoodsActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.userInfo.NewChangePasswordActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.adapter.HomeAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AppHomePageMessageFriendParser;
import com.bz365.project.api.CPSParser;
import com.bz365.project.api.ExclusiveBean;
import com.bz365.project.api.GetPassWordPopFlagParser;
import com.bz365.project.api.GetUpdateInfoParser;
import com.bz365.project.api.HomeModuleConfParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.home.AppHomePageV33Parser;
import com.bz365.project.api.home.GuideBuyBean;
import com.bz365.project.api.home.PullDownBean;
import com.bz365.project.api.home.ScrollBean;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.ExclusivePopViewUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.UserBzChnnelUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.utils.CalenderManager;
import com.bz365.project.widgets.AnimWebView;
import com.bz365.project.widgets.dialog.DialogCustomerNotice;
import com.bz365.project.widgets.dialog.Dialog_CPSGoodsDetail;
import com.bz365.project.widgets.dialog.Dialog_QiXinGoodsDetail;
import com.bz365.project.widgets.pullview.BZRefreshHeader;
import com.bz365.project.widgets.pullview.BZRefreshLayout;
import com.bz365.project.widgets.textbannerlibrary.TextBannerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the ad dialog's listener (adClick, cancelClick, tipsTodayClick), each of which
 * advances the popup chain with message 6000. It also implements HomeAdapter's item listener, so
 * taps inside list sections call back into this class.
 */
public class HomeFragment extends BZBaseFragment implements Dialog_OnAdListClickListener, HomeAdapter.OnMultiItemClickListener {
    @BindView(R.id.iv_bg)
    ImageView imgBg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.toolbar_right_text1)
    ImageView toolbarRightText1;
    @BindView(R.id.tv_msg_no_read_count)
    TextView tvMsgNoReadCount;
    @BindView(R.id.rel_top_title)
    RelativeLayout relTopTitle;

    /**
     * vt and vtRc are two copies of the search banner and each has its own toolbar views. Both get
     * the same search keys from handleNewIndex, and each starts animating at most once per visible
     * period, gated by isSearchAnim and isSearchAnimRc.
     */
    @BindView(R.id.vt)
    TextBannerView vt;
    @BindView(R.id.searchlayout)
    View searchlayout;
    @BindView(R.id.anim_webview)
    AnimWebView mWebview;
    @BindView(R.id.rotate_header_web_view_frame)
    BZRefreshLayout rotateHeader;
    @BindView(R.id.rc_home)
    RecyclerView rcHome;
    @BindView(R.id.searchlayout_rc)
    LinearLayout searchlayoutRc;
    @BindView(R.id.vt_rc)
    TextBannerView vtRc;
    @BindView(R.id.title_rc)
    TextView titleRc;
    @BindView(R.id.toolbar_right_text1_rc)
    ImageView toolbarRightText1Rc;
    @BindView(R.id.tv_msg_no_read_count_rc)
    TextView tvMsgNoReadCountRc;
    @BindView(R.id.rel_top_title_rc)
    RelativeLayout relTopTitleRc;
    /**
     * Made visible by onResponse502 only when no cached home page exists. handleResponse hides it
     * again as soon as any response arrives.
     */
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.view502)
    ImageView view502;
    @BindView(R.id.guideline)
    Guideline guideline;
    private NewMainActivity mMainActivity;
    /**
     * Shown from initView until a successful home page parse hides it in handleAppHomePageParser,
     * so a failed or unsuccessful response leaves it on screen.
     */
    @BindView(R.id.iv_skeleton_screen_home)
    ImageView ivSkeletonScreenHome;
    /**
     * Gates the ad popup in handlePop. initDialogs sets it to true unless the update info reports
     * a version newer than 5.3.5.
     */
    private boolean isShowPop = false;
    /**
     * 头部刷新
     */
    private PullDownBean mPullDown;
    private MyHandler handler;
    private Dialog_Communal mDialog;
    /**
     * mHome3002 holds the animation page URL chosen by handleHomeModule and stays empty when none
     * should load. mHome3004 decides in loadMyWebView whether that URL is saved or only marked as
     * shown.
     */
    private String mHome3004 = "2", mHome3002 = "";

    private boolean isGotoLotteryActivity = false;//标志：true-即将跳转到抽奖,false-不会跳转

    private Dialog_AdListDialog adListDialog;
    /**
     * Set to false by onNetFail so that netConnected can detect the next transition back to
     * connected and reload only once per reconnect.
     */
    private boolean isConneted = true;
    /**
     * HomeAdapter is constructed with this same list instance, so it must be cleared and refilled
     * in place, never reassigned, or the adapter would keep showing the old list.
     */
    private List<AppHomePageV33Parser.DataBeanX> mHomeDataList = new ArrayList<>();
    private HomeAdapter homeAdapter;
    private String msgNoReadStr = "";//消息未读

    /**
     * Set from the getPasswordPopFlag response and forced to "0" by event 66. Message 606 shows
     * the password dialog only when the flag equals "1".
     */
    private String popFlag;
    private boolean isSearchAnim = false;
    private boolean isSearchAnimRc = false;
    /**
     * Search keys currently shown in vt. onViewClicked uses this list to choose the prefilled
     * search term.
     */
    private List<String> searchList = new ArrayList<>();
    private List<String> searchListRc = new ArrayList<>();
    private WXLaunchMiniProgram.Req mReq;
    private IWXAPI mApi;
    /**
     * Ad entries from the last successful pop response. They are passed to the ad dialog and
     * attached to analytics when the dialog is closed or muted.
     */
    private List<Dialog_AdListParser.DataBean> AdList;
    private Vibrator mVibrator;
    /**
     * Latest message summary. gotoFreeGoods reads it later, so it is null until the first
     * successful handleNewIndex.
     */
    private AppHomePageMessageFriendParser.DataBean mMsgDataBean;
    private Dialog_QiXinGoodsDetail dialog_qixinGoodsDetail;
    private Dialog_CPSGoodsDetail dialog_cpsGoodsDetail;
    /**
     * Remembered by showExclusivePop so that onRequestPermissionsResult can still reach the
     * adviser's phone number after the permission prompt returns.
     */
    private ExclusiveBean exclusiveData;
    private Dialog_CustomPopWindow mPopWindow;
    private Dialog_Default dialogDefault;
    /**
     * Parsed from the stored JSON in initCache. It decides both whether the cached page is
     * replayed at startup and whether new responses are written to the cache.
     */
    private CacheSchemeParser mAppCacheScheme;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a NewMainActivity or this cast throws. Many methods rely on it
        // to find the current fragment and the update info.
        mMainActivity = (NewMainActivity) context;
    }


    @Override
    public int bindLayoutId() {
        return R.layout.module_frag_home;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void loginStateChage(boolean isLoading) {
    }

    @Override
    public void initValues(Bundle arguments) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The skeleton stays until handleAppHomePageParser hides it after a successful parse,
        // whether that parse came from the cache or from the network.
        ivSkeletonScreenHome.setVisibility(View.VISIBLE);
        // inits must run before initCache, because getCache may call handleAppHomePageParser,
        // which needs homeAdapter and rcHome already set up. initRefresh comes after, and
        // handleAppHomePageParser does not depend on it.
        initTopView();
        inits();
        initCache();
        initRefresh();
        initDialogs();
        // 查询是否要弹出修改密码提示
        getPasswordPopFlag();
        //首页数据
        appHomePageV362();
        //消息
        getNewIndex();
        getHomeModule();

        // The dialog is only built here. It is shown later by message 606 when popFlag is "1".
        initPsdDialog();
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToBottom = R.id.rel_top_title;
        params.width = ScreenUtils.getScreenWidth(mActivity);
        // Height keeps a 960:2940 aspect ratio of the screen width using integer math. For
        // example, a width of 1080 gives 1080*2940/960 = 3307 px, with the fraction dropped.
        params.height = ScreenUtils.getScreenWidth(mActivity) * 2940 / 960
        ;
        // Positions the skeleton 77dp below the top of its anchor, the rel_top_title view.
        params.topMargin = ScreenUtils.dp2px(mActivity, 77);
        ivSkeletonScreenHome.setLayoutParams(params);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the fragment is visible and Href matches the simple class name of
        // the fragment the main activity reports as current, so resuming behind another tab sends
        // no request.
        if (getUserVisibleHint() && Href.equals(mMainActivity.getFragment().getClass().getSimpleName())) {
            mActivity.getPageInfo(Href);
            getNewIndex();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing both flags lets the next handleNewIndex restart the search banners with fresh
        // keys after the tab is shown again.
        if (!hidden) {
            mActivity.getPageInfo(Href);
            isSearchAnim = false;
            isSearchAnimRc = false;
            //消息
            getNewIndex();
        } else {
            // Setting both flags makes any pending delayed runnable from initDefautSerchText skip
            // its start, and the animators are stopped right away.
            isSearchAnim = true;
            isSearchAnimRc = true;
            vt.stopViewAnimator();
            vtRc.stopViewAnimator();
        }
        LogUtils.e("isSearchAnim==" + isSearchAnim);
    }

    @Override
    public void onNetFail(String path) {
        super.onNetFail(path);
        // Marks the connection as lost. The next netConnected(true) then differs from this value
        // and triggers a reload, and an active pull-to-refresh is ended so the header does not
        // spin forever.
        isConneted = false;
        if (rotateHeader != null && rotateHeader.isRefreshing()) {
            rotateHeader.refreshComplete();
        }
    }

    @Override
    public void netConnected(boolean connected) {
        super.netConnected(connected);
        // Acts only on a change from disconnected to connected. Repeated true callbacks see
        // isConneted already true and do nothing.
        if (connected && connected != isConneted) {
            LogUtils.e("首页请求了");
            isConneted = true;
            // Reloads only when this fragment is the current visible tab. Otherwise isConneted is
            // still reset to true, and the reload waits for onResume or onHiddenChanged.
            if (Href.equals(mMainActivity.getFragment().getClass().getSimpleName()) && isVisible()) {
                mActivity.getPageInfo(Href);
                appHomePageV362();
                //消息
                getNewIndex();
                getHomeModule();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    @Override
    public void onResponse502() {
        super.onResponse502();

        // Reads the same cache key that handleResponse writes. The error group is shown only when
        // there is no cached page to display instead.
        AppHomePageV33Parser parser = (AppHomePageV33Parser) ACacheUtil.get(BZApplication.getInstance().getBaseContext()).getAsObject("HOME_FRAGMENT_RESPONSE_366");
        if (parser == null && group != null) {
            group.setVisibility(View.VISIBLE);
        }
    }

    private void initTopView() {
        // Toggles the toolbar by scroll offset: at scrollY 0 or 1 the status bar is made fully
        // transparent and the title bar hidden, and any larger offset shows the title bar and
        // switches the navigation bar to light mode.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = imgBg.getMeasuredHeight();
                if (scrollY <= 1) {
                    BarUtils.setNavBarLightMode(mMainActivity, false);
                    BarUtils.setStatusBarColor(mMainActivity, Color.argb(0, 0, 0, 0));
                    relTopTitle.setVisibility(View.GONE);
                } else {

                    relTopTitle.setVisibility(View.VISIBLE);
                    BarUtils.setNavBarLightMode(mMainActivity, true);
                }
            }
        });
    }


    private void initDialogs() {

        GetUpdateInfoParser upDateParser = mMainActivity.getUPDateParser();
        // Defaults to allowing popups. Only an update record whose version compares above 5.3.5
        // turns them off below.
        isShowPop = true;
        if (upDateParser != null && upDateParser.data != null) {
            // Each dot-separated part is compared as a number, so both "5.4.0" and "5.10.0"
            // count as newer than "5.3.5". When it counts as newer, startup popups are suppressed.
            if (compareVersion(upDateParser.data.version, "5.3.5") > 0) {
                isShowPop = false;
            }
        }
        adListDialog = new Dialog_AdListDialog(mActivity, this);

    }

    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Non-digit characters are stripped from each part, so "5b" counts as 5, and a part
            // with no digits counts as 0.
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            // A missing or empty part counts as 0, so "5.3" and "5.3.0" compare equal.
            int diff = (p.isEmpty() ? 0 : Integer.parseInt(p)) - (q.isEmpty() ? 0 : Integer.parseInt(q));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * Reuses an existing dialog instance but rebuilds its texts and buttons on every call. The
     * right button opens the change-password screen before dismissing.
     */
    private void initPsdDialog() {
        if (mDialog == null) {
            mDialog = new Dialog_Communal(mActivity);
        }

        mDialog.setTitle("温馨提示");
        mDialog.setContentColor(getActivity().getResources().getColor(R.color.color_666666));
        mDialog.setContent("由于您长时间内未修改密码，为了您的账户安全，请您及时修改密码！");
        mDialog.setText2Color(getActivity().getResources().getColor(R.color.color_e62f17));
        mDialog.setText1ClickListener("取消", new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setText2ClickListener("修改密码", new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mDialog != null) {
                    NewChangePasswordActivity.startAction(mActivity);
                    mDialog.dismiss();

                }
            }
        });
    }

    private void initCache() {
        try {
            // The cache scheme is stored as JSON under a fixed key. An empty value leaves
            // mAppCacheScheme null, which turns off both the replay and the caching.
            String appCacheScheme = mmkv.decodeString("appCacheScheme_5.3");
            if (!TextUtils.isEmpty(appCacheScheme)) {
                mAppCacheScheme = new Gson().fromJson(appCacheScheme, CacheSchemeParser.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Cached layout is shown only when the scheme response succeeded and its homePage equals
        // "0", the same condition handleResponse uses to write the cache.
        if (mAppCacheScheme != null && mAppCacheScheme.isSuccessful() && mAppCacheScheme.data != null && "0".equals(mAppCacheScheme.data.homePage)) {
            getCache();
        }

    }


    private void inits() {
        mVibrator = (Vibrator) getActivity().getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        if (handler == null) {
            // The handler is created once and keeps only a weak reference to this fragment.
            // Recreating the view reuses it.
            handler = new MyHandler(this);
        }

        if (homeAdapter == null) {
            // The adapter is created once with mHomeDataList. Later views reattach the same
            // adapter below.
            homeAdapter = new HomeAdapter(mHomeDataList, this, mMainActivity);
        }

        rcHome.setLayoutManager(new LinearLayoutManager(mMainActivity));

        rcHome.setAdapter(homeAdapter);

        if (mApi == null) {
            // The WeChat API object is created once and reused by both mini-program launches,
            // onGotoPolicyYun and the adviser branch of showExclusivePop.
            mApi = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER", false);
        }
    }

    private void getCache() {
        // Replays the last stored home page response through the normal parse path, so the list
        // renders before the network reply arrives. Nothing happens when no entry exists.
        AppHomePageV33Parser parser = (AppHomePageV33Parser) ACacheUtil.get(BZApplication.getInstance().getBaseContext()).getAsObject("HOME_FRAGMENT_RESPONSE_366");
        if (parser != null) {
            handleAppHomePageParser(parser);
        }

    }

    private void initRefresh() {
        rotateHeader.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshActive(PtrFrameLayout frame) {
                // Once the header passes its trigger point with pull-down data present, the
                // configured page opens in WebActivity, in addition to the reload in
                // onRefreshBegin.
                if (mPullDown != null) {
                    WebActivity.startAction(HomeFragment.this.getActivity(), "", mPullDown.pullDownUrl, mPullDown.shareKey);
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads only the home page layout. handleResponse ends the refresh on any
                // response, and onNetFail ends it on failure.
                appHomePageV362();
            }
        });
    }

    private void updateUserXbbPrivacy(String xbbPrivacy) {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        baseApi.getRequestMap().put("xbbPrivacy", xbbPrivacy);
        // Sends the user's privacy choice to the server. The reply carries no case in
        // handleResponse.
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateUserXbbPrivacy(signParameter(baseApi));
        postData("userApi/updateUserXbbPrivacy");
    }

    private void appHomePageV362() {
        GrowingIOUtils.publicClick("indexVisit");
        // The stored district goes out as the location parameter. It defaults to an empty string
        // when nothing is stored.
        String city_district = mActivity.mmkv.getString("city_district", "");
        BaseApiBuilder baseApi = new BaseApiBuilder();
        baseApi.getRequestMap().put("location", city_district);
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).appHomePageV362(signParameter(baseApi));
        // This path string is the key handleResponse switches on, so it must match the case there.
        postData("appHomePage/appHomePageV511");
    }

    /**
     * 请求首页消息数据
     */
    private void getNewIndex() {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).appMessageAndFriendV353(signParameter(baseApi));
        // Reply is handled by handleNewIndex through the matching path case.
        postData("appHomePage/appMessageAndFriendV44", null, false);
    }

    /**
     * 获取弹窗
     */
    private void getPop() {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        baseApi.getRequestMap().put("type", "1");
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPopActivityList(signParameter(baseApi));
        postData("appHomePage/getPopActivityList/v418");
    }

    /**
     * 查询小百包状态
     */
    private void getMicroIllnessStatus() {
        // Its reply picks the next screen in handleMicroillnessStatus. Both adClick and the banner
        // click send it for URLs containing "#/Introduce".
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessStatus(signParameter(new BaseApiBuilder()));
        postData("appOrder/getMicroIllnessStatus");
    }

    /**
     * 获取首页模块配置
     */
    private void getHomeModule() {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).homeModuleConf(signParameter(baseApi));
        // Reply is handled by handleHomeModule, which decides whether the animation web page will
        // load later.
        postData("appHomePage/homeModuleConf");

    }

    /**
     * 查询是否要弹出修改密码提示
     */
    private void getPasswordPopFlag() {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPasswordPopFlag(signParameter(baseApi));
        // Its reply only stores popFlag. The dialog itself waits for message 606 at the end of the
        // popup chain.
        postData("appUser/getPasswordPopFlag");
    }


    /**
     * 获取杂志详情
     *
     * @param docId
     */
    private void getMagazineDetailV3(String docId) {
        BaseApiBuilder baseApi = new BaseApiBuilder();
        baseApi.getRequestMap().put("id", docId);
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(baseApi));
        // On success the reply opens the magazine detail screen with the returned bean. A null
        // bean opens nothing.
        postData("admin/getMagazineDetailV3.action");
    }

    private void getGoodsPopInfo(Map<String, String> parameterArgs) {
        BaseApiBuilder baseAPi = new BaseApiBuilder();
        baseAPi.getRequestMap().put("goodsId", parameterArgs.get("goodsId"));
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsPopInfo(signParameter(baseAPi));
        // The argument map is passed along with the request and comes back as body in
        // handleResponse, where hanleCPS uses it to open the goods detail.
        postData("baobei/getGoodsPopInfo", parameterArgs, false);
    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object body) {
        super.handleResponse(this.call, response, path, body);
        // Any response, whatever its path, hides the error group and ends an active
        // pull-to-refresh.
        if (group != null && group.getVisibility() == View.VISIBLE) {
            group.setVisibility(View.GONE);
        }
        if (rotateHeader != null && rotateHeader.isRefreshing()) {
            rotateHeader.refreshComplete();
        }
        switch (path) {

            case "appHomePage/appHomePageV511":
                AppHomePageV33Parser appHomePageV33Parser = (AppHomePageV33Parser) response.body();
                // Writes the new page to the cache only under the homePage "0" scheme. Otherwise
                // any old entry is removed, so a later 502 or startup will not replay it.
                if(mAppCacheScheme!=null&& mAppCacheScheme.isSuccessful()&&mAppCacheScheme.data != null && "0".equals(mAppCacheScheme.data.homePage)){
                    ACacheUtil.get(BZApplication.getInstance().getBaseContext()).put("HOME_FRAGMENT_RESPONSE_366", appHomePageV33Parser);
                }else {
                    ACacheUtil.get(BZApplication.getInstance().getBaseContext()).remove("HOME_FRAGMENT_RESPONSE_366");
                }

                // The page is parsed after the cache update, even when the response reports
                // failure. handleAppHomePageParser then ignores it.
                handleAppHomePageParser(appHomePageV33Parser);
                break;
            case "appUser/getPasswordPopFlag":
                GetPassWordPopFlagParser getPassWordPopFlagParser = (GetPassWordPopFlagParser) response.body();
                // On failure popFlag keeps its previous value, which may be null and therefore not
                // "1".
                if (getPassWordPopFlagParser.isSuccessful()) {
                    popFlag = getPassWordPopFlagParser.data.popFlag;
                }
                break;
            case "appHomePage/homeModuleConf":
                handleHomeModule(response);
                break;
            case "appHomePage/getPopActivityList/v418":
                handlePop(response);
                break;
            case "appHomePage/appMessageAndFriendV44":
                handleNewIndex(response);
                break;
            case "client/logout":
                // Clears the stored login and then either opens the login screen when login is
                // forced, or switches the main indicator to tab 0.
                UserInfoInstance.getInstance().loginOut(mActivity);
                if (LoginFlagUtil.isForcedLogin()) {
                    NewQuickLoginActivity.startAction(mActivity);
                } else {
                    IndicatorHelper.indicator(0);
                }
                break;
            case "appOrder/getMicroIllnessStatus":
                handleMicroillnessStatus(response);
                break;
            // The braces scope the local variables of this case. The break after the block ends it
            // whether or not a magazine was opened.
            case "admin/getMagazineDetailV3.action": {
                PushGetMagazineDetailV3Parser detailV3Parser = (PushGetMagazineDetailV3Parser) response.body();
                if (detailV3Parser.isSuccessful()) {
                    MagazinesBean bean = detailV3Parser.data;
                    if (bean == null) {
                        break;
                    }
                    Bundle b = new Bundle();
                    b.putSerializable("magazineId", bean);
                    mMainActivity.startActivity(NewModuleMagazineDetailActivity.class, b);
                }
            }
            break;
            case "baobei/getGoodsPopInfo": {
                // The body cast relies on the map passed to postData in getGoodsPopInfo being
                // returned here unchanged.
                hanleCPS(response, (Map<String, String>) body);
            }
            break;
        }
    }

    private void hanleCPS(Response response, final Map<String, String> parameterArgs) {
        CPSParser cpsParser = (CPSParser) response.body();
        // Only type "1" or "2" shows a popup first. Any other type, a failed reply or missing data
        // goes straight to the goods detail.
        if (cpsParser.isSuccessful() && cpsParser.data != null && ("1".equals(cpsParser.data.type) || "2".equals(cpsParser.data.type))) {
            if (cpsParser.isSuccessful()) {
                if ("1".equals(cpsParser.data.type)) {
                    // Marks the map so gotoGoodsDetail passes isCps "1". The CPS dialog's confirm
                    // button later opens the detail with that flag.
                    parameterArgs.put("isCps", "1");
                    if (dialog_cpsGoodsDetail == null)
                        dialog_cpsGoodsDetail = new Dialog_CPSGoodsDetail();
                    dialog_cpsGoodsDetail.setData(cpsParser.data.popInfo.merchantIcon,
                            cpsParser.data.popInfo.cpsTips,
                            cpsParser.data.popInfo.goodsPopupClauseVOList,
                            cpsParser.data.popInfo.popupContent,
                            new Dialog_CPSGoodsDetail.ClickIKnowListener() {
                                @Override
                                public void onClickIKnowListener() {
                                    gotoGoodsDetail(parameterArgs);
                                }

                                @Override
                                public void onClickCustomerNoticeListener(String title, String content, int goodsType) {
                                    DialogCustomerNotice.newInstance(content, title, goodsType).show(HomeFragment.this.getChildFragmentManager(), "dialogCustomerNotice");
                                }
                            });
                    // The dialog instance is created once and reused, with its data and listener
                    // replaced before each show.
                    dialog_cpsGoodsDetail.show(this.getChildFragmentManager(), "dialog_cpsGoodsDetail");
                } else if ("2".equals(cpsParser.data.type)) {
                    if (dialog_qixinGoodsDetail == null)
                        dialog_qixinGoodsDetail = new Dialog_QiXinGoodsDetail();
                    dialog_qixinGoodsDetail.setData(cpsParser.data.popInfo.consultantCode,
                            new Dialog_QiXinGoodsDetail.ClickIKnowListener() {
                                @Override
                                public void onClickIKnowListener() {
                                    gotoGoodsDetail(parameterArgs);
                                }
                            }, mActivity);
                    // For type "2" the detail opens only after the user confirms in this dialog.
                    dialog_qixinGoodsDetail.show(this.getChildFragmentManager(), "dialog_qixinGoodsDetail");
                } else {
                    gotoGoodsDetail(parameterArgs);
                }
            }
        } else {
            gotoGoodsDetail(parameterArgs);
        }
    }

    private void gotoGoodsDetail(Map<String, String> parameterArgs) {
        // The map must contain templateId, goodsId and goodsName. isCps is present only when a
        // type "1" popup added it.
        GoodsAction.startGoodsDetailIsCPs(parameterArgs.get("templateId"),
                parameterArgs.get("goodsId"),
                getActivity(),
                parameterArgs.get("goodsName"),
                parameterArgs.get("isCps"));
    }

    private void handleMicroillnessStatus(Response response) {
        DataStatusBean dataStatusBean = (DataStatusBean) response.body();
        if (dataStatusBean.isSuccessful() && dataStatusBean.data != null) {
            // statusX 0 opens the StrichenDetailsActivity screen, and any other value opens the
            // payment screen. A failed reply or missing data opens neither.
            if (dataStatusBean.data.statusX == 0) {
                startActivity(StrichenDetailsActivity.class, null);
            } else {
                PaymentInsuranceActivity.start(mActivity);
            }
        }
    }

    private void handleHomeModule(Response response) {
        HomeModuleConfParser homeModuleConfParser = (HomeModuleConfParser) response.body();
        if (homeModuleConfParser.isSuccessful() && homeModuleConfParser.data != null) {
            String home_1002 = homeModuleConfParser.data.home1002;
            // home1002 "0" removes the animation web view. "1" may keep a URL for later, and any
            // other value changes nothing.
            if ("0".equals(home_1002)) {
                setWebView();
            } else if ("1".equals(home_1002)) {
                String home3002 = homeModuleConfParser.data.home3002;
                mHome3004 = homeModuleConfParser.data.home3004;
                String homeanmion = mmkv.getString("homeanmion", "");
                // The URL is kept only when it differs from the one stored under "homeanmion". An
                // empty or already-stored URL removes the web view instead.
                if (!StringUtil.isEmpty(home3002) && !home3002.equals(homeanmion)) {
                    mHome3002 = home3002;
                } else {
                    setWebView();
                }
            }
        }
    }


    private void handleAppHomePageParser(AppHomePageV33Parser appHomePageParser) {
        if (appHomePageParser.isSuccessful()) {
            // The skeleton is hidden on any successful parse, even when data turns out null and
            // nothing else changes.
            ivSkeletonScreenHome.setVisibility(View.GONE);
            AppHomePageV33Parser.DataBeanX data = appHomePageParser.data;
            if (data == null) {
                return;
            }


            mPullDown = data.pullDown;
            // The pull-down header becomes active only when both the image and the URL are
            // non-empty, and the image is loaded into the header.
            if (mPullDown != null && !TextUtils.isEmpty(mPullDown.pullDownImg) && !TextUtils.isEmpty(mPullDown.pullDownUrl)) {
                ((BZRefreshHeader) rotateHeader.getHeaderView()).setHeaderbg(mPullDown.pullDownImg);
                rotateHeader.isActive = true;
            } else {
                rotateHeader.isActive = false;
            }

            // The list is rebuilt from scratch in a fixed display order. Each section that is
            // present becomes one wrapper item whose muitlType tells HomeAdapter which row to
            // draw.
            mHomeDataList.clear();
            //1.顶部banner
            if (data.topAreas != null && data.topAreas.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                // Section types in list order are 10, 0, 1, 2, 9, 3, 4, 5, 6, 7, 8. handleNewIndex
                // later finds the banner and welfare rows by types 10 and 4.
                dataBeanX.muitlType = 10;
                dataBeanX.topAreas = data.topAreas;
                mHomeDataList.add(dataBeanX);
            }

            //2.icon区
            if (data.functionalAreas != null && data.functionalAreas.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 0;
                dataBeanX.functionalAreas = data.functionalAreas;
                mHomeDataList.add(dataBeanX);
            }

            //3.黄牌区
            if (data.recommendCard != null && data.recommendCard.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 1;
                dataBeanX.recommendCard = data.recommendCard;
                mHomeDataList.add(dataBeanX);
            }

            //4.滚动的通知
            if (data.scroll != null && data.scroll.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 2;
                dataBeanX.scroll = data.scroll;
                mHomeDataList.add(dataBeanX);
            }

            //5.vip专区
            if (data.vipModule != null) {
                // A page-info record is sent each time a VIP section is parsed, whether from the
                // cache or from the network.
                mActivity.getPageInfoWithParameter(data.vipModule.appTitle, "1000254", "");
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 9;
                dataBeanX.vipModule = data.vipModule;
                mHomeDataList.add(dataBeanX);
            }


            //6.推荐下卡片
            if (data.recommendGoods != null && data.recommendGoods.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 3;
                dataBeanX.recommendGoods = data.recommendGoods;
                mHomeDataList.add(dataBeanX);
            }

            //7.百元无忧
            if (data.welfareAreas != null && data.welfareAreas.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 4;
                dataBeanX.welfareAreas = data.welfareAreas;
                mHomeDataList.add(dataBeanX);
            }


            //8选择购买
            if (data.guideBuy != null) {
                // Unlike the other list sections, this row is added whenever guideBuy is non-null,
                // even if the list is empty. When it has entries, the first is pre-checked.
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 5;
                if (data.guideBuy != null && data.guideBuy.size() > 0) {
                    GuideBuyBean guideBuyBean = data.guideBuy.get(0);
                    if (guideBuyBean != null) {
                        guideBuyBean.isChecked = true;
                    }
                }
                dataBeanX.guideBuy = data.guideBuy;

                mHomeDataList.add(dataBeanX);
            }


            //9赔付案例
            if (data.claimCase != null && data.claimCase.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 6;
                dataBeanX.claimCase = data.claimCase;
                mHomeDataList.add(dataBeanX);
            }

            //10.关于大象
            if (data.aboutElephant != null && data.aboutElephant.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 7;
                dataBeanX.aboutElephant = data.aboutElephant;
                mHomeDataList.add(dataBeanX);
            }

            //11.底部
            if (data.about != null && data.about.size() > 0) {
                AppHomePageV33Parser.DataBeanX dataBeanX = new AppHomePageV33Parser.DataBeanX();
                dataBeanX.muitlType = 8;
                dataBeanX.about = data.about;
                mHomeDataList.add(dataBeanX);
            }

            // One full refresh after all sections are added, since the size and order of the list
            // may have changed.
            homeAdapter.notifyDataSetChanged();
        }
    }

    private void handlePop(Response response) {
        Dialog_AdListParser adParser = (Dialog_AdListParser) response.body();
        if (adParser.isSuccessful()) {
            AdList = adParser.data;
            // When popups are disabled the ads are stored, but neither 5000 nor 6000 is sent from
            // here.
            if (isShowPop) {
                isShowDialog();
            }
        }
    }


    /**
     * Static with a weak reference, so messages still queued, such as those from
     * sendEmptyMessageDelayed, do not keep a destroyed fragment alive. Messages whose fragment has
     * been collected are dropped.
     */
    private static class MyHandler extends Handler {

        WeakReference<HomeFragment> wrf = null;

        public MyHandler(HomeFragment d) {
            wrf = new WeakReference<>(d);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeFragment d = wrf.get();
            if (d == null) {
                return;
            }
            d.doMessgae(msg);
        }
    }

    public void doMessgae(Message msg) {
        // Message codes: 101 reloads after login changes, 5000 shows the ad dialog, 6000 tries the
        // animation web view, 4000 removes it, and 606 shows the change-password dialog.
        switch (msg.what) {
            case 101:
                loginChange();
                break;
            case 5000:

                //当前显示的是首页
                if (mMainActivity.getFragment().getClass().getSimpleName().equals(HomeFragment.class.getSimpleName())) {
                    adListDialog.homeShow();
                    Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams attributes = adListDialog.getWindow().getAttributes();
                    attributes.width = defaultDisplay.getWidth();
                    adListDialog.getWindow().setAttributes(attributes);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.home, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupDisplay);
                }

                break;
            case 6000:
                loadMyWebView();
                break;
            case 4000:
                setWebView();
                break;
            case 606:
                // End of the popup chain. The password reminder appears only when the server flag
                // is "1", and tapping outside cannot dismiss it.
                if ("1".equals(popFlag) && mDialog != null) {
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                }
                break;
        }

    }

    @OnClick({R.id.vt, R.id.toolbar_right_text1, R.id.tv_msg_no_read_count, R.id.vt_rc, R.id.toolbar_right_text1_rc, R.id.tv_msg_no_read_count_rc, R.id.searchlayout, R.id.searchlayout_rc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vt:
            case R.id.searchlayout:
            case R.id.vt_rc:
            case R.id.searchlayout_rc:
                mActivity.postEventLogAction("dx_home_search", null);
                GrowingIOUtils.publicClick("homePageSearch");
                // With two keys the second one prefills the search, and with one key that key is
                // used. For example, keys ["a", "b"] open the search with "b", and no keys open a
                // plain search.
                if (searchList.size() > 1) {
                    SearchGoodsActivity.startAction(getActivity(), searchList.get(1));
                } else if (searchList.size() == 1) {
                    SearchGoodsActivity.startAction(getActivity(), searchList.get(0));
                } else {
                    startActivity(SearchGoodsActivity.class, null);
                }

                break;
            case R.id.toolbar_right_text1:
            case R.id.tv_msg_no_read_count:
            case R.id.toolbar_right_text1_rc:
            case R.id.tv_msg_no_read_count_rc:
                GrowingIOUtils.publicClick("indexMessage");
                mActivity.postEventLogAction("dx_home_message", null);
                GrowingIOUtils.publicClick("clickMessage");
                startActivity(MessageListActivity.class, null);


                break;
            default:
                break;
        }
    }

    /**
     * 一周0元购
     */
    private void gotoFreeGoods() {
        // isDrawFree 1 opens the StrichenDetailsActivity screen, and 2 opens the payment screen.
        // Any other value, or no message data yet, does nothing.
        if (mMsgDataBean != null) {
            if (mMsgDataBean.isDrawFree == 1) {
                startActivity(StrichenDetailsActivity.class, null);
            } else if (mMsgDataBean.isDrawFree == 2) {
                PaymentInsuranceActivity.start(mActivity);
            }
        }
    }


    @Override
    public void onEvent(EventMessage msg) {
        super.onEvent(msg);
        // Type 6 re-queries the password flag, reloads the page through message 101, and asks the
        // main activity to refetch its start data.
        if (msg.getMessageType() == 6) {
            getPasswordPopFlag();//查询是否要弹出修改密码窗口
            // Posting with a 1 ms delay runs loginChange on a later pass of the message loop
            // instead of inside this event callback.
            handler.sendEmptyMessageDelayed(101, 1);//刷新页面
            mMainActivity.getStartData();
        } else if (msg.getMessageType() == 66) {
            // Forcing popFlag to "0" keeps message 606 from showing the password dialog after this
            // event.
            popFlag = "0";
            loginChange();
        } else if (msg.getMessageType() == 69) {

            //处理弹窗
            LogUtils.e("SHOW_AD_DIALOG  " + msg.toString());
            // When "isAC" is "1" the ad step is skipped and the chain jumps straight to the web
            // animation step.
            String isAC = mmkv.getString("isAC", "0");
            LogUtils.e("SHOW_AD_DIALOG 1111 =    ACstring = " + isAC);
            if ("1".equals(isAC)) {
                handler.sendEmptyMessage(6000);
            } else {
                showPopWindow();
            }
        } else if (msg.getMessageType() == 134) {
            if (msg.getmObject() != null) {
                // Opens the goods popup or detail for the map carried by the event. A null payload
                // is ignored.
                getGoodsPopInfo((Map<String, String>) msg.getmObject());
            }
        } else if (msg.getMessageType() == 135) {
            appHomePageV362();
        }
    }

    /**
     * 今天未点过“不再提示”且开屏已结束时请求弹窗，否则直接进入下一步
     */
    private void showPopWindow() {
        // A stored "adHome" time of 0 means the ads were never muted. Otherwise CalenderManager
        // compares the stored time against today.
        Long adTime = mmkv.getLong("adHome", 0);
        boolean isSameDay = false;
        if (adTime != 0) {
            isSameDay = CalenderManager.getSameDay(adTime);
        }
        // After this flip the flag means the ads were not muted today. For example, with no stored
        // time it starts false and becomes true.
        isSameDay = isSameDay ? false : true;

        boolean isOpen = mmkv.getBoolean("open_screen", false);
        // Ads are requested only when they were not muted today and "open_screen" is true.
        // Otherwise the chain moves on to 6000.
        if (isSameDay && isOpen) {
            getPop();
        } else {
            handler.sendEmptyMessage(6000);
        }
    }


    private void isShowDialog() {
        Long time = mmkv.getLong("adHome", 0);
        boolean isSameDay = true;

        // Needs a non-empty ad list and either no stored mute time or one from another day. An
        // empty or missing list skips the dialog.
        if (AdList != null && AdList.size() > 0) {
            isSameDay = time == 0 ? true : false;
            if (!isSameDay) {
                isSameDay = !CalenderManager.getSameDay(time);
            }

        } else {
            isSameDay = false;
        }
        // Also requires this fragment to be the visible current tab and a check by
        // getHomeActivity. Any failed condition skips to 6000 so the chain continues.
        boolean isTrue = getUserVisibleHint() && Href.equals(((NewMainActivity) mActivity).getFragment().getClass().getSimpleName());
        if (isTrue && isSameDay && getHomeActivity(getActivity())) {
            //弹窗
            adListDialog.setAdList(AdList);
            handler.sendEmptyMessage(5000);
        } else {
            handler.sendEmptyMessage(6000);
        }
    }


    private void handleNewIndex(Response response) {
        AppHomePageMessageFriendParser friendParser = (AppHomePageMessageFriendParser) response.body();
        if (friendParser.isSuccessful()) {
            AppHomePageMessageFriendParser.DataBean dataBean = friendParser.data;
            // Stored before the null check, so a successful reply without data clears mMsgDataBean
            // and gotoFreeGoods then does nothing.
            mMsgDataBean = dataBean;
            if (dataBean == null) {
                return;
            }
            if (dataBean != null) {
                // The message icon is selected only when isHaveMessage equals 1.
                if (1 == mMsgDataBean.isHaveMessage) {
                    toolbarRightText1.setSelected(true);
                } else {
                    toolbarRightText1.setSelected(false);
                }

                //search key
                if (mMainActivity != null) {
                    // Search keys are also copied to the main activity for other screens.
                    mMainActivity.searchKey1 = mMsgDataBean.searchKey1;
                    mMainActivity.searchKey2 = mMsgDataBean.searchKey2;
                }
                initDefautSerchText(mMsgDataBean);
            }

            //更新功能区图片
            homeAdapter.setFunctionalAreas(mMsgDataBean.functionalAreas);
            //刷新百元无忧
            if (homeAdapter != null && mHomeDataList != null && mHomeDataList.size() > 0) {
                for (int i = 0; i < mHomeDataList.size(); i++) {
                    AppHomePageV33Parser.DataBeanX dataBeanX = mHomeDataList.get(i);
                    if (dataBeanX.muitlType == 4) {
                        // The welfare row is replaced even when the new welfareAreas is null. The
                        // banner row below is replaced only when non-null. Each changed row is
                        // refreshed alone.
                        dataBeanX.welfareAreas = mMsgDataBean.welfareAreas;
                        homeAdapter.notifyItemChanged(i);
                    }
                    if (dataBeanX.muitlType == 10 && mMsgDataBean.topAreas != null) {
                        dataBeanX.topAreas = mMsgDataBean.topAreas;
                        homeAdapter.notifyItemChanged(i);
                    }
                }
            }
            //消息数字
            if (mMsgDataBean.unread > 99) {
                msgNoReadStr = "99+";
            } else {
                msgNoReadStr = "" + mMsgDataBean.unread;
            }
            tvMsgNoReadCount.setText(msgNoReadStr);
            tvMsgNoReadCountRc.setText(msgNoReadStr);
            if (mMsgDataBean.unread == 0) {
                tvMsgNoReadCount.setVisibility(View.GONE);
                tvMsgNoReadCountRc.setVisibility(View.GONE);
            } else {
                tvMsgNoReadCount.setVisibility(View.VISIBLE);
                tvMsgNoReadCountRc.setVisibility(View.VISIBLE);
            }
            // The same badge text is pushed to the main activity.
            mMainActivity.setMsgNocountText(msgNoReadStr);
        }
    }

    private void initDefautSerchText(AppHomePageMessageFriendParser.DataBean dataBean) {
        // Both banners start after a 1500 ms delay, and only if their flag is still false. A hide
        // in the meantime sets the flags, so the start is skipped.
        vt.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!isSearchAnim) {
                    // Setting the flag first makes a second handleNewIndex before the next hide
                    // leave the running animation and its keys alone.
                    isSearchAnim = true;
                    searchList.clear();
                    if (!TextUtils.isEmpty(dataBean.searchKey1)) {
                        searchList.add(dataBean.searchKey1);
                    }
                    if (!TextUtils.isEmpty(dataBean.searchKey2)) {
                        searchList.add(dataBean.searchKey2);
                    }
                    vt.setDatas(searchList);
                    vt.startViewAnimator();
                }

            }
        }, 1500);

        vtRc.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!isSearchAnimRc) {
                    isSearchAnimRc = true;
                    searchListRc.clear();
                    if (!TextUtils.isEmpty(dataBean.searchKey1)) {
                        searchListRc.add(dataBean.searchKey1);
                    }
                    if (!TextUtils.isEmpty(dataBean.searchKey2)) {
                        searchListRc.add(dataBean.searchKey2);
                    }
                    vtRc.setDatas(searchListRc);
                    vtRc.startViewAnimator();
                }
            }
        }, 1500);
    }

    /**
     * 登录状态改变，刷新页面
     */

    private void loginChange() {
        // Reloads the page, the messages and the module config. Their replies come back through
        // handleResponse in any order.
        appHomePageV362();
        //消息
        getNewIndex();
        getHomeModule();

        // The flag is cleared before the launch, so the lottery screen opens once per setting.
        if (isGotoLotteryActivity) {
            isGotoLotteryActivity = false;
            Bundle b = new Bundle();
            b.putInt("lottorey_status", 1);
            startActivity(ModuleLotteryActivity.class, b);
        }
    }


    /**
     * Hides and destroys the web view. Exceptions from destroy are only logged, and the web view
     * is not reloaded after this.
     */
    private void setWebView() {
        if (mWebview != null) {
            try {
                mWebview.setVisibility(View.GONE);
                mWebview.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void loadMyWebView() {
        // The code runs on the UI thread because the web view must be touched there. Message 6000
        // may come from any callback path.
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(mHome3002)) {
                        String homeanmion = mmkv.getString("homeanmion", "");
                        // Loads only when the URL differs from the stored "homeanmion" value and
                        // SaveInfoUtil does not report it as shown yet. In the loading branch
                        // message 606 is not sent, so the password dialog does not appear.
                        if (!mHome3002.equals(homeanmion) && !SaveInfoUtil.getInstance().isShow()) {
                            mWebview.setBackgroundColor(Color.TRANSPARENT);
                            mWebview.addJavascriptInterface(new WebViewContent(mMainActivity), "Android");
                            mWebview.setVisibility(View.VISIBLE);
                            mWebview.loadUrl(mHome3002);
                            // With mHome3004 "1" the URL is passed to saveHomeURL. Otherwise
                            // setShow(true) is set, so the isShow check above blocks a second
                            // load.
                            if ("1".equals(mHome3004)) {
                                SaveInfoUtil.getInstance().saveHomeURL(mHome3002);
                            } else {
                                SaveInfoUtil.getInstance().setShow(true);
                            }
                        } else {
                            // Skipping the animation, or any exception while loading it, moves the
                            // chain on to the password dialog.
                            handler.sendEmptyMessage(606);
                        }

                    } else {
                        handler.sendEmptyMessage(606);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(606);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void tipsTodayClick() {
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.home, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOffNever);
        mActivity.getPageInfoWithParameter("弹屏不在提示", "10044", UserBzChnnelUtils.getUBCString(AdList));
        // Storing the current time mutes the ads, and both same-day checks skip the popup until
        // the date changes.
        mmkv.encode("adHome", Calendar.getInstance().getTimeInMillis());
        handler.sendEmptyMessage(6000);
    }

    @Override
    public void adClick(Dialog_AdListParser.DataBean data, int index) {
        String url = data.targetUrl;
        String title = data.title;
        String shareKey = data.shareKey;

        // Introduce URLs first ask for the illness status, and handleMicroillnessStatus picks the
        // screen. Other non-empty URLs open in WebActivity, and an empty URL opens nothing.
        if (url != null && url.contains("#/Introduce")) {
            getMicroIllnessStatus();
        } else if (!StringUtil.isEmpty(url)) {
            WebActivity.startAction(mActivity, title, url, shareKey);
        }
        getPageInfoWithParameter2(title, "10045", "title=" + title + "&targetUrl=" + url);
        // The dialog is dismissed and the chain advances to 6000 after every click.
        adListDialog.dismiss();
        handler.sendEmptyMessage(6000);
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.home, "", UserInfoInstance.getInstance().getUserId(), title, index), GrowingIOClickKey.Popup);
    }

    @Override
    public void cancelClick() {
        //弹窗
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.home, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOff);
        mActivity.getPageInfoWithParameter("弹屏关闭", "10043", UserBzChnnelUtils.getUBCString(AdList));
        handler.sendEmptyMessage(6000);
    }


    @Override
    public void onBannerOnclickListener(int position, List<ScrollBean> data) {

        // position indexes data directly, so it must be within range. An empty list, a null entry
        // or a missing share list ends the click silently.
        if (data == null || data.size() == 0) {
            return;
        }
        ScrollBean scrollBean = data.get(position);
        if (scrollBean == null) {
            return;
        }
        List<AppShareListBean> appShareList = scrollBean.appShareList;
        if (appShareList == null || appShareList.size() == 0) {
            return;
        }
        // One share entry is picked from the banner's list by CommonWebUtils, so repeated taps may
        // open different targets.
        AppShareListBean appShareListBean = CommonWebUtils.getRandomScrollV362(appShareList);

        if (appShareListBean == null) {
            return;
        }

        GrowingIOUtils.flowLocationClickAndflowArea("banner", (position + 1) + "", scrollBean.title, UserInfoInstance.getInstance().getUserId());

        String targetUrl = appShareListBean.getTargetUrl();
        String shareKey = appShareListBean.getShareKey();
        String title = scrollBean.title;
        String goodsId = appShareListBean.getGoodsId();
        String templateId = appShareListBean.getTemplateId();
        getPageInfoWithParameter2(scrollBean.title, "10023", "title=" + scrollBean.title + "&targetUrl=" + targetUrl);

        if (targetUrl != null && targetUrl.contains("#/Introduce")) {
            getMicroIllnessStatus();
        } else if (targetUrl != null && targetUrl.contains("#/doctorIndex")) {
        } else {
            // Goods detail opens only when goodsId, templateId and targetUrl are all non-empty.
            // Otherwise the URL opens in WebActivity.
            if (StringUtil.isEmpty(goodsId) || StringUtil.isEmpty(templateId) || StringUtil.isEmpty(targetUrl)) {
                WebActivity.startAction(mMainActivity, title, targetUrl, shareKey);
                mActivity.postEventLogAction("dx_home_banner", "targetUrl=" + targetUrl);
            } else {
                GoodsAction.startGoodsDetail(templateId, goodsId, mMainActivity, title);
                mActivity.postEventLogAction("dx_home_banner", "goodsId=" + goodsId);
            }
        }
    }

    @Override
    public void onConfigureperatingClickListener(View view, ExclusiveBean data) {
        showExclusivePop(view, data);
    }

    @Override
    public void onGotoMagazineDetailActivity(String id) {
        getMagazineDetailV3(id);
    }

    @Override
    public void onGotoFreeGoods() {
        GrowingIOUtils.publicClick("weekAmount");
        gotoFreeGoods();
    }


    @Override
    public void onGotoPolicyYun() {
        // Launches a WeChat mini program at its start page. loadWx returns the request object,
        // which is kept for reuse.
        mReq = LauchWxUtils.loadWx(mActivity, mApi, mReq, "MINI_PROGRAM_ID_PLACEHOLDER_1", "pages/start/start");
    }


    private void showExclusivePop(View view, ExclusiveBean data) {
        // Stored for onRequestPermissionsResult, which dials this adviser's number after the
        // runtime permission is granted.
        exclusiveData = data;
        // Privacy "0" means no choice yet. Either button stores "2" or "1", broadcasts event 76,
        // sends "0" or "1" to the server, then calls this method again, which now takes one of the
        // other branches.
        if ("0".equals(data.xbbPrivacy)) {
            Dialog_XbbPrivacy dialog_xbbPrivacy = new Dialog_XbbPrivacy(mActivity);
            dialog_xbbPrivacy.setOnNotAgreeClickListener(new Dialog_XbbPrivacy.OnNotAgreeClickListener() {
                @Override
                public void onNotAgreeClickListener() {
                    data.xbbPrivacy = "2";
                    EventBus.getDefault().post(new EventMessage(76, data.xbbPrivacy));
                    updateUserXbbPrivacy("0");
                    showExclusivePop(view, data);
                }

                @Override
                public void onAgreeClickListener() {
                    data.xbbPrivacy = "1";
                    EventBus.getDefault().post(new EventMessage(76, data.xbbPrivacy));
                    updateUserXbbPrivacy("1");
                    showExclusivePop(view, data);
                }
            });
            dialog_xbbPrivacy.show();

        } else if ("1".equals(data.type)) {
            GrowingIOUtils.gioTrack(GrowingIOUtils.agent("0", ""), GrowingIOClickKey.personalAdviserShow);
            mReq = LauchWxUtils.loadWx(mActivity, mApi, mReq, "MINI_PROGRAM_ID_PLACEHOLDER_2", "page/wxcode/wxcode");
        } else {
            GrowingIOUtils.gioTrack(GrowingIOUtils.agent("1", data.id), GrowingIOClickKey.personalAdviserShow);
            View v = LayoutInflater.from(mActivity).inflate(R.layout.pop_self_xbb, null);
            ExclusivePopViewUtils.handleXbbPopView(v, mActivity, data, new ExclusivePopViewUtils.TelPhoneListener() {
                @Override
                public void telPhoneClick() {
                    //弹出拨打电话确认框
                    if (dialogDefault == null || !dialogDefault.isAdded()) {
                        dialogDefault = Dialog_Default.newInstance("呼叫" + data.mobile, mActivity.getResources().getString(R.string.pickerview_cancel),
                                "拨打", Gravity.CENTER);
                        dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
                        dialogDefault.setOnClickListener(new Dialog_Default.OnClickListener() {
                            @Override
                            public void onLeftClickListener() {
                                dialogDefault.dismiss();
                            }

                            @Override
                            public void onRightClickListener() {
                                dialogDefault.dismiss();
                                // From API 23 the call needs the runtime CALL_PHONE permission
                                // with request code 2. Older versions dial directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, null, HomeFragment.this, 2, new PermissionUitlsListener() {
                                        @Override
                                        public void onGranted() {
                                            PhoneUtil.doCallPhone(mActivity, data.mobile);
                                        }
                                    });
                                } else {
                                    PhoneUtil.doCallPhone(mActivity, data.mobile);
                                }
                            }
                        });
                    } else {
                        dialogDefault.show(getChildFragmentManager(), System.currentTimeMillis() + "");
                    }

                }

                @Override
                public void closePop() {
                    //关闭弹窗
                    mPopWindow.dissmiss();
                }
            });

            // The popup is centered over the tapped view with a 0.6 dim. closePop dismisses it
            // through mPopWindow.
            mPopWindow = new Dialog_CustomPopWindow.PopupWindowBuilder(mActivity)
                    .setView(v)
                    .setAnimationStyle(R.style.popwin_anim_style)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.6f)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(view, Gravity.CENTER, 0, 0);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2：拨打电话的权限请求码
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhoneUtil.doCallPhone(mActivity, exclusiveData.mobile);
        }
    }

    /**
     * Exposed to the page as "Android" by loadMyWebView. Only closeWebpage is callable from
     * script.
     */
    public class WebViewContent {
        private BZBaseActivity mContext;
        private boolean mPerformAction = false;

        public WebViewContent(BZBaseActivity context) {
            mContext = context;
        }

        @JavascriptInterface
        public String closeWebpage(String jsonParams) {
            // Script calls arrive off the main thread, so removal of the web view is posted to the
            // handler as message 4000 instead of done here.
            handler.sendEmptyMessage(4000);
            LogUtils.e("aaaaa  closeWebpage ");

            return "";
        }
    }
}
