/*
 * Pages a list of BZBaseFragment instances in a FragmentStatePagerAdapter, with optional titles
 * matched by index. Page count follows the fragment list alone.
 */
package com.bz365.project.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bz365.bzbase.BZBaseFragment;

import java.util.List;

public class PagerFragmentAdapter extends FragmentStatePagerAdapter {


    private FragmentManager fm;

    private List<BZBaseFragment> list;

    private List<String> titleContainer;


    public PagerFragmentAdapter(FragmentManager fm, List<BZBaseFragment> list, List<String> titleContainer) {
        super(fm);
        this.fm = fm;
        this.list = list;
        this.titleContainer = titleContainer;
    }

    /**
     * Missing titles fall back to "": with 3 pages and 2 titles, page 2 is untitled.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titleContainer != null && position < titleContainer.size()) {
            return titleContainer.get(position);
        } else {
            return "";
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so replacing
     * entries in the list takes effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
