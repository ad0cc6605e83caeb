/*
 * Part of the stand-in for the app's servers (see backend.Backend): articles
 * (NewModuleMagazineDetailActivity, DialogMagazineReplyActivity, the article deep link of
 * ActivitiesPageActivity).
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
 * Articles of "articles" that carry a bzId (title, brandPic, content, publishTime, readNum,
 * author, tags, likedBy, an optional vote with its buttons and votedBy), and their comments
 * (Comments, on "article:<bzId>").
 */
public class Articles {

    static Map<String, Object> find(Request request, String bzId) {
        return request.store().find("articles", "bzId", bzId);
    }

    /** An article as MagazinesBean reads it. */
    static Map<String, Object> view(Map<String, Object> article) {
        Map<String, Object> view = new LinkedHashMap<>(article);
        view.remove("likedBy");
        view.remove("votedBy");
        view.put("id", String.valueOf(article.get("bzId")));
        return view;
    }

    /** A comment or reply as MagazineCommentBean reads it. */
    static Map<String, Object> comment(Request request, Map<String, Object> comment) {
        Map<String, Object> shown = Comments.view(request, comment);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", comment.get("commentId"));
        view.put("userId", comment.get("userId"));
        view.put("content", comment.get("content"));
        view.put("createTime", comment.get("commentTime"));
        view.put("commentTime", comment.get("commentTime"));
        view.put("nickName", shown.get("nickname"));
        view.put("headImg", shown.get("headImg"));
        view.put("praiseNum", shown.get("praiseNum"));
        view.put("isPraise", shown.get("isPraise"));
        view.put("sameOne", Integer.valueOf(2).equals(shown.get("operationType")) ? 1 : 0);
        view.put("parentNickName", shown.get("atNickname"));
        view.put("totalReply", shown.get("replyNum"));
        @SuppressWarnings("unchecked")
        Map<String, Object> reply = (Map<String, Object>) shown.get("reply");
        if (reply != null) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", reply.get("commentId"));
            map.put("content", reply.get("content"));
            map.put("nickName", reply.get("nickname"));
            map.put("sameOne", Integer.valueOf(2).equals(reply.get("operationType")) ? 1 : 0);
            view.put("replyMap", map);
        }
        return view;
    }

    private static List<Map<String, Object>> comments(Request request, List<Map<String, Object>> comments) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            views.add(comment(request, comment));
        }
        return views;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> marks(Map<String, Object> record, String key) {
        return (List<Object>) record.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** admin/getMagazineDetailV3.action: the article id (a message's deep link). */
    @Serves("admin/getMagazineDetailV3.action")
    public static Object detail(Request request) {
        Map<String, Object> article = find(request, request.get("id"));
        return article == null ? Reply.fail("文章不存在") : Reply.ok(view(article));
    }

    /** magazine/queryArticleDetails: the other articles, to read next. */
    @Serves("magazine/queryArticleDetails")
    public static Object others(Request request) {
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> article : request.store().list("articles")) {
            if (article.get("bzId") != null && !String.valueOf(article.get("bzId")).equals(request.get("articleId"))) {
                others.add(view(article));
            }
        }
        return Reply.ok(others);
    }

    /** article/magazineIsLike: whether the user likes the article, and its likes. */
    @Serves("article/magazineIsLike")
    public static Object likes(Request request) {
        Map<String, Object> article = find(request, request.get("id"));
        if (article == null) {
            return Reply.fail("文章不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLike", marks(article, "likedBy").contains(request.get("userId")) ? 1 : 0);
        data.put("likeNum", marks(article, "likedBy").size());
        return Reply.ok(data);
    }

    /** article/magazineLike: likes (likeType 1) or stops liking (2) the article. */
    @Serves("article/magazineLike")
    public static Object like(Request request) {
        Map<String, Object> article = find(request, request.get("id"));
        if (article == null || request.user() == null) {
            return Reply.fail("请先登录");
        }
        marks(article, "likedBy").remove(request.get("userId"));
        if ("1".equals(request.get("likeType"))) {
            marks(article, "likedBy").add(request.get("userId"));
        }
        return Reply.ok();
    }

    /** article/magazineIsVote.action: whether the user answered the article's vote. */
    @Serves("article/magazineIsVote.action")
    @SuppressWarnings("unchecked")
    public static Object voted(Request request) {
        Map<String, Object> article = find(request, request.get("id"));
        Map<String, Object> vote = article == null ? null : (Map<String, Object>) article.get("vote");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isVote", vote != null && marks(vote, "votedBy").contains(request.get("userId")) ? 1 : 0);
        return Reply.ok(data);
    }

    /** article/magazineVote.action: counts the user's answer (optionValue) to the article's vote. */
    @Serves("article/magazineVote.action")
    @SuppressWarnings("unchecked")
    public static Object vote(Request request) {
        Map<String, Object> article = find(request, request.get("magazineId"));
        Map<String, Object> vote = article == null ? null : (Map<String, Object>) article.get("vote");
        if (vote == null || request.user() == null || marks(vote, "votedBy").contains(request.get("userId"))) {
            return Reply.fail("无法投票");
        }
        for (Map<String, Object> button : (List<Map<String, Object>>) vote.get("buttons")) {
            if (String.valueOf(button.get("optionValue")).equals(request.get("optionValue"))) {
                button.put("optionCount", String.valueOf(Long.parseLong(String.valueOf(button.getOrDefault("optionCount", "0"))) + 1));
                marks(vote, "votedBy").add(request.get("userId"));
                return Reply.ok();
            }
        }
        return Reply.fail("无此选项");
    }

    /** article/getGuideComment: a page of the article's comments and their total with replies. */
    @Serves("article/getGuideComment")
    public static Object comments(Request request) {
        Store store = request.store();
        String on = "article:" + request.get("magazineId");
        List<Map<String, Object>> top = Comments.top(store, on);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalComment", store.where("comments", "on", on).size());
        data.put("commentList", comments(request, Goods.page(top, request.getInt("nowPage", 1), request.getInt("pageSize", 10))));
        return Reply.ok(data);
    }

    /** article/magazineComment: a comment on the article. */
    @Serves("article/magazineComment")
    public static Object addComment(Request request) {
        Map<String, Object> comment = Comments.added(request, "article:" + request.get("magazineId"), "");
        return comment == null ? Reply.fail("请输入内容") : Reply.ok();
    }

    /** article/addReply: a reply to the comment id (type 1) or to the reply id (type 2). */
    @Serves("article/addReply")
    public static Object addReply(Request request) {
        Map<String, Object> answered = Comments.find(request.store(), request.get("id"));
        if (answered == null) {
            return Reply.fail("评论不存在");
        }
        Map<String, Object> reply = Comments.added(request, String.valueOf(answered.get("on")), request.get("id"));
        return reply == null ? Reply.fail("请输入内容") : Reply.ok(comment(request, reply));
    }

    /** article/getViewReply: a page of the thread of the comment commentId (it, then its replies). */
    @Serves("article/getViewReply")
    public static Object replies(Request request) {
        List<Map<String, Object>> thread = Comments.thread(request, request.get("commentId"));
        return Reply.ok(comments(request, Goods.page(thread, request.getInt("nowPage", 1), request.getInt("pageSize", 10))));
    }

    /** article/deleteMagazineComment.action: removes the user's comment with its replies. */
    @Serves("article/deleteMagazineComment.action")
    public static Object deleteComment(Request request) {
        return Comments.delete(request, request.get("commentId"));
    }

    /** article/deleteReply: removes the user's reply. */
    @Serves("article/deleteReply")
    public static Object deleteReply(Request request) {
        return Comments.delete(request, request.get("id"));
    }

    /** appHomePage/getMagazineListV418: the goods the article mentions ("goodsIds"). */
    @Serves("appHomePage/getMagazineListV418")
    @SuppressWarnings("unchecked")
    public static Object goods(Request request) {
        Map<String, Object> article = find(request, request.get("id"));
        List<Map<String, Object>> goods = new ArrayList<>();
        if (article != null && article.get("goodsIds") != null) {
            for (Object goodsId : (List<Object>) article.get("goodsIds")) {
                Map<String, Object> item = request.store().find("goods", "goodsId", goodsId);
                if (item != null) {
                    goods.add(Goods.mention(item));
                }
            }
        }
        return Reply.ok(goods);
    }

    /** ware/getMagazineShareInfo: the card that sharing the article shows. */
    @Serves("ware/getMagazineShareInfo")
    public static Object share(Request request) {
        Map<String, Object> article = find(request, request.get("magazineId"));
        if (article == null) {
            return Reply.fail("文章不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", article.get("title"));
        data.put("content", article.getOrDefault("shareTitle", article.get("title")));
        data.put("img", article.get("brandPic"));
        data.put("url", "https://m.insurer.example/#/article?id=" + article.get("bzId"));
        return Reply.ok(data);
    }
}
