/*
 * Hosts the siren installation screen. It names InstallSirenService as the step engine behind
 * InstallActivity, supplies the layout and an arguments object, and attaches the toolbar once base
 * creation has run. createIntentMHAInstall builds the intent that starts this flow for an MHA
 * install.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class InstallSirenActivity extends InstallActivity<InstallSirenState, InstallSirenArguments> {

    @Override
    @NonNull
    protected Class<? extends InstallService<InstallSirenState, InstallSirenArguments>> getInstallService() {
        return InstallSirenService.class;
    }
    
    public static Intent createIntentMHAInstall(Context context) {
            // Both flags are set before AutoBundle packs the arguments into the intent extras,
            // since later changes would not reach the intent.
            Intent i = new Intent(context, InstallSirenActivity.class);
            InstallSirenArguments args = new InstallSirenArguments();
            args.isMHAInstall = true;
            args.fromInstallTunnel = true;
            AutoBundle.packIntent(args, i);
            // FLAG_ACTIVITY_NO_HISTORY keeps the activity out of the back stack once the user
            // leaves it.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            return i;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // super runs first so the base creation is complete before the toolbar is attached.
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @NonNull
    private InstallSirenArguments arguments = new InstallSirenArguments();

    @Override
    @NonNull
    public InstallSirenArguments getArguments() {
        return arguments;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_siren;
    }
}
