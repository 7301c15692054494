/*
 * Carries a feedback message with its sender and the OS, app and phone-model details. All five
 * strings are stored unchanged.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamSendFeedback
{
    String os;
    String app;
    String phone_model;
    String from;
    String message;

    public ApiParamSendFeedback(String os, String app, String phone_model, String from, String message)
    {
        this.os = os;
        this.app = app;
        this.phone_model = phone_model;
        this.from = from;
        this.message = message;
    }
}
