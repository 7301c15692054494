/*
 * Camera install page showing the BLE Wi-Fi scan list with pull-to-refresh. A refresh posts a
 * wifi.refresh.list install event on the default EventBus and schedules a WifiListRefresher on the
 * main thread. Each state change refills the list from getWifiScanBLEList and stops any running
 * refresh animation.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList;
import com.quby.apps.toonSecurity.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page035_WifiList extends PageWifiBLEList<InstallCameraActivity> implements InstallStateListener<InstallCameraState>,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // There is no ButterKnife.bind here, so swipeRefreshLayout must already be bound by this
        // superclass call before the listener is set.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onRefresh() {
        EventBus.getDefault().post(new InstallEvent("wifi.refresh.list"));
        // The 10000 ms delay is ten seconds. The refresher still runs then, even if a state change
        // has already stopped the spinner.
        new Handler(Looper.getMainLooper()).postDelayed(new WifiListRefresher(this), 10000);
    }

    @Override
    public void onStateChanged(InstallCameraState state) {

        fillWifiList(state.getWifiScanBLEList());
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

}
