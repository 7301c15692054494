/*
 * Holds optional behavior flags for one mode, for the base updater typed to HkpDeviceBehaviorMode,
 * and fills one of the three slots in UpdaterHkpDeviceBehavior.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterHkpDeviceBehaviorPartial extends UpdaterWithJavaReflection<HkpDeviceBehaviorMode> {
    private Boolean enabled = null;
    private Boolean chime = null;
    private Boolean deterrence = null;
    private Boolean indoor_siren_enabled_on_outdoor_detection = null;

    public UpdaterHkpDeviceBehaviorPartial() {
        super(HkpDeviceBehaviorMode.class);
    }

    /**
     * The only getter in this class; it returns null while deterrence is unset.
     */
    public Boolean getDeterrence() {
        return deterrence;
    }

    /**
     * Always compares against the device's partial mode object, whichever slot of
     * UpdaterHkpDeviceBehavior this instance fills.
     */
    public boolean isEqual(@NonNull LorvivikProtectDevice device) {
        return super.isEqual(device.getBehavior().getPartial());
    }

    public UpdaterHkpDeviceBehaviorPartial setChime(Boolean chime) {
        this.chime = chime;
        return this;
    }

    public UpdaterHkpDeviceBehaviorPartial setDeterrence(Boolean deterrence) {
        this.deterrence = deterrence;
        return this;
    }

    public UpdaterHkpDeviceBehaviorPartial setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Stores into indoor_siren_enabled_on_outdoor_detection.
     */
    public UpdaterHkpDeviceBehaviorPartial setIndoorSirenEnabled(Boolean enabled) {
        indoor_siren_enabled_on_outdoor_detection = enabled;
        return this;
    }
}
