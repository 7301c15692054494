/*
 * Read-only record of where a site event came from: an origin type, a user id, a device id with
 * its definition id, and a detection, each an empty string until filled.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectSiteEventOrigin
{
    private String type = "";
    private String user_id = "";
    private String device_id = "";
    private String device_definition_id = "";
    private String detection = "";

    public String getDetection()
    {
        return detection;
    }

    public String getDeviceDefinitionId()
    {
        return device_definition_id;
    }

    public String getDeviceId()
    {
        return device_id;
    }

    public String getType()
    {
        return type;
    }

    public String getUserId()
    {
        return user_id;
    }
}
