/*
 * Mounting step that asks about automatic protection. The autoprotect button posts a "button.yes"
 * install event and the next button posts "button.next", both on the default EventBus. The
 * ButterKnife binding made in onCreateView wires both handlers, and onCreateView also builds the
 * close-only toolbar.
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

public class Page140_MountProtect extends InstallPage<InstallOutdoorSirenActivity> {

    /**
     * Declared before onCreateView but reachable only after binding. Among these pages, a tap here
     * is the only source of "button.yes".
     */
    @OnClick(R.id.btn_autoprotect)
    public void autoprotect() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override public void toolbarClose() {
                        // A null getInstall() turns the close tap into a no-op.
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

    @Override protected int getLayout() {
        return R.layout.fragment_mount_outdoor_siren_step4;
    }
}
