/*
 * Orders ScanResult objects for WifiRecyclerView by signal bucket, strongest first, and breaks
 * ties by SSID ignoring case. INSTANCE is the only instance.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.Comparator;

public final class WifiSignalComparator implements Comparator {

    public static final WifiSignalComparator INSTANCE = new WifiSignalComparator();

    private WifiSignalComparator() {
    }

    // Strongest signal level first, then SSID alphabetically
    @Override
    public final int compare(Object obj1, Object obj2) {
        // This is a raw Comparator, so callers must pass ScanResult objects or these casts throw.
        ScanResult w1 = (ScanResult) obj1;
        ScanResult w2 = (ScanResult) obj2;

        int result;

        // Raw levels are grouped into buckets 0 to 5, so two results in the same bucket count as
        // equal signal even if their raw values differ.
        int levelW1 = WifiManager.calculateSignalLevel(w1.level, 6);
        int levelW2 = WifiManager.calculateSignalLevel(w2.level, 6);

        boolean sameLevel = (levelW2 == levelW1);

        result = w1.SSID.compareToIgnoreCase(w2.SSID);

        // With buckets 4 and 2 this returns 2 - 4 = -2, which places w1 first; equal buckets fall
        // back to the name order.
        return !sameLevel ? levelW2 - levelW1 : result;
    }
}
