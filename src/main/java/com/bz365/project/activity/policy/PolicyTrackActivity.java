/*
 * Shows one policy, identified by the bzId passed in the launching intent, as two swipeable tabs:
 * a details fragment and a status fragment. initValues reads bzId first, and initView then builds
 * the pager, so both fragments receive that id in their arguments. onResume reports the page view
 * with the same id. Tapping the back image closes the screen, and so does a change of login state
 * to logged in.
 */
package com.bz365.project.activity.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.project.R;
import com.bz365.project.adapter.PagerFragmentAdapter;
import com.bz365.project.fragment.PolicyDetailsFragment;
import com.bz365.project.fragment.PolicyStatusFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyTrackActivity extends BZBaseActivity implements View.OnClickListener {


    private ImageView img_back;
    private ImageView img_share;
    private SlidingTabLayout tablayout;
    private ViewPager pager;
    private PagerFragmentAdapter madapter;
    private String bzId;

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Must run before initView, because getItemFragment copies this value into both fragments'
        // arguments.
        bzId = bundle.getString("bzId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_policytrack);
        ButterKnife.bind(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_share = (ImageView) findViewById(R.id.img_share);
        img_back.setOnClickListener(this);
        img_share.setOnClickListener(this);
        tablayout = (SlidingTabLayout) findViewById(R.id.tablayout);
        pager = (ViewPager) findViewById(R.id.pager);
        setViewpager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String parms = "bzId=" + bzId;
        getPageInfoWithParameter("保单详情", "100", parms);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setViewpager() {
        List<String> title = new ArrayList<>();
        title.add(getResources().getString(R.string.title_policydetailsactivity));
        title.add(getResources().getString(R.string.title_policystatus));
        madapter = new PagerFragmentAdapter(getSupportFragmentManager(), getItemFragment(), title);
        pager.setAdapter(madapter);
        tablayout.setViewPager(pager);
        // Marks the first tab as selected to match the pager's initial page.
        tablayout.onPageSelected(0);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Guards against a tab index beyond the fragments the adapter holds. Each tab
                // switch is logged as an event whether or not the page changes.
                if (position < pager.getAdapter().getCount())
                    pager.setCurrentItem(position);
                postEventLogAction("dx_policyDetail_changeType",null);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    private List<BZBaseFragment> getItemFragment() {

        // Both fragments share one bundle, so each receives the same bzId under the key "bzId".
        // The order of the list here sets the tab order, which matches the title order in
        // setViewpager.
        Bundle bundle = new Bundle();
        bundle.putString("bzId",bzId);
        List<BZBaseFragment> items = new ArrayList<>();
        //基本信息
        PolicyDetailsFragment details = new PolicyDetailsFragment();
        //处理进度
        PolicyStatusFragment status = new PolicyStatusFragment();
        status.setArguments(bundle);
        details.setArguments(bundle);

        items.add(details);
        items.add(status);
        return items;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_back) {
            finish();

        }
    }


    @Override
    public void loginStateChage(boolean isLogin) {
        super.loginStateChage(isLogin);
        // Only a change to logged in closes the screen; a change to logged out leaves it open.
        if (isLogin) {
            finish();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_policytrack;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }
}
