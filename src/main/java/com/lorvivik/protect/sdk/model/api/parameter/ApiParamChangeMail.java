/*
 * Carries a single user_name string for a mail-change request, stored as given.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamChangeMail
{
    String user_name;

    public ApiParamChangeMail(String user_name)
    {
        this.user_name = user_name;
    }
}
