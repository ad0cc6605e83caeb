/*
 * Signs in, opens feedback from the Mine tab, submits a question with a contact number, and checks
 * the entry kept in the backend store's feedbacks list.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.operation.ConsultingServicesActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.StandIn;

/** Feedback from the Mine tab. */
public class FeedbackTest extends Screens {

    @Test
    public void feedbackFromMineReachesTheServer() {
        signIn();
        ConsultingServicesActivity feedback = tap(main(R.id.ll_mine), R.id.ll_txt_feed_back, ConsultingServicesActivity.class);
        ((EditText) feedback.findViewById(R.id.edt_question)).setText("保单页面打不开");
        ((EditText) feedback.findViewById(R.id.contact)).setText("13800138000");
        feedback.findViewById(R.id.submit_btn).performClick();
        List<Map<String, Object>> kept = StandIn.backend().store().list("feedbacks");
        // until waits until the feedbacks list is no longer empty. The first entry is then taken
        // to be this submission.
        until(() -> !kept.isEmpty());
        assertEquals("保单页面打不开", kept.get(0).get("question"));
        assertEquals("13800138000", kept.get(0).get("mobile"));
    }
}
