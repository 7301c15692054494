/*
 * Holds the mutable data that the one-device setup pages read in their onStateChanged handlers.
 * This data is the filtered Wi-Fi scan results, a scan-finished flag, the generated QR bitmap, the
 * chosen network, a password, progress values and two boolean flags. Setters are package-private,
 * so only code in this package changes the state, while pages read it through public getters.
 * Several setters return this so calls can be chained. A new instance starts with an empty scan
 * list, progress 0 of 100 and all flags false.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.graphics.Bitmap;
import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallState;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

public class InstallOneState extends InstallState {
    @NonNull
    private List<ScanResult> wifiScanList;
    /**
     * Goes from false to true only through markScanFinished; nothing in this class sets it back to
     * false.
     */
    private boolean scanFinished;
    @Nullable
    private Bitmap qrCode;
    @Nullable
    private WifiNetwork selectedWifi;
    private boolean onePlus;
    private int progressMax;
    private int progressCurrent;
    private boolean oneNotBeep;
    /**
     * Kept separately from the password stored on selectedWifi by setWifiPassword, so setting one
     * does not change the other.
     */
    @Nullable
    private String password;

    public InstallOneState() {
        wifiScanList = new ArrayList<>();
        scanFinished = false;
        onePlus = false;
        progressMax = 100;
        progressCurrent = 0;
        oneNotBeep = false;
    }

    @Nullable
    String getPassword() {
        return password;
    }

    boolean isScanFinished() {
        return scanFinished;
    }

    void setOneNotBeep(boolean oneNotBeep) {
        this.oneNotBeep = oneNotBeep;
    }

    void setPassword(@Nullable String password) {
        this.password = password;
    }

    public boolean didOneNotBeep() {
        return oneNotBeep;
    }

    void markScanFinished() {
        scanFinished = true;
    }

    void setOnePlus(boolean onePlus) {
        this.onePlus = onePlus;
    }

    void setProgressCurrent(int progressCurrent) {
        this.progressCurrent = progressCurrent;
    }

    public int getProgressCurrent() {
        return progressCurrent;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public
    @Nullable
    Bitmap getQrCode() {
        return qrCode;
    }

    public
    @Nullable
    WifiNetwork getSelectedWifi() {
        return selectedWifi;
    }

    public
    @NonNull
    List<ScanResult> getWifiScanList() {
        return wifiScanList;
    }

    void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    InstallOneState setQrCode(@Nullable Bitmap qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    public boolean isOnePlus() {
        return onePlus;
    }

    InstallOneState setSelectedWifi(@NonNull WifiNetwork network) {
        this.selectedWifi = network;
        return this;
    }

    /**
     * Writes the password onto the selected network object rather than into the password field. If
     * no network has been selected yet, the call does nothing, so setSelectedWifi has to come
     * first.
     */
    InstallOneState setWifiPassword(@Nullable String password) {
        if (selectedWifi != null) {
            selectedWifi.setPassword(password);
        }
        return this;
    }

    /**
     * Copies into a new list only the results whose SSID contains none of the fixed substrings,
     * using case-sensitive matching; the caller's list is left untouched. For example, three
     * results where one SSID includes a listed name give a list of two. An empty input gives an
     * empty list, and a result with a null SSID would throw NullPointerException.
     */
    InstallOneState setWifiScanList(@NonNull List<ScanResult> list) {
        List<ScanResult> scanList = new ArrayList<>();
        for (ScanResult scanResult : list) {
            if (!scanResult.SSID.contains("LorvivikHomeAlarm AP") &&
                    !scanResult.SSID.contains("LorvivikHomeAlarm") &&
                    !scanResult.SSID.contains("Galtalor Security AP") &&
                    !scanResult.SSID.contains("Galtalor Security")) {
                scanList.add(scanResult);
            }
        }
        this.wifiScanList = scanList;
        return this;
    }
}
