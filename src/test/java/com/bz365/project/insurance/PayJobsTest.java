/*
 * Tests the cashier, what follows each pay channel's answer, and the free-cover draw page.
 * cashier() opens PaymentActivity for seeded order 800002 with the same OnlinePayData bundle under
 * "payInfo" that the order form gives it. WeChat's reply is played by opening WXPayEntryActivity
 * and calling onResp with a PayResp, and the server side of a payment by Pay.paid on the backend
 * store. Timed steps are moved on with later and until. Results are read from the queue of started
 * activities and from the store's orders and freeCovers rows.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;
import backend.api.Pay;

import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.CoverageRecordActivity;
import com.bz365.project.activity.goods.NewPaySuccessActivity;
import com.bz365.project.activity.goods.PayWaitActivity;
import com.bz365.project.activity.goods.PaymentErrorActivity;
import com.bz365.project.activity.h5.PaySuccessActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.widgets.policy.NineLuckPan;
import com.bz365.project.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The cashier, the pay channels' results and what follows a payment; the free cover. */
@Config(qualifiers = "w360dp-h2400dp")
public class PayJobsTest extends Screens {

    /** The cashier of the seeded unpaid order 800002 (59 yuan), opened as the order form opens it. */
    static PaymentActivity cashier() {
        // cashier signs in by itself, because this class has no @Before hook.
        signIn();
        OnlinePayInfo info = new OnlinePayInfo();
        info.orderId = "800002";
        info.goodsId = "2001";
        info.goodsMemo = "畅行综合意外险";
        info.policyBzId = "9002";
        // actualAccount holds 5900 for an order the cashier shows as 59元, so the amount is given
        // in hundredths of a yuan.
        info.actualAccount = "5900";
        OnlinePayData payData = new OnlinePayData();
        payData.data = info;
        Bundle bundle = new Bundle();
        // The whole OnlinePayData travels as one Serializable extra under the key payInfo.
        bundle.putSerializable("payInfo", payData);
        Intent intent = new Intent(host(), PaymentActivity.class);
        intent.putExtras(bundle);
        return open(PaymentActivity.class, intent);
    }

    /**
     * Looks the order up again on each call, so the test sees the state after the screens ran.
     */
    private static Map<String, Object> order800002() {
        return StandIn.backend().store().find("orders", "orderId", "800002");
    }

    @Test
    public void payChannelsLeaveTheOrderUnpaid() {
        PaymentActivity pay = cashier();
        assertEquals("59元", ((TextView) pay.findViewById(R.id.pay_priceTxt)).getText().toString());
        assertTrue(pay.findViewById(R.id.ll_blance).isShown());
        click(pay, R.id.ll_blance);
        // The balance row opens a dialog, and its txt2 is pressed. The test then goes on to other
        // channels with the order still unpaid.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt2).performClick();
        click(pay, R.id.ll_wxpay);
        // After WeChat pay is chosen and 1500 ms pass, no activity may have started, because
        // WeChat's result only arrives through WXPayEntryActivity.
        later(1500);
        assertNull(shadowOf(pay).getNextStartedActivity());
        click(pay, R.id.ll_alipay);
        // The test waits until Alipay has started something. It must be PaymentErrorActivity,
        // since no payment was made.
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, PaymentErrorActivity.class);
        // None of the three channels may change the stored order state from unpaid.
        assertEquals("unpaid", order800002().get("state"));
    }

    @Test
    public void paidWeChatOrderWaitsForItsPolicy() {
        PaymentActivity pay = cashier();
        click(pay, R.id.ll_wxpay);
        later(1500);
        // WeChat took the money: the order is paid at the server, then WeChat answers the app.
        Pay.paid(StandIn.backend().store(), order800002());
        WXPayEntryActivity result = open(WXPayEntryActivity.class, new Intent(pay, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is WeChat's success code, so the app takes the payment as done.
        result.onResp(resp);
        later(200);
        PayWaitActivity wait = next(result, PayWaitActivity.class);
        // With the order already paid at the server, the waiting page moves on to the success page
        // within the 500 ms advanced here.
        later(500);
        NewPaySuccessActivity success = next(wait, NewPaySuccessActivity.class);
        assertEquals("畅行综合意外险", ((TextView) success.findViewById(R.id.txt_goods_name)).getText().toString());
    }

    @Test
    public void plainSuccessPageForAnOrderWithoutPolicy() {
        signIn();
        // The success flow reads its order from the static SaveInfoUtil.payShow, so it is filled
        // by hand here. No policy id is set.
        SaveInfoUtil.payShow = new com.bz365.bzcommon.bean.PayShow();
        SaveInfoUtil.payShow.setOrderId("800002");
        SaveInfoUtil.payShow.setGoodsName("畅行综合意外险");
        SaveInfoUtil.payShow.setGoodsPrice("59");
        WXPayEntryActivity result = open(WXPayEntryActivity.class, new Intent(host(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        result.onResp(resp);
        // With no policy on the order, the plain PaySuccessActivity opens directly, with no
        // waiting page between.
        PaySuccessActivity success = next(result, PaySuccessActivity.class);
        assertEquals("畅行综合意外险", ((TextView) success.findViewById(R.id.txt_insurance_name)).getText().toString());
        // The page goes on to the order's join details once; back from there, the user stays.
        until(() -> shadowOf(success).peekNextStartedActivity() != null);
        next(success, WebActivity.class);
        // Leaving and coming back must not start the join-details page a second time. The 3000 ms
        // wait below gives it the chance to do so.
        leaveAndReturn(success);
        // The deadline is fixed once, before the wait, so the condition turns true only after
        // three seconds of wall-clock time.
        long end = System.currentTimeMillis() + 3000;
        until(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(success).getNextStartedActivity());
    }

    @Test
    public void freeCoverIsDrawnAndRecorded() {
        signIn();
        android.app.Activity host = host();
        PaymentInsuranceActivity.start(host);
        PaymentInsuranceActivity cover = next(host, PaymentInsuranceActivity.class);
        assertEquals("10000元新人福利", ((TextView) cover.findViewById(R.id.tv_title)).getText().toString());
        ((NineLuckPan) cover.findViewById(R.id.lottery)).getOnLuckPanAnimEndListener().onAnimStart();
        StandIn.await();
        // The draw must have written the user's new total to the freeCovers row, where it is
        // stored as the string 3100.
        assertEquals("3100", find("freeCovers", "userId", "10001").get("myTotalSum"));
        // doCoverageRecord is called directly to open the record list, which must then hold two
        // entries.
        cover.doCoverageRecord();
        CoverageRecordActivity records = next(cover, CoverageRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aSecondTapWhileTheWheelSpinsDrawsNoMore() {
        signIn();
        android.app.Activity host = host();
        PaymentInsuranceActivity.start(host);
        PaymentInsuranceActivity cover = next(host, PaymentInsuranceActivity.class);
        NineLuckPan wheel = cover.findViewById(R.id.lottery);
        // The page's own listener is kept so that the wrapper below can forward to it. The page
        // behaves as before while each draw start is counted.
        NineLuckPan.OnLuckPanAnimEndListener page = wheel.getOnLuckPanAnimEndListener();
        // A one-element array lets the anonymous class raise the count, since it may only capture
        // effectively final locals.
        int[] draws = {0};
        wheel.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {
            @Override
            public void onAnimEnd(int position, String data) {
                page.onAnimEnd(position, data);
            }

            @Override
            public void onAnimStart() {
                draws[0]++;
                page.onAnimStart();
            }
        });
        // Two full down and up taps at the wheel's centre are sent back to back, with no await
        // between them, so the second lands while the first spin is under way.
        for (int tap = 0; tap < 2; tap++) {
            float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
        StandIn.await();
        // Only one draw may have started for the two taps.
        assertEquals(1, draws[0]);
    }

    @Test
    public void cancellingTheWeeklyReminderAsksOnlyThat() {
        signIn();
        Map<String, Object> cover = find("freeCovers", "userId", "10001");
        // The cover row gets status "4" and ifPush 1 before the page opens, so the page loads in
        // that state.
        cover.put("status", "4");
        cover.put("ifPush", 1);
        android.app.Activity host = host();
        PaymentInsuranceActivity.start(host);
        PaymentInsuranceActivity page = next(host, PaymentInsuranceActivity.class);
        click(page, R.id.tv_cancel_hint);
        // The dialog must show only its rel_hint section, with the three other sections it can
        // show all left GONE.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.rel_hint).getVisibility());
        assertEquals(View.GONE, ask.findViewById(R.id.ll_had_received_success).getVisibility());
        assertEquals(View.GONE, ask.findViewById(R.id.rel_12500).getVisibility());
        assertEquals(View.GONE, ask.findViewById(R.id.ll_regist_success).getVisibility());
    }
}
