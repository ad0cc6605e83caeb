/*
 * Shows the user's coupon history in a list fetched from the coupon/userCouponHistory endpoint.
 * initValues creates an empty list and its adapter, initView binds the views and attaches that
 * adapter, and loadData sends the request with a progress indicator shown. The reply comes back
 * through handleResponse under the same tag string. A reply with rows fills the adapter and
 * appends a footer, while an empty one swaps the list for the empty image; failures go through
 * onNetFail.
 */
package com.bz365.project.activity.userWallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.RedpacketHistoryAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BaseLoadMoreApiBuilder;
import com.bz365.project.beans.HistoryEcoupon;
import com.bz365.project.beans.HistoryEcouponInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RedpacketHistoryActivity extends BZBaseActivity {

    @BindView(R.id.lv_redpacket)
    ListView his_lv;

    @BindView(R.id.empty)
    ImageView empty;

    private RedpacketHistoryAdapter adapter;

    /**
     * Replaced wholesale by the reply's data rather than appended to.
     */
    private List<HistoryEcoupon> his_list;
    private View mFooterView;

    /**
     * Nothing here changes it, so the request always asks for page 1.
     */
    private int pageNo = 1;

    /**
     * 启动Activity
     *
     * @param context
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, RedpacketHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        his_list = new ArrayList<>();
        // Built before the views exist; initView attaches it to the list.
        adapter = new RedpacketHistoryAdapter(this,his_list);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_redpacket_history);
        ButterKnife.bind(this);
        mFooterView =LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        his_lv.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        getDataFromNet();
    }

    public void getDataFromNet() {
        showLoadProgress();
        BaseLoadMoreApiBuilder builder = new BaseLoadMoreApiBuilder();
        // The call goes into the base class's call field, and postData then sends it; its tag must
        // equal the string checked in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).userCouponHistory(signParameter(builder,String.valueOf(pageNo),"100"));
        postData("coupon/userCouponHistory","");
    }

    @Override
    public void handleResponse(Call call, Response response, String from, Object object) {
        super.handleResponse(this.call, response, from, object);
        if(from.equals("coupon/userCouponHistory")){
            HistoryEcouponInfo info = (HistoryEcouponInfo)response.body();
            if(info.isSuccessful()){
                // A null or empty data list counts as no history: the list is hidden and the empty
                // image is shown instead.
                if(info.getData() != null && info.getData().size()>0){
                    his_list = info.getData();
                    adapter.setDataChange(his_list);
                    // Added only when rows exist, so the footer sits below them and does not
                    // appear on the empty screen.
                    his_lv.addFooterView(mFooterView);
                }else{
                    his_lv.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }
            // Runs for every reply with this tag, successful or not, so the indicator opened in
            // getDataFromNet is closed.
            closeLoadProgress();
        }
    }

    @Override
    public void onNetFail(String tag) {
        super.onNetFail(tag);
        // An error reply or an empty body comes here instead, and closes the indicator too.
        closeLoadProgress();
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_redpacket_history;
    }

}
