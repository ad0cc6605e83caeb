package com.bz365.project.activity.tiktokvedio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.bz365.project.fragment.UnderstandVideoListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * All videos by category: one tab and one UnderstandVideoListFragment per category id, opened on
 * the tab of the category the user came from.
 */
public class VideoListActivity extends BZBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private ArrayList<String> ids;
    private ArrayList<String> names;
    private int categoryId;

    /**
     * ids and names pair by index; categoryId picks the tab shown first.
     */
    public static void start(Activity activity, ArrayList<String> ids, ArrayList<String> names, int categoryId) {
        Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        intent.putStringArrayListExtra("names", names);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_question_answer;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        ids = getIntent().getStringArrayListExtra("ids");
        names = getIntent().getStringArrayListExtra("names");
        categoryId = getIntent().getIntExtra("categoryId", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_question_answer);
        ButterKnife.bind(this);
        tvTitle.setText("保险视频");
        List<BZBaseFragment> fragments = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < ids.size(); i++) {
            fragments.add(UnderstandVideoListFragment.newInstance(ids.get(i)));
            if (ids.get(i).equals(String.valueOf(categoryId))) {
                current = i;
            }
        }
        pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, names));
        tablayout.setViewPager(pager);
        pager.setCurrentItem(current);
    }

    @Override
    public void loadData() {
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
}
