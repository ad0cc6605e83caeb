/*
 * Part of the stand-in for the app's servers (see backend.Backend): the user records and SMS codes
 * that login, registration and profile handlers share.
 */
package backend.api;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Shared steps on users: their public view, the SMS codes the store holds. */
public final class Users {
    private Users() {
    }

    /**
     * The user as the app reads it (UserInfoParse.UserInfo), password (the MD5 the app sent) with
     * it: ManagementPwdActivity offers a change only to a user who has one.
     */
    public static Map<String, Object> view(Map<String, Object> user) {
        return new LinkedHashMap<>(user);
    }

    /** Sends (keeps) a new 6-digit code for the mobile; the stand-in's SMS gateway is its log. */
    public static String sendCode(Store store, String mobile) {
        Map<String, Object> sms = store.find("smsCodes", "mobile", mobile);
        if (sms == null) {
            sms = new LinkedHashMap<>();
            sms.put("mobile", mobile);
            sms.put("sends", 0L);
            store.add("smsCodes", sms);
        }
        sms.put("code", store.newCode(6));
        sms.put("sends", ((Number) sms.get("sends")).longValue() + 1);
        System.out.println("stand-in SMS to " + mobile + ": " + sms.get("code"));
        return (String) sms.get("code");
    }

    /** Whether the code is the one last sent to the mobile; a right code is used up. */
    public static boolean useCode(Store store, String mobile, String code) {
        Map<String, Object> sms = store.find("smsCodes", "mobile", mobile);
        if (sms == null || code.isEmpty() || !code.equals(sms.get("code"))) {
            return false;
        }
        sms.remove("code");
        return true;
    }

    /** How many codes the mobile was sent. */
    public static long sends(Store store, String mobile) {
        Map<String, Object> sms = store.find("smsCodes", "mobile", mobile);
        return sms == null ? 0 : ((Number) sms.get("sends")).longValue();
    }

    /** The user of this mobile, made (registered) when there is none. */
    public static Map<String, Object> byMobile(Store store, String mobile) {
        Map<String, Object> user = store.find("users", "mobile", mobile);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("userId", store.nextId());
            user.put("loginName", mobile);
            user.put("mobile", mobile);
            user.put("nickName", "");
            user.put("status", 1L);
            user.put("realNameFlag", 0L);
            user.put("registerChannel", 1L);
            user.put("createTime", Dates.now());
            user.put("new", true);
            store.list("users").add(user);
        }
        return user;
    }
}
