/*
 * Pairs a tag support type string with an integer duration, both stored without checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamTagInstall
{
    String tag_support_type;
    int duration;

    public ApiParamTagInstall(String tag_support_type, int duration)
    {
        this.tag_support_type = tag_support_type;
        this.duration = duration;
    }
}
