/*
 * Part of the stand-in for the app's servers (see backend.Backend): the Mine tab (MineFragment).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user's counters, coupon flag and custom plans. */
public class Mine {

    /** userMember/getUserDynamicInfo: unread messages, points, sign-in of today, coupons. */
    @Serves("userMember/getUserDynamicInfo")
    public static Object dynamic(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Object userId = user.get("userId");
        int unread = 0;
        for (Map<String, Object> message : request.store().where("messages", "userId", userId)) {
            unread += Boolean.TRUE.equals(message.get("read")) ? 0 : 1;
        }
        boolean signed = false;
        for (Map<String, Object> signIn : request.store().where("signIns", "userId", userId)) {
            signed |= Dates.now().startsWith(String.valueOf(signIn.get("day")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unread", unread);
        data.put("totalIntegral", user.getOrDefault("totalIntegral", 0L));
        data.put("currentAddIntegral", 0);
        data.put("isSign", signed ? 1 : 0);
        data.put("hasCoupon", request.store().where("coupons", "userId", userId).isEmpty() ? 0 : 1);
        data.put("hasWallet", Wallet.of(request) == null ? 0 : 1);
        data.put("familyPlan", People.plan(request, ""));
        return Reply.ok(data);
    }

    /** coupon/userCouponNotRead: "Y" when the user has a coupon not yet seen. */
    @Serves("coupon/userCouponNotRead")
    public static Object couponNotRead(Request request) {
        boolean unread = false;
        for (Map<String, Object> coupon : request.store().where("coupons", "userId", request.get("userId"))) {
            unread |= !Boolean.TRUE.equals(coupon.get("read"));
        }
        return Reply.ok(unread ? "Y" : "N");
    }

    /** ask/myCustomList: the plans the user booked (ToDoPlanActivity). */
    @Serves("ask/myCustomList")
    public static Object customPlans(Request request) {
        List<Map<String, Object>> plans = request.store().where("customPlans", "userId", request.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", plans);
        return Reply.ok(data);
    }
}
