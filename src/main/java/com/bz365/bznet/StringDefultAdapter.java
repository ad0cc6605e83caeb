/*
 * Gson serializer and deserializer for String: an empty string or the text "null" reads as "", and
 * any other value reads as its string form.
 */
package com.bz365.bznet;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class StringDefultAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes the string as a JSON primitive.
        return new JsonPrimitive(src);
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // For example "null" and "" both give "", while "abc" stays "abc". An exception thrown
            // by this check is ignored, and the value is read again below.
            if (json.getAsString().equals("") || json.getAsString().equals("null") || json.getAsString() == null) {
                //后台返回""或者"null"时返回""
                return "";
            }
        } catch (Exception ignore) {

        }
        try {
            return json.getAsString();

        } catch (NumberFormatException e) {
            // A NumberFormatException is rethrown as Gson's JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }
}
