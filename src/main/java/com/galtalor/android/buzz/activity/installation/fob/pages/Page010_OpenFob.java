/*
 * Shows the first key fob install step from its layout, with a next button and a toolbar close
 * action. Tapping next posts a "button.next" install event on the default EventBus instead of
 * changing pages here. Closing asks the host install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page010_OpenFob extends InstallPage<InstallFobActivity> {


    @OnClick({R.id.btn_next})
    public void button_next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_fob_step1;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates the layout returned by getLayout.
        // This call attaches the next button's click handler.
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Close does nothing when getInstall() returns null.
                        if (getInstall() != null) {

                            getInstall().exitConfirmation();
                        }
                    }
                });

        return view;
    }
}
