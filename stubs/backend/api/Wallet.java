/*
 * Part of the stand-in for the app's servers (see backend.Backend): the wallet (balance,
 * withdrawal, records, income offers), the coupon lists and exchange codes.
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
 * Money is in fen (cents). "wallets" holds a wallet per user, "walletRecords" its movements,
 * "exchangeCodes" the codes one can redeem (type sell, product or list) and "exchanges" who
 * redeemed what.
 */
public class Wallet {

    /** The wallet of the request's user, or null. */
    static Map<String, Object> of(Request request) {
        return request.store().find("wallets", "userId", request.get("userId"));
    }

    @Serves("userApi/getMyWallet.action")
    public static Object wallet(Request request) {
        Map<String, Object> wallet = of(request);
        return wallet == null ? Reply.fail("钱包未开通") : Reply.ok(wallet);
    }

    /** userApi/getMyWalletGoods.action: what the withdrawal page suggests buying. */
    @Serves("userApi/getMyWalletGoods.action")
    public static Object suggestions(Request request) {
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> item : request.store().list("goods")) {
            if (Boolean.TRUE.equals(item.get("recommend")) && goods.isEmpty()) {
                Map<String, Object> suggestion = new LinkedHashMap<>();
                suggestion.put("goodsId", Integer.parseInt(String.valueOf(item.get("goodsId"))));
                suggestion.put("templateId", item.get("templateId"));
                suggestion.put("goodsName", item.get("goodsName"));
                suggestion.put("goodsDesc", item.get("introduction"));
                suggestion.put("price", String.valueOf(Pay.fen(item.get("price"))));
                suggestion.put("mediumPic", item.get("appImgUrl"));
                suggestion.put("yySell", ((Number) item.get("lovesNum")).intValue());
                goods.add(suggestion);
            }
        }
        return Reply.ok(goods);
    }

    /** userApi/addWalletRecord.action: a withdrawal of money (fen) to the named card holder. */
    @Serves("userApi/addWalletRecord.action")
    public static Object withdraw(Request request) {
        Map<String, Object> wallet = of(request);
        Map<String, Object> user = request.user();
        if (wallet == null || user == null) {
            return Reply.fail("钱包未开通");
        }
        if (String.valueOf(user.getOrDefault("mobile", "")).isEmpty()) {
            return Reply.fail("请先绑定手机号码");
        }
        long money = Long.parseLong(request.get("money"));
        long balance = ((Number) wallet.get("balance")).longValue();
        if (money <= 0 || money > balance) {
            return Reply.fail("余额不足");
        }
        if (money < Long.parseLong(String.valueOf(wallet.get("minLimit")))) {
            return Reply.fail("低于最低提现金额");
        }
        wallet.put("balance", balance - money);
        wallet.put("expense", ((Number) wallet.get("expense")).longValue() + money);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", request.get("userId"));
        record.put("type", 2);
        record.put("actionTypeName", "提现");
        record.put("inOutFlag", "2");
        record.put("money", money);
        record.put("userName", request.get("userName"));
        record.put("code", request.get("code"));
        record.put("status", 0);
        record.put("createTime", Dates.now());
        request.store().add("walletRecords", record);
        Map<String, Object> reply = Reply.ok();
        reply.put("message", "提现申请已提交");
        return reply;
    }

    /** userApi/getWalletRecordByUserId.action: the user's movements, of one type when asked. */
    @Serves("userApi/getWalletRecordByUserId.action")
    public static Object records(Request request) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> record : request.store().where("walletRecords", "userId", request.get("userId"))) {
            if (request.get("type").isEmpty() || request.get("type").equals(String.valueOf(record.get("type")))) {
                records.add(record);
            }
        }
        return Reply.ok(records);
    }

    /** appAdmin/getProfit.action: offers that pay the wallet ("profits"). */
    @Serves("appAdmin/getProfit.action")
    public static Object profits(Request request) {
        return Reply.ok(request.store().list("profits"));
    }

    /**
     * coupon/userCoupon: couponType 1 lists the user's cash coupons, 2 the qualification coupons,
     * with both counts; only usable ones (status 0).
     */
    @Serves("coupon/userCoupon")
    public static Object coupons(Request request) {
        int cash = 0;
        int qualified = 0;
        List<Object> shown = new ArrayList<>();
        for (Map<String, Object> coupon : request.store().where("coupons", "userId", request.get("userId"))) {
            if (!"0".equals(String.valueOf(coupon.get("status")))) {
                continue;
            }
            boolean isCash = !"2".equals(String.valueOf(coupon.get("couponType")));
            cash += isCash ? 1 : 0;
            qualified += isCash ? 0 : 1;
            if (isCash == !"2".equals(request.get("couponType"))) {
                shown.add(view(coupon));
            }
            coupon.put("read", true);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("couponTotal", cash);
        data.put("qualifiedTotal", qualified);
        data.put("couponList", shown);
        return Reply.ok(data);
    }

    /** coupon/userCouponHistory: coupons used (type 2) or run out (type 3). */
    @Serves("coupon/userCouponHistory")
    public static Object history(Request request) {
        List<Object> used = new ArrayList<>();
        for (Map<String, Object> coupon : request.store().where("coupons", "userId", request.get("userId"))) {
            String status = String.valueOf(coupon.get("status"));
            if (!"0".equals(status)) {
                Map<String, Object> item = view(coupon);
                item.put("couponId", Integer.parseInt(String.valueOf(coupon.get("couponId")).replaceAll("\\D", "0")));
                item.put("type", "1".equals(status) ? "2" : "3");
                used.add(item);
            }
        }
        return Reply.ok(used);
    }

    /** coupon/couponProduct: the goods a coupon can be used for (a cash coupon: those it covers). */
    @Serves("coupon/couponProduct")
    public static Object couponGoods(Request request) {
        Map<String, Object> coupon = request.store().find("coupons", "couponId", request.get("couponId"));
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> item : request.store().list("goods")) {
            double min = coupon == null ? 0 : Double.parseDouble(String.valueOf(coupon.getOrDefault("couponMin", "0")));
            if (coupon != null && Double.parseDouble(String.valueOf(item.get("price"))) >= min) {
                Map<String, Object> view = new LinkedHashMap<>();
                for (String key : new String[] {"goodsId", "goodsName", "templateId", "priceUnit"}) {
                    view.put(key, item.get(key));
                }
                view.put("price", String.valueOf(Pay.fen(item.get("price"))));
                view.put("goodsDesc", item.get("introduction"));
                view.put("sellNum", String.valueOf(item.get("lovesNum")));
                goods.add(view);
            }
        }
        return Reply.ok(goods);
    }

    /** exchange/toExchange: what kind of thing a code redeems. */
    @Serves("exchange/toExchange")
    public static Object exchangeType(Request request) {
        Map<String, Object> code = request.store().find("exchangeCodes", "code", request.get("exchangeCode"));
        if (code == null) {
            return Reply.fail("兑换码无效");
        }
        if (request.store().find("exchanges", "exchangeCode", code.get("code")) != null) {
            return Reply.fail("兑换码已使用");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchangeType", code.get("type"));
        data.put("exchangeTypeId", code.get("code"));
        return Reply.ok(data);
    }

    /** exchange/getSell: a code of type sell opens its page. */
    @Serves("exchange/getSell")
    public static Object sell(Request request) {
        Map<String, Object> code = code(request, "sell");
        return code == null ? Reply.fail("兑换码无效") : Reply.ok(code.get("page"));
    }

    /** exchange/getProduct: a code of type product opens the goods it is for. */
    @Serves("exchange/getProduct")
    public static Object product(Request request) {
        Map<String, Object> code = code(request, "product");
        if (code == null) {
            return Reply.fail("兑换码无效");
        }
        Map<String, Object> goods = request.store().find("goods", "goodsId", code.get("goodsId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsId", goods.get("goodsId"));
        data.put("goodsName", goods.get("goodsName"));
        data.put("templateId", goods.get("templateId"));
        data.put("price", goods.get("price"));
        return Reply.ok(data);
    }

    /** exchange/couponList: a code of type list offers coupons. */
    @Serves("exchange/couponList")
    public static Object couponOffer(Request request) {
        Map<String, Object> code = code(request, "list");
        return code == null ? Reply.fail("兑换码无效") : Reply.ok(code.get("coupons"));
    }

    /**
     * exchange/doExchange: redeems a list code (its coupons become the user's) or a product code
     * (on the online application form, once its goods' free order is made: the user's last unpaid
     * one is issued).
     */
    @Serves("exchange/doExchange")
    public static Object redeem(Request request) {
        Map<String, Object> code = code(request, "list");
        code = code == null ? code(request, "product") : code;
        Store store = request.store();
        if (code == null || store.find("exchanges", "exchangeCode", code.get("code")) != null) {
            return Reply.fail("兑换码无效");
        }
        for (Object offered : (List<?>) code.getOrDefault("coupons", new ArrayList<>())) {
            Map<?, ?> coupon = (Map<?, ?>) offered;
            Map<String, Object> owned = new LinkedHashMap<>();
            owned.put("couponName", coupon.get("couponName"));
            owned.put("couponFee", Integer.parseInt(String.valueOf(coupon.get("couponAmountName")).replaceAll("\\D", "")));
            owned.put("couponMin", "0");
            owned.put("couponType", 1);
            owned.put("toTime", coupon.get("couponEndDate"));
            give(store, request.get("userId"), owned);
        }
        Map<String, Object> free = null;
        for (Map<String, Object> order : store.where("orders", "userId", request.get("userId"))) {
            if ("unpaid".equals(order.get("state")) && String.valueOf(order.get("goodsId")).equals(code.get("goodsId"))
                    && Pay.fen(order.get("premium")) == 0) {
                free = order;
            }
        }
        if (free != null) {
            Pay.paid(store, free);
        }
        Map<String, Object> exchange = new LinkedHashMap<>();
        exchange.put("userId", request.get("userId"));
        exchange.put("exchangeCode", code.get("code"));
        exchange.put("exchangeName", code.get("name"));
        exchange.put("exchangeDesc", code.get("name"));
        exchange.put("exchangeDate", Dates.now());
        store.list("exchanges").add(exchange);
        Map<String, Object> reply = Reply.ok();
        reply.put("message", "兑换成功");
        return reply;
    }

    /** exchange/userExchange: what the user redeemed. */
    @Serves("exchange/userExchange")
    public static Object redeemed(Request request) {
        return Reply.ok(request.store().where("exchanges", "userId", request.get("userId")));
    }

    private static Map<String, Object> code(Request request, String type) {
        Map<String, Object> code = request.store().find("exchangeCodes", "code", request.get("exchangeCode"));
        return code != null && type.equals(code.get("type")) ? code : null;
    }

    /**
     * Puts a new unused coupon of this kind (couponName, couponFee in yuan, couponMin, couponType,
     * toTime) into the user's coupons.
     */
    static void give(Store store, Object userId, Map<String, Object> coupon) {
        Map<String, Object> owned = new LinkedHashMap<>(coupon);
        owned.put("couponId", store.nextId());
        owned.put("userId", userId);
        owned.put("status", "0");
        owned.put("read", false);
        store.list("coupons").add(owned);
    }

    /** A coupon as the coupon screens read it (Ecoupon): amounts in fen, as text. */
    static Map<String, Object> view(Map<String, Object> coupon) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("couponId", coupon.get("couponId"));
        view.put("couponName", coupon.get("couponName"));
        view.put("batchName", coupon.get("couponName"));
        boolean isCash = !"2".equals(String.valueOf(coupon.get("couponType")));
        view.put("couponType", isCash ? 0 : 2);
        long fee = Pay.fen(coupon.getOrDefault("couponFee", "0"));
        view.put("couponAmountName", String.valueOf(fee));
        long min = Pay.fen(coupon.getOrDefault("couponMin", "0"));
        view.put("limitAmountName", String.valueOf(min));
        view.put("fromTime", coupon.get("fromTime"));
        view.put("toTime", coupon.get("toTime"));
        view.put("couponEndDate", coupon.get("toTime"));
        view.put("status", Integer.parseInt(String.valueOf(coupon.get("status"))));
        return view;
    }
}
