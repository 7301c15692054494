/*
 * Singleton listener for WifiRecyclerView that posts a "list.wifi.choose" install event carrying
 * the tapped scan result on the default EventBus. List taps reach the install flow this way, and
 * the view itself never refers to that flow.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.net.wifi.ScanResult;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * No instance lambda class for
 * {@link WifiRecyclerView.OnWifiClickListener}.
 */
public final class WifiScanClickListener implements WifiRecyclerView.OnWifiClickListener {

    /**
     * The only instance, because the constructor is private.
     */
    public static final WifiScanClickListener INSTANCE =
            new WifiScanClickListener();

    private WifiScanClickListener() {
    }

    @Override
    public final void onClick(ScanResult wifi) {
        EventBus.getDefault().post(new InstallEvent("list.wifi.choose", wifi));
    }
}
