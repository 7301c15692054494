/*
 * Shows the page for a failed diagnostic update: it inflates its layout, binds it and sets a
 * close-only toolbar with the diagnostic title. The page has no click methods of its own; the
 * binding class wires its retry button. Closing asks the install for exit confirmation when
 * getInstall() returns one.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page240_DiagUpdateFail extends InstallPage<InstallOneActivity> {

    public Page240_DiagUpdateFail() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_aio_diagnostic;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is what attaches the retry button's click handling, since the page declares no
        // handler.
        ButterKnife.bind(this, v);

        ToolbarFactory.start(this)
                .close()
                .title(getString(com.galtalor.android.buzz.R.string.aio_installation_diagnostic_title))
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        // Guarded because getInstall() may return null, in which case closing does
                        // nothing.
                        if (getInstall() != null) {
                            getInstall().exitConfirmation();
                        }
                    }
                });

        return v;
    }

}
