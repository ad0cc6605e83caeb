/*
 * Screen tests of the error paths behind buying, paying, claims and service, run in Robolectric
 * against the StandIn backend. Each test drives a real activity into a refused or unusual case. It
 * then checks what the user sees: no next screen, a toast, a button enabled again, or the screen
 * the app falls back to. It also reads the backend's store to prove the request changed nothing or
 * set the expected state. The starting forms come from the job tests of goods, claims and payment,
 * so these cases begin where those jobs do.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.AppAgentEvaluationActivity;
import com.bz365.project.activity.AppClaimApplicationSuccessActivity;
import com.bz365.project.activity.InsurancReegistActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.claim.ClaimsAssistantsActivity;
import com.bz365.project.activity.claim.OnlineClaimsActivity;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.activity.goods.PaymentErrorActivity;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rules the buying, paying, claim and service jobs rest on and their error paths. */
@Config(qualifiers = "w360dp-h2400dp")
public class RulesTest extends Screens {

    @Test
    public void orderWithoutTheInsuredsIdIsNotPlaced() {
        NewOrderActivity order = GoodsJobsTest.orderForm();
        // Opening the order form may already have queued activity starts; clearing them means the
        // assertNull below only sees what the taps in this test start.
        shadowOf(order).clearNextStartedActivities();
        // The fields are typed in the list's order, and the second value is left empty: that is
        // the insured's ID number, the one gap this test is about.
        type(order.findViewById(R.id.recyclerView), "李四", "", "13900139000",
                "张三", "110101199001011234", "13800138000", "zs@example.com");
        // The order count is taken before the taps so that the last assertion proves no order was
        // added.
        int orders = StandIn.backend().store().list("orders").size();
        click(order, R.id.txt_read);
        click(order, R.id.txt_action_insured);
        assertNull(shadowOf(order).getNextStartedActivity());
        // The toast is matched on a substring, so its full wording can change without breaking the
        // test.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("证件"));
        assertEquals(orders, StandIn.backend().store().list("orders").size());
    }

    @Test
    public void claimWithoutPhotosAsksForItsPapers() {
        OnlineClaimsActivity form = ClaimJobsTest.claimForm();
        ClaimJobsTest.confirmAndWait(form, R.id.txt_submit);
        AppClaimApplicationSuccessActivity done = next(form, AppClaimApplicationSuccessActivity.class);
        // The success page receives the new claim's id as its "data" extra, and the detail screen
        // is opened with that id.
        String claimId = done.getIntent().getStringExtra("data");
        ClaimDetailsActivity detail = open(ClaimDetailsActivity.class,
                new Intent(done, ClaimDetailsActivity.class).putExtra("claimId", claimId));
        ListView log = detail.findViewById(R.id.listview);
        // Positions in a ListView's adapter include its header views, so the row index adds
        // getHeaderViewsCount. With one header, last is 2, the second log row after the headers.
        int last = log.getHeaderViewsCount() + 1;
        assertEquals(android.view.View.VISIBLE, log.getAdapter().getView(last, null, log).findViewById(R.id.txt_self).getVisibility());
    }

    @Test
    public void secondClaimOnAPolicyWaitsForTheFirst() {
        OnlineClaimsActivity form = ClaimJobsTest.claimForm();
        ClaimJobsTest.confirmAndWait(form, R.id.txt_submit);
        next(form, AppClaimApplicationSuccessActivity.class);
        // Closing every screen makes the second form start fresh rather than on top of the first
        // claim's screens.
        closeAll();
        OnlineClaimsActivity again = ClaimJobsTest.claimForm();
        // This time the test does not wait for the submit to finish: it taps submit, accepts the
        // prompt, and expects the backend to refuse.
        click(again, R.id.txt_submit);
        confirm();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.findViewById(R.id.txt_submit).isEnabled());
        // Only one claim exists for policy 9003, so the refused second submit wrote nothing.
        assertEquals(1, StandIn.backend().store().where("claims", "policyBzId", "9003").size());
    }

    @Test
    public void cancelledWeChatPayShowsTheFailurePage() {
        PaymentActivity pay = PayJobsTest.cashier();
        click(pay, R.id.ll_wxpay);
        later(1500);
        WXPayEntryActivity result = open(WXPayEntryActivity.class, new Intent(pay, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // -2 is WeChat's user-cancel error code, which the entry activity receives in place of a
        // real payment result.
        resp.errCode = -2;
        result.onResp(resp);
        next(result, PaymentErrorActivity.class);
        // Pay channels in the backend leave orders "unpaid", so a cancel must not move the order
        // to another state.
        assertEquals("unpaid", find("orders", "orderId", "800002").get("state"));
    }

    @Test
    public void expiredOrderMessageLeadsBackToTheGoods() {
        signIn();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgId", 599);
        message.put("userId", "10001");
        message.put("categoryId", 100002);
        message.put("title", "您的保单未支付");
        message.put("targetUrl", "800003");
        message.put("jumpFlag", 11);
        message.put("createTime", "2099-01-01 00:00:00");
        // The message is stored before the list screen opens so that its load returns it. Its
        // targetUrl carries order 800003.
        StandIn.backend().store().add("messages", message);
        Activity host = host();
        ClaimsAssistantsActivity.start(host, "保单管家", 100002);
        ClaimsAssistantsActivity router = next(host, ClaimsAssistantsActivity.class);
        ((BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) router.findViewById(R.id.recycleview)).getAdapter()).setOnItemClick(null, 0);
        // Waits for the request the click started, so the toast is there before it is read.
        StandIn.await();
        assertEquals(router.getString(R.string.order_out_time), ShadowToast.getTextOfLatestToast());
        later(2000);
        // After the 2-second delay the app opens the goods detail of the expired order's goods,
        // 3001.
        assertEquals("3001", next(router, NewGoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void enrollmentWithAWrongCodeIsRefused() {
        signIn();
        Intent intent = new Intent(host(), InsurancReegistActivity.class).putExtra("goodsId", "4001");
        InsurancReegistActivity enroll = open(InsurancReegistActivity.class, intent);
        ((TextView) enroll.findViewById(R.id.edt_mobile)).setText("13700137000");
        // A code is requested for the number first, so the only thing wrong at submit time is the
        // code itself.
        click(enroll, R.id.txt_action_verify);
        ((TextView) enroll.findViewById(R.id.edt_verify)).setText("000000x");
        click(enroll, R.id.txt_sure);
        // A refused code leaves the enrollment screen open and writes nothing to "enrollments".
        assertFalse(enroll.isFinishing());
        assertTrue(StandIn.backend().store().list("enrollments").isEmpty());
    }

    @Test
    public void ratingWithoutStarsIsNotSent() {
        signIn();
        Intent intent = new Intent(host(), AppAgentEvaluationActivity.class).putExtra("agentUserId", "20001");
        AppAgentEvaluationActivity rate = open(AppAgentEvaluationActivity.class, intent);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(0);
        ((TextView) rate.findViewById(R.id.et_content)).setText("讲解清楚，回复及时");
        click(rate, R.id.tv_submit);
        // The exact toast text is compared here, unlike the substring check in the order test.
        assertEquals("请选择服务星级", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.backend().store().list("agentEvaluations").isEmpty());
    }
}
