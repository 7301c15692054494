/*
 * Shows the diagnostic failure step of the installation flow, with a fixed diagnostic title and a
 * close action that asks for exit confirmation. The page has a help button and a retry button.
 * Help opens the help link from string resources through an ACTION_VIEW intent. Retry only posts
 * the "diag.button.retry" install event on the default EventBus for listeners to act on. The page
 * has no bound fields, so ButterKnife.bind only attaches the two click handlers.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page230_DiagFail extends InstallPage<InstallOneActivity> {

    public Page230_DiagFail() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step_diag_fail;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Nothing is stored here; the call only attaches the help and retry click handlers.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .title(getString(com.galtalor.android.buzz.R.string.aio_installation_diagnostic_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // getInstall() can return null, in which case closing does nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        return v;
    }

    @OnClick({ com.quby.apps.toonSecurity.R.id.btn_help })
    public void onHelp() {
        // Opens the help link in a viewer app
        final Intent intent = new Intent("android.intent.action.VIEW");
        // The URI comes from a string resource. startActivity throws ActivityNotFoundException if
        // no app can view it.
        intent.setData(Uri.parse(getResources().getString(R.string.aio_installation_error_help_link_android)));
        startActivity(intent);
    }

    @OnClick({ com.quby.apps.toonSecurity.R.id.btn_retry })
    public void onRetry() {
        // Posts the same event name as the reset page's retry button.
        CommonHelpers.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }

}
