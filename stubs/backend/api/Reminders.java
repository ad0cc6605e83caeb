/*
 * Part of the stand-in for the app's servers (see backend.Backend): what a message of the
 * message centre (ClaimsAssistantsActivity) or a push opens about one of the user's orders:
 * an unpaid order still to pay, its cashier, a policy to renew (orders are the list "orders", see
 * Policies); and the coupon or lottery a message names (see Wallet and Benefits).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Order reminders: pay window, cashier data, renewal; a coupon's detail, a lottery's state. */
public class Reminders {

    /**
     * appOrder/isTimeOutByOrderId: an order that is no longer unpaid (paid, withdrawn) cannot be
     * paid; then the goods is named so that it can be bought anew. (An unpaid order whose start
     * of cover passed takes new dates on its re-confirmation page.)
     */
    @Serves("appOrder/isTimeOutByOrderId")
    public static Object payWindow(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        boolean late = !"unpaid".equals(order.get("state"));
        data.put("isTimeOut", late ? 1 : 0);
        if (late) {
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("goodsId", order.get("goodsId"));
            goods.put("templateId", order.get("templateId"));
            data.put("goods", goods);
        }
        return Reply.ok(data);
    }

    /** appOrder/getAppPayAllBeforeInfo.action: the cashier's data of an unpaid order. */
    @Serves("appOrder/getAppPayAllBeforeInfo.action")
    public static Object cashier(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null || !"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单不存在或已支付");
        }
        return Reply.ok(Buy.payInfo(request.store(), order));
    }

    /** appOrder/getPolicyInfoAboutPush.action: the policy to renew, by orderId or bzId. */
    @Serves("appOrder/getPolicyInfoAboutPush.action")
    public static Object renewal(Request request) {
        Store store = request.store();
        Map<String, Object> order = request.get("orderId").isEmpty()
                ? store.find("orders", "bzId", request.get("bzId"))
                : store.find("orders", "orderId", request.get("orderId"));
        if (order == null || !String.valueOf(order.get("userId")).equals(request.get("userId"))) {
            return Reply.fail("保单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsId", order.get("goodsId"));
        data.put("orderId", order.get("orderId"));
        data.put("bzId", order.get("bzId"));
        return Reply.ok(data);
    }

    /** coupon/findCouponDeatilById: one of the user's coupons. */
    @Serves("coupon/findCouponDeatilById")
    public static Object coupon(Request request) {
        Map<String, Object> coupon = request.store().find("coupons", "couponId", request.get("couponId"));
        if (coupon == null || !String.valueOf(coupon.get("userId")).equals(request.get("userId"))) {
            return Reply.fail("优惠券不存在");
        }
        return Reply.ok(Wallet.view(coupon));
    }

    /** luckyDraw/getActivityStatus: the state of the lottery activityId; one drawn (3) answers 4, ended. */
    @Serves("luckyDraw/getActivityStatus")
    public static Object lottery(Request request) {
        Map<String, Object> lottery = request.store().find("lotteries", "activityId", request.get("activityId"));
        if (lottery == null) {
            return Reply.fail("活动不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        int status = ((Number) lottery.get("activityStatus")).intValue();
        data.put("activityStatus", status == 3 ? 4 : status);
        return Reply.ok(data);
    }
}
