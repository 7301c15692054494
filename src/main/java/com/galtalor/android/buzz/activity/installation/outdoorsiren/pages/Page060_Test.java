/*
 * Install step offering two actions besides closing. A trigger button posts a "button.test"
 * install event and a next button posts "button.next", both on the default EventBus. The page
 * keeps no state, and the handler of each event decides what action follows that key.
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

public class Page060_Test extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds both btn_next and btn_trigger; if either is missing from the layout, the binding
        // throws here.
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
     * Uses the same "button.test" key as the test-siren button on the mount-finish step and the
     * retry button on the out-of-range step.
     */
    @OnClick(R.id.btn_trigger)
    public void onTrigger() {
        CommonHelpers.postInstallEvent("button.test", EventBus.getDefault());
    }

    @Override protected int getLayout() {
        return R.layout.fragment_install_outdoor_siren_step5;
    }
}
