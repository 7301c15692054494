/*
 * Activity that starts the key-fob installation flow. createIntent records whether the current
 * site's master device is an all-in-one and packs that flag into the launch intent. The class
 * hands step handling to InstallFobService and supplies the layout and toolbar.
 */
package com.galtalor.android.buzz.activity.installation.fob;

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
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class InstallFobActivity extends InstallActivity<InstallFobState, InstallFobArguments> {

    public static final String KEY_DEVICE_ID = "fob_device_id";

    public static Intent createIntent(Context context) {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        Intent intent = new Intent(context, InstallFobActivity.class);
        InstallFobArguments buildArgs = new InstallFobArguments();
        // Without a current site the flag stays false; otherwise it is true only when the master
        // device is a LorvivikProtectAllInOne.
        buildArgs.isMasterAio = currentSite != null && currentSite.getMasterDevice() instanceof LorvivikProtectAllInOne;
        // The arguments object travels as intent extras written by AutoBundle, so the receiving
        // side can unpack isMasterAio from the intent.
        AutoBundle.packIntent(buildArgs, intent);
        return intent;
    }
    
    @Override
    @NonNull
    protected Class<? extends InstallService<InstallFobState, InstallFobArguments>> getInstallService() {
        return InstallFobService.class;
    }
    
    @NonNull
    private InstallFobArguments arguments = new InstallFobArguments();
    
    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // The base creation step runs before the toolbar is attached.
        super.onGaltalorCreate(savedInstanceState);

        ToolbarHelper.setToolbar(this);
    }
    
    @NonNull
    @Override
    public InstallFobArguments getArguments() {
        return arguments;
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_install_fob;
    }
}
