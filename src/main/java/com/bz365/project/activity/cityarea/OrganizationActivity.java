/*
 * Shows the first level of an organization list handed in by the caller and, on a tap, opens
 * OrganizationLeveActivity for that entry's sub-list. Nothing is loaded from the network;
 * initValues copies the entries out of the OrganizationBaseBean extra. onActivityResult passes any
 * RESULT_OK back up unchanged, so the caller receives the sub-level choice.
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
import com.bz365.project.adapter.OrganizationAdapter;
import com.bz365.project.beans.OrganizationBaseBean;
import com.bz365.project.beans.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

public class OrganizationActivity extends BZBaseActivity {
    @BindView(R.id.lisview)
    ListView lisview;
    /**
     * Created when the field is initialised, so the adapter always gets a list, which is empty
     * when the extra is missing or its status is not "0".
     */
    private List<OrganizationBean> newProvinces = new ArrayList<>();
    private OrganizationAdapter adapter;
    private String goodsId;
    private Boolean level = false;
    private int order;
    private OrganizationBaseBean mOrganizationBaseBean;

    public static void startAction(Activity activity, OrganizationBaseBean organizationlists, int order) {
        Intent intent = new Intent(activity, OrganizationActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("mOrganizationBaseBean", organizationlists);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        order = getIntent().getIntExtra("order", 0);
        mOrganizationBaseBean = (OrganizationBaseBean) getIntent().getSerializableExtra("mOrganizationBaseBean");
        if (mOrganizationBaseBean != null) {
            // Entries are copied only when status is "0"; for example, status "1" or null data
            // leaves the list empty.
            if ("0".equals(mOrganizationBaseBean.status)) {
                newProvinces.clear();
                if (mOrganizationBaseBean.data != null && mOrganizationBaseBean.data.size() > 0) {
                    newProvinces.addAll(mOrganizationBaseBean.data);
                }
            }
        }
        adapter = new OrganizationAdapter(this, newProvinces);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_organization);
        ButterKnife.bind(this);
        lisview.setAdapter(adapter);
        lisview.setOnItemClickListener((parent, view, position, id) -> {
            OrganizationBean newCity = (OrganizationBean) parent.getAdapter().getItem(position);
            // Passes order on, so the child launch uses the same request code.
            OrganizationLeveActivity.startAction(OrganizationActivity.this, newCity, order);

        });
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any RESULT_OK from the child is forwarded as this screen's result and the screen closes;
        // a cancel keeps it open for another pick.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    @Override
    public int bindLayoutId() {
        return R.layout.act_organization;
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }

}
