/*
 * Carries mobile push-registration data: the device type, push id, OS and app versions, phone id
 * and a rich-push flag. The push provider field is never taken from the caller; the constructor
 * always sets it from a private constant.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamRegisterMobile
{
    private static final String FIREBASE_PUSH_PROVIDER = "fireBase";
    String type;
    String push_id;
    String version_os;
    String version_app;
    String phone_id;
    String type_push_provider;
    boolean rich_push_compatible;

    public ApiParamRegisterMobile(String type, String push_id, String version_os, String version_app, String phone_id, boolean rich_push_compatible)
    {
        this.type = type;
        this.push_id = push_id;
        this.version_os = version_os;
        this.version_app = version_app;
        this.phone_id = phone_id;
        this.rich_push_compatible = rich_push_compatible;
        // Whatever the arguments, the provider is always "fireBase". Changing providers means
        // editing this constant, not the callers.
        this.type_push_provider = FIREBASE_PUSH_PROVIDER;
    }
}
