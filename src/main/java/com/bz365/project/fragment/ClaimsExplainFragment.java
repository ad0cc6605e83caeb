/*
 * Lists the claim process for one product. initValues reads the goodsId argument, and loadData
 * sends a signed request to ware/getGoodsClaim. handleResponse then builds a ClaimsExplainAdapter
 * from the parsed claim list and example flag and attaches it to the ListView.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimsExplainAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsClaimApiBuilder;
import com.bz365.project.api.GetGoodsClaimParser;

import retrofit2.Call;
import retrofit2.Response;

public class ClaimsExplainFragment extends BZBaseFragment {

    private String mGoodsId;

    @BindView(R.id.lv_claim)
    ListView lvClaim;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_claimsexplain;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // A missing key falls back to an empty string, but the fragment must have been given an
        // arguments bundle.
        mGoodsId = getArguments().getString("goodsId", "");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        getData(mGoodsId);
    }

    private void getData(String goodsId) {
        GetGoodsClaimApiBuilder apiBuilder = new GetGoodsClaimApiBuilder();
        // The signed call is stored in the inherited call field, which postData then sends with
        // this fragment as the callback.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsClaim(mActivity.signParameter(apiBuilder, goodsId));
        postData("ware/getGoodsClaim", this);

    }

    @Override
    public void handleResponse(Call responseCall, Response response, String url, Object retryController) {
        super.handleResponse(call, response, url, retryController);
        GetGoodsClaimParser parser = (GetGoodsClaimParser) response.body();
        // Expects data, claimProcessList and isHaveClaimExample to be present, since the flag is
        // unboxed with intValue. The goods id is passed on so the adapter has it.
        ClaimsExplainAdapter claimsExplainAdapter = new ClaimsExplainAdapter(getActivity(), parser.data.claimProcessList, parser.data.isHaveClaimExample.intValue(), mGoodsId);
        lvClaim.setAdapter(claimsExplainAdapter);
    }

}
