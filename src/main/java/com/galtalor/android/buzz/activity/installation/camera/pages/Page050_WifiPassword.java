/*
 * Camera install password page that uses the SSID of the selected network in the install state as
 * its title. While no network is selected, state changes leave the title unchanged.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPassword;

public class Page050_WifiPassword extends PageWifiPassword<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {


    @Override
    public void onStateChanged(InstallCameraState state) {
        if (state.getSelectedWifi() != null) {
            setWifiTitle(state.getSelectedWifi().ssid);
        }
    }

}
