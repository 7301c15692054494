/*
 * Shows the final page of the extender install flow and turns its taps into install events.
 * Binding wires btn_end to onDone and btn_test to onTest, which post "button.done" and
 * "button.test" on the default EventBus. The toolbar offers a done action instead of close and
 * routes it through onDone, so the toolbar and the end button post the same event.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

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
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page050_Finish extends InstallPage<InstallExtenderActivity> {

    // ------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------


    public Page050_Finish() {
    }


    // ------------------------------------------------------------------------
    // BUTTERKNIFE CALLBACKS
    // ------------------------------------------------------------------------

    @OnClick(R.id.btn_end)
    public void onDone(){
        // Both the end button and the toolbar's done action arrive here, so each tap posts one
        // "button.done".
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault());
    }

    @OnClick(R.id.btn_test)
    public void onTest(){
        CommonHelpers.postInstallEvent("button.test", EventBus.getDefault());
    }

    //-------------------------------------------------------------------------
    // LIFECYCLE
    //-------------------------------------------------------------------------

    @Override
    protected int getLayout() { return R.layout.fragment_install_extender_step4; }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come first, because binding finds btn_end and btn_test in the returned
        // view.
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        //setup
        butterknife.ButterKnife.bind(this, v);

        //toolbar
        ToolbarFactory.start(this).done().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarDone() {
                // Page050_Finish.this names the page from inside the anonymous toolbar class, so
                // the call reaches the page's onDone.
                Page050_Finish.this.onDone();
            }
        });

        return v;
    }
}
