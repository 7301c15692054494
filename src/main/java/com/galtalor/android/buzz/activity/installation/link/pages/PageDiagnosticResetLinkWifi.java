/*
 * Shows the reset-Wi-Fi step of the link installation diagnostic. The next button posts a
 * "button.next" install event on the default EventBus, leaving the choice of the following step to
 * whatever listens. The toolbar's close button asks the host install activity for exit
 * confirmation, and does nothing when getInstall() returns null.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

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
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageDiagnosticResetLinkWifi extends InstallPage<InstallLinkActivity> {
    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind needs the view from the superclass, so btn_next must be in that
        // hierarchy.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if(getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    /**
     * This method is protected rather than private, since a ButterKnife click target must be
     * reachable from a binding class in the same package.
     */
    @OnClick(R.id.btn_next)
    protected void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_reset_wifi;
    }
}
