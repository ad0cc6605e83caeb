/*
 * Lottery home screen: it fetches the draw tips and the home-page data, then builds three tabs
 * (ended, ongoing, upcoming) and shares the selected draw. Both requests are sent the same way.
 * Each stores a signed call in the inherited call field and posts it under a path string, and
 * handleResponse matches that string to route the reply. The tips reply is only written to the
 * cache for other screens. The home-page reply fills mDrawing and mPredraw and then creates the
 * pager. The tab index mLottoreyStatus starts from an intent extra, follows page swipes, and picks
 * which draw the share button describes.
 */
package com.bz365.project.activity.benefits;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetLuckDrawTipsParser;
import com.bz365.project.api.benefit.DrawingBean;
import com.bz365.project.api.benefit.LotteryHomePageParser;
import com.bz365.project.api.benefit.PredrawBean;
import com.bz365.project.fragment.benefit.ModuleLotterIngFragment;
import com.bz365.project.fragment.benefit.ModuleLotteryFinishFragment;
import com.bz365.project.fragment.benefit.ModuleLotteryStartFragment;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述: 抽奖活动主页
 *
 */
public class ModuleLotteryActivity extends BZBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.slidingtab)
    SlidingTabLayout slidingtab;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Created anew on each successful home-page reply, so a repeated reply replaces the tabs
     * instead of adding to them.
     */
    private TabFragmentPagerAdapter mTabAdapter;

    //分享控制
    private ShareViewUtil mShareViewUtil;

    //抽奖状态
    private int mLottoreyStatus = 1;
    /**
     * Upcoming-draw data for tab 2 and its share text; null until a successful home-page reply
     * carries it.
     */
    private PredrawBean mPredraw;
    /**
     * Ongoing-draw data for tab 1; share() returns without sharing while it is null, because the
     * link needs its activityId.
     */
    private DrawingBean mDrawing;


    @Override
    public void initValues(Bundle savedInstanceState) {
        // The tips request goes out before the views exist; its reply only writes to the cache, so
        // it needs no views.
        getLuckyDrawTips();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Picks the opening tab: 0 ended, 1 ongoing, 2 upcoming; a missing extra or bundle
            // keeps 1.
            mLottoreyStatus = bundle.getInt("lottorey_status", 1);
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_lottery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.module_act_lottery);
        ButterKnife.bind(this);

        // The null check keeps a single share helper per activity instance.
        if (mShareViewUtil == null) {
            mShareViewUtil = new ShareViewUtil(this);
            mShareViewUtil.showWxAndGroupOnly();
        }
    }

    @Override
    public void loadData() {
        homePage();
    }

    protected void homePage() {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).homePage(
                signParameter(new BaseApiBuilder()));
        postData("luckyDraw/homePage");
    }

    private void getLuckyDrawTips() {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getLuckyDrawTips(
                signParameter(new BaseApiBuilder()));
        postData("luckyDraw/getLuckyDrawTips");
    }

    @Override
    public void onNetFail(String errMsg) {

    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object t) {
        // The base class sees every reply before this screen routes it by path.
        super.handleResponse(this.call, response, path, t);

        if (path.equals("luckyDraw/homePage")) {

            LotteryHomePageParser parser = (LotteryHomePageParser) response.body();
            // On failure nothing else happens and the pager is never built, so no tabs appear.
            if (parser.isSuccessful()) {
                LotteryHomePageParser.DataBean dataBean = parser.data;
                // A null data block still builds the pager, and the ongoing and upcoming fragments
                // then receive null beans.
                if (dataBean != null) {
                    mDrawing = dataBean.drawing;
                    mPredraw = dataBean.predraw;
                }

                initViewpager();
            }
        } else if (path.equals("luckyDraw/getLuckyDrawTips")) {
            GetLuckDrawTipsParser parser = (GetLuckDrawTipsParser) response.body();
            if (parser.isSuccessful()) {

                // Cached under this key for the finished-draw detail screen, which reads it to
                // fill its bottom tips text.
                ACacheUtil.get(this).put("getLuckyDrawTips",parser.data);
            }
        }
    }

    public void initViewpager() {
        // The tab order fixes the meaning of mLottoreyStatus: index 0 ended, 1 ongoing, 2
        // upcoming.
        mTabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mTabAdapter.addTab(ModuleLotteryFinishFragment.newInstance(), "已结束");
        mTabAdapter.addTab(ModuleLotterIngFragment.newInstance(mDrawing), "进行中");
        mTabAdapter.addTab(ModuleLotteryStartFragment.newInstance(mPredraw), "即将开始");

        viewpager.setAdapter(mTabAdapter);
        // A limit of 3 covers the two other pages of the three, so no tab fragment is torn down
        // while swiping.
        viewpager.setOffscreenPageLimit(3);
        slidingtab.setViewPager(viewpager);
        // The strip and the pager both move to the saved index. The page listener is added after
        // setCurrentItem, so this first selection does not run it.
        slidingtab.onPageSelected(mLottoreyStatus);

        viewpager.setCurrentItem(mLottoreyStatus);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The ended tab has nothing to share, so the share icon is hidden there and shown
                // on the other two.
                imgShare.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                mLottoreyStatus = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick({R.id.img_back, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                share();
                break;
            default:
                break;
        }
    }

    public void share() {
        ShareBean bean = new ShareBean();
        // Status 1 describes the ongoing draw and falls back to a fixed memo when its goods has no
        // share title. Status 2 uses the upcoming draw. With index 0, no text is set and only the
        // link is filled.
        if (mLottoreyStatus == 1) {
            if (mDrawing != null && mDrawing.goods != null) {
                bean.shareTitle = "【免费抽】"+mDrawing.goods.name;
                bean.appImgUrl = mDrawing.goods.img;

                if(!StringUtil.isEmpty(mDrawing.goods.shareTitle)){
                    bean.memo = mDrawing.goods.shareTitle;
                }else {
                    bean.memo = "每日16点开奖！365天不间断，奖品包邮免费送";
                }
            }
        } else if (mLottoreyStatus == 2) {

            if (mPredraw != null && mPredraw.goods != null) {
                bean.shareTitle = "【免费抽】"+mPredraw.goods.name;
                bean.memo = mPredraw.goods.shareTitle;
                bean.appImgUrl = mPredraw.goods.img;
            }
        }

        // The link is always built from the ongoing draw's activityId and the current user id,
        // even when the upcoming draw's text was chosen. Without ongoing draw data, nothing is
        // shared.
        if (mDrawing == null) {
            return;
        }
        String url = String.format("https://m.lottery-shop.example/#/game/LuckDraw?activityId=%s&fromUserId=%s",
                mDrawing.activityId + "",
                UserInfoInstance.getInstance().getUserId());
        bean.shareUrl = url;
        mShareViewUtil.shareMyContent(bean, imgShare, null, null);
    }

}
