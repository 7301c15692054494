/*
 * Status block for the GSM network service with the same fields as the emergency block: provider,
 * displayed, available, linked code and warning, defaulting to empty or false.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorCurrentServiceGsmNetworkStatus {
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
