package com.lorvivik.protect.sdk.model;

/**
 * The entity holding authority data from an AXA service contact
 */

public class GaltalorServiceAuthority {
    /**
     * Both fields default to empty strings.
     */
    private String phone = "";
    private String description = "";

    public GaltalorServiceAuthority() {
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }
}
