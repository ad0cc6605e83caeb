/*
 * Shows the sub-list of one organization entry and returns the tapped OrganizationTwoBean under
 * "newCity", with its parent name and id filled in from that entry. The list comes from the
 * "newProvince" extra; nothing is fetched. It uses the same act_organization layout as
 * OrganizationActivity.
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
import com.bz365.project.adapter.OrganizationTwoAdapter;
import com.bz365.project.beans.OrganizationBean;
import com.bz365.project.beans.OrganizationTwoBean;

import java.util.List;

public class OrganizationLeveActivity extends BZBaseActivity {
    @BindView(R.id.lisview)
    ListView lisview;


    private OrganizationBean newProvince;

    private List<OrganizationTwoBean> cities;
    private OrganizationTwoAdapter cityAdapter;
    private int order;

    public static void startAction(Activity activity, OrganizationBean newProvince, int order) {
        Intent intent = new Intent(activity, OrganizationLeveActivity.class);
        intent.putExtra("newProvince", newProvince);
        intent.putExtra("order", order);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        newProvince = (OrganizationBean) getIntent().getSerializableExtra("newProvince");
        // The adapter uses the extra's list directly, so the "newProvince" extra must be present.
        cities = newProvince.list;
        order = getIntent().getIntExtra("order", 0);
        cityAdapter = new OrganizationTwoAdapter(this, cities);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_organization);
        ButterKnife.bind(this);
        lisview.setAdapter(cityAdapter);
        lisview.setOnItemClickListener((parent, view, position, id) -> {
            OrganizationTwoBean newCity = (OrganizationTwoBean) parent.getAdapter().getItem(position);
            // Only the parent level is filled in here, unlike LeveLActivity, which also sets the
            // farst fields.
            newCity.parentName = newProvince.name;
            newCity.parentId = newProvince.id + "";

            Intent intent = new Intent();
            intent.putExtra("newCity", newCity);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_organization;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from an activity started from here is forwarded to OrganizationActivity,
        // and this screen finishes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * The back arrow closes the screen without a result.
     */
    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
