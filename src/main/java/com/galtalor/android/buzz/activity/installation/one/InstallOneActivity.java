/*
 * Hosts the install flow for a single device. createIntent packs the device id and Wi-Fi change
 * flag into the intent through AutoBundle, and getInstallService names InstallOneService as the
 * service that drives the flow. As a camera player host it hands back whatever camera manager and
 * configuration pages last set, or null before any are set. getCamera resolves the device in the
 * current site from the last install state. The Toon and upsell hooks are fixed answers or no-ops.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallState;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.CameraManagerFragment;
import com.lorvivik.protect.sdk.CameraPlayerConfiguration;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class InstallOneActivity extends InstallActivity<InstallOneState, InstallOneArguments>
        implements LorvivikProtectCameraPlayerHost {
    @Nullable
    private CameraManagerFragment cameraManager;
    @Nullable
    private CameraPlayerConfiguration cameraPlayerConfiguration;
    @NonNull
    private InstallOneArguments arguments = new InstallOneArguments();

    /**
     * For example, createIntent(ctx, "cam1", true) yields an intent for this activity whose extras
     * carry device_id "cam1" and wifiChangeMode true.
     */
    public static Intent createIntent(@NonNull Context context, String device_id, boolean wifiChangeMode) {
        Intent intent = new Intent(context, InstallOneActivity.class);
        InstallOneArguments arguments = new InstallOneArguments();
        arguments.device_id = device_id;
        arguments.wifiChangeMode = wifiChangeMode;
        AutoBundle.packIntent(arguments, intent);
        return intent;
    }

    @Nullable
    public LorvivikProtectDeviceVideo getCamera() {
        // Without a last state the lookup falls back to an empty device id.
        InstallState lastState = (InstallOneState) getLastState();
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        String deviceId = lastState != null ? lastState.getDeviceId() : "";
        LorvivikProtectDeviceVideo video = null;
        LorvivikProtectDevice device;
        if (currentSite != null) {
            device = currentSite.getDevice(deviceId);
        } else {
            device = null;
        }
        // Returns null when there is no current site, no matching device, or a device that isn't a
        // video device.
        return device instanceof LorvivikProtectDeviceVideo ? (LorvivikProtectDeviceVideo) device : video;
    }

    @Override
    @Nullable
    public CameraPlayerConfiguration getConfiguration() {
        return cameraPlayerConfiguration;
    }

    @Override
    @NonNull
    protected Class<? extends InstallService<InstallOneState, InstallOneArguments>> getInstallService() {
        // Names the service class that runs this install flow.
        return InstallOneService.class;
    }

    @Override
    @Nullable
    public CameraManagerFragment getManager() {
        return cameraManager;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle bundle) {
        super.onGaltalorCreate(bundle);
        // Runs after the base creation so the layout holding the toolbar is already in place.
        ToolbarHelper.setToolbar(this);
    }

    public void setCameraPlayer(@Nullable CameraManagerFragment cameraManager) {
        // Pages pass null here to clear the player; getManager returns the last value set.
        this.cameraManager = cameraManager;
    }

    public void setCameraPlayerConfig(@Nullable CameraPlayerConfiguration cameraPlayerConfiguration) {
        this.cameraPlayerConfiguration = cameraPlayerConfiguration;
    }

    @Override
    @NonNull
    public InstallOneArguments getArguments() {
        return arguments;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_install_aio;
    }

    /**
     * Fixed answers and empty hooks: no Toon branding and no upsell, and the FAQ request is
     * ignored.
     */
    @Override
    public boolean isBrandToon() {
        return false;
    }

    @Override
    public void presentUnavailableCameraFAQ() {}

    @Override
    public void presentUpsell() {}

    @Override
    public boolean showToonUpsell() {
        return false;
    }
}
