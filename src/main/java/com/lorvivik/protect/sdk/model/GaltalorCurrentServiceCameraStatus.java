/*
 * Per-camera entry of the CVR status: price, camera name, device id, and flags for active CVR and
 * uninstalled, each defaulting to zero, empty or false. GaltalorCurrentServiceCvrStatus reads
 * getDeviceId and isCvrActive from these entries.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorCurrentServiceCameraStatus {
    private int price = 0;
    private String camera_name = "";
    private String device_id = "";
    private boolean cvr_active = false;
    private boolean uninstalled = false;

    public int getPrice() {
        return this.price;
    }

    public String getCameraName() {
        return this.camera_name;
    }

    public String getDeviceId() {
        return this.device_id;
    }

    public boolean isCvrActive() {
        return this.cvr_active;
    }

    public boolean isUninstalled() {
        return this.uninstalled;
    }
}
