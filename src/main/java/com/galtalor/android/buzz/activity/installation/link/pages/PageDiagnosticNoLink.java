/*
 * Shows the page for when no link device was found, with quit and retry actions. Quit asks the
 * host install activity for exit confirmation, and the toolbar's close button calls the same
 * method. Retry posts a "button.restart" install event on the default EventBus, where the
 * next-style pages post "button.next".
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

public class PageDiagnosticNoLink extends InstallPage<InstallLinkActivity> {
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // Delegating to buttonQuit keeps a single exit path, so the one null check below
                // covers both the toolbar and the quit button.
                PageDiagnosticNoLink.this.buttonQuit();
            }
        });
        return view;
    }

    @OnClick(R.id.btn_quit)
    public void buttonQuit() {
        // When there is no host install activity, a quit tap does nothing.
        if(getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

    /**
     * The view binding calls this method through a debouncing listener on btn_retry, and it only
     * posts the event.
     */
    @OnClick(R.id.btn_retry)
    public void buttonRetry() {
        CommonHelpers.postInstallEvent("button.restart", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_no_plug;
    }
}
