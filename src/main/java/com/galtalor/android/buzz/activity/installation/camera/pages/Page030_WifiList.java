/*
 * Camera install page that reuses the generic list page and fills it through fillWifiList from the
 * state's getWifiScanList on every state change.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiList;

public class Page030_WifiList extends PageWifiList<InstallCameraActivity> implements InstallStateListener<InstallCameraState> {

    @Override
    public void onStateChanged(InstallCameraState state) {
        fillWifiList(state.getWifiScanList());
    }

}
