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
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * This page displays a confirmation that the pir is installed.
 * </pre>
 */
public class Page030_Success extends InstallPage<InstallPirActivity> implements
        InstallStateListener<InstallPirState> {

    @BindView(com.galtalor.android.buzz.R.id.btn_done_loader)
    ProgressWheel mProgress;

    @BindView(R.id.btn_done)
    View mDone;


    /**
     * "Done" posts the same "button.next" event as the next buttons on the other pages.
     */
    @OnClick(R.id.btn_done)
    public void done() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);


        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // A close tap is ignored when getInstall() is null.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });


        // Must run before onStateChanged, which dereferences mDone and mProgress.
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onStateChanged(InstallPirState state) {
        // Done and wheel are toggled as a pair, so exactly one is visible. INVISIBLE keeps the
        // button's space while loading.
        mDone.setVisibility(state.isLoading() ? View.INVISIBLE : View.VISIBLE);
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_pir_step3;
    }

}
