package com.bz365.project.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of titled fragment tabs, filled with {@link #addTab}. Pages are made afresh from the
 * tab list whenever the pager takes the adapter, so a list rebuilt after {@link #cleanTabList()}
 * shows its new fragments.
 */
public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private float mPageWidth = 1f;

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    /**
     * Empties the tab list.
     */
    public void cleanTabList() {
        mFragments.clear();
        mTitles.clear();
    }

    /**
     * @param pageWidth share of the pager's width that each page takes, 1 for the whole
     */
    public void setPageWidth(float pageWidth) {
        mPageWidth = pageWidth;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public float getPageWidth(int position) {
        return mPageWidth;
    }
}
