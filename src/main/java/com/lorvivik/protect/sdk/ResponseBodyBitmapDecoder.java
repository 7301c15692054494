/*
 * Shared function that decodes the byte stream of an HTTP response body into a Bitmap.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public final class ResponseBodyBitmapDecoder implements Function<ResponseBody, Bitmap> {
    public static final ResponseBodyBitmapDecoder instance = new ResponseBodyBitmapDecoder();
    private ResponseBodyBitmapDecoder(){}
    @Override
    public final Bitmap apply(ResponseBody responseBody) {
        // decodeStream returns null for data it cannot decode, and an RxJava 2 function returning
        // null makes the stream fail.
        return BitmapFactory.decodeStream(responseBody.byteStream());
    }
}
