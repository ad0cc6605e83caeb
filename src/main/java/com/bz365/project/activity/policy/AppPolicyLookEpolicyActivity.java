/*
 * Shows one or more electronic policy attachments as tabbed pages. initValues reads a string list
 * under "url" from the launching intent and builds one numbered title per entry. initView then
 * binds the views, hides the tab strip when there is exactly one URL, and builds the pager. A URL
 * ending in ".html" becomes a ClauseFragment and one ending in ".pdf" becomes a PdfFragment, and
 * each receives the URL under "headImgUrl". Tapping the close image finishes the activity.
 */
package com.bz365.project.activity.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.PolicyPagerAdapter;
import com.bz365.project.fragment.ClauseFragment;
import com.bz365.project.fragment.PdfFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AppPolicyLookEpolicyActivity extends BZBaseActivity{

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private PolicyPagerAdapter pagerAdapter;

    /**
     * initValues replaces this list rather than only filling it, and it becomes null when the
     * extras lack "url".
     */
    private List<String> urlList = new ArrayList<>();

    private List<String> titleList = new ArrayList<>();

    @Override
    public int bindLayoutId() {
        return R.layout.act_clause;
    }
    @Override
    public void loadData() {
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        if(getIntent()!=null){
            Bundle bundle = getIntent().getExtras();
            if(bundle!=null){
                urlList.clear();
                // getStringArrayList returns null for a missing key, which is why the checks below
                // and in initView test for null.
                urlList = bundle.getStringArrayList("url");
                if(urlList!=null&&urlList.size()>0){
                    // Titles are numbered from 1, so three URLs give "附件1", "附件2" and "附件3".
                    titleList.clear();
                    for (int i=0;i<urlList.size();i++){
                        titleList.add("附件"+(i+1));
                    }
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_clause);
        ButterKnife.bind(this);
        title.setText("电子保单");

        // With a null or empty list neither branch runs, and the tab strip keeps the visibility
        // set in the layout.
        if(urlList!=null&&urlList.size()>0){
            if(urlList.size()==1){
                tablayout.setVisibility(View.GONE);
            }else{
                tablayout.setVisibility(View.VISIBLE);
            }
        }
        setViewpager();
    }

    private void setViewpager() {
        pagerAdapter = new PolicyPagerAdapter(getSupportFragmentManager(), getFragmentList(urlList), titleList);
        pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the title count, so with three titles all three pages stay
        // alive once created instead of being torn down on swipes.
        pager.setOffscreenPageLimit(titleList.size());
        tablayout.setViewPager(pager);
        // A tab tap moves the pager to that page, and reselecting the current tab does nothing.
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

    private List<Fragment> getFragmentList(List<String> urlList) {
        List<Fragment> fragments = new ArrayList<>();
        Bundle args;
        for(int i=0;i<urlList.size();i++){
            String url = urlList.get(i);
            // A URL ending in neither suffix adds no fragment, while titleList still holds a title
            // for it.
            if(url.endsWith(".html")){
                ClauseFragment fragment_clause = new ClauseFragment();
                args = new Bundle();
                args.putString("headImgUrl",url);
                fragment_clause.setArguments(args);
                fragments.add(fragment_clause);
            }else if(url.endsWith(".pdf")){
                PdfFragment fragment = new PdfFragment();
                args = new Bundle();
                args.putString("headImgUrl",urlList.get(i));
                args.putBoolean("isClose",false);
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    @OnClick(R.id.img_finish)
    public void onClick() {
        finish();
    }
}
