/*
 * Shows one coupon's face value, name, end date and spending threshold, plus the products it can
 * be used on. startAction passes the coupon as a Serializable extra, initValues reads it back, and
 * initView renders it. Coupon type 0 uses layout r1, and other types use r2 with type-specific
 * text. Each onResume requests the product list, which handleResponse puts into the adapter;
 * tapping a product logs an event and opens its detail page.
 */
package com.bz365.project.activity.userWallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.RedpacketUserAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CouponProductApiBuilder;
import com.bz365.project.beans.Ecoupon;
import com.bz365.project.beans.RedPackUseInfo;
import com.bz365.project.beans.RedPacketUserData;
import com.bz365.project.util.business.goods.GoodsAction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RedpacketUseActivity extends BZBaseActivity {

    @BindView(R.id.list_product)
    ListView list_product;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.text3)
    TextView text3;

    @BindView(R.id.r1)
    RelativeLayout r1;

    @BindView(R.id.r2)
    RelativeLayout r2;

    private int Type;

    private RedpacketUserAdapter adapter;

    private List<RedPackUseInfo> goodsList;

    @BindView(R.id.text_tiaojiao)
    TextView text_tiaojiao;

    @BindView(R.id.textview_Name)
    TextView textview_Name;

    @BindView(R.id.textview_ClosingDate)
    TextView textview_ClosingDate;

    @BindView(R.id.txt_amountmoney)
    TextView txt_amountmoney;

    /**
     * Set once in initValues from the intent; every later method reads it without a null check.
     */
    private Ecoupon ecoupon;

    /**
     * 启动Activity
     *
     * @param context
     */
    public static void startAction(Activity context, Ecoupon ecoupon, RelativeLayout layout) {
        Intent intent = new Intent(context, RedpacketUseActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initValues.
        bundle.putSerializable("ecoupon", ecoupon);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // An intent without extras, as from any launch not made through startAction, would throw
        // here.
        ecoupon = (Ecoupon) getIntent().getExtras().getSerializable("ecoupon");
        goodsList = new ArrayList<>();
        adapter = new RedpacketUserAdapter(this, goodsList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_redpacket_use);
        ButterKnife.bind(this);

        Type = ecoupon.couponType;
        if (Type == 0) {
            // 代金券
            r1.setVisibility(View.VISIBLE);
            r2.setVisibility(View.GONE);
            if (txt_amountmoney != null) {
                // The amount is in hundredths: an empty value counts as 0, and "2550" becomes 25.5
                // before formatting. A formatted string of four or more characters gets the
                // smaller 27sp size; shorter ones get 38sp.
                double couponAmountName = Double.parseDouble(StringUtil.isEmpty(ecoupon.couponAmountName) ? "0" : ecoupon.couponAmountName) / 100d;
                String yuan = FloatUtil.toTwoDianString(couponAmountName);
                if (yuan.length() >= 4) {
                    txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
                } else {
                    txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
                }
                txt_amountmoney.setText(yuan);
            }
        } else {
            r2.setVisibility(View.VISIBLE);
            r1.setVisibility(View.GONE);
            if (Type == 1) {
                text3.setVisibility(View.GONE);
                text2.setText(ecoupon.couponAmountName + "折");
            }
            if (Type == 2) {
                text3.setVisibility(View.GONE);
                text2.setText("免费");
            }
            if (Type == 3) {
                // Type 3 amounts are also in hundredths. Four digits or fewer, such as "1990",
                // give 19 with the suffix in text2 alone. Longer ones, such as "250000", give 2500
                // and show text3 as well. Long division drops the remainder, so "1999" shows 19,
                // and non-numeric text throws NumberFormatException.
                if (ecoupon.couponAmountName.length() <= 4) {
                    text3.setVisibility(View.GONE);
                    text2.setVisibility(View.VISIBLE);
                    Long a = Long.valueOf(ecoupon.couponAmountName) / 100;
                    text2.setText(a + "元购");
                } else {
                    text3.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.VISIBLE);
                    Long a = Long.valueOf(ecoupon.couponAmountName) / 100;
                    text2.setText(a + "");
                }
            }
        }

        View mFooterView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        textview_Name.setText(StringUtil.isEmpty(ecoupon.couponName) ? "" : ecoupon.couponName);
        textview_ClosingDate.setText(StringUtil.isEmpty(ecoupon.couponEndDate) ? "" : ecoupon.couponEndDate);


        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        list_product.addFooterView(mFooterView);
        list_product.setAdapter(adapter);
        if (!StringUtil.isEmpty(ecoupon.limitAmountName)) {
            // The threshold is in hundredths too: "50" divides to 0 and reads as no limit, while
            // "10000" gives 100. A non-numeric value throws NumberFormatException.
            Long c = Long.parseLong(ecoupon.limitAmountName);
            Long d = c / 100;
            if (d == 0) {
                text_tiaojiao.setText("无额度限制");
            } else {
                text_tiaojiao.setText("满" + d + "元可用");
            }
        } else {
            text_tiaojiao.setText("");
        }

        if (list_product != null) {
            list_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // With a footer added, the ListView wraps the adapter, so items come from
                    // parent.getAdapter(); tapping the footer yields null here, and the method
                    // returns.
                    RedPackUseInfo redPackUseInfo = (RedPackUseInfo) parent.getAdapter().getItem(position);
                    if (redPackUseInfo == null) {
                        return;
                    }
                    String goodsId = redPackUseInfo.goodsId;
                    if (goodsId == null) {
                        return;
                    }
                    if (!StringUtil.isEmpty("" + goodsId)) {

                        String templateId = redPackUseInfo.templateId;
                        String goodsName = redPackUseInfo.goodsName;

                        String content = "goodsId=" + goodsId;
                        // The tap is logged with its goodsId before the detail page opens.
                        postEventLogAction("dx_coupon_detail_goods",content);

                        GoodsAction.startGoodsDetail(templateId,goodsId,RedpacketUseActivity.this,goodsName);

                    }
                }
            });
        }
    }

    @Override
    public void loadData() {
        getPageInfoWithParameter("花掉优惠券", "80", "couponId=" + ecoupon.couponId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Vouchers (type 0) send type "1" with their threshold as otherAmount; every other coupon
        // type sends "2" with an empty amount.
        String type = "2";
        String otherAmount = "";
        if (ecoupon.couponType == 0) {
            //代金券
            otherAmount = ecoupon.limitAmountName;
            type = "1";
        }
        CouponProductApiBuilder couponProductApiBuilder = new CouponProductApiBuilder();
        // Because it sits in onResume, the request reruns each time the screen returns to the
        // foreground and refreshes the product list.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).couponProduct(signParameter(couponProductApiBuilder, ecoupon.couponId, type, otherAmount));
        postData("coupon/couponProduct", "");
    }

    @Override
    public void handleResponse(Call call, Response response, String from, Object object) {
        super.handleResponse(this.call, response, from, object);
        if (from.equals("coupon/couponProduct")) {
            RedPacketUserData userInfo = (RedPacketUserData) response.body();
            // A null body or an unsuccessful reply leaves the products already shown.
            if (null != userInfo) {
                if (userInfo.isSuccessful()) {
                    goodsList = userInfo.data;
                    adapter.setDataChange(goodsList);
                }
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_redpacket_use;
    }
}
