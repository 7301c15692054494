/*
 * Install step with no buttons of its own: it only binds its view and adds the close toolbar, so
 * nothing on this page posts an install event. Closing calls exitConfirmation on the hosting
 * InstallOutdoorSirenActivity when getInstall() is not null; otherwise the tap is ignored.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page030_Open extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override public void toolbarClose() {
                        // When no install host is attached, the close tap is ignored rather than
                        // failing the cast.
                        if (getInstall() != null) {
                            ((InstallOutdoorSirenActivity)getInstall()).exitConfirmation();
                        }
                    }
                });

        return view;
    }

    /**
     * Supplies the layout resource this step shows to the InstallPage base.
     */
    @Override protected int getLayout() {
        return R.layout.fragment_install_outdoor_siren_step2;
    }
}
