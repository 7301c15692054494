/*
 * Carries the single user_name for a password-send request, stored as given.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamSendPassword
{
    String user_name;

    public ApiParamSendPassword(String user_name)
    {
        this.user_name = user_name;
    }
}
