/*
 * Tag device model whose support type, read from its global settings, is one of the TAG_ strings
 * and decides whether recalibration is offered.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LorvivikProtectTag extends LorvivikProtectDevice
{
    public static final String DEFINITION_ID = "mss_tag";
    public static final String TAG_WINDOW = "window";
    public static final String TAG_SLIDEDOOR = "slidedoor";
    public static final String TAG_SLIDEWINDOW = "slidewindow";
    public static final String TAG_GARAGE = "garage";
    public static final String TAG_OTHER = "other";
    public static final String TAG_DOOR_LIST = "doorList";
    public static final String TAG_INTERNDOOR = "interndoor";
    public static final String TAG_EXTERNDOOR = "externdoor";

    public boolean canBeRecalibrated()
    {
        String type = getSettings().getGlobal().getSupportType();
        // Only interndoor, externdoor and window return true, so a "window" tag can be
        // recalibrated; slidedoor, slidewindow, garage, other, doorList and any unknown type
        // return false.
        switch (type)
        {
            case LorvivikProtectTag.TAG_INTERNDOOR:
            case LorvivikProtectTag.TAG_EXTERNDOOR:
            case LorvivikProtectTag.TAG_WINDOW:
                return true;

            default:
                return false;
        }
    }

    /**
     * List of available support types for tags.
     */
    @StringDef({TAG_WINDOW, TAG_SLIDEDOOR, TAG_SLIDEWINDOW, TAG_GARAGE, TAG_OTHER, TAG_DOOR_LIST, TAG_INTERNDOOR, TAG_EXTERNDOOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SupportType
    {
    }
}
