package com.galtalor.android.buzz.activity.installation.wifi;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

/**
 * The home Wi-Fi network chosen for a device: its SSID, the security code sent to the device and
 * the password. A network read over BLE also keeps the SSID bytes as the device sent them.
 */
public class WifiNetwork {

    /**
     * These three codes are the only values securityOf returns.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 4194310;

    public String ssid;
    public int security;
    public String password;
    public byte[] ssidBytes;

    public WifiNetwork(String ssid, int security, String password) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
    }

    public WifiNetwork(String ssid) {
        this(ssid, SECURITY_NONE, null);
    }

    public WifiNetwork(ScanResult scanResult) {
        // The password stays null until setPassword is called.
        this(scanResult.SSID, securityOf(scanResult), null);
    }

    public WifiNetwork(byte[] ssidBytes) {
        // Bytes that are not valid UTF-8 are replaced while decoding, so ssid may not convert back
        // to the same bytes. ssidBytes keeps them exactly as received.
        this(new String(ssidBytes, StandardCharsets.UTF_8));
        this.ssidBytes = ssidBytes;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    static int securityOf(ScanResult scanResult) {
        // Null capabilities are treated as empty, which makes the network open.
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        // WEP is checked first, so a string holding both WEP and PSK maps to SECURITY_WEP. For
        // example, "[WPA2-PSK-CCMP][ESS]" gives SECURITY_WPA, and "[ESS]" gives SECURITY_NONE.
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (capabilities.contains("PSK") || capabilities.contains("EAP") || capabilities.contains("SAE")) {
            return SECURITY_WPA;
        }
        return SECURITY_NONE;
    }

    @NonNull
    @Override
    public String toString() {
        // The password is left out of this text.
        return "WifiNetwork{ssid='" + ssid + "', security=" + security + "}";
    }
}
