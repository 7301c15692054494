/*
 * Outdoor siren model that overrides the not-mounted check.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

public class LorvivikProtectSirenOutdoor extends LorvivikProtectDevice
{

    public static final String DEFINITION_ID = "mss_outdoor_siren";

    public LorvivikProtectSirenOutdoor()
    {
    }

    @Override
    public boolean isNotMounted()
    {
        // Counts as not mounted when getMountedAt is null or empty, per TextUtils.isEmpty.
        return TextUtils.isEmpty(getStatus().getMountedAt());
    }
}
