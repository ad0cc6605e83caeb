/*
 * Part of the stand-in for the app's servers (see backend.Backend): insurance by category
 * (InsuranceFragment, NewInsuranceItemFragment) and goods detail (NewGoodsDetailActivity and its
 * fragment, app.do on api.partner.example).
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

/** Categories, goods lists, goods detail, its reviews, recommendations, likes and shares. */
public class Goods {

    /** A goods record as a list item (NewGoodListParser): everything but its detail, the price in fen. */
    public static Map<String, Object> item(Map<String, Object> goods) {
        Map<String, Object> item = new LinkedHashMap<>(goods);
        item.remove("detail");
        item.put("price", String.valueOf(Pay.fen(goods.get("price"))));
        return item;
    }

    /** A goods as the app's goods cards read it (KnowYouBean and its likes): the name as memo, the price in fen. */
    static Map<String, Object> card(Map<String, Object> goods) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("goodsId", goods.get("goodsId"));
        card.put("templateId", goods.get("templateId"));
        card.put("memo", goods.get("goodsName"));
        card.put("summary", goods.get("introduction"));
        card.put("minPrice", String.valueOf(Pay.fen(goods.get("price"))));
        card.put("priceUnit", goods.get("priceUnit"));
        card.put("policyPic", goods.get("appImgUrl"));
        return card;
    }

    /** A goods as an article or a lesson mentions it. */
    static Map<String, Object> mention(Map<String, Object> goods) {
        Map<String, Object> mention = new LinkedHashMap<>();
        mention.put("goodsId", goods.get("goodsId"));
        mention.put("goodsName", goods.get("goodsName"));
        mention.put("imgUrl", goods.get("appImgUrl"));
        mention.put("memo", goods.get("introduction"));
        mention.put("template", goods.get("templateId"));
        return mention;
    }

    /** The goods of a category, of one sub-category when subCategoryId is given. */
    static List<Map<String, Object>> ofCategory(Store store, String categoryId, String subCategoryId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> goods : store.where("goods", "categoryId", categoryId)) {
            if (subCategoryId.isEmpty() || subCategoryId.equals(goods.get("subCategoryId"))) {
                found.add(item(goods));
            }
        }
        return found;
    }

    /** One page (from 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /**
     * baobei/getCategory: the categories with their sub-categories, led by "全部" (categoryId "": all
     * of them), the one that NewInsuranceItemFragment keeps of a list of two.
     */
    @Serves("baobei/getCategory")
    @SuppressWarnings("unchecked")
    public static Object categories(Request request) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map<String, Object> category : request.store().list("categories")) {
            List<Map<String, Object>> subs = new ArrayList<>(List.of(Map.of("categoryId", "", "categoryName", "全部")));
            subs.addAll((List<Map<String, Object>>) category.get("sub"));
            Map<String, Object> item = new LinkedHashMap<>(category);
            item.put("sub", subs);
            categories.add(item);
        }
        return Reply.ok(categories);
    }

    /**
     * baobei/getCategoryGoods: the category's goods grouped by sub-category (introduction = its
     * name), and recommended goods of other categories.
     */
    @Serves("baobei/getCategoryGoods")
    @SuppressWarnings("unchecked")
    public static Object categoryGoods(Request request) {
        Store store = request.store();
        String categoryId = request.get("categoryId");
        Map<String, Object> category = store.find("categories", "categoryId", categoryId);
        if (category == null) {
            return Reply.fail("分类不存在");
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> sub : (List<Map<String, Object>>) category.get("sub")) {
            String subId = String.valueOf(sub.get("categoryId"));
            if (!request.get("subCategoryId").isEmpty() && !request.get("subCategoryId").equals(subId)) {
                continue;
            }
            List<Map<String, Object>> goods = ofCategory(store, categoryId, subId);
            if (!goods.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("introduction", sub.get("categoryName"));
                group.put("goods", goods);
                groups.add(group);
            }
        }
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Map<String, Object> goods : store.where("goods", "recommend", true)) {
            if (!categoryId.equals(goods.get("categoryId"))) {
                recommend.add(item(goods));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("categoryGoods", groups);
        data.put("more", new ArrayList<>());
        data.put("recommend", recommend);
        return Reply.ok(data);
    }

    /** baobei/getMoreCategoryGoods: a page (pageNo, pageSize) of the category's goods. */
    @Serves("baobei/getMoreCategoryGoods")
    public static Object moreCategoryGoods(Request request) {
        List<Map<String, Object>> goods = ofCategory(request.store(), request.get("categoryId"),
                request.get("subCategoryId"));
        return Reply.ok(page(goods, request.getInt("pageNo", 1), request.getInt("pageSize", 10)));
    }

    /** app.do goodsDesc: data.goods, the goods' detail with its likes and first reviews. */
    @Serves("app.do/goodsDesc")
    @SuppressWarnings("unchecked")
    public static Object detail(Request request) {
        Store store = request.store();
        Map<String, Object> goods = store.find("goods", "goodsId", request.get("goodsId"));
        if (goods == null) {
            return Reply.fail("商品已下架");
        }
        Map<String, Object> detail = new LinkedHashMap<>((Map<String, Object>) goods.get("detail"));
        detail.put("goodsId", goods.get("goodsId"));
        detail.put("templateId", goods.get("templateId"));
        detail.put("title", goods.get("goodsName"));
        detail.put("minPrice", String.valueOf(Pay.fen(goods.get("price"))));
        detail.put("priceUnit", goods.get("priceUnit"));
        detail.put("insuredAgesTitle", "投保年龄");
        detail.put("insuredAges", goods.get("insuredAges"));
        detail.put("insuredAmount", goods.get("insuredAmount"));
        detail.put("productPic", goods.get("appImgUrl"));
        detail.put("policyPic", goods.get("appImgUrl"));
        detail.put("catalogId", goods.get("categoryId"));
        detail.put("lovesNum", goods.get("lovesNum"));
        detail.put("loveFlag", loved(request, goods.get("goodsId")) ? "1" : "0");
        List<Map<String, Object>> reviews = store.where("evaluates", "goodsId", goods.get("goodsId"));
        detail.put("evaluateCount", reviews.size());
        detail.put("evaluateList", page(reviews, 1, 2));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods", detail);
        return Reply.ok(data);
    }

    private static boolean loved(Request request, Object goodsId) {
        for (Map<String, Object> love : request.store().where("loves", "userId", request.get("userId"))) {
            if (String.valueOf(goodsId).equals(love.get("goodsId"))) {
                return true;
            }
        }
        return false;
    }

    /** app.do goodsDescRecommend: a page of the other goods of the same category, then the rest. */
    @Serves("app.do/goodsDescRecommend")
    public static Object recommend(Request request) {
        Store store = request.store();
        Map<String, Object> goods = store.find("goods", "goodsId", request.get("goodsId"));
        Object categoryId = goods == null ? "" : goods.get("categoryId");
        List<Map<String, Object>> same = new ArrayList<>();
        List<Map<String, Object>> other = new ArrayList<>();
        for (Map<String, Object> each : store.list("goods")) {
            if (!each.get("goodsId").equals(request.get("goodsId"))) {
                (each.get("categoryId").equals(categoryId) ? same : other).add(item(each));
            }
        }
        same.addAll(other);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods", page(same, request.getInt("pageNo", 1), request.getInt("pageSize", 5)));
        data.put("magazines", new ArrayList<>());
        return Reply.ok(data);
    }

    /** appAdmin/getEvaluateByGoodsId: a page of the goods' reviews and their count. */
    @Serves("appAdmin/getEvaluateByGoodsId")
    public static Object reviews(Request request) {
        List<Map<String, Object>> reviews = request.store().where("evaluates", "goodsId", request.get("goodsId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("evaluateCount", String.valueOf(reviews.size()));
        data.put("evaluateList", page(reviews, request.getInt("pageNo", 1), request.getInt("pageSize", 5)));
        return Reply.ok(data);
    }

    /** userApi/saveUserLoves: the user likes the goods (goodsId: a list of ids). */
    @Serves("userApi/saveUserLoves")
    public static Object like(Request request) {
        return love(request, true);
    }

    /** userApi/cancelUserLoves: the user's like is taken back. */
    @Serves("userApi/cancelUserLoves")
    public static Object unlike(Request request) {
        return love(request, false);
    }

    @SuppressWarnings("unchecked")
    private static Object love(Request request, boolean on) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        Object ids = request.raw("goodsId");
        for (Object id : ids instanceof List ? (List<Object>) ids : List.of(request.get("goodsId"))) {
            String goodsId = String.valueOf(id);
            Map<String, Object> goods = store.find("goods", "goodsId", goodsId);
            if (goods == null || loved(request, goodsId) == on) {
                continue;
            }
            if (on) {
                Map<String, Object> love = new LinkedHashMap<>();
                love.put("userId", request.get("userId"));
                love.put("goodsId", goodsId);
                store.add("loves", love);
            } else {
                store.list("loves").removeIf(love -> goodsId.equals(love.get("goodsId"))
                        && request.get("userId").equals(love.get("userId")));
            }
            goods.put("lovesNum", ((Number) goods.get("lovesNum")).longValue() + (on ? 1 : -1));
        }
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("totalLoves", store.where("loves", "userId", request.get("userId")).size());
        return Reply.ok(topic);
    }

    /** ware/getGoodsShareByShareKey: what a share of the goods shows (shareKey: the goodsId). */
    @Serves("ware/getGoodsShareByShareKey")
    public static Object share(Request request) {
        Map<String, Object> goods = request.store().find("goods", "goodsId", request.get("shareKey"));
        if (goods == null) {
            return Reply.fail("商品已下架");
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("goodsId", goods.get("goodsId"));
        share.put("shareKey", goods.get("goodsId"));
        share.put("shareTitle", goods.get("goodsName"));
        share.put("memo", goods.get("introduction"));
        share.put("appImgUrl", goods.get("appImgUrl"));
        share.put("wapImgUrl", goods.get("appImgUrl"));
        share.put("shareUrl", "https://m.insurer.example/goods/" + goods.get("goodsId"));
        return Reply.ok(share);
    }

    /** app.do sendCouponToUser: the coupon offered on the goods page goes to the user. */
    @Serves("app.do/sendCouponToUser")
    @SuppressWarnings("unchecked")
    public static Object takeCoupon(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        for (Map<String, Object> goods : request.store().list("goods")) {
            Map<String, Object> detail = (Map<String, Object>) goods.get("detail");
            for (Map<String, Object> offer : (List<Map<String, Object>>) detail.get("couponInfo")) {
                if (request.get("couponId").equals(offer.get("couponId"))) {
                    Map<String, Object> coupon = new LinkedHashMap<>(offer);
                    coupon.put("userId", request.get("userId"));
                    coupon.put("status", "0");
                    coupon.put("read", false);
                    request.store().add("coupons", coupon);
                    return Reply.ok();
                }
            }
        }
        return Reply.fail("优惠券已领完");
    }

    /** appOrder/shareAddECoupon: a share is counted; the coupon comes with sendCouponToUser. */
    @Serves("appOrder/shareAddECoupon")
    public static Object shared(Request request) {
        return Reply.ok();
    }

    /** userTask/addIntegralByTask: points of a task (settings "tasks"), once a day per user. */
    @Serves("userTask/addIntegralByTask")
    @SuppressWarnings("unchecked")
    public static Object task(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> tasks = (Map<String, Object>) request.store().settings().get("tasks");
        Map<String, Object> task = tasks == null ? null : (Map<String, Object>) tasks.get(request.get("taskCode"));
        if (user == null || task == null) {
            return Reply.ok(null);
        }
        String day = Dates.now().substring(0, 10);
        for (Map<String, Object> done : request.store().where("taskRecords", "userId", user.get("userId"))) {
            if (day.equals(done.get("day")) && request.get("taskCode").equals(done.get("taskCode"))) {
                return Reply.ok(null);
            }
        }
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("userId", user.get("userId"));
        done.put("taskCode", request.get("taskCode"));
        done.put("day", day);
        request.store().add("taskRecords", done);
        long integral = ((Number) task.get("integral")).longValue();
        user.put("totalIntegral", ((Number) user.getOrDefault("totalIntegral", 0L)).longValue() + integral);
        return Reply.ok(task);
    }
}
