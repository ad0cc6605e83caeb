/*
 * Part of the stand-in for the app's servers (see backend.Backend): the answers the user got,
 * as the message centre lists them: replies to the user's comments (CommentReplyActivity) and
 * the service's answers to the user's feedback (ModuleFeedBackActivity). Comments are the list
 * "comments" (see Comments; userId "0" is the app's own account); feedback is "feedbacks" (see
 * Operation), answered when it holds a comment.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Replies to the user's comments, answers to the user's feedback. */
public class Replies {

    /** admin/getCommentReplyListV373: replies to the user's comments by others, newest first. */
    @Serves("admin/getCommentReplyListV373")
    public static Object commentReplies(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        String me = request.get("userId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> reply : store.list("comments")) {
            if (!me.equals(reply.get("atUserId")) || me.equals(reply.get("userId"))) {
                continue;
            }
            String[] on = String.valueOf(reply.get("on")).split(":", 2);
            Map<String, Object> writer = store.user(String.valueOf(reply.get("userId")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("bzId", reply.get("commentId"));
            item.put("commentType", "goods".equals(on[0]) ? 1 : "article".equals(on[0]) ? 2 : "vote".equals(on[0]) ? 3 : 4);
            if (on[1].matches("\\d+")) {
                item.put("targetId", Integer.parseInt(on[1]));
            }
            String subject = subject(store, on[0], on[1], item);
            item.put("pageTitle", subject);
            item.put("title", "回复了你在“" + subject + "”下的评论");
            item.put("reply", reply.get("content"));
            item.put("replyTime", reply.get("commentTime"));
            item.put("replyStatus", 1);
            item.put("officialFlag", "0".equals(reply.get("userId")) ? 1 : 0);
            item.put("nickName", writer == null ? "" : writer.get("nickName"));
            item.put("headImg", writer == null ? "" : writer.get("headImgUrl"));
            found.add(0, item);
        }
        return Reply.ok(Goods.page(found, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
    }

    /** The title of what a comment is under; for an article also its magazineBean. */
    private static String subject(Store store, String kind, String id, Map<String, Object> item) {
        switch (kind) {
            case "goods":
                Map<String, Object> goods = store.find("goods", "goodsId", id);
                item.put("templateId", Integer.parseInt(String.valueOf(goods.get("templateId"))));
                return String.valueOf(goods.get("goodsName"));
            case "article":
                Map<String, Object> article = store.find("articles", "bzId", id);
                Map<String, Object> magazine = new LinkedHashMap<>();
                magazine.put("bzId", article.get("bzId"));
                magazine.put("title", article.get("title"));
                item.put("magazineBean", magazine);
                return String.valueOf(article.get("title"));
            case "vote":
                return String.valueOf(store.find("votes", "voteId", id).get("title"));
            default:
                return String.valueOf(store.find("questions", "bzId", id).get("content"));
        }
    }

    /** orderApi/getMsgFeedBack: the user's answered feedback, newest first. */
    @Serves("orderApi/getMsgFeedBack")
    public static Object feedbackAnswers(Request request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> feedback : request.store().where("feedbacks", "userId", request.get("userId"))) {
            if (feedback.get("comment") != null) {
                found.add(0, feedback);
            }
        }
        return Reply.ok(Goods.page(found, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
    }

    /** orderApi/updateFeedbackSolveStatus: the user says whether the answer solved it (1 yes, 2 no). */
    @Serves("orderApi/updateFeedbackSolveStatus")
    public static Object solved(Request request) {
        Map<String, Object> feedback = request.store().find("feedbacks", "feedbackId", request.get("feedbackId"));
        if (feedback == null || !request.get("userId").equals(feedback.get("userId"))) {
            return Reply.fail("反馈不存在");
        }
        feedback.put("solveStatus", request.getInt("solveStatus", 0));
        return Reply.ok();
    }
}
