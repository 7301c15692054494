/*
 * Shared function that decodes a response body's byte stream into a Bitmap, working like
 * ResponseBodyBitmapDecoder and failing the stream likewise when decodeStream returns null.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public final class StreamBitmapDecoder implements Function<ResponseBody, Bitmap> {
    public static final StreamBitmapDecoder instance = new StreamBitmapDecoder();
    private StreamBitmapDecoder(){}

    @Override
    public final Bitmap apply(ResponseBody responseBody) {
        return BitmapFactory.decodeStream(responseBody.byteStream());
    }
}
