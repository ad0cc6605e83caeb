/*
 * Part of the stand-in for the app's servers (see backend.Backend): search (SearchGoodsActivity,
 * SearchResultActivity and its tabs).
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
 * Finds the words asked in goods, articles, videos and questions; tags are the keywords of the
 * setting "searchKeys" (tagId: their place, from 1); the user's searches are kept in
 * "searchHistory" (userId, searchRecord), newest first.
 */
public class Search {

    /** admin/getSearchGoodsNameList: the goods names, for suggestions while typing. */
    @Serves("admin/getSearchGoodsNameList")
    public static Object names(Request request) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> goods : request.store().list("goods")) {
            names.add(goods.get("goodsName"));
        }
        return Reply.ok(names);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> keys(Store store) {
        return (List<Object>) store.settings().getOrDefault("searchKeys", new ArrayList<>());
    }

    /** userApi/getUserSearchRecordAndTags: the tags, the hot searches and the user's searches. */
    @Serves("userApi/getUserSearchRecordAndTags")
    public static Object tags(Request request) {
        List<Map<String, Object>> tags = new ArrayList<>();
        List<Object> keys = keys(request.store());
        for (int i = 0; i < keys.size(); i++) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("keyWord", keys.get(i));
            tag.put("tagId", String.valueOf(i + 1));
            tags.add(tag);
        }
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> record : request.store().where("searchHistory", "userId", request.get("userId"))) {
            records.add(record.get("searchRecord"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tags", tags);
        data.put("hotSearch", tags);
        data.put("searchRecord", records);
        return Reply.ok(data);
    }

    /** userApi/saveUserSearchRecord: the user's searches, newest first, comma-joined, as the app keeps them. */
    @Serves("userApi/saveUserSearchRecord")
    public static Object save(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        List<Map<String, Object>> history = request.store().list("searchHistory");
        history.removeIf(r -> request.get("userId").equals(r.get("userId")));
        for (String text : request.get("searchRecord").split(",")) {
            if (!text.trim().isEmpty()) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("userId", request.get("userId"));
                record.put("searchRecord", text.trim());
                request.store().add("searchHistory", record);
            }
        }
        return Reply.ok();
    }

    /** searchApi/getGoodsByTextV441: what holds the text (type 0 all, 1 goods, 2 articles, 3 questions, 4 videos). */
    @Serves("searchApi/getGoodsByTextV441")
    public static Object byText(Request request) {
        return found(request, request.get("text").trim());
    }

    /** searchApi/getGoodsByTagIdV441: as a text search for the tag's keyword. */
    @Serves("searchApi/getGoodsByTagIdV441")
    public static Object byTag(Request request) {
        List<Object> keys = keys(request.store());
        int at = request.getInt("tagId", 0);
        return found(request, at >= 1 && at <= keys.size() ? String.valueOf(keys.get(at - 1)) : "");
    }

    private static boolean holds(String text, Object... fields) {
        for (Object field : fields) {
            if (field != null && !text.isEmpty() && String.valueOf(field).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The sections of the result; null data when nothing at all holds the text. */
    @SuppressWarnings("unchecked")
    private static Object found(Request request, String text) {
        Store store = request.store();
        String type = request.get("type").isEmpty() ? "0" : request.get("type");
        int pageNo = request.getInt("pageNo", 1);
        int pageSize = request.getInt("pageSize", 10);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> item : store.list("goods")) {
            if (holds(text, item.get("goodsName"), item.get("introduction"))) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("goodsId", item.get("goodsId"));
                result.put("goodsName", item.get("goodsName"));
                result.put("title", item.get("goodsName"));
                result.put("summary", item.get("introduction"));
                result.put("minPrice", Pay.fen(item.get("price")));
                result.put("priceUnit", item.get("priceUnit"));
                result.put("policyPic", item.get("appImgUrl"));
                result.put("templateId", item.get("templateId"));
                result.put("security", item.get("skuSecurity"));
                result.put("loves", item.get("lovesNum"));
                goods.add(result);
            }
        }
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> article : store.list("articles")) {
            if (article.get("bzId") != null && holds(text, article.get("title"), article.get("content"))) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("id", String.valueOf(article.get("bzId")));
                result.put("title", article.get("title"));
                result.put("description", article.get("shareTitle"));
                result.put("typeName", article.get("author"));
                result.put("imgDay", article.get("brandPic"));
                articles.add(result);
            }
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> question : store.list("questions")) {
            if (question.get("bzId") != null && holds(text, question.get("content"))) {
                List<Map<String, Object>> answers = Comments.top(store, "ask:" + question.get("bzId"));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("id", String.valueOf(question.get("bzId")));
                result.put("question", question.get("content"));
                result.put("answer", answers.isEmpty() ? "" : answers.get(answers.size() - 1).get("content"));
                questions.add(result);
            }
        }
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> video : store.list("videos")) {
            if (holds(text, video.get("description"))) {
                Map<String, Object> result = new LinkedHashMap<>(Videos.view(request, video));
                result.put("bzId", video.get("videoId"));
                videos.add(result);
            }
        }
        if (goods.isEmpty() && articles.isEmpty() && questions.isEmpty() && videos.isEmpty()) {
            return Reply.ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        section(data, "goodsMap", goods, type, "1", pageNo, pageSize);
        section(data, "magazineMap", articles, type, "2", pageNo, pageSize);
        section(data, "questionMap", questions, type, "3", pageNo, pageSize);
        section(data, "videoMap", videos, type, "4", pageNo, pageSize);
        return Reply.ok(data);
    }

    private static void section(Map<String, Object> data, String name, List<Map<String, Object>> found, String type,
            String mine, int pageNo, int pageSize) {
        if ("0".equals(type) || mine.equals(type)) {
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("totalHits", found.size());
            section.put("result", Goods.page(found, pageNo, pageSize));
            data.put(name, section);
        }
    }
}
