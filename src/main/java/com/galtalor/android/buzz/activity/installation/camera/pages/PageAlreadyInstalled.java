/*
 * Shows the page for a camera that is already installed and offers only a way out: the quit button
 * and the toolbar's done action both run button_done, which exits the install activity without
 * asking for confirmation. Unlike the failure pages, nothing is posted on the EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

public class PageAlreadyInstalled extends InstallPage<InstallCameraActivity> {

    /**
     * Kept as a field and routed to button_done so the toolbar's done action and the quit button
     * behave the same way.
     */
    private ToolbarFactory.Toolbar toolbarListener = new ToolbarFactory.Toolbar() {
        @Override
        public void toolbarDone() {
            button_done();
        }
    };

    @OnClick(R.id.btn_quit)
    public void button_done() {
        // Exiting is skipped when getInstall() returns null.
        if (getInstall() != null) {
            getInstall().exitWithoutConfirmation();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory.start(this)
                .done()
                .build(toolbarListener);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_camera_already_installed;
    }
}
