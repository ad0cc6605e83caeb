/*
 * Part of the stand-in for the app's servers (see backend.Backend): one policy and what is done
 * with it (PolicyTrackActivity's detail and progress, the e-policy mail, PolicyEvaluateActivity,
 * PolicyTellActivity, paying an unpaid order from the policy list, StatementActivity's
 * re-confirmation of an unpaid order: new dates, the insured's ID). A policy is its order (list
 * "orders", see Policies); its progress is the list "policyLogs" (by bzId) or else what its state
 * tells.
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

/** Policy detail and progress, e-policy mail, reviews, policies to tell about, unpaid orders. */
public class PolicyPages {

    /** The signed-in user's order of this bzId, or null. */
    static Map<String, Object> policy(Request request, String bzId) {
        Map<String, Object> order = request.store().find("orders", "bzId", bzId);
        return order != null && String.valueOf(order.get("userId")).equals(request.get("userId")) ? order : null;
    }

    /** appOrder/getPolicyInfo.action: the policy as its detail page shows it. */
    @Serves("appOrder/getPolicyInfo.action")
    @SuppressWarnings("unchecked")
    public static Object detail(Request request) {
        Map<String, Object> order = policy(request, request.get("bzId"));
        if (order == null) {
            return Reply.fail("保单不存在");
        }
        Map<String, Object> goods = request.store().find("goods", "goodsId", order.get("goodsId"));
        Map<String, Object> merchant = (Map<String, Object>) ((Map<String, Object>) goods.get("detail")).get("merchant");
        Map<String, Object> data = new LinkedHashMap<>(order);
        boolean paid = "paid".equals(order.get("state"));
        data.put("title", goods.get("goodsName"));
        data.put("goodsMemo", goods.get("goodsName"));
        data.put("merchantName", merchant.get("shortName"));
        data.put("merchantPhone", merchant.get("phone"));
        data.put("merchantIcon", merchant.get("merchantIcon"));
        data.put("goodsStatus", "1");
        data.put("ePolicyStatus", paid ? "1" : "0");
        List<String> files = new ArrayList<>();
        if (paid) {
            files.add("https://cdn.insurer.example/epolicy/" + order.get("policyId") + ".pdf");
        }
        data.put("ePolicyUrl", files);
        List<Map<String, Object>> clauses = new ArrayList<>();
        Map<String, Object> clause = new LinkedHashMap<>();
        clause.put("title", "保险条款");
        clause.put("memoType", "2");
        clause.put("link", ((Map<String, Object>) goods.get("detail")).get("insuranceClauses"));
        clauses.add(clause);
        data.put("clausesList", clauses);
        List<Map<String, Object>> security = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) goods.get("skuSecurity")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", item.get("title"));
            row.put("amount", item.get("amount"));
            row.put("value", item.get("amount"));
            security.add(row);
        }
        data.put("policySecurity", security);
        // The holder, the amount paid and the insured person, as the order holds them.
        data.put("tname", order.get("name"));
        data.put("tmobile", order.get("mobile"));
        data.put("price", String.valueOf(Pay.fen(order.get("premium"))));
        Map<String, Object> insured = new LinkedHashMap<>();
        insured.put("propertyName", "被保险人");
        insured.put("propertyValue", order.get("name"));
        insured.put("policyId", order.get("policyId"));
        data.put("policyPropsList", List.of(insured));
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("name", order.get("name"));
        person.put("idCard", order.get("idCard"));
        data.put("otherInsurantList", List.of(person));
        // A paid policy may be claimed on ("0"); one with a claim under way leads to the claims ("1").
        boolean claimed = !request.store().where("claims", "orderId", order.get("orderId")).isEmpty();
        data.put("claimButtonShow", paid ? "1" : "0");
        data.put("claimButtonFlag", claimed ? "1" : "0");
        data.put("claimTemplateId", "1");
        return Reply.ok(data);
    }

    /** orderApi/getPolicyLog: the progress of the policy policyBzId, newest first. */
    @Serves("orderApi/getPolicyLog")
    public static Object progress(Request request) {
        Map<String, Object> order = policy(request, request.get("policyBzId"));
        if (order == null) {
            return Reply.fail("保单不存在");
        }
        List<Map<String, Object>> logs = new ArrayList<>();
        logs.add(log(order, String.valueOf(order.get("createTime")), "0", "订单已提交"));
        if ("paid".equals(order.get("state"))) {
            logs.add(0, log(order, String.valueOf(order.get("payTime")), "1", "支付成功，保单已生效"));
        }
        for (Map<String, Object> each : request.store().where("policyLogs", "bzId", order.get("bzId"))) {
            logs.add(0, each);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsId", order.get("goodsId"));
        data.put("templateId", order.get("templateId"));
        data.put("goodsStatus", "1");
        data.put("policyLogList", logs);
        return Reply.ok(data);
    }

    private static Map<String, Object> log(Map<String, Object> order, String time, String status, String text) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("orderId", order.get("orderId"));
        log.put("createTime", time);
        log.put("tips", text);
        log.put("status", status);
        return log;
    }

    /** appOrder/sendEmail: the e-policy goes to the address given, kept for the next time. */
    @Serves("appOrder/sendEmail")
    public static Object mail(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!request.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("邮箱格式不正确");
        }
        order.put("emailValue", request.get("email"));
        return Reply.ok("电子保单已发送至" + request.get("email"));
    }

    /** appAdmin/addEvaluate: the user's review of a goods bought (once an order). */
    @Serves("appAdmin/addEvaluate")
    public static Object review(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null || !"paid".equals(order.get("state"))) {
            return Reply.fail("只能评价已购买的保单");
        }
        if (Boolean.TRUE.equals(order.get("evaluated"))) {
            return Reply.fail("已评价");
        }
        if (request.get("evaluateContent").trim().isEmpty()) {
            return Reply.fail("请填写评价内容");
        }
        Map<String, Object> user = request.user();
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("goodsId", order.get("goodsId"));
        review.put("star", request.getInt("star", 5));
        review.put("nickName", "1".equals(request.get("anonymityFlag")) ? "匿名用户" : user.get("nickName"));
        review.put("headImgUrl", user.get("headImgUrl"));
        review.put("evaluateContent", request.get("evaluateContent"));
        review.put("createTime", Dates.now());
        review.put("replyContent", "");
        review.put("replyTime", "");
        request.store().add("evaluates", review);
        order.put("evaluated", true);
        return Reply.ok();
    }

    /** appOrder/tellTaPolicyList: a page (page, size) of the user's paid policies, to tell the family about. */
    @Serves("appOrder/tellTaPolicyList")
    public static Object toTell(Request request) {
        Store store = request.store();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : Policies.ofUser(store, request.get("userId"), "0")) {
            if ("paid".equals(order.get("state"))) {
                Map<String, Object> item = new LinkedHashMap<>(order);
                item.put("merchantName", store.find("goods", "goodsId", order.get("goodsId")).get("merchantName"));
                item.put("goodsMemo", store.find("goods", "goodsId", order.get("goodsId")).get("goodsName"));
                item.put("tname", order.get("name"));
                found.add(item);
            }
        }
        return Reply.ok(Goods.page(found, request.getInt("page", 1), request.getInt("size", 5)));
    }

    /** appOrder/getPayConfirmUrl: no separate confirm page: the app pays in its own cashier. */
    @Serves("appOrder/getPayConfirmUrl")
    public static Object confirmPage(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payConfirmUrl", "");
        return Reply.ok(data);
    }

    /** The option of the goods' plan field of this type that the order took ("" when none). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> option(Store store, Map<String, Object> order, String type, String enumId) {
        Map<String, Object> plan = store.find("plans", "goodsId", order.get("goodsId"));
        for (Map<String, Object> prop : plan == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) plan.get("props")) {
            if (type.equals(prop.get("type")) && prop.get("propertyEnum") != null) {
                for (Map<String, Object> choice : (List<Map<String, Object>>) prop.get("propertyEnum")) {
                    if (enumId == null || enumId.equals(String.valueOf(choice.get("enumId")))) {
                        return choice;
                    }
                }
            }
        }
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> row(String tagName, String propertyName, Object value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tagName", tagName);
        row.put("propertyName", propertyName);
        row.put("propertyValue", value);
        return row;
    }

    /**
     * app.do unPaidInfo: an unpaid order as the re-confirmation page and the cashier read it. An
     * order whose start of cover has passed must take new dates first (targetFlag 1, the dates
     * open to change: modifyDateFlag 1).
     */
    @Serves("app.do/unPaidInfo")
    @SuppressWarnings("unchecked")
    public static Object unpaid(Request request) {
        Store store = request.store();
        Map<String, Object> order = Pay.order(request);
        if (order == null || !"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单不存在或已支付");
        }
        Map<String, Object> goods = store.find("goods", "goodsId", order.get("goodsId"));
        Map<String, Object> detail = (Map<String, Object>) goods.get("detail");
        boolean late = String.valueOf(order.get("fromTime")).compareTo(Dates.now()) < 0;
        Map<String, Object> data = new LinkedHashMap<>(order);
        data.put("policyBzId", order.get("bzId"));
        data.put("goodsMemo", goods.get("goodsName"));
        data.put("totalPrice", String.valueOf(Pay.fen(order.get("premium"))));
        data.put("actualAccount", String.valueOf(Pay.fen(order.get("premium"))));
        data.put("payMethod", Integer.parseInt(String.valueOf(detail.get("payMethod"))));
        data.put("orderType", Integer.parseInt(String.valueOf(order.get("orderType"))));
        data.put("isCallCenter", "0");
        data.put("targetFlag", late ? "1" : "0");
        data.put("modifyDateFlag", late ? 1 : 0);
        data.put("effectiveDate", detail.get("effectiveDate"));
        data.put("latestEffectiveDate", detail.get("latestEffectiveDate"));
        data.put("timeValue", option(store, order, "policy_period", null).getOrDefault("timeValue", "y-1"));
        data.put("notifyDesc", "https://m.insurer.example/statement/" + order.get("goodsId"));
        List<Map<String, Object>> cesuan = new ArrayList<>();
        cesuan.add(row("保障方案", "sku", option(store, order, "sku", String.valueOf(order.get("skuId"))).get("enumName")));
        Map<String, Object> period = row("保障期间", "execute_time", "");
        period.put("fromTime", order.get("fromTime"));
        period.put("toTime", order.get("toTime"));
        cesuan.add(period);
        data.put("cesuan", cesuan);
        List<Map<String, Object>> insured = new ArrayList<>();
        insured.add(row("姓名", "name", order.get("name")));
        insured.add(row("证件号码", "idcard", order.get("idCard")));
        data.put("beibao", insured);
        List<Map<String, Object>> holder = new ArrayList<>();
        holder.add(row("手机号", "mobile", order.get("mobile")));
        data.put("toubao", holder);
        return Reply.ok(data);
    }

    /**
     * orderApi/getUnpaidChangeDatePrice: an unpaid order takes new dates of cover (from today up
     * to the goods' latest start); its price for them, which stays the premium of its plan.
     */
    @Serves("orderApi/getUnpaidChangeDatePrice")
    @SuppressWarnings("unchecked")
    public static Object newDates(Request request) {
        Map<String, Object> order = policy(request, request.get("policyBzId"));
        if (order == null || !"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单不存在或已支付");
        }
        Map<String, Object> detail = (Map<String, Object>) request.store().find("goods", "goodsId", order.get("goodsId")).get("detail");
        String from = Buy.time(request.get("fromTime"));
        String to = Buy.time(request.get("toTime"));
        if (from.isEmpty() || to.isEmpty() || from.substring(0, 10).compareTo(Dates.now().substring(0, 10)) < 0
                || from.compareTo(String.valueOf(detail.get("latestEffectiveDate"))) > 0) {
            return Reply.fail("起保日期不在可选范围内");
        }
        order.put("fromTime", from);
        order.put("toTime", to);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("price", String.valueOf(Pay.fen(order.get("premium"))));
        price.put("totalPrice", String.valueOf(Pay.fen(order.get("premium"))));
        price.put("priceKey", "PK" + order.get("orderId") + "-" + from.replaceAll("[^0-9]", ""));
        return Reply.ok(price);
    }

    /**
     * appOrder/reconfirmCheckOrder.action: an order placed without the insured's ID (orderType
     * 9001) gets it: a valid ID card is taken (1021 asks to confirm one that is not, unless the
     * user confirmed it: realNameRz).
     */
    @Serves("appOrder/reconfirmCheckOrder.action")
    public static Object confirmId(Request request) {
        Map<String, Object> order = Pay.order(request);
        if (order == null || !"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单不存在或已支付");
        }
        String idCard = request.get("idCard").toUpperCase();
        if (!idCard.matches("\\d{17}[0-9X]") && request.get("realNameRz").isEmpty()) {
            Map<String, Object> reply = Reply.fail("请确认被保人信息");
            reply.put("status", "1021");
            return reply;
        }
        order.put("idCard", idCard);
        order.put("orderType", "1");
        return Reply.ok();
    }
}
