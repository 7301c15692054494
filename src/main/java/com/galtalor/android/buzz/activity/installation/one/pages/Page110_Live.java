/*
 * Live camera step of the One install. When the view is created, it builds a player configuration
 * for the install activity's camera with the user's locale and attaches a camera manager fragment
 * as a child; both are stored on the install activity. onStateChanged looks up the device by the
 * state's device id on the current site and sets the view model's update flag. onDestroyView
 * clears both references and destroys the camera manager, so each view creation gets a fresh
 * player. Next only posts button.next, leaving the following step to the flow.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.InstallOneState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.CameraManagerFragmentBase;
import com.lorvivik.protect.sdk.CameraPlayerConfiguration;
import com.lorvivik.protect.sdk.CameraPlayerView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import org.greenrobot.eventbus.EventBus;

/**
 * Live view of the device's camera so the user can adjust its position; next goes on to the
 * firmware update when one is available, else to the siren test.
 */
public class Page110_Live extends InstallPage<InstallOneActivity> implements InstallStateListener<InstallOneState> {

    @Nullable
    private Page125_LiveViewModel viewModel;

    /**
     * The live page's view model with its own texts (the One's position and update texts).
     */
    @Nullable
    @Override
    protected LorvivikViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(Page125_LiveViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_aio_step7_page125;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Title only; the empty Toolbar gives this step no close action.
        ToolbarFactory.start(this)
                .title(getString(R.string.aio_device_name))
                .build(new ToolbarFactory.Toolbar() {
                });

        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        InstallOneActivity install = getInstall();
        LorvivikProtectDeviceVideo camera = install != null ? install.getCamera() : null;
        CameraPlayerView playerView = view.findViewById(R.id.camera_player_view);
        FragmentActivity activity = getActivity();
        // If any of user, camera, player view or activity is missing, no player is set up, but the
        // next button still works.
        if (user != null && camera != null && playerView != null && activity != null) {
            CameraPlayerConfiguration config = new CameraPlayerConfiguration(camera, playerView);
            config.setLocale(user.getLocaleObject());
            install.setCameraPlayerConfig(config);
            // Attached through this fragment's child manager, so it is tied to the page;
            // onDestroyView destroys it.
            install.setCameraPlayer(CameraManagerFragmentBase.createOrAttach(activity, getChildFragmentManager()));
        }

        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
            }
        });
    }

    @Override
    public void onStateChanged(InstallOneState newState) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Before initViewModel has run, or with no current site, the flag keeps its previous
        // value.
        if (viewModel == null || site == null) {
            return;
        }
        LorvivikProtectDeviceJson device = site.getDevice(newState.getDeviceId());
        // An unknown device id counts as no update available.
        viewModel.isUpdateAvailable().set(device != null && device.isUpdateAvailable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InstallOneActivity install = getInstall();
        if (install != null) {
            // Cleared before destroy so the install activity keeps no reference to this page's
            // player.
            install.setCameraPlayer(null);
            install.setCameraPlayerConfig(null);
            CameraManagerFragmentBase.destroy(install);
        }
    }
}
