/*
 * Walks the wallet, coupon, exchange-code and cashier screens, either from the Mine tab's cards or
 * by starting them with a prepared Bundle. Tests check what the screens show and what reached the
 * store's wallets, coupons, exchanges and orders lists. Balances are held in fen in the store and
 * shown in yuan, so 12345 there shows as 123.45. Two private helpers chain screens. withdraw fills
 * and submits the withdrawal form, and pick follows a chain of picker activities and returns the
 * last one's result to the form.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.cityarea.OrganizationActivity;
import com.bz365.project.activity.goods.NewPaySuccessActivity;
import com.bz365.project.activity.goods.PayWaitActivity;
import com.bz365.project.activity.operation.NewInsuranceActivity;
import com.bz365.project.activity.userWallet.ExchangeActivity;
import com.bz365.project.activity.userWallet.ExchangeItemActivity;
import com.bz365.project.activity.userWallet.ExpensesActivity;
import com.bz365.project.activity.userWallet.MyIncomeActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.activity.userWallet.RedpacketHistoryActivity;
import com.bz365.project.activity.userWallet.ReapIncomeActivity;
import com.bz365.project.activity.userWallet.RedpacketUseActivity;
import com.bz365.project.activity.userWallet.WithDrawActivity;

import android.os.Bundle;

import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.userWallet.CanUseVouchersActivity;
import com.bz365.project.beans.CanUseEcoupon;
import com.bz365.project.beans.CommodityDetailsBean;
import com.bz365.project.beans.NewGoods;
import com.bz365.project.beans.OnlineInsuranceBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.widgets.fillview.DropDownLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Wallet, coupons and exchange codes. */
public class WalletTest extends Screens {

    /**
     * Opens the Mine card with the given title and returns the activity of the given type that the
     * card starts.
     */
    private <T extends Activity> T card(String name, Class<T> type) {
        return next(mineCard(name), type);
    }

    @Test
    public void withdrawFromTheWallet() {
        MyWalletActivity wallet = card("钱包", MyWalletActivity.class);
        // The stored balance is 12345 fen, which the wallet shows as 123.45 yuan.
        assertEquals("123.45", text(wallet, R.id.txt_blance));
        withdraw(wallet, "20");
        // Withdrawing 20 yuan takes 2000 fen: 12345 − 2000 = 10345.
        assertEquals(10345L, ((Number) find("wallets", "userId", USER).get("balance")).longValue());
        // An amount with fen (20.15 yuan) takes exactly that many fen from the balance.
        withdraw(card("钱包", MyWalletActivity.class), "20.15");
        // 10345 − 2015 = 8330, so the fractional amount is converted to fen with no rounding loss.
        assertEquals(8330L, ((Number) find("wallets", "userId", USER).get("balance")).longValue());
    }

    /**
     * Fills in the holder name, card number and amount, then submits. It returns nothing, so
     * callers check the outcome in the store.
     */
    private static void withdraw(MyWalletActivity wallet, String amount) {
        click(wallet, R.id.txt_withdraw);
        WithDrawActivity withdraw = next(wallet, WithDrawActivity.class);
        type(withdraw, R.id.name_edt, "张三");
        type(withdraw, R.id.blank_name_edt, "6222021234567890");
        type(withdraw, R.id.amount_edt, amount);
        click(withdraw, R.id.sure_withdraw);
    }

    @Test
    public void walletRecordsAndIncome() {
        MyWalletActivity wallet = card("钱包", MyWalletActivity.class);
        click(wallet, R.id.txt_detail);
        ExpensesActivity records = next(wallet, ExpensesActivity.class);
        // The adapter's count is one higher than the two records, so one is subtracted before
        // comparing.
        assertEquals(2, ((ListView) records.findViewById(R.id.lv_expenses)).getAdapter().getCount() - 1);
        click(wallet, R.id.rel_income);
        next(wallet, MyIncomeActivity.class);
        click(wallet, R.id.txt_get_income);
        // The first offer row is built straight from the adapter, without laying out the list.
        ListView offers = next(wallet, ReapIncomeActivity.class).findViewById(R.id.rv_action);
        View offer = offers.getAdapter().getView(0, null, offers);
        assertEquals("38人参与", ((TextView) offer.findViewById(R.id.txt_partake)).getText().toString());
    }

    @Test
    public void couponsAndTheGoodsTheyBuy() {
        RedpacketActivity coupons = card("优惠券", RedpacketActivity.class);
        ListView list = coupons.findViewById(R.id.lv_redpacket);
        // A ListView's adapter count includes its footer views, so they are subtracted to count
        // the one coupon.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        // Clicking the first row's view opens the goods that coupon can buy.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        RedpacketUseActivity use = next(coupons, RedpacketUseActivity.class);
        assertTrue(((ListView) use.findViewById(R.id.list_product)).getAdapter().getCount() > 0);
        // Setting c1's status to "1" moves it out of the current coupons and into the history,
        // where its amount reads 20.
        find("coupons", "couponId", "c1").put("status", "1");
        click(coupons, R.id.img_more);
        // The popup opened by img_more holds the history entry.
        click(popup().findViewById(R.id.r_popup_his));
        assertEquals("20", text(next(coupons, RedpacketHistoryActivity.class), R.id.txt_amountmoney));
    }

    @Test
    public void redeemACouponCode() {
        signIn();
        NewMainActivity main = open(NewMainActivity.class);
        ExchangeActivity.startAction(main);
        ExchangeActivity exchange = next(main, ExchangeActivity.class);
        // COUPON2024 is a code held in the store that grants a coupon pack.
        type(exchange, R.id.amount_edt, "COUPON2024");
        click(exchange, R.id.txt_withdraw);
        ExchangeItemActivity offer = next(exchange, ExchangeItemActivity.class);
        click(offer, R.id.txt_withdraw_bottom);
        assertEquals("优惠券礼包", find("exchanges", "userId", USER).get("exchangeName"));
        // After redeeming, the user holds two coupons in total.
        assertEquals(2, backend.StandIn.backend().store().where("coupons", "userId", USER).size());
    }

    /**
     * The online application form (nothing opens it) of the goods a product code gives free: its
     * goods' fields, the user's details filled in, pickers that hand their pick back, an empty
     * text field refused, and what is typed and picked reaching the order's policyProps.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void onlineApplicationRedeemsAProductCode() throws ClassNotFoundException {
        signIn();
        // The order bean is built by hand because no screen opens this form. It carries sameOne, a
        // zero Price, the policy dates and the exchange code GOODS2024.
        OnlineInsuranceBean order = new OnlineInsuranceBean();
        order.mCommodityDetailsBean = new CommodityDetailsBean();
        order.mCommodityDetailsBean.goodsId = "1001";
        order.mCommodityDetailsBean.newGoods = new NewGoods();
        order.mCommodityDetailsBean.newGoods.goodsId = "1001";
        order.sameOne = "1";
        order.Price = "0";
        order.formTime = "2099年01月01日";
        order.toTime = "20991231235959";
        order.exchangeCode = "GOODS2024";
        Bundle bundle = new Bundle();
        bundle.putSerializable("onlineInsuranceBean", order);
        // The bean travels as a Serializable inside a nested Bundle under the mBundle extra.
        NewInsuranceActivity form = open(NewInsuranceActivity.class, new Intent().putExtra("mBundle", bundle));
        assertEquals("张三", text(form, R.id.edit_oneName));
        assertTrue(shown(form).contains("收件地址"));
        // The organisation picker takes two taps, branch then office, and pick returns the class
        // of the first picker.
        assertEquals(OrganizationActivity.class.getName(), pick(form, R.id.linlay_1, "北京分公司", "朝阳营业部"));
        // The region picker takes three taps: province, city and district.
        pick(form, R.id.linlay_onebody, "上海市", "上海市", "浦东新区");
        assertTrue(shown(form).contains("北京分公司、朝阳营业部"));
        ((CheckBox) form.findViewById(R.id.checkbox_onlineinsurance)).setChecked(true);
        click(form, R.id.txt_action_insured);
        // The first submit is refused because the work-unit field is still empty.
        assertEquals("请填写工作单位", toast());
        ViewGroup fields = form.findViewById(R.id.linlay_1);
        // Children 1 to 3 of linlay_1 are the work-unit, email and education fields, and child 0
        // is the organisation drop-down.
        type(fields.getChildAt(1), "青禾软件有限公司");
        type(fields.getChildAt(2), "zhangsan@example.com");
        click(fields.getChildAt(3).findViewById(R.id.edt_fillview_popu));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_popupwindow)).performItemClick(null, 1, 1);
        assertTrue(shown(form).contains("硕士研究生"));
        click(form, R.id.txt_action_insured);
        assertEquals("免费领取", find("exchanges", "userId", USER).get("exchangeName"));
        List<Map<String, Object>> orders = backend.StandIn.backend().store().list("orders");
        // The last order is the one just made. Its premium is "0" because the code gives the goods
        // free.
        assertEquals("0", orders.get(orders.size() - 1).get("premium"));
        Map<String, Object> props = new HashMap<>();
        // policyProps is a list of name/value pairs, flattened into a map so each field can be
        // checked by name.
        for (Map<String, Object> field : (List<Map<String, Object>>) orders.get(orders.size() - 1).get("policyProps")) {
            props.put((String) field.get("propertyName"), field.get("propertyValue"));
        }
        assertEquals("青禾软件有限公司", props.get("work_unit"));
        assertEquals("zhangsan@example.com", props.get("policy_email"));
        assertEquals("硕士研究生", props.get("policy_education"));
        PayWaitActivity wait = next(form, PayWaitActivity.class);
        // later(400) lets the pay-wait screen's delayed step run, so it moves on to the success
        // screen.
        later(400);
        next(wait, NewPaySuccessActivity.class);
    }

    /**
     * Taps the form's drop-down field in the container, then the rows on the pickers it opens one
     * after another, and hands the last one's pick back to the form; the first picker's class.
     */
    private static String pick(Activity form, int container, String... rows) throws ClassNotFoundException {
        // The drop-down is the container's first child, and tapping its content view starts the
        // first picker.
        click(((DropDownLayout) ((ViewGroup) form.findViewById(container)).getChildAt(0)).getContentView());
        // Peeking leaves the intent queued, so the loop's first getNextStartedActivity returns
        // this same intent and opens that picker. The peeked intent is kept so it can be answered
        // later.
        Intent request = shadowOf(form).peekNextStartedActivity();
        Activity picker = form;
        for (String row : rows) {
            Intent opened = shadowOf(picker).getNextStartedActivity();
            // Each picker is opened from the intent the previous one started, and the next row is
            // then tapped on it.
            picker = open(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
            tapRow(picker, row);
        }
        // The last picker's result is delivered to the form as the answer to the first request,
        // the only one the form started.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return request.getComponent().getClassName();
    }

    /** The cashier of the seeded unpaid order 800002 lets the user pick a coupon. */
    @Test
    public void pickACouponAtTheCashier() {
        // Coupon c1 gets a minimum of 50, and with actualAccount 5900 it is still the single
        // usable voucher listed.
        find("coupons", "couponId", "c1").put("couponMin", "50");
        signIn();
        OnlinePayInfo info = new OnlinePayInfo();
        info.orderId = "800002";
        info.goodsId = "2001";
        info.actualAccount = "5900";
        OnlinePayData payData = new OnlinePayData();
        payData.data = info;
        Bundle bundle = new Bundle();
        bundle.putSerializable("payInfo", payData);
        // PaymentActivity reads the OnlinePayData from the payInfo extra.
        PaymentActivity pay = open(PaymentActivity.class, new Intent().putExtras(bundle));
        click(pay, R.id.pay_tickerTv);
        CanUseVouchersActivity vouchers = next(pay, CanUseVouchersActivity.class);
        assertEquals(1, ((ListView) vouchers.findViewById(R.id.listview_canusedvoucher)).getAdapter().getCount());
        click(vouchers, R.id.textview_OK);
        // Confirming hands the chosen coupon back in the result intent under canUseEcoupon.
        CanUseEcoupon picked = (CanUseEcoupon) shadowOf(vouchers).getResultIntent().getSerializableExtra("canUseEcoupon");
        assertEquals("c1", picked.couponId);
    }
}
