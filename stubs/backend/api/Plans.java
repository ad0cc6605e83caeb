/*
 * Part of the stand-in for the app's servers (see backend.Backend): booked insurance plans (an
 * actuary calls back and writes a plan), their details and the example plan.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "customPlans" holds the plans users booked (id, userId, bookTime, callTime, mobileNo,
 * payStatus); "planPrice" the booking's price; "planDetail" the written plan every booking shows.
 */
public class Plans {

    /** ask/getPrice: the booking's price (fen) and the user's contact for the form. */
    @Serves("ask/getPrice")
    public static Object price(Request request) {
        Map<String, Object> data = new LinkedHashMap<>(request.store().object("planPrice"));
        Map<String, Object> user = request.user();
        data.put("mobile", user == null ? "" : user.get("mobile"));
        data.put("email", user == null ? "" : user.getOrDefault("email", ""));
        return Reply.ok(data);
    }

    /** A booking of orderType 2 (open/orderCreate.action from ToDoPlanActivity): unpaid until paid. */
    static Map<String, Object> book(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        if (request.get("bookTime").isEmpty() || request.get("tmobile").isEmpty()) {
            return Reply.fail("请填写预约时间和手机号");
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", Integer.parseInt(request.store().nextId()));
        plan.put("userId", user.get("userId"));
        plan.put("bookTime", request.get("bookTime"));
        plan.put("callTime", request.get("callTime"));
        plan.put("mobileNo", request.get("tmobile"));
        plan.put("email", request.get("email"));
        plan.put("payStatus", 0);
        plan.put("isUpdateBook", 1);
        plan.put("serviceNo", "400-100-0365");
        request.store().list("customPlans").add(plan);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", String.valueOf(plan.get("id")));
        order.put("goodsId", "");
        order.put("goodsMemo", "私人定制保障方案");
        order.put("merchantName", "大象保险");
        order.put("totalPrice", request.get("price"));
        order.put("user", Users.view(user));
        return Reply.ok(order);
    }

    /** ask/updateMyCustomTime: a new call-back time for a booked plan. */
    @Serves("ask/updateMyCustomTime")
    public static Object reschedule(Request request) {
        Map<String, Object> plan = request.store().find("customPlans", "id", request.get("id"));
        if (plan == null || !String.valueOf(plan.get("userId")).equals(request.get("userId"))) {
            return Reply.fail("方案不存在");
        }
        plan.put("bookTime", request.get("bookTime"));
        plan.put("callTime", request.get("callTime"));
        plan.put("mobileNo", request.get("mobile"));
        return Reply.ok();
    }

    /** ask/tailorDetail/v417: the written plan of a booking. */
    @Serves("ask/tailorDetail/v417")
    @SuppressWarnings("unchecked")
    public static Object detail(Request request) {
        Map<String, Object> plan = request.store().find("customPlans", "id", request.get("id"));
        if (plan == null) {
            return Reply.fail("方案不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>(request.store().object("planDetail"));
        Map<String, Object> tailor = new LinkedHashMap<>((Map<String, Object>) data.get("tailor"));
        tailor.put("mobileNo", plan.get("mobileNo"));
        tailor.put("email", plan.get("email"));
        data.put("tailor", tailor);
        return Reply.ok(data);
    }

    /** ask/caseShow/v417: the example plan shown before booking. */
    @Serves("ask/caseShow/v417")
    public static Object example(Request request) {
        return Reply.ok(request.store().object("planDetail"));
    }

    /** ask/sendEmail: the plan goes to the given address. */
    @Serves("ask/sendEmail")
    public static Object mail(Request request) {
        if (!request.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("邮箱格式不正确");
        }
        Map<String, Object> reply = Reply.ok();
        reply.put("message", "方案已发送至" + request.get("email"));
        return reply;
    }
}
