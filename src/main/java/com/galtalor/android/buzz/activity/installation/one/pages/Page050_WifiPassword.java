/*
 * Password page that titles itself with the selected network's SSID each time the state changes.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword;

public class Page050_WifiPassword extends PageWifiPassword<InstallOneActivity>
        implements InstallStateListener<InstallOneState> {

    @Override
    public void onStateChanged(InstallOneState state) {
        // Before a network has been selected, the title is left as it was instead of being
        // cleared.
        if (state.getSelectedWifi() != null) {
            setWifiTitle(state.getSelectedWifi().ssid);
        }
    }
}
