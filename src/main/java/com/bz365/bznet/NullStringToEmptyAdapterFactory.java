/*
 * Gson factory that reads JSON null as an empty string for String fields. Returning null for every
 * other type lets Gson use its usual adapter for them.
 */
package com.bz365.bznet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }

    /**
     * Inner class, created by create only for the String type.
     */
    public class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null; only reading maps it to "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // A JSON null is consumed and becomes "", so the field reads as empty rather than
            // null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // Number tokens also come back in their string form.
            return reader.nextString();
        }
    }

}
