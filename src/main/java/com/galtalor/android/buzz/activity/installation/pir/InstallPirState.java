/*
 * Holds the PIR wizard's data beyond the base InstallState: the name entered for the device and
 * whether the learn wait timed out. Setters return this, so they can be chained with invalidate.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallPirState extends InstallState {
    @Nullable
    private String deviceName;
    private boolean pirLearnTimeoutReached;


    InstallPirState setDeviceName(@Nullable String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    InstallPirState setPirLearnTimeoutReached(boolean pirLearnTimeoutReached) {
        this.pirLearnTimeoutReached = pirLearnTimeoutReached;
        return this;
    }

    @Nullable
    String getDeviceName() {
        return deviceName;
    }

    public boolean isPirLearnTimeoutReached() {
        return pirLearnTimeoutReached;
    }
}
