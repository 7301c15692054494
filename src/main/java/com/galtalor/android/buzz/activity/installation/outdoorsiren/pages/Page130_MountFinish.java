/*
 * Mounting step with two actions besides closing. A test button posts a "button.test" install
 * event and a next button posts "button.next", both on the default EventBus. The close-only
 * toolbar routes to the activity's exit confirmation when getInstall() is not null. Nothing is
 * stored on the page; its only effects are those events and the toolbar.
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

public class Page130_MountFinish extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding needs both btn_test_siren and btn_next in this view; a missing one throws
        // before the toolbar is built.
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override public void toolbarClose() {
                        if (getInstall() != null) {
                            ((InstallOutdoorSirenActivity)getInstall()).exitConfirmation();
                        }
                    }
                });

        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    /**
     * Posts the same "button.test" key as onTrigger on the test step, so both buttons raise an
     * identical event.
     */
    @OnClick(R.id.btn_test_siren)
    public void onTest() {
        CommonHelpers.postInstallEvent("button.test", EventBus.getDefault());
    }

    @Override protected int getLayout() {
        return R.layout.fragment_mount_outdoor_siren_step3_finish;
    }
}
