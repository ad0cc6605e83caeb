/*
 * Shows two tabs over a ViewPager, each holding a MyQuestionsAnswersFragment built with the
 * argument "myAsk" or "myAns". setViewpager pairs its titles with the fragments from
 * getItemFragment by index, so both lists must keep the same order and length. The tab strip and
 * the pager are linked both ways: setViewPager keeps the tabs in step with swipes, and the select
 * listener moves the pager when a tab is tapped.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.project.R;
import com.bz365.project.adapter.PagerFragmentAdapter;
import com.bz365.project.fragment.MyQuestionsAnswersFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionsAnswersActivity extends BZBaseActivity  {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private PagerFragmentAdapter madapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Same layout as bindLayoutId; binding must follow setContentView.
        setContentView(R.layout.act_question_answer);
        ButterKnife.bind(this);
        setViewpager();
        // Reports this screen to the base class under the class's simple name.
        getPageInfo(MyQuestionsAnswersActivity.class.getSimpleName());
    }

    private void setViewpager() {
        List<String> titles = new ArrayList<>();
            titles.add(getResources().getString(R.string.my_question));
            titles.add(getResources().getString(R.string.my_answer));
        madapter =new PagerFragmentAdapter(getSupportFragmentManager(),getItemFragment(),titles);
        pager.setAdapter(madapter);
        tablayout.setViewPager(pager);
        // Starts on the first page, the fragment built with "myAsk".
        pager.setCurrentItem(0);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Ignores tab positions beyond the adapter's page count; with two pages only 0 and
                // 1 pass.
                if (position < pager.getAdapter().getCount()) {
                    pager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_question_answer;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }
    /**
     * Index 0 gets "myAsk" and index 1 gets "myAns", matching the title order built in
     * setViewpager.
     */
    private List<BZBaseFragment> getItemFragment() {
        List<BZBaseFragment> fragmentItems = new ArrayList<>();
            fragmentItems.add(MyQuestionsAnswersFragment.newInstance("myAsk"));
            fragmentItems.add(MyQuestionsAnswersFragment.newInstance("myAns"));
        return fragmentItems;
    }
    @Override
    public void loadData() {
    }
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

}
