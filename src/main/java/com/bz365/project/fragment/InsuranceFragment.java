/*
 * Hosts the insurance product tabs, a rotating search hint, an animated follow icon, a guide
 * overlay and a once-per-day advertising popup. initView starts the category request and, unless
 * one was already seen today, the popup request. handleResponse routes each reply by its request
 * tag: categories build the tab pager, popup data may open the ad dialog, and the status reply
 * picks which page opens. Events and network changes can re-run the category request or move the
 * selected tab. The fragment also receives the ad dialog's callbacks, recording dismissals and
 * opening the chosen ad's target.
 */
package com.bz365.project.fragment;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.search.SearchGoodsActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.insurance.NewInsuranceParser;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.util.UserBzChnnelUtils;
import com.bz365.project.util.utils.CalenderManager;
import com.bz365.project.widgets.NoScrollNestedScrollview;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.bz365.project.widgets.textbannerlibrary.TextBannerView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 保险
 */

public class InsuranceFragment extends BZBaseFragment implements Dialog_OnAdListClickListener {

    /**
     * Animated icon above the follow entry; its animation is started in onResume and stopped or
     * restarted in onHiddenChanged.
     */
    @BindView(R.id.img_attention)
    SimpleDraweeView imgAttention;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Rotating search-hint banner, filled from searchList by initSearchView.
     */
    @BindView(R.id.vt)
    TextBannerView vt;
    @BindView(R.id.searchlayout)
    LinearLayout searchlayout;
    @BindView(R.id.home1)
    ImageView home1;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.iv_inform_statement)
    View ivInformStatement;
    /**
     * Guide overlay: made visible in initView when the stored guide flag is set, and hidden again
     * by the tv_know click.
     */
    @BindView(R.id.reltop)
    FrameLayout reltop;
    /**
     * Shown by onResponse502 and hidden again as soon as any later response reaches
     * handleResponse.
     */
    @BindView(R.id.view502)
    ImageView view502;
    @BindView(R.id.iv_skeleton_screen_insures)
    ImageView ivSkeletonScreenInsures;
    /**
     * Skeleton placeholder that stays visible until the category response arrives.
     */
    @BindView(R.id.scroll_view_skeleton_screen_insures)
    NoScrollNestedScrollview scrollViewSkeletonScreenInsures;


    /**
     * Last category response. onEvent reads it to map a category id to a tab index, and returns
     * early while it is still null.
     */
    private NewInsuranceParser parser;
    private TabFragmentPagerAdapter mTabAdapter;
    /**
     * Category id to preselect. It can arrive through event 130 before the categories load;
     * setViewpager then turns it into defaultPosition.
     */
    private String defaultCategoryId;

    /**
     * Null unless the hosting activity reports the main-page HREF, so every use checks it first.
     */
    private NewMainActivity mMainActivity;
    private List<String> searchList = new ArrayList<>();
    /**
     * Guard for the search banner: false means the banner still needs data and may be started;
     * true stops initSearchView from refilling or restarting it.
     */
    private boolean isSetSearchText;
    private BZBaseActivity mActivity;
    private DraweeController mController;
    /**
     * Starts false, so the first connected callback counts as a change.
     */
    private boolean lastNetConnected;
    /**
     * Network state sampled once, at the end of initView.
     */
    private boolean networkAvailable;
    private List<Dialog_AdListParser.DataBean> adData;
    private Dialog_AdListDialog adListDialog;
    private String title = "";
    /**
     * While true the ad popup is held back; the tv_know click hides the overlay and shows the
     * popup.
     */
    private boolean isShowGuide = false;
    /**
     * Index of the tab to select, stays 0 when no category matches defaultCategoryId.
     */
    private int defaultPosition = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must extend BZBaseActivity or this cast throws ClassCastException.
        mActivity = (BZBaseActivity) context;
        if ("NewMainActivity".equals(mActivity.HREF)) {
            mMainActivity = (NewMainActivity) getActivity();
        } else {
            mMainActivity = null;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_new_insurance;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With arguments present the title is read from them as-is, so a missing "title" key
            // leaves it null.
            title = getArguments().getString("title");
        } else {
            title = "优选产品";
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitle.setText(title);

        // The category request starts before the skeleton image is sized below; the skeleton stays
        // until this request's response arrives.
        getDateByWeb();
        adListDialog = new Dialog_AdListDialog(mActivity, this);

        // 设置监听器
        BaseControllerListener controllerListener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (animatable != null) {
                            animatable.start();
                        }
                    }
                };
        mController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("asset:///icon_insurance.gif"))
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .build();
        imgAttention.setController(mController);
        int screenW = ScreenUtils.getScreenW(mActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = screenW;
        // The banner keeps a 720:270 aspect ratio: on a 1080-pixel-wide screen the height is 1080
        // * 270 / 720 = 405.
        layoutParams.height = screenW * 270 / 720;
        layoutParams.topMargin = ScreenUtils.dp2px(mActivity, 30.0F);
        home1.setLayoutParams(layoutParams);

        if (mmkv.getBoolean("isShowGuideViewYouxuan", false)) {
            isShowGuide = true;
            reltop.setVisibility(View.VISIBLE);
        } else {
            isShowGuide = false;
        }

        Long lastTime = mmkv.getLong("ADInsurance", 0L);

        // Zero means the popup was never suppressed. Otherwise the popup is requested only when
        // the stored time, saved by tipsTodayClick, falls on another day than now.
        if (lastTime == 0 || !CalenderManager.getSameDay(lastTime)) {
            //广告弹窗 每日第一次进主页会展示
            getPop();
        }

        ViewGroup.LayoutParams layoutParams1 = ivSkeletonScreenInsures.getLayoutParams();
        layoutParams1.width = ScreenUtils.getScreenWidth(mActivity);
        // Integer math keeps a 720:1631 ratio: 1080 * 1631 / 720 = 1761480 / 720, truncated to
        // 2446.
        layoutParams1.height = ScreenUtils.getScreenWidth(mActivity) * 1631 / 720;
        ivSkeletonScreenInsures.setLayoutParams(layoutParams1);
        networkAvailable = IntenetUtil.isNetworkAvailable(mActivity);

    }

    @Override
    public void loadData() {
        initSearchView(1500L);

    }

    @Override
    public boolean isCanGetPageInfo() {
        // Page info is not requested by the base class; onResume and onHiddenChanged request it
        // themselves.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imgAttention != null) {
            DraweeController controller1 = imgAttention.getController();
            // Assumes a controller is already set on the icon, as initView does.
            Animatable animatable = controller1.getAnimatable();
            if (animatable != null && !animatable.isRunning()) {
                animatable.start();
            }
        }
        if (mMainActivity != null) {
            // Page info is reported only when this fragment is visible and the main activity's
            // current fragment class name matches Href.
            if (getUserVisibleHint() && Href.equals(mMainActivity.getFragment().getClass().getSimpleName())) {
                mMainActivity.getPageInfo(Href);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (imgAttention != null) {
            DraweeController controller1 = imgAttention.getController();
            Animatable animatable = controller1.getAnimatable();
            if (animatable != null) {
                // Hiding stops the GIF. Showing reattaches the stored controller and restarts the
                // animation.
                if (hidden) {
                    animatable.stop();
                } else {
                    if (mController != null) {
                        imgAttention.setController(mController);
                    }
                    animatable.start();
                }
            }
        }

        // Showing clears the banner guard so fresh search keys are loaded; hiding sets it and
        // stops the rotation, which makes the initSearchView call below do nothing.
        if (!hidden) {
            mActivity.getPageInfo(Href);
            isSetSearchText = false;
        } else {
            isSetSearchText = true;
            vt.stopViewAnimator();
        }
        initSearchView(800L);
    }

    @Override
    public void onResponse502() {
        super.onResponse502();
        view502.setVisibility(View.VISIBLE);
    }

    private void initSearchView(long delayMillis) {
        if (!isSetSearchText) {
            // Keys come only from the main activity, so elsewhere the list stays empty and the
            // banner gets an empty list.
            searchList.clear();
            if (mMainActivity != null && !TextUtils.isEmpty(mMainActivity.searchKey1)) {
                searchList.add(mMainActivity.searchKey1);
            }
            if (mMainActivity != null && !TextUtils.isEmpty(mMainActivity.searchKey2)) {
                searchList.add(mMainActivity.searchKey2);
            }
            vt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The guard is checked again when the delay ends, so a hide during the wait
                    // cancels the start and only one pending run can fill the banner.
                    if (!isSetSearchText) {
                        isSetSearchText = true;
                        vt.setDatas(searchList);
                        vt.startViewAnimator();
                    }
                }
            }, delayMillis);

        }
    }

    private void getMicroIllnessStatus() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Each request overwrites the shared call field before postData sends it under its tag;
        // handleResponse matches replies by that tag.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getMicroIllnessStatus(signParameter(builder));
        postData("appOrder/getMicroIllnessStatus");
    }

    private void getPop() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Request-map parameter "type" is "2" for this screen's popup list.
        builder.getRequestMap().put("type", "2");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getPopActivityList(signParameter(builder));
        postData("appHomePage/getPopActivityList/v418");
    }

    private void getDateByWeb() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getCategory(signParameter(builder));
        // The extra false argument passed to postData here differs from the two other requests.
        postData("baobei/getCategory", false);
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object businessData) {
        super.handleResponse(this.call, response, tag, businessData);
        if (view502.getVisibility() == View.VISIBLE) {
            view502.setVisibility(View.GONE);
        }
        // The skeleton is hidden on any category reply, but tabs are built only when the reply is
        // successful.
        if (tag.equals("baobei/getCategory")) {
            scrollViewSkeletonScreenInsures.setVisibility(View.GONE);
            parser = (NewInsuranceParser) response.body();
            if (parser.isSuccessful()){
                setViewpager(parser.data);

            }
        } else if (tag.endsWith("appHomePage/getPopActivityList/v418")) {
            handlePop(response);
        } else if (tag.equals("appOrder/getMicroIllnessStatus")) {
            handleMicroillnessStatus(response);
        }

    }

    private void handleMicroillnessStatus(Response response) {
        DataStatusBean parser = (DataStatusBean) response.body();
        if (parser.isSuccessful() && parser.data != null) {
            // A statusX of 0 opens the details page; any other value opens the payment page.
            // Nothing happens when the call fails or data is null.
            if (parser.data.statusX == 0) {
                startActivity(StrichenDetailsActivity.class, null);
            } else {
                PaymentInsuranceActivity.start(mActivity);
            }
        }
    }

    private void handlePop(Response response) {
        Dialog_AdListParser parser = (Dialog_AdListParser) response.body();
        if (parser.isSuccessful()) {
            adData = parser.data;
            // While the guide overlay is up, the ads are only stored; the tv_know click shows them
            // later.
            if (!isShowGuide) {
                //弹窗
                showAdDialog();
            }

        }
    }

    private void showAdDialog() {
        // Does nothing when no ads were stored, which also covers a tv_know click before the popup
        // reply.
        if (adData != null && adData.size() > 0) {
            adListDialog.setAdList(adData);
            adListDialog.show();
            Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = adListDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            // After show(), the dialog window's width is set to the full display width.
            p.width = d.getWidth(); //宽度设置为屏幕宽度
            adListDialog.getWindow().setAttributes(p);     //设置生效
            // Logs a popup-display event with an empty title and position 0.
            GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.insurance,"",UserInfoInstance.getInstance().getUserId(),"",0),GrowingIOClickKey.PopupDisplay);
        }
    }

    public void setViewpager(List<NewInsuranceParser.DataBean> dataList) {
        // A fresh adapter is created on each reload, so repeated category responses rebuild all
        // tabs instead of appending.
        mTabAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        mTabAdapter.cleanTabList();
        for (int i = 0; i < dataList.size(); i++) {
            mTabAdapter.addTab(NewInsuranceItemFragment.newInstance(dataList.get(i)), dataList.get(i).categoryName);
            // When several categories share the id, the last match wins; with no match
            // defaultPosition keeps its previous value.
            if (dataList.get(i).categoryId.equals(defaultCategoryId)) {
                defaultPosition = i;
            }

        }

        // The limit equals the tab count, so every category page stays alive once created.
        mViewPager.setOffscreenPageLimit(dataList.size());
        mViewPager.setAdapter(mTabAdapter);

        // More than five tabs get a fixed width of 80, so six categories give a scrollable strip;
        // five or fewer share the width equally, using 0 as the width.
        if (dataList.size() > 5) {
            mTabLayout.setTabWidth(80.0F);

        } else {
            // Tab总数不超过5时设置为平分模式
            mTabLayout.setTabSpaceEqual(true);
            mTabLayout.setTabWidth(0.0F);
        }

        mTabLayout.setViewPager(mViewPager);
        LogUtils.e("defaultPosition  ="+defaultPosition);
        // The tab strip and the pager are both moved to the default index so they agree.
        mTabLayout.onPageSelected(defaultPosition);
        mViewPager.setCurrentItem(defaultPosition);
    }

    @Override
    public void netConnected(boolean connected) {
        super.netConnected(connected);
        // Reacts only to a change of state. It refetches categories on reconnect only if no
        // network was detected when the view was set up.
        if (lastNetConnected != connected) {
            lastNetConnected = connected;
            if (connected && !networkAvailable) {
                getDateByWeb();
            }
        }
        LogUtils.e("NetworkCallbackImpl   netConnected=");
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Message type 6 reloads the categories.
        if (event.getMessageType() == 6) {
            getDateByWeb();
        }else if (event.getMessageType() == 130){
            Object obj = event.getmObject();
            if (obj!=null){
                defaultCategoryId = (String) obj;
            }
            // Before categories load, the id is only stored; setViewpager applies it when the tabs
            // are built.
            if (parser==null)return;
            if (parser.data==null)return;
            for (int i = 0; i < parser.data.size(); i++) {
                // The first matching category wins, unlike setViewpager, which keeps the last
                // match.
                if (TextUtils.equals(defaultCategoryId, parser.data.get(i).categoryId)){
                    defaultPosition = i;
                    break;
                }

            }
            LogUtils.e("defaultPosition  onEvent="+defaultPosition);
            // Needs a non-empty adapter; parser being non-null alone does not prove the tabs
            // exist.
            if (mTabAdapter.getCount()>0){
                mTabLayout.onPageSelected(defaultPosition);
                mViewPager.setCurrentItem(defaultPosition);
            }

        }

    }

    @Override
    public void tipsTodayClick() {
        //当前系统毫秒数
        mmkv.encode("ADInsurance", Calendar.getInstance().getTimeInMillis());
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.insurance,"",UserInfoInstance.getInstance().getUserId(),"",0),GrowingIOClickKey.PopupOffNever);

        mActivity.getPageInfoWithParameter("弹屏不在提示","10044",
                UserBzChnnelUtils.getUBCString(adData));
    }

    @Override
    public void adClick(Dialog_AdListParser.DataBean adData, int position) {
        String targetUrl = adData.targetUrl;
        String title = adData.title;
        String shareKey = adData.shareKey;
        // 特殊处理
        if (targetUrl != null && targetUrl.contains("#/Introduce")) {
            getMicroIllnessStatus();
        } else {
            if (!StringUtil.isEmpty(targetUrl)) {
                WebActivity.startAction(mActivity,
                        title,
                        targetUrl, shareKey);
            }

        }
        // Logging and dismissal run for every ad click, even when the URL is empty and nothing
        // opens.
        String parameter = "title=" + title + "&targetUrl=" + targetUrl;
        getPageInfoWithParameter2(title, "10045", parameter);
        adListDialog.dismiss();

        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.insurance,"",UserInfoInstance.getInstance().getUserId(),title,position),GrowingIOClickKey.Popup);

    }

    @Override
    public void cancelClick() {
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.insurance,"",UserInfoInstance.getInstance().getUserId(),"",0),GrowingIOClickKey.PopupOff);
        mActivity.getPageInfoWithParameter("弹屏关闭","10043",
                UserBzChnnelUtils.getUBCString(adData));
    }

    @OnClick({R.id.rel_attention,
            R.id.searchlayout, R.id.iv_inform_statement, R.id.tv_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_attention://关注
                mActivity.postEventLogAction("dx_goodsList_hotornew", null);
                startActivity(FocusGoodsActivity.class, null);
                break;
            case R.id.searchlayout://搜索框
                mActivity.postEventLogAction("dx_goodsList_search", null);
                // Outside the main activity, or with no keys, a blank search page opens. With two
                // keys the second is passed, otherwise the first.
                if (mMainActivity != null) {
                    if (searchList != null && searchList.size() > 0) {
                        if (searchList.size() > 1) {
                            SearchGoodsActivity.startAction(getActivity(), searchList.get(1));
                        } else {
                            SearchGoodsActivity.startAction(getActivity(), searchList.get(0));
                        }
                    } else {
                        startActivity(SearchGoodsActivity.class, null);
                    }

                } else {
                    startActivity(SearchGoodsActivity.class, null);
                }
                break;
            case R.id.iv_inform_statement://告知声明
                mActivity.postEventLogAction("dx_goodsList_protocol", null);
                WebActivity.startAction(mActivity, "告知与声明",
                        "https://cdn.insurer.example/notice/notify.html", "");
                break;
            case R.id.tv_know: //关闭引导页
                // Clears the stored guide flag, then shows any ad popup that was held back while
                // the guide was visible.
                SaveInfoUtil.saveYouxuanGuideView(false);
                reltop.setVisibility(View.GONE);
                showAdDialog();
                break;

        }
    }


}
