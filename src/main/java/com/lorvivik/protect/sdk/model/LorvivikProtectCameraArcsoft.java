package com.lorvivik.protect.sdk.model;

/**
 * Uses the same definition id as LorvivikProtectCamera's compatibility id.
 */
public class LorvivikProtectCameraArcsoft extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_camera";

    public LorvivikProtectCameraArcsoft()
    {
    }
}
