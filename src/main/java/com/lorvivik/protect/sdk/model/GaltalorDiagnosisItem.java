package com.lorvivik.protect.sdk.model;

/**
 * The {@link GaltalorDiagnosisItem} contains the result of global Lorvivik Protect device item problems.
 */
public class GaltalorDiagnosisItem {

    /**
     * Both fields stay null when the keys are absent, so the getters can return null.
     */
    @Nullable String device_id = null;

    @Nullable String problem = null;

    /**
     * the deviceId of the device with the problem.
     */
    public String getDeviceId() {
        return this.device_id;
    }

    /**
     * the problem code.
     */
    public String getProblem() {
        return this.problem;
    }

    /**
     * Problem codes held in problem; the casing of AC_failure is part of the value.
     */
    public static final String WeakSignal = "weak_signal";
    public static final String AcFailure = "AC_failure";
    public static final String Jamming = "jamming";
    public static final String LowBattery = "low_battery";
    public static final String NotInRange = "not_in_range";
    public static final String NotConnected = "not_connected";
    public static final String AutoProtection = "assaulted";
}
