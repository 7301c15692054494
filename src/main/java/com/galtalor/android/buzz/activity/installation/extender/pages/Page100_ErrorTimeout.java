/*
 * Shows the extender install timeout error page, with retry and help buttons and an explanation
 * text chosen from the current site. Retry posts "button.restart" and help posts "button.help" on
 * the default EventBus, and the toolbar close asks the install activity for exit confirmation.
 * After binding, onCreateView reads the current site from LorvivikProtect. It sets txt2 to the
 * one-specific error string when the master device's type matches, and to the general extender
 * error otherwise.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page100_ErrorTimeout extends InstallPage<InstallExtenderActivity> {


    // ------------------------------------------------------------------------
    // VIEWS
    // ------------------------------------------------------------------------


    @BindView(R.id.text2)
    TextView txt2;


    // ------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------


    public Page100_ErrorTimeout() {
    }


    // ------------------------------------------------------------------------
    // BUTTERKNIFE CALLBACKS
    // ------------------------------------------------------------------------


    @OnClick(com.quby.apps.toonSecurity.R.id.btn_retry)
    public void retry(){
        // The retry tap is sent as "button.restart", so listeners must match that name and not
        // "button.retry".
        CommonHelpers.postInstallEvent("button.restart", EventBus.getDefault());
    }


    @OnClick(com.quby.apps.toonSecurity.R.id.btn_help)
    public void help(){
        CommonHelpers.postInstallEvent("button.help", EventBus.getDefault());
    }

    //-------------------------------------------------------------------------
    // LIFECYCLE
    //-------------------------------------------------------------------------

    @Override
    protected int getLayout() { return com.galtalor.android.buzz.R.layout.fragment_install_extender_err_timeout; }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding after inflation fills txt2, which the text selection below needs.
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        //setup
        butterknife.ButterKnife.bind(this, v);

        //toolbar
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                // When the install is null, the close tap skips the exit confirmation.
                if(getInstall() != null){
                    getInstall().exitConfirmation();
                }
            }
        });


        // With no current site, isMasterPack stays false and the generic error text is shown.
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // This is a substring match, so any type containing "lorvivik_one" selects the one-specific
        // text.
        final boolean isMasterPack = site != null ? site.getMasterDevice().getLorvivikOneType().contains("lorvivik_one") : false;

        // txt2 is set only here, once per view creation, so a later site change does not update
        // the text.
        txt2.setText(getString(isMasterPack ? com.galtalor.android.buzz.R.string.extender_installation_one_error
                : com.galtalor.android.buzz.R.string.extender_installation_error));

        return v;

    }
}
