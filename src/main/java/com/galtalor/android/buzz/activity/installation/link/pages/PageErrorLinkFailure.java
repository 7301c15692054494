/*
 * Shows a link failure page from fragment_install_plug_err_plug, with a close-only toolbar and two
 * buttons. After the InstallPage base inflates the layout and ButterKnife binds the clicks, help
 * posts a "button.help" install event and retry posts a "button.next" install event on the default
 * EventBus. The listener of those events decides where each button leads. Closing the toolbar asks
 * the hosting install activity for exit confirmation when one is available.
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

public class PageErrorLinkFailure extends InstallPage<InstallLinkActivity> {
    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if (getInstall() != null)
                    getInstall().exitConfirmation();
            }
        });
        return view;
    }

    @OnClick(R.id.btn_help)
    public void help() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
    }

    /**
     * Retry sends the same "button.next" event that the forward buttons on the other pages send.
     */
    @OnClick(R.id.btn_retry)
    public void retry() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_err_plug;
    }
}
