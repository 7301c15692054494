/*
 * Video device model, identified by its definition id, whose reported video mode is narrowed to
 * one of three known values.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

public class LorvivikProtectSoc extends LorvivikProtectDeviceVideo
{
    public static final String DEFINITION_ID = "sp_outdoor_cam1";
    public static final String[] AVAILABLE_WARNING_LOCALES = new String[]{"fr_FR", "en_US"};

    @Override
    @NonNull
    public String getVideoMode()
    {
        final String videoMode = getSettings().getGlobal().getVideoMode();
        // Passes SD, HD and FHD through unchanged; any other setting, including an empty one,
        // falls back to "HD".
        switch (videoMode)
        {
            case "SD":
                return "SD";
            case "HD":
                return "HD";
            case "FHD":
                return "FHD";
            default:
                return "HD";
        }
    }
}
