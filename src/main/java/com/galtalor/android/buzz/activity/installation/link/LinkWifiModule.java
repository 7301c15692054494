/*
 * Connects the phone to the link device's access point and manages saved Wi‑Fi configurations
 * through the WifiManager inherited from WifiModule. Saved networks are matched by SSID after
 * quoteSsid wraps both sides in double quotes, so quoted and unquoted forms compare equal.
 * addAndEnableNetwork builds a configuration from a scan result, adds and saves it unless a match
 * already exists, then enables the saved entry. forgetNetwork undoes this by disabling, removing
 * and saving.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;

import java.util.List;
import java.util.Objects;

class LinkWifiModule extends WifiModule {

    /**
     * Method to add quotes around the ssid
     * @param ssid the SSID to consider
     * @return SSID surrounding by quotes
     */
    private String quoteSsid(String ssid) {
        // Note: This only adds quotes when the SSID doesn't seem to
        // be already quoted.
        int quoteLength = 1;
        String ssidQuote = "\"";
        // A null or empty SSID maps to the empty string instead of a pair of bare quotes.
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }


        int len = ssid.length();
        // Example: abc becomes "abc", while "abc" comes back unchanged. A lone quote character has
        // length 1, fails the len > 1 test and is wrapped again.
        if (len > 1
                && (ssid.charAt(0) == ssidQuote.charAt(0) && ssid.charAt(len - quoteLength) == ssidQuote
                        .charAt(0))) {
            return ssid;
        }
        return ssidQuote + ssid + ssidQuote;

    }

    private WifiConfiguration findConfiguredNetwork(String SSID) {
        int permissionCheckFLoc =
                ContextCompat.checkSelfPermission(ApplicationBuzz.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckWStateLoc =
                ContextCompat.checkSelfPermission(ApplicationBuzz.getContext(), android.Manifest.permission.ACCESS_WIFI_STATE);
        // getConfiguredNetworks is called only when both permissions are granted and a manager
        // exists; otherwise list is null and the lookup returns null, the same as for an empty
        // SSID.
        List<WifiConfiguration> list = (permissionCheckFLoc == PackageManager.PERMISSION_GRANTED && permissionCheckWStateLoc == PackageManager.PERMISSION_GRANTED && getWifiManager() != null)
        ? getWifiManager().getConfiguredNetworks()
        : null;
        if (SSID == null || SSID.length() == 0 || list == null) {
            return null;
        }


        String quotedTargetSsid = quoteSsid(SSID);
        for (WifiConfiguration config : list) {
            if (config.SSID != null && quotedTargetSsid
                    .equals(quoteSsid(config.SSID))) {
                return config;
            }
        }

        return null;
    }

    boolean addAndEnableNetwork(ScanResult result) {
        // Above Android P (API 29 and later) it returns true at once, without building or saving
        // any configuration.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }

        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoteSsid(result.SSID);
        config.BSSID = result.BSSID;
        // security
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        // capabilities is checked in WEP, PSK, EAP order and the first match wins. Bit indexes
        // follow WifiConfiguration.KeyMgmt (0 NONE, 1 WPA_PSK, 2 WPA_EAP, 3 IEEE8021X) and
        // AuthAlgorithm (0 OPEN, 1 SHARED), so WEP and open networks both get key management 0.
        if (result.capabilities.contains("WEP")) {
            config.allowedKeyManagement.set(0);
            config.allowedAuthAlgorithms.set(0);
            config.allowedAuthAlgorithms.set(1);
        } else if (result.capabilities.contains("PSK")) {
            config.allowedKeyManagement.set(1);
        } else if (result.capabilities.contains("EAP")) {
            config.allowedKeyManagement.set(2);
            config.allowedKeyManagement.set(3);
        } else {
            // Open network
            config.allowedKeyManagement.set(0);
        }

        // config.SSID is already quoted here, and quoteSsid leaves it unchanged inside the lookup.
        WifiConfiguration existingWifiConfiguration = findConfiguredNetwork(config.SSID);

        // Network already configured: only enable it
        if (existingWifiConfiguration != null) {
            // The freshly built config is not added in this case; enableNetwork2 looks up the
            // saved entry by SSID and enables that one.
            return enableNetwork2(config);
        }

        int configId;
        try {
            // -1 is addNetwork's failure value. It is also used here when there is no manager or
            // the call throws NullPointerException.
            configId = getWifiManager() != null ? getWifiManager().addNetwork(config) : -1;
        } catch (NullPointerException e) {
            String errorMsg = "Wifi manager addNetwork causes NullPointerException.";
            Log.e("LinkWifiModule", errorMsg);
            configId = -1;
        }

        if (configId == -1) {
            // Failed to add the network
            return false;
        }
        // Saving happens only after a successful add, and a false result stops before the network
        // is enabled.
        boolean persist = getWifiManager().saveConfiguration();
        if (!persist) {
            // Failed to persist the network
            return false;
        }
        return enableNetwork2(config);
    }

    boolean enableNetwork2(WifiConfiguration config) {
        // Enables the saved entry found by SSID rather than the passed object, because only the
        // saved entry carries a valid networkId. Passing true asks the system to connect to it.
        WifiConfiguration existingWifiConfiguration = findConfiguredNetwork(config.SSID);
        if (existingWifiConfiguration != null && Objects.requireNonNull(getWifiManager())
                .enableNetwork(existingWifiConfiguration.networkId, true)) {
            return true;
        } else {
            return false;
        }
    }

    WifiConfiguration getCurrentWifiConfiguration() {
        if (getWifiManager() != null) {
            WifiInfo mCurrentConnection = getWifiManager().getConnectionInfo();
            // getSSID normally returns the name already wrapped in quotes, and quoteSsid keeps
            // that form unchanged for the lookup.
            String ssid = mCurrentConnection.getSSID();
            return findConfiguredNetwork(ssid);

        } else {
            return null;
        }
    }

    boolean isConnectedToLinkAp() {
        WifiInfo wifiInfo = getWifiManager() != null ? getWifiManager().getConnectionInfo() : null;
        // Matches either access point name as a substring, so the quotes around the returned SSID
        // do not affect the result.
        if (wifiInfo != null && (wifiInfo.getSSID().contains("LorvivikHomeAlarm AP")
                || wifiInfo.getSSID().contains("Galtalor Security AP"))) {
            return true;
        }
        return false;
    }

    /**
     * Function to remove configured network from ScanResult passed as parameter
     *
     * @param result Scan Result to consider
     */
    void forgetNetwork(ScanResult result) {
        // Returns without any change when no saved entry matches or no WifiManager is available.
        WifiConfiguration wifiConfig = findConfiguredNetwork(result.SSID);
        if (wifiConfig == null || getWifiManager() == null) {
            return;
        }
        // The network is disabled before it is removed, and the configuration is saved last so the
        // removal persists.
        getWifiManager().disableNetwork(wifiConfig.networkId);
        getWifiManager().removeNetwork(wifiConfig.networkId);
        getWifiManager().saveConfiguration();
    }
}
