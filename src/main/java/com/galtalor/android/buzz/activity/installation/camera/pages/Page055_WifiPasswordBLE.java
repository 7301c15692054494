/*
 * BLE variant of the camera password page. On each state change it treats the selected network's
 * SSID as Base64 and decodes it as UTF-8 text for the page title.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.util.Base64;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiPasswordBLE;

import java.nio.charset.StandardCharsets;

public class Page055_WifiPasswordBLE extends PageWifiPasswordBLE<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {


    @Override
    public void onStateChanged(InstallCameraState state) {
        if (state.getSelectedWifi() != null) {
            String wifiTitle;
            try {
                wifiTitle = new String(Base64.decode(state.getSelectedWifi().ssid, Base64.NO_WRAP), StandardCharsets.UTF_8);
            } catch (Exception e) {
                wifiTitle = state.getSelectedWifi().ssid;
            }
            setWifiTitle(wifiTitle);
        }
    }

}
