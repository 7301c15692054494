/*
 * Screen that hosts the link device installation, tying the generic InstallActivity to
 * InstallLinkService, InstallLinkState and InstallLinkArguments. Callers build its Intent through
 * one of the two static factories, which pack an arguments object carrying the install type into
 * the Intent extras. During the flow, a MessageStartSirenInstall one-shot message sends the user
 * on to the siren installation screen.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class InstallLinkActivity extends InstallActivity<InstallLinkState, InstallLinkArguments> {

    /**
     * Starts as a fresh default instance, so installType is MHA.
     */
    @NonNull
    private InstallLinkArguments arguments = new InstallLinkArguments();

    /**
     * The two factories differ only in the installType they pack; MHA is also the field's default
     * value.
     */
    public static Intent getMHAIntent(Context context) {
        Intent intent = new Intent(context, InstallLinkActivity.class);
        InstallLinkArguments arguments = new InstallLinkArguments();
        arguments.installType = InstallLinkArguments.MHA;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    public static Intent getWifiIntent(Context context) {
        Intent intent = new Intent(context, InstallLinkActivity.class);
        InstallLinkArguments arguments = new InstallLinkArguments();
        arguments.installType = InstallLinkArguments.WIFI;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
        // Turns off the base activity's connection check for this screen, whose flow rebinds the
        // process to the link access point's Wi‑Fi.
        setConnectionCheckDisabled(true);
    }

    @Override
    protected void oneShotMessage(@NonNull Object message) {
        getClass().getSimpleName();
        // Any other message type is ignored. This activity is not finished, so it stays on the
        // back stack under the siren screen.
        if (message instanceof MessageStartSirenInstall) {
            getClass().getSimpleName();
            startActivity(InstallSirenActivity.createIntentMHAInstall(this));
        }
    }

    @Override
    @NonNull
    public InstallLinkArguments getArguments() {
        return arguments;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_plug;
    }

    @NonNull
    @Override
    protected Class<? extends InstallService<InstallLinkState, InstallLinkArguments>> getInstallService() {
        return InstallLinkService.class;
    }
}
