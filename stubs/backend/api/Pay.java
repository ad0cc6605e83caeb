/*
 * Part of the stand-in for the app's servers (see backend.Backend): the cashier and what follows a
 * payment (PaymentActivity, PayWaitActivity, NewPaySuccessActivity). Amounts go in fen. No way
 * of paying is rebuilt: pay/do hands WeChat Pay and Alipay their request and the order stays
 * unpaid, as on a device where the payment is not made; the wallet answers unpaid too. Only an
 * order that charges nothing is issued.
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

/** Cashier, coupons, payment and the order's state after it. */
public class Pay {

    /** The order of the request's orderId, when it is the signed-in user's. */
    static Map<String, Object> order(Request request) {
        Map<String, Object> order = request.store().find("orders", "orderId", request.get("orderId"));
        return order != null && String.valueOf(order.get("userId")).equals(request.get("userId")) ? order : null;
    }

    static long fen(Object yuan) {
        return Math.round(Double.parseDouble(String.valueOf(yuan)) * 100);
    }

    /** The user's unused coupons that this order may use (its premium reaches their minimum). */
    static List<Map<String, Object>> usable(Store store, Map<String, Object> order) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> coupon : store.where("coupons", "userId", order.get("userId"))) {
            if ("0".equals(coupon.get("status")) && fen(order.get("premium")) >= fen(coupon.get("couponMin"))) {
                found.add(coupon);
            }
        }
        return found;
    }

    /** The price of the order after the coupon couponId (none for ""), in fen. */
    static long price(Store store, Map<String, Object> order, String couponId) {
        long price = fen(order.get("premium"));
        for (Map<String, Object> coupon : usable(store, order)) {
            if (String.valueOf(coupon.get("couponId")).equals(couponId)) {
                price = Math.max(0, price - fen(coupon.get("couponFee")));
            }
        }
        return price;
    }

    /** pay/prePayInfo: the cashier: price, the best coupon, the wallet and the ways to pay. */
    @Serves("pay/prePayInfo")
    public static Object cashier(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Store store = request.store();
        Map<String, Object> best = null;
        for (Map<String, Object> coupon : usable(store, order)) {
            if (best == null || fen(coupon.get("couponFee")) > fen(best.get("couponFee"))) {
                best = coupon;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payPrice", String.valueOf(fen(order.get("premium"))));
        data.put("orderType", order.get("orderType"));
        Map<String, Object> coupon = new LinkedHashMap<>();
        if (best != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("couponId", best.get("couponId"));
            info.put("couponName", best.get("couponName"));
            info.put("couponType", String.valueOf(best.get("couponType")).replace(".0", ""));
            info.put("couponFee", fen(best.get("couponFee")));
            coupon.put("couponInfo", info);
        }
        coupon.put("couponNum", String.valueOf(usable(store, order).size()));
        data.put("coupon", coupon);
        Map<String, Object> wallet = new LinkedHashMap<>();
        Map<String, Object> own = Wallet.of(request);
        wallet.put("balance", String.valueOf(own == null ? 0L : ((Number) own.get("balance")).longValue()));
        data.put("wallet", wallet);
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("walletModule", "1");
        module.put("aliModule", "1");
        module.put("wxModule", "1");
        data.put("payModule", module);
        return Reply.ok(data);
    }

    /** pay/getPayPrice: the price with the coupon chosen. */
    @Serves("pay/getPayPrice")
    public static Object couponPrice(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payPrice", String.valueOf(price(request.store(), order, request.get("couponId"))));
        return Reply.ok(data);
    }

    /** coupon/userCouponAvailable: the coupons the order may use. */
    @Serves("coupon/userCouponAvailable")
    public static Object coupons(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : usable(request.store(), order)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("couponId", coupon.get("couponId"));
            item.put("couponName", coupon.get("couponName"));
            item.put("couponType", String.valueOf(coupon.get("couponType")).replace(".0", ""));
            item.put("couponAmountName", coupon.get("couponFee") + "元");
            item.put("limitAmountName", "满" + coupon.get("couponMin") + "元可用");
            item.put("couponEndDate", coupon.get("toTime"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** ware/getRootCatalogIdByGoodsId: the goods' top category. */
    @Serves("ware/getRootCatalogIdByGoodsId")
    @SuppressWarnings("unchecked")
    public static Object rootCatalog(Request request) {
        Map<String, Object> goods = request.store().find("goods", "goodsId", request.get("goodsId"));
        return goods == null ? Reply.fail("商品已下架") : Reply.ok(((Map<String, Object>) goods.get("detail")).get("rootCatalogId"));
    }

    /** app.do orderInsureInfo: what the cashier shows of the order. */
    @Serves("app.do/orderInsureInfo")
    @SuppressWarnings("unchecked")
    public static Object summary(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> goods = request.store().find("goods", "goodsId", order.get("goodsId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsName", goods.get("goodsName"));
        data.put("insuredName", order.get("name"));
        data.put("period", order.get("fromTime") + " 至 " + order.get("toTime"));
        data.put("effectiveTime", order.get("fromTime"));
        data.put("policyCoverageList", goods.get("skuSecurity"));
        return Reply.ok(data);
    }

    /** orderApi/getPayChangeSafeScoreInfo: buying this order changes nothing of the user's safety score. */
    @Serves("orderApi/getPayChangeSafeScoreInfo")
    public static Object safeScore(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("riskChange", "");
        return Reply.ok(data);
    }

    /**
     * pay/do: payWay 11 (WeChat) and 21 (Alipay) get the channel's request and leave the order
     * unpaid; 7 (wallet) and 5 answer unpaid too, but issue an order whose price is 0.
     */
    @Serves("pay/do")
    public static Object pay(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!"unpaid".equals(order.get("state"))) {
            return Reply.fail("订单已支付");
        }
        Store store = request.store();
        long price = price(store, order, request.get("couponId"));
        Map<String, Object> data = new LinkedHashMap<>();
        switch (request.get("payWay")) {
            case "11":
                data.put("appid", "wx-standin");
                data.put("partnerid", "standin");
                data.put("prepayid", "wx" + order.get("orderId"));
                data.put("package", "Sign=WXPay");
                data.put("noncestr", store.newCode(16));
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("sign", store.newCode(32));
                return Reply.ok(data);
            case "21":
                data.put("payInfo", "out_trade_no=" + order.get("orderId") + "&total_fee=" + price / 100.0);
                return Reply.ok(data);
            case "7":
            case "5":
                if (price > 0) {
                    return Reply.fail("7".equals(request.get("payWay")) ? "余额支付未成功，订单待支付" : "订单金额不为0");
                }
                paid(store, order);
                return Reply.ok(data);
            default:
                return Reply.fail("不支持的支付方式");
        }
    }

    /** The order is paid: it becomes a policy (number, time of payment). */
    public static void paid(Store store, Map<String, Object> order) {
        order.put("state", "paid");
        order.put("payTime", Dates.now());
        order.put("policyId", "P" + store.nextId());
    }

    /** pay/getOrderStatusOfNewPayPage: 2 once the order is paid, 1 while it waits. */
    @Serves("pay/getOrderStatusOfNewPayPage")
    public static Object status(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("policyStatus", "paid".equals(order.get("state")) ? 2 : 1);
        return Reply.ok(data);
    }

    /** orderPayApi/getPaySuccessInfo: the paid sum and goods to buy next. */
    @Serves("orderPayApi/getPaySuccessInfo")
    public static Object success(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Map<String, Object> goods : request.store().where("goods", "recommend", true)) {
            if (!goods.get("goodsId").equals(order.get("goodsId"))) {
                Map<String, Object> item = Goods.card(goods);
                item.put("couponName", "");
                recommend.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cashFee", String.valueOf(fen(order.get("premium"))));
        data.put("recommendGoods", recommend);
        data.put("insurantList", new ArrayList<>());
        return Reply.ok(data);
    }

    /** ware/getPayShareAndJump: no gift to share after this payment, no page to go on to. */
    @Serves("ware/getPayShareAndJump")
    public static Object afterPay(Request request) {
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("successUrl", "");
        jump.put("shareKey", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isCouponShare", 0);
        data.put("shareAndJump", jump);
        return Reply.ok(data);
    }

    /** appOrder/shareAndJump.action: what the plain success page shares: the paid goods. */
    @Serves("appOrder/shareAndJump.action")
    public static Object shareAfterPay(Request request) {
        Map<String, Object> order = order(request);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> goods = request.store().find("goods", "goodsId", order.get("goodsId"));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("goodsId", order.get("goodsId"));
        share.put("shareKey", order.get("goodsId"));
        share.put("shareTitle", goods.get("goodsName"));
        share.put("saleType", "0");
        return Reply.ok(share);
    }

    /** appOrder/getPayPageExt: no further entries on the success page besides its own two. */
    @Serves("appOrder/getPayPageExt")
    public static Object successEntries(Request request) {
        return Reply.ok(new ArrayList<>());
    }
}
