/*
 * Holds one location string that defaults to empty and is exposed read-only.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorChangeCardUrl {
    private String location = "";

    public String getLocation() {
        return this.location;
    }
}
