/*
 * Shows the diagnostic reset step of the installation flow, using the layout returned by
 * getLayout. onCreateView binds the views and sets up a close-only toolbar. The toolbar title and
 * the retry button label both depend on the install's wifiChangeMode argument. As a state
 * listener, the page swaps the reset text when the state reports didOneNotBeep. The retry button
 * does no work on the page; it posts a "diag.button.retry" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page220_DiagReset extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {


    /**
     * ButterKnife.bind in onCreateView fills this field; it is null before that call and after the
     * binding is undone.
     */
    @BindView(R.id.aio_reset_txt)
    TextView     mResetTxt;
    @BindView(com.quby.apps.toonSecurity.R.id.btn_retry)
    AppCompatButton     retryButton;

    public Page220_DiagReset() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step_diag_reset;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the button label is set below, because that code reads the bound
        // retryButton field.
        ButterKnife.bind(this, v);

        // In wifiChangeMode the toolbar shows the device name instead of the diagnostic title. If
        // getInstall() returns null, the diagnostic title is used.
        ToolbarFactory.start(this)
                .close()
                .title(getInstall() != null && getInstall().getArguments().wifiChangeMode ? getString(R.string.aio_device_name) : getString(com.galtalor.android.buzz.R.string.aio_installation_diagnostic_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Closing asks the install for exit confirmation; nothing happens when
                        // getInstall() returns null.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });


        // In wifiChangeMode the same button reads as Next, but a click still posts the retry
        // event.
        retryButton.setText(getInstall().getArguments().wifiChangeMode ? R.string.btn_next : R.string.aio_installation_diagnostic_retry);
        return v;
    }


    @Override
    public void onStateChanged(InstallOneState oneState) {
        // Only ever sets the restart text; a later state without the flag leaves it in place.
        if (oneState.didOneNotBeep()) {
            mResetTxt.setText(R.string.aio_installation_diagnostic_restart);
        }

    }

    @OnClick({com.quby.apps.toonSecurity.R.id.btn_retry})
    public void onRetry() {
        // The page does no retry work itself; the next step is driven by whatever listens for this
        // event on the default bus.
        CommonHelpers.postInstallEvent("diag.button.retry", EventBus.getDefault());
    }

}
