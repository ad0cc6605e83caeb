/*
 * Covers the user's policy screens and the DownloadPolicyPDFAsyncTask. The screens are the policy
 * list, the track page of seeded policy 9001, the e-policy viewer, rating and telling family
 * members. Each test is signed in by the @Before hook. Most tests open a screen through
 * startAction or an explicit intent and follow started activities with next. Some add rows to the
 * backend store first, such as a family plan or paid orders copied from policy 9001's, so the
 * screens load them. The PDF tests run the task either on the calling thread or on a worker
 * against MockWebServer. They count listener calls and idle the main looper so that the results
 * the task posts are delivered.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.PdfActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.policy.AppPolicyLookEpolicyActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.policy.PolicyEvaluateActivity;
import com.bz365.project.activity.policy.PolicyTellActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.fragment.PolicyStatusFragment;
import com.bz365.project.listener.DownloadPolicyPDFAsyncTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** The user's policies: list, detail and progress, e-policy, review, telling the family. */
@Config(qualifiers = "w360dp-h2400dp")
public class PolicyJobsTest extends Screens {

    @Before
    public void signedIn() {
        signIn();
    }

    /** The track of the seeded paid policy 9001, opened as the success page opens it. */
    private static PolicyTrackActivity track() {
        // Only the bzId goes in the bundle. The name, amount and progress checked later come from
        // what the page loads for that id.
        Bundle bundle = new Bundle();
        bundle.putString("bzId", "9001");
        Intent intent = new Intent(host(), PolicyTrackActivity.class);
        intent.putExtras(bundle);
        return open(PolicyTrackActivity.class, intent);
    }

    @Test
    public void myPoliciesOpenThePolicyInForceAndPayTheUnpaidOrder() {
        Activity host = host();
        MyInsurancePolicyActivity.startAction(host);
        MyInsurancePolicyActivity policies = next(host, MyInsurancePolicyActivity.class);
        // The list is laid out first, because getChildAt(0) returns null until its row views
        // exist.
        laidOut(policies, R.id.recycleview).getChildAt(0).performClick();
        StandIn.await();
        PolicyTrackActivity track = next(policies, PolicyTrackActivity.class);
        assertEquals("136元", ((TextView) track.findViewById(R.id.txt_paymentAmount)).getText().toString());
        // The pay-now text is looked for on the list screen, which stays underneath the track page
        // opened before it.
        tapText(policies, "立即支付");
        PaymentActivity pay = next(policies, PaymentActivity.class);
        assertEquals("59元", ((TextView) pay.findViewById(R.id.pay_priceTxt)).getText().toString());
    }

    @Test
    public void policyDetailAndProgress() {
        PolicyTrackActivity track = track();
        assertEquals("安心百万医疗险", ((TextView) track.findViewById(R.id.txt_insuranceName)).getText().toString());
        // The progress list lives in a PolicyStatusFragment among the track page's fragments. The
        // loop returns at the first one, and the throw below fails the test when none is attached.
        for (androidx.fragment.app.Fragment page : track.getSupportFragmentManager().getFragments()) {
            if (page instanceof PolicyStatusFragment) {
                ListView progress = page.getView().findViewById(R.id.listview);
                // Policy 9001 must show two progress steps.
                assertEquals(2, progress.getAdapter().getCount());
                return;
            }
        }
        throw new AssertionError("no progress page");
    }

    @Test
    public void ePolicyAndClausesOpen() {
        PolicyTrackActivity track = track();
        click(track, R.id.tv_email_look);
        AppPolicyLookEpolicyActivity files = next(track, AppPolicyLookEpolicyActivity.class);
        // The e-policy viewer must hold one page, and the clauses then open in PdfActivity from
        // the same track page.
        assertEquals(1, ((ViewPager) files.findViewById(R.id.pager)).getAdapter().getCount());
        click(track, R.id.txt_insuranceClauses);
        next(track, PdfActivity.class);
    }

    @Test
    public void productIsRated() {
        Activity host = host();
        PolicyEvaluateActivity.startAction(host, "800001", "1001", true);
        PolicyEvaluateActivity rate = next(host, PolicyEvaluateActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) rate.findViewById(R.id.et_content)).setText("保障全面，理赔顺利");
        click(rate, R.id.btn_public);
        // The check relies on find returning null when no evaluates row carries the typed text.
        assertTrue(find("evaluates", "evaluateContent", "保障全面，理赔顺利") != null);
    }

    /** Rated from its detail page, the policy shows as rated and is not offered for rating again. */
    @Test
    public void policyRatedFromItsDetailIsNotRatedAgain() {
        PolicyTrackActivity track = track();
        click(track, R.id.rl_to_evaluat);
        PolicyEvaluateActivity rate = next(track, PolicyEvaluateActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) rate.findViewById(R.id.et_content)).setText("保障全面，理赔顺利");
        click(rate, R.id.btn_public);
        // The track page must update on return from rating: the title reads 已评价 and the entry is
        // disabled, so rating cannot be opened again.
        assertEquals("已评价", text(track, R.id.tv_evaluate_title));
        assertFalse(track.findViewById(R.id.rl_to_evaluat).isEnabled());
    }

    /** The user's family plan follows the policies in force. */
    @Test
    public void familyPlanFollowsThePoliciesInForce() {
        // A family plan row for the signed-in USER is added before the list opens, so the list
        // loads it.
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("userId", USER);
        plan.put("nameCn", "家庭保障计划");
        StandIn.backend().store().add("familyPlans", plan);
        Activity host = host();
        MyInsurancePolicyActivity.startAction(host);
        MyInsurancePolicyActivity policies = next(host, MyInsurancePolicyActivity.class);
        laidOut(policies, R.id.recycleview);
        // Only the presence of the more_family text among the shown texts is checked, not its
        // position.
        assertTrue(shown(policies).contains(policies.getString(R.string.more_family)));
    }

    @Test
    public void familyIsToldAboutPolicies() {
        Activity host = host();
        MyInsurancePolicyActivity.startAction(host);
        MyInsurancePolicyActivity policies = next(host, MyInsurancePolicyActivity.class);
        click(policies, R.id.txt_all);
        PolicyTellActivity tell = next(policies, PolicyTellActivity.class);
        RecyclerView list = tell.findViewById(R.id.recyview);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        // findViewById returns the first linlay_body in the list's view tree, which selects a
        // single policy before moving on.
        list.findViewById(R.id.linlay_body).performClick();
        click(tell, R.id.txt_next);
        TellTemplateActivity template = next(tell, TellTemplateActivity.class);
        // Only a non-empty bzIds extra is required here; the exact ids are checked in the next
        // test.
        assertTrue(template.getIntent().getStringExtra("bzIds").length() > 0);
    }

    /** Five policies checked, the first unchecked again: only the four still checked are told. */
    @Test
    public void policyUncheckedAtTheLimitIsNotTold() {
        // Each copy takes order 9001's row, a new bzId and an orderId of 8 followed by that bzId.
        // For example, 9101 gives 89101, so orders do not clash.
        for (String id : new String[] {"9101", "9102", "9103"}) {
            Map<String, Object> paid = new LinkedHashMap<>(StandIn.backend().store().find("orders", "bzId", "9001"));
            paid.put("orderId", "8" + id);
            paid.put("bzId", id);
            StandIn.backend().store().add("orders", paid);
        }
        Activity host = host();
        MyInsurancePolicyActivity.startAction(host);
        MyInsurancePolicyActivity policies = next(host, MyInsurancePolicyActivity.class);
        click(policies, R.id.txt_all);
        PolicyTellActivity tell = next(policies, PolicyTellActivity.class);
        RecyclerView list = laidOut(tell, R.id.recyview);
        // Rows at adapter positions 1 to 5 are checked in order, reaching the five-policy limit;
        // position 0 is never clicked.
        for (int row = 1; row <= 5; row++) {
            click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linlay_body));
        }
        // Clicking position 1 again unchecks the policy that was checked first.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linlay_body));
        click(tell, R.id.txt_next);
        TellTemplateActivity template = next(tell, TellTemplateActivity.class);
        // Exactly four ids must arrive, in this order and joined by commas, and the unchecked
        // policy must be absent.
        assertEquals("9102,9101,9003,9001", template.getIntent().getStringExtra("bzIds"));
    }

    /** A policy PDF task for fileName that counts its completions in calls[0], its failures in calls[1]. */
    private static DownloadPolicyPDFAsyncTask task(String fileName, int[] calls) {
        return new DownloadPolicyPDFAsyncTask(fileName, host(), new DownloadPolicyPDFAsyncTask.OnLoadPDFListener() {
            @Override
            public void onCompleteListener(File file) {
                calls[0]++;
            }

            @Override
            public void onFailureListener() {
                calls[1]++;
            }

            // Progress is not counted, so this callback is left empty.
            @Override
            public void onProgressListener(Integer currLengt, Integer contentLeng) {
            }
        });
    }

    /** Downloads the policy PDF of the url as fileName; returns its completions and failures. */
    private static int[] download(String fileName, String url) {
        int[] calls = new int[2];
        // Runnable::run as the executor does the background work on the calling thread, so the
        // download has ended when executeOnExecutor returns.
        task(fileName, calls).executeOnExecutor(Runnable::run, url);
        // Idling the main looper delivers the result the task posted to it, which is when the
        // listener runs and the counts change.
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    /** A policy PDF without an address, or with one that cannot be fetched, fails once. */
    @Test
    public void policyPdfDownloadFailsOnce() {
        // An empty url and a bare file name without a scheme must each give exactly one failure
        // and no completion.
        assertArrayEquals(new int[] {0, 1}, download("policy.pdf", ""));
        assertArrayEquals(new int[] {0, 1}, download("policy.pdf", "policy.pdf"));
    }

    /** A policy PDF whose download broke off is downloaded again, not taken from the part kept. */
    @Test
    public void brokenPolicyPdfDownloadIsNotKept() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two identical responses are queued, one for each attempt. Each sends its body in chunks
        // of at most 4 bytes and drops the connection during the body.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setChunkedBody("%PDF-1.4 policy 9001", 4)
                    .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        }
        for (int i = 0; i < 2; i++) {
            // Neither attempt may complete. Had the first left a partial 9001.pdf that the second
            // reused, the second would report completion.
            assertEquals(0, download("9001.pdf", server.url("/9001.pdf").toString())[0]);
        }
        server.shutdown();
    }

    /** A policy PDF download cancelled while it runs fails once and is not reported complete. */
    @Test
    public void cancelledPolicyPdfDownloadFailsOnce() throws Exception {
        MockWebServer server = new MockWebServer();
        // The one-second body delay keeps the task reading when it is cancelled.
        server.enqueue(new MockResponse().setBody("%PDF-1.4 policy 9001").setBodyDelay(1, TimeUnit.SECONDS));
        int[] calls = new int[2];
        DownloadPolicyPDFAsyncTask task = task("9001.pdf", calls);
        // A real single-thread executor frees the test thread to cancel while the download blocks.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        task.executeOnExecutor(worker, server.url("/9001.pdf").toString());
        // takeRequest blocks until the request reaches the server, so the cancel below always
        // comes after the download has started.
        server.takeRequest();
        task.onCancle();
        worker.shutdown();
        // The worker is given up to 10 seconds to end. false means the cancelled task never
        // finished.
        assertTrue(worker.awaitTermination(10, TimeUnit.SECONDS));
        // The looper is idled only after the worker has ended, so the posted result is there to be
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {0, 1}, calls);
        server.shutdown();
    }
}
