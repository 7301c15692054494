/*
 * Carries one integer refresh value; any int, including zero or negative, is accepted.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamCameraSnapshot
{
    int refresh;

    public ApiParamCameraSnapshot(int refresh)
    {
        this.refresh = refresh;
    }
}
