/*
 * Wraps a grid of boolean detection cells held as a list of rows. equals also matches a plain List
 * with the same rows, and hasOneCaseActive reports whether any cell is true.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

public class GaltalorDeviceDetectionRegions {
    @NonNull
    private final List<List<Boolean>> regions;

    public GaltalorDeviceDetectionRegions(@NonNull List<List<Boolean>> regions) {
        this.regions = regions;
    }

    @Override
    public boolean equals(Object object) {
        // Only List arguments compare by content; any other argument, including another
        // GaltalorDeviceDetectionRegions, falls back to Object identity.
        if (object instanceof List)
            return regions.equals(object);
        return super.equals(object);
    }

    @NonNull
    public List<List<Boolean>> getRegions() {
        return regions;
    }

    public boolean hasOneCaseActive() {
        Iterator<List<Boolean>> iterator = regions.iterator();
        while (iterator.hasNext()) {
            for (Boolean bln : iterator.next()) {
                // Returns at the first true cell, so an empty grid or an all-false grid yields
                // false. A null cell throws NullPointerException on unboxing.
                if (bln)
                    return true;
            }
        }
        return false;
    }
}
