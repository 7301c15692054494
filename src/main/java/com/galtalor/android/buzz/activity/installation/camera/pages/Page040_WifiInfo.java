/*
 * Camera install info page that takes its warning link text from resources. It shows the 5 GHz
 * warning only when the install arguments report the device as not 5 GHz compatible.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiInfo;

import org.jetbrains.annotations.NotNull;

public class Page040_WifiInfo extends PageWifiInfo<InstallCameraActivity>{

    @NotNull
    @Override
    protected String getWarningLink() {
        return getResources().getString(R.string.InstallMSC_wifi_link);
    }

    @Override
    protected boolean show5GhzWarning() {
        if (getInstall() != null) {
            return !getInstall().getArguments().is5GhzCompatible();
        }
        // With no install activity attached, no warning is shown.
        return false;
    }

}
