/*
 * Install page offering a retry and an alternative route after the location permission was
 * refused. Both buttons report only through InstallEvent posts on the default EventBus, so the
 * hosting flow decides which page comes next. Closing from the toolbar asks the install host for
 * exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.MessageRequestPermission;
import com.galtalor.android.buzz.common.ble.BLEUtils;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;

public class PagePermissionRefused extends InstallPage<InstallCameraActivity> {

    @OnClick(R.id.btn_accept)
    public void button_retry() {
        // Below API 23 there is no runtime permission to check, and without an attached activity
        // nothing can be checked against, so in either case the tap does nothing.
        if (Build.VERSION.SDK_INT >= 23 && getActivity() != null) {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With the permission granted, the flow only advances if Bluetooth is already on.
                // Otherwise enabling is requested and no event is posted, so the user has to tap
                // again to move on.
                if (BLEUtils.Companion.isBluetoothEnabled()) {
                    EventBus.getDefault().post(new InstallEvent("button.next"));
                } else {
                    BLEUtils.Companion.enableBluetooth(getActivity());

                }

            } else {
                // The permission is still missing, so fine location is requested again with the
                // four message string resources passed along.
                MessageRequestPermission.fire(Manifest.permission.ACCESS_FINE_LOCATION, R.string.AndroidPermission_locationNeeded_text1, R.string.AndroidPermission_locationLimited_text1,
                        com.galtalor.android.buzz.R.string.AndroidPermission_locationInfo_text1,
                        com.galtalor.android.buzz.R.string.AndroidPermission_locationLimited_goToSettings);
            }
        }
    }


    @OnClick(R.id.text_alternative)
    public void text_alternative() {
        EventBus.getDefault().post(new InstallEvent("install.retry.alternate"));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory
                .start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // The page may have no install host at this point, so exit confirmation is
                        // only requested when one is present.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        // Binding runs after the parent has created the view, so both click targets already exist
        // to be wired to button_retry and text_alternative.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_permission_refused;
    }
}
