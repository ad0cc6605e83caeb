/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Replies in the shape BaseParser reads: status "0" on success, message, data. */
public final class Reply {
    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = ok();
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> ok() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "0");
        reply.put("message", "");
        return reply;
    }

    /** A refusal the app shows: status "1" and the message. */
    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "1");
        reply.put("message", message);
        return reply;
    }
}
