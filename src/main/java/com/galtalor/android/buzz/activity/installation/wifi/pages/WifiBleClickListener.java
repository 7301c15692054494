/*
 * Singleton listener for WifiBLERecyclerView that posts a "list.wifi.choose" install event
 * carrying the tapped BLE scan result on the default EventBus. The private constructor makes
 * INSTANCE the only instance.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE;

import org.greenrobot.eventbus.EventBus;

public final class WifiBleClickListener implements WifiBLERecyclerView.OnWifiClickListener {

    public static final WifiBleClickListener INSTANCE = new WifiBleClickListener();

    private WifiBleClickListener() {
    }

    @Override
    public final void onClick(WifiScanResultBLE wifi) {
        EventBus.getDefault().post(new InstallEvent("list.wifi.choose", wifi));
    }
}
