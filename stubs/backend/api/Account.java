/*
 * Part of the stand-in for the app's servers (see backend.Backend): the account screens (password
 * login, registration, passwords, mobile binding, profile, real-name check).
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.LinkedHashMap;
import java.util.Map;

/** Passwords are kept as the app sends them: the MD5 hex of what the user typed. */
public class Account {

    /** login.action: mobile and password of a registered user. */
    @Serves("login.action")
    public static Object login(Request request) {
        Map<String, Object> user = request.store().find("users", "mobile", request.get("mobile"));
        if (user == null || !request.get("password").equals(user.get("password"))) {
            return Reply.fail("手机号或密码错误");
        }
        return Reply.ok(Users.view(user));
    }

    /** Codes that only a registered mobile may get (password reset, binding a new mobile refused). */
    @Serves({"userApi/sendPasswdMsg.action"})
    public static Object sendResetCode(Request request) {
        if (request.store().find("users", "mobile", request.get("mobile")) == null) {
            return Reply.fail("该手机号未注册");
        }
        Users.sendCode(request.store(), request.get("mobile"));
        return Reply.ok();
    }

    /** Codes for a mobile that no account holds yet: registration and binding. */
    @Serves({"sendRegistMsg.action", "userApi/bindMobileMsg.action", "userApi/sendBindAccountMsg.action"})
    public static Object sendNewMobileCode(Request request) {
        String mobile = request.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("手机号码格式不正确");
        }
        if (request.store().find("users", "mobile", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        Users.sendCode(request.store(), mobile);
        return Reply.ok();
    }

    /** sms/preCheckVerifyCode: whether the code is right, without using it up. */
    @Serves("sms/preCheckVerifyCode")
    public static Object checkCode(Request request) {
        Map<String, Object> sms = request.store().find("smsCodes", "mobile", request.get("mobile"));
        if (sms == null || !request.get("verifyCode").equals(sms.get("code"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        return Reply.ok();
    }

    /**
     * registV410 and registQuick: a new account for the mobile the code was sent to; registQuick
     * (the register gift) brings the new-user gift pack.
     */
    @Serves({"registV410", "registQuick"})
    public static Object register(Request request) {
        String mobile = request.get("mobile");
        if (request.store().find("users", "mobile", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!Users.useCode(request.store(), mobile, request.get("verifyCode"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        Map<String, Object> user = Users.byMobile(request.store(), mobile);
        user.remove("new");
        user.put("nickName", request.get("nickName"));
        if (!request.get("password").isEmpty()) {
            user.put("password", request.get("password"));
        }
        if (request.route().equals("registQuick")) {
            Benefits.giftPack(request.store(), user);
        }
        return Reply.ok(Users.view(user));
    }

    /** updateUserRegisterInfo: password and nickname of the signed-in user (after a quick login). */
    @Serves("updateUserRegisterInfo")
    public static Object completeRegistration(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        user.put("password", request.get("password"));
        user.put("nickName", request.get("nickName"));
        return Reply.ok(Users.view(user));
    }

    /** userApi/updateNewPasswd.action: a new password for the mobile, with its code. */
    @Serves("userApi/updateNewPasswd.action")
    public static Object resetPassword(Request request) {
        Map<String, Object> user = request.store().find("users", "mobile", request.get("mobile"));
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!Users.useCode(request.store(), request.get("mobile"), request.get("verifyCode"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        user.put("password", request.get("password"));
        return Reply.ok(Users.view(user));
    }

    /** appUser/changePassword: the old password must match. */
    @Serves("appUser/changePassword")
    public static Object changePassword(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        if (!request.get("password").equals(user.get("password"))) {
            return Reply.fail("原密码错误");
        }
        if (!request.get("newPassword").equals(request.get("reNewPassword"))) {
            return Reply.fail("两次密码输入不一致");
        }
        user.put("password", request.get("newPassword"));
        return Reply.ok();
    }

    /** appUser/changeMobile: the signed-in user's mobile becomes the one the code was sent to. */
    @Serves("appUser/changeMobile")
    public static Object changeMobile(Request request) {
        return bind(request, request.user());
    }

    /** userApi/bindAccount.action: a third-party or mobile-less account gets the mobile. */
    @Serves("userApi/bindAccount.action")
    public static Object bindAccount(Request request) {
        // The account to bind is the top level's userId: BindingPhoneActivity names the
        // third-party account there while bizData carries the (empty) signed-in user.
        Map<String, Object> user = request.store().user(request.top("userId"));
        Map<String, Object> reply = bind(request, user);
        if ("0".equals(reply.get("status"))) {
            reply.put("data", Users.view(user));
        }
        return reply;
    }

    private static Map<String, Object> bind(Request request, Map<String, Object> user) {
        String mobile = request.get("mobile");
        if (user == null) {
            return Reply.fail("请先登录");
        }
        if (!Users.useCode(request.store(), mobile, request.get("verifyCode"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        user.put("mobile", mobile);
        user.put("loginName", mobile);
        return Reply.ok();
    }

    /**
     * appUser/updateUserInfoV201.action: the nickname or the head image; a head image named by the
     * id of its upload (file/batch.action) becomes that picture's address.
     */
    @Serves("appUser/updateUserInfoV201.action")
    public static Object updateProfile(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        for (String key : new String[] {"nickName", "headImgUrl"}) {
            if (!request.get(key).isEmpty()) {
                user.put(key, request.get(key));
            }
        }
        Map<String, Object> upload = request.store().find("uploads", "id", request.get("headImgUrl"));
        if (upload != null) {
            user.put("headImgUrl", "https://cdn.service.example/upload/" + upload.get("id") + "/"
                    + upload.get("fileName"));
        }
        return Reply.ok(Users.view(user));
    }

    /** userApi/isUserCanRz: a user who is not yet real-named may be. */
    @Serves("userApi/isUserCanRz")
    public static Object canVerify(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isCanRz", user != null && !"1".equals(String.valueOf(user.get("realNameFlag"))) ? 1 : 0);
        return Reply.ok(data);
    }

    /** userApi/userRz: name and an 18-character ID card whose check digit is right; else 1101. */
    @Serves("userApi/userRz")
    public static Object verify(Request request) {
        Map<String, Object> user = request.user();
        if (user == null) {
            return Reply.fail("请先登录");
        }
        String idCard = request.get("idCard").toUpperCase();
        if (request.get("userName").isEmpty() || !validIdCard(idCard)) {
            Map<String, Object> reply = Reply.fail("身份信息不一致");
            reply.put("status", "1101");
            return reply;
        }
        user.put("userName", request.get("userName"));
        user.put("idCard", idCard);
        user.put("realNameFlag", 1L);
        return Reply.ok();
    }

    /** The coupon a real-name check brings (coupon/getCouponByStaticId, orderApi/getRZCoupon). */
    @Serves({"coupon/getCouponByStaticId", "orderApi/getRZCoupon"})
    public static Object verifyCoupon(Request request) {
        return Reply.ok(request.store().object("realNameCoupon"));
    }

    /** The mainland ID card rule: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** commonQuestion/getQuestions: the FAQ of a type (1 the app's, 2 the wallet's). */
    @Serves("commonQuestion/getQuestions")
    public static Object questions(Request request) {
        return Reply.ok(request.store().where("faq", "type", request.get("type")));
    }

    /** setUp/cTurnIntoA: whether the settings page asks a user to become an agent (it never does). */
    @Serves("setUp/cTurnIntoA")
    public static Object turnIntoAgent(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cTurnIntoA", 0);
        return Reply.ok(data);
    }
}
