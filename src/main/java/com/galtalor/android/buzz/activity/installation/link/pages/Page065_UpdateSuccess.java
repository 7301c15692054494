/*
 * A page shown after an update finishes, with a next button that posts the "button.next" install
 * event through CommonHelpers.postInstallEvent on the default EventBus. onCreateView inflates the
 * layout through the superclass, binds the button and the progress view, and adds a toolbar whose
 * only action is close. onStateChanged replaces the button with the progress view while the state
 * is loading.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.util.Log;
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
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page065_UpdateSuccess extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {
    @BindView(R.id.btn_next)
    View nextButton;
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View progress;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run before onStateChanged, which dereferences nextButton and progress.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // The close action is ignored when no install activity is attached.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });

        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Each click is logged at error level before the event is posted.
        Log.e(getClass().getSimpleName(), "On Next Clicked ! " );
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_plug_step_update_success;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // While loading, the button becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout. When loading ends, progress is removed with GONE and the button is shown
        // again.
        if (state.isLoading()) {
            progress.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            progress.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }
}
