/*
 * Pairs a Wi-Fi network name and password for a reset request. Both are stored exactly as passed,
 * with no checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamReset
{
    String wifi_s_s_i_d;
    String wifi_password;

    public ApiParamReset(String wifi_s_s_i_d, String wifi_password)
    {
        this.wifi_s_s_i_d = wifi_s_s_i_d;
        this.wifi_password = wifi_password;
    }
}
