/*
 * Declares the fields of a diagnosis update for the base updater, typed to GaltalorDiagnosis; with
 * no setters, all five keep their null default in this class.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.Map;

@SuppressWarnings("unused")
public class UpdaterDeviceTestingStatus extends UpdaterWithJavaReflection<GaltalorDiagnosis> {
    private String main_status = null;
    private String main_message = null;
    private Boolean device_diagnosis_available = null;
    private Boolean device_diagnosis_expired = null;
    private Map<String, String> main_message_vars = null;

    public UpdaterDeviceTestingStatus() {
        super(GaltalorDiagnosis.class);
    }
}
