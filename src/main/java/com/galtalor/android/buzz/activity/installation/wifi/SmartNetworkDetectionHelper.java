package com.galtalor.android.buzz.activity.installation.wifi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The phone's "avoid poor networks" setting drops a Wi-Fi network that has no internet, such as a
 * device's own access point; the installation asks the user to switch it off.
 */
public final class SmartNetworkDetectionHelper {

    /**
     * The setting is read by its raw Settings.Global name, given here as a plain string.
     */
    private static final String WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED = "wifi_watchdog_poor_network_test_enabled";

    private SmartNetworkDetectionHelper() {
    }

    public static boolean isPoorNetworkAvoidanceEnabled(@NonNull Context context) {
        // With a default of 0, a missing setting counts as off. Only a stored value of exactly 1
        // counts as on.
        return Settings.Global.getInt(context.getContentResolver(), WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED, 0) == 1;
    }

    /**
     * Opens the Wi-Fi settings of the phone, where the setting can be switched off.
     */
    public static void showWifiParameters(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK lets a Context that is not an Activity, such as the application context, open
        // the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
