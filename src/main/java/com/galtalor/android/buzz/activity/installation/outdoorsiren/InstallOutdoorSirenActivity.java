/*
 * Hosts the outdoor siren installation wizard: it supplies the layout, sets up the toolbar, and
 * names InstallOutdoorSirenService as the service that runs the steps. A static helper builds an
 * intent for mount mode, which carries a device id and skips the install steps. Closing without
 * confirmation reports RESULT_OK to the caller.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import android.app.Activity;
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

public class InstallOutdoorSirenActivity extends InstallActivity<InstallOutdoorSirenState, InstallOutdoorSirenArguments> {

    public static final int REQUEST_CODE = 42;
    @NonNull
    private InstallOutdoorSirenArguments arguments = new InstallOutdoorSirenArguments();

    /**
     * Packs isInstall false and the given id into the intent extras through AutoBundle, marking
     * the launch as mount mode for that device.
     */
    public static Intent getMountIntent(Context context, String device_id) {
        Intent intent = new Intent(context, InstallOutdoorSirenActivity.class);
        InstallOutdoorSirenArguments latchArguments = new InstallOutdoorSirenArguments();
        latchArguments.isInstall = false;
        latchArguments.device_id = device_id;

        AutoBundle.packIntent(latchArguments, intent);
        return intent;
    }

    @Override
    public void exitWithoutConfirmation() {
        // The result is set before the parent's exit runs, so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.exitWithoutConfirmation();
    }

    @NonNull
    @Override
    protected Class<? extends InstallService<InstallOutdoorSirenState, InstallOutdoorSirenArguments>> getInstallService() {
        return InstallOutdoorSirenService.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_siren;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        super.onGaltalorCreate(savedInstanceState);
        ToolbarHelper.setToolbar(this);
    }

    @NonNull
    @Override
    public InstallOutdoorSirenArguments getArguments() {
        return arguments;
    }

}
