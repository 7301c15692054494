// Stand-in for AutoBundle (com.github.ajalt.autobundle): only the members this app calls, written from its callers.
// Copies by reflection every declared instance field of an object into a Bundle (one key per field) and back.
// For an Intent the fields travel in one Bundle under a single extra. Unpacking sets only the fields whose key
// the Bundle holds, so fields absent from it keep their current values.
package com.github.ajalt.autobundle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class AutoBundle {
    static final String INTENT_KEY = "AUTO_BUNDLE_PACK_INTENT_ARGUMENT_KEY";
    static final String FIELD_KEY_PREFIX = "BUNDLE-ARG-";

    private AutoBundle() {
    }

    public static void packIntent(Object arguments, Intent intent) {
        Bundle bundle = new Bundle();
        packBundle(arguments, bundle);
        intent.putExtra(INTENT_KEY, bundle);
    }

    public static void unpackIntent(Intent intent, Object arguments) {
        Bundle bundle = intent.getBundleExtra(INTENT_KEY);
        if (bundle != null) {
            unpackBundle(bundle, arguments);
        }
    }

    public static void packBundle(Object arguments, Bundle bundle) {
        for (Field field : argumentFields(arguments)) {
            String key = FIELD_KEY_PREFIX + field.getName();
            Object value;
            try {
                value = field.get(arguments);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot read field " + field.getName(), e);
            }
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Field " + field.getName() + " of type "
                        + field.getType().getName() + " cannot be put in a Bundle");
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static void unpackBundle(Bundle bundle, Object arguments) {
        for (Field field : argumentFields(arguments)) {
            String key = FIELD_KEY_PREFIX + field.getName();
            if (!bundle.containsKey(key)) {
                continue;
            }
            Object value = bundle.get(key);
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.set(arguments, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot write field " + field.getName(), e);
            }
        }
    }

    private static Field[] argumentFields(Object arguments) {
        Field[] declared = arguments.getClass().getDeclaredFields();
        int count = 0;
        for (Field field : declared) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                declared[count++] = field;
            }
        }
        Field[] fields = new Field[count];
        System.arraycopy(declared, 0, fields, 0, count);
        return fields;
    }
}
