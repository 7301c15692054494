/*
 * Shows the first page of the extender install flow and turns its taps into install events. The
 * base class inflates the layout that getLayout names, and onCreateView then binds the next button
 * to onNext, which posts "button.next" on the default EventBus. The toolbar's close action asks
 * the owning install activity for exit confirmation.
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

public class Page010_Setup extends InstallPage<InstallExtenderActivity> {



    // ------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------


    public Page010_Setup() {
    }


    // ------------------------------------------------------------------------
    // BUTTERKNIFE CALLBACKS
    // ------------------------------------------------------------------------


    @OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
    public void onNext(){
        // The page changes nothing itself here; only listeners on the default bus react to the
        // tap.
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }


    //-------------------------------------------------------------------------
    // LIFECYCLE
    //-------------------------------------------------------------------------

    @Override
    protected int getLayout() { return R.layout.fragment_install_extender_step0; }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to come after the base class inflates the view, because the binder looks up
        // the next button inside v.
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        //setup
        butterknife.ButterKnife.bind(this, v);

        //toolbar
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When getInstall() returns null, the close tap does nothing and no exit
                // confirmation is asked for.
                if(getInstall() != null){
                    getInstall().exitConfirmation();
                }
            }
        });

        return v;
    }
}
