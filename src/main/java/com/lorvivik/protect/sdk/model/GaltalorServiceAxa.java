package com.lorvivik.protect.sdk.model;

/**
 * The entity holding data from an AXA service contact
 */

public class GaltalorServiceAxa extends GaltalorService {
    /**
     * Starts as an empty contact, so getData is non-null unless deserialization sets it null.
     */
    private GaltalorServiceAxaContact data = new GaltalorServiceAxaContact();

    public GaltalorServiceAxa() {
    }

    public GaltalorServiceAxaContact getData() {
        return data;
    }
}
