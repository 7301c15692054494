/*
 * Reuses the fragment_install_plug_err_plug layout for an update failure page by overwriting its
 * title and text with the update diagnostic strings. onCreateView lets the InstallPage base
 * inflate the layout named by getLayout, binds the title and text views and both buttons, and sets
 * up a close-only toolbar. It then sets the texts, which needs the bound fields, so that step
 * comes after ButterKnife.bind. help posts "button.help" and retry posts "button.next" on the
 * default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageErrorLinkUpdateFailure extends InstallPage<InstallLinkActivity> {

    /**
     * Filled in by binding; these fields are null before onCreateView and again after unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;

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
        // PageErrorLinkFailure uses the same layout, and these calls replace its title and text so
        // this page reads as an update failure.
        title.setText(com.galtalor.android.buzz.R.string.link_installation_update_diagnostic_title);
        text.setText(com.galtalor.android.buzz.R.string.link_installation_update_diagnostic_text);
        return view;
    }

    @OnClick(com.galtalor.android.buzz.R.id.btn_help)
    public void help() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
    }

    @OnClick(com.galtalor.android.buzz.R.id.btn_retry)
    public void retry() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_plug_err_plug;
    }
}
