package com.galtalor.android.buzz.activity.installation.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallService;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans the Wi-Fi networks around the phone while an installation runs. The results reach the
 * current step as "wifi.scan.result" with the list of ScanResult; the phone's own Wi-Fi connection
 * is reported as "wifi.state.connected" and "wifi.state.inactive".
 */
public class WifiModule extends InstallModule {

    /**
     * This is set only between onInstallStart and onInstallStop. Broadcasts that arrive while it
     * is null are ignored.
     */
    @Nullable
    private InstallService<?, ?> service;
    @Nullable
    private WifiManager wifiManager;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read once into a local, so the null check and the calls below use the
            // same reference.
            InstallService<?, ?> service = WifiModule.this.service;
            if (service == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    // A missing manager or a null result list becomes an empty list, so listeners
                    // always receive a list. The copy gives the event its own list.
                    List<ScanResult> results = wifiManager != null ? wifiManager.getScanResults() : null;
                    service.fireEvent("wifi.scan.result", results != null ? new ArrayList<>(results) : new ArrayList<ScanResult>());
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // Only a connected state is reported. Disconnections send no event.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        service.fireEvent("wifi.state.connected", null);
                    }
                    break;
                case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                    SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                    // Of all supplicant states, only INACTIVE is reported.
                    if (state == SupplicantState.INACTIVE) {
                        service.fireEvent("wifi.state.inactive", null);
                    }
                    break;
            }
        }
    };

    @Override
    public void onInstallStart(@NonNull InstallService<?, ?> service) {
        this.service = service;
        // The application context is used, so the manager is not tied to a shorter-lived context.
        wifiManager = (WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // The receiver is registered on the service. It must be unregistered from that same
        // service.
        service.registerReceiver(receiver, filter);
    }

    @Override
    public void onInstallStop(@NonNull InstallService<?, ?> service) {
        // Without this guard, stopping without a start would unregister a receiver that was never
        // registered, and unregisterReceiver throws IllegalArgumentException in that case.
        if (this.service != null) {
            this.service.unregisterReceiver(receiver);
        }
        this.service = null;
    }

    /**
     * Asks the phone for a new scan; does nothing before the installation has started.
     */
    public void startScan() {
        // The manager is only obtained in onInstallStart. Before that, a scan request is dropped
        // silently.
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    @Nullable
    protected WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * True when the mobile data of the phone is switched on, which would carry the traffic meant
     * for the device's access point.
     */
    public boolean isMobileDataEnabled(@NonNull Context context) {
        // The raw "mobile_data" global setting is read. A missing value counts as off, and only
        // exactly 1 counts as on.
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }

    /**
     * A network needs a password unless it is open.
     */
    public static boolean isPasswordNeeded(@NonNull ScanResult scanResult) {
        // Both WEP and WPA need a password. Only the SECURITY_NONE code does not.
        return WifiNetwork.securityOf(scanResult) != WifiNetwork.SECURITY_NONE;
    }
}
