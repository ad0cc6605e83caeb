/*
 * Tests the message centre: its category list and unread count, deleting a card, and where
 * activity, involvement and vote messages lead. Screens are reached through the Screens helpers
 * messageCentre, messages and messageLink. Read and deleted states are checked on screen and in
 * StandIn's backend store through message(msgId).
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.operation.ActivitiesPageActivity;
import com.bz365.project.activity.operation.MessageListActivity;
import com.bz365.project.activity.operation.MessageVoteListActivity;
import com.bz365.project.activity.operation.MyInvolvementActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.vote.VoteDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import backend.StandIn;

/** The message centre, reached from the Mine tab, and the categories and links it opens. */
@Config(qualifiers = "w360dp-h2000dp")
public class MessagesTest extends Screens {

    /**
     * Looks a message up in the store's messages list by msgId.
     */
    private static Map<String, Object> message(int msgId) {
        return StandIn.backend().store().find("messages", "msgId", msgId);
    }

    @Test
    public void messageCentreListsCategoriesAndClearsUnread() {
        MessageListActivity centre = messageCentre();
        assertTrue(shown(centre).contains("大象活动"));
        assertTrue(shown(centre).contains("3条未读信息"));
        centre.findViewById(R.id.tv_clear_msg).performClick();
        StandIn.await();
        // assertEquals(true, ...) passes only if the stored read flag is the Boolean true.
        assertEquals(true, message(503).get("read"));
        assertTrue(shown(centre).contains("0条未读信息"));
    }

    @Test
    public void renewalCardIsDeletedForGood() {
        MessageListActivity centre = messageCentre();
        RecyclerView cards = centre.findViewById(R.id.recyclerview);
        // The birthday greeting's card, then the renewal reminder's.
        View renewal = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("保单可以续保了", ((TextView) renewal.findViewById(R.id.tv_title)).getText().toString());
        renewal.findViewById(R.id.iv_close).performClick();
        StandIn.await();
        // Leaving and returning before the check means the card must stay gone when the screen is
        // shown again.
        leaveAndReturn(centre);
        assertFalse(shown(centre).contains("保单可以续保了"));
    }

    @Test
    public void activityMessageOpensFreeCoverAndIsRead() {
        ActivitiesPageActivity activities = messages("大象活动");
        assertTrue(shown(activities).contains("您参与的活动已开奖"));
        tapRow(activities, "免费领取重疾保障");
        next(activities, StrichenDetailsActivity.class);
        // Opening the linked page must also mark message 501 read in the store.
        assertEquals(true, message(501).get("read"));
    }

    @Test
    public void involvementMessageOpensMyActivities() {
        assertTrue(shown(messageLink("大象活动", "您参与的活动已开奖", MyInvolvementActivity.class)).contains("618保障节"));
    }

    @Test
    public void voteMessageListsFinishedVotesAndOpensOne() {
        MessageListActivity centre = messageCentre();
        tapRow(centre, "投票PK");
        MessageVoteListActivity votes = next(centre, MessageVoteListActivity.class);
        assertTrue(shown(votes).contains("52%"));
        // The vote row is found by its 100人 text, and its detail page must show the vote's title.
        tapRow(votes, "100人");
        assertTrue(shown(next(votes, VoteDetailActivity.class)).contains("重疾险该不该带身故责任"));
    }
}
