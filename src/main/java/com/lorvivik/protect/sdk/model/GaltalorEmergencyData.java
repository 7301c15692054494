package com.lorvivik.protect.sdk.model;

/**
 * The entity holding emergency data from an AXA service contact
 */

public class GaltalorEmergencyData {
    private String number;
    private String clientId;

    /**
     * Package-private, so only classes in this package build it. Note the order: phone number
     * first, client id second.
     */
    GaltalorEmergencyData(String number, String clientId) {
        this.number = number;
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getNumber() {
        return number;
    }
}
