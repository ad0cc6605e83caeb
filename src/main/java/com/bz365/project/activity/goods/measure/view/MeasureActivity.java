/*
 * Screen that quotes an insurance product. It reads the product bean from the launching intent and
 * builds MeasurePresenterCompl, which drives it through the MeasureDetailView callbacks. Those
 * callbacks fire signed Retrofit requests, and handleResponse routes each reply by its request id
 * back into the presenter. When the user proceeds, gotoInsure stores the order map and either
 * opens the health-notice web page or goes straight to NewOrderActivity through startOrder. That
 * same startOrder path also runs from onHealth. The screen also handles the call-phone permission
 * result and a customer-service link.
 */
package com.bz365.project.activity.goods.measure.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.activity.goods.measure.presenler.MeasurePresenterCompl;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GoodsPriceApiBuilder;
import com.bz365.project.api.GoodsPriceParser;
import com.bz365.project.api.GoodsRegionOrProfessionApiBuilder;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.goods.PurchaseFrequencyAPiBuilder;
import com.bz365.project.api.goods.PurchaseFrequencyParser;
import com.bz365.project.api.place.MakeDateApiBuilder;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.api.place.SendOrderMsgApiBuilder;
import com.bz365.project.beans.DateShowBean;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.GoodsRegionBean;
import com.bz365.project.beans.SerMap;
import com.bz365.project.beans.inseure.MeasureBean;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.HealthInformDialog;
import com.bz365.project.widgets.fillview.VertifyCodeLayout;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 测量
 */
public class MeasureActivity extends BZBaseActivity implements MeasureDetailView, HealthInformDialog.HealthListener, EasyPermissions.PermissionCallbacks{

    @BindView(R.id.linlay_body)
    LinearLayout linlayBody;
    @BindView(R.id.txt_price)
    TextView txtPrice;

    private GoodsDescDetailBean goodsBean;
    /**
     * Set only by gotoInsure and read by startOrder, so it is null until the user has proceeded
     * once.
     */
    private HashMap<String, MeasureBean> mOrderMap;
    private MeasurePresenterCompl mMeasurePresenterCompl;
    /**
     * Kept from getVertigy so that onDestroy can stop its countdown.
     */
    private VertifyCodeLayout mVertifyCodeLayout;
    private String goodsId;
    private String snapshotId;
    private String effectiveDate;
    private String modifyDateFlag;
    private String latestEffectiveDate;
    private String goodsTitle;
    private String mIsNullCard;
    private String entranceCode;//渠道码

    @Override
    public int bindLayoutId() {
        return R.layout.act_measure;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The views must exist before ButterKnife.bind looks up linlayBody and txtPrice.
        setContentView(R.layout.act_measure);
        ButterKnife.bind(this);
        if (getIntent()!=null && getIntent().getExtras()!=null) {
            goodsBean = (GoodsDescDetailBean) getIntent().getExtras().getSerializable("healthBean");
            // Both extras default to "0" when absent and are passed unchanged to NewOrderActivity
            // in startOrder.
            mIsNullCard = getIntent().getExtras().getString("isNullCard", "0");
            entranceCode = getIntent().getExtras().getString("entranceCode", "0");
            // Without the bean, goodsId, snapshotId and the date fields stay null, and they are
            // passed to the presenter and every request as null.
            if (goodsBean!=null) {
                goodsId = goodsBean.goodsId;
                goodsTitle = goodsBean.title;
                snapshotId = goodsBean.snapshotId;
                effectiveDate = goodsBean.effectiveDate;
                latestEffectiveDate = goodsBean.latestEffectiveDate;
                modifyDateFlag = goodsBean.modifyDateFlag ;
            }
        }
        // Built last so the constructor receives the fields read above.
        mMeasurePresenterCompl = new MeasurePresenterCompl(this, this, goodsId, effectiveDate, latestEffectiveDate, modifyDateFlag, null);
    }

    @Override
    public void initValues(Bundle Bundle) {
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVertifyCodeLayout != null) {
            mVertifyCodeLayout.finishCountDown();
        }
    }

    private void getVerificationCode(String mobile) {
        SendOrderMsgApiBuilder builder = new SendOrderMsgApiBuilder();
        // This request goes through the core API and the `call` field, not callSJBX360. Its id
        // "appOrder/sendOrderMsg.action" matches no branch in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendOrderMsg(signParameter(builder, mobile));
        postData("appOrder/sendOrderMsg.action");
    }

    private void getData(String sex, String code, String snapshotId, String optionCodes, String birthday, String age, String profession, boolean isShow, String expect){
        GoodsPriceApiBuilder builder = new GoodsPriceApiBuilder();
        // The trailing "" fills the last signed parameter, and expect carries the days value from
        // getMeasureData.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).goodsPrice(signParameter(builder, sex, code, snapshotId, optionCodes, birthday, age, profession, expect, ""));
        postDataSJBX360("goodsPrice", "", true);
    }

    /**
     * 投保频率
     */
    private void purchaseFrequency(String goodsId){
        PurchaseFrequencyAPiBuilder builder = new PurchaseFrequencyAPiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getOrderByPurchaseFrequency(signParameter(builder, goodsId));
        postDataSJBX360("orderApi/getInsurantOrderByPurchaseFrequency", "", true);
    }

    private void getGoodsRegionOrProfession(String code, String type, String professionCode, String grade){
        GoodsRegionOrProfessionApiBuilder builder = new GoodsRegionOrProfessionApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).goodsRegionOrProfession(signParameter(builder, code, type, professionCode));
        // The bean travels with the request as its tag. The response handler reads grade to decide
        // whether the result belongs to this screen, and reads type to tell the presenter which
        // list it answered.
        GoodsRegionBean regionBean = new GoodsRegionBean();
        regionBean.grade = grade;
        regionBean.type = type;
        postDataSJBX360("goodsRegionOrProfession", regionBean, true);
    }

    @Override
    public void handleResponse(Call call, Response response, String uniqueId, Object object) {
        if (uniqueId.equalsIgnoreCase("goodsPrice")) {
            super.handleResponse(this.call, response, uniqueId, object);
            handlerGoodsPrice(response);
        } else if (uniqueId.equalsIgnoreCase("orderApi/getInsurantOrderByPurchaseFrequency")) {
            super.handleResponse(this.call, response, uniqueId, object);
            handlePurchase(response);
        } else if (uniqueId.equals("appOrder/makeDate.action")) {
            handleMakeDate(response, (DateShowBean) object);
        } else if (uniqueId.equals("goodsRegionOrProfession")) {
            super.handleResponse(this.call, response, uniqueId, object);
            haneleGoodsRegionOrProfession(response, (GoodsRegionBean) object);
        }
    }

    private void haneleGoodsRegionOrProfession(Response response, GoodsRegionBean regionBean) {
        GoodsRegionOrProfessionParser parser = (GoodsRegionOrProfessionParser) response.body();
        // Only answers requested through getGoodsRegion (grade TYPE_MEASURE) reach the presenter.
        if (parser.isSuccessful() && GoodsRegionBean.TYPE_MEASURE.equals(regionBean.grade)) {
            mMeasurePresenterCompl.resultGoodsRegion(regionBean.type, parser);
        }
    }

    private void handleMakeDate(Response response, DateShowBean dateShowBean) {
        MakeDateParser makeDateParser = (MakeDateParser) response.body();
        if (makeDateParser.isSuccessful()) {
            // The isShow flag stored in getToTimeByWeb comes back through the tag, so the
            // presenter learns whether to show the date it asked for.
            mMeasurePresenterCompl.resultInsureDate(makeDateParser.data, dateShowBean.ishow);
        }
    }

    private void handlePurchase(Response response) {
        PurchaseFrequencyParser purchaseFrequencyParser = (PurchaseFrequencyParser) response.body();
        if (purchaseFrequencyParser.isSuccessful()) {
            mMeasurePresenterCompl.resultPurchase(purchaseFrequencyParser.data);
        }
    }

    /**
     * totalPrice is in hundredths. For example, "12345" becomes 123.45 and is shown that way. Any
     * result rendering as zero ("0", "0.0", "0.00") shows "--" instead. A non-numeric totalPrice
     * makes Double.valueOf throw. When totalPrice is empty the label keeps its old text, but the
     * presenter still receives data.
     */
    private void handlerGoodsPrice(Response response){
        GoodsPriceParser goodsPriceBean = (GoodsPriceParser) response.body();
        if (goodsPriceBean.isSuccessful()) {
            String totalPrice = goodsPriceBean.data.totalPrice;
            if (!StringUtil.isEmpty(totalPrice)){
                String result = FloatUtil.toTwoDianString((Double.valueOf(totalPrice)/100.0));
            //表示可能为null或者无
                if ("0".equals(result)
                        || "0.0".equals(result)
                        || "0.00".equals(result)) {
                    txtPrice.setText("--");
                }else{
                    txtPrice.setText(result);
                }
            }
            // Runs after the label update on every successful reply, whether or not a price was
            // present.
            mMeasurePresenterCompl.resultGoodsPrice(goodsPriceBean.data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned activity with no data intent is not forwarded, so the presenter sees only
        // results that carry extras.
        if (data != null) {
            mMeasurePresenterCompl.resultActivity(requestCode, data);
        }
    }

    @Override
    public void resultViewChange(String name) {
    }

    @Override
    public void getPurchase() {
        purchaseFrequency(goodsId);
    }

    @Override
    public void getMeasureData(String gander, String birthday, String age, String profession, boolean isShow, String days) {
        // Fills in the product code and snapshot from this activity, sends optionCodes as "", and
        // passes days on as the expect parameter.
        getData(gander, goodsId, snapshotId, "", birthday, age, profession, isShow, days);
    }

    @Override
    public void resultView(View view, String price, List<String> typeList) {
        // The presenter supplies the whole form view, and any earlier form is removed so that only
        // one is shown.
        linlayBody.removeAllViews();
        linlayBody.addView(view);
    }

    @Override
    public void getVertigy(String phone, VertifyCodeLayout verification) {
        this.mVertifyCodeLayout = verification;
        getVerificationCode(phone);
    }

    @Override
    public void gotoInsure(HashMap<String, MeasureBean> orderMap, Boolean isShowDialog, List<String> typeList) {
        GrowingIOUtils.gioTrack(GrowingIOUtils.planClick(goodsId, goodsTitle, "", "",
                "", "", "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.currentPlanInsure);
        if ( !isShowDialog) {
            mOrderMap = orderMap;
            if (goodsBean!=null && goodsBean.healthNotify!=null) {
                String url = "https://m.shop.example/mobile/appGoods/descPart.action?goodsId=" + goodsId + "&desc=health";
                SerMap map = new SerMap();
                map.setMap(mOrderMap);
                WebActivity.startAction(this, "健康告知", url, "", true, goodsBean, entranceCode, mMeasurePresenterCompl.getTypeList(), map);
            } else {
                startOrder();
            }
        }
    }

    private void startOrder() {
        Bundle bundle = new Bundle();
        SerMap map = new SerMap();
        // Does nothing without goodsBean, because setHealthNotifyBean reads its fields in both
        // branches. mOrderMap must already be set by gotoInsure.
        if (goodsBean == null) {
            return;
        }
        // The price extra turns the "--" placeholder back into "0". Otherwise it passes the label
        // text as shown, e.g. "123.45".
        GoodsDescDetailBean.HealthNotifyBean notifyBean = setHealthNotifyBean(goodsBean.healthNotify);
        map.setMap(mOrderMap);
        bundle.putSerializable("data", map);
        bundle.putSerializable("healthBean", notifyBean);
        bundle.putStringArrayList("measure_type_list", mMeasurePresenterCompl.getTypeList());
        bundle.putString("price", "--".equals(txtPrice.getText().toString()) ? "0" : txtPrice.getText().toString());
        bundle.putString("isNullCard", mIsNullCard);
        bundle.putString("entranceCode", entranceCode);
        startActivity(NewOrderActivity.class,bundle);
    }

    /**
     * Copies the product-level fields onto the notice and returns it. An existing notice is the
     * product's own healthNotify object, which is changed in place and marked health "1". When the
     * product has none, a new notice is created and marked health "". goodsBean must be non-null
     * in both cases.
     */
    private GoodsDescDetailBean.HealthNotifyBean setHealthNotifyBean(GoodsDescDetailBean.HealthNotifyBean healthNotify) {
        if (healthNotify!=null){
            healthNotify.insureNotice=goodsBean.insureNotice;
            healthNotify.insuranceClauses=goodsBean.insuranceClauses;
            healthNotify.notifyDesc =goodsBean.notifyDesc;
            healthNotify.latestEffectiveDate=goodsBean.latestEffectiveDate;
            healthNotify.groupFlag=goodsBean.groupFlag;
            healthNotify.samePerson=goodsBean.samePerson;
            healthNotify.modifyDateFlag=goodsBean.modifyDateFlag;
            healthNotify.goodsId=goodsBean.goodsId;
            healthNotify.snapshotId=goodsBean.snapshotId;
            healthNotify.title=goodsBean.title;
            healthNotify.effectiveDate=goodsBean.effectiveDate;
            healthNotify.payMethod=goodsBean.payMethod;
            healthNotify.health = "1";
        }else {
            healthNotify = new GoodsDescDetailBean.HealthNotifyBean();
            healthNotify.insureNotice=goodsBean.insureNotice;
            healthNotify.insuranceClauses=goodsBean.insuranceClauses;
            healthNotify.notifyDesc =goodsBean.notifyDesc;
            healthNotify.latestEffectiveDate=goodsBean.latestEffectiveDate;
            healthNotify.groupFlag=goodsBean.groupFlag;
            healthNotify.samePerson=goodsBean.samePerson;
            healthNotify.modifyDateFlag=goodsBean.modifyDateFlag;
            healthNotify.goodsId=goodsBean.goodsId;
            healthNotify.snapshotId=goodsBean.snapshotId;
            healthNotify.title=goodsBean.title;
            healthNotify.effectiveDate=goodsBean.effectiveDate;
            healthNotify.payMethod=goodsBean.payMethod;
            healthNotify.health = "";
        }
        return healthNotify;
    }

    @Override
    public void getInsureDate(String yearMonthCount, String data, String latestDate, boolean isShow) {
        // The raw date is first converted by StringUtil.getCalendarByInintData. latestDate is sent
        // as the code parameter and yearMonthCount as the type parameter.
        getToTimeByWeb(StringUtil.getCalendarByInintData(data), latestDate, goodsId, yearMonthCount, isShow);
    }

    @Override
    public void getGoodsRegion(String orderCode, String code, String profession) {
        getGoodsRegionOrProfession(orderCode, code, profession, GoodsRegionBean.TYPE_MEASURE);
    }

    /**
     * 起期
     */
    private void getToTimeByWeb(String data, String code, String goodsId, String type, boolean isShow) {
        MakeDateApiBuilder builder = new MakeDateApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).makeDate(signParameter(builder, data, code, goodsId, type));
        // Carries isShow to handleMakeDate. order is set to "" because this screen has no order
        // yet.
        DateShowBean dateShowBean = new DateShowBean();
        dateShowBean.ishow = isShow;
        dateShowBean.order = "";
        postDataSJBX360("appOrder/makeDate.action", dateShowBean, true);
    }

    @Override
    public void onNoHealth() {

    }

    @Override
    public void onHealth() {
        startOrder();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Request code 2 is the call-phone request. Only the first permission in the list is
        // checked before dialing the customer-service number.
        if (requestCode == 2) {
            if (list.get(0).equals("android.permission.CALL_PHONE")) {
                PhoneUtil.doCallPhone(this, getResources().getString(R.string.txt_customerservice));
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if (requestCode == 2) {
            // Only on Android 6.0 and later, and only when the user has chosen never to be asked
            // again, is the user sent to request the permission manually. Otherwise a denial is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, list)){
                    RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @OnClick({R.id.img_brack, R.id.txt_action_insured, R.id.relay_tell})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_brack:
                finish();
                break;
            case R.id.relay_tell:
                // Logs the visit to the customer-service page and then opens it with this
                // product's id and an empty channel parameter.
                getPageInfoWithParameter("客服页面", "163", null);
                WebActivity.startAction(this, "", String.format("https://m.shop.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", goodsId, ""), "");
                break;
            case R.id.txt_action_insured:
                // Only the presenter is told. It decides whether to call back gotoInsure on this
                // view with the collected order map.
                mMeasurePresenterCompl.gotoInsure(true);
                break;
            default:
                break;
        }
    }

}
