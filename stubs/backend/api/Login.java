/*
 * Part of the stand-in for the app's servers (see backend.Backend): SMS-code login
 * (NewQuickLoginActivity) with its captcha gate.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.LinkedHashMap;
import java.util.Map;

/** img/isDisplay, img/checkImgCode, the SMS and voice codes and loginQuik.action. */
public class Login {

    /** img/isDisplay: a captcha is asked for once a mobile had smsBeforeCaptcha codes. */
    @Serves("img/isDisplay")
    public static Object captchaNeeded(Request request) {
        long limit = ((Number) request.store().settings().getOrDefault("smsBeforeCaptcha", 3L)).longValue();
        Map<String, Object> device = request.store().find("devices", "tid", request.get("tid"));
        boolean passed = device != null && Boolean.TRUE.equals(device.get("captchaPassed"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isDisplay", !passed && Users.sends(request.store(), request.get("mobile")) >= limit ? 1 : 0);
        return Reply.ok(data);
    }

    /** img/checkImgCode: the code of the captcha image this device was shown. */
    @Serves("img/checkImgCode")
    public static Object checkCaptcha(Request request) {
        String tid = request.get("tid");
        if (!request.get("code").equalsIgnoreCase(request.store().captcha(tid))) {
            return Reply.fail("图形验证码错误");
        }
        request.store().list("captchas").remove(request.store().find("captchas", "tid", tid));
        Map<String, Object> device = request.store().find("devices", "tid", tid);
        if (device != null) {
            device.put("captchaPassed", true);
        }
        return Reply.ok();
    }

    /** sendQuickMsgV2 and sendVoiceMsg.action: a new code for the mobile. */
    @Serves({"sendQuickMsgV2", "sendVoiceMsg.action"})
    public static Object sendCode(Request request) {
        String mobile = request.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("手机号码格式不正确");
        }
        Users.sendCode(request.store(), mobile);
        Map<String, Object> reply = Reply.ok();
        reply.put("message", "验证码已发送");
        return reply;
    }

    /** loginQuik.action: signs in with the code; a new mobile is registered (loginQuickUserFlag 1). */
    @Serves("loginQuik.action")
    public static Object login(Request request) {
        String mobile = request.get("mobile");
        if (!Users.useCode(request.store(), mobile, request.get("verifyCode"))) {
            return Reply.fail("验证码错误，请重新输入");
        }
        Map<String, Object> user = Users.byMobile(request.store(), mobile);
        boolean registered = Boolean.TRUE.equals(user.remove("new"));
        Map<String, Object> view = Users.view(user);
        view.put("loginQuickUserFlag", registered ? 1 : 0);
        return Reply.ok(view);
    }
}
