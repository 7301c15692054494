/*
 * Handles a tap on a camera in the Bluetooth list of the camera list page. It hides the list,
 * shows the progress indicator, and posts the chosen device on the default EventBus as a
 * "camera.scan.selected" install event for subscribers to act on.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

public final class CameraClickListener implements CameraRecyclerView.OnCameraClickListener {
    public final Page026_CameraList cameraListPage;

    @Override
    public final void onClick(BluetoothDevice bluetoothDevice) {
        cameraListPage.cameraList.setVisibility(View.GONE);
        cameraListPage.mProgress.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new InstallEvent("camera.scan.selected", bluetoothDevice));
    }

    public CameraClickListener(Page026_CameraList page026_CameraList) {
        this.cameraListPage = page026_CameraList;
    }
}
