/*
 * Part of the stand-in for the app's servers (see backend.Backend): feedback
 * (ConsultingServicesActivity), the journey timeline (ElephantTracksActivity), the user's
 * activity entries (MyInvolvementActivity) and the hot and new goods (HottestProductsActivity,
 * NewProductsActivity).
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

/** Feedback, timeline, involvement and goods cards. */
public class Operation {

    /** orderApi/addFeedBack.action: keeps the question, the contact number and the picture ids. */
    @Serves("orderApi/addFeedBack.action")
    public static Object feedback(Request request) {
        if (request.get("question").trim().isEmpty()) {
            return Reply.fail("请输入反馈描述");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("userId", request.get("userId"));
        feedback.put("mobile", request.get("mobile"));
        feedback.put("question", request.get("question"));
        feedback.put("images", request.get("images"));
        feedback.put("createTime", Dates.now());
        request.store().add("feedbacks", feedback);
        return Reply.ok();
    }

    /**
     * userApi/getUserTrack: the user's journey, newest first: joining (trackType 1) and each
     * policy bought (trackType 4, opening its detail: skipType 1 with its bzId).
     */
    @Serves("userApi/getUserTrack")
    public static Object tracks(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (Map<String, Object> order : store.where("orders", "userId", user.get("userId"))) {
            if ("paid".equals(order.get("state"))) {
                Map<String, Object> goods = store.find("goods", "goodsId", order.get("goodsId"));
                tracks.add(track(order.get("payTime"), 4, "投保成功", goods == null ? "" : goods.get("goodsName"),
                        1, order.get("bzId")));
            }
        }
        tracks.add(track(user.get("createTime"), 1, "加入大象保险", "", 0, ""));
        tracks.sort((a, b) -> String.valueOf(b.get("trackDate")).compareTo(String.valueOf(a.get("trackDate"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tracks", tracks);
        return Reply.ok(data);
    }

    private static Map<String, Object> track(Object date, int type, String memo, Object goodsName, int skipType, Object skipParam) {
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("trackDate", String.valueOf(date).replaceFirst(" .*", ""));
        track.put("trackType", type);
        track.put("trackMemo", memo);
        track.put("goodsName", goodsName);
        track.put("skipType", skipType);
        track.put("skipParam", skipParam);
        return track;
    }

    /** activity/myList: a page of the activities the user took part in ("involvements"). */
    @Serves("activity/myList")
    public static Object involvements(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        List<Map<String, Object>> mine = request.store().where("involvements", "userId", request.get("userId"));
        return Reply.ok(Goods.page(mine, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
    }

    /** goodsCard/hotGoodsBuyCountV444: the goods by likes, most first. */
    @Serves("goodsCard/hotGoodsBuyCountV444")
    public static Object hot(Request request) {
        List<Map<String, Object>> goods = new ArrayList<>(request.store().list("goods"));
        goods.sort((a, b) -> Long.compare(number(b.get("lovesNum")), number(a.get("lovesNum"))));
        return Reply.ok(cards(request.store(), goods));
    }

    /** goodsCard/getNewGoodsCardV444: the goods newest first (their "onlineTime"). */
    @Serves("goodsCard/getNewGoodsCardV444")
    public static Object fresh(Request request) {
        List<Map<String, Object>> goods = new ArrayList<>(request.store().list("goods"));
        goods.sort((a, b) -> String.valueOf(b.get("onlineTime")).compareTo(String.valueOf(a.get("onlineTime"))));
        return Reply.ok(cards(request.store(), goods));
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    /** Goods as the app's goods cards read them (KnowYouBean). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cards(Store store, List<Map<String, Object>> goods) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> item : goods) {
            Map<String, Object> card = Goods.card(item);
            Map<String, Object> category = store.find("categories", "categoryId", item.get("categoryId"));
            card.put("categoryName", category == null ? "" : category.get("categoryName"));
            Map<String, Object> tag = (Map<String, Object>) item.get("goodsTag");
            card.put("tags", tag == null ? new ArrayList<>() : tag.get("descTag"));
            card.put("skuSecurity", item.getOrDefault("skuSecurity", new ArrayList<>()));
            cards.add(card);
        }
        return cards;
    }
}
