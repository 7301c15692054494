/*
 * Base for API errors: fromThrowable turns any throwable into an ApiException, and each instance
 * carries an optional message to share, which is empty by default.
 */
package com.lorvivik.protect.sdk.model.api.exception;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public abstract class ApiException extends Exception {

    private static final String TAG = "ApiException";

    private String messageToShare = "";

    /**
     * The checks run in order; null matches no instanceof, so it falls through to the unknown
     * server error, as does any other throwable.
     */
    public static ApiException fromThrowable(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        } else if (throwable instanceof IOException) {
            return new ApiExceptionNetwork();
        } else if (throwable instanceof TimeoutException) {
            return new ApiExceptionTimeout();
        } else {
            return ApiExceptionServer.newUnknownError();
        }
    }

    @Nullable
    public String getMessageToShare() {
        return messageToShare;
    }

    /**
     * Null is accepted, so the getter can return null afterward.
     */
    public void setMessageToShare(@Nullable String messageToShare) {
        this.messageToShare = messageToShare;
    }
}
