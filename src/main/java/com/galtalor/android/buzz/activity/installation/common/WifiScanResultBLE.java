/*
 * Holds one scanned network as raw SSID bytes and a signal strength with setters. getSsidAsString
 * turns the bytes into text, first as Base64 and then as plain UTF-8, and toString uses that text.
 */
package com.galtalor.android.buzz.activity.installation.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class WifiScanResultBLE {

    private byte[] ssid;
    private int rssi;

    public WifiScanResultBLE(byte[] ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getSsid() {
        return ssid;
    }

    /**
     * Decodes the bytes as Base64 without line wraps and reads the result as UTF-8. If decoding
     * throws, the raw bytes are read as UTF-8 instead. A raw SSID that happens to be valid Base64
     * is decoded rather than shown as it is.
     */
    public String getSsidAsString() {

        String ssidAsString;

        try {
            ssidAsString = new String(Base64.decode(ssid, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            ssidAsString = new String(ssid, StandardCharsets.UTF_8);
        }

        return ssidAsString;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(byte[] ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WifiScanResultBLE : {");
        // The SSID is trimmed for display, and the string ends with a newline.
        sb.append("ssid:'").append(getSsidAsString().trim()).append('\'');
        sb.append(", rssi:").append(rssi);
        sb.append('}');
        sb.append("\n");
        return sb.toString();
    }
}
