/*
 * Shows the failed-install diagnostic step that deals with the plug. It binds an illustration
 * image, sets it to the plug_push drawable, and makes the retry button post a "button.next"
 * install event on the default EventBus. The toolbar's close button asks the host install activity
 * for exit confirmation, but only when getInstall() is non-null.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageDiagnosticInstallFailPlug extends InstallPage<InstallLinkActivity> {
    /**
     * The view binding fills this field during ButterKnife.bind, and it is null before that call
     * and after unbind.
     */
    @BindView(R.id.illustration)
    ImageView illustration;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if(getInstall() != null) {
                    getInstall().exitConfirmation();
                }
            }
        });
        // This must come after ButterKnife.bind, since before it illustration is still null and
        // the call would throw.
        illustration.setImageResource(R.drawable.plug_push);
        return view;
    }

    /**
     * The retry button posts "button.next", the same event the next buttons send, and not the
     * "button.restart" that the retry buttons on other pages use.
     */
    @OnClick(R.id.btn_retry)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_diag_update_plug;
    }
}
