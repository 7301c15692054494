/*
 * Shows the third key fob install step from its layout, with only a toolbar close action. That
 * action asks the host install activity for exit confirmation when the host exists. The page has
 * no next button and no state handling of its own.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page030_PairFob extends InstallPage<InstallFobActivity> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_fob_step3;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Close is ignored when getInstall() returns null.
                        if (getInstall() != null) {

                            getInstall().exitConfirmation();
                        }
                    }
                });
        return view;
    }
}
