/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A request as a handler sees it: the fields the app's builder wrote (top level and bizData, see
 * bznet.BaseApiBuilder), the uploaded parts of a multipart request, and the store.
 */
public class Request {
    public final String host;
    private final String path;
    private final Map<String, Object> body;
    private final Map<String, Object> bizData;
    private final List<Multipart.Part> parts;
    Store store;

    @SuppressWarnings("unchecked")
    Request(String host, String path, Map<String, Object> body, List<Multipart.Part> parts) {
        this.host = host;
        this.path = path;
        this.body = body;
        Object biz = body.get("bizData");
        this.bizData = biz instanceof Map ? (Map<String, Object>) biz : Collections.emptyMap();
        this.parts = parts == null ? Collections.emptyList() : parts;
    }

    /** The handler key: the path, or "app.do/<apiName>" for the partner host's app.do. */
    public String route() {
        return path.equals("app.do") ? path + "/" + get("apiName") : path;
    }

    public Store store() {
        return store;
    }

    /** A field of bizData or else of the top level, as text ("" when absent). */
    public String get(String key) {
        Object value = bizData.containsKey(key) ? bizData.get(key) : body.get(key);
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** A field of the top level only ("" when absent), for one that bizData also names. */
    public String top(String key) {
        Object value = body.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** A whole-number field, or the default when absent or not a number. */
    public int getInt(String key, int otherwise) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The field as the app sent it (a map or list stays one), or null. */
    public Object raw(String key) {
        return bizData.containsKey(key) ? bizData.get(key) : body.get(key);
    }

    /** The signed-in user the request names (userId), or null for a guest. */
    public Map<String, Object> user() {
        return store.user(get("userId"));
    }

    /** The files of a multipart upload. */
    public List<Multipart.Part> parts() {
        return parts;
    }
}
