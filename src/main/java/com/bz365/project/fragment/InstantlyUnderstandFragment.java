/*
 * Loads one summary response from the server and builds the screen from it: a vertically scrolling
 * top list, a banner carousel and a tabbed ViewPager of child fragments. Pull-to-refresh and a
 * network reconnect before the first load send the same request again. Each request is stored in
 * the inherited call field and sent with a postData variant. Responses reach handleResponse, which
 * picks a branch by url. List and banner taps either open a screen directly or first fetch a
 * magazine or video list, and that response opens the screen. On resume, while showAd holds and no
 * dismissal is stored for today under AdMiaoDong, a popup ad list is requested; the fragment is
 * that dialog's listener.
 */
package com.bz365.project.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.banner.Banner;
import com.bz365.bzcommonui.banner.BannerImageLoader;
import com.bz365.bzcommonui.banner.BannerIndicatorView;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.askquestion.AskQuestionListActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.adapter.UndstandTopListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.UnderstandTopParser;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.AskListBean;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.SuCarouselsBean;
import com.bz365.project.beans.TopListBean;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.util.UserBzChnnelUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.utils.CalenderManager;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.bz365.project.widgets.veticalscrollrecycleview.ScrollSpeedLinearLayoutManger;
import com.bz365.project.widgets.veticalscrollrecycleview.VeticalScrollRecyclerView;
import com.bz365.swipelibrary.AnimationUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout3;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class InstantlyUnderstandFragment extends BZBaseFragment implements Dialog_OnAdListClickListener {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ivIconBig)
    ImageView ivIconBig;
    /**
     * Slid out and faded by doAnimtion; clicking it opens the Q&A list, like the two icons.
     */
    @BindView(R.id.motionlayout)
    ConstraintLayout motionlayout;
    /**
     * Made visible by onResponse502 and hidden again by the next response of any kind in
     * handleResponse.
     */
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.neset_Scrollivew)
    View nesetScrollivew;
    @BindView(R.id.banner_group)
    Banner bannerGroup;
    @BindView(R.id.tablayout)
    SlidingTabLayout3 tablayout;
    @BindView(R.id.vp_body)
    ViewPager mViewPager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.col)
    View col;
    @BindView(R.id.lltab)
    View lltab;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rcTop)
    VeticalScrollRecyclerView rcTop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_skeleton_screen_understand)
    ImageView ivSkeletonScreenUnderstand;
    @BindView(R.id.tvAudio)
    ImageView tvAudio;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private WXLaunchMiniProgram.Req mReq;
    private IWXAPI mApi;
    /**
     * True until initView sends the first load; netConnected reloads only while it is still true.
     */
    private boolean isFirstLoad = true;
    /**
     * Last popup response, kept so tipsTodayClick and cancelClick can pass its data to the
     * page-info log.
     */
    private Dialog_AdListParser popActivityListParser;
    private Dialog_AdListDialog adListDialog;
    /**
     * Set from the attached context in onAttach, while mContext is read from getActivity in
     * initView; both are cast to NewMainActivity.
     */
    private NewMainActivity mMainActivity;
    private MagazinesBean mMagazine;
    private NewMainActivity mContext;

    private TabFragmentPagerAdapter mTabAdapter;
    private UndstandTopListAdapter undstandTopListAdapter;
    private List<AskListBean> mScroll = new ArrayList<>();
    /**
     * Copied from the host activity in initView and cleared once the popup is shown, so later
     * resumes of this instance do not request it again.
     */
    private boolean showAd = false;
    private List<VideoBean> videoList;//视频集合
    /**
     * Filled from the summary response; the tvAudio click parses it as an int course id.
     */
    private String courseId;//课程id

    /**
     * The cast throws ClassCastException if the host is not a NewMainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (NewMainActivity) context;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.frag_undstand;
    }

    /**
     * The WeChat API object is created only when none exists yet; the ad dialog is built once,
     * with this fragment receiving its clicks.
     */
    @Override
    public void initValues(Bundle savedInstanceState) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER", false);//微信接口
        }
        adListDialog = new Dialog_AdListDialog(mActivity, this);
    }

    /**
     * Sends the first summary request, sets up refresh, sizes the skeleton image and installs the
     * collapse listener that switches header parts by scroll distance.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = (NewMainActivity) getActivity();
        quicklyUnderstand();
        isFirstLoad = false;
        mTabAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        initSmartRefresh();
        showAd = mContext.showAd;

        //骨架屏比例为960:2100
        ViewGroup.LayoutParams layoutParams = ivSkeletonScreenUnderstand.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mActivity);
        // Multiplying before dividing keeps precision: a 1080 px wide screen gives 1080 * 2100 /
        // 960 = 2362 px, since integer division drops the .5.
        layoutParams.height = ScreenUtils.getScreenWidth(mActivity) * 2100 / 960;
        ivSkeletonScreenUnderstand.setLayoutParams(layoutParams);

        // 50 dp in pixels, the extra distance by which the top bar hides before the bottom divider
        // appears.
        int i = ScreenUtils.dp2px(mContext, 50);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // colHeight is only logged.
                int colHeight = col.getHeight();
                int offset = lltab.getTop();
                LogUtils.i("appBarLayout " + " dy=" + verticalOffset + "   height=" + colHeight);

                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so its absolute value is the distance scrolled. With lltab top at 600
                // px and i = 150 px, the divider shows from 596 px, and the top bar and refresh
                // header hide from 450 px.
                int offset1 = Math.abs(verticalOffset);
                if (offset1 >= offset - 4) {
                    viewBottom.setVisibility(View.VISIBLE);
                } else {
                    viewBottom.setVisibility(View.GONE);
                }
                if (offset1 >= offset - i) {
                    smartrefresh.getRefreshHeader().getView().setVisibility(View.INVISIBLE);
                    relTop.setVisibility(View.GONE);
                } else {
                    smartrefresh.getRefreshHeader().getView().setVisibility(View.VISIBLE);
                    relTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the system and also directly from onEvent for type 69, so the popup check runs in
     * both cases. A stored value of 0 means no dismissal was ever recorded; otherwise the popup is
     * requested only when CalenderManager.getSameDay returns false for the stored time.
     */
    @Override
    public void onResume() {
        super.onResume();
        //广告弹窗每天只显示一次
        Long miaodong = (Long) mmkv.getLong("AdMiaoDong", 0);
        if (showAd && (miaodong==0||!CalenderManager.getSameDay(miaodong))) {
            getPop();
        }
    }

    /**
     * A pull re-sends the summary request, and handleResponse calls finishRefresh when it answers.
     * The touch listener returns false, so touches still reach the layout's own handling.
     */
    private void initSmartRefresh() {
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                quicklyUnderstand();
            }
        });
        smartrefresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Reloads on connection only while isFirstLoad is still true.
     */
    @Override
    public void netConnected(boolean isConnected) {
        super.netConnected(isConnected);
        if (isConnected && isFirstLoad) {
            quicklyUnderstand();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResponse502() {
        super.onResponse502();
        group.setVisibility(View.VISIBLE);
    }

    /**
     * Its response is handled by handleMicroillnessStatus, which picks the next screen.
     */
    private void getMicroIllnessStatus() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessStatus(signParameter(baseApiBuilder));
        postData("appOrder/getMicroIllnessStatus");
    }

    /**
     * Asks for popup list type "3"; handleResponse matches the answer with endsWith rather than
     * equals.
     */
    private void getPop() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("type", "3");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPopActivityList(signParameter(baseApiBuilder));
        postData("appHomePage/getPopActivityList/v418", null, false);
    }

    /**
     * 速读
     */
    private void quicklyUnderstand() {
        GrowingIOUtils.publicClick("knowYouVisit");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getSecondUnderstandTop(signParameter(new BaseApiBuilder()));
        postDataNoProgress("appSecondUnderstand/getSecondUnderstandTop");
    }

    /**
     * 获取期刊详情
     *
     * @param magazinesId 期刊ID
     */
    private void getMagazineDetailV3(String magazinesId) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("id", magazinesId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(baseApiBuilder));
        postData("admin/getMagazineDetailV3.action", null, false);
    }


    /**
     * bzId is passed as the extra object of postData so the response branch can find the tapped
     * video's position in the returned page of up to 10.
     */
    private void getVedioList(int bzId) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("bzId", bzId);
        requestMap.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParamsByBzId(signParameter(baseApiBuilder));
        postData("appSecondUnderstand/getVideosByParamsByBzId", bzId, true);
    }

    /**
     * Picks a branch by url. Each branch casts response.body() to the parser type of that
     * endpoint, so a url must match the request that produced it.
     */
    @Override
    public void handleResponse(Call call, Response response, String url, Object obj) {
        // Any answer clears the 502 view shown by onResponse502.
        if (group.getVisibility() == View.VISIBLE) {
            group.setVisibility(View.GONE);
        }
        if ("appSecondUnderstand/getSecondUnderstandTop".equals(url)) {
            // The placeholder view and the refresh spinner are cleared even when the body reports
            // failure.
            nesetScrollivew.setVisibility(View.GONE);
            smartrefresh.finishRefresh();
            setBehaviorScroll();
            UnderstandTopParser body = (UnderstandTopParser) response.body();
            if (body.isSuccessful()) {
                isFirstLoad = false;
                // isFirstShow stays false until the slide-out animation ends, so each successful
                // load before then schedules doAnimtion 3 seconds later; after it ends no more are
                // scheduled.
                if (!isFirstShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doAnimtion();
                        }
                    }, 3000);
                }
                courseId=body.data.courseId;
                tvAudio.setVisibility(View.VISIBLE);
                setTopListData(body);
                initBanner(bannerGroup, body.data.suCarousels);
                setViewpager(body.data);
            }

        } else if (url.endsWith("appHomePage/getPopActivityList/v418")) {
            handlePop(response);
        } else if (url.equals("appOrder/getMicroIllnessStatus")) {
            handleMicroillnessStatus(response);
        } else if (url.equals("userTask/addIntegralByTask")) {
            // The points dialog appears only when the body succeeds and carries a task name.
            AddIntegralByTaskParser body = (AddIntegralByTaskParser) response.body();
            if (body.isSuccessful()) {
                if (body.data == null || body.data.taskName == null) {
                    return;
                }
                Dialog_Intefral dialog_intefral = new Dialog_Intefral(mActivity);
                dialog_intefral.setData(body.data.taskName, body.data.integral, title);
            }
        } else if ("appSecondUnderstand/getVideosByParamsByBzId".equals(url)) {
            // bzId defaults to 0 when no extra object came with the request.
            int bzId = 0;
            if (obj != null) {
                bzId = (int) obj;
            }
            NewVideoListParser body = (NewVideoListParser) response.body();
            if (body.isSuccessful() && !StringUtil.isListEmpty(body.data.list)) {
                // Finds the tapped video in the page: ids [5, 9, 12] with bzId 9 give position 1.
                // With no match the player starts at 0. The category id always comes from the
                // first item.
                int currentPosition = 0;
                for (int i = 0; i < body.data.list.size(); i++) {
                    if (body.data.list.get(i).videoId == bzId) {
                        currentPosition = i;
                        break;
                    }
                }
                VideoActivity.start(mActivity, currentPosition, body.data.list, body.data.pageNo, body.data.list.get(0).categoryId);
            }
        } else if (url.equals("admin/getMagazineDetailV3.action")) {
            // A null bean in a successful answer opens nothing.
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            if (parser.isSuccessful()) {
                MagazinesBean bean = parser.data;
                if (null == bean) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", bean);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        } else if ("admin/getMagazineDetailV3.action".equals(url)) {
            PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
            if (parser.isSuccessful()) {
                MagazinesBean bean = parser.data;
                if (null == bean) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("magazineId", bean);
                startActivity(NewModuleMagazineDetailActivity.class, bundle);
            }
        }
    }


    /**
     * Rebuilt on each load: auto-scroll stops, the index goes back to 0, and a fresh layout
     * manager and adapter replace the old ones. Type 1 fetches magazine detail, type 2 fetches the
     * video list, and any other type does nothing.
     */
    private void setTopListData(UnderstandTopParser body) {
        List<TopListBean> top = body.data.topList;
        rcTop.stop();
        rcTop.setIndex(0);
        ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(mContext);
        rcTop.setLayoutManager(layoutManger);
        rcTop.setHasFixedSize(true);
        undstandTopListAdapter = new UndstandTopListAdapter(top);
        undstandTopListAdapter.setListener(new UndstandTopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopListBean bean) {
                if (bean.type == 1) {//文章
                    mActivity.postEventLogAction("dx_guide_recommend_acticle", "bzId=" + bean.bzId);
                    getMagazineDetailV3(String.valueOf(bean.bzId));
                } else if (bean.type == 2) {//视频
                    mActivity.postEventLogAction("dx_guide_recommend_video", "videoId=" + bean.bzId);
                    getVedioList(bean.bzId);
                }
            }
        });
        rcTop.setAdapter(undstandTopListAdapter);
        // Each row is 32 dp and the list is capped at 5 rows, auto-scrolling only when longer. At
        // 3x density, 3 items give 288 px, 8 items give 480 px plus start(), and an empty list
        // gives height 0.
        int i = ScreenUtils.dp2px(mContext, 32);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcTop.getLayoutParams();
        if(top.size()>5){
            layoutParams.height = 5 * i;
            rcTop.start();
        }else{
            layoutParams.height = top.size() * i;
        }
        rcTop.setLayoutParams(layoutParams);
    }

    /**
     * A null data field ignores the answer. statusX 0 opens the detail screen, and any other value
     * opens the payment screen.
     */
    private void handleMicroillnessStatus(Response response) {
        DataStatusBean body = (DataStatusBean) response.body();
        if (body.isSuccessful()) {
            if (body.data == null) return;
            if (body.data.statusX == 0) {
                startActivity(StrichenDetailsActivity.class, null);
            } else {
                PaymentInsuranceActivity.start(mActivity);
            }
        }
    }

    /**
     * The dialog appears only if this fragment is visible, the host's current fragment has the
     * simple class name Href, and the list is non-empty. The width is applied after show() so it
     * is set on the live window.
     */
    private void handlePop(Response response) {
        popActivityListParser = (Dialog_AdListParser) response.body();
        boolean isFlagFragment = getUserVisibleHint() && Href.equals(mContext.getFragment().getClass().getSimpleName());
        if (popActivityListParser != null && popActivityListParser.isSuccessful() && isFlagFragment && popActivityListParser.data != null) { //判断当前页是否弹出弹窗
            if (popActivityListParser.data.size() > 0) {
                showAd = false;
                adListDialog.setAdList(popActivityListParser.data);
                adListDialog.show();
                //弹窗宽度设为屏幕宽度
                Display display = mActivity.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = adListDialog.getWindow().getAttributes();
                lp.width = display.getWidth();
                adListDialog.getWindow().setAttributes(lp);
                GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.knowYou, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupDisplay);
            }
        }
    }

    /**
     * A drag callback that always returns true lets the user drag the app bar itself to collapse
     * or expand it.
     */
    private void setBehaviorScroll() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }


    /**
     * The carousel is still configured when the list is empty, only hidden. update is called only
     * with beans, and the listener set at the end routes taps by jumpFlag.
     */
    private void initBanner(final Banner banner, final List<SuCarouselsBean> scrollBeans) {
        //设置样式
        if (StringUtil.isListEmpty(scrollBeans)) { //如果轮播图为空，则隐藏
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
        }

        // Style 0, with a 3.5-second switch interval.
        banner.setBannerStyle(0);
        banner.setDelayTime(3500);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        BannerIndicatorView indicatorView = banner.getIndicatorView();
        // Keeps the dots 8 dp above the banner's bottom edge through the bottom margin.
        indicatorView.setBottom(ScreenUtils.dp2px(mContext, 8));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtils.dp2px(mContext, 8);
        indicatorView.setLayoutParams(layoutParams);
        if (indicatorView != null) {
            // Opaque white and white with 0x80 alpha are passed as the indicator's two colours.
            indicatorView.setColors(Color.parseColor("#ffffff"), Color.parseColor("#80ffffff"));
        }
        banner.setImageLoader(new FresscoImageLoader());
        if (scrollBeans != null && scrollBeans.size() > 0) {
            banner.update(scrollBeans);
        }

        // 设置轮播点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes scrollBeans directly, the same list passed to update.
                SuCarouselsBean bean = scrollBeans.get(position);
                if (null == bean) {
                    return;
                }
                // For flags 48 and 49 targetUrl must hold a decimal integer, or parseInt throws
                // NumberFormatException.
                if (bean.jumpFlag.equals("48")) {//视频
                    mActivity.postEventLogAction("dx_guide_banner", "name=" + bean.name);
                    getVedioList(Integer.parseInt(bean.targetUrl));
                } else if (bean.jumpFlag.equals("49")) {//课程
                    mActivity.postEventLogAction("dx_guide_banner", "name=" + bean.name);
                    AppCourseDetailActivity.start(mActivity, Integer.parseInt(bean.targetUrl));
                } else if (bean.jumpFlag.equals("38")) {//问答
                    mActivity.postEventLogAction("dx_guide_banner", "name=" + bean.name);
                    AskQuestionDetailActivity.start(mActivity, bean.targetUrl, false);
                } else if (bean.jumpFlag.equals("22")) {//商品
                    mActivity.postEventLogAction("dx_guide_banner", "name=" + bean.name);
                    GoodsAction.startGoodsDetail("", bean.targetUrl, mActivity, "");
                } else if (bean.jumpFlag.equals("29")) {//文章
                    mActivity.postEventLogAction("dx_guide_banner", "name=" + bean.name);
                    getMagazineDetailV3(bean.targetUrl);
                } else {
                    // Any other flag opens targetUrl as a web page titled with the banner name.
                    mActivity.postEventLogAction("dx_guide_banner", "url=" + bean.targetUrl);
                    WebActivity.startAction(mMainActivity, bean.name, bean.targetUrl, "");
                }

            }
        });

    }

    /**
     * Tabs are rebuilt from secondUnderstandClass. The "指南文章" entry gets a MagazineListFragment,
     * and every other entry gets a video fragment built from the same selectedVideos. posation
     * holds the first index of the last such entry, so ["指南文章", "视频"] gives 1; with no other entry
     * it stays 0.
     */
    private void setViewpager(UnderstandTopParser.DataBean body) {
        mTabAdapter.cleanTabList();
        int posation=0;
        for (String s : body.secondUnderstandClass) {
            if (s.equals("指南文章")) {
                mTabAdapter.addTab(MagazineListFragment.newInstance(body.magazineLibTypes, 0), s);
            }else{
                posation=body.secondUnderstandClass.indexOf(s);
                mTabAdapter.addTab(UnderstandVideoHomeFragment.newInstance(body.selectedVideos), s);
            }
        }
        mTabAdapter.notifyDataSetChanged();
        // Up to two pages on each side of the current one stay alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mTabAdapter);
        tablayout.setViewPager(mViewPager);
        tablayout.setTextIconPosition(posation);
        tablayout.setCurrentTab(0);
        tablayout.onPageSelected(0);
        // Events 136 and 137 are posted after the tabs exist, and 137 carries the selected videos.
        EventBus.getDefault().post(new EventMessage(136));
        EventBus.getDefault().post(new EventMessage(137, body.selectedVideos));
        // 滑动监听
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {

            }

            @Override
            public void onTabReselect(int pos) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Inflates one item layout per page. displayImage receives the SuCarouselsBean items given to
     * banner.update; a null bean or an empty image url leaves the view unchanged.
     */
    public class FresscoImageLoader extends BannerImageLoader {
        @Override
        public View createImageView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.layout_banner_item_understand, null);
        }

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            SuCarouselsBean scrollBean = (SuCarouselsBean) path;
            if (scrollBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(scrollBean.imgUrl)) {
                SimpleDraweeView mImageView = imageView.findViewById(R.id.img_main);
                mImageView.setImageURI(Uri.parse(scrollBean.imgUrl));
            }
        }
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }


    @Override
    public void loginStateChage(boolean isLogined) {
        super.loginStateChage(isLogined);
    }

    /**
     * Type 6 asks the host activity to reload its start data. Type 69 re-runs onResume, which
     * repeats the daily popup check.
     */
    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        int type = message.getMessageType();
        if (type == 6) {
            mMainActivity.getStartData();
        }else if (type == 69) {
            onResume();
        }
    }

    /**
     * Stores the current time under AdMiaoDong, so onResume skips the popup for the rest of that
     * day. It reads popActivityListParser.data, which a shown dialog implies is present.
     */
    @Override
    public void tipsTodayClick() {
        mmkv.encode("AdMiaoDong",Calendar.getInstance().getTimeInMillis());
        //gio部分
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.knowYou, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOffNever);
        mActivity.getPageInfoWithParameter("弹屏不在提示", "10044", UserBzChnnelUtils.getUBCString(popActivityListParser.data));
    }

    /**
     * A url containing "#/Introduce" checks the user's status instead of opening a web page, and
     * an empty url opens nothing. The dialog is dismissed in every case, and the event is tracked
     * with the ad title and position.
     */
    @Override
    public void adClick(Dialog_AdListParser.DataBean adListBean, int position) {
        String adUrl = adListBean.targetUrl;
        String adTitle = adListBean.title;
        String shareB = adListBean.shareKey;
        if (adUrl != null && adUrl.contains("#/Introduce")) {
            //查询微疾状态接口
            getMicroIllnessStatus();
        } else if (!StringUtil.isEmpty(adUrl)) {
            WebActivity.startAction(mActivity, adTitle, adUrl, shareB);
        }
        adListDialog.dismiss();
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.knowYou, "", UserInfoInstance.getInstance().getUserId(), adListBean.title, position), GrowingIOClickKey.Popup);
    }

    /**
     * Tracks the close in GrowingIO and logs it with the shown popup data.
     */
    @Override
    public void cancelClick() {
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.knowYou, "", UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOff);
        mActivity.getPageInfoWithParameter("弹屏关闭", "10043", UserBzChnnelUtils.getUBCString(popActivityListParser.data));
    }

    //迭代动画
    private boolean isFirstShow = false;

    /**
     * Both icons and motionlayout open the Q&A list. tvAudio opens the course only when courseId
     * is non-empty, and it must then parse as an int.
     */
    @OnClick({R.id.ivIcon, R.id.ivIconBig,R.id.tvAudio,R.id.motionlayout})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivIcon:
            case R.id.motionlayout:
            case R.id.ivIconBig:
                mActivity.postEventLogAction("dx_guide_QA",null);
                AskQuestionListActivity.start(mActivity);
                break;
            case R.id.tvAudio:
                if(!TextUtils.isEmpty(courseId)){
                    mActivity.postEventLogAction("dx_guide_course",null);
                    AppCourseDetailActivity.start(mContext,Integer.parseInt(courseId));
                }
                break;
        }
    }

    /**
     * Moves motionlayout right by its own width while fading it out over 600 ms. When that ends,
     * ivIconBig fades in over 100 ms, and isFirstShow stops further runs being scheduled.
     */
    public void doAnimtion() {
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(motionlayout, "translationX", 0, motionlayout.getWidth());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(motionlayout, "alpha", 1f, 0f);
        moveIn.setDuration(600);
        alpha.setDuration(600);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(moveIn, alpha);
        animSet.start();
        animSet.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isFirstShow = true;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(ivIconBig, "alpha", 0f, 1f);
                alpha.setDuration(100);
                alpha.start();
            }
        });
    }
}
