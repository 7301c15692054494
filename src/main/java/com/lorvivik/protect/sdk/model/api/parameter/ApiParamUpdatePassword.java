/*
 * Pairs the old and new password strings for a password change, stored unchanged.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamUpdatePassword
{
    String old_password;
    String new_password;

    public ApiParamUpdatePassword(String old_password, String new_password)
    {
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
