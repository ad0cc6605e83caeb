/*
 * Insurance goods page that reads goodsId and an optional risk and exchange code from its intent,
 * then attaches a detail fragment. It requests the goods description and, depending on a stored
 * day timestamp, a popup ad list. Replies come back through handleResponse, which routes them by
 * the tag string given to postData or postDataSJBX360. Goods status "1" feeds the detail fragment,
 * while status "0" swaps in a shelves fragment. Popup clicks open a web page or query a status
 * that picks the next screen, and choosing the "not today" option stores a timestamp that
 * suppresses later popup requests that day.
 */
package com.bz365.project.activity.goods.goodsdetail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GoodsDescApiBuilder;
import com.bz365.project.api.GoodsDescParser;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.fragment.GoodsShelvesFragment;
import com.bz365.project.fragment.NewGoodsDetailFragment;
import com.bz365.project.util.UserBzChnnelUtils;
import com.bz365.project.util.utils.CalenderManager;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 产品详情页
 * <p>
 * Others: 【产品详情和下架】
 */

public class NewGoodsDetailActivity extends BZBaseActivity implements Dialog_OnAdListClickListener {

    /**
     * Set by initGoodsDetailFragment and cleared once the shelves fragment replaces it, which
     * stops player, empty-state and back-key forwarding below.
     */
    private NewGoodsDetailFragment mGoodsDetailFragment;
    /**
     * Created lazily, only when the goods is reported off sale.
     */
    private GoodsShelvesFragment mGoodsShelvesFragment;
    private String goodsId;
     /**
      * Never null after initValues: a missing extra becomes "".
      */
     private String mRisk;
     private String entranceCode;
    private Dialog_AdListDialog adListDialog;
    private List<Dialog_AdListParser.DataBean> adData;

    /**
     * Only goodsId is put here; initValues turns the absent risk and exchangeCode extras into
     * empty strings.
     */
    public static void startAction(Context context, String goodsId) {
        Intent intent = new Intent(context, NewGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String goodsId, String risk) {
        Intent intent = new Intent(context, NewGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("risk", risk);
        context.startActivity(intent);
    }

    /**
     * The exchangeCode extra is kept as entranceCode and handed to the detail fragment under the
     * key "entranceCode".
     */
    public static void startActionCode(Context context, String goodsId, String exchangeCode) {
        Intent intent = new Intent(context, NewGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("exchangeCode", exchangeCode);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // goodsId itself has no default and is passed as read to the fragment arguments and both
        // requests.
        goodsId = getIntent().getStringExtra("goodsId");
          mRisk = getIntent().getStringExtra("risk") == null ? "" : getIntent().getStringExtra("risk");
           entranceCode = getIntent().getStringExtra("exchangeCode") == null ? "" : getIntent().getStringExtra("exchangeCode");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(mActivity, false);
        // Alpha 0 makes the status bar fully transparent.
        BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.act_new_goodsdetail);

        initGoodsDetailFragment();
        // The activity is the dialog's listener, so adClick, tipsTodayClick and cancelClick below
        // receive its events.
        adListDialog = new Dialog_AdListDialog(this, this);
    }


    /**
     * The detail fragment is created once (or taken back from the fragment manager after a
     * recreation) and added to the goodsdetail_fragment container only the first time; later calls
     * show the existing instance again. commitAllowingStateLoss lets the
     * commit run even after state has been saved.
     */
    private void initGoodsDetailFragment() {
        FragmentManager sm = getSupportFragmentManager();
        FragmentTransaction transaction = sm.beginTransaction();
        for (Fragment restored : sm.getFragments()) {
            if (restored instanceof NewGoodsDetailFragment) mGoodsDetailFragment = (NewGoodsDetailFragment) restored;
        }
        if (mGoodsDetailFragment == null) {
            mGoodsDetailFragment = new NewGoodsDetailFragment();
            Bundle b = new Bundle();
            b.putString("goodsId", goodsId);
            b.putString("risk",mRisk);
            b.putString("entranceCode",entranceCode);
            mGoodsDetailFragment.setArguments(b);
        }
        if (mGoodsDetailFragment.isAdded()) {
            transaction.hide(mGoodsDetailFragment).show(mGoodsDetailFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction.add(R.id.goodsdetail_fragment, mGoodsDetailFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * @param hasDetail true：详情，false：下架
     */
    private void gotoFragment(Boolean hasDetail, GoodsDescDetailBean goodsDescDetailBean, String snapshotId) {
        if (hasDetail) {
            mGoodsDetailFragment.handleGetGoodsDetail(goodsDescDetailBean, snapshotId);
        } else {
            FragmentManager sm = getSupportFragmentManager();
            FragmentTransaction transaction = sm.beginTransaction();
            if (mGoodsShelvesFragment == null) {
                mGoodsShelvesFragment = new GoodsShelvesFragment();
                Bundle b = new Bundle();
                b.putString("goodsId", goodsDescDetailBean.goodsId);
                b.putString("title", goodsDescDetailBean.title);
                // Uses the first introduction entry as the header image URL.
                b.putString("headImgUrl", goodsDescDetailBean.introduction.get(0));
                mGoodsShelvesFragment.setArguments(b);
            }
            // An attached shelves fragment only has visibility switched; otherwise it is added
            // into the same container over the hidden detail fragment.
            if (mGoodsShelvesFragment.isAdded()) {
                transaction.hide(mGoodsDetailFragment).show(mGoodsShelvesFragment)
                        .commitAllowingStateLoss();
            } else {
                if (mGoodsDetailFragment != null) {
                    transaction.hide(mGoodsDetailFragment);
                }
                transaction.add(R.id.goodsdetail_fragment, mGoodsShelvesFragment)
                        .commitAllowingStateLoss();
            }
            // From here on onResume, onPause, netConnected, onKeyDown and fragmentBack skip the
            // detail fragment.
            mGoodsDetailFragment = null;
        }
    }

    @Override
    public void loadData() {
        getGoodsDetail(goodsId);
        // Holds the millis written by tipsTodayClick; 0 means nothing was stored.
        Long adlastTime = mmkv.getLong("AdGoods", 0);
        // The popup is requested when nothing is stored or getSameDay returns false for the stored
        // time. A timestamp stored by tipsTodayClick earlier the same day therefore suppresses it.
        if (adlastTime == 0 || !CalenderManager.getSameDay(adlastTime)) {
            getPop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoodsDetailFragment != null) {
            mGoodsDetailFragment.onResumePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGoodsDetailFragment != null) {
            mGoodsDetailFragment.onPausePlayer();
        }
    }

    @Override
    public void netConnected() {
        super.netConnected();
        if (mGoodsDetailFragment != null) {
            // When connectivity returns, setEmpty is called only while the detail fragment is
            // still current.
            mGoodsDetailFragment.setEmpty();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // indicator(0) runs after the default back handling whenever getHomeActivity() is false.
        if (!getHomeActivity()) {
            IndicatorHelper.indicator(0);
        }
    }
    /**
     * 获取小额核保结果
     */
    private void getMicroIllnessStatus() {
        // The reply reaches handleResponse under the tag appOrder/getMicroIllnessStatus and is
        // handled by handleMicroillnessStatus.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessStatus(signParameter(new BaseApiBuilder()));
        postData("appOrder/getMicroIllnessStatus");
    }

    /**
     * 获取弹窗
     */
    private void getPop() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        // The popup list request carries type "5" and the current goodsId in its request map.
        requestMap.put("type", "5");
        requestMap.put("goodsId", goodsId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPopActivityList(signParameter(baseApiBuilder));
        postData("appHomePage/getPopActivityList/v418");
    }


    private void getGoodsDetail(String goodsId) {
        GoodsDescApiBuilder goodsDescApiBuilder = new GoodsDescApiBuilder();
        // Uses the SJBX360 client and its callSJBX360 field rather than call; the tag "goodsDesc"
        // routes the reply.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).goodsDesc(signParameter(goodsDescApiBuilder, goodsId));
        postDataSJBX360("goodsDesc", "", true);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        super.handleResponse(this.call, response, url, tag);
        // Tags match those given to postData and postDataSJBX360: exact match for goodsDesc and
        // the status query, suffix match for the popup list.
        if (url.equals("goodsDesc")) {
            handleGetGoodsDetail(response);
        } else if (url.endsWith("appHomePage/getPopActivityList/v418")) {
            handlePop(response);
        } else if (url.equals("appOrder/getMicroIllnessStatus")) {
            handleMicroillnessStatus(response);
        }

    }

    private void handleMicroillnessStatus(Response response) {
        DataStatusBean dataStatusBean = (DataStatusBean) response.body();
        if (dataStatusBean.isSuccessful() && dataStatusBean.data != null) {
            // statusX 0 opens StrichenDetailsActivity; any other value opens the payment page. A
            // failed reply or missing data opens nothing.
            if (dataStatusBean.data.statusX == 0) {
                startActivity(StrichenDetailsActivity.class,null);
            } else {
                PaymentInsuranceActivity.start(this);
            }

        }

    }


    private void handlePop(Response response) {
        Dialog_AdListParser adListParser = (Dialog_AdListParser) response.body();
        // Only a successful, non-empty list is shown; adData is kept for the tracking strings
        // built in tipsTodayClick and cancelClick.
        if (adListParser.isSuccessful() && adListParser.data != null && adListParser.data.size() > 0) {
            adData = adListParser.data;
            adListDialog.setAdList(adListParser.data);
            adListDialog.show();
            // Width is set after show() to the display width, so the dialog spans the screen
            // horizontally.
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = adListDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            adListDialog.getWindow().setAttributes(lp);
            GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.suranceDetail, goodsId, UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupDisplay);

        }
    }

    private void handleGetGoodsDetail(Response response) {
        GoodsDescParser goodsDescParser = (GoodsDescParser) response.body();
        if (goodsDescParser.isSuccessful() && goodsDescParser.data != null && goodsDescParser.data.goods != null) {
            GoodsDescDetailBean goods = goodsDescParser.data.goods;
            String merchName = "";
            // The merchant name falls back to "" for tracking when no merchant is present.
            if (goods.merchant != null) {
                merchName = goods.merchant.name;
            }
            GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(goods.goodsId, goods.title, "", "", merchName, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureDetailPageView);
            String goodsStatus = goods.goodsStatus;
            // Any status other than "0" or "1" leaves the page unchanged.
            if ("0".equals(goodsStatus)) {//下架
                gotoFragment(false, goods, goods.snapshotId);
            } else if ("1".equals(goodsStatus)) {//在售－进入产品详情
                gotoFragment(true, goods, goods.snapshotId);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The detail fragment first gets to close its player, then to handle back itself;
            // either returning true consumes the key.
            case KeyEvent.KEYCODE_BACK:
                if (mGoodsDetailFragment != null) {
                    if (mGoodsDetailFragment.closePlayer()) {
                        return true;
                    }
                    if (mGoodsDetailFragment.clickBackKey()) {
                        return true;
                    }
                }
                if (!getHomeActivity()) {
                    IndicatorHelper.indicator(0);
                }
                return super.onKeyDown(keyCode, event);

            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Does nothing once the detail fragment is gone. Otherwise it finishes when getHomeActivity()
     * is true and only calls indicator(0) when it is false.
     */
    public void fragmentBack() {
        if (mGoodsDetailFragment != null) {
            if (!getHomeActivity()) {
                IndicatorHelper.indicator(0);
            } else {
                finish();
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_new_goodsdetail;
    }

    @Override
    public void tipsTodayClick() {
        // The current millis stored under "AdGoods" is what loadData checks, so the popup is not
        // requested again while getSameDay holds.
        mmkv.encode("AdGoods", Calendar.getInstance().getTimeInMillis());
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.suranceDetail, goodsId, UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOffNever);
        getPageInfoWithParameter("弹屏不在提示", "10044", UserBzChnnelUtils.getUBCString(adData));

    }

    @Override
    public void adClick(Dialog_AdListParser.DataBean data, int position) {
        String localTargetUrl = data.targetUrl;
        String title = data.title;
        String shareKey = data.shareKey;

        // A URL containing "#/Introduce" starts the status query instead of a web page. A null or
        // empty URL opens nothing, but the click is still reported and the dialog dismissed.
        if (localTargetUrl != null && localTargetUrl.contains("#/Introduce")) {
            getMicroIllnessStatus();
        } else if (!StringUtil.isEmpty(localTargetUrl)) {
            WebActivity.startAction(this, title, localTargetUrl, shareKey);
        }
        getPageInfoWithParameter2(title, "10045", "title=" + title + "&targetUrl=" + localTargetUrl);
        adListDialog.dismiss();
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.suranceDetail, goodsId, UserInfoInstance.getInstance().getUserId(), title, position), GrowingIOClickKey.Popup);

    }

    @Override
    public void cancelClick() {
        // Only records the close event with both trackers, using the same adData string as
        // tipsTodayClick.
        GrowingIOUtils.gioTrack(GrowingIOUtils.AdPageClick(GrowingIOClickKey.suranceDetail, goodsId, UserInfoInstance.getInstance().getUserId(), "", 0), GrowingIOClickKey.PopupOff);
        getPageInfoWithParameter("弹屏关闭", "10043", UserBzChnnelUtils.getUBCString(adData));

    }
}
