/*
 * Pairs a MAC string with an integer duration; both are stored as given, with no format or range
 * checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamDeviceInstall
{
    String mac;
    int duration;

    public ApiParamDeviceInstall(String mac, int duration)
    {
        this.mac = mac;
        this.duration = duration;
    }
}
