/*
 * Manual Wi-Fi entry page that turns on the base page's 5 GHz warning and supplies the warning's
 * help link from this app's string resources.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo;

import org.jetbrains.annotations.NotNull;

public class Page060_WifiManual extends PageWifiInfo<InstallOneActivity> {

    /**
     * Returns true unconditionally, so this wizard's manual page always asks the base class to
     * show the warning.
     */
    @Override
    protected boolean show5GhzWarning() {
        return true;
    }

    @Override
    @NotNull
    protected String getWarningLink() {
        return getResources().getString(R.string.aio_installation_wifi_help_link);
    }
}
