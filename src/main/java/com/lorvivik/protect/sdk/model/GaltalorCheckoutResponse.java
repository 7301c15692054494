/*
 * Checkout result made of a status string and a location string, both empty by default and exposed
 * read-only.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorCheckoutResponse {
    /**
     * Status values pair an immediate or postponed timing with a new, update or delete action.
     */
    public static final String CHECKOUT_STATUS_IMM_NEW = "immediate_new";
    public static final String CHECKOUT_STATUS_IMM_UPD = "immediate_update";
    public static final String CHECKOUT_STATUS_PPD_DEL = "postponed_delete";
    public static final String CHECKOUT_STATUS_PPD_UPD = "postponed_update";
    private String status = "";
    private String location = "";

    public String getStatus() {
        return this.status;
    }

    public String getLocation() {
        return this.location;
    }
}
