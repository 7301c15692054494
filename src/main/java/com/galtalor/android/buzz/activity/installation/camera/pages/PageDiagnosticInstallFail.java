/*
 * Shows a diagnostic page after a failed camera install, with yes, no and help buttons. Each
 * button only posts its own install event ("button.yes", "button.no", "button.help") on the
 * default EventBus, so the next step is chosen by whatever handles those events. The toolbar's
 * close action asks the install activity for exit confirmation.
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

public class PageDiagnosticInstallFail extends InstallPage<InstallCameraActivity> {

    /**
     * Each handler sends only an event name; no page state goes with it.
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault());
    }


    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @OnClick(R.id.btn_help)
    public void button_help() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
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
                        // A null getInstall() turns the close tap into a no-op.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        // This runs after the view exists because ButterKnife finds btn_yes, btn_no and btn_help
        // in it; a missing id would throw here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_fail_explain;
    }
}
