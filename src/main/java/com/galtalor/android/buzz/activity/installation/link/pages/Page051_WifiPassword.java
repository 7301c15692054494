/*
 * A Wi-Fi password page for the link flow, built on PageWifiPassword, that uses the selected
 * network's ssid as its title whenever the state reports a selected network.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword;

public class Page051_WifiPassword extends PageWifiPassword<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {

    @Override
    public void onStateChanged(InstallLinkState state) {
        // When no network is selected, the existing title is left unchanged.
        if (state.getSelectedWifi() != null)
            setWifiTitle(state.getSelectedWifi().ssid);
    }
}
