/*
 * Part of the stand-in for the app's servers (see backend.Backend): buying a goods, the premium
 * screen and the order form (MeasureActivity, NewOrderActivity, InsuresRecyclerViewAdapter, on
 * app.do and the partner host), and the online application form (NewInsuranceActivity). Each
 * goods' form is its record in the list "plans": the plan's fields ("props", with the price factor
 * of each option), the persons' fields by section and those of the online form ("onlineForm").
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Premium, cover dates, the order form's fields, drafts and orders. */
public class Buy {

    /** The user's insured persons as the birthday picker offers them (birthday yyyyMMdd). */
    @Serves("orderApi/getInsurantOrderByPurchaseFrequency")
    public static Object recentInsured(Request request) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> insurant : request.store().where("insurants", "userId", request.get("userId"))) {
            Map<String, Object> person = new LinkedHashMap<>(insurant);
            person.put("birthday", String.valueOf(insurant.get("birthday")).replace("-", ""));
            people.add(person);
        }
        return Reply.ok(people);
    }

    /** The user's insured persons for the order form's name lists. */
    @Serves("userApi/getInsurantByUserId.action")
    public static Object insured(Request request) {
        return Reply.ok(request.store().where("insurants", "userId", request.get("userId")));
    }

    /**
     * appOrder/makeDate.action: the last moment of cover that starts on "start" (yyyyMMdd...) and
     * lasts "flag" ("y-1", "m-6", "d-7"; a bare number is years), as yyyyMMddHHmmss.
     */
    @Serves("appOrder/makeDate.action")
    public static Object coverEnd(Request request) {
        Calendar end = Calendar.getInstance();
        try {
            String digits = request.get("start").replaceAll("[^0-9]", "");
            end.setTime(new SimpleDateFormat("yyyyMMdd").parse(digits.substring(0, Math.min(8, digits.length()))));
        } catch (ParseException e) {
            return Reply.fail("起保日期有误");
        }
        String[] period = request.get("flag").split("-");
        int count = period.length == 2 ? Integer.parseInt(period[1]) : 1;
        switch (period[0].toLowerCase()) {
            case "d":
                end.add(Calendar.DAY_OF_MONTH, count);
                break;
            case "m":
                end.add(Calendar.MONTH, count);
                break;
            default:
                end.add(Calendar.YEAR, count);
                break;
        }
        end.add(Calendar.SECOND, -1);
        return Reply.ok(new SimpleDateFormat("yyyyMMddHHmmss").format(end.getTime()));
    }

    /**
     * app.do goodsPrice: the premium of the plan the app sends ("params": the chosen option of each
     * field), the goods' price times the factors of the chosen options, in fen; with the plan's
     * fields.
     */
    @Serves("app.do/goodsPrice")
    @SuppressWarnings("unchecked")
    public static Object price(Request request) {
        Store store = request.store();
        Map<String, Object> goods = store.find("goods", "goodsId", request.get("goodsId"));
        Map<String, Object> plan = store.find("plans", "goodsId", request.get("goodsId"));
        if (goods == null || plan == null) {
            return Reply.fail("商品已下架");
        }
        Map<String, String> chosen = new LinkedHashMap<>();
        Object params = request.raw("params");
        if (params instanceof List) {
            for (Map<String, Object> param : (List<Map<String, Object>>) params) {
                if (param.get("enumId") != null) {
                    chosen.put(String.valueOf(param.get("type")), String.valueOf(param.get("enumId")));
                }
            }
        }
        double fen = Double.parseDouble(String.valueOf(goods.get("price"))) * 100;
        for (Map<String, Object> prop : (List<Map<String, Object>>) plan.get("props")) {
            List<Map<String, Object>> options = (List<Map<String, Object>>) prop.get("propertyEnum");
            if (options == null || options.isEmpty()) {
                continue;
            }
            Map<String, Object> option = options.get(0);
            for (Map<String, Object> each : options) {
                if (String.valueOf(each.get("enumId")).equals(chosen.get(String.valueOf(prop.get("type"))))) {
                    option = each;
                }
            }
            fen *= option.containsKey("factor") ? ((Number) option.get("factor")).doubleValue() : 1;
        }
        String total = String.valueOf(Math.round(fen));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", total);
        data.put("totalPrice", total);
        data.put("buyAccount", "1");
        data.put("extendParam", "");
        data.put("isEdit", "1");
        data.put("goodsProps", plan.get("props"));
        return Reply.ok(data);
    }

    /** app.do insures: the persons' fields of the goods' order form, the user's e-mail, a draft. */
    @Serves("app.do/insures")
    public static Object form(Request request) {
        Store store = request.store();
        Map<String, Object> plan = store.find("plans", "goodsId", request.get("goodsId"));
        if (plan == null) {
            return Reply.fail("商品已下架");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String section : new String[] {"toubao", "beibao", "shouyi", "fujia"}) {
            data.put(section, plan.get(section));
        }
        Map<String, Object> user = request.user();
        data.put("autoEmail", user == null ? "" : user.get("email"));
        for (Map<String, Object> draft : store.where("drafts", "userId", request.get("userId"))) {
            if (request.get("goodsId").equals(draft.get("goodsId"))) {
                data.put("temporaryData", draft);
            }
        }
        return Reply.ok(data);
    }

    /**
     * userApi/getUserBackfillInfo: what the online application form fills in for the signed-in
     * user (name, ID number, mobile, e-mail); nothing for a guest.
     */
    @Serves("userApi/getUserBackfillInfo")
    public static Object backfill(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.ok();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", user.get("userName"));
        data.put("idCard", user.get("idCard"));
        data.put("mobile", user.get("mobile"));
        data.put("email", user.get("email"));
        return Reply.ok(data);
    }

    /**
     * ware/getGoodsPolicyPropsV22: the fields of the goods' online application form, its plan's
     * "onlineForm": the insured's, the applicant's, one person's as both, and the others.
     */
    @Serves("ware/getGoodsPolicyPropsV22")
    public static Object onlineForm(Request request) {
        Map<String, Object> plan = request.store().find("plans", "goodsId", request.get("goodsId"));
        if (plan == null || plan.get("onlineForm") == null) {
            return Reply.fail("商品已下架");
        }
        return Reply.ok(plan.get("onlineForm"));
    }

    /** ware/getSamePersonFlagByBirthday: whether applicant and insured must be one person. */
    @Serves("ware/getSamePersonFlagByBirthday")
    @SuppressWarnings("unchecked")
    public static Object samePerson(Request request) {
        Map<String, Object> goods = request.store().find("goods", "goodsId", request.get("goodsId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("samePerson", goods == null ? "0" : ((Map<String, Object>) goods.get("detail")).get("samePerson"));
        return Reply.ok(data);
    }

    /** open/temporaryPolicy: the form as filled so far is kept for the user ("先存下来"). */
    @Serves("open/temporaryPolicy")
    public static Object draft(Request request) {
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        store.list("drafts").removeIf(draft -> request.get("userId").equals(draft.get("userId"))
                && request.get("goodsId").equals(draft.get("goodsId")));
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("userId", request.get("userId"));
        draft.put("goodsId", request.get("goodsId"));
        draft.put("fromTime", request.get("fromTime"));
        draft.put("policyProps", request.raw("policyProps"));
        draft.put("params", request.raw("params"));
        store.add("drafts", draft);
        return Reply.ok();
    }

    /**
     * open/orderCreate.action: an unpaid order of the goods for the signed-in user. The insured's
     * name and ID number (in policyProps' section beibao from the order form, as name and idCard
     * from the online application form), the cover's start and a premium are required. The plan's
     * values (priceParam) and the form's fields (policyProps) are kept with the order.
     */
    @Serves("open/orderCreate.action")
    public static Object order(Request request) {
        if ("2".equals(request.get("orderType"))) {
            // ToDoPlanActivity books an insurance plan through the same endpoint.
            return Plans.book(request);
        }
        Store store = request.store();
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> goods = store.find("goods", "goodsId", request.get("goodsId"));
        if (goods == null) {
            return Reply.fail("商品已下架");
        }
        Map<String, String> insured = person(request.raw("policyProps"), "beibao");
        if (insured.isEmpty()) {
            insured.put("name", request.get("name"));
            insured.put("idcard", request.get("idCard"));
        }
        String name = insured.get("name");
        String idCard = insured.get("idcard");
        if (name == null || name.isEmpty() || idCard == null || idCard.isEmpty()) {
            return Reply.fail("请填写被保人姓名和证件号码");
        }
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return Reply.fail("被保人证件号码有误");
        }
        String from = time(request.get("fromTime"));
        if (from.isEmpty() || request.get("totalPrice").isEmpty()) {
            return Reply.fail("请选择保障期限");
        }
        long fen = Math.round(Double.parseDouble(request.get("totalPrice")));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", store.nextId());
        order.put("policyId", "");
        order.put("bzId", store.nextId());
        order.put("userId", user.get("userId"));
        order.put("goodsId", goods.get("goodsId"));
        order.put("skuId", request.get("skuId"));
        order.put("templateId", goods.get("templateId"));
        order.put("state", "unpaid");
        order.put("orderType", request.get("orderType"));
        order.put("priceParam", request.raw("priceParam"));
        order.put("policyProps", request.raw("policyProps"));
        order.put("premium", String.valueOf(fen / 100.0).replaceAll("\\.0$", ""));
        order.put("insuredAmount", goods.get("insuredAmount"));
        order.put("name", name);
        order.put("mobile", insured.getOrDefault("mobile", String.valueOf(user.get("mobile"))));
        order.put("idCard", idCard);
        order.put("fromTime", from);
        order.put("toTime", time(request.get("toTime")));
        order.put("createTime", Dates.now());
        order.put("payTime", "");
        order.put("isRead", "N");
        order.put("policyPic", goods.get("appImgUrl"));
        store.add("orders", order);
        return Reply.ok(payInfo(store, order));
    }

    /** What the cashier is opened with for an unpaid order (OnlinePayInfo). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> payInfo(Store store, Map<String, Object> order) {
        Map<String, Object> goods = store.find("goods", "goodsId", order.get("goodsId"));
        String fen = String.valueOf(Pay.fen(order.get("premium")));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("orderId", order.get("orderId"));
        pay.put("policyBzId", order.get("bzId"));
        pay.put("goodsId", goods.get("goodsId"));
        pay.put("goodsMemo", goods.get("goodsName"));
        pay.put("merchantName", goods.get("merchantName"));
        pay.put("payMethod", Integer.parseInt(String.valueOf(((Map<String, Object>) goods.get("detail")).get("payMethod"))));
        pay.put("actualAccount", fen);
        pay.put("totalPrice", fen);
        pay.put("fromTime", order.get("fromTime"));
        pay.put("toTime", order.get("toTime"));
        pay.put("ePolicyFlag", "1");
        pay.put("orderType", order.get("orderType"));
        pay.put("email", store.find("users", "userId", order.get("userId")).get("email"));
        return pay;
    }

    /** The values of a section of policyProps by the kind of field (its type less the t/b mark). */
    @SuppressWarnings("unchecked")
    static Map<String, String> person(Object policyProps, String section) {
        Map<String, String> values = new LinkedHashMap<>();
        if (policyProps instanceof Map && ((Map<String, Object>) policyProps).get(section) instanceof List) {
            for (Map<String, Object> field : (List<Map<String, Object>>) ((Map<String, Object>) policyProps).get(section)) {
                String type = String.valueOf(field.get("propertyName")).toLowerCase();
                for (String kind : new String[] {"name", "idcard", "mobile", "email"}) {
                    if (type.endsWith(kind)) {
                        values.put(kind, String.valueOf(field.get("propertyValue")));
                    }
                }
            }
        }
        return values;
    }

    /** "2026年01月02日 00:00:00" (the app's form) as the store writes times. */
    static String time(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            return "";
        }
        digits = (digits + "000000").substring(0, 14);
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8) + " "
                + digits.substring(8, 10) + ":" + digits.substring(10, 12) + ":" + digits.substring(12, 14);
    }
}
