/*
 * Part of the stand-in for the app's servers (see backend.Backend): the free critical-illness
 * cover (StrichenDetailsActivity, ActivationSupportActivity).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The free cover is the goods named by the object "freeCover" (goodsId, skuId, snapshotId, its
 * page: goodsDesc, policyPeriodFlag, headImg); a user who activated it holds an order of that
 * goods.
 */
public class FreeCover {

    /** The user's order of the free cover, or null. */
    static Map<String, Object> order(Request request) {
        Object goodsId = request.store().object("freeCover").get("goodsId");
        for (Map<String, Object> order : request.store().where("orders", "userId", request.get("userId"))) {
            if (String.valueOf(goodsId).equals(String.valueOf(order.get("goodsId")))) {
                return order;
            }
        }
        return null;
    }

    /**
     * ware/getMicroIllnessInsuranceGoodsDesc: the cover's page, with the user's state
     * (insuredStatus "0" not activated, "1" activated) and policy.
     */
    @Serves("ware/getMicroIllnessInsuranceGoodsDesc")
    public static Object page(Request request) {
        Map<String, Object> cover = request.store().object("freeCover");
        Map<String, Object> order = order(request);
        Map<String, Object> data = new LinkedHashMap<>(cover);
        data.put("insuredStatus", order == null ? "0" : "1");
        data.put("orderId", order == null ? "" : order.get("orderId"));
        data.put("policyBzId", order == null ? "" : order.get("bzId"));
        return Reply.ok(data);
    }

    /** appOrder/getMicroIllnessStatus: 0 while the user has not activated the cover, else 1. */
    @Serves("appOrder/getMicroIllnessStatus")
    public static Object status(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", order(request) == null ? 0 : 1);
        return Reply.ok(data);
    }

    /**
     * appOrder/microIllnessInsuranceCreateOrder: activates the cover for the insured named
     * (name, 18-character idCard, tmobile) over fromTime..toTime, once per user.
     */
    @Serves("appOrder/microIllnessInsuranceCreateOrder")
    public static Object activate(Request request) {
        Store store = request.store();
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        if (order(request) != null) {
            return Reply.fail("您已领取过该保障");
        }
        if (request.get("name").isEmpty() || request.get("idCard").length() != 18) {
            return Reply.fail("请填写正确的姓名和身份证号");
        }
        Map<String, Object> cover = store.object("freeCover");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", store.nextId());
        order.put("policyId", "P" + store.nextId());
        order.put("bzId", store.nextId());
        order.put("userId", request.get("userId"));
        order.put("goodsId", cover.get("goodsId"));
        order.put("skuId", request.get("skuId"));
        order.put("templateId", "1");
        order.put("state", "paid");
        order.put("orderType", "1");
        order.put("premium", "0");
        order.put("name", request.get("name"));
        order.put("mobile", request.get("tmobile"));
        order.put("idCard", request.get("idCard"));
        order.put("fromTime", request.get("fromTime"));
        order.put("toTime", request.get("toTime"));
        order.put("createTime", Dates.now());
        order.put("payTime", Dates.now());
        order.put("isRead", "N");
        store.add("orders", order);
        return Reply.ok();
    }
}
