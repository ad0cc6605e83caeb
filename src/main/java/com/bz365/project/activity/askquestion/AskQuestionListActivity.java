/*
 * Shows the full question-and-answer list as two swipeable tabs. Each tab hosts a
 * QuestionAnswerFragment: "choice" first, then "newAsk". A SlidingTabLayout is kept in step with
 * the ViewPager. Selecting a page logs a GrowingIO click and page info. In the toolbar, back
 * finishes the screen, the right text opens MyQuestionsAnswersActivity, and ivToAsk opens
 * IHaveAskActivity. initView must bind the views before setViewpager runs, since setViewpager uses
 * the bound pager and tab fields.
 */
package com.bz365.project.activity.askquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.project.R;
import com.bz365.project.activity.MyQuestionsAnswersActivity;
import com.bz365.project.fragment.QuestionAnswerFragment;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

public class AskQuestionListActivity extends BZBaseActivity {

    /**
     * Plain launch with no extras; the tabs and fragments are built entirely inside the activity.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,AskQuestionListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_right_text4)
    TextView toolbarRightText4;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_body)
    ViewPager mViewPager;
    /**
     * Created afresh on each setViewpager call and owned by this activity's support fragment
     * manager.
     */
    private TabFragmentPagerAdapter mTabAdapter;

    @Override
    public int bindLayoutId() {
        return R.layout.act_ask_question_list;
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.act_ask_question_list);
        ButterKnife.bind(this);
        // The title and the right-hand label are fixed strings; the label is made visible because
        // it is the entry point to the user's own questions.
        toolbarTitle.setText("全部问答");
        toolbarRightText4.setVisibility(View.VISIBLE);
        toolbarRightText4.setText("我的问答");
        toolbarBack.setVisibility(View.VISIBLE);
        // Must follow ButterKnife.bind, since setViewpager reads mViewPager and tablayout.
        setViewpager();
    }

    @Override
    public void initValues(Bundle bundle) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Overridden with an empty body, so a network failure shows nothing on this screen.
     */
    @Override
    public void onNetFail(String msg) {
    }

    private void setViewpager() {
        mTabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        // Clearing first means the adapter holds exactly the two tabs added below. Insertion order
        // sets the page index: "choice" at 0, "newAsk" at 1.
        mTabAdapter.cleanTabList();
        mTabAdapter.addTab(QuestionAnswerFragment.newInstance("choice"), getResources().getString(R.string.choice));
        mTabAdapter.addTab(QuestionAnswerFragment.newInstance("newAsk"), "最新提问");

        // With only two pages, a limit of 2 keeps both fragments alive, so swiping back does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mTabAdapter);
        tablayout.setViewPager(mViewPager);
        // Marks the first tab as selected before any real page-change event arrives.
        tablayout.onPageSelected(0);
        // The page listener is added only after this line, so this initial selection of page 0
        // logs no analytics; only later user switches do.
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the "choice" tab; any other position (here only 1) counts as the
                // "newAsk" tab. Each logs its own click event and page id.
                if(position == 0){
                    GrowingIOUtils.publicClick("recommendQaClick");
                    getPageInfoWithParameter("精选推荐 ", "10038", "");
                }else{
                    GrowingIOUtils.publicClick("newQaClick");
                    getPageInfoWithParameter("最新提问  ", "10039", "");

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_right_text4,R.id.ivToAsk})
    public void onViewClicked(View v) {
        // Ids outside the three bound in @OnClick fall through and do nothing.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_text4:
                // Passes null as the extras, so the target screen is opened without parameters.
                startActivity(MyQuestionsAnswersActivity.class, null);
                break;
            case R.id.ivToAsk:
                // mActivity is used as the launching context for the ask screen.
                IHaveAskActivity.start(mActivity);
                break;
        }
    }



}
