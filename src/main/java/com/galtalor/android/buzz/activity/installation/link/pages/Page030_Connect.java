/*
 * A setup page that asks a yes/no question and reports the answer as an install event.
 * onCreateView inflates the layout through the superclass, binds the two buttons and the progress
 * view, and builds a toolbar whose only action is close. Each button click passes its own key to
 * CommonHelpers.postInstallEvent with the default EventBus. onStateChanged replaces the buttons
 * with the progress view while the given state is loading.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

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
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page030_Connect  extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {
    @BindView(R.id.btn_yes)
    View btnYes;
    @BindView(R.id.btn_no)
    View btnNo;
    @BindView(R.id.progress)
    View progress;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow inflation and come before any onStateChanged call, because that
        // method dereferences btnYes, btnNo and progress.
        butterknife.ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // With no install activity attached, closing does nothing; otherwise the
                        // activity handles it through exitConfirmation.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });

        return view;
    }
    @OnClick(R.id.btn_yes)
    public void button_yes() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault());
    }


    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_plug_step1;
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // The buttons and the progress view are never shown together: loading true makes both
        // buttons GONE and progress VISIBLE, and loading false does the reverse.
        btnNo.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        btnYes.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);

        progress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }
}
