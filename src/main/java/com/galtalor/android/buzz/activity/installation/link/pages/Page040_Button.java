/*
 * A setup page with a single next button, which posts the "button.next" install event through
 * CommonHelpers.postInstallEvent on the default EventBus. onCreateView inflates the layout through
 * the superclass, binds the next button, the progress view and the loading text, and adds a
 * toolbar whose only action is close. onStateChanged shows the progress view and the loading text
 * in place of the button while the state is loading.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page040_Button extends InstallPage<InstallLinkActivity> implements InstallStateListener<InstallLinkState> {
    @BindView(com.lorvivik.protect.sdk.R.id.btn_next)
    View nextButton;
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View progress;
    @BindView(R.id.loading_text)
    View loadingText;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen here, before any onStateChanged call, because that method
        // dereferences all three bound views.
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Without an attached install activity, the close action does nothing.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_step2;
    }

    @OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // One isLoading value drives all three views: true shows progress and loadingText and
        // removes nextButton from the layout with GONE, and false does the opposite.
        progress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        loadingText.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }
}
