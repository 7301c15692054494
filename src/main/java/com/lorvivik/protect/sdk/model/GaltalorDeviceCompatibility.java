/*
 * Pairs a device definition with installed and max counts, both zero until set. The fields are
 * package-private, so code in the same package can assign them directly.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorDeviceCompatibility {
    LorvivikProtectDeviceDefinition device = new LorvivikProtectDeviceDefinition();
    int installed;
    int max;

    public LorvivikProtectDeviceDefinition getDevice() {
        return device;
    }

    public int getInstalled() {
        return installed;
    }

    public int getMax() {
        return max;
    }
}
