/*
 * Pairs a Wi-Fi network name and password. Both are stored unchanged, and null or empty values are
 * accepted.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamGenerateQrCode
{
    String wifi_s_s_i_d;
    String wifi_password;

    public ApiParamGenerateQrCode(String wifi_s_s_i_d, String wifi_password)
    {
        this.wifi_s_s_i_d = wifi_s_s_i_d;
        this.wifi_password = wifi_password;
    }
}
