/*
 * Install step whose next button gives way to a progress indicator while the install state reports
 * loading. As an InstallStateListener it receives InstallOutdoorSirenState updates through
 * onStateChanged, which swaps the visibility of the two ButterKnife-bound views. Next posts
 * "button.next" on the default EventBus, and the toolbar close asks the activity for exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page020_Reverse extends InstallPage<InstallOutdoorSirenActivity> implements InstallStateListener<InstallOutdoorSirenState> {

    /**
     * The generated binding sets this field and resets it to null on unbind, so it is usable only
     * between onCreateView and unbind.
     */
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View progress;

    @BindView(R.id.btn_next)
    View nextButton;

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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

    /**
     * Reads both views without a null check, so a state update must arrive while the views are
     * bound, and state itself must not be null. For example, isLoading() true hides next and shows
     * progress, and false does the reverse.
     */
    @Override
    public void onStateChanged(InstallOutdoorSirenState state) {
        if (state.isLoading()) {
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so swapping
            // the two views does not shift the screen.
            nextButton.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            progress.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_outdoor_siren_step1;
    }
}
