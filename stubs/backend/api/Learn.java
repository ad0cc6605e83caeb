/*
 * Part of the stand-in for the app's servers (see backend.Backend): the learning hub tab (its top,
 * the guide articles by type, the video categories) and the user's favourite goods.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Articles are those of "articles" that carry a bzId; videos those of "videos" with the names of
 * "videoCategories"; favourites ("loves") are userId and goodsId.
 */
public class Learn {

    /** appSecondUnderstand/getSecondUnderstandTop: banners, article types, video picks, the tabs. */
    @Serves("appSecondUnderstand/getSecondUnderstandTop")
    public static Object top(Request request) {
        Map<String, Object> data = new LinkedHashMap<>(request.store().object("learnTop"));
        List<Object> picks = new ArrayList<>();
        for (Map<String, Object> category : request.store().list("videoCategories")) {
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> video : request.store().where("videos", "categoryId", category.get("categoryId"))) {
                Map<String, Object> pick = new LinkedHashMap<>();
                pick.put("bzId", video.get("videoId"));
                pick.put("categoryId", Integer.parseInt(String.valueOf(video.get("categoryId"))));
                pick.put("categoryName", category.get("categoryName"));
                pick.put("description", video.get("description"));
                pick.put("cover", video.get("cover"));
                pick.put("verticalImg", video.get("cover"));
                pick.put("horizontalImg", video.get("cover"));
                pick.put("url", video.get("url"));
                pick.put("watchNum", video.get("watchNum"));
                videos.add(pick);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryId", Integer.parseInt(String.valueOf(category.get("categoryId"))));
            item.put("categoryName", category.get("categoryName"));
            item.put("selectedVideoHs", videos);
            item.put("selectedVideoWs", videos);
            picks.add(item);
        }
        data.put("selectedVideos", picks);
        return Reply.ok(data);
    }

    /**
     * appSecondUnderstand/getMagazineLibsByParams: a page of the guide articles (newest first); those
     * of a sub-category (contentTypeId, of the top's magazineLibTypes) are the ones tagged with its name.
     */
    @Serves("appSecondUnderstand/getMagazineLibsByParams")
    @SuppressWarnings("unchecked")
    public static Object articles(Request request) {
        String tag = "";
        for (Map<String, Object> type : (List<Map<String, Object>>) request.store().object("learnTop").get("magazineLibTypes")) {
            for (Map<String, Object> child : (List<Map<String, Object>>) type.get("childList")) {
                tag = request.get("contentTypeId").equals(child.get("bzId")) ? (String) child.get("typeName") : tag;
            }
        }
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> article : request.store().list("articles")) {
            if (article.containsKey("bzId") && (tag.isEmpty() || ((List<?>) article.get("tags")).contains(tag))) {
                Map<String, Object> view = new LinkedHashMap<>(article);
                view.remove("likedBy");
                view.remove("vote");
                view.put("id", String.valueOf(article.get("bzId")));
                articles.add(view);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Goods.page(articles, request.getInt("pageNo", 1), request.getInt("size", 10)));
        return Reply.ok(data);
    }

    /** appSecondUnderstand/getVideosByParamsByBzId: the category's videos around the one tapped. */
    @Serves("appSecondUnderstand/getVideosByParamsByBzId")
    public static Object videosAround(Request request) {
        return Videos.page(request);
    }

    /** userApi/getUserLoveProduct: the user's favourite goods; goodsStatus 1 keeps those on sale. */
    @Serves("userApi/getUserLoveProduct")
    @SuppressWarnings("unchecked")
    public static Object favourites(Request request) {
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> love : request.store().where("loves", "userId", request.get("userId"))) {
            Map<String, Object> item = request.store().find("goods", "goodsId", love.get("goodsId"));
            if (item == null) {
                continue;
            }
            Map<String, Object> detail = (Map<String, Object>) item.get("detail");
            String status = detail == null ? "1" : String.valueOf(detail.getOrDefault("goodsStatus", "1"));
            if ("1".equals(request.get("goodsStatus")) && !"1".equals(status)) {
                continue;
            }
            Map<String, Object> view = new LinkedHashMap<>();
            for (String key : new String[] {"goodsId", "goodsName", "templateId", "priceUnit"}) {
                view.put(key, item.get(key));
            }
            view.put("price", String.valueOf(Pay.fen(item.get("price"))));
            view.put("goodsDesc", item.get("introduction"));
            view.put("goodsStatus", status);
            view.put("mediumPic", item.get("appImgUrl"));
            goods.add(view);
        }
        return Reply.ok(goods);
    }

    /** userApi/cancelUserLove: the goods is no longer a favourite. */
    @Serves("userApi/cancelUserLove")
    public static Object unlove(Request request) {
        for (Map<String, Object> love : request.store().where("loves", "userId", request.get("userId"))) {
            if (String.valueOf(love.get("goodsId")).equals(request.get("goodsId"))) {
                request.store().list("loves").remove(love);
                return Reply.ok();
            }
        }
        return Reply.fail("未收藏");
    }
}
