/*
 * A Wi-Fi list page for the link flow that reuses PageWifiList for its view and, for each state,
 * passes state.getWifis() to the inherited fillWifiList.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList;

public class Page050_WifiList extends PageWifiList<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {

    @Override
    public void onStateChanged(InstallLinkState state) {
        fillWifiList(state.getWifis());
    }
}
