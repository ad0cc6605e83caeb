package com.bz365.project.util.function;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects through Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** Parses json as the given type; malformed JSON throws JsonSyntaxException. */
    public static <T> T toBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
