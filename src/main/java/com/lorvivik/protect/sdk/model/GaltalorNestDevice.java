/*
 * Read-only record of one device's id and name, both empty by default, held in a structure's
 * device lists.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding Nest device data
 */

public class GaltalorNestDevice {
    private String device_id = "";
    private String device_name = "";

    public GaltalorNestDevice() {
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getDeviceName() {
        return device_name;
    }
}
