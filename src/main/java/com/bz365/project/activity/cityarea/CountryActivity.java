/*
 * Shows the countries available for a product, fetched from the server by product id, and returns
 * the tapped CountryInfo to the caller under the "countryInfo" extra. startAction launches it for
 * a result with order as the request code. initValues prepares an empty list and adapter, loadData
 * sends the request, and handleResponse swaps the server list into the adapter.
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
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.CountryAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.CountryData;
import com.bz365.project.beans.CountryInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CountryActivity extends BZBaseActivity {
    @BindView(R.id.lv_country)
    ListView lvCountry;

    private List<CountryInfo> countryInfos;
    private CountryAdapter countryAdapter;
    private String goodsId;

    public static void startAction(Activity activity, String goodsID, int order) {
        Intent intent = new Intent(activity, CountryActivity.class);
        intent.putExtra("goodsId", goodsID);
        // Unlike AddressActivity, the order value is used only as the request code and is not
        // passed as an extra.
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
        countryInfos = new ArrayList<>();
        countryAdapter = new CountryAdapter(this, countryInfos);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_country2);
        ButterKnife.bind(this);
        lvCountry.setAdapter(countryAdapter);
        lvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // Taken from the adapter, which holds the list most recently passed to setData.
            CountryInfo countryInfo = (CountryInfo) parent.getAdapter().getItem(position);
            Intent intent = new Intent();
            intent.putExtra("countryInfo", countryInfo);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void loadData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The product id goes into the request map as "goodsId" before the parameters are signed.
        builder.getRequestMap().put("goodsId", goodsId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCountry(
                signParameter(builder));
        // This tag comes back in handleResponse and selects the country branch there.
        postData("ware/getCountry");
    }

    @Override
    public void onNetFail(String errorMessage) {

    }

    @Override
    public void handleResponse(Call iCall, Response response, String tag, Object loadTime) {
        super.handleResponse(call, response, tag, loadTime);
        if (tag.equals("ware/getCountry")) {
            CountryData bean = (CountryData) response.body();
            // The list is replaced only on success with non-null data; otherwise the previous
            // contents stay on screen.
            if (bean.isSuccessful() && bean.data != null) {
                countryInfos.clear();
                countryInfos = bean.data;
                countryAdapter.setData(countryInfos);

            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_country2;
    }

    @Override
    public void loginStateChage(boolean isLogin) {

    }

    /**
     * The back arrow closes the screen without a result, so the caller sees a cancel.
     */
    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
