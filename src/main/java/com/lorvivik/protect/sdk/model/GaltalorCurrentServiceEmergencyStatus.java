/*
 * Status block for an emergency-type service with a provider, displayed, available and warning
 * flags, and a linked code, each empty or false by default. GaltalorCurrentService uses this type
 * for three of its status fields.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorCurrentServiceEmergencyStatus {
    private String provider = "";
    private boolean displayed = false;
    private boolean available = false;
    private String linked_code = "";
    private boolean warning = false;

    public String getProvider() {
        return this.provider;
    }

    public boolean isDisplayed() {
        return this.displayed;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public String getLinkedCode() {
        return this.linked_code;
    }

    public boolean isWarning() {
        return this.warning;
    }
}
