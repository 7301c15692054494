/*
 * RxJava mapping step that saves each incoming map as the dictionary for the default locale, then
 * passes the same map on unchanged.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

import java.util.Map;

public final class CacheMapWriter implements Function {
    public static final CacheMapWriter INSTANCE = new CacheMapWriter();

    private CacheMapWriter() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) throws Exception {
        // Input that is not a Map fails here with ClassCastException before anything is saved.
        Map map = (Map) o;
        FileCacheDictionary.saveDictionary(FileCacheDictionary.getDefaultLocale(), map);
        return map;
    }
}
