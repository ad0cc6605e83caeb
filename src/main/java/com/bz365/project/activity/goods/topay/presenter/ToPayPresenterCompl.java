/*
 * Runs the network calls behind an unpaid-order screen and passes the results to a ToPayView, or
 * shows toasts. Each public method builds a signed request from the host activity's simple class
 * name and its arguments. It then checks connectivity and only after that enqueues the call, with
 * results arriving later through Retrofit callbacks. The end-date lookup goes through the
 * RetrofitUtilSJBX360 client, while the price and order lookups use RetrofitUtil. The host
 * activity serves as the toast context and, in gotoPay, as the BZBaseActivity that launches
 * PaymentActivity.
 */
package com.bz365.project.activity.goods.topay.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bznet.RsaUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.topay.model.ToPayToPriceBaseBean;
import com.bz365.project.activity.goods.topay.view.ToPayView;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetAppPayAllBeforeInfoApiBuilder;
import com.bz365.project.api.place.MakeDateApiBuilder;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.beans.OnlinePayData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToPayPresenterCompl implements ToPayPresenter{
    private ToPayView mToPayView;
    private boolean isShowRemind;//是否需要提醒
    /**
     * Host screen: used as the toast context, for string resources and for its simple class name
     * in request signing. It is also cast to BZBaseActivity to open the payment screen.
     */
    private AppCompatActivity appCompatActivity;
    public ToPayPresenterCompl(AppCompatActivity appCompatActivity,ToPayView toPayView,boolean isShowRemind){
        this.appCompatActivity = appCompatActivity;
        this.mToPayView = toPayView;
        this.isShowRemind = isShowRemind;
        // start() is empty, so constructing the presenter sends no request; calls happen only when
        // the three lookup methods are invoked.
        start();
    }

    @Override
    public void start() {

    }

    /**
     * Asks the server for the policy end date given a start date. oldPremiumKeys is passed
     * positionally into the signature along with the other three values.
     */
    @Override
    public void getToTime(final String policyBzId, String fromTime, String toTime, String oldPremiumKeys) {
        MakeDateApiBuilder builder = new MakeDateApiBuilder();
        // The call is built before the connectivity check, so when offline it is created but never
        // enqueued and no callback fires.
        Call call = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).makeDate(RsaUtil.signParameter(appCompatActivity.getClass().getSimpleName(),builder,policyBzId,fromTime,toTime,oldPremiumKeys));
        if (!  IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
            return;
        }
        call.enqueue(new Callback<MakeDateParser>() {
            @Override
            public void onResponse(Call<MakeDateParser> call, Response<MakeDateParser> response) {
                if(response.isSuccessful()){
                    // The try also covers a null body: the field read then throws, and the
                    // exception is only printed.
                    try{
                        MakeDateParser parser = response.body();
                        String ymd = parser.data;
                        // A non-empty date string goes to resultToTime. Otherwise the server
                        // message is toasted if present, and nothing is shown when both are empty.
                        if(!StringUtil.isEmpty(ymd)){
                            mToPayView.resultToTime(ymd);
                        }else {
                            if(!StringUtil.isEmpty(parser.getMessage()))
                            mToPayView.showMyToast(parser.getMessage());
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    // A non-2xx HTTP reply gets the generic server-error toast without reading the
                    // body.
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }
            @Override
            public void onFailure(Call<MakeDateParser> call, Throwable t) {
                LogUtils.e(t.getMessage());
                // On transport failure, connectivity is checked again to choose between the
                // no-network message and the server-error message.
                if (!IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
                } else {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }
        });
    }

    /**
     * Requests the recalculated price for a changed date range; the three values travel in the
     * builder's request map.
     */
    @Override
    public void getPrice(String policyBzId, String fromTime, String toTime) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("policyBzId", policyBzId);
        requestMap.put("fromTime", fromTime);
        requestMap.put("toTime", toTime);
        // Unlike getToTime, this signs the builder alone, because the arguments are already in its
        // map; it also uses RetrofitUtil.
        Call call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUnpaidChangeDatePrice(RsaUtil.signParameter(appCompatActivity.getClass().getSimpleName(),builder));
        if (!  IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
            return;
        }
        call.enqueue(new Callback<ToPayToPriceBaseBean>() {
            @Override
            public void onResponse(Call<ToPayToPriceBaseBean> call, Response<ToPayToPriceBaseBean> response) {
                if(response.isSuccessful()){
                    ToPayToPriceBaseBean bean = response.body();
                    // Any non-null data reaches resultPriceBean, but resultPrice fires only when a
                    // price key is present. For example, data with an empty priceKey yields a
                    // resultPriceBean call and no resultPrice call.
                    if(bean.getData() != null){
                        mToPayView.resultPriceBean(bean.getData());
                        if(!StringUtil.isEmpty(bean.getData().getPriceKey())) {
                            mToPayView.resultPrice(bean.getData().getTotalPrice());
                        }
                    }else{
                        if(!StringUtil.isEmpty(  bean.getMessage()))
                            mToPayView.showMyToast(bean.getMessage());
                    }
                }else{
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }

            @Override
            public void onFailure(Call<ToPayToPriceBaseBean> call, Throwable t) {
                LogUtils.e(t.getMessage());
                if (!IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
                } else {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }
        });
    }

    /**
     * Fetches the full payment info for orderId and, when its data is present, opens
     * PaymentActivity with it.
     */
    @Override
    public void gotoPay(String orderId) {
        GetAppPayAllBeforeInfoApiBuilder builder = new GetAppPayAllBeforeInfoApiBuilder();
        Call call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getOrderByOrderId(RsaUtil.signParameter(appCompatActivity.getClass().getSimpleName(),builder,orderId));
        if (!  IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
            return;
        }
        call.enqueue(new Callback<OnlinePayData>() {
            @Override
            public void onResponse(Call<OnlinePayData> call, Response<OnlinePayData> response) {
                if (response.isSuccessful()) {
                    OnlinePayData data = response.body();
                    // A response whose data is null does nothing: no screen opens and no message
                    // is shown.
                    if (data.data != null) {
                        // The launch below casts the host activity to BZBaseActivity, so a host of
                        // any other type throws ClassCastException inside this callback.
                        Bundle bundle = new Bundle();
                        // The whole OnlinePayData wrapper is passed under payInfo, not just its
                        // data field.
                        bundle.putSerializable("payInfo", data);
                        // isShowRemind is added only when true, so for false the key is simply
                        // absent from the bundle.
                        if(isShowRemind){//判断是否需要提醒
                            bundle.putSerializable("isShowRemind", isShowRemind);
                        }
                        ((BZBaseActivity)appCompatActivity).startActivity(PaymentActivity.class, bundle);
                    }
                } else {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }

            @Override
            public void onFailure(Call<OnlinePayData> call, Throwable t) {
                LogUtils.e(t.getMessage());
                // Same connectivity-based choice of toast as the other two failure handlers.
                if (!IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_no_net));
                } else {
                    ToastUtil.showToast(appCompatActivity, appCompatActivity.getString(R.string.error_hint_server));
                }
            }
        });
    }
}
