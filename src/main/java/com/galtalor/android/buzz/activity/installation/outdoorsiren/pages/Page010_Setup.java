/*
 * Shows the first outdoor-siren install step. The view comes from the InstallPage base,
 * ButterKnife wires its next button, and a close-only toolbar is built on it. Tapping next does
 * not change pages here: it posts a "button.next" install event on the default EventBus, and
 * whatever handles that event moves the flow on.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page010_Setup extends InstallPage<InstallOutdoorSirenActivity> {

    @Override
    @NonNull public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run on the returned view before onCreateView ends, because the generated
        // binding looks up btn_next inside it and throws if it is absent.
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override public void toolbarClose() {
                        // getInstall() can be null, and in that case a close tap does nothing
                        // instead of failing on the cast.
                        if (getInstall() != null) {
                            ((InstallOutdoorSirenActivity)getInstall()).exitConfirmation();
                        }
                    }
                });

        return view;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override protected int getLayout() {
        return R.layout.fragment_install_outdoor_siren_step0;
    }
}
