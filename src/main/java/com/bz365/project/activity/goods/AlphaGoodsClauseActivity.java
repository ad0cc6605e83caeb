/*
 * Shows a set of documents as swipeable tabs. Intent extras supply a title list ("history_list")
 * and a parallel URL list ("idList"), and each title gets a PdfFragment for the URL at the same
 * index. setViewpager reads the lists that initValues fills, so the extras must be read before
 * initView builds the pager. The "title" extra chooses the starting tab by finding one of four
 * fixed titles within the title list. After that, tab taps keep the pager in step.
 */
package com.bz365.project.activity.goods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.PolicyPagerAdapter;
import com.bz365.project.fragment.PdfFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AlphaGoodsClauseActivity extends BZBaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private List<String> titleList = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private String title;
    private Bundle mBundle;

    @Override
    public int bindLayoutId() {
        return R.layout.act_clause;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        mBundle = getIntent().getExtras();
        if (null != mBundle) {
            title = mBundle.getString("title");
            // When the extras are present, these lists replace the empty defaults. Entries are
            // paired by index, so urlList needs at least as many items as titleList.
            urlList = mBundle.getStringArrayList("idList");
            titleList = mBundle.getStringArrayList("history_list");
        }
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

        PolicyPagerAdapter adapter = new PolicyPagerAdapter(getSupportFragmentManager(), getItemFragment(titleList), titleList);
        pager.setAdapter(adapter);
        // A limit equal to the tab count keeps every created page alive on both sides of the
        // current one. For example, four titles give a limit of four.
        pager.setOffscreenPageLimit(titleList.size());
        tablayout.setViewPager(pager);


        // The title is mapped to a code and then back to the same literal, so the tab chosen is
        // where that title sits in titleList, not the code itself. With titleList [保险条款, 健康告知] and
        // title 健康告知, pos is 2 but the current tab becomes 1. A null or unknown title leaves pos
        // at -1, and no tab is set.
        int pos = -1;
        switch (title == null ? "" : title) {
            case "保险条款":
                pos = 0;
                break;
            case "投保须知":
                pos = 1;
                break;
            case "健康告知":
                pos = 2;
                break;
            case "免责声明":
                pos = 3;
                break;
        }
        switch (pos) {
            case 2:
                tablayout.setCurrentTab(titleList.indexOf("健康告知"));
                break;
            case 1:
                tablayout.setCurrentTab(titleList.indexOf("投保须知"));
                break;
            case 0:
                tablayout.setCurrentTab(titleList.indexOf("保险条款"));
                break;
            case 3:
                tablayout.setCurrentTab(titleList.indexOf("免责声明"));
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
     * Each fragment receives its URL under headImgUrl. A URL with no ".pdf" anywhere in it also
     * gets isClose set to true, while a PDF URL carries no isClose flag at all.
     */
    private List<Fragment> getItemFragment(List<String> titleList) {
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < titleList.size(); i++) {
            PdfFragment pdfFragment = new PdfFragment();
            Bundle bundle = new Bundle();
            bundle.putString("headImgUrl", urlList.get(i));
            if (!urlList.get(i).contains(".pdf")) {
                bundle.putBoolean("isClose", true);
            }
            pdfFragment.setArguments(bundle);
            fragments.add(pdfFragment);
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
