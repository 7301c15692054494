/*
 * Groups three nested UpdaterHkpDeviceBehaviorPartial updaters, one each for partial, armed and
 * disarmed, under a base updater typed to HkpDeviceBehavior. Both isEqual and writeTo hand the
 * device's behavior object to the base class.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterHkpDeviceBehavior extends UpdaterWithJavaReflection<HkpDeviceBehavior> {

    /**
     * Each slot stays null until its setter runs; setters store the reference they are given, so
     * one partial instance can fill more than one slot.
     */
    private UpdaterHkpDeviceBehaviorPartial partial = null;
    private UpdaterHkpDeviceBehaviorPartial armed = null;
    private UpdaterHkpDeviceBehaviorPartial disarmed = null;

    public UpdaterHkpDeviceBehavior() {
        super(HkpDeviceBehavior.class);
    }

    public boolean isEqual(@NonNull LorvivikProtectDevice device) {
        return super.isEqual(device.getBehavior());
    }

    public UpdaterHkpDeviceBehavior setArmed(UpdaterHkpDeviceBehaviorPartial armed) {
        this.armed = armed;
        return this;
    }

    public UpdaterHkpDeviceBehavior setDisarmed(UpdaterHkpDeviceBehaviorPartial disarmed) {
        this.disarmed = disarmed;
        return this;
    }

    public UpdaterHkpDeviceBehavior setPartial(UpdaterHkpDeviceBehaviorPartial partial) {
        this.partial = partial;
        return this;
    }

    public void writeTo(@NonNull LorvivikProtectDevice device) {
        super.writeTo(device.getBehavior());
    }

}
