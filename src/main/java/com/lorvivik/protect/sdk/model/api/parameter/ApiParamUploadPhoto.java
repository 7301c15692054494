/*
 * Carries a photo as a Base64 string; the content is stored without decoding or checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamUploadPhoto
{
    String base64_raw;

    public ApiParamUploadPhoto(String base64_raw)
    {
        this.base64_raw = base64_raw;
    }
}
