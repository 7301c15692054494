/*
 * Shows the second diagnostic step of the tag installation, a page whose only bound view is a
 * progress wheel driven by install state. View creation binds the wheel and builds a toolbar whose
 * close action asks the host activity for exit confirmation when there is one. Each state update
 * through onStateChanged shows the wheel while loading and makes it invisible otherwise. Unlike
 * the first diagnostic page, this page offers no next button, so closing is its only user action.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.jetbrains.annotations.NotNull;

/**
 * Second diagnostic page of the tag installation
 */
public class Page110_DiagClose extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

    @BindView(R.id.progress_wheel)
    ProgressWheel mProgress;

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Binding works on the view the superclass inflated from getLayout.
        final View root = super.onCreateView(inflater, parent, savedInstanceState);
        ButterKnife.bind(this, root);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });
        return root;
    }

    @Override
    public void onStateChanged(InstallTagState state) {
        if (state.isLoading()) {
            mProgress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the wheel's space in the layout, so surrounding
            // views do not shift when loading ends.
            mProgress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_tag_diag2;
    }
}
