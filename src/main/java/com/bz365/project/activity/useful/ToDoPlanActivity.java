/*
 * Runs the booking order screen. On start it fetches the price and contact details, and lets the
 * user pick a booking date and a morning or afternoon slot. The create-order button stays enabled
 * only while the date, mobile, email and agreement checkbox are all filled. Requests go through
 * the base activity's call or callSJBX360 fields and its postData methods, and every response
 * comes back through handleResponse, which dispatches on the url string given to postData. A
 * successful order saves the returned user and opens PaymentActivity; the share button fetches
 * share content and shows it.
 */
package com.bz365.project.activity.useful;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfo;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.Dialog_ShowAction;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.PrivateBookGetPriceParser;
import com.bz365.project.api.ShareAddECouponApiBuilder;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.beans.ShareOrderBean;
import com.bz365.project.widgets.dialog.TopicShareDialog;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description：私人订制下单页
 */
public class ToDoPlanActivity extends BZBaseActivity implements TimePickerCallback {
    /**
     * Passed as the share key when the share button requests share content.
     */
    private String shareKey = "personalTailor";
    private String channel;
    private TimePickerUtil timePickerUtil;
    @BindView(R.id.tv_book_time)
    TextView tvBookTime;
    /**
     * Raw price string from ask/getPrice, in hundredths, which handleResponse divides by 100 for
     * display. It stays empty until that request succeeds, and checkIsCanCreateOrder refuses to
     * order until then.
     */
    private String strPrice;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.doPlanCheck)
    CheckBox doPlanCheck;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.img_share)
    ImageButton img_share;
    /**
     * Created on the first tap of the bottom-line text and reused on later taps.
     */
    private Dialog_ShowAction showActionDialog;
    @BindView(R.id.txt_bottom_line)
    TextView txt_bottom_line;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.txt_create_order)
    TextView txt_create_order;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_to_do_plan);
        // Must follow setContentView, because the binder looks views up in the decor view.
        ButterKnife.bind(this);
        // When handled, the response overwrites the mobile and email fields. The text watchers
        // attached below then re-run checktvEnable for those writes.
        askGetPrice();
        setDeleteLine(txt_bottom_line);
        channel = StatisicsUtil.getChannel();
        // A logged-in user's mobile pre-fills the field. This setText runs before the mobile
        // watcher is attached, so it does not itself update the button.
        if (UserInfoInstance.getInstance().isLogin()) {
            UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
            if (userInfo != null) {
                edt_mobile.setText(userInfo.getMobile());
            }
        }
        timePickerUtil = new TimePickerUtil();
        // Every listener in initView recomputes the create-order button's enabled state from
        // checktvEnable.
        doPlanCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                txt_create_order.setEnabled(checktvEnable());
            }
        });

        edt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txt_create_order.setEnabled(checktvEnable());
            }
        });
        edt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txt_create_order.setEnabled(checktvEnable());
            }
        });

        doPlanCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                txt_create_order.setEnabled(checktvEnable());
            }
        });
    }
    //加下划线
    private void setDeleteLine(TextView textView){
        textView.getPaint().setAntiAlias(true);
        // setFlags replaces all existing paint flags with underline plus anti-alias.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void getShareData(String shareKey, final ShareOrderBean bean){
        GetGoodsShareByShareKeyApiBuilder api = new GetGoodsShareByShareKeyApiBuilder();
        // The bean travels through postData as the extra object and returns as addObject in
        // handleResponse, where handleGetGoodsShare reads its order and coupon fields.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(api, shareKey));
        postData("ware/getGoodsShareByShareKey", bean);
    }
    /**
     * @param mobile    手机号
     * @param email     邮箱
     * @param bookTime  日期 yyyy-MM-dd
     * @param callTime  时间状态 1.上午   2.下午
     * @param price     价格
     */
    private void createOrder(String mobile, String email, String bookTime, int callTime,String price) {
        // Fields go into the builder's request map and are sent through the separate SJBX360
        // Retrofit client, whose response is matched under open/orderCreate.action. callTime comes
        // from checkIsCanCreateOrder: 1 for the morning label, otherwise 2.
        BaseApiBuilder api = new BaseApiBuilder();
        Map<String, Object> map = api.getRequestMap();
        map.put("orderType", "2");
        map.put("saleType", "110");
        map.put("tmobile", mobile);
        map.put("email", email);
        // Current epoch time in milliseconds, sent as a string.
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        map.put("bookTime", bookTime);
        map.put("callTime", callTime);
        map.put("channelNo", channel);
        map.put("price",price);
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).orderCreate(signParameter(api));
        postDataSJBX360("open/orderCreate.action", "", true);
    }

    private void askGetPrice() {
        BaseApiBuilder api = new BaseApiBuilder();
        // handleResponse matches the url ask/getPrice to fill the price, mobile and email views.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).askGetPrice(signParameter(api));
        postData("ask/getPrice");
    }

    private void shareGetCoupon(String shareKey) {
        ShareAddECouponApiBuilder api = new ShareAddECouponApiBuilder();
        // Signs the request with the given share key and posts it to appOrder/shareAddECoupon.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).shareAddECoupon(signParameter(api, shareKey));
        postData("appOrder/shareAddECoupon");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object addObject) {
        super.handleResponse(this.call, response, url, addObject);
        // Dispatch is by url string, so the strings passed to postData and postDataSJBX360 must
        // match the ones compared here exactly. A url with no branch is handled only by the base
        // class.
        if (url.equals("ask/getPrice")) {
            PrivateBookGetPriceParser priceParser = (PrivateBookGetPriceParser) response.body();
            if (priceParser.isSuccessful()) {
                // createOrder later sends this raw value unchanged.
                strPrice = priceParser.data.price;
                // The value is converted through String.valueOf and Double.parseDouble, then
                // divided by 100. For example, 12900 becomes 129.0, which
                // FloatUtil.toTwoDianString formats between the ￥ sign and 元. A non-numeric value
                // makes parseDouble throw NumberFormatException.
                price.setText("￥"+FloatUtil.toTwoDianString(Double.parseDouble(String.valueOf(priceParser.data.price))/100)+"元");
                originalPrice.setText("￥"+FloatUtil.toTwoDianString(Double.parseDouble(String.valueOf(priceParser.data.originalPrice))/100)+"元");
                edt_mobile.setText(priceParser.data.mobile);
                edt_email.setText(priceParser.data.email);
                originalPrice.getPaint().setAntiAlias(true);
                // Draws the original price struck through beside the current price.
                originalPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);
            }

        } else if (url.equals("open/orderCreate.action")) {
            OnlinePayData onlinePayParser = (OnlinePayData) response.body();
            if (onlinePayParser.isSuccessful()) {
                StatisicsUtil.getChannel().equals("应用宝02");
                OnlinePayInfo onlinePayInfo = onlinePayParser.data;
                // Sends the order-created tracking event with goods, merchant, order and user ids;
                // every other slot is sent empty.
                GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(onlinePayInfo.goodsId, onlinePayInfo.goodsMemo, "",
                        "", onlinePayInfo.merchantName, onlinePayInfo.orderId, "", "",
                        "", "", "", "", "", "", "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.createOrder);
                // After tracking, the response's user is converted by getUser and saved with the
                // argument 3. upUserInfo then runs before PaymentActivity opens with the whole
                // response under the key payInfo.
                SaveInfoUtil.getInstance().saveBoolean(false);
                SaveInfoUtil.saveInfo(getUser(onlinePayParser.data.user),3);
                upUserInfo();
                Bundle bundle = new Bundle();
                bundle.putSerializable("payInfo", onlinePayParser);
                startActivity(PaymentActivity.class, bundle);
            }
        }else if (url.equals("ware/getGoodsShareByShareKey")) {
            handleGetGoodsShare(response, (ShareOrderBean) addObject);
        }
    }

    /**
     * Copies the order response's user into a UserInfoParse.UserInfo field by field. userInfo must
     * not be null, or the first field access throws NullPointerException. Fields not copied here
     * keep whatever a new UserInfoParse.UserInfo starts with.
     */
    private UserInfoParse.UserInfo getUser(UserInfo userInfo){
        UserInfoParse.UserInfo info = new UserInfoParse.UserInfo();
        info.setActivateTime(userInfo.activateTime);
        info.setAddress(userInfo.address);
        info.setAge(userInfo.age);
        info.setAwardsFlag(userInfo.awardsFlag);
        info.setCityId(userInfo.cityId);
        info.setCreateTime(userInfo.createTime);
        info.setEmail(userInfo.email);
        info.setHeadImgUrl(userInfo.headImgUrl);
        info.setIdCard(userInfo.idCard);
        info.setIdentityType(userInfo.identityType);
        info.setIsRock(userInfo.isRock);
        info.setLoginName(userInfo.loginName);
        info.setMobile(userInfo.mobile);
        info.setNickName(userInfo.nickName);
        info.setPassword(userInfo.password);
        info.setProfessionCoding(userInfo.professionCoding);
        info.setProfessionName(userInfo.professionName);
        info.setProfessionCoding(userInfo.professionCoding);
        info.setRegisterChannel(userInfo.registerChannel);
        info.setSex(userInfo.sex);
        info.setUserId(userInfo.userId);
        info.setTownId(userInfo.townId);
        return info;
    }

    private void handleGetGoodsShare(Response response, ShareOrderBean sob){
        GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
        // An unsuccessful response shows nothing.
        if(parser.isSuccessful()){

            ShareBean shareBean = parser.data;
            Double shareAmount = null;
            // A coupon amount is attached only for a logged-in user with a non-empty
            // eCouponAmount. The share button passes an empty string, so its shares carry a null
            // amount.
            if (!StringUtil.isEmpty(sob.eCouponAmount) && UserInfoInstance.getInstance().isLogin()){
                shareAmount = Double.valueOf(sob.eCouponAmount);
            }
            // An order value other than "0" or "1" shows nothing. The "0" case anchors its share
            // view on img_share.
            if("0".equals(sob.order)){ // 分享我的
                ShareViewUtil viewUtil = new ShareViewUtil(this);
                viewUtil.shareMyContent(shareBean, img_share, shareAmount, null);
            }else if("1".equals(sob.order)){ // 主题分享
                TopicShareDialog topicShareDialog = new TopicShareDialog();
                Bundle bundle = new Bundle();
                // The dialog reads the position and the share bean from its arguments.
                bundle.putInt("position", sob.position);
                bundle.putParcelable("sharebean", parser.data);
                topicShareDialog.setArguments(bundle);
                topicShareDialog.show(getFragmentManager(), "share");
            }
        }
    }
    @OnClick({R.id.txt_bottom_line, R.id.tv_book_time, R.id.txt_create_order, R.id.img_share, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_bottom_line:
                if (showActionDialog == null) {
                    showActionDialog = new Dialog_ShowAction(this);
                }
                showActionDialog.show();

                break;
            case R.id.tv_book_time:
                Calendar calendar = null;
                // The trimmed text is parsed as yyyy-MM-dd to preselect the picker's date. The
                // selectable range is bounded by DateUtil.getCurDateTimeDifference(0) and
                // getCurDateTimeDifference(14).
                String dateStr = tvBookTime.getText().toString().trim();
                if (dateStr != null) {
                    calendar = DateUtil.getCalader(dateStr, new SimpleDateFormat("yyyy-MM-dd"));
                }
                timePickerUtil.setDatePicker(this, calendar, DateUtil.getCalader(DateUtil.getCurDateTimeDifference(0)), DateUtil.getCalader(DateUtil.getCurDateTimeDifference(14)), this);
                timePickerUtil.showTimePicker(1);
                break;
            case R.id.txt_create_order:
                postEventLogAction("dx_toCustom_pay",null);
                checkIsCanCreateOrder();
                break;
            case R.id.img_share:
                postEventLogAction("dx_toCustom_share",null);
                // A fresh bean with order "0" and no coupon amount makes the response take the
                // direct-share path.
                ShareOrderBean sod2 = new ShareOrderBean();
                sod2.eCouponAmount = "";
                sod2.order = "0";
                getShareData(shareKey, sod2);
                break;
            case R.id.img_back:
                finish();
                break;

            default:
                break;

        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is:
     * booking date, mobile, email, agreement checkbox, mobile format, email format, then whether
     * the price has loaded. An empty date or mobile shows that field's hint as the message.
     */
    private void checkIsCanCreateOrder() {
        String mobile = edt_mobile.getText().toString().trim();
        String email = edt_email.getText().toString().trim();
        if (TextUtils.isEmpty(tvBookTime.getText().toString().trim())) {
            ToastUtil.showToast(this, tvBookTime.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(this, edt_mobile.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast(this, "电子邮箱不能为空");
            return;
        }
        if (!doPlanCheck.isChecked()) {
            ToastUtil.showToast(this, "请同意购买声明");
            return;
        }
        if (!StringUtil.isMobileNO(mobile)){
            ToastUtil.showToast(this,"手机号码格式不正确");
            return;
        }
        if (!StringUtil.isEmail(email)){
            ToastUtil.showToast(this,"电子邮箱格式不正确");
            return;
        }
        if (TextUtils.isEmpty(strPrice)) {
            ToastUtil.showToast(this, "价格获取中，请稍后再试");
            return;
        }
        // One radio button must be checked. With none, getCheckedRadioButtonId returns -1 and
        // rdbtn is null.
        RadioButton rdbtn = (RadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
        String str = rdbtn.getText().toString();
        // The checked label decides callTime: the morning label 上午 gives 1, any other label 2. The
        // date is sent exactly as shown in tvBookTime.
        createOrder(mobile, email, tvBookTime.getText().toString(), "上午".equals(str) ? 1 : 2,strPrice);
    }

    /**
     * Checks only for a non-empty date, mobile and email plus a ticked checkbox. Formats and the
     * loaded price are left to checkIsCanCreateOrder at submit time. Text, checkbox and date
     * changes all call this to set the create-order button's enabled state.
     */
    public boolean checktvEnable() {
        String mobile = edt_mobile.getText().toString().trim();
        String email = edt_email.getText().toString().trim();
        if (!TextUtils.isEmpty(tvBookTime.getText().toString().trim())
                && !TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(email)&&doPlanCheck.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * 时间控件返回
     */
    @Override
    public void setTimeCallback(int timePickerType, int year, int month, int day, int hour, int minute, String curDate) {
        // Month and day are zero-padded to two digits, so month 3 and day 7 become 03 and 07. The
        // field then reads year-03-07, the yyyy-MM-dd form the picker parses when reopened.
        String m = month < 10 ? ("0" + month) : (month + "");
        String d = day < 10 ? ("0" + day) : (day + "");
        String dateTmp = (year + "-" + m + "-" + d);
        tvBookTime.setText(dateTmp);
        // The date is set first, so checktvEnable sees the new value.
        txt_create_order.setEnabled(checktvEnable());
        // Today is detected by comparing against DateUtil.getCurDate() in its 年/月/日 form. If the
        // date is today and getCurentDateAMOrPm() returns 1, morning is unchecked and disabled and
        // afternoon is selected. Any other date re-enables morning; today with any other result
        // leaves both buttons as they were.
        if (DateUtil.getCurDate().equals(year + "年" + m + "月" + d + "日")) {
            if (DateUtil.getCurentDateAMOrPm() == 1) {
                rbAm.setChecked(false);
                rbAm.setEnabled(false);
                rbPm.setChecked(true);
            }
        }else {
            rbAm.setEnabled(true);
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_to_do_plan;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }
}
