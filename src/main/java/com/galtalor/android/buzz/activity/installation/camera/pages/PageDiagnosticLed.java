/*
 * Asks a yes-or-no question on a diagnostic page of the camera install flow, using the
 * fragment_install_camera_check_led layout. The yes and no buttons post "button.yes" and
 * "button.no" install events on the default EventBus, and the toolbar's close action asks the
 * install activity for exit confirmation when one is available.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;

public class PageDiagnosticLed extends InstallPage<InstallCameraActivity> {

    /**
     * Posted events carry only the name, so the no answer is told apart from yes solely by
     * "button.no".
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault());
    }


    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // When getInstall() is null, the close tap is ignored.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // This must run after the view is created, because it binds the btn_yes and btn_no found
        // in that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_check_led;
    }

}
