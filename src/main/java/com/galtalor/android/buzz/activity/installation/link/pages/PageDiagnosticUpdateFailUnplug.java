/*
 * Shows an install-flow page from fragment_install_plug_diag_update_unplug, with a close-only
 * toolbar and a next button. The InstallPage base inflates the layout named by getLayout in
 * super.onCreateView, and ButterKnife then hooks the click handler. Closing the toolbar goes to
 * the hosting install activity's exit confirmation. Pressing next posts a "button.next" install
 * event on the default EventBus, and the page itself moves nowhere.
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

public class PageDiagnosticUpdateFailUnplug extends InstallPage<InstallLinkActivity> {

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When no install activity is available, the close tap is ignored.
                if (getInstall() != null)
                    getInstall().exitConfirmation();
            }
        });
        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_diag_update_unplug;
    }
}
