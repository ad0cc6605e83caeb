/*
 * Shows a list of claim entries fetched from the server, and opens the online claims form for the
 * entry the user taps. When the view is set up, it binds the views, attaches an adapter backed by
 * mDataList and starts the request. The response comes back through handleResponse, which is
 * matched by its request path, and fills the adapter. Header taps go back, open a consultation web
 * page, or open the claims record screen.
 */
package com.bz365.project.activity.claim;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.SelectClaimAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.claim.GetClaimListParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SelectClaimActivity extends BZBaseActivity {


    /**
     * Starts out backed by mDataList; setNewData later swaps in the server list.
     */
    private SelectClaimAdapter mAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_claim_service)
    ImageView ivClaimService;
    @BindView(R.id.img_back)
    ImageButton imgBack;
    private List<GetClaimListParser.DataBean> mDataList = new ArrayList<>();


    @Override
    public int bindLayoutId() {
        return R.layout.act_selectclaim;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout has to be in place before ButterKnife.bind, since the binder searches the
        // window decor view for its required views.
        setContentView(R.layout.act_selectclaim);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request, so the response always has an adapter to
        // fill.
        initAdapter();
        getDataByWeb();
    }

    private void initAdapter() {
        mAdapter = new SelectClaimAdapter(mDataList);
        // Turns on item load animation, but the first three items are not animated.
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(3);
        rvList.setAdapter(mAdapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter's current data, which after loading is
                // the server list, not mDataList.
                GetClaimListParser.DataBean data = mAdapter.getData().get(position);
                Bundle bd = new Bundle();
                bd.putString("bzId", data.bzId);
                // The claim template id is passed under the key "informant", so the receiving
                // screen must read it by that key.
                bd.putString("informant", data.claimTemplateId);
                bd.putString("goodsId",data.goodsId);
                startActivity(OnlineClaimsActivity.class, bd);
            }
        });

    }

    @Override
    public void loadData() {

    }

    private void getDataByWeb() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        // The request is stored in the inherited call field. postData then sends it and tags it
        // with the path, which handleResponse compares against.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getUCCP(signParameter(baseApiBuilder));
        postData("appOrder/getUCCP.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object tag) {
        // The base class handles the response first, and this class only reacts to the claim list
        // path.
        super.handleResponse(this.call, response, path, tag);
        if (path.equals("appOrder/getUCCP.action")) {
            GetClaimListParser parser = (GetClaimListParser) response.body();
            // A response that is not successful leaves the list as it was.
            if (parser.isSuccessful()) {
                mAdapter.setNewData(parser.data);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.iv_claim_service, R.id.textview_right_ok_claimsrecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_claim_service:
                postEventLogAction("dx_claim_consult", null);
                // A click on the service icon logs the dx_claim_consult event and then opens the
                // consultation page. Its goodsId and yychannels query values are both filled with
                // empty strings.
                WebActivity.startAction(this,"",String.format("https://m.insurer.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", "",""),"");
                break;
            case R.id.textview_right_ok_claimsrecord:
                ClaimsRecordActivity.startAction(this);
                break;
            default:
                break;
        }
    }



}
