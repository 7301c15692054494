/*
 * Wraps a value so that an explicit null can be told apart from a field that was never set: a null
 * reference to the wrapper means unset, while NULL() gives a wrapper that holds null.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class UpdaterNullableValue<T> {

    @Nullable
    private final T object;

    private UpdaterNullableValue() {
        object = null;
    }

    /**
     * Each call builds a new instance, and with no equals override, wrappers compare by identity.
     */
    public static <T> UpdaterNullableValue<T> NULL() {
        return new UpdaterNullableValue<>();
    }

    /**
     * VALUE(null) gives the same state as NULL(), with isNullValue() true.
     */
    public static <T> UpdaterNullableValue<T> VALUE(T object) {
        return new UpdaterNullableValue<>(object);
    }

    public T get() {
        return object;
    }

    public boolean isNullValue() {
        return object == null;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdaterNullableValue{")
                .append("object=").append(object).append('}')
                .toString();
    }

    private UpdaterNullableValue(T object) {
        this.object = object;
    }

}
