/*
 * Part of the stand-in for the app's servers (see backend.Backend): the calls of the app's start
 * (MainActivity, BootPageActivity, LoadingActivity, NewMainActivity), the behaviour logs and the
 * file uploads. The plain settings of the start (appCacheScheme, getMandatoryLoginFlag, getReferer,
 * getAppStart...) are the "settings" of store.json.
 */
package backend.api;

import backend.Reply;
import backend.Request;
import backend.Serves;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Start, device registration, user refresh, logs and uploads. */
public class AppStart {

    /** client/init: registers the device and gives it a terminal id (tid). */
    @Serves("client/init")
    public static Object init(Request request) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("tid", "T" + request.store().nextId());
        device.put("userId", request.get("userId"));
        device.put("userAgent", request.raw("userAgent"));
        request.store().add("devices", device);
        return Reply.ok(device.get("tid"));
    }

    /** dxOpen/getAppToken: the token of the device, kept once given. */
    @Serves("dxOpen/getAppToken")
    public static Object appToken(Request request) {
        Map<String, Object> device = request.store().find("devices", "tid", request.get("tid"));
        if (device == null) {
            return Reply.fail("设备未注册");
        }
        device.putIfAbsent("appToken", "AT" + request.store().nextId());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", device.get("appToken"));
        return Reply.ok(data);
    }

    /** userApi/getByUserId.action: the signed-in user as the store has it now. */
    @Serves("userApi/getByUserId.action")
    public static Object user(Request request) {
        Map<String, Object> user = request.user();
        return user == null ? Reply.fail("请先登录") : Reply.ok(Users.view(user));
    }

    /** userApi/getIsACByUserId: whether the user is an agent ("1") or not ("0"). */
    @Serves("userApi/getIsACByUserId")
    public static Object isAgent(Request request) {
        Map<String, Object> user = request.user();
        return Reply.ok(user == null ? "0" : String.valueOf(user.getOrDefault("isAC", "0")));
    }

    /** userApi/updateUserXbbPrivacy: the user's answer to the adviser's privacy notice. */
    @Serves("userApi/updateUserXbbPrivacy")
    public static Object xbbPrivacy(Request request) {
        Map<String, Object> user = request.user();
        if (user != null) {
            user.put("xbbPrivacy", request.get("xbbPrivacy"));
        }
        return Reply.ok();
    }

    /** userApi/replaceUserLocation: where the user is (longitude, latitude). */
    @Serves("userApi/replaceUserLocation")
    public static Object location(Request request) {
        Map<String, Object> user = request.user();
        if (user != null) {
            user.put("pointX", request.get("pointX"));
            user.put("pointY", request.get("pointY"));
        }
        return Reply.ok();
    }

    /** searchApi/userSearchBehaviorRecord: the searches the app kept, added to the history. */
    @Serves("searchApi/userSearchBehaviorRecord")
    @SuppressWarnings("unchecked")
    public static Object searchHistory(Request request) {
        Object records = request.raw("searchBehaviorRecord");
        if (records instanceof List) {
            for (Object record : (List<Object>) records) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("userId", request.get("userId"));
                entry.put("record", record);
                request.store().add("searchHistory", entry);
            }
        }
        return Reply.ok();
    }

    /** Push-id binding, audio and PK sync, screenshots: accepted and kept. */
    @Serves({"userApi/addJiguangBindUser", "userApi/syncAudioRecord", "userApi/syncPkHistory",
            "orderApi/addScreenshot"})
    public static Object accept(Request request) {
        return Reply.ok();
    }

    /** client/logout: the session ends on the app's side; nothing to keep here. */
    @Serves("client/logout")
    public static Object logout(Request request) {
        return Reply.ok();
    }

    /** Behaviour logs (appLog, the log host's page and action logs): accepted. */
    @Serves({"appLog", "log/page", "log/action"})
    public static Object log(Request request) {
        return Reply.ok();
    }

    /** log/init: opens a log session for the user agent; data.uaid names it. */
    @Serves("log/init")
    public static Object logInit(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uaid", "UA" + request.store().nextId());
        return Reply.ok(data);
    }

    /**
     * file/batch.action (all hosts): keeps the files (served again at /upload/<id>/<name>); code "ok"
     * and their ids, comma-joined.
     */
    @Serves("file/batch.action")
    public static Object upload(Request request) {
        List<String> ids = new ArrayList<>();
        for (backend.Multipart.Part part : request.parts()) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("host", request.host);
            file.put("fileName", part.fileName);
            file.put("size", part.bytes.length);
            file.put("bytes", part.bytes);
            ids.add((String) request.store().add("uploads", file).get("id"));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", ids.isEmpty() ? "fail" : "ok");
        reply.put("ids", String.join(",", ids));
        return reply;
    }
}
