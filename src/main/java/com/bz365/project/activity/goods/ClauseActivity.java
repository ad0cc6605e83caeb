/*
 * Presents three fixed tabs for a product: claims help, a notice document and a clause document.
 * Tab 0 holds a ClaimsExplainFragment for the "goodsId" extra. Tabs 1 and 2 show the URLs from the
 * "img_flag" and "headImgUrl" extras, each in a PdfFragment when the URL ends in .pdf and in a
 * ClauseFragment otherwise. The "type" extra, "0" to "2", picks the starting tab, and tab taps
 * move the pager to match.
 */
package com.bz365.project.activity.goods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.project.R;
import com.bz365.project.adapter.PolicyPagerAdapter;
import com.bz365.project.fragment.ClaimsExplainFragment;
import com.bz365.project.fragment.ClauseFragment;
import com.bz365.project.fragment.PdfFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ClauseActivity extends BZBaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;


    @Override
    public int bindLayoutId() {
        return R.layout.act_clause;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_clause);
        ButterKnife.bind(this);
        setViewpager();
    }

    @Override
    public void loadData() {

    }

    private void setViewpager() {
        // The tab titles and the fragment list are built from the same list, so tab i always shows
        // fragment i.
        List<String> titleList = getTabList();
        PolicyPagerAdapter adapter = new PolicyPagerAdapter(getSupportFragmentManager(), getItemFragment(titleList), titleList);
        pager.setAdapter(adapter);
        tablayout.setViewPager(pager);

        int pos = -1;
        // type falls back to "0" when the intent has no extras or no type key, so the first tab is
        // the default.
        String type = "0";
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "0");
        }

        // Only "0", "1" and "2" are recognized; any other value leaves pos at -1, so no case below
        // matches and no tab is set explicitly. Each pos is the tab index itself, so type "2"
        // selects the clause tab at index 2.
        switch (type) {
            case "0":
                pos= 0;
                break;
            case "1":
                pos= 1;
                break;
            case "2":
                pos= 2;
                break;
        }

        switch (pos) {
            case 0:
                tablayout.setCurrentTab(0);
                break;
            case 1:
                tablayout.setCurrentTab(1);
                break;
            case 2:
                tablayout.setCurrentTab(2);
                break;

        }

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The order here fixes the meaning of each index in getItemFragment: 0 is claims help, 1 is
     * the notice and 2 is the clause.
     */
    private List<String> getTabList() {
        List<String> titleList = new ArrayList<>();
        titleList.add("理赔咨询");
        titleList.add("投保须知");
        titleList.add("保险条款");
        return titleList;
    }

    /**
     * Fragments are chosen by position, not by title text, so any change to the order in
     * getTabList must be matched here. The intent extras must carry headImgUrl and img_flag
     * strings.
     */
    private List<Fragment> getItemFragment(List<String> titleList) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            if (i == 2) {
                BZBaseFragment fragment;
                Bundle bundle = new Bundle();
                // Only a URL ending in .pdf goes to a PdfFragment with isClose false. Any other
                // URL, including one with .pdf elsewhere in it, goes to a ClauseFragment, which
                // receives only the URL.
                if (getIntent().getExtras().getString("headImgUrl").endsWith(".pdf")) {
                    fragment = new PdfFragment();
                    bundle.putString("headImgUrl", getIntent().getExtras().getString("headImgUrl"));
                    bundle.putBoolean("isClose", false);
                } else {
                    fragment = new ClauseFragment();
                    bundle.putString("headImgUrl", getIntent().getExtras().getString("headImgUrl"));
                }
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (i == 1) {
                BZBaseFragment fragment;
                Bundle bundle = new Bundle();
                // Same choice as the clause tab, but the img_flag extra serves as the notice
                // document URL.
                if (getIntent().getExtras().getString("img_flag").endsWith(".pdf")) {
                    fragment = new PdfFragment();
                    bundle.putString("headImgUrl", getIntent().getExtras().getString("img_flag"));
                    bundle.putBoolean("isClose", false);
                } else {
                    fragment = new ClauseFragment();
                    bundle.putString("headImgUrl", getIntent().getExtras().getString("img_flag"));
                }
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (i == 0) {
                // The claims tab is given only the goods id.
                ClaimsExplainFragment fragment = new ClaimsExplainFragment();
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", getIntent().getExtras().getString("goodsId"));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * Reached through the click listener that the generated binding puts on img_finish.
     */
    @OnClick(R.id.img_finish)
    public void onViewClicked() {
        finish();
    }
}
