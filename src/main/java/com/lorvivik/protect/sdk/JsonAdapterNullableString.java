/*
 * Moshi adapter that keeps JSON null as a Java null on read. Any other token is read as a string,
 * and toJson writes the value through unchanged.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * String adapter for fields marked NullableString: a JSON null stays null, both ways.
 */
class JsonAdapterNullableString extends JsonAdapter<String> {

    @Nullable
    @Override
    public String fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the reader moves past it.
            return reader.nextNull();
        }
        return reader.nextString();
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable String value) throws IOException {
        writer.value(value);
    }
}
