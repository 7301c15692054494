/*
 * Wraps one alarm-start type string, stored as given with no validation.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamAlarmStart
{
    String type;

    public ApiParamAlarmStart(String type)
    {
        this.type = type;
    }
}
