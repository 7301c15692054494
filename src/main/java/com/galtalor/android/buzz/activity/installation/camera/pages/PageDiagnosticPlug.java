/*
 * Shows a diagnostic page of the camera install flow with a single retry button and a close action
 * in the toolbar. Retry posts an install event on the default EventBus, and close asks the install
 * activity for exit confirmation if one is reachable.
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

public class PageDiagnosticPlug extends InstallPage<InstallCameraActivity> {

    /**
     * Although it is bound to btn_retry, this posts "button.next", the same event name that the
     * upgrade failure page's next button sends.
     */
    @OnClick(R.id.btn_retry)
    public void button_retry() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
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
                        // There is no exit prompt when getInstall() returns null.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // This follows view creation because btn_retry is looked up in the returned view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_check_plug;
    }

}
