/*
 * Second level of an address picker. It lists the cities of the NewProvince it receives in its
 * extras, so loadData has nothing to fetch. A tapped city is stamped with the province's parent
 * fields. If the city has its own non-empty list, LeveLActivity opens with the same request code.
 * Otherwise this screen returns the city and a LevelBean at once. A RESULT_OK from the deeper
 * level is forwarded to this screen's caller.
 */
package com.bz365.project.activity.cityarea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.CityAdapter;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.NewCity;
import com.bz365.project.beans.NewProvince;

import java.util.List;

public class SubAddressActivity extends BZBaseActivity {
    @BindView(R.id.lv_citys)
    ListView lvCitys;

    private NewProvince newProvince;
    private CityAdapter cityAdapter;
    private List<NewCity> cities;
    private int order;

    /**
     * The province must be Serializable, because initValues reads it back with
     * getSerializableExtra.
     */
    public static void startAction(Activity activity, NewProvince newProvince, int order) {
        Intent intent = new Intent(activity, SubAddressActivity.class);
        intent.putExtra("newProvince", newProvince);
        intent.putExtra("order", order);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_sub_address;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        this.newProvince = (NewProvince) getIntent().getSerializableExtra("newProvince");
        // The adapter shows the province's own list object, so the newProvince extra is required.
        this.cities = newProvince.list;
        this.order = getIntent().getIntExtra("order", 0);
        cityAdapter = new CityAdapter(this, cities);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sub_address);
        ButterKnife.bind(this);
        lvCitys.setAdapter(cityAdapter);
        lvCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewCity newCity = (NewCity) parent.getAdapter().getItem(position);
                // The tapped adapter item is changed in place, and this happens before either
                // branch, so both the deeper screen and the returned city carry the province's
                // parent data.
                newCity.parentName = newProvince.parentName;
                newCity.parentId = newProvince.parentId + "";
                newCity.parentorganizationId = newProvince.organizationId;
                if (newCity != null) {//如果第二级有值
                    // A null or empty sub-list means there is no third level, so the method skips
                    // to building the direct result.
                    if (newCity.list != null && newCity.list.size() > 0) {
                        LeveLActivity.startAction(SubAddressActivity.this, newCity, order);
                        return;
                    }
                }
                //第三级没值，这里给与父级id赋值
                LevelBean mLevelBean = new LevelBean();
                // The first level comes from the province and the parent from the city. name and
                // id are left blank because no third level was chosen.
                mLevelBean.farstId = newProvince.enumId;
                mLevelBean.farstName = newProvince.parentName;
                mLevelBean.parentName = newCity.name;
                mLevelBean.parentId = newCity.id;
                mLevelBean.name = "";
                mLevelBean.id = "";
                Intent intent = new Intent();
                intent.putExtra("newCity", newCity);
                intent.putExtra("mLevelBean", mLevelBean);
                // The caller reads the extras "newCity" and "mLevelBean".
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK hands the deeper level's Intent upward unchanged. A cancel keeps this list
        // open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
