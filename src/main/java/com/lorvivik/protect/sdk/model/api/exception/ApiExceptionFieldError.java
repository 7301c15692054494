/*
 * Server error whose localized text has %parameter% and %value% filled in from its data, so
 * "%parameter% is %value%" with email and x reads "email is x".
 */
package com.lorvivik.protect.sdk.model.api.exception;

public class ApiExceptionFieldError extends ApiExceptionServer {
    public static final String MESSAGE = "error.invalid_argument.with_details";

    private ApiExceptionFieldErrorData data = new ApiExceptionFieldErrorData();

    public ApiExceptionFieldErrorData getData() {
        return data;
    }

    @Override
    public String getLocalizedMessage() {
        return super.getLocalizedMessage().replace("%parameter%", data.getParameter()).replace("%value%", data.getValue());
    }
}
