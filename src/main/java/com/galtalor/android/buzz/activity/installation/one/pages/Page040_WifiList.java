/*
 * Wi-Fi list page that redraws its entries from the state's scan list on every state change.
 * Because that list only ever comes from InstallOneState.setWifiScanList, networks filtered out
 * there never appear here.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList;

public class Page040_WifiList extends PageWifiList<InstallOneActivity>
        implements InstallStateListener<InstallOneState> {

    @Override
    public void onStateChanged(InstallOneState state) {
        fillWifiList(state.getWifiScanList());
    }
}
