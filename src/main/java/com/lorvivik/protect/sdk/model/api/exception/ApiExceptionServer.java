/*
 * Server error type; newUnknownError gives one keyed error.unknown, which
 * ApiException.fromThrowable uses for unrecognized throwables.
 */
package com.lorvivik.protect.sdk.model.api.exception;

public class ApiExceptionServer extends ApiExceptionServerJson {
    private static final String UNKNOWN_ERROR = "error.unknown";

    public static ApiExceptionServer newUnknownError() {
        ApiExceptionServer exception = new ApiExceptionServer();
        exception.setMessage(UNKNOWN_ERROR);
        return exception;
    }
}
