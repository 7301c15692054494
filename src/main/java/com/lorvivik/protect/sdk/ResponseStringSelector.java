/*
 * Shared combiner that receives a Retrofit response and a string and returns only the string; the
 * response is dropped unread.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.BiFunction;

import retrofit2.Response;

public final class ResponseStringSelector implements BiFunction<Response, String, String> {
    public static final ResponseStringSelector instance = new ResponseStringSelector();
    private ResponseStringSelector(){}

    @Override
    public final String apply(Response httpResponse, String string) {
        return string;
    }
}
