/*
 * Moshi qualifier annotation, retained at runtime so Moshi can see it when choosing an adapter for
 * annotated values.
 */
package com.lorvivik.protect.sdk.model;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableString {
}
