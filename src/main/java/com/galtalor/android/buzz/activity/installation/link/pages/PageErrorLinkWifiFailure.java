/*
 * Shows a link error page from fragment_install_plug_err_noplugwifi, with a close-only toolbar and
 * one button. onCreateView relies on the InstallPage base to inflate the layout, binds the button,
 * and sets the toolbar close to request exit confirmation from the install activity. The btn_next
 * button, handled by retry, posts a "button.next" install event on the default EventBus.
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

public class PageErrorLinkWifiFailure extends InstallPage<InstallLinkActivity> {

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // With a null install activity, the close tap does nothing.
                if (getInstall() != null)
                    getInstall().exitConfirmation();
            }
        });
        return view;
    }
    @OnClick(R.id.btn_next)
    public void retry() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_err_noplugwifi;
    }
}
