/*
 * Forwards a tapped Wi-Fi scan entry to the install flow by posting it as a "link.scan.selected"
 * event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.net.wifi.ScanResult;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;

import org.greenrobot.eventbus.EventBus;

public final class WifiScanSelectionListener implements WifiRecyclerView.OnWifiClickListener {
    /**
     * The class has no state, so the single shared instance can serve any list.
     */
    public static final WifiScanSelectionListener INSTANCE = new WifiScanSelectionListener();

    @Override
    public final void onClick(ScanResult result) {
        EventBus.getDefault().post(new InstallEvent("link.scan.selected", result));
    }

    private WifiScanSelectionListener() {}
}
