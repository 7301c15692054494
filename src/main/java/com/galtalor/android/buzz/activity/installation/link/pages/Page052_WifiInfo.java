/*
 * A Wi-Fi info page for the link flow that turns on PageWifiInfo's 5 GHz warning and supplies the
 * warning link from the InstallMSC_wifi_link string resource.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo;

import org.jetbrains.annotations.NotNull;

public class Page052_WifiInfo extends PageWifiInfo<InstallLinkActivity> {

    @Override
    protected boolean show5GhzWarning() {
        return true;
    }

    @NotNull
    @Override
    protected String getWarningLink() {
        return getResources().getString(R.string.InstallMSC_wifi_link);
    }
}
