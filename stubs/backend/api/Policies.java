/*
 * Part of the stand-in for the app's servers (see backend.Backend): the policy list
 * (PolicyFragment, PolicyListFragment). Orders and policies are one list, "orders": an order is a
 * policy once paid (state "paid"); paying happens only through a test's own code.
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

/** appOrder/myPolicyListV434 and the tabs' types. */
public class Policies {

    /**
     * The list tab an order falls in: "2" unpaid, "3" under review, "4" paid but not yet started,
     * "5" ended, "1" in force ("0" is every one).
     */
    public static String tab(Map<String, Object> order) {
        String state = String.valueOf(order.get("state"));
        if ("unpaid".equals(state)) {
            return "2";
        }
        if ("review".equals(state)) {
            return "3";
        }
        String now = Dates.now();
        if (now.compareTo(String.valueOf(order.get("fromTime"))) < 0) {
            return "4";
        }
        return now.compareTo(String.valueOf(order.get("toTime"))) > 0 ? "5" : "1";
    }

    /** The user's orders of a tab, newest first. */
    public static List<Map<String, Object>> ofUser(Store store, Object userId, String tab) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : store.where("orders", "userId", userId)) {
            if (!Boolean.TRUE.equals(order.get("removed")) && ("0".equals(tab) || tab.equals(tab(order)))) {
                found.add(0, order);
            }
        }
        return found;
    }

    /** appOrder/myPolicyListV434: a page (page, size) of the user's policies of a tab (type). */
    @Serves("appOrder/myPolicyListV434")
    public static Object list(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        List<Map<String, Object>> policies = new ArrayList<>();
        for (Map<String, Object> order : Goods.page(ofUser(store, request.get("userId"), request.get("type")),
                request.getInt("page", 1), request.getInt("size", 10))) {
            Map<String, Object> policy = new LinkedHashMap<>(order);
            // The status follows the state (PolicyBean): "1001" unpaid, "7" ended, else "1" in force.
            String tab = tab(order);
            policy.put("status", "2".equals(tab) ? "1001" : "5".equals(tab) ? "7" : "1");
            policy.put("premium", String.valueOf(Pay.fen(order.get("premium"))));
            Map<String, Object> goods = store.find("goods", "goodsId", order.get("goodsId"));
            if (goods != null) {
                policy.put("goodsMemo", goods.get("goodsName"));
                policy.put("merchantName", goods.get("merchantName"));
            }
            // An unpaid order has its pay button (btnType 5).
            policy.put("btnList", "2".equals(tab) ? List.of(Map.of("btnType", 5, "btnText", "立即支付")) : List.of());
            policies.add(policy);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("policyList", policies);
        return Reply.ok(data);
    }

    /** userApi/getUnReadPolicySign_352: "Y" when a policy of the user is unread. */
    @Serves("userApi/getUnReadPolicySign_352")
    public static Object unread(Request request) {
        boolean unread = false;
        for (Map<String, Object> order : request.store().where("orders", "userId", request.get("userId"))) {
            unread |= "N".equals(order.get("isRead"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isHaveUnReadPolicy", unread ? "Y" : "N");
        data.put("isNoIdcardOrder", "N");
        return Reply.ok(data);
    }

    /** The user's order named by orderId (or bzId), or null. */
    private static Map<String, Object> order(Request request) {
        String key = request.get("orderId").isEmpty() ? "bzId" : "orderId";
        for (Map<String, Object> order : request.store().where("orders", key, request.get(key))) {
            if (request.get("userId").equals(order.get("userId"))) {
                return order;
            }
        }
        return null;
    }

    /** userMember/getFamilyPlan: the user's insured people with their policy counts, and plans. */
    @Serves("userMember/getFamilyPlan")
    public static Object familyPlan(Request request) {
        Store store = request.store();
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> insurant : store.where("insurants", "userId", request.get("userId"))) {
            int total = 0;
            for (Map<String, Object> order : ofUser(store, request.get("userId"), "1")) {
                total += String.valueOf(insurant.get("idCard")).equals(order.get("idCard")) ? 1 : 0;
            }
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("insurantId", insurant.get("insurantId"));
            member.put("name", insurant.get("name"));
            member.put("relation", insurant.get("relation"));
            member.put("headImg", "");
            member.put("total", total);
            member.put("isChoose", members.isEmpty() ? 1 : 0);
            members.add(member);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberList", members);
        data.put("planList", store.where("familyPlans", "userId", request.get("userId")));
        return Reply.ok(data);
    }

    /** orderApi/cutoutPolicy: the policy leaves the user's list. */
    @Serves("orderApi/cutoutPolicy")
    public static Object remove(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("保单不存在");
        }
        order.put("removed", true);
        return Reply.ok();
    }

    /** appOrder/jumpDetailPage: which policy page opens (0 the policy track, 1 the web page). */
    @Serves("appOrder/jumpDetailPage")
    public static Object detailPage(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("保单不存在");
        }
        order.put("isRead", "Y");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("JumpType", "paid".equals(order.get("state")) ? 0 : 1);
        return Reply.ok(data);
    }

    /** orderApi/checkGoodsBuyLimit: an unpaid order can still be paid while its goods is sold. */
    @Serves("orderApi/checkGoodsBuyLimit")
    public static Object canBuy(Request request) {
        Map<String, Object> order = order(request);
        if (order == null || !"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单已失效");
        }
        return request.store().find("goods", "goodsId", order.get("goodsId")) == null
                ? Reply.fail("商品已下架") : Reply.ok();
    }

    /** appOrder/addShareFlag: the user shared a policy. */
    @Serves("appOrder/addShareFlag")
    public static Object shared(Request request) {
        Map<String, Object> user = request.user();
        if (user != null) {
            user.put("sharedPolicy", true);
        }
        return Reply.ok();
    }
}
