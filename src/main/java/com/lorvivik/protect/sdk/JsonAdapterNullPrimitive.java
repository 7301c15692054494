/*
 * Moshi adapter methods that turn a JSON null into a primitive default: false for boolean, and 0
 * for double, float and int. Non-null values pass through unchanged, so a null field no longer
 * makes reading fail. @Keep protects the methods, which Moshi finds by their annotation.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.Nullable;
import com.squareup.moshi.FromJson;

@Keep
class JsonAdapterNullPrimitive {

    @FromJson
    public boolean booleanFromJson(@Nullable Boolean b) {
        if (b == null) {
            return false;
        } else {
            return b;
        }
    }

    @FromJson
    public double doubleFromJson(@Nullable Double d) {
        if (d == null) {
            return 0;
        } else {
            return d;
        }
    }

    @FromJson
    public float floatFromJson(@Nullable Float f) {
        if (f == null) {
            return 0;
        } else {
            return f;
        }
    }

    @FromJson
    public int intFromJson(@Nullable Integer f) {
        if (f == null) {
            return 0;
        } else {
            return f;
        }
    }
}
