/*
 * Lets the user pick a province-level region for a product, fetched from the server, and returns
 * the choice to the caller as a LevelBean under the "mLevelBean" extra. Either startAction
 * overload launches it for a result, with the order value as the request code. initValues reads
 * the extras, loadData picks one of two endpoints by category, and handleResponse fills the list.
 * Tapping a province with sub-areas opens SubAddressActivity, and any RESULT_OK that comes back is
 * passed straight up to the caller; a province without sub-areas is returned at once.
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
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ProvinceAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.cityarea.ClaimRegionApiBuilder;
import com.bz365.project.api.cityarea.RegionApiBuilder;
import com.bz365.project.api.cityarea.RegionParser;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.NewProvince;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressActivity extends BZBaseActivity {
    @BindView(R.id.lv_provinces)
    ListView lvProvinces;

    private List<NewProvince> newProvinces;
    private ProvinceAdapter adapter;
    private String goodsId;
    /**
     * Defaults to "0", the value that selects the plain region endpoint in loadData.
     */
    private String category = "0";
    /**
     * Request code used to launch this screen, read back from the "orderType" extra and forwarded
     * to SubAddressActivity.
     */
    private int order;

    public static void startAction(Activity activity, String goodsId, int order) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("orderType", order);
        activity.startActivityForResult(intent, order);
    }

    /**
     * Same as the three-argument overload, but also passes category, which loadData uses to pick
     * the endpoint.
     */
    public static void startAction(Activity activity, String goodsId, int order, String category) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("category", category);
        intent.putExtra("orderType", order);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
        order = getIntent().getIntExtra("orderType", 0);
        // The overload without category leaves this extra absent, so this reads null and falls to
        // the "0" default below.
        category = getIntent().getStringExtra("category");
        if (StringUtil.isEmpty(category)) {
            category = "0";
        }
        newProvinces = new ArrayList<>();
        // The adapter starts on this empty list; handleResponse later hands it the server list
        // through setData.
        adapter = new ProvinceAdapter(this, newProvinces);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        lvProvinces.setAdapter(adapter);
        lvProvinces.setOnItemClickListener((parent, view, position, id) -> {
            // Read from the adapter rather than newProvinces, since handleResponse may have
            // swapped the field to a different list.
            NewProvince newProvince = (NewProvince) parent.getAdapter().getItem(position);
            if (newProvince != null) {
                if (newProvince.list != null && newProvince.list.size() > 0) {
                    SubAddressActivity.startAction(this, newProvince, order);
                } else {
                    // No sub-areas: return the province alone as the selection
                    LevelBean newCity = new LevelBean();
                    // The province's own parent fields fill the top (farst) level, and the lower
                    // levels are set to empty strings, so the caller sees a selection that ends at
                    // this level.
                    newCity.farstId = newProvince.parentId;
                    newCity.farstName = newProvince.parentName;
                    newCity.parentId = "";
                    newCity.parentName ="";
                    newCity.name = "";
                    newCity.id = "";
                    Intent intent = new Intent();
                    intent.putExtra("mLevelBean", newCity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Example: category "1" calls getClaimRegion, and "0" or a missing extra calls getRegion;
        // any other value sends no request and leaves the list empty.
        if ("1".equals(category)) {
            getClaimRegion(goodsId, "3");
        } else if ("0".equals(category)) {
            getRegion(goodsId, "3");
        }
    }

    private void getClaimRegion(String productId, String type) {
        ClaimRegionApiBuilder builder = new ClaimRegionApiBuilder();
        // call is stored for the base class, and the string given to postData is the tag matched
        // in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimRegion(
                signParameter(builder, productId, type));
        postData("ware/getClaimRegion");
    }

    private void getRegion(String productId, String type) {
        RegionApiBuilder builder = new RegionApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).wareGetRegion(
                signParameter(builder, productId, type));
        postData("ware/getRegion");
    }

    @Override
    public void onNetFail(String errorMessage) {

    }

    @Override
    public void handleResponse(Call iCall, Response response, String tag, Object loadTime) {
        super.handleResponse(call, response, tag, loadTime);
        // Both endpoints return the same RegionParser shape, so one branch handles either tag.
        if (tag.equals("ware/getClaimRegion") || tag.equals("ware/getRegion")) {
            RegionParser bean = (RegionParser) response.body();
            if (bean.isSuccessful()) {
                // Clears the current list first; if data is null, the field keeps this now-empty
                // list and the adapter is given it, so a success with no data shows an empty list.
                newProvinces.clear();
                if (bean.data != null) {
                    newProvinces = bean.data;
                }
                if (newProvinces != null) {
                    adapter.setData(newProvinces);

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result from the sub-level screen, whatever the request code, is passed on
        // unchanged and this screen closes, so the caller receives the child's chosen LevelBean.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void loginStateChage(boolean isLogin) {

    }

    /**
     * The back arrow just closes the screen without setting a result.
     */
    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }

}
