/*
 * A setup screen that asks the user to turn off smart network switching and reports each
 * interaction as a named install event on the default EventBus. The button taps, the page resume
 * and the settings shortcut each post their own event name. The install state feed decides when
 * the next button is made visible, which happens once the show count passes two. The toolbar close
 * action hands off to the hosting link activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.R;

import app.common.helpers.CommonHelpers;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page_DisableSmartNetwork extends InstallPage<InstallLinkActivity>
        implements InstallStateListener<InstallLinkState> {
    @BindView(R.id.btn_next)
    Button mNextButton;

    /**
     * Bound to the next button through the generated binding; it only posts the event and leaves
     * the page change to whoever handles "button.next".
     */
    @OnClick(R.id.btn_next)
    public void next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        ButterKnife.bind(this, view);
        // Builds a toolbar with only a close action, whose callback is anonymous so it can reach
        // the page's host activity.
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall() returns null the close tap does nothing.
                if (Page_DisableSmartNetwork.this.getInstall() != null) {
                    ((InstallLinkActivity) Page_DisableSmartNetwork.this.getInstall()).exitConfirmation();
                }
            }
        });
        return view;
    }

    @Override
    public void onResumeSafe() {
        CommonHelpers.postInstallEvent("smart.network.resume", EventBus.getDefault());
    }

    /**
     * Uses the app's R class for this id, while btn_next and the field binding use the SDK's R
     * class.
     */
    @OnClick(com.galtalor.android.buzz.R.id.btn_parameter)
    public void parameters() {
        CommonHelpers.postInstallEvent("smart.network.settings", EventBus.getDefault());
    }

    @Override
    public void onStateChanged(InstallLinkState state) {
        // Let the user skip once this screen has been shown more than twice
        if (state.getSmartNetworkScreenShowCount() > 2) {
            // Only ever sets VISIBLE, so once the count passes two the button stays shown; this
            // needs ButterKnife.bind in onCreateView to have filled mNextButton first.
            mNextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_plug_ask_disable_smart_network;
    }
}
