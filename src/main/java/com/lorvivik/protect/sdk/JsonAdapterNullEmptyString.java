package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * String adapter that reads a JSON null as an empty string, so String fields are never null.
 */
class JsonAdapterNullEmptyString extends JsonAdapter<String> {

    @Override
    public String fromJson(JsonReader reader) throws IOException {
        // A null token must be consumed with nextNull. Otherwise the reader stays on it and the
        // next read fails.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return "";
        }
        return reader.nextString();
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable String value) throws IOException {
        // The mapping is not reversed: a null value is written as JSON null.
        writer.value(value);
    }
}
