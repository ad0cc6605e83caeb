/*
 * Shows the lower-level entries of a city passed in by the caller and returns the tapped entry as
 * a LevelBean under "mLevelBean". Nothing is fetched: initValues takes the list straight from the
 * NewCity extra. The item click fills in the parent and top (farst) level fields from that city,
 * then finishes with RESULT_OK.
 */
package com.bz365.project.activity.cityarea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.LevelAdapter;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.NewCity;

import java.util.List;

public class LeveLActivity extends BZBaseActivity {
    @BindView(R.id.lv_citys)
    ListView lvCitys;

    private NewCity mNewCity;

    private List<LevelBean> cities;
    private LevelAdapter cityAdapter;

    public static void startAction(Activity activity, NewCity mNewProvince, int order) {
        Intent intent = new Intent(activity, LeveLActivity.class);
        intent.putExtra("NewCity", mNewProvince);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The caller must supply the "NewCity" extra, since its list is read straight away.
        mNewCity = (NewCity) getIntent().getSerializableExtra("NewCity");
        cities = mNewCity.list;
        cityAdapter = new LevelAdapter(this, cities);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sub_address);
        ButterKnife.bind(this);
        lvCitys.setAdapter(cityAdapter);
        lvCitys.setOnItemClickListener((parent, view, position, id) -> {
            LevelBean newCity = (LevelBean) parent.getAdapter().getItem(position);
            // The city becomes the parent level and the city's own parent becomes the farst level,
            // so the returned bean carries all three levels; ids are turned into strings by
            // concatenating with "".
            newCity.parentName = mNewCity.name;
            newCity.parentId = mNewCity.id + "";
            newCity.farstName = mNewCity.parentName;
            newCity.farstId = mNewCity.parentId + "";
            newCity.parentorganizationId = mNewCity.organizationId;
            newCity.farstorganizationId = mNewCity.parentorganizationId;
            Intent intent = new Intent();
            intent.putExtra("mLevelBean", newCity);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Empty because the data arrives with the intent.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_sub_address;
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
