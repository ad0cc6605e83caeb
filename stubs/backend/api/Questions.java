/*
 * Part of the stand-in for the app's servers (see backend.Backend): questions and answers
 * (QuestionAnswerFragment in AskQuestionListActivity, IHaveAskActivity, AskQuestionDetailActivity,
 * DialogAskReplyListActivity).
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

/**
 * Questions of "questions" that carry a bzId (userId, content, createTime, isPublish, isWonder:
 * picked for the choice list, viewNum, praisedBy); their answers are the comments on
 * "ask:<bzId>".
 */
public class Questions {

    /** A question as AskListBean and AskQuestionBean read it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Request request, Map<String, Object> question) {
        Store store = request.store();
        Map<String, Object> view = new LinkedHashMap<>(question);
        Map<String, Object> asker = store.user(String.valueOf(question.get("userId")));
        view.put("nickName", asker == null ? "" : asker.get("nickName"));
        view.put("headImg", asker == null ? "" : asker.get("headImgUrl"));
        List<Object> praisedBy = (List<Object>) question.getOrDefault("praisedBy", new ArrayList<>());
        view.remove("praisedBy");
        view.put("praiseNum", praisedBy.size());
        view.put("isPraise", praisedBy.contains(request.get("userId")) ? 1 : 0);
        List<Map<String, Object>> answers = Comments.top(store, "ask:" + question.get("bzId"));
        view.put("commentNum", answers.size());
        if (!answers.isEmpty()) {
            Map<String, Object> best = new LinkedHashMap<>();
            best.put("content", answers.get(answers.size() - 1).get("content"));
            view.put("bestAnswer", best);
        }
        return view;
    }

    /**
     * admin/getAskQuestionList: the published questions, picked ones (choice) or newest (newAsk);
     * the user's own questions (myAsk) or those the user answered (myAns, MyQuestionsAnswersFragment).
     */
    @Serves("admin/getAskQuestionList")
    public static Object list(Request request) {
        String listType = request.get("listType");
        boolean choice = "choice".equals(listType);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> question : request.store().list("questions")) {
            if (question.get("bzId") == null) {
                continue;
            }
            boolean shown;
            Map<String, Object> mine = null;
            if ("myAsk".equals(listType)) {
                shown = request.get("userId").equals(String.valueOf(question.get("userId")));
            } else if ("myAns".equals(listType)) {
                for (Map<String, Object> answer : request.store().where("comments", "on", "ask:" + question.get("bzId"))) {
                    mine = request.get("userId").equals(String.valueOf(answer.get("userId"))) ? answer : mine;
                }
                shown = mine != null;
            } else {
                shown = Long.valueOf(1).equals(question.get("isPublish"))
                        && (!choice || Long.valueOf(1).equals(question.get("isWonder")));
            }
            if (shown) {
                Map<String, Object> row = view(request, question);
                if (mine != null) {
                    // An answered question as the answer row reads it.
                    row.put("askContent", question.get("content"));
                    row.put("replyContent", mine.get("content"));
                    row.put("commentTime", mine.get("commentTime"));
                }
                found.add(0, row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("listType", request.get("listType"));
        data.put("totalNum", found.size());
        data.put("myAns".equals(listType) ? "ansList" : "askList", Goods.page(found, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
        return Reply.ok(data);
    }

    /** admin/saveAskQuestion: a new question of 5 to 150 characters, published or kept private. */
    @Serves("admin/saveAskQuestion")
    public static Object ask(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        String content = request.get("content").trim();
        if (content.length() < 5 || content.length() > 150) {
            return Reply.fail("问题描述需在5-150字之间");
        }
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("bzId", Long.parseLong(request.store().nextId()));
        question.put("userId", request.get("userId"));
        question.put("content", content);
        question.put("createTime", Dates.now());
        question.put("isPublish", (long) request.getInt("isPublish", 1));
        question.put("isWonder", 0L);
        question.put("viewNum", 0L);
        request.store().add("questions", question);
        return Reply.ok(view(request, question));
    }

    /** admin/askQuestionDetail: the question (one more view) and its first answers. */
    @Serves("admin/askQuestionDetail")
    public static Object detail(Request request) {
        Map<String, Object> question = request.store().find("questions", "bzId", request.get("bzId"));
        if (question == null) {
            return Reply.fail("问题不存在");
        }
        question.put("viewNum", ((Number) question.getOrDefault("viewNum", 0L)).longValue() + 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("askQuestion", view(request, question));
        data.put("commentList", Comments.views(request, Goods.page(Comments.top(request.store(), "ask:" + request.get("bzId")), 1, 10)));
        return Reply.ok(data);
    }

    /** admin/getUserCommentList: a page of the question's answers. */
    @Serves("admin/getUserCommentList")
    public static Object answers(Request request) {
        List<Map<String, Object>> top = Comments.top(request.store(), "ask:" + request.get("bzId"));
        return Reply.ok(Comments.views(request, Goods.page(top, request.getInt("pageNo", 1), 10)));
    }

    /** admin/replyAsk: an answer to the question, or a reply in an answer's thread (commentId). */
    @Serves("admin/replyAsk")
    public static Object reply(Request request) {
        return Comments.addedReply(request, "ask:" + request.get("bzId"), request.get("commentId"));
    }

    /** admin/delAskUserComment: removes the user's answer (with its replies) or reply. */
    @Serves("admin/delAskUserComment")
    public static Object delete(Request request) {
        return Comments.delete(request, request.get("commentId"));
    }

    /** admin/getUserReplyList: a page of the replies to an answer, with their count. */
    @Serves("admin/getUserReplyList")
    public static Object replies(Request request) {
        return Comments.repliesPage(request, "totalNum");
    }
}
