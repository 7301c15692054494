package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.common.helpers.CommonHelpers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Shows the reassembly step of the link diagnostic. It picks a socket illustration from the
 * country of the current site, and offers retry and quit buttons. Retry posts a "button.restart"
 * install event on the default EventBus, and quit asks the host install activity for exit
 * confirmation.
 */
public class PageDiagnosticReassemble extends InstallPage<InstallLinkActivity> {
    /**
     * The view binding sets this socket image during bind, and its drawable is then replaced in
     * onCreateView.
     */
    @BindView(R.id.socket_type)
    ImageView mSocketImg;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                PageDiagnosticReassemble.this.button_retry();
            }
        });

        // Starting from an empty string means that with no current site the switch falls to the
        // default case.
        String country = "";
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if(site != null) {
            country = site.getCountry();
        }
        // The match is exact and case-sensitive. "GB" or "EMERGENCY_UK" gives prise_uk, and "US"
        // or "CA" gives prise_us. Anything else gives prise_fr, including "" when there is no
        // site, and also "gb".
        switch(country) {
            case "EMERGENCY_UK":
            case "GB": {
                // getInstall() supplies the Context used to load the drawable, and when it is null
                // the view keeps the image from the layout.
                if(getInstall() != null) {
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_uk));
                }
                break;
            }
            case "US":
            case "CA": {
                if(getInstall() != null) {
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_us));
                }
                break;
            }
            default : {
                if(getInstall() != null) {
                    mSocketImg.setImageDrawable(ContextCompat.getDrawable(getInstall(), R.drawable.prise_fr));
                }
                break;
            }
        }
        return view;
    }

    @OnClick(R.id.btn_quit)
    public void button_quit() {
        // When there is no host install activity, a quit tap is ignored.
        if(getInstall() != null) {
            getInstall().exitConfirmation();
        }
    }

    /**
     * The toolbar close handler above calls this method, and so does the retry button through its
     * binding.
     */
    @OnClick(R.id.btn_retry)
    public void button_retry() {
        CommonHelpers.postInstallEvent("button.restart", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_plug_plug_assembly;
    }
}
