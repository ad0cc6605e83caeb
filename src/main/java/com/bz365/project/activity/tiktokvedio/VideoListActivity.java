/*
 * Intent extras packed by start are read back in initValues before initView uses them. initView
 * builds one list fragment per id, hands the fragments and the names to PagerFragmentAdapter for a
 * ViewPager, attaches the tab strip and then jumps to the requested tab. The screen makes no
 * requests of its own; loadData is empty.
 */
package com.bz365.project.activity.tiktokvedio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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

    private ArrayList<String> ids;
    private ArrayList<String> names;
    private int position;

    /**
     * ids and names pair by index; position (the category's row in the learning hub) is the tab
     * shown first.
     */
    public static void start(Activity activity, ArrayList<String> ids, ArrayList<String> names, int position) {
        Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        intent.putStringArrayListExtra("names", names);
        intent.putExtra("position", position);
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
        // When the extra is missing, position defaults to 0, the first tab.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_question_answer);
        ((TextView) findViewById(R.id.tv_title)).setText("保险视频");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SlidingTabLayout tablayout = findViewById(R.id.tablayout);
        ViewPager pager = findViewById(R.id.pager);
        List<BZBaseFragment> fragments = new ArrayList<>();
        // Fragments keep the order of ids, so page i belongs to category ids[i], and its title is
        // expected at names[i].
        for (String id : ids) {
            fragments.add(UnderstandVideoListFragment.newInstance(id));
        }
        pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, names));
        // The tab strip reads its pages and titles from the pager's adapter, so it is attached
        // only after setAdapter.
        tablayout.setViewPager(pager);
        // The page is selected after pager and tabs are wired, so both move together. For example,
        // position 2 opens the third category.
        pager.setCurrentItem(position);
    }

    @Override
    public void loadData() {
    }
}
