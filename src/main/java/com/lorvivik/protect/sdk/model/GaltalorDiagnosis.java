package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@link GaltalorDiagnosis} contains the result of global Lorvivik Protect installation status.
 */
public class GaltalorDiagnosis {

    /**
     * Holds one of the DIAGNOSIS_ values; empty when the key is absent.
     */
    private String main_status = "";

    private String main_message = "";

    /**
     * Placeholder values substituted into main_message by getTranslatedMessage.
     */
    private Map<String, String> main_message_vars = new HashMap<>();

    /**
     * Stays null when the key is absent, unlike the other fields, so callers must check for null.
     */
    private @Nullable List<GaltalorDiagnosisItem> items = null;

    private boolean device_diagnosis_available = false;

    private boolean device_diagnosis_expired = false;

    /**
     * a list of individual diagnosis for each device, can be null.
     */
    public @Nullable
    List<GaltalorDiagnosisItem> getItems() {
        return this.items;
    }

    /**
     * The raw message to describe the status of installation
     * (see dictionary for translated result).
     */
    public String getMainMessage() {
        return this.main_message;
    }

    /**
     * Returns variable keys to translate the mainMessage.
     */
    public Map<String, String> getMainMessageVars() {
        return this.main_message_vars;
    }

    /**
     * The raw status of installation
     * (see {@link GaltalorDiagnosis#DIAGNOSIS_OK}
     * {@link GaltalorDiagnosis#DIAGNOSIS_DEVICE_UPDATE}
     * {@link GaltalorDiagnosis#DIAGNOSIS_DEVICE_OFFLINE}
     * {@link GaltalorDiagnosis#DIAGNOSIS_DEVICE_WARNING})
     */
    public String getMainStatus() {
        return this.main_status;
    }

    /**
     * Returns a translated string for mainMessage using the Dictionary
     */
    public String getTranslatedMessage() {
        // Depends on LorvivikProtect data being loaded; the message is a dictionary key, not display
        // text.
        return LorvivikProtect.getData().getStringDictionary(
                this.main_message, this.main_message_vars);
    }

    /**
     * The raw flag to describe the status if device diagnosis data is available
     */
    public boolean isDeviceDiagnosisAvailable() {
        return this.device_diagnosis_available;
    }

    /**
     * The raw flag to describe the status if device diagnosis data is expired
     */
    public boolean isDeviceDiagnosisExpired() {
        return this.device_diagnosis_expired;
    }

    /**
     * Package-private, so only model code in this package can mark the diagnosis as expired.
     */
    void setDeviceDiagnosisExpired(boolean deviceDiagnosisExpired) {
        this.device_diagnosis_expired = deviceDiagnosisExpired;
    }

    public static final String DIAGNOSIS_NOT_AUTHORIZED = "not-authorized";
    public static final String DIAGNOSIS_SUBSCRIPTION_REQUIRED = "subscription-required";
    public static final String DIAGNOSIS_OK = "ok";
    public static final String DIAGNOSIS_DEVICE_UPDATE = "master-update-in-progress";
    public static final String DIAGNOSIS_DEVICE_OFFLINE = "device-offline";
    public static final String DIAGNOSIS_DEVICE_WARNING = "device-warning";
}
