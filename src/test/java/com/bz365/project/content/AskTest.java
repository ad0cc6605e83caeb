/*
 * Exercises the question-and-answer screens: the list reached from the understand tab, asking a
 * question, a question's detail with its answers and like, and an answer's reply thread.
 * questions() signs in and opens the list. ask() builds on it: it fills the ask form and taps
 * commit, and leaves the confirm dialog for the caller to answer. Results are read from the
 * screens through shown() and from StandIn's backend store. The store's lists are fetched again
 * after each action, and the newest record is taken as the last one.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.askquestion.AskQuestionListActivity;
import com.bz365.project.activity.askquestion.DialogAskReplyListActivity;
import com.bz365.project.activity.askquestion.IHaveAskActivity;
import com.bz365.project.activity.askquestion.IHaveAskSuccessActivity;
import com.bz365.project.beans.vote.CommentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.StandIn;

/** Questions and answers, from the "understand" tab. */
@Config(qualifiers = "w360dp-h2000dp")
public class AskTest extends Screens {

    /**
     * Signs in, opens the main screen on its understand tab, taps R.id.ivIcon and expects
     * AskQuestionListActivity to open.
     */
    private static AskQuestionListActivity questions() {
        signIn();
        return tap(main(R.id.ll_understand), R.id.ivIcon, AskQuestionListActivity.class);
    }

    /**
     * Fetches the named list from the store at the moment of the call, so a caller that calls it
     * twice sees the latest contents both times.
     */
    private static List<Map<String, Object>> store(String list) {
        return StandIn.backend().store().list(list);
    }

    /**
     * Returns with the confirm dialog still open. questionIsAskedAndPublished then taps its
     * positive button.
     */
    private static IHaveAskActivity ask(String question) {
        IHaveAskActivity ask = tap(questions(), R.id.ivToAsk, IHaveAskActivity.class);
        ((EditText) ask.findViewById(R.id.edt_question)).setText(question);
        ask.findViewById(R.id.tv_commit).performClick();
        return ask;
    }

    @Test
    public void questionListShowsChoiceWithItsAnswer() {
        String shown = shown(questions());
        assertTrue(shown.contains("重疾险和医疗险有什么区别？"));
        assertTrue(shown.contains("重疾险确诊即赔一笔钱，医疗险按花费报销。"));
    }

    @Test
    public void questionIsAskedAndPublished() {
        IHaveAskActivity ask = ask("重疾险有等待期吗？");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button of the confirm dialog sends the question. await comes before the
        // checks of the next screen and the store.
        StandIn.await();
        next(ask, IHaveAskSuccessActivity.class);
        Map<String, Object> asked = store("questions").get(store("questions").size() - 1);
        assertEquals("重疾险有等待期吗？", asked.get("content"));
        // assertEquals compares objects, so the expected 1L passes only if the store keeps the
        // flag as a Long. An Integer 1 would fail.
        assertEquals(1L, asked.get("isPublish"));
    }

    @Test
    public void questionShorterThanFiveCharactersCannotBeSent() {
        // Three characters leave commit disabled and five enable it. The button state is read
        // straight after setText, with no await.
        IHaveAskActivity ask = tap(questions(), R.id.ivToAsk, IHaveAskActivity.class);
        ((EditText) ask.findViewById(R.id.edt_question)).setText("等待期");
        assertFalse(ask.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) ask.findViewById(R.id.edt_question)).setText("重疾等待期");
        assertTrue(ask.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void answerIsAddedToTheQuestion() {
        AskQuestionListActivity list = questions();
        tapRow(list, "重疾险和医疗险有什么区别？");
        AskQuestionDetailActivity detail = next(list, AskQuestionDetailActivity.class);
        assertTrue(shown(detail).contains("重疾险确诊即赔一笔钱，医疗险按花费报销。"));
        detail.findViewById(R.id.inputTxt).performClick();
        write(R.id.inputTxt, "看需求选择", R.id.tv_send);
        Map<String, Object> answer = store("comments").get(store("comments").size() - 1);
        // Answers are kept in the comments list. The newest answer's on field ties it to question
        // 401 as the string ask:401.
        assertEquals("ask:401", answer.get("on"));
        assertTrue(shown(detail).contains("看需求选择"));
    }

    @Test
    public void questionIsLiked() {
        AskQuestionListActivity list = questions();
        tapRow(list, "重疾险和医疗险有什么区别？");
        AskQuestionDetailActivity detail = next(list, AskQuestionDetailActivity.class);
        detail.findViewById(R.id.my_praiseView).performClick();
        StandIn.await();
        assertEquals("1", ((TextView) detail.findViewById(R.id.txt_praise_num)).getText().toString());
        // praisedBy is compared by its string form, so a one-element list holding 10001 must print
        // as [10001].
        assertEquals("[10001]", String.valueOf(StandIn.backend().store().find("questions", "bzId", 401).get("praisedBy")));
    }

    /** A reply in a thread reloads the question on return; the answer posted before it stays listed. */
    @Test
    public void postedAnswerStaysAfterAReplyInAThread() {
        AskQuestionListActivity list = questions();
        tapRow(list, "重疾险和医疗险有什么区别？");
        AskQuestionDetailActivity detail = next(list, AskQuestionDetailActivity.class);
        detail.findViewById(R.id.inputTxt).performClick();
        write(R.id.inputTxt, "看需求选择", R.id.tv_send);
        tapText(detail, "共2条回复");
        DialogAskReplyListActivity thread = next(detail, DialogAskReplyListActivity.class);
        // The send button takes one post in 3 s.
        later(3000);
        // Opens the thread's reply box. The reply is posted before leaveAndReturn brings the
        // detail back.
        thread.findViewById(R.id.linlay_even).performClick();
        write(R.id.inputTxt, "学到了", R.id.tv_send);
        leaveAndReturn(detail);
        StringBuilder answers = new StringBuilder();
        // Reads the adapter's data rather than the screen, so rows outside the visible area still
        // count. Each row must be a CommentListBean.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recycleView)).getAdapter()).getData()) {
            answers.append(((CommentListBean) row).content).append('\n');
        }
        // The joined text is also the failure message, so a failure shows which answers were
        // listed.
        assertTrue(answers.toString(), answers.toString().contains("看需求选择"));
    }

    @Test
    public void answerThreadTakesAReply() {
        AskQuestionListActivity list = questions();
        tapRow(list, "重疾险和医疗险有什么区别？");
        AskQuestionDetailActivity detail = next(list, AskQuestionDetailActivity.class);
        tapText(detail, "共2条回复");
        DialogAskReplyListActivity thread = next(detail, DialogAskReplyListActivity.class);
        assertTrue(shown(thread).contains("医疗险一般一年一保"));
        thread.findViewById(R.id.linlay_even).performClick();
        write(R.id.inputTxt, "学到了", R.id.tv_send);
        Map<String, Object> reply = store("comments").get(store("comments").size() - 1);
        // The newest comment must name 602, the answer whose thread was opened, as its parent.
        assertEquals("602", reply.get("parentId"));
    }

    /** A thread whose answer is gone has no first page: taps on the reply bar and the header's like are ignored. */
    @Test
    public void threadWithoutItsAnswerIgnoresTaps() {
        signIn();
        // Both extras are strings. The thread is opened straight from this Intent, with no detail
        // screen behind it.
        Intent intent = new Intent(host(), DialogAskReplyListActivity.class).putExtra("bzId", "401").putExtra("commentId", "699");
        DialogAskReplyListActivity thread = open(DialogAskReplyListActivity.class, intent);
        click(thread, R.id.linlay_even);
        // A null R.id.inputTxt means that no reply input dialog opened. getLatestDialog must still
        // return a dialog here, or this line throws NullPointerException.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.inputTxt));
        RecyclerView replies = thread.findViewById(R.id.recycleView);
        // No assertion follows. The test passes as long as tapping the header's like throws
        // nothing.
        click(((BaseQuickAdapter<?, ?>) replies.getAdapter()).getHeaderLayout().findViewById(R.id.iv_praise));
    }
}
