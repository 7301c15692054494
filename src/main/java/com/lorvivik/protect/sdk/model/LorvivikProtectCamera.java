/*
 * Camera model whose video mode comes from a boolean global setting.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

public class LorvivikProtectCamera extends LorvivikProtectDeviceVideo
{

    public static final String DEFINITION_ID = "mss_camera_galtalor_1";
    public static final String DEFINITION_ID_COMPATIBILITY = "mss_camera";

    public LorvivikProtectCamera()
    {
    }

    @Override
    @NonNull
    public String getVideoMode()
    {
        // Only HD or SD can come back here; FHD never does.
        return getSettings().getGlobal().isHdvideoEnabled() ? "HD" : "SD";
    }
}
