/*
 * Extends a device action with an integer duration. The duration stays 0 when the one-argument
 * constructor is used.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamDeviceActionWithDuration extends ApiParamDeviceAction
{
    public @interface DeviceDuration
    {
    }

    @DeviceDuration
    int duration;

    public ApiParamDeviceActionWithDuration(@DeviceAction String action)
    {
        super(action);
    }

    public ApiParamDeviceActionWithDuration(@DeviceAction String action, @DeviceDuration int duration)
    {
        super(action);
        this.action = action;
        this.duration = duration;
    }
}
