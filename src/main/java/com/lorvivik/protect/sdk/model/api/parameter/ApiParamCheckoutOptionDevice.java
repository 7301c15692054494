/*
 * Wraps one device id for a checkout option; the "" default is replaced by whatever the
 * constructor receives.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamCheckoutOptionDevice
{
    String device_id = "";

    public ApiParamCheckoutOptionDevice(String device_id)
    {
        this.device_id = device_id;
    }
}
