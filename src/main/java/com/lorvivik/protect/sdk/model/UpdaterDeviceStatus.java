/*
 * Holds optional changes to a device status record for the base updater, which is given the status
 * class as its target type. Every field starts as null, and only the two mfa fields have setters
 * in this class.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterDeviceStatus extends UpdaterWithJavaReflection<GaltalorDeviceStatus> {

    /**
     * These fields have no setters here, so they keep their null default as far as this class
     * goes.
     */
    private String last_online_at = null;
    private String last_offline_at = null;
    private String last_shutter_opened_at = null;
    private String last_shutter_closed_at = null;
    private Integer battery_level = null;
    private String power_mode = null;
    private Integer mfa_quality_percent = null;
    private String mfa_last_test_at = null;
    private Float temperature = null;
    private Integer rlink_quality = null;
    private Integer rlink_quality_percent = null;
    private Integer wifi_level_percent = null;
    private Boolean device_lost = null;
    private Boolean recalibration_required = null;
    private String last_status_at = null;
    private String battery_level_state = null;
    private String shutter_state = null;
    private String mounted_at = null;
    private String rlink_state = null;

    public UpdaterDeviceStatus() {
        super(GaltalorDeviceStatus.class);
    }

    public UpdaterDeviceStatus setMfaLastTestAt(String mfa_last_test_at) {
        this.mfa_last_test_at = mfa_last_test_at;
        return this;
    }

    public UpdaterDeviceStatus setMfaQualityPercent(Integer mfa_quality_percent) {
        this.mfa_quality_percent = mfa_quality_percent;
        return this;
    }

}
