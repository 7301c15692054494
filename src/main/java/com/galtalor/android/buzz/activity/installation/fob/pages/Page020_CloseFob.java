/*
 * Shows the second key fob install step. Its next button posts a "button.next" install event, and
 * its toolbar close asks for exit confirmation. As an install state listener, it hides the next
 * button and the toolbar's next view and shows a progress wheel while the state reports loading,
 * then reverses this when loading ends.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page020_CloseFob extends InstallPage<InstallFobActivity> implements InstallStateListener<InstallFobState> {

    @BindView(com.galtalor.android.buzz.R.id.btn_next_loader)
    ProgressWheel mProgress;

    @BindView(R.id.btn_next)
    View mNext;

    /**
     * Kept as a field so that onStateChanged can reach its next view.
     */
    private ToolbarFactory.Toolbar toolbar = new ToolbarFactory.Toolbar() {
        @Override
        public void toolbarClose() {
            if (getInstall() != null) {
                getInstall().exitConfirmation();
            }
        }
    };


    @OnClick({R.id.btn_next})
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());

    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_fob_step2;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(toolbar);

        return view;
    }

    @Override
    public void onStateChanged(InstallFobState state) {

        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        mNext.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);

        // The toolbar's next view may be null, so it is checked before use.
        if (toolbar.next != null) {
            toolbar.next.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        }

        // The inverse of the next button: the progress wheel is visible exactly while loading.
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
    }
}
