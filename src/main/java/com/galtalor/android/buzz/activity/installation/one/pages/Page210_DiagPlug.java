/*
 * A diagnostic page of the one-device installation with a single action. Its retry button posts
 * InstallOneService.EVENT_BUTTON_RETRY on the default EventBus, and the flow that receives it
 * decides where to go. onCreateView inflates through the base page, builds a close-only toolbar
 * with the same diagnostic title as the LED page, then wires the button. Unlike the yes/no page,
 * the event name comes from the service's constant rather than a literal.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneService;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Asks to check the plug of the device, then to try again.
 */
public class Page210_DiagPlug extends InstallPage<InstallOneActivity> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_check_plug;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.aio_installation_diagnostic_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Skipped when there is no host installation, so a close tap then has no
                        // effect.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        rootView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name is the service's own constant, so renaming it there changes what
                // this button sends.
                CommonHelpers.postInstallEvent(InstallOneService.EVENT_BUTTON_RETRY, EventBus.getDefault());
            }
        });
        return rootView;
    }
}
