/*
 * Shows magazine content as swipeable pages, one HomeMagazineFragment per
 * MagazineContentTypeListBean, under a sliding tab strip whose titles are each bean's typeName.
 * newInstance stores the bean list and a start index in the arguments. initView reads them back,
 * fills the pager adapter, attaches the tab strip to the pager and selects the start tab. An event
 * of type 136 selects that same stored index again on both the tab strip and the pager.
 */
package com.bz365.project.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.EventMessage;
import com.bz365.project.R;
import com.bz365.project.api.home.MagazineContentTypeListBean;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MagazineListFragment extends BZBaseFragment{
    @BindView(R.id.vp_body)
    ViewPager mViewPager;

    private TabFragmentPagerAdapter mTabAdapter;
    @BindView(R.id.tablayout)
    SlidingTabLayout2 tablayout;
    private List<MagazineContentTypeListBean> magazineContentTypeList;

    /**
     * Start index from the arguments; only initView assigns it, so onEvent returns to the starting
     * tab rather than to the last tab picked.
     */
    private int position;

    @Override
    public int bindLayoutId() {
        return R.layout.frag_understand_magazinelist;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    public static MagazineListFragment newInstance(List<MagazineContentTypeListBean> data,int position) {
        Bundle arg = new Bundle();
        MagazineListFragment fragment = new MagazineListFragment();
        // The cast needs the caller's List to implement Serializable (an ArrayList does),
        // otherwise a ClassCastException is thrown here.
        arg.putSerializable("data", (Serializable) data);
        arg.putInt("position",position);
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; a fragment created another way has null
        // arguments and fails here.
        magazineContentTypeList = (List<MagazineContentTypeListBean>) getArguments().getSerializable("data");
        position = getArguments().getInt("position", 0);
        mTabAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        mTabAdapter.cleanTabList();
        List<Fragment> mfragmentList = new ArrayList<>();
        List<String> mTabTitles = new ArrayList<>();
        // Pages and titles are built in step, so index i in both lists describes the same content
        // type; an empty list gives a pager with no pages.
        for (int i = 0; i < magazineContentTypeList.size(); i++) {
            mfragmentList.add(HomeMagazineFragment.newInstance(magazineContentTypeList.get(i)));
            mTabTitles.add(magazineContentTypeList.get(i).typeName);
        }
        for (int i = 0; i < mfragmentList.size(); i++) {
            mTabAdapter.addTab(mfragmentList.get(i), mTabTitles.get(i));
        }
        // The limit equals the page count, so with 4 types every page stays created while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(magazineContentTypeList.size());
        mViewPager.setAdapter(mTabAdapter);
        tablayout.setViewPager(mViewPager);
        // Both the current tab and the page-selected state are set to the start index so the strip
        // shows it as chosen from the start.
        tablayout.setCurrentTab(position);
        tablayout.onPageSelected(position);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void loadData() {

    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Only message type 136 is handled here; any other type gets just the base handling above.
        if (message.getMessageType() == 136) {
            tablayout.onPageSelected(position);
            tablayout.setCurrentTab(position);
            mViewPager.setCurrentItem(position);

        }
    }
}
