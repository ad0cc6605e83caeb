/*
 * Part of the stand-in for the app's servers (see backend.Backend): PK votes (MoreVoteListActivity,
 * MyVoteListActivity, VoteDetailActivity, DialogReplyListActivity, MessageVoteListActivity).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Votes of "votes" (voteId, title, content, options with their counts, endTime), the users'
 * choices ("voteJoins": voteId, userId, option "1"/"2"), end reminders ("voteReminds") and the
 * comments under each vote (Comments, on "vote:<voteId>").
 */
public class Votes {

    /** Seconds until the vote ends; 0 once it has ended. */
    static long secondsLeft(Map<String, Object> vote) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(vote.get("endTime"))).getTime();
            long now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Dates.now()).getTime();
            return Math.max(0, (end - now) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The option ("1"/"2") the user chose, "0" when none. */
    static String choice(Request request, Object voteId) {
        for (Map<String, Object> join : request.store().where("voteJoins", "voteId", voteId)) {
            if (request.get("userId").equals(join.get("userId"))) {
                return String.valueOf(join.get("option"));
            }
        }
        return "0";
    }

    /** A vote as VotingListBean reads it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Request request, Map<String, Object> vote) {
        Store store = request.store();
        List<Map<String, Object>> options = (List<Map<String, Object>>) vote.get("options");
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("voteId", vote.get("voteId"));
        view.put("title", vote.get("title"));
        view.put("content", vote.getOrDefault("content", ""));
        long joined = 0;
        for (int i = 0; i < 2; i++) {
            long count = ((Number) options.get(i).get("count")).longValue();
            view.put("option" + (i + 1), options.get(i).get("optionName"));
            view.put("optionNum" + (i + 1), String.valueOf(count));
            joined += count;
        }
        long left = secondsLeft(vote);
        view.put("voteStatus", left > 0 ? "2" : "3");
        view.put("countdown", (int) Math.min(left, Integer.MAX_VALUE));
        view.put("stopTime", vote.get("endTime"));
        view.put("joinNum", String.valueOf(joined));
        view.put("joinStatus", choice(request, vote.get("voteId")));
        int comments = store.where("comments", "on", "vote:" + vote.get("voteId")).size();
        view.put("commentNum", comments);
        boolean remind = false;
        for (Map<String, Object> mark : store.where("voteReminds", "voteId", vote.get("voteId"))) {
            remind |= request.get("userId").equals(mark.get("userId"));
        }
        view.put("remindFlag", remind ? 1 : 0);
        return view;
    }

    /** Open (true) or ended votes; only those the user joined when mine. */
    static List<Map<String, Object>> list(Request request, boolean open, boolean mine) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> vote : request.store().list("votes")) {
            if ((secondsLeft(vote) > 0) == open && (!mine || !"0".equals(choice(request, vote.get("voteId"))))) {
                found.add(view(request, vote));
            }
        }
        return found;
    }

    private static Map<String, Object> page(Request request, boolean mine) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("votingList", list(request, true, mine));
        data.put("finishedVoteList", Goods.page(list(request, false, mine), 1, 10));
        return data;
    }

    /** vote/morePage: the open votes and the first page of ended ones. */
    @Serves("vote/morePage")
    public static Object more(Request request) {
        return Reply.ok(page(request, false));
    }

    /** vote/getMorePageFinishedVoteList: a further page of ended votes. */
    @Serves("vote/getMorePageFinishedVoteList")
    public static Object moreFinished(Request request) {
        return Reply.ok(Goods.page(list(request, false, false), request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
    }

    /** vote/myPage: the votes the user joined, open and ended. */
    @Serves("vote/myPage")
    public static Object mine(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok(page(request, true));
    }

    /** vote/getMyPageFinishedVoteList: the ended votes the user joined (the PK messages). */
    @Serves("vote/getMyPageFinishedVoteList")
    public static Object mineFinished(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok(list(request, false, true));
    }

    /** vote/detail: the vote and its first comments; data without vote when there is none. */
    @Serves("vote/detail")
    public static Object detail(Request request) {
        Map<String, Object> vote = request.store().find("votes", "voteId", request.get("voteId"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (vote != null) {
            data.put("vote", view(request, vote));
            data.put("commentList", Comments.views(request, Goods.page(Comments.top(request.store(), "vote:" + vote.get("voteId")), 1, 10)));
        }
        return Reply.ok(data);
    }

    /** vote/join: counts the user's choice (option "1" or "2") once, while the vote is open. */
    @Serves("vote/join")
    @SuppressWarnings("unchecked")
    public static Object join(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> vote = request.store().find("votes", "voteId", request.get("voteId"));
        String option = request.get("option");
        if (vote == null || secondsLeft(vote) == 0) {
            return Reply.fail("投票已结束");
        }
        if (!"0".equals(choice(request, vote.get("voteId")))) {
            return Reply.fail("您已投过票了");
        }
        if (!"1".equals(option) && !"2".equals(option)) {
            return Reply.fail("请选择一方");
        }
        Map<String, Object> picked = ((List<Map<String, Object>>) vote.get("options")).get(Integer.parseInt(option) - 1);
        picked.put("count", ((Number) picked.get("count")).longValue() + 1);
        Map<String, Object> join = new LinkedHashMap<>();
        join.put("voteId", vote.get("voteId"));
        join.put("userId", request.get("userId"));
        join.put("option", option);
        request.store().add("voteJoins", join);
        return Reply.ok();
    }

    /** vote/setRemind: the user wants (remindFlag "1") or no longer wants the end reminder. */
    @Serves("vote/setRemind")
    public static Object remind(Request request) {
        List<Map<String, Object>> marks = request.store().list("voteReminds");
        marks.removeIf(mark -> request.get("voteId").equals(String.valueOf(mark.get("voteId")))
                && request.get("userId").equals(mark.get("userId")));
        if ("1".equals(request.get("remindFlag"))) {
            Map<String, Object> mark = new LinkedHashMap<>();
            mark.put("voteId", request.get("voteId"));
            mark.put("userId", request.get("userId"));
            request.store().add("voteReminds", mark);
        }
        return Reply.ok();
    }

    /** vote/getCommentList: a page of the vote's top comments. */
    @Serves("vote/getCommentList")
    public static Object comments(Request request) {
        List<Map<String, Object>> top = Comments.top(request.store(), "vote:" + request.get("voteId"));
        return Reply.ok(Comments.views(request, Goods.page(top, request.getInt("pageNo", 1), request.getInt("pageSize", 10))));
    }

    /**
     * vote/addComment: a comment on the vote, a reply to the comment commentId, or (replyId too)
     * a reply to that reply within the thread.
     */
    @Serves("vote/addComment")
    public static Object addComment(Request request) {
        String answered = request.get("replyId").isEmpty() ? request.get("commentId") : request.get("replyId");
        return Comments.addedReply(request, "vote:" + request.get("voteId"), answered);
    }

    /** vote/delComment: removes the user's comment (with its replies) or reply. */
    @Serves("vote/delComment")
    public static Object deleteComment(Request request) {
        return Comments.delete(request, request.get("commentId"));
    }

    /** vote/getReplyList: a page of the replies to a comment, with their count. */
    @Serves("vote/getReplyList")
    public static Object replies(Request request) {
        return Comments.repliesPage(request, "total");
    }
}
