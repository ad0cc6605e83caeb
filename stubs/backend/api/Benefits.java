/*
 * Part of the stand-in for the app's servers (see backend.Backend): the benefit centre, daily
 * sign-in (and SignInActivity's calendar with its make-up sign-in), points tasks, new-user
 * benefits, friends' purchases and the daily lottery.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;
import backend.Store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-ins are kept in "signIns" (userId, day yyyy-MM-dd; madeUpOn: the day a missed day was made
 * up, once a week); points in the user's totalIntegral;
 * tasks in "pointTasks" (taskCode, title, tips; done per user in "tasksDone"); lottery activities
 * in "lotteries" (activityStatus 1 to come, 2 drawing, 3 drawn) with the users' codes in
 * "lotteryCodes" and prize addresses in "lotteryAddresses".
 */
public class Benefits {
    private static final int POINTS_PER_SIGN_IN = 5;

    /** appHomePage/appYyCenterV44: the benefit centre of the signed-in user or a guest. */
    @Serves("appHomePage/appYyCenterV44")
    public static Object centre(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> data = new LinkedHashMap<>(request.store().object("benefitCentre"));
        data.put("greeting", user == null ? "登录领福利" : "Hi，" + user.get("nickName"));
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("isSign", user != null && signedToday(request.store(), user.get("userId")) ? 1 : 0);
        sign.put("totalDays", user == null ? 0 : request.store().where("signIns", "userId", user.get("userId")).size());
        data.put("signInfo", sign);
        return Reply.ok(data);
    }

    /** userTask/newUserTaskGetPrize: the new-user gift pack, once. */
    @Serves("userTask/newUserTaskGetPrize")
    public static Object newUserPrize(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        if (!giftPack(request.store(), user)) {
            return Reply.fail("奖励已领取");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prize", request.store().object("newUserGift").get("couponFee") + "元新人礼包");
        data.put("detail", "礼包已放入“我的-优惠券”");
        return Reply.ok(data);
    }

    /** Puts the new-user gift pack ("newUserGift") into the user's coupons, once; false if it was. */
    static boolean giftPack(Store store, Map<String, Object> user) {
        if (Boolean.TRUE.equals(user.get("newUserPrize"))) {
            return false;
        }
        user.put("newUserPrize", true);
        Wallet.give(store, user.get("userId"), store.object("newUserGift"));
        return true;
    }

    /** userTask/getMySignIn: the week of sign-ins and the points. */
    @Serves("userTask/getMySignIn")
    public static Object mySignIn(Request request) {
        Map<String, Object> user = request.user();
        return user == null ? Reply.fail("请先登录") : Reply.ok(signInView(request.store(), user, 0));
    }

    /** userTask/signIn: signs today in (once a day) and adds the points. */
    @Serves("userTask/signIn")
    public static Object signIn(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        int earned = 0;
        if (!signedToday(request.store(), user.get("userId"))) {
            sign(request.store(), user, Dates.now().substring(0, 10));
            earned = POINTS_PER_SIGN_IN;
        }
        return Reply.ok(signInView(request.store(), user, earned));
    }

    /** userApi/mySignIn.action: SignInActivity's page. */
    @Serves("userApi/mySignIn.action")
    public static Object calendar(Request request) {
        Map<String, Object> user = request.user();
        return user == null ? Reply.fail("请先登录") : Reply.ok(calendarView(request.store(), user));
    }

    /**
     * userApi/doSignIn.action: signs today in (type 1) or makes up resignDate (type 2, yyyy-MM-dd),
     * an earlier day, once a week; either adds the points.
     */
    @Serves("userApi/doSignIn.action")
    public static Object calendarSignIn(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        Store store = request.store();
        String today = Dates.now().substring(0, 10);
        boolean makeUp = "2".equals(request.get("type"));
        String day = makeUp ? request.get("resignDate") : today;
        if (signInDays(store, user.get("userId")).contains(day)) {
            return Reply.fail("该日已签到");
        }
        if (makeUp && (day.compareTo(today) >= 0 || madeUpThisWeek(store, user.get("userId")))) {
            return Reply.fail("本周已补签或日期有误");
        }
        Map<String, Object> signIn = sign(store, user, day);
        if (makeUp) {
            signIn.put("madeUpOn", today);
        }
        return Reply.ok(calendarView(store, user));
    }

    /** userApi/getSignInByDate.action: the calendar's month signInDate (yyyyMM). */
    @Serves("userApi/getSignInByDate.action")
    public static Object calendarMonth(Request request) {
        Map<String, Object> user = request.user();
        return user == null ? Reply.fail("请先登录")
                : Reply.ok(month(request.store(), user.get("userId"), request.get("signInDate")));
    }

    /** userTask/getMyTask: the points tasks, done or not, and the points. */
    @Serves("userTask/getMyTask")
    public static Object tasks(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        List<Object> daily = new ArrayList<>();
        List<Object> recommended = new ArrayList<>();
        for (Map<String, Object> task : request.store().list("pointTasks")) {
            Map<String, Object> item = new LinkedHashMap<>(task);
            boolean done = "signIn".equals(task.get("taskCode")) ? signedToday(request.store(), user.get("userId"))
                    : "realName".equals(task.get("taskCode")) && "1".equals(String.valueOf(user.get("realNameFlag")));
            item.put("isTask", done ? "1" : "0");
            ("daily".equals(task.get("kind")) ? daily : recommended).add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("myIntegral", points(user));
        data.put("dailyTask", daily);
        data.put("recommendTask", recommended);
        return Reply.ok(data);
    }

    /** userMember/inviteFriendsPage: the invitation picture and what is shared. */
    @Serves("userMember/inviteFriendsPage")
    public static Object invitation(Request request) {
        return Reply.ok(request.store().object("invitation"));
    }

    /** userApi/getUserWelfareInfo: which new-user benefits the user has unlocked. */
    @Serves("userApi/getUserWelfareInfo")
    public static Object welfare(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> data = new LinkedHashMap<>(request.store().object("welfare"));
        boolean in = user != null;
        data.put("registerStatus", in ? 1 : 0);
        data.put("realNameStatus", in && "1".equals(String.valueOf(user.get("realNameFlag"))) ? 1 : 0);
        data.put("riskStatus", in && !request.store().where("risks", "userId", user.get("userId")).isEmpty() ? 1 : 0);
        int unlocked = 0;
        for (String key : new String[] {"registerStatus", "freeStatus", "rookieStatus", "realNameStatus",
            "locationStatus", "riskStatus", "phoneBookStatus"}) {
            unlocked += ((Number) data.getOrDefault(key, 0)).intValue();
        }
        data.put("totalRate", unlocked * 100 / 7);
        return Reply.ok(data);
    }

    /** orderApi/getPhoneBookUserBuyInfoV2: what friends in the phone book bought, and suggestions. */
    @Serves("orderApi/getPhoneBookUserBuyInfoV2")
    public static Object friendsBought(Request request) {
        return Reply.ok(request.store().object("friendsBought"));
    }

    /** luckyDraw/homePage: the drawing activity with the user's codes and the next one to come. */
    @Serves("luckyDraw/homePage")
    public static Object lottery(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> activity : request.store().list("lotteries")) {
            int status = ((Number) activity.get("activityStatus")).intValue();
            if (status == 2 && !data.containsKey("drawing")) {
                data.put("drawing", withUser(request, activity));
            } else if (status == 1 && !data.containsKey("predraw")) {
                Map<String, Object> predraw = new LinkedHashMap<>(activity);
                predraw.put("remindFlag", request.store().find("lotteryReminds", "userId", request.get("userId")) == null ? 0 : 1);
                data.put("predraw", predraw);
            }
        }
        return Reply.ok(data);
    }

    /** luckyDraw/draw: one code of the activity for the user; the codes the user now holds. */
    @Serves("luckyDraw/draw")
    public static Object draw(Request request) {
        Store store = request.store();
        Map<String, Object> activity = store.find("lotteries", "activityId", request.get("activityId"));
        if (request.user() == null || activity == null || ((Number) activity.get("activityStatus")).intValue() != 2) {
            return Reply.fail("活动未在进行中");
        }
        if (!codes(request, activity).isEmpty()) {
            return Reply.fail("今天已参与");
        }
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("activityId", activity.get("activityId"));
        code.put("userId", request.get("userId"));
        code.put("code", String.valueOf(100000 + store.list("lotteryCodes").size()));
        code.put("headImg", request.user().get("headImgUrl"));
        code.put("flag", 0);
        store.list("lotteryCodes").add(code);
        activity.put("joinNum", ((Number) activity.get("joinNum")).intValue() + 1);
        return Reply.ok(codes(request, activity));
    }

    /** luckyDraw/setRemind: to be told when the coming activity starts (remindFlag 1) or not. */
    @Serves("luckyDraw/setRemind")
    public static Object remind(Request request) {
        Store store = request.store();
        Map<String, Object> remind = store.find("lotteryReminds", "userId", request.get("userId"));
        if ("1".equals(request.get("remindFlag")) && remind == null) {
            remind = new LinkedHashMap<>();
            remind.put("userId", request.get("userId"));
            remind.put("activityId", request.get("activityId"));
            store.list("lotteryReminds").add(remind);
        } else if (!"1".equals(request.get("remindFlag")) && remind != null) {
            store.list("lotteryReminds").remove(remind);
        }
        return Reply.ok();
    }

    /** luckyDraw/getFinishedList: the activities drawn. */
    @Serves("luckyDraw/getFinishedList")
    public static Object finished(Request request) {
        List<Object> finished = new ArrayList<>();
        for (Map<String, Object> activity : request.store().where("lotteries", "activityStatus", 3)) {
            finished.add(withUser(request, activity));
        }
        return Reply.ok(finished);
    }

    /** luckyDraw/getFinishedDetail: one drawn activity, its winners and the user's codes. */
    @Serves("luckyDraw/getFinishedDetail")
    public static Object finishedDetail(Request request) {
        Map<String, Object> activity = request.store().find("lotteries", "activityId", request.get("activityId"));
        return activity == null ? Reply.fail("活动不存在") : Reply.ok(withUser(request, activity));
    }

    /** luckyDraw/getMyPrizeList: the drawn activities the user won. */
    @Serves("luckyDraw/getMyPrizeList")
    public static Object prizes(Request request) {
        List<Object> prizes = new ArrayList<>();
        for (Map<String, Object> activity : request.store().where("lotteries", "activityStatus", 3)) {
            Map<String, Object> view = withUser(request, activity);
            if (((Number) view.get("userStatus")).intValue() >= 4) {
                prizes.add(view);
            }
        }
        return Reply.ok(prizes);
    }

    /** luckyDraw/getAddress: the address the user gave for prizes. */
    @Serves("luckyDraw/getAddress")
    public static Object address(Request request) {
        Map<String, Object> address = request.store().find("lotteryAddresses", "userId", request.get("userId"));
        return Reply.ok(address == null ? new LinkedHashMap<>() : address);
    }

    /** luckyDraw/addAddress: the prize's delivery address; the prize is then claimed. */
    @Serves("luckyDraw/addAddress")
    public static Object addAddress(Request request) {
        Store store = request.store();
        if (request.user() == null) {
            return Reply.fail("请先登录");
        }
        Map<String, Object> address = store.find("lotteryAddresses", "userId", request.get("userId"));
        if (address == null) {
            address = new LinkedHashMap<>();
            address.put("userId", request.get("userId"));
            store.list("lotteryAddresses").add(address);
        }
        for (String key : new String[] {"userName", "mobile", "region", "address"}) {
            address.put(key, request.get(key));
        }
        for (Map<String, Object> code : store.where("lotteryCodes", "userId", request.get("userId"))) {
            if (String.valueOf(code.get("activityId")).equals(request.get("activityId"))) {
                code.put("claimed", true);
            }
        }
        return Reply.ok(address);
    }

    /** luckyDraw/getLuckyDrawTips: the line that scrolls over the lottery page. */
    @Serves("luckyDraw/getLuckyDrawTips")
    public static Object tips(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tips", "已有" + request.store().list("lotteryCodes").size() + "人参与今日抽奖");
        return Reply.ok(data);
    }

    /**
     * An activity as the user sees it: userStatus 1 not joined, 2 joined and waiting, 3 drawn and
     * not won, 4 won with no address yet, 5 won and claimed.
     */
    private static Map<String, Object> withUser(Request request, Map<String, Object> activity) {
        Map<String, Object> view = new LinkedHashMap<>(activity);
        List<Map<String, Object>> mine = codes(request, activity);
        int status;
        if (mine.isEmpty()) {
            status = 1;
        } else if (((Number) activity.get("activityStatus")).intValue() != 3) {
            status = 2;
        } else {
            boolean won = false;
            boolean claimed = false;
            for (Map<String, Object> code : mine) {
                won |= ((Number) code.get("flag")).intValue() == 1;
                claimed |= Boolean.TRUE.equals(code.get("claimed"));
            }
            status = !won ? 3 : claimed ? 5 : 4;
        }
        view.put("userStatus", status);
        view.put("myCodes", mine);
        Object goods = activity.get("goods");
        view.put("name", ((Map<?, ?>) goods).get("name"));
        view.put("img", ((Map<?, ?>) goods).get("img"));
        view.put("price", ((Map<?, ?>) goods).get("price"));
        view.put("salePrice", ((Map<?, ?>) goods).get("salePrice"));
        view.put("endTime", activity.get("drawTime"));
        return view;
    }

    private static List<Map<String, Object>> codes(Request request, Map<String, Object> activity) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> code : request.store().where("lotteryCodes", "userId", request.get("userId"))) {
            if (String.valueOf(code.get("activityId")).equals(String.valueOf(activity.get("activityId")))) {
                mine.add(code);
            }
        }
        return mine;
    }

    /** Signs the day in for the user and adds the points. */
    private static Map<String, Object> sign(Store store, Map<String, Object> user, String day) {
        Map<String, Object> signIn = new LinkedHashMap<>();
        signIn.put("userId", user.get("userId"));
        signIn.put("day", day);
        store.list("signIns").add(signIn);
        user.put("totalIntegral", points(user) + POINTS_PER_SIGN_IN);
        return signIn;
    }

    /** Whether the user made a missed day up this week (Monday on). */
    private static boolean madeUpThisWeek(Store store, Object userId) {
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        for (Map<String, Object> signIn : store.where("signIns", "userId", userId)) {
            Object madeUpOn = signIn.get("madeUpOn");
            if (madeUpOn != null && String.valueOf(madeUpOn).compareTo(String.format("%tF", monday)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * SignInActivity's page: this month, the points, the days signed, this week's make-up (one) and
     * who signed in first today (empty before anyone has; the page shows only with it).
     */
    private static Map<String, Object> calendarView(Store store, Map<String, Object> user) {
        Map<String, Object> first = new LinkedHashMap<>();
        Map<String, Object> signIn = store.find("signIns", "day", Dates.now().substring(0, 10));
        if (signIn != null) {
            Map<String, Object> signer = store.user(String.valueOf(signIn.get("userId")));
            first.put("nickName", signer.get("nickName"));
            first.put("mobile", signer.get("mobile"));
            first.put("headImg", signer.get("headImgUrl"));
        }
        boolean madeUp = madeUpThisWeek(store, user.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signInInfo", month(store, user.get("userId"), Dates.now().substring(0, 7).replace("-", "")));
        data.put("dayFirst", first);
        data.put("jfbCount", points(user));
        data.put("signInTotal", signInDays(store, user.get("userId")).size());
        data.put("resignFlag", madeUp ? 1 : 0);
        data.put("resignNo", madeUp ? 0 : 1);
        return data;
    }

    /** A month (yyyyMM) of the calendar: its days, the days of it signed in and today (yyyyMMdd). */
    private static Map<String, Object> month(Store store, Object userId, String yyyyMM) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(Integer.parseInt(yyyyMM.substring(0, 4)), Integer.parseInt(yyyyMM.substring(4)) - 1, 1);
        String today = Dates.now().substring(0, 10);
        List<String> days = signInDays(store, userId);
        List<String> signed = new ArrayList<>();
        for (String day : days) {
            if (day.startsWith(String.format("%tY-%<tm-", first))) {
                signed.add(String.valueOf(Integer.parseInt(day.substring(8))));
            }
        }
        Map<String, Object> month = new LinkedHashMap<>();
        month.put("year", first.get(Calendar.YEAR));
        month.put("month", first.get(Calendar.MONTH) + 1);
        month.put("dayTotal", first.getActualMaximum(Calendar.DAY_OF_MONTH));
        month.put("currentDate", today.replace("-", ""));
        month.put("todaySignIn", days.contains(today) ? 1 : 0);
        month.put("valid", 1);
        month.put("signInDays", signed);
        return month;
    }

    private static boolean signedToday(Store store, Object userId) {
        return store.find("signIns", "userId", userId) != null
                && signInDays(store, userId).contains(Dates.now().substring(0, 10));
    }

    private static List<String> signInDays(Store store, Object userId) {
        List<String> days = new ArrayList<>();
        for (Map<String, Object> signIn : store.where("signIns", "userId", userId)) {
            days.add(String.valueOf(signIn.get("day")));
        }
        return days;
    }

    private static long points(Map<String, Object> user) {
        return ((Number) user.getOrDefault("totalIntegral", 0L)).longValue();
    }

    /** The sign-in page: this week (Monday on), points, running and total days. */
    private static Map<String, Object> signInView(Store store, Map<String, Object> user, int earned) {
        List<String> days = signInDays(store, user.get("userId"));
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<Object> week = new ArrayList<>();
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (String name : names) {
            String date = String.format("%tF", day);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("day", name);
            item.put("isSign", days.contains(date) ? "1" : "0");
            item.put("integral", "+" + POINTS_PER_SIGN_IN);
            week.add(item);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        int running = 0;
        Calendar back = Calendar.getInstance();
        while (days.contains(String.format("%tF", back))) {
            running++;
            back.add(Calendar.DAY_OF_MONTH, -1);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", earned);
        data.put("myIntegral", points(user));
        data.put("totalDays", days.size());
        data.put("consecutiveDays", running);
        data.put("isTodaySign", days.contains(Dates.now().substring(0, 10)) ? 1 : 0);
        data.put("sevenSignList", week);
        return data;
    }
}
