/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager. A title falls back to an
 * empty string when the title list is null or shorter than the fragment list, and every page is
 * rebuilt whenever the data set is reported as changed.
 */
package com.bz365.project.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PolicyPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fm;
    private List<Fragment> list;
    private List<String> titleContainer;

    public PolicyPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titileContainer) {
        super(fm);
        this.fm = fm;
        this.list = list;
        this.titleContainer = titileContainer;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        if (titleContainer != null && position < titleContainer.size()) {
            title = titleContainer.get(position);
        }
        return title;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so a shorter title list only affects
        // getPageTitle.
        return list.size() ;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回 POSITION_NONE，刷新数据时重建所有页面
        return POSITION_NONE;
    }

}
