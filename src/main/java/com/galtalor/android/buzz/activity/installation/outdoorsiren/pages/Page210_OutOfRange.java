/*
 * Error step with two choices besides closing. quit posts a "button.help" install event and retry
 * posts "button.test", both on the default EventBus. The page holds no state, so the handler of
 * the event decides what a retry repeats. Close asks the activity for exit confirmation when an
 * install host is present.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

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
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page210_OutOfRange extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wires the btn_help and btn_retry click handlers below to this view; if either id is
        // missing from the layout, binding fails here.
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override public void toolbarClose() {
                        // Without an install host the close tap is ignored rather than failing the
                        // cast.
                        if (getInstall() != null) {
                            ((InstallOutdoorSirenActivity)getInstall()).exitConfirmation();
                        }
                    }
                });

        return view;
    }

    @OnClick(R.id.btn_help)
    public void quit() {
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
    }

    /**
     * Retry sends the same "button.test" key as the test buttons of the test and mount-finish
     * steps.
     */
    @OnClick(R.id.btn_retry)
    public void retry() {
        CommonHelpers.postInstallEvent("button.test", EventBus.getDefault());
    }

    @Override protected int getLayout() {
        return R.layout.fragment_mount_outdoor_siren_err_outofrange;
    }
}
