/*
 * Drives the message centre's category screens and checks where each message leads. A category is
 * opened through ClaimsAssistantsActivity.start, and its rows are tapped through the list's
 * BaseQuickAdapter. Each test is signed in by the @Before hook. StandIn.await() sits between a tap
 * and the screen that follows it. Some tests first change the backend's seeded rows: an order's
 * start time, an extra comment, an answered feedback. They then read those rows back through find
 * to check what the screens wrote.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;
import backend.api.Dates;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.CommentReplyActivity;
import com.bz365.project.activity.ModuleFeedBackActivity;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.claim.ClaimsAssistantsActivity;
import com.bz365.project.activity.goods.StatementActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The message centre's policy and claim categories: policy and claim messages, replies. */
@Config(qualifiers = "w360dp-h2400dp")
public class MessageJobsTest extends Screens {

    /**
     * Runs before every test, so each screen below opens for a signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * Starts the category screen from the test host with a title and a category id, and returns
     * the ClaimsAssistantsActivity that the host then started. The policy tests pass 100002 and
     * the claim test passes 100001.
     */
    private static ClaimsAssistantsActivity category(String title, int categoryId) {
        Activity host = host();
        ClaimsAssistantsActivity.start(host, title, categoryId);
        return next(host, ClaimsAssistantsActivity.class);
    }

    /**
     * A missing id makes getAdapter() throw NullPointerException. A view that is not a
     * RecyclerView, or an adapter of another type, throws ClassCastException.
     */
    private static BaseQuickAdapter list(Activity activity, int id) {
        return (BaseQuickAdapter) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void policyMessagesLeadToPayingAndRenewing() {
        ClaimsAssistantsActivity router = category("保单管家", 100002);
        BaseQuickAdapter messages = list(router, R.id.recycleview);
        // The policy category must hold two messages: row 0 leads to the cashier and row 1 to a
        // renewal web page.
        assertEquals(2, messages.getData().size());
        // setOnItemClick(null, 0) fires the adapter's item click for position 0 directly, with no
        // view laid out or touched.
        messages.setOnItemClick(null, 0);
        StandIn.await();
        PaymentActivity pay = next(router, PaymentActivity.class);
        assertEquals("59元", ((TextView) pay.findViewById(R.id.pay_priceTxt)).getText().toString());
        messages.setOnItemClick(null, 1);
        StandIn.await();
        WebActivity renewal = next(router, WebActivity.class);
        // The renewal page is recognised only by order 800001 appearing in its url extra.
        assertTrue(renewal.getIntent().getStringExtra("url").contains("orderId=800001"));
    }

    @Test
    public void overdueOrderTakesNewDatesThenReachesTheCashier() {
        // Setting order 800002's fromTime to a past date is what makes the order overdue before
        // its message is tapped.
        find("orders", "orderId", "800002").put("fromTime", "2024-01-01 00:00:00");
        ClaimsAssistantsActivity router = category("保单管家", 100002);
        list(router, R.id.recycleview).setOnItemClick(null, 0);
        StandIn.await();
        // The latest dialog's txt1 is the choice the test expects to lead on to StatementActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt1).performClick();
        StatementActivity statement = next(router, StatementActivity.class);
        ((CheckBox) statement.findViewById(R.id.checkbox_onlineinsurance)).setChecked(true);
        click(statement, R.id.txt_action_insured);
        next(statement, PaymentActivity.class);
        // Comparing strings orders the times only when both share the fixed-width layout used
        // above. A fromTime greater than Dates.now() shows that the stored start was moved
        // forward.
        assertTrue(String.valueOf(find("orders", "orderId", "800002").get("fromTime")).compareTo(Dates.now()) > 0);
    }

    @Test
    public void claimMessageOpensTheClaim() {
        ClaimsAssistantsActivity router = category("理赔助手", 100001);
        list(router, R.id.recycleview).setOnItemClick(null, 0);
        StandIn.await();
        ClaimDetailsActivity claim = next(router, ClaimDetailsActivity.class);
        // The claim page is recognised by the claimId extra carried from the first claim message.
        assertEquals("6001", claim.getIntent().getStringExtra("claimId"));
    }

    @Test
    public void repliesToCommentsAndFeedback() {
        // The copy is made through a new LinkedHashMap, so row 604 itself keeps its id. The copy
        // is stored under a non-numeric commentId, which brings the reply list to two rows.
        Map<String, Object> textId = new LinkedHashMap<>(find("comments", "commentId", "604"));
        textId.put("commentId", "G201432");
        StandIn.backend().store().add("comments", textId);
        Activity host = host();
        // The reply list is opened directly with an explicit intent rather than from a message
        // row.
        CommentReplyActivity replies = open(CommentReplyActivity.class, new android.content.Intent(host, CommentReplyActivity.class));
        BaseQuickAdapter rows = list(replies, R.id.recycleview);
        assertEquals(2, rows.getData().size());
        rows.setOnItemClick(null, 0);
        StandIn.await();
        next(replies, AskQuestionDetailActivity.class);
        // The feedback row for user 10001 is seeded already answered (comment and handleTime set)
        // with solveStatus 0, so the page has a row to confirm.
        Map<String, Object> answered = new LinkedHashMap<>();
        answered.put("feedbackId", "f1");
        answered.put("userId", "10001");
        answered.put("question", "电子保单在哪里下载？");
        answered.put("comment", "在保单详情页点“查看电子保单”即可发送到邮箱");
        answered.put("handleTime", "2024-08-01 15:00:00");
        answered.put("solveStatus", 0);
        StandIn.backend().store().add("feedbacks", answered);
        ModuleFeedBackActivity feedback = open(ModuleFeedBackActivity.class, new android.content.Intent(host, ModuleFeedBackActivity.class));
        // laidOut is needed because findViewHolderForAdapterPosition returns null for a row whose
        // views were never created.
        RecyclerView answers = laidOut(feedback, R.id.recycleview);
        answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_yes).performClick();
        StandIn.await();
        // Tapping tv_yes must change the stored solveStatus from 0 to 1. Reading it through Number
        // lets either an Integer or a Long pass.
        assertEquals(1L, ((Number) find("feedbacks", "feedbackId", "f1").get("solveStatus")).longValue());
    }
}
