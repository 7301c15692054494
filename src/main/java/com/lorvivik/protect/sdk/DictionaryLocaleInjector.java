/*
 * Writes the bound locale into the passed map under dic_locale, overwriting any earlier value
 * there, and returns that same map instance rather than a new one.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

import java.util.Map;

public final class DictionaryLocaleInjector implements Function<Map<String, String>, Map<String, String>> {

    public final String locale;
    public DictionaryLocaleInjector(String locale){
        this.locale = locale;
    }
    @Override
    public final Map<String, String> apply(Map<String, String> map) {
        map.put("dic_locale", locale);
        return map;
    }
}
