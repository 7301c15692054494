/*
 * Camera install tutorial page for the QR code step. It adds a close toolbar that asks the install
 * activity for exit confirmation, then binds its views. It swaps the QR picture for the
 * cam_qr_inch drawable when the device does not use the metric system. The next button posts a
 * button.next install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page060_QrCodeHowTo extends InstallPage<InstallCameraActivity> {

    @BindView(R.id.img_qr_dist)
    ImageView qrCode;


    /**
     * Wired by the generated view binding, which wraps this handler in a debouncing click
     * listener.
     */
    @OnClick(R.id.btn_next)
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .title(getString(com.galtalor.android.buzz.R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        // Has to run before qrCode is used below.
        ButterKnife.bind(this, view);
        if (!Utils.isUsingMetricSystem()) {
            // When getActivity returns null, the image set in the layout stays in place.
            if (getActivity() != null) {
                qrCode.setImageDrawable(ContextCompat.getDrawable(getActivity(), com.galtalor.android.buzz.R.drawable.cam_qr_inch));
            }
        }
        return view;
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_camera_qr_tutorial_fragment;
    }

}
