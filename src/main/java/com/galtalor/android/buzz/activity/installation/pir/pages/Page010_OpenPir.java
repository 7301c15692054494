package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * This page displays hardware pir learn step
 * </pre>
 */
public class Page010_OpenPir extends InstallPage<InstallPirActivity> implements
        InstallStateListener<InstallPirState> {

    /**
     * Next button
     */
    @BindView(R.id.btn_next)
    Button mBtnNext;


    /**
     * Posts the same "button.next" event as the other pages. The button is only reachable once
     * onStateChanged has made it visible.
     */
    @OnClick(R.id.btn_next)
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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


        // Bind must run before any onStateChanged call, since that method dereferences mBtnNext.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStateChanged(InstallPirState state) {

        // Is timeout information ?
        boolean pir_timeout = state.isPirLearnTimeoutReached();
        // Next stays GONE, with its space freed, until the learn timeout is reached. Only then can
        // the user continue by hand.
        if (pir_timeout) {
            mBtnNext.setVisibility(View.VISIBLE);

        } else {
            mBtnNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_pir_step1;
    }

}
