/*
 * Shows a calibration error page of the tag installation with two ways on: retry or quit. Retry
 * posts a "button.retry" install event on the default EventBus and leaves the response to its
 * subscribers. Quit is bound both to the quit button and to the toolbar's close action, and asks
 * the host activity for exit confirmation when there is one. The page keeps no views in fields and
 * does not listen for install state.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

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
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Calibration Error page
 */
public class Page120_ErrorCalibration extends InstallPage<InstallTagActivity> {

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here only attaches the two click handlers; no fields are filled.
        ButterKnife.bind(this, root);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Reuses quit so the toolbar close and the quit button behave the same
                        // way.
                        quit();
                    }
                });
        return root;
    }

    @OnClick(R.id.btn_quit)
    public void quit() {
        if (getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        CommonHelpers.postInstallEvent("button.retry", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_tag_err_calibration;
    }
}
