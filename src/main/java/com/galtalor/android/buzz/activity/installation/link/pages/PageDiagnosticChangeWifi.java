/*
 * Shows the change-Wi-Fi step of the link installation diagnostic. Its one action, the next
 * button, posts a "button.next" install event on the default EventBus, and the listeners of that
 * bus decide what happens next. The toolbar's close button instead asks the hosting install
 * activity for exit confirmation, and does nothing when getInstall() returns null.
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

public class PageDiagnosticChangeWifi extends InstallPage<InstallLinkActivity> {
    /**
     * The view binding calls this method through a debouncing click listener on btn_next.
     */
    @OnClick(R.id.btn_next)
    public void onClick() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Binding works on the view returned by the superclass, so btn_next must exist in that
        // hierarchy or bind throws.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // The close handler asks for confirmation only when there is a host install
                // activity; otherwise the tap is ignored.
                if(getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_change_wifi;
    }
}
