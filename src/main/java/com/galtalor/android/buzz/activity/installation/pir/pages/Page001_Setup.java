package com.galtalor.android.buzz.activity.installation.pir.pages;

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
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * This page displays some setup instructions
 * </pre>
 */
public class Page001_Setup extends InstallPage<InstallPirActivity> implements
        InstallStateListener<InstallPirState> {

    @BindView(com.galtalor.android.buzz.R.id.btn_next_loader)
    ProgressWheel mProgress;

    @BindView(R.id.btn_next)
    View mNext;

    /**
     * Kept as a field rather than built inline so that onStateChanged can reach toolbar.next after
     * the toolbar is built.
     */
    private ToolbarFactory.Toolbar toolbar = new ToolbarFactory.Toolbar() {
        @Override
        public void toolbarClose() {
            // getInstall() can return null, for example while the page is detached. A close tap is
            // then ignored.
            if (getInstall() != null) getInstall().exitConfirmation();
        }
    };

    /**
     * This page only posts "button.next" and never changes pages itself. The toolbar next view
     * shares the same loading visibility.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ToolbarFactory.start(this)
                .close()
                .build(toolbar);


        // Binds after super.onCreateView so the fields point into the view it returned. mProgress
        // and mNext stay null until this runs, and onStateChanged dereferences both.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStateChanged(InstallPirState state) {
        // INVISIBLE rather than GONE keeps the button's space, so the wheel shown below takes its
        // place without moving the layout.
        mNext.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        // Toolbar next button
        View nextButton = toolbar.next;
        // toolbar.next can be null here, and this check skips it then.
        if (nextButton != null) {
            nextButton.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        }
        // Handling progress
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_pir_step0;
    }

}
