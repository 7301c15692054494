package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Instruction-only page. It binds no buttons and does not listen to install state, so the toolbar
 * close is its only handled action.
 */
public class Page013_ReturnPir extends InstallPage<InstallPirActivity> {

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Close asks for confirmation. It does nothing while getInstall() is null.
                        if (getInstall() != null) getInstall().exitConfirmation();
                    }
                });

        // There are no bound fields here, but the call keeps the same setup order as the other
        // pages.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_pir_step1b;
    }
}
