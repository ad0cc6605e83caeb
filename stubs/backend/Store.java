/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in's data: stubs/backend/store.json (read from the project directory), named lists of
 * records (JSON objects), kept in memory while the stand-in runs. Records are plain maps; a
 * handler reads and changes them in place.
 */
public class Store {
    private static final Random RANDOM = new Random();
    private final Map<String, Object> data;

    private Store(Map<String, Object> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    static Store load() {
        File file = new File(System.getProperty("user.dir"), "stubs/backend/store.json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Store(Backend.GSON.fromJson(text, LinkedHashMap.class));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + file, e);
        }
    }

    /** The list of this name (an empty one is made when the file has none). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the list whose key holds this value (compared as text), or null. */
    public Map<String, Object> find(String name, String key, Object value) {
        List<Map<String, Object>> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The records of the list whose key holds this value (compared as text). */
    public List<Map<String, Object>> where(String name, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : list(name)) {
            if (String.valueOf(record.get(key)).equals(String.valueOf(value))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Adds the record to the list, with a new "id" when it has none. */
    public Map<String, Object> add(String name, Map<String, Object> record) {
        record.putIfAbsent("id", nextId());
        list(name).add(record);
        return record;
    }

    /** A new id, unique in this store. */
    public String nextId() {
        long next = ((Number) data.getOrDefault("nextId", 1000L)).longValue();
        data.put("nextId", next + 1);
        return String.valueOf(next);
    }

    /** A code of this many digits, as an SMS or a captcha would carry. */
    public String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /** The object of this name (an empty one is made when the file has none). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> object(String name) {
        return (Map<String, Object>) data.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The object "settings": a path's data for requests with no handler, and other switches. */
    public Map<String, Object> settings() {
        return object("settings");
    }

    /** The user record of this userId, or null (a guest). */
    public Map<String, Object> user(String userId) {
        return userId == null || userId.isEmpty() ? null : find("users", "userId", userId);
    }

    /** The captcha code shown to this device (tid); a new one when it has none. */
    public String captcha(String tid) {
        Map<String, Object> captcha = find("captchas", "tid", tid);
        if (captcha == null) {
            captcha = new LinkedHashMap<>();
            captcha.put("tid", tid);
            captcha.put("code", newCode(4));
            add("captchas", captcha);
        }
        return (String) captcha.get("code");
    }
}
