/*
 * Hosts the policy tabs: a SlidingTabLayout over a NoScrollViewPager holding one
 * PolicyListFragment per status title. initValues reads the "ishistory" and "policyitem"
 * arguments. initView builds the pager through setViewpager and then jumps to the page chosen by
 * "policyitem". setViewpager runs again when the fragment is shown again, when it becomes visible,
 * and on event types 2, 6 or 24 while ActivityManager reports MyInsurancePolicyActivity. Each
 * time, tabs, pages and login-dependent styling are rebuilt from the current login state.
 */
package com.bz365.project.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.ActivityManager;
import com.bz365.project.R;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.adapter.PolicyPagerAdapter;
import com.bz365.project.widgets.fillview.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 保单fragment
 */
public class PolicyFragment extends BZBaseFragment {

    private SlidingTabLayout tablayout;
    private NoScrollViewPager pager;

    private String mType;
    /**
     * Stays true only when the fragment has no arguments; with arguments, a missing "ishistory"
     * key gives false.
     */
    private Boolean isHistory = true; //是否包括历史保单

    /**
     * Replaced by a fresh adapter, with fresh page fragments, on every setViewpager call.
     */
    private PolicyPagerAdapter madapter = null;
    /**
     * Kept so the previous listener can be removed before setViewpager adds a new one.
     */
    private ViewPager.OnPageChangeListener mPageListener = null;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_policy;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void initValues(Bundle bundle) {
        // Without arguments mType stays null, which initView treats as the default case and opens
        // the first page.
        if(getArguments() != null){
            isHistory = getArguments().getBoolean("ishistory", false);
            mType = getArguments().getString("policyitem", "1");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);


        tablayout  = view.findViewById(R.id.tablayout);
        pager = view.findViewById(R.id.pager);

        setViewpager();


        // Turns the "policyitem" string into a pager position. Items "1" to "5" open page k-1, the
        // tab whose gettabTag is k; for example "3" opens page 2, "审核中". Item "0" means the
        // all-policies tab, page 5, which exists only when isHistory is true; otherwise page 0 is
        // used. Page 0 is also used for any unknown or null value.
        int index = -1;
        switch (mType == null ? "" : mType) {
            case "0":
                index = 0;
                break;
            case "1":
                index = 1;
                break;
            case "2":
                index = 2;
                break;
            case "3":
                index = 3;
                break;
            case "4":
                index = 4;
                break;
            case "5":
                index = 5;
                break;
        }
        switch (index) {
            case 0:
                if(isHistory){
                    pager.setCurrentItem(5);
                } else {
                    pager.setCurrentItem(0);
                }

                break;
            case 1:
                pager.setCurrentItem(0);

                break;
            case 2:
                pager.setCurrentItem(1);

                break;
            case 3:
                pager.setCurrentItem(2);

                break;
            case 4:
                pager.setCurrentItem(3);

                break;
            case 5:
                pager.setCurrentItem(4);

                break;
            default:
                pager.setCurrentItem(0);

                break;
        }
    }

    private void setViewpager() {
        pager.removeAllViews();
        // The tab titles drive the rest: their count sets the adapter's pages and the offscreen
        // limit, and each title maps to the list type passed to its page.
        List<String> mlist =  getTabList(isHistory);
        madapter = new PolicyPagerAdapter(getChildFragmentManager(), getItemFragment(mlist), mlist);
        pager.setAdapter(madapter);
        tablayout.setViewPager(pager);
        // When logged out, the tabs cannot be clicked and swiping is off, so the user stays on the
        // first page. The colours are alpha-prefixed forms of the logged-in colours.
        if (!UserInfoInstance.getInstance().isLogin()) {
            setTabLayoutCanClick(false, tablayout);
            pager.setNoScroll(true);
            tablayout.setIndicatorColor(Color.parseColor("#33ff461a"));
            tablayout.setTextSelectColorAndUnSelectColr(
                    Color.parseColor("#33ff461a"),Color.parseColor("#33333333")
            );
        } else {
            pager.setNoScroll(false);
            setTabLayoutCanClick(true, tablayout);
            tablayout.setIndicatorColor(Color.parseColor("#ff461a"));
            tablayout.setTextSelectColorAndUnSelectColr(Color.parseColor("#ff461a"),Color.parseColor("#333333"));
        }
        // Resets the tab strip and the page-info report to the first tab, "有效保单", to match the new
        // adapter's starting page.
        tablayout.onPageSelected(0);
        tablayout.setCurrentTab(0);
        mActivity.getPageInfoWithParameter("我的保单","19","title=有效保单");

        // Keeps every page alive, so switching tabs does not recreate the list fragments.
        pager.setOffscreenPageLimit(mlist.size());
        // Without this removal, each rebuild would stack another listener and every page change
        // would be reported several times.
        if (mPageListener != null) {
            pager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e("onPageScrolled    positionOffset= "+positionOffset+"    positionOffsetPixels="+positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the title of the tab at the selected position and reports it with the same
                // page-info parameters as the initial report.
                String title = tablayout.getTitleView(position).getText().toString();
                mActivity.getPageInfoWithParameter("我的保单", "19", "title="+title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(mPageListener);

    }

    /**
     * Assumes the SlidingTabLayout's first child is the LinearLayout holding one view per tab;
     * null children are skipped.
     */
    private void setTabLayoutCanClick(boolean canClick, SlidingTabLayout slidingTabLayout) {
        LinearLayout tabStrip = (LinearLayout) slidingTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(canClick);
            }
        }

    }

    /**
     * Five fixed titles in this order, plus "全部保单" last when isHistory is true. History mode
     * therefore has six pages, with the all-policies page at index 5.
     */
    private List<String> getTabList(Boolean isHistory){
        List<String> mlist = new ArrayList<>();
        mlist.add("有效保单");
        mlist.add("待支付");
        mlist.add("审核中");
        mlist.add("未生效");
        mlist.add("已过期");
        if(isHistory) {
            mlist.add("全部保单");
        }
        return mlist;
    }

    /**
     * Creates one PolicyListFragment per title and passes it the title and its gettabTag code as
     * the "title" and "type" arguments.
     */
    private List<Fragment> getItemFragment(List<String> mList){
        List<Fragment> mfragment = new ArrayList<>();
        for (int index = 0; index < mList.size(); index++) {
            String name = mList.get(index);
            PolicyListFragment fragment = new PolicyListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type",gettabTag(name));
            bundle.putString("title",name);
            fragment.setArguments(bundle);
            mfragment.add(fragment);
        }
        return mfragment;
    }


    /**
     * Maps a tab title to the list type code: "有效保单" through "已过期" give "1" to "5", "全部保单" gives
     * "0", and any other title falls back to "1".
     */
    private String gettabTag(String type) {
        String ptype = "1";
        switch (type) {
            case "有效保单":
                ptype = "1";
                break;
            case "待支付":
                ptype = "2";
                break;
            case "审核中":
                ptype = "3";
                break;
            case "未生效":
                ptype = "4";
                break;
            case "已过期":
                ptype = "5";
                break;
            case "全部保单":
                ptype = "0";
                break;

        }
        return ptype;
    }

    // 重新显示时刷新页签
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setViewpager();
        }
    }

    // 当fragment可见时刷新页签
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setViewpager();

        }
    }

    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
        if (messageEvent.getMessageType() == 2
                || messageEvent.getMessageType() == 6
                || messageEvent.getMessageType() == 24) {
            // The event is ignored unless ActivityManager.isTheAcitvity reports
            // MyInsurancePolicyActivity's simple name.
            if(!ActivityManager.getActivityManager().isTheAcitvity(MyInsurancePolicyActivity.class.getSimpleName())) return;
            setViewpager();
        }
    }
}
