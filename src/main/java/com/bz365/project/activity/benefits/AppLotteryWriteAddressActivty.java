/*
 * Collects a prize-delivery address for one lottery activity, taking the activity id and a type
 * flag from the launching intent. It sends two separate requests, one for the
 * province/city/district tree and one for any address already on file, and handleResponse routes
 * each reply by its flag string. The region tree fills three parallel lists that feed a
 * three-level picker for the location field. Submitting validates the four inputs and posts them.
 * On success it locks the form and posts EventMessage 57 on EventBus, so listeners such as the
 * prize list can reload.
 */
package com.bz365.project.activity.benefits;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AddAddressApiBuilder;
import com.bz365.project.api.GetLuckDrawTipsParser;
import com.bz365.project.api.cityarea.ProvinceParser;
import com.bz365.project.beans.AppAddAddressParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.timepicker.OptionsPickerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AppLotteryWriteAddressActivty extends BZBaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_location)
    TextView etLocation;
    @BindView(R.id.et_address_info)
    EditText etAddressInfo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.tv_back_lottery)
    TextView tvBackLottery;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_back_to_lottery)
    LinearLayout llBackToLottery;

    /**
     * Activity id from the intent extras, sent with both the fetch and the submit requests; it
     * becomes an empty string when the extras exist but lack this key.
     */
    private String mActivityId;

    /**
     * Type flag from the intent; only the value "2" changes behaviour, locking the form at
     * start-up.
     */
    private String mType;

    private OptionsPickerView pvOptions;

    /**
     * Province list. options2Items and options3Items are indexed in step with it: options2Items[i]
     * holds the city names of province i, and options3Items[i][j] holds the district names of city
     * j in that province.
     */
    private List<ProvinceParser.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String tips;

    /**
     * Launches this screen; the extra keys "activityId" and "type" must match the keys read back
     * in initValues.
     */
    public static void start(Context context, String activityId,String type) {
        Intent starter = new Intent(context, AppLotteryWriteAddressActivty.class);
        starter.putExtra("activityId", activityId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without any extras both fields stay null rather than empty.
        if (bundle != null) {
            mActivityId = bundle.getString("activityId", "");
            mType = bundle.getString("type", "");
        }

        BaseApiBuilder mApiBuilder = new BaseApiBuilder();
        // The region request is stored in the inherited call field and tagged
        // "luckyDraw/getRegion", so handleResponse can route its reply to handleCityDate.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRegion(signParameter(mApiBuilder));
        postData("luckyDraw/getRegion");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_write_address);
        // The lock below reads mType, so it only takes effect if initValues has already read the
        // extras.
        ButterKnife.bind(this);
        // type "2": the address has already been submitted, so inputs are locked
        if("2".equals(mType)){
            setInputOver();
        }
        // Shared tips text, cached under "getLuckyDrawTips" as a GetLuckDrawTipsParser.DataBean;
        // when nothing is cached, tvDes keeps its layout text.
        Object obj = ACacheUtil.get(this).getAsObject("getLuckyDrawTips");
        if (obj != null) {
            GetLuckDrawTipsParser.DataBean bean = (GetLuckDrawTipsParser.DataBean) obj;
            tips = bean.tips;

            if (tvDes != null) {
                tvDes.setText(tips);
            }
        }
    }

    @Override
    public void loadData() {
        // loadData only asks for the saved address; the region tree was requested separately in
        // initValues.
        getAddress(mActivityId);
    }

    /**
     * Sends the entered fields for this activity, passing the user name to postData as the extra
     * argument; the reply comes back in handleResponse under "luckyDraw/addAddress".
     */
    private void AddAddress(String activityId, String userName, String phoneNumber, String location, String address) {
        AddAddressApiBuilder mApiBuilder = new AddAddressApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addAddress(signParameter(mApiBuilder, activityId, userName, phoneNumber, location, address));
        postData("luckyDraw/addAddress", userName);
    }

    private void getAddress(String activityId) {
        AddAddressApiBuilder mApiBuilder = new AddAddressApiBuilder();
        // Reuses the add-address parameter builder with empty strings for the four address fields,
        // so only the activity id carries meaning.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getAddress(signParameter(mApiBuilder, activityId, "", "", "", ""));
        postData("luckyDraw/getAddress", "");
    }


    /**
     * 请求网络成功
     *
     * @param call     请求类
     * @param response 返回数据
     * @param flag     当前请求标志
     * @param obj      扩展参数信息，用于取错等情况
     */
    @Override
    public void handleResponse(Call call, Response response, String flag, Object obj) {
        super.handleResponse(this.call, response, flag, obj);
        // Each branch casts response.body() to the parser type of its request, so a flag must
        // always be paired with the matching service call.
        if (flag.equals("luckyDraw/getAddress")) {
            AppAddAddressParser mAppAddAddressParser = (AppAddAddressParser) response.body();
            if (mAppAddAddressParser.isSuccessful()) {
                handleAddress(mAppAddAddressParser);
            }
        } else if (flag.equals("luckyDraw/addAddress")) {
            AppAddAddressParser mAppAddAddressParser = (AppAddAddressParser) response.body();
            if (mAppAddAddressParser.isSuccessful()) {
                // After a successful submit the form is locked and event 57 is posted;
                // AppMyPrizeActivity answers that event by reloading its list from page 1.
                setInputOver();
                EventBus.getDefault().post(new EventMessage(57));
            }
        } else if (flag.equals("luckyDraw/getRegion")) {
            ProvinceParser mProvinceParser = (ProvinceParser) response.body();
            if (mProvinceParser.isSuccessful()) {
                handleCityDate(mProvinceParser);
            }
        }
    }

    /**
     * Makes the form read-only. Disabling etLocation also stops its clicks from opening the
     * picker, and the submit bar is swapped for the back-to-lottery bar.
     */
    private void setInputOver() {
        etName.setEnabled(false);
        etPhoneNumber.setEnabled(false);
        etLocation.setEnabled(false);
        etAddressInfo.setEnabled(false);
        llCommit.setVisibility(View.GONE);
        llBackToLottery.setVisibility(View.VISIBLE);
    }

    //省级->市级->县级
    private void handleCityDate(ProvinceParser mProvinceParser) {
        List<ProvinceParser.DataBean> provinceDataBeanList = mProvinceParser.data;
        // options1Items takes the parsed list itself, while the loops below append one entry per
        // province to options2Items and options3Items, keeping the three index-aligned.
        options1Items = provinceDataBeanList;
        for (int i = 0; i < provinceDataBeanList.size(); i++) {//省
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            ProvinceParser.DataBean provinceDataBean = provinceDataBeanList.get(i);
            // Worked example: a province with city A (districts x, y) and city B (district z) adds
            // [A, B] to options2Items and [[x, y], [z]] to options3Items.
            for (int j = 0; j < provinceDataBean.list.size(); j++) {//市
                ProvinceParser.DataBean.ListBeanX cityBeanList = provinceDataBean.list.get(j);
                options2Items_01.add(cityBeanList.name);
                ArrayList<String> options3Items_03 = new ArrayList<>();

                //县
                List<String> options3Items_02 = new ArrayList<>();
                for (int k = 0; k < cityBeanList.list.size(); k++) {
                    String qu = cityBeanList.list.get(k).name;
                    options3Items_02.add(qu);
                }
                options3Items_03.addAll(options3Items_02);
                options3Items_01.add(options3Items_03);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    private void handleAddress(AppAddAddressParser mAppAddAddressParser) {
        AppAddAddressParser.DataBean bean = mAppAddAddressParser.data;
        // Only non-empty server values overwrite the fields, so when no address has been saved the
        // inputs stay blank.
        if (!StringUtil.isEmpty(bean.userName)) {
            etName.setText(bean.userName);
        }
        if (!StringUtil.isEmpty(bean.mobile)) {
            etPhoneNumber.setText(bean.mobile);
        }
        if (!StringUtil.isEmpty(bean.region)) {
            etLocation.setText(bean.region);
        }
        if (!StringUtil.isEmpty(bean.address)) {
            etAddressInfo.setText(bean.address);
        }
    }

    private void showPickerView() {// 弹出选择器

        // The picker is built anew on each call and receives the three lists as they stand at that
        // moment.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ? options1Items.get(options1).name : "";
                // Each level falls back to an empty string when its list is empty, and the three
                // names are joined with no separator. Selecting indices (0, 1, 2) gives province
                // 0, city 1 of that province, and district 2 of that city.
                String city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                String district = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3)
                        : "";

                etLocation.setText(province + city + district);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    @OnClick({R.id.img_back, R.id.et_location, R.id.tv_commit, R.id.tv_back_lottery, R.id.tv_phone_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_back_lottery:
                finish();
                break;
            case R.id.et_location:
                // The picker opens only after the region reply has filled all three lists; until
                // then a tap does nothing.
                if (options1Items.size() > 0 && options2Items.size() > 0 && options3Items.size() > 0) {
                    showPickerView();//弹出选择器
                }
                break;
            case R.id.tv_commit:
                // The checks run in order, and the first failure shows its toast and returns
                // without sending anything.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                // The name must be 2 to 15 characters, counted as Java chars, so a two-character
                // Chinese name passes.
                if (etName.getText().toString().length() < 2 || etName.getText().toString().length() > 15) {
                    showToast("请输入正确格式姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast("请输入手机号码");
                    return;
                }
                // Only the length is checked, so any 11 characters pass, digits or not.
                if (etPhoneNumber.getText().toString().length() != 11) {
                    showToast("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etLocation.getText().toString())) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(etAddressInfo.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                // The detailed address must be 2 to 50 characters long.
                if (etAddressInfo.getText().toString().length() < 2 || etAddressInfo.getText().toString().length() > 50) {
                    showToast("请输入正确详细地址");
                    return;
                }
                // The location sent is the text the picker wrote, or the saved region that
                // handleAddress filled in.
                AddAddress(mActivityId, etName.getText().toString(), etPhoneNumber.getText().toString(), etLocation.getText().toString(), etAddressInfo.getText().toString());
                break;
            case R.id.tv_phone_number:
                // From API 23, CALL_PHONE is a runtime permission, so the call is placed only in
                // onGranted after the request with code 2. Older versions dial at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, this, null, 2, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            // The number dialled comes from the txt_customerservice string
                            // resource.
                            PhoneUtil.doCallPhone(AppLotteryWriteAddressActivty.this, AppLotteryWriteAddressActivty.this.getResources().getString(R.string.txt_customerservice));
                        }
                    });
                } else {
                    PhoneUtil.doCallPhone(AppLotteryWriteAddressActivty.this, getResources().getString(R.string.txt_customerservice));
                }
                break;
        }
    }

    /**
     * 网络访问出错处理
     *
     * @param error 返回异常信息
     */
    @Override
    public void onNetFail(String error) {

    }


    /**
     * 绑定布局文件ID
     * @return return a layout id
     */
    @Override
    public int bindLayoutId() {
        // Returns the same layout that initView passes to setContentView.
        return R.layout.act_write_address;
    }

}
