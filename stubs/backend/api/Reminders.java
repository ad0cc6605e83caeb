/*
 * Part of the stand-in for the app's servers (see backend.Backend): what a message of the
 * message centre (ClaimsAssistantsActivity) or a push opens about one of the user's orders:
 * an unpaid order still to pay, its cashier, a policy to renew. Orders are the list "orders"
 * (see Policies).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Order reminders: pay window, cashier data, renewal. */
public class Reminders {

    /**
     * appOrder/isTimeOutByOrderId: an unpaid order can no longer be paid once its cover would have
     * begun; then the goods is named so that it can be bought anew.
     */
    @Serves("appOrder/isTimeOutByOrderId")
    public static Object payWindow(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        boolean late = !"unpaid".equals(order.get("state"))
                || String.valueOf(order.get("fromTime")).compareTo(Dates.now()) < 0;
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
}
