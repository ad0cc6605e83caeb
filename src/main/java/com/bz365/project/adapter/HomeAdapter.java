/*
 * Adapts the home page's list of sections to a multi-type RecyclerView. Each section model carries
 * a type code from 0 to 10 that picks its layout in the constructor, and `convert` then sends it
 * to a matching init routine. The icon row, claim cases, news strip and bottom about grid each
 * keep one child adapter in a field. That adapter is built on the first bind and only given new
 * data after that. Clicks either open screens through the host activity, report analytics, or go
 * out through `OnMultiItemClickListener`, which the host implements. The vip section shares one
 * countdown timer that removes its own row when time runs out.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzcommonui.banner.Banner;
import com.bz365.bzcommonui.banner.BannerImageLoader;
import com.bz365.bzcommonui.banner.BannerIndicatorView;
import com.bz365.bzcommonui.glide.GlideRoundTransform;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppServiceLogActivity;
import com.bz365.project.activity.ClaimsExampleActivity;
import com.bz365.project.activity.HowToBuyInsuranceActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.ToolBoxActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.adapter.home.AppHomeAboutBottomAdapter;
import com.bz365.project.adapter.home.AppHomeIconsAdapter;
import com.bz365.project.adapter.home.AppHomeInsureCaseItemAdapter;
import com.bz365.project.adapter.home.HomeBottomAboutAdapter;
import com.bz365.project.api.ExclusiveBean;
import com.bz365.project.api.home.AppHomePageV33Parser;
import com.bz365.project.api.home.ClaimCaseBean;
import com.bz365.project.api.home.FunctionalAreasBean;
import com.bz365.project.api.home.GuideBuyBean;
import com.bz365.project.api.home.RecommendGoodsTabBean;
import com.bz365.project.api.home.ScrollBean;
import com.bz365.project.beans.AboutBean;
import com.bz365.project.beans.AboutElephantBean;
import com.bz365.project.beans.RecommendCardBean;
import com.bz365.project.beans.WelFareAreasBean;
import com.bz365.project.fragment.home.HomeTabFragment;
import com.bz365.project.fragment.home.RecommendCardFragment;
import com.bz365.project.fragment.home.RecommendCardOldFragment;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.countdown.CountDown;
import com.bz365.project.util.countdown.TimeTools;
import com.bz365.project.widgets.HomeTopPolicyView;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.bz365.project.widgets.home.PullLeftToRefreshLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout3;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds `DataBeanX` sections by their `muitlType` code. Sections that hold nested lists or pagers
 * keep their helper objects in fields, so later binds reuse them instead of rebuilding.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<AppHomePageV33Parser.DataBeanX, BaseViewHolder> {
    /**
     * Created by the first icon-section bind and attached to that bind's RecyclerView. Stays null
     * until then, which is why `setFunctionalAreas` checks it.
     */
    public AppHomeIconsAdapter appHomeIconsAdapter;
    private AppHomeAboutBottomAdapter aboutBottomAdapter;
    private AppHomeInsureCaseItemAdapter appHomeInsureCaseItemAdapter;
    private HomeBottomAboutAdapter aboutAdapter;

    /**
     * Lets the host push new icon entries without a full rebind. The call has no effect until the
     * icon section has been bound once and the adapter exists.
     */
    public void setFunctionalAreas(List<FunctionalAreasBean> functionalAreas) {
        if (null != appHomeIconsAdapter) {
            appHomeIconsAdapter.setNewData(functionalAreas);
        }
    }

    /**
     * Host activity used to start screens, post event logs and reach the home fragment whose child
     * fragment manager backs the pagers.
     */
    private NewMainActivity mActivity;
    private WXLaunchMiniProgram.Req mReq;
    /**
     * Receives the clicks this adapter does not handle itself: banners, welfare consultant, free
     * goods, magazine and cloud policy. Some call sites check it for null and others do not.
     */
    private OnMultiItemClickListener onMultilItemOnclickListener;

    /**
     * Pager adapter for the goods tab section. It is replaced with a fresh instance every time
     * that section binds.
     */
    private TabFragmentPagerAdapter mSelfTagAdapter;
    private TabFragmentPagerAdapter mTabAdapter;
    /**
     * Kept so the next recommend-card bind can detach the previous page listener before attaching
     * a new one. Without it, page-selected events would be posted once for each earlier bind.
     */
    private ViewPager.OnPageChangeListener mRecommendPageListener;

    /**
     * The type code of each data item must match one of the codes registered here, or the base
     * adapter has no layout to inflate for it.
     */
    public HomeAdapter(List<AppHomePageV33Parser.DataBeanX> data, OnMultiItemClickListener onMultilItemOnclickListener, NewMainActivity activity) {
        super(data);
        addItemType(0, R.layout.app_layout_home_icons);
        addItemType(1, R.layout.app_item_home_recommend);
        addItemType(2, R.layout.layout_home_topview_banner);
        addItemType(3, R.layout.home_fragment_tab);
        addItemType(4, R.layout.layout_home_topview_piece);
        addItemType(5, R.layout.item_home_guide_buy);
        addItemType(6, R.layout.item_home_insurance_cases);
        addItemType(7, R.layout.layout_home_old_foolterview);
        addItemType(8, R.layout.app_layout_home_about_bottom);
        addItemType(9, R.layout.app_layout_home_beijing);
        addItemType(10, R.layout.item_home_top_policyview);
        this.onMultilItemOnclickListener = onMultilItemOnclickListener;
        mActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppHomePageV33Parser.DataBeanX item) {
        // The cases mirror the codes registered in the constructor. A code outside 0 to 10 binds
        // nothing and leaves the inflated layout blank.
        switch (item.muitlType) {
            case 0:
                initIcons(helper, item);
                break;
            case 1:
                initRecommendCard(helper, item);
                break;
            case 2:
                initBanner(helper.getView(R.id.banner_group), item.scroll);
                break;
            case 3:
                initTab(helper, item);
                break;
            case 4:
                initWelfareAreas(helper, item.welfareAreas);
                break;
            case 5:
                initGuideBuy(helper, item.guideBuy);
                break;
            case 6:
                initInsureCase(helper, item.claimCase);
                break;
            case 7:
                initAbout(helper, item);
                break;
            case 8:
                initAboutBottom(helper, item);
                break;
            case 9:
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.sdv);
                // A missing `vipModule` leaves the whole row unbound and starts no countdown.
                if (null != item.vipModule) {
                    helper.setText(R.id.tv, item.vipModule.appTitle);
                    if (!TextUtils.isEmpty(item.vipModule.imgUrl)) {
                        FrescoUtil.setJianPic(item.vipModule.imgUrl, simpleDraweeView);
                    } else {
                        // Clearing the URI stops a recycled view from keeping the image of an
                        // earlier bind.
                        simpleDraweeView.setImageURI((String) null);
                    }
                    // The click listener is set only when a target URL exists. A recycled view may
                    // still carry a listener from an earlier bind.
                    if (!TextUtils.isEmpty(item.vipModule.targetUrl)) {
                        simpleDraweeView.setOnClickListener(new NoFastOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                mActivity.getPageInfoWithParameter("北京医保用户给专享", "1000253", "");
                                WebActivity.startAction(mActivity, item.vipModule.appTitle, item.vipModule.targetUrl, "");

                            }
                        });
                    }

                    // Starts or restarts the shared timer against this item. When it finishes, the
                    // timer removes this row.
                    initCountDownTimer(helper, item);

                    LinearLayout linearLayout = helper.getView(R.id.ll);
                    // Fallback position for the text block: pinned to the image's top-left corner
                    // at 152dp by 60dp, used until the image width is known.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.leftToLeft = R.id.sdv;
                    layoutParams.topToTop = R.id.sdv;
                    layoutParams.leftMargin = ScreenUtils.dp2px(mActivity, 152f);
                    layoutParams.topMargin = ScreenUtils.dp2px(mActivity, 60f);
                    linearLayout.setLayoutParams(layoutParams);
                    // re-position once the image has been measured
                    simpleDraweeView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Margins scale with the drawn image width. For a width of 1080 px,
                            // the left margin is 1080*322/720 = 483 and the top margin is
                            // 540*128/360 = 192, both with integer division.
                            int leftMargin = simpleDraweeView.getWidth();
                            layoutParams.leftMargin = leftMargin * 322 / 720;
                            layoutParams.topMargin = leftMargin / 2 * 128 / 360;
                            linearLayout.setLayoutParams(layoutParams);
                        }
                    }, 260);


                }
                break;
            case 10:
                LinearLayout ll = helper.getView(R.id.ll);
                // Filled only when exactly two entries arrive, one for each child of the
                // container. The layout is assumed to hold two `HomeTopPolicyView` children in
                // order.
                if (!StringUtil.isListEmpty(item.topAreas) && item.topAreas.size() == 2) {
                    for (int i = 0; i < item.topAreas.size(); i++) {
                        ((HomeTopPolicyView)ll.getChildAt(i)).setData(item.topAreas.get(i));
                    }
                }
                break;
        }
    }

    /**
     * One timer is shared by every vip-row bind. Each bind replaces its duration and listener, so
     * only the most recently bound item is counted down and removed.
     */
    private CountDown mCountDownTimer;

    /**
     * Collects the four digit views in day, hour, minute, second order. The tick callback writes
     * the colon-separated parts of the formatted time into them by index.
     */
    public void initCountDownTimer(BaseViewHolder helper, AppHomePageV33Parser.DataBeanX itemEntity) {

        TextView tvDay = helper.getView(R.id.tvDay);
        TextView tvHour = helper.getView(R.id.tvHour);
        TextView tvMinute = helper.getView(R.id.tvMinute);
        TextView tvSecond = helper.getView(R.id.tvSecond);
        List<TextView> countViews = new ArrayList<>();
        countViews.add(tvDay);
        countViews.add(tvHour);
        countViews.add(tvMinute);
        countViews.add(tvSecond);
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDown();
        }

        // Remaining time is the server's end time minus the server's "now", which is independent
        // of the device clock. A zero or negative result is passed to the timer unchanged.
        long millisInFuture = itemEntity.vipModule.endTimeLong - itemEntity.vipModule.nowLong;

        mCountDownTimer.setMillisInFuture(millisInFuture);

        // One tick per second, so the seconds field updates once a second.
        mCountDownTimer.setCountdownInterval(1000);

        mCountDownTimer.setCountDownListener(new CountDown.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {

                String str = TimeTools.getCountTimeDayByLong(millisUntilFinished);
                // Part i of the formatted string goes to view i. The string is expected to hold at
                // most four parts, one per view.
                String[] split = str.split(":");

                for (int i = 0; i < split.length; i++) {
                    StringUtil.setTTFTextView(mActivity, countViews.get(i), split[i]);
                }

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                LogUtils.e("holder.getLayoutPosition()    " + helper.getLayoutPosition());
                // The removal is announced at the holder's current layout position, and then the
                // same item object is dropped from the backing list.
                notifyItemRemoved(helper.getLayoutPosition());
                mData.remove(itemEntity);
            }
        });


        // Restarting, rather than starting, lets a rebind reset a timer that is already running
        // with the new duration and listener.
        mCountDownTimer.restart();
    }

    /**
     * 获取图标
     */
    private void initIcons(BaseViewHolder holder, AppHomePageV33Parser.DataBeanX item) {
        // The first bind creates the adapter, a horizontal layout manager and the click routing.
        // Later binds only swap the data.
        RecyclerView rcHomeIcons = holder.getView(R.id.rc_home_icons);
        if (null == appHomeIconsAdapter) {
            appHomeIconsAdapter = new AppHomeIconsAdapter(item.functionalAreas);
            rcHomeIcons.setAdapter(appHomeIconsAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rcHomeIcons.setLayoutManager(linearLayoutManager);
            appHomeIconsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Reads the tapped entry from the adapter's current data. The position is
                    // 0-based, and the analytics slot reports it as position + 1.
                    FunctionalAreasBean functionalAreasBean = (FunctionalAreasBean) adapter.getData().get(position);
                    functionGroingIO("" + (position + 1), functionalAreasBean.type);
                    // Routes on the entry's numeric type. Types without a case, such as 5 or 9,
                    // are tracked for analytics but otherwise do nothing.
                    switch (functionalAreasBean.type) {
                        case 1:
                            GrowingIOUtils.publicClick("validPolicy");
                            mActivity.postEventLogAction("dx_home_policy", null);
                            //有效保单
                            Bundle bundle = new Bundle();
                            bundle.putString("policyitem", "1");
                            mActivity.startActivity(MyInsurancePolicyActivity.class, bundle);
                            break;
                        case 2:
                            //智能对比
                            GrowingIOUtils.publicClick("comparison");
                            mActivity.postEventLogAction("dx_home_pk", null);
                            if (UserInfoInstance.getInstance().isLogin()) {
                                // Comparison needs a logged-in user. Otherwise the quick-login
                                // screen opens instead.
                                WebActivity.startAction(mActivity, "", "https://m.insure.example/#/NewPk/PkHome", "");
                            } else {
                                mActivity.goToQuickLoginActivity();
                            }
                            // Redraws the tapped icon after either branch runs.
                            appHomeIconsAdapter.notifyItemChanged(position);
                            break;
                        case 12:
                            //工具
                            if (!TextUtils.isEmpty(functionalAreasBean.linkUrl)) {
                                WebActivity.startAction(mActivity, functionalAreasBean.title, functionalAreasBean.linkUrl, "");
                            }
                            break;
                        case 3:
//智能方案
                            mActivity.postEventLogAction("dx_home_plan", null);
                            if (UserInfoInstance.getInstance().isLogin()) {
                                WebActivity.startAction(mActivity, "智能方案", String.format("%sActivity/EvaluationHome", "https://m.partner.example/"), "");
                            } else {
                                mActivity.goToQuickLoginActivity();
                            }

                            break;
                        case 4:
                            //福利社
                            GrowingIOUtils.publicClick("welfareService");
                            mActivity.postEventLogAction("dx_home_consultant", null);
                            // Hands the entry's detail object to the host, using the icon list as
                            // the anchor view. This call has no null check on the listener.
                            onMultilItemOnclickListener.onConfigureperatingClickListener(rcHomeIcons, functionalAreasBean.detail);

                            break;
                        case 6://核保助手
                            GrowingIOUtils.publicClick("underWriting");
                            mActivity.postEventLogAction("dx_home_assistant", null);
                            HealthNotificationActivity.start(mActivity, true);
                            break;
                        case 7:

//云保单

                            mActivity.postEventLogAction("dx_home_cloudOder", null);
                            if (onMultilItemOnclickListener != null) {
                                onMultilItemOnclickListener.onGotoPolicyYun();
                            }
                            break;
                        case 10://计划书
                            GrowingIOUtils.publicClick("projectPlan");
                            // Here the entry's `desc` field is used as the page URL.
                            WebActivity.startAction(mActivity, "计划书", functionalAreasBean.desc, "");
                            break;
                        case 11://工具箱
                            mActivity.postEventLogAction("dx_home_toolBox", null);
                            GrowingIOUtils.publicClick("toolCabinet");
                            mActivity.startActivity(ToolBoxActivity.class);
                            break;
                        default:
                            break;

                    }
                }
            });
        } else {
            appHomeIconsAdapter.setNewData(item.functionalAreas);
        }

    }

    /**
     * Sends the tool-area click with a label chosen by type. Types with no label here, such as 7
     * or 12, report an empty label.
     */
    private void functionGroingIO(String position, int type) {
        GrowingIOUtils.flowLocationClickAndflowArea("工具区", position,
                type == 1 ? "有效保单" : type == 2 ? "产品对比" : type == 3 ? "智能方案" : type == 4 ? "福利社" : type == 5 ? "健康问诊" : type == 6 ? "核保助手" : type == 9 ? "私人订制" : type == 10 ? "计划书" : type == 11 ? "工具箱" : ""
                , UserInfoInstance.getInstance().getUserId());
    }


    /**
     * 滚动
     * 实现ImageLoader接口
     */
    public class FresscoImageLoader extends BannerImageLoader {


        @Override
        public void displayImage(Context context, Object path, View view) {
            // A null bean or an empty Android image URL leaves the view as it is, so a recycled
            // banner page may still show an earlier image.
            ScrollBean scrollBean = (ScrollBean) path;
            if (null != scrollBean && !TextUtils.isEmpty(scrollBean.androidImgUrl)) {
                ImageView simpleDraweeView = view.findViewById(R.id.img_main);
                Uri imageURI = Uri.parse(scrollBean.androidImgUrl);
                // Rounded corners of 8 are applied through a Glide bitmap transform.
                RequestOptions transform = RequestOptions.bitmapTransform(new GlideRoundTransform(mActivity, 8));
                Glide.with(mContext).load(imageURI).apply(transform).into(simpleDraweeView);
            }
        }
    }

    /**
     * 滚动
     */
    private void initBanner(Banner savedBanner, final List<ScrollBean> scrollBeans) {
        // Style and the 3500 ms delay are set on every bind, so rebinding keeps the same
        // behaviour.
        savedBanner.setBannerStyle(0);
        savedBanner.setDelayTime(3500);
        savedBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (onMultilItemOnclickListener != null) {
                    // Passes the tapped index together with the list captured at this bind. The
                    // host then resolves which banner was tapped.
                    onMultilItemOnclickListener.onBannerOnclickListener(position, scrollBeans);
                }
            }
        });

        BannerIndicatorView indicatorView = savedBanner.getIndicatorView();
        if (indicatorView != null) {
            // Light and dark brand shades for the page indicator, applied only when the banner
            // exposes an indicator view.
            indicatorView.setColors(Color.parseColor("#FFE2D6"), Color.parseColor("#FE6223"));
        }

        // A new loader instance is set on every bind.
        savedBanner.setImageLoader(new FresscoImageLoader());
        // An empty or null list skips `update`, and the banner keeps whatever pages it already
        // had.
        if (null != scrollBeans && scrollBeans.size() > 0) {
            savedBanner.update(scrollBeans);
        }
    }

    /**
     * 获取推荐卡片
     */
    private void initRecommendCard(BaseViewHolder helper, AppHomePageV33Parser.DataBeanX item) {
        // An empty card list returns before any pager work, so the tab strip and pager keep any
        // earlier state.
        SlidingTabLayout3 mTabLayout = helper.getView(R.id.sltablayout);
        ViewPager mPager = helper.getView(R.id.vp_home_recommend);
        List<RecommendCardBean> cardList = item.recommendCard;
        if (null == cardList || cardList.size() == 0) return;
        //获取推荐卡片

        List<String> tabList = new ArrayList<>();
        for (RecommendCardBean recommendCardBean : cardList) {
            tabList.add(recommendCardBean.tag);
        }
        // A fresh pager adapter is created on each bind, using the home fragment's child fragment
        // manager so the card fragments follow that fragment's lifecycle.
        mTabAdapter = new TabFragmentPagerAdapter(mActivity.getFragment().getChildFragmentManager());
        for (int i = 0; i < cardList.size(); i++) {
            RecommendCardBean recommendCardBean = cardList.get(i);
            // Template type "1" selects the older card fragment. Any other value uses the newer
            // one, which also receives its index and the total card count.
            if ("1".equals(recommendCardBean.templateType)) {
                mTabAdapter.addTab(RecommendCardOldFragment.newInstance(recommendCardBean), recommendCardBean.tag);
            } else {
                mTabAdapter.addTab(RecommendCardFragment.newInstance(recommendCardBean, i, tabList.size()), recommendCardBean.tag);
            }
        }
        // Pages take 89% of the width so the next card peeks in. The tab strip gets the same
        // factor so its indicator matches.
        mTabAdapter.setPageWidth(0.89f);
        mPager.setOffscreenPageLimit(cardList.size());
        mPager.setAdapter(mTabAdapter);
        // The limit set before the adapter is overwritten here, so only one page on each side of
        // the current page is kept alive.
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(0);
        mTabLayout.setPageWidth(0.89f);
        mTabLayout.setViewPager(mPager);
        // Called by hand so the tab strip highlights the first tab before any swipe happens.
        mTabLayout.onPageSelected(0);
        if (mRecommendPageListener != null) {
            mPager.removeOnPageChangeListener(mRecommendPageListener);
        }
        mRecommendPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Broadcasts the newly selected card index over the event bus with message code
                // 116 for other listeners.
                EventBus.getDefault().post(new EventMessage(116, position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mPager.addOnPageChangeListener(mRecommendPageListener);

        // A single card hides the tab strip. Two or more cards show it.
        if (cardList.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
        //加载更多
        PullLeftToRefreshLayout loadmore = helper.getView(R.id.loadmore);
        loadmore.setOnRefreshListener(new PullLeftToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Pulling past the last card switches the main indicator to tab 1 and records the
                // click.
                IndicatorHelper.indicator(1);
                GrowingIOUtils.publicClick("recommendMore");
            }
        });
    }


    /***
     * 获取tab标签
     * @param helper
     * @param item
     */
    private void initTab(final BaseViewHolder helper, AppHomePageV33Parser.DataBeanX item) {
        SlidingTabLayout3 mTabLayout_tab = helper.getView(R.id.sltablayout_tab);
        ViewPager mPager = helper.getView(R.id.vp_home_tab);
        List<RecommendGoodsTabBean> recommendGoods = item.recommendGoods;
        // An empty goods list returns early. The pager is rebuilt only when titles exist.
        if (null == recommendGoods || recommendGoods.size() == 0) return;
        //获取tab标签
        List<String> tabList = new ArrayList<>();
        for (RecommendGoodsTabBean recommendGoodsTabBean : recommendGoods) {
            tabList.add(recommendGoodsTabBean.recommendTitle);
        }
        // A fresh pager adapter is built on every bind. The clear call runs on the new, empty
        // instance.
        mSelfTagAdapter = new TabFragmentPagerAdapter(mActivity.getFragment().getChildFragmentManager());
        mSelfTagAdapter.cleanTabList();
        for (int i = 0; i < recommendGoods.size(); i++) {
            RecommendGoodsTabBean recommendGoodsTabBean = recommendGoods.get(i);
            mSelfTagAdapter.addTab(HomeTabFragment.newInstance(recommendGoodsTabBean), recommendGoodsTabBean.recommendTitle);
        }
        // As in the recommend cards, the second call wins, leaving an offscreen limit of 1.
        mPager.setOffscreenPageLimit(recommendGoods.size());
        mPager.setAdapter(mSelfTagAdapter);
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(0);
        mTabLayout_tab.setViewPager(mPager);
        mTabLayout_tab.onPageSelected(0);
        // A new listener is added on every bind and none is removed. Each one does nothing when
        // called.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void initWelfareAreas(BaseViewHolder helper, List<WelFareAreasBean> welfareAreas) {
        SimpleDraweeView ivLeft = helper.getView(R.id.iv_welfare_left);
        SimpleDraweeView ivRight = helper.getView(R.id.iv_welfare_right);
        LinearLayout llCard2 = helper.getView(R.id.ll_card2);
        RelativeLayout llCard1 = helper.getView(R.id.rl_card_one);
        // A null or empty list returns before visibility is set, so the section keeps its inflated
        // default layout.
        if (null == welfareAreas || welfareAreas.size() <= 0) return;

        int size = welfareAreas.size();
        // One entry uses the full-width single card with its background shown. Two or more entries
        // switch to the left/right pair with the background hidden.
        if (size == 1) {
            llCard1.setVisibility(View.VISIBLE);
            llCard2.setVisibility(View.GONE);
            helper.setVisible(R.id.bg, true);
            SimpleDraweeView card1 = helper.getView(R.id.iv_card_one);
            WelFareAreasBean welFareAreasBean = welfareAreas.get(0);
            if (null != welFareAreasBean) {
                FrescoUtil.setRoundPic(welFareAreasBean.icon, card1, ScreenUtils.dp2px(mContext, 8));
                // setRoundPic skips an empty URL, so the picture is cleared here instead.
                if (TextUtils.isEmpty(welFareAreasBean.icon)) {
                    card1.setImageURI((String) null);
                }
                setWelFareAreasOnclickListener(helper, helper.getView(R.id.rl_card_one), welFareAreasBean);
                helper.setText(R.id.tv_card_one, welFareAreasBean.title);
                helper.setText(R.id.tv_piece_desc_card_one, welFareAreasBean.desc);
            }

        } else {
            llCard1.setVisibility(View.GONE);
            llCard2.setVisibility(View.VISIBLE);
            helper.setGone(R.id.bg, false);
            // Only indices 0 and 1 are drawn. Any extra entries are ignored, and in this branch
            // the beans are not checked for null.
            for (int i = 0; i < welfareAreas.size(); i++) {
                WelFareAreasBean welFareAreasBean = welfareAreas.get(i);
                if (i == 0) {
                    FrescoUtil.setRoundPic(welFareAreasBean.icon, ivLeft, ScreenUtils.dp2px(mContext, 8));
                    if (TextUtils.isEmpty(welFareAreasBean.icon)) {
                        ivLeft.setImageURI((String) null);
                    }
                    setWelFareAreasOnclickListener(helper, helper.getView(R.id.rel_welfare_left), welFareAreasBean);
                    helper.setText(R.id.tv_welfare_left, welFareAreasBean.title);
                    helper.setText(R.id.tv_piece_desc_left, welFareAreasBean.desc);
                    // For type "5" the subtitle replaces the description just set above.
                    if("5".equals(welFareAreasBean.type)){
                        helper.setText(R.id.tv_piece_desc_left, welFareAreasBean.subTitle);
                    }
                } else if (i == 1) {
                    helper.setText(R.id.tv_welfare_right, welFareAreasBean.title);
                    helper.setText(R.id.tv_piece_desc_right, welFareAreasBean.desc);
                    if("5".equals(welFareAreasBean.type)){
                        helper.setText(R.id.tv_piece_desc_right, welFareAreasBean.subTitle);
                    }
                    FrescoUtil.setRoundPic(welFareAreasBean.icon, ivRight, ScreenUtils.dp2px(mContext, 8));
                    if (TextUtils.isEmpty(welFareAreasBean.icon)) {
                        ivRight.setImageURI((String) null);
                    }
                    setWelFareAreasOnclickListener(helper, helper.getView(R.id.rel_welfare_right), welFareAreasBean);
                }
            }
        }
    }

    /**
     * Null views or beans get no listener. The type string picks the action, and types without a
     * branch only record analytics for the left card.
     */
    private void setWelFareAreasOnclickListener(final BaseViewHolder helper, View viewById, final WelFareAreasBean welFareAreasBean) {
        if (null == viewById || null == welFareAreasBean) return;
        viewById.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the left card of the pair adds this click event. The single-card view has a
                // different id and does not.
                if (v.getId() == R.id.rel_welfare_left) {
                    //福利左
                    GrowingIOUtils.publicClick("operation");
                }
                if ("2".equals(welFareAreasBean.type)) {
                    GrowingIOUtils.flowLocationClickAndflowArea("功能区", "3", "健康问诊", UserInfoInstance.getInstance()
                            .getUserId());
                    GrowingIOUtils.publicClick("inquiry");
                } else if ("4".equals(welFareAreasBean.type)) {
                    if (onMultilItemOnclickListener != null) {
                        mActivity.postEventLogAction("dx_home_consultant", null);
                        // Always anchors on the left welfare view, even when the right card or the
                        // single card was tapped.
                        onMultilItemOnclickListener.onConfigureperatingClickListener(helper.getView(R.id.rel_welfare_left), welFareAreasBean.detail);
                    }
                } else if ("5".equals(welFareAreasBean.type)) {
                    GrowingIOUtils.publicClick("task");
                    GrowingIOUtils.flowLocationClickAndflowArea("功能区", "3", "任务入口", UserInfoInstance.getInstance().getUserId());
                    // For task entries the `desc` field holds the page URL.
                    WebActivity.startAction(mContext, welFareAreasBean.title, welFareAreasBean.desc, "");
                } else if ("6".equals(welFareAreasBean.type)) {   //积分
                    mActivity.startActivity(IntegralTaskActivity.class);
                } else if ("7".equals(welFareAreasBean.type)) {   //服务记录
                    mActivity.startActivity(AppServiceLogActivity.class);
                } else if ("8".equals(welFareAreasBean.type)) {   //领免费产品
                    if (onMultilItemOnclickListener != null) {
                        onMultilItemOnclickListener.onGotoFreeGoods();
                    }
                } else if ("9".equals(welFareAreasBean.type)) {  //杂志
                    if (onMultilItemOnclickListener != null) {
                        // For magazine entries the `desc` field is passed to the host as the card
                        // type.
                        onMultilItemOnclickListener.onGotoMagazineDetailActivity(welFareAreasBean.desc);
                    }
                }
            }
        });
    }

    /**
     * 获取购物流程
     *
     * @param helper
     * @param guideBuy
     */
    private void initGuideBuy(final BaseViewHolder helper, final List<GuideBuyBean> guideBuy) {
        // The code reads entries 0 and 1 for the two tabs. The right tab is used only when a second
        // entry exists.
        if (guideBuy != null && guideBuy.size() > 0) {

            // The first entry is rendered even when it is null, because `setLayoutContent` returns
            // on null without touching the views.
            GuideBuyBean guideBuyBean1 = guideBuy.get(0);
            if (null != guideBuyBean1) {
                helper.setText(R.id.tvLeft, guideBuyBean1.name);//tab左
            }
            setLayoutContent(helper, guideBuyBean1, 0);

            if (guideBuy.size() > 1 && guideBuy.get(1) != null) {
                helper.setText(R.id.tvRight, guideBuy.get(1).name);//tab右
            }

            //tab左点击
            helper.getView(R.id.tvLeft).setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Tapping the tab that is already checked does nothing. Otherwise every flag
                    // is cleared first, so exactly one entry stays checked.
                    if (guideBuy.get(0).isChecked)
                        return;
                    for (GuideBuyBean guideBuyBean : guideBuy) {
                        guideBuyBean.isChecked = false;
                    }
                    guideBuy.get(0).isChecked = true;
                    setLayoutContent(helper, guideBuy.get(0), 0);
                    mActivity.postEventLogAction("dx_home_howBuy", "parentId=" + guideBuy.get(0).parentId);
                }
            });
            //tab右点击
            helper.getView(R.id.tvRight).setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                    // With fewer than two entries the right tab ignores taps, since there is no
                    // second entry to show.
                    if (guideBuy.size() < 2 || guideBuy.get(1).isChecked)
                        return;
                    for (GuideBuyBean guideBuyBean : guideBuy) {
                        guideBuyBean.isChecked = false;
                    }
                    guideBuy.get(1).isChecked = true;
                    mActivity.postEventLogAction("dx_home_howBuy", "parentId=" + guideBuy.get(1).parentId);
                    setLayoutContent(helper, guideBuy.get(1), 1);
                }
            });
        }

    }

    /**
     * Draws the tab highlight and the sub-guide row for one entry. `position` says which tab it
     * belongs to: 0 for left, anything else for right. Each call also sends an analytics event,
     * including on the first bind.
     */
    private void setLayoutContent(BaseViewHolder helper, final GuideBuyBean guideBuyBean, int position) {

        if (null == guideBuyBean) return;
        GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("keywords", guideBuyBean.name), "howbuy");
        // Both tabs are reset to unselected at 14sp. The chosen one is then raised to 17sp, but
        // only if its bean is checked, so on first bind no tab may be highlighted.
        helper.getView(R.id.tvLeft).setSelected(false);
        helper.getView(R.id.tvRight).setSelected(false);
        ((TextView) helper.getView(R.id.tvLeft)).setTextSize(14);
        ((TextView) helper.getView(R.id.tvRight)).setTextSize(14);


        if (guideBuyBean.isChecked) {
            if (position == 0) {
                helper.getView(R.id.tvLeft).setSelected(true);
                ((TextView) helper.getView(R.id.tvLeft)).setTextSize(17);
            } else {
                helper.getView(R.id.tvRight).setSelected(true);
                ((TextView) helper.getView(R.id.tvRight)).setTextSize(17);
            }
        }


        LinearLayout ll_content = helper.getView(R.id.llconent);
        // The row is rebuilt from scratch each time, so switching tabs never leaves children from
        // the other tab.
        ll_content.removeAllViews();
        if (null != guideBuyBean.sonGuide && guideBuyBean.sonGuide.size() > 0) {
            for (int i = 0; i < guideBuyBean.sonGuide.size(); i++) {
                final GuideBuyBean.SonGuideBean sonGuideBean = guideBuyBean.sonGuide.get(i);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_home_guide_buy, null);
                SimpleDraweeView sv_head = inflate.findViewById(R.id.sv_head);
                TextView tv_title = inflate.findViewById(R.id.tv_title);
                tv_title.setText(sonGuideBean.name);
                sv_head.setImageURI(sonGuideBean.levelImg);
                // Width 0 with weight 1 makes every sub-guide share the row equally.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                layoutParams.width = 0;
                inflate.setLayoutParams(layoutParams);
                ll_content.addView(inflate);
                inflate.setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("keywords", sonGuideBean.name), "howbuynext");
                        mActivity.postEventLogAction("dx_home_howBuy", "parentId=" + guideBuyBean.parentId + "&bzId=" + sonGuideBean.bzId);
                        // Opens the how-to-buy screen for this parent guide and the chosen
                        // sub-guide's id.
                        HowToBuyInsuranceActivity.start(mContext, guideBuyBean.parentId, sonGuideBean.bzId);
                    }
                });
                //添加分割线
                if (i != guideBuyBean.sonGuide.size() - 1) {
                    TextView textView = new TextView(mContext);
                    textView.setWidth(ScreenUtils.dp2px(mContext, 10));
                    ll_content.addView(textView);
                }
            }
        }
    }

    private void initInsureCase(BaseViewHolder helper, List<ClaimCaseBean> claimCase) {
        // The first bind creates the adapter and attaches it to this holder's list. Later binds
        // only replace its data.
        if (null == appHomeInsureCaseItemAdapter) {
            appHomeInsureCaseItemAdapter = new AppHomeInsureCaseItemAdapter(claimCase);
            RecyclerView rcInsureCase = helper.getView(R.id.rc_insure_case);
            rcInsureCase.setAdapter(appHomeInsureCaseItemAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rcInsureCase.setLayoutManager(linearLayoutManager);
            appHomeInsureCaseItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object o = adapter.getData().get(position);
                    // A null entry ignores the tap. Otherwise the claim id goes to the event log
                    // and to the case detail screen.
                    if (null == o) return;
                    ClaimCaseBean claimCaseBean = (ClaimCaseBean) o;
                    mActivity.postEventLogAction("dx_home_claim", "claimId=" + claimCaseBean.claimId);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("flowArea_var", "" + (position + 1)), "case");
                    ClaimsExampleActivity.startAction(mContext, claimCaseBean.claimId);
                }
            });
        } else {
            appHomeInsureCaseItemAdapter.setNewData(claimCase);
        }

    }

    /**
     * 获取关于大象
     *
     * @param helper
     * @param item
     */
    private void initAbout(BaseViewHolder helper, AppHomePageV33Parser.DataBeanX item) {
        RecyclerView recycleview = helper.getView(R.id.recycleview_about_daxiang);
        final List<AboutElephantBean> aboutElephant = item.aboutElephant;
        // The news adapter follows the same pattern: it is created and wired on the first bind and
        // given new data afterwards.
        if (null == aboutAdapter) {
            aboutAdapter = new HomeBottomAboutAdapter(aboutElephant);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycleview.setLayoutManager(linearLayoutManager);
            recycleview.setAdapter(aboutAdapter);
            aboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object o = adapter.getData().get(position);
                    if (null != o) {
                        final AboutElephantBean aboutElephantBean = (AboutElephantBean) o;
                        mActivity.postEventLogAction("dx_home_about", "mid=" + aboutElephantBean.mid);
                        GrowingIOUtils.flowLocationClickAndflowArea("新闻区", "" + (position + 1), "" + aboutElephantBean.mid,
                                UserInfoInstance.getInstance().getUserId());
                        GrowingIOUtils.gioTrack(GrowingIOUtils.objectClick("news_var", aboutElephantBean.toString(),
                                UserInfoInstance.getInstance().getUserId()), "newsVisit");
                        // The news item's `mid` is inserted into the detail page query.
                        WebActivity.startAction(mContext, "", String.format("https://m.insure.example/#/AboutDetail?mid=%s", aboutElephantBean.mid + ""), "");

                    }
                }
            });
        } else {
            aboutAdapter.setNewData(aboutElephant);
        }

        // With no news items, both the title and the list are set to gone through `setGone(...,
        // false)`, so the section takes no space.
        if (aboutElephant != null && aboutElephant.size() > 0) {
            helper.setVisible(R.id.tv_about_daxiang, true);
            helper.setVisible(R.id.recycleview_about_daxiang, true);
        } else {
            helper.setGone(R.id.tv_about_daxiang, false);
            helper.setGone(R.id.recycleview_about_daxiang, false);
        }

        // The section title doubles as a "more" link that opens the full news list page.
        helper.getView(R.id.tv_about_daxiang).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                GrowingIOUtils.publicClick("newsMore");
                mActivity.postEventLogAction("dx_home_about_more", null);
                WebActivity.startAction(mActivity, "", "https://m.insure.example/#/AboutNewsList", "");

            }
        });

    }

    /**
     * @param helper
     * @param item
     */
    private void initAboutBottom(BaseViewHolder helper, AppHomePageV33Parser.DataBeanX item) {
        RecyclerView rcHomeAboutBottom = helper.getView(R.id.rc_home_about_bottom);
        List<AboutBean> about = item.about;
        // The grid's span count equals the item count at first creation, so every entry sits in
        // one row. Later data changes keep that original span count.
        if (null == aboutBottomAdapter) {
            aboutBottomAdapter = new AppHomeAboutBottomAdapter(about);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, about.size());
            rcHomeAboutBottom.setLayoutManager(gridLayoutManager);
            rcHomeAboutBottom.setAdapter(aboutBottomAdapter);
        } else {
            aboutBottomAdapter.setNewData(about);
        }

    }


    /**
     * Callbacks the host implements for section clicks that need its own navigation or dialogs.
     */
    public interface OnMultiItemClickListener {
        void onBannerOnclickListener(int position, List<ScrollBean> scrollBeans);

        /**
         * Receives the anchor view and the detail bean of a consultant or welfare entry.
         */
        void onConfigureperatingClickListener(View v, ExclusiveBean items);

        void onGotoFreeGoods();

        /**
         * Receives the magazine entry's `desc` value.
         */
        void onGotoMagazineDetailActivity(String cardType);

        void onGotoPolicyYun();

    }
}
