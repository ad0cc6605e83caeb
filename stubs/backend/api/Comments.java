/*
 * Part of the stand-in for the app's servers (see backend.Backend): the comment threads under
 * votes, articles and questions, and the likes on their comments.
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
 * Records of "comments": commentId, on (what it is under, e.g. "vote:v1"), parentId (the top
 * comment a reply belongs to, "" for a top comment), atUserId (the replier answered), userId,
 * content, commentTime, praisedBy (userIds).
 */
public class Comments {

    /** Adds a comment of the request's user under on (a reply when parentId is given). */
    static Map<String, Object> add(Request request, String on, String parentId, String atUserId) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("commentId", request.store().nextId());
        comment.put("on", on);
        comment.put("parentId", parentId);
        comment.put("atUserId", atUserId);
        comment.put("userId", request.get("userId"));
        comment.put("content", request.get("content"));
        comment.put("commentTime", Dates.now());
        comment.put("praisedBy", new ArrayList<>());
        return request.store().add("comments", comment);
    }

    /**
     * The comment a request adds under on: a top comment (answeredId "" or unknown), a reply to
     * the comment answeredId, or an answer to the reply answeredId within its thread. Null when
     * nothing may be added.
     */
    static Map<String, Object> added(Request request, String on, String answeredId) {
        if (request.user() == null || request.get("content").trim().isEmpty()) {
            return null;
        }
        Map<String, Object> answered = find(request.store(), answeredId);
        if (answered == null) {
            return add(request, on, "", "");
        }
        if ("".equals(answered.get("parentId"))) {
            return add(request, on, String.valueOf(answered.get("commentId")), "");
        }
        return add(request, on, String.valueOf(answered.get("parentId")), String.valueOf(answered.get("userId")));
    }

    /** The reply to an add: the new comment as the app reads it, or the refusal. */
    static Object addedReply(Request request, String on, String answeredId) {
        Map<String, Object> comment = added(request, on, answeredId);
        if (comment == null) {
            return Reply.fail(request.user() == null ? "请先登录" : "请输入内容");
        }
        return Reply.ok(view(request, comment));
    }

    /** The top comments under on, newest first. */
    static List<Map<String, Object>> top(Store store, String on) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : store.where("comments", "on", on)) {
            if ("".equals(comment.get("parentId"))) {
                found.add(0, comment);
            }
        }
        return found;
    }

    /** The replies to a top comment, oldest first. */
    static List<Map<String, Object>> replies(Store store, String commentId) {
        return store.where("comments", "parentId", commentId);
    }

    static Map<String, Object> find(Store store, String commentId) {
        return store.find("comments", "commentId", commentId);
    }

    /** Removes the comment and its replies; only its writer may. */
    static Object delete(Request request, String commentId) {
        Map<String, Object> comment = find(request.store(), commentId);
        if (comment == null || !request.get("userId").equals(comment.get("userId"))) {
            return Reply.fail("无法删除");
        }
        request.store().list("comments").removeAll(replies(request.store(), commentId));
        request.store().list("comments").remove(comment);
        return Reply.ok();
    }

    /** The comment commentId followed by its replies: the thread the reply screens page through. */
    static List<Map<String, Object>> thread(Request request, String commentId) {
        List<Map<String, Object>> thread = new ArrayList<>();
        Map<String, Object> comment = find(request.store(), commentId);
        if (comment != null) {
            thread.add(comment);
            thread.addAll(replies(request.store(), commentId));
        }
        return thread;
    }

    /** A page of the thread of the comment commentId, with its replies' count under countKey. */
    static Object repliesPage(Request request, String countKey) {
        List<Map<String, Object>> thread = thread(request, request.get("commentId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(countKey, Math.max(0, thread.size() - 1));
        data.put("replyList", views(request, Goods.page(thread, request.getInt("pageNo", 1), request.getInt("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * A comment as the app's comment beans read it (CommentListBean and its relatives): writer,
     * likes, reply count and the latest reply.
     */
    static Map<String, Object> view(Request request, Map<String, Object> comment) {
        Store store = request.store();
        Map<String, Object> view = new LinkedHashMap<>();
        Map<String, Object> writer = store.user(String.valueOf(comment.get("userId")));
        view.put("commentId", comment.get("commentId"));
        view.put("userId", comment.get("userId"));
        view.put("nickname", writer == null ? "" : writer.get("nickName"));
        view.put("headImg", writer == null ? "" : writer.get("headImgUrl"));
        view.put("officialFlag", 0);
        view.put("content", comment.get("content"));
        view.put("commentTime", comment.get("commentTime"));
        List<?> praisedBy = (List<?>) comment.get("praisedBy");
        view.put("praiseNum", praisedBy.size());
        view.put("isPraise", praisedBy.contains(request.get("userId")) ? 1 : 0);
        // 1: someone else's, which the user may answer; 2: the user's own, which they may delete.
        view.put("operationType", request.get("userId").equals(comment.get("userId")) ? 2 : 1);
        Map<String, Object> at = store.user(String.valueOf(comment.get("atUserId")));
        view.put("atNickname", at == null ? "" : at.get("nickName"));
        List<Map<String, Object>> replies = replies(store, String.valueOf(comment.get("commentId")));
        view.put("replyNum", replies.size());
        if (!replies.isEmpty()) {
            Map<String, Object> last = replies.get(replies.size() - 1);
            Map<String, Object> reply = new LinkedHashMap<>();
            Map<String, Object> replier = store.user(String.valueOf(last.get("userId")));
            reply.put("commentId", last.get("commentId"));
            reply.put("nickname", replier == null ? "" : replier.get("nickName"));
            reply.put("content", last.get("content"));
            reply.put("operationType", request.get("userId").equals(last.get("userId")) ? 2 : 1);
            view.put("reply", reply);
        }
        return view;
    }

    static List<Map<String, Object>> views(Request request, List<Map<String, Object>> comments) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            views.add(view(request, comment));
        }
        return views;
    }

    /** admin/saveUserPraise: likes the comment relatedId, or takes the like back (praiseType cancel). */
    @Serves("admin/saveUserPraise")
    @SuppressWarnings("unchecked")
    public static Object praise(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> comment = find(request.store(), request.get("relatedId"));
        if (comment == null) {
            comment = request.store().find("questions", "bzId", request.get("relatedId"));
        }
        if (comment == null) {
            return Reply.fail("评论不存在");
        }
        comment.putIfAbsent("praisedBy", new ArrayList<>());
        List<Object> praisedBy = (List<Object>) comment.get("praisedBy");
        praisedBy.remove(request.get("userId"));
        if (!"cancel".equals(request.get("praiseType"))) {
            praisedBy.add(request.get("userId"));
        }
        return Reply.ok();
    }
}
