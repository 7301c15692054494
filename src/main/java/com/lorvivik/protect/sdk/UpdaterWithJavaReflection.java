package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.IgnoreCaseString;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;

/**
 * Partial-update holder for a T: a subclass declares only the fields to change, matched by name
 * with fields declared directly on T. Null fields mean "leave unchanged", and UpdaterNullableValue
 * expresses an explicit null.
 */
public abstract class UpdaterWithJavaReflection<T> {
    static final String STRING_FORCE_NULL = "";

    @NonNull
    private final transient Class<T> clsToUpdate;

    public UpdaterWithJavaReflection(@NonNull Class<T> clazz) {
        this.clsToUpdate = clazz;
    }

    /**
     * Soft comparison: a null local value always matches. A nested updater is compared with its
     * own isEqual() against a non-null remote value.
     */
    private boolean isEqualValue(Object thiz, Object that, Class cls, boolean ignoreCase) throws Exception {
        // using the isEqual() method of a nested updater
        if (thiz instanceof UpdaterWithJavaReflection) {
            final UpdaterWithJavaReflection nested = (UpdaterWithJavaReflection) thiz;
            //noinspection unchecked
            if (nested.clsToUpdate.isAssignableFrom(cls)) {
                return that != null && nested.isEqual(that);
            }
        }

        // check equality for lists, ignoring order
        if (thiz instanceof List && that instanceof List) {
            // Lists are compared as sets both ways, so order and duplicate counts are ignored.
            return ((List) that).containsAll((List) thiz) && ((List) thiz).containsAll((List) that);
        }

        if (thiz instanceof String && that instanceof String && ignoreCase) {
            return ((String) thiz).equalsIgnoreCase((String) that);
        }

        return thiz == null || thiz.equals(that);
    }

    /**
     * Automatically check equality.
     * All fields declared by the child class are tested against the fields of the same name in the input class;
     * fields that cannot be read are skipped.
     * The properties type can be `List` or `String` or a nested updater using its `isEqual(T obj)`
     *
     * Note : this method is implemented softly :
     * if the local property is `null` then it return `true` whatever the remote value is
     *
     * @param that remote object to compare with
     * @return true: in case all properties are `equal`, false in case of a property difference
     */
    private boolean isEqualReflection(Object that) {
        final Field[] fields = this.getClass().getDeclaredFields();

        boolean isEqual = true;
        for (Field field : fields) {
            try {
                boolean ignoreCase = field.getAnnotation(IgnoreCaseString.class) != null;
                // Only fields declared on T itself are looked up; inherited fields of T throw, and
                // the field is skipped.
                Field otherField = clsToUpdate.getDeclaredField(field.getName());
                otherField.setAccessible(true);
                field.setAccessible(true);

                final Object thatChild = otherField.get(that);
                final Object thizChild = field.get(this);
                final Class cls = otherField.getType();

                // fields that may be explicitly set to null
                if (thizChild instanceof UpdaterNullableValue) {
                    final UpdaterNullableValue thizNullable = (UpdaterNullableValue) thizChild;
                    // An explicit-null marker matches only a null remote value; a set value is
                    // compared like any other field.
                    isEqual &= (!thizNullable.isNullValue() || thatChild == null) && isEqualValue(thizNullable.get(), thatChild, cls, ignoreCase);
                }
                // others
                else {
                    // serialVersionUID always counts as equal, since it is a declared field that
                    // never holds update data.
                    isEqual &= isEqualValue(thizChild, thatChild, cls, ignoreCase) || (field.getName().contains("serialVersionUID"));
                }
            } catch (Exception e) {
                // fields that cannot be compared are skipped
            }
        }
        return isEqual;
    }

    public boolean isEqual(T other) {
        return this.isEqualReflection(other);
    }

    /**
     * Create a <String, Object> hashmap of the non-transient properties of the child class
     * Note : only fields declared by the child class itself are included
     *
     * @return return a String/Object formatted hashmap of the children class properties
     */
    public HashMap<String, Object> toMap() {
        final HashMap<String, Object> payload = new HashMap<>();

        for (Field field : this.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(this);
                    // An explicit null is written as a key mapped to null, while a plain null
                    // field is left out; that lets a payload tell "clear" apart from "unchanged".
                    if (value instanceof UpdaterNullableValue) {
                        final UpdaterNullableValue nullableValue = (UpdaterNullableValue) value;
                        if (nullableValue.isNullValue()) {
                            payload.put(field.getName(), null);
                        } else {
                            payload.put(field.getName(), nullableValue.get());
                        }
                    }
                    else if (value != null){
                        payload.put(field.getName(), value);
                    }
                }
            } catch (Exception e) {
            }
        }

        return payload;
    }

    public void writeTo(@NonNull T other) {
        this.writeToWithReflection(other, clsToUpdate);
    }

    /**
     * Copies each non-null field onto the same-named field of other; failures are swallowed per
     * field, so the rest are still written.
     */
    public void writeToWithReflection(Object other, Class cls) {
        for (Field field : this.getClass().getDeclaredFields()) {
            try {
                Field otherField = cls.getDeclaredField(field.getName());
                otherField.setAccessible(true);
                field.setAccessible(true);
                Object thizChild = field.get(this);
                Object thatChild = otherField.get(other);
                Class thatClass = otherField.getType();

                // recursive writeTo() call
                if (thizChild instanceof UpdaterWithJavaReflection) {
                    final UpdaterWithJavaReflection nested = (UpdaterWithJavaReflection) thizChild;
                    // Nested updaters write into the existing child object in place; if that child
                    // is null, the nested call fails inside its own catch and writes nothing.
                    if (nested.clsToUpdate.isAssignableFrom(thatClass)) {
                        //noinspection unchecked
                        nested.writeTo(thatChild);
                    }
                }
                // fields that may be explicitly set to null
                else if (thizChild instanceof UpdaterNullableValue) {
                    final UpdaterNullableValue thizNullable = (UpdaterNullableValue) thizChild;
                    if (thizNullable.isNullValue()) {
                        otherField.set(other, null);
                    } else {
                        otherField.set(other, thizNullable.get());
                    }
                }
                //  others properties than UpdaterWithJavaReflection, UpdaterNullable
                else if (thizChild != null) {
                    otherField.set(other, thizChild);
                }
            } catch (Exception e) { }
        }
    }
}
