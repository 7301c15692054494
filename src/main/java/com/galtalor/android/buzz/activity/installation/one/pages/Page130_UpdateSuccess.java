/*
 * Success page after the firmware update in the One install. Its toolbar carries the device title
 * and a close that asks the install activity for exit confirmation. The done button posts
 * "button.next" on the default EventBus, and the next step is chosen by the flow.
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
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The firmware of the device is up to date; done goes on to the siren test.
 */
public class Page130_UpdateSuccess extends InstallPage<InstallOneActivity> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_aio_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.aio_device_name))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // getInstall can be null when the page is not attached to the install
                        // activity; closing then does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        rootView.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts "button.next" rather than "button.done", so the flow handles done here as
                // it would a next button on other pages.
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
            }
        });
        return rootView;
    }
}
