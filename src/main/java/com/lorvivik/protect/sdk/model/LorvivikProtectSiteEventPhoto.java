/*
 * Read-only record linking one event photo id to a device id and a device name.
 */
package com.lorvivik.protect.sdk.model;

public class LorvivikProtectSiteEventPhoto
{
    private String photo_id = "";
    private String device_id = "";
    private String device_name = "";

    public String getDeviceId()
    {
        return device_id;
    }

    public String getDeviceName()
    {
        return device_name;
    }

    public String getPhotoId()
    {
        return photo_id;
    }
}
