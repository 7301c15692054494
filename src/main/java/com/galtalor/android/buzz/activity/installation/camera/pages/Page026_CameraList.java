/*
 * Install page that lists nearby cameras from the shared camera install state. It binds its views,
 * adds a close toolbar that asks the install activity for exit confirmation, and sends camera taps
 * to a CameraClickListener. Each state change chooses between the progress spinner and the list,
 * based on the state's BLE device list and its device-found flag.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

import org.jetbrains.annotations.NotNull;

public class Page026_CameraList extends InstallPage<InstallCameraActivity> implements InstallStateListener<InstallCameraState>{
    @BindView(R.id.list_camera)
    CameraRecyclerView             cameraList;

    @BindView(R.id.progress)
    ProgressWheel mProgress;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before cameraList is used a few lines below.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .title(getString(com.galtalor.android.buzz.R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Because of the null check, close does nothing when getInstall returns
                        // null.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        this.cameraList.setOnCameraClickListener(new CameraClickListener(this));
        return view;
    }

    @Override
    public void onStateChanged(InstallCameraState state) {
        // An empty device list shows only the spinner and hides the list.
        if(state.getDeviceBLEList().isEmpty()){
            mProgress.setVisibility(View.VISIBLE);
            cameraList.setVisibility(View.GONE);
        }else {
            // Until a device is found, every non-empty update hides the spinner, shows the list
            // and refills it. Once a device is found, only the items are refreshed and visibility
            // keeps whatever the last update set.
            if(!state.isDeviceFound()) {
                mProgress.setVisibility(View.GONE);
                cameraList.setVisibility(View.VISIBLE);
                cameraList.invalidateItems(state.getDeviceBLEList());
            }else{
                cameraList.invalidateItems(state.getDeviceBLEList());
            }
        }
    }
    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_camera_step26_camera_list;
    }
}
