/*
 * Install step with a single next button and a close-only toolbar. Next posts a "button.next"
 * install event on the default EventBus, and whatever handles that event moves the flow to the
 * next step. Close asks the InstallOutdoorSirenActivity to confirm exit and does nothing when
 * getInstall() is null.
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

public class Page040_Close extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, because the binding searches the returned view for
        // btn_next and throws if it is absent.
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

    @Override protected int getLayout() {
        // Layout resource for this step, handed back to the InstallPage base.
        return R.layout.fragment_install_outdoor_siren_step3;
    }
}
