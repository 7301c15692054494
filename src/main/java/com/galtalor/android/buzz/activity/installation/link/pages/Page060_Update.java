/*
 * A static update page with no state handling: onCreateView inflates the
 * fragment_install_plug_step7 layout through the superclass and installs a toolbar whose only
 * action is close.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page060_Update extends InstallPage<InstallLinkActivity> {
    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This class declares no @BindView fields and no @OnClick methods, so it has nothing of
        // its own for this bind to attach.
        butterknife.ButterKnife.bind(this, view);
        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Closing does nothing unless an install activity is attached, in which
                        // case exitConfirmation is called on it.
                        if (getInstall() != null)
                            getInstall().exitConfirmation();
                    }
                });

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_step7;
    }
}
