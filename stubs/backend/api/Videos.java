/*
 * Part of the stand-in for the app's servers (see backend.Backend): the short-video feed
 * (VideoActivity, and the video deep links of ActivitiesPageActivity and the search results).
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
 * Videos of "videos" (videoId, categoryId, description, cover, url, publishTime, watchNum,
 * likedBy) and their comments ("videoComments": bzId, videoId, userId, comments, publishTime,
 * likedBy).
 */
public class Videos {

    @SuppressWarnings("unchecked")
    private static List<Object> likedBy(Map<String, Object> record) {
        return (List<Object>) record.computeIfAbsent("likedBy", k -> new ArrayList<>());
    }

    /** A video as VideoBean reads it. */
    static Map<String, Object> view(Request request, Map<String, Object> video) {
        Map<String, Object> view = new LinkedHashMap<>(video);
        view.remove("likedBy");
        view.put("loves", likedBy(video).size());
        view.put("isLove", likedBy(video).contains(request.get("userId")) ? 1 : 0);
        view.put("comments", request.store().where("videoComments", "videoId", video.get("videoId")).size());
        return view;
    }

    /** A comment as VideoCommentBean reads it. */
    static Map<String, Object> comment(Request request, Map<String, Object> comment) {
        Map<String, Object> view = new LinkedHashMap<>(comment);
        view.remove("likedBy");
        Map<String, Object> writer = request.store().user(String.valueOf(comment.get("userId")));
        view.put("nickName", writer == null ? "" : writer.get("nickName"));
        view.put("headImg", writer == null ? "" : writer.get("headImgUrl"));
        view.put("loves", likedBy(comment).size());
        view.put("isLove", likedBy(comment).contains(request.get("userId")) ? 1 : 0);
        return view;
    }

    /**
     * appSecondUnderstand/getVideosByParams: a page (pageNo, size) of the category's videos; with
     * bzId, the category of that video, so the feed can start at it.
     */
    @Serves("appSecondUnderstand/getVideosByParams")
    public static Object page(Request request) {
        Store store = request.store();
        String categoryId = request.get("categoryId");
        Map<String, Object> asked = store.find("videos", "videoId", request.get("bzId"));
        if (asked != null) {
            categoryId = String.valueOf(asked.get("categoryId"));
        }
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> video : store.list("videos")) {
            if (categoryId.isEmpty() || categoryId.equals(String.valueOf(video.get("categoryId")))) {
                videos.add(view(request, video));
            }
        }
        int pageNo = request.getInt("pageNo", 1);
        int size = request.getInt("size", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", videos.size());
        data.put("size", String.valueOf(size));
        data.put("pageNo", pageNo);
        data.put("list", Goods.page(videos, pageNo, size));
        return Reply.ok(data);
    }

    /** video/updateVideo: one more view of the video. */
    @Serves("video/updateVideo")
    public static Object watched(Request request) {
        Map<String, Object> video = request.store().find("videos", "videoId", request.get("videoId"));
        if (video == null) {
            return Reply.fail("视频不存在");
        }
        video.put("watchNum", ((Number) video.getOrDefault("watchNum", 0L)).longValue() + 1);
        return Reply.ok();
    }

    /** video/updateLoves: likes (status 1) or stops liking the video (type 1) or comment (type 2) lovesId. */
    @Serves("video/updateLoves")
    public static Object like(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        boolean video = "1".equals(request.get("type"));
        Map<String, Object> liked = request.store().find(video ? "videos" : "videoComments", video ? "videoId" : "bzId",
                request.get("lovesId"));
        if (liked == null) {
            return Reply.fail("内容不存在");
        }
        likedBy(liked).remove(request.get("userId"));
        if ("1".equals(request.get("status"))) {
            likedBy(liked).add(request.get("userId"));
        }
        return Reply.ok();
    }

    /** video/getCommentsList: the video's comments, newest first, ten older than bzId when given. */
    @Serves("video/getCommentsList")
    public static Object comments(Request request) {
        List<Map<String, Object>> all = request.store().where("videoComments", "videoId", request.get("videoId"));
        List<Map<String, Object>> page = new ArrayList<>();
        long before = request.get("bzId").isEmpty() ? Long.MAX_VALUE : Long.parseLong(request.get("bzId"));
        for (int i = all.size() - 1; i >= 0 && page.size() < 10; i--) {
            if (((Number) all.get(i).get("bzId")).longValue() < before) {
                page.add(comment(request, all.get(i)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("commentList", page);
        return Reply.ok(data);
    }

    /** video/addComments: the user's comment on the video. */
    @Serves("video/addComments")
    public static Object addComment(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        if (request.get("comments").trim().isEmpty()) {
            return Reply.fail("请输入内容");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("bzId", Long.parseLong(request.store().nextId()));
        comment.put("videoId", (long) request.getInt("videoId", 0));
        comment.put("userId", request.get("userId"));
        comment.put("comments", request.get("comments"));
        comment.put("publishTime", Dates.now());
        request.store().add("videoComments", comment);
        return Reply.ok(comment(request, comment));
    }
}
