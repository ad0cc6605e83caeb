/*
 * Exercises the vote detail screen for vote v1, its reply thread and the more-votes list, all
 * against records in StandIn's backend store. vote() signs in and opens the detail for v1, and
 * comments() reads the live comments list, so a count taken before an action can be compared with
 * one taken after it. Tests tap views, wait on StandIn.await() for requests to land, then check
 * both the screen text and the stored records.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.vote.DialogReplyListActivity;
import com.bz365.project.activity.vote.MoreVoteListActivity;
import com.bz365.project.activity.vote.VoteDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandIn;

/** A PK vote as a vote message or push opens it (VoteDetailActivity.start), its comment threads, and the more-votes list. */
@Config(qualifiers = "w360dp-h2000dp")
public class VotesTest extends Screens {

    private static VoteDetailActivity vote() {
        signIn();
        return open(VoteDetailActivity.class, new Intent().putExtra("voteId", "v1"));
    }

    private static List<Map<String, Object>> comments() {
        return StandIn.backend().store().list("comments");
    }

    @Test
    public void voteIsCountedOnce() {
        VoteDetailActivity vote = vote();
        // tv_vote_left is looked up inside vote_view, the compound view that holds it; the join
        // must be stored with option 1 and the screen must then show the count 161人.
        vote.findViewById(R.id.vote_view).findViewById(R.id.tv_vote_left).performClick();
        StandIn.await();
        Map<String, Object> joined = StandIn.backend().store().find("voteJoins", "voteId", "v1");
        assertEquals("1", joined.get("option"));
        assertTrue(shown(vote).contains("161人"));
    }

    @Test
    public void pointsPopupAfterAVoteLeadsToTheTasks() {
        VoteDetailActivity vote = vote();
        vote.findViewById(R.id.vote_view).findViewById(R.id.tv_vote_left).performClick();
        StandIn.await();
        // The points popup is read as the application's latest popup window, so this read must
        // come after the await that lets the vote's reply arrive.
        View popup = shadowOf(vote.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("参与投票", ((TextView) popup.findViewById(R.id.tv_task)).getText().toString());
        popup.findViewById(R.id.tv_look_detail).performClick();
        StandIn.await();
        next(vote, IntegralTaskActivity.class);
    }

    /** Two pages of ended votes: the list scrolls, to its end and back, with each vote in its place. */
    @Test
    public void moreVotesShowTheOpenOnesBeforeTheEnded() {
        // Each of the twenty copies is a new map built from v2's record, so v2 itself stays
        // unchanged; the copies get ids p1 to p20 and numbered titles.
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> vote = new LinkedHashMap<>(find("votes", "voteId", "v2"));
            vote.put("voteId", "p" + i);
            vote.put("title", "往期投票第" + i + "期");
            StandIn.backend().store().list("votes").add(vote);
        }
        MoreVoteListActivity more = open(MoreVoteListActivity.class, new Intent());
        String shown = shown(more);
        int open = shown.indexOf("你会给父母买重疾险吗");
        // The open vote's title must appear, and must come before the ended vote's title in the
        // shown text.
        assertTrue(shown, open >= 0 && open < shown.indexOf("重疾险该不该带身故责任"));
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // Scrolls down in large steps, allowing 100 ms after each step for the next page to load,
        // until the list can scroll down no further.
        until(() -> {
            list.scrollBy(0, 100000);
            later(100);
            return !list.canScrollVertically(1);
        });
        // After returning to the top, the shown text must match the first reading exactly, so no
        // row moved or was doubled by the paging.
        list.scrollBy(0, -1000000);
        assertEquals(shown, shown(more));
    }

    @Test
    public void replyThreadTakesAReply() {
        VoteDetailActivity vote = vote();
        tapText(vote, "共2条回复");
        DialogReplyListActivity thread = next(vote, DialogReplyListActivity.class);
        assertTrue(shown(thread).contains("还要看健康状况"));
        thread.findViewById(R.id.linlay_even).performClick();
        write(R.id.inputTxt, "我也这么想", R.id.tv_send);
        Map<String, Object> reply = comments().get(comments().size() - 1);
        assertEquals("我也这么想", reply.get("content"));
        // The reply must be stored under parent 601, the comment whose thread was opened.
        assertEquals("601", reply.get("parentId"));
    }

    @Test
    public void emptyCommentIsNotSent() {
        VoteDetailActivity vote = vote();
        int before = comments().size();
        vote.findViewById(R.id.inputTxt).performClick();
        // Input made only of spaces counts as empty: the prompt toast appears and the size of the
        // comments list stays as it was.
        write(R.id.inputTxt, "  ", R.id.tv_send);
        assertEquals("请先输入您要评论的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().size());
    }
}
