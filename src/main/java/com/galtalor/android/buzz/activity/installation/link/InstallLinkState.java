/*
 * Mutable state shared by the link installation flow: the progress step, an attempt counter,
 * readiness flags, and the Wi‑Fi data gathered along the way. Package-private setters are used by
 * code in this package, while public getters let screens read the state. The constructor sets
 * counters and flags to zero or false and the home Wi‑Fi list to empty. The scan-result fields,
 * selectedWifi, password and wifiConfiguration start null, so setPassword needs setSelectedWifi to
 * have run first.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class InstallLinkState extends InstallState {

    /**
     * Source-only marker for ints meant to be one of the four step constants below; it adds no
     * runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkInstallProgressStep{}
    public static final int INSTALL_STARTED = 1;
    public static final int INSTALL_LINK_WIFI_REQUEST = 2;
    public static final int INSTALL_LINK_WIFI_CONNECT = 3;
    public static final int CONNECT_LINK_TO_HOME = 4;

    /**
     * Raised by incrementAttempts; BindWifiRunnable sets it back to 0 just before firing the link
     * connection test.
     */
    private int attemptCount;
    private boolean linkReady;
    private boolean nextEnabled;
    private int installProgressStep;
    private String linkWifiName;
    private List<ScanResult> linkWifis;
    private int smartNetworkScreenShowCount;
    private String password;
    private ScanResult selectedScanResult;
    private WifiConfiguration wifiConfiguration;
    private WifiNetwork selectedWifi;
    private boolean linkTested;
    /**
     * Holds home Wi‑Fi candidates only, because setWifis drops the link device's own access
     * points.
     */
    @NonNull
    private List<ScanResult> wifis;

    public InstallLinkState() {
        super();
        smartNetworkScreenShowCount = 0;
        nextEnabled = false;
        linkWifiName = "";
        wifis = new ArrayList<>();
        attemptCount = 0;
        linkTested = false;
    }

    void incrementAttempts() {
        attemptCount++;
    }

    void resetAttempts() {
        attemptCount = 0;
    }

    boolean isLinkReady() {
        return linkReady;
    }

    public boolean canGoNext() {
        return nextEnabled;
    }

    int getAttemptCount() {
        return attemptCount;
    }

    ScanResult getSelectedScanResult() {
        return selectedScanResult;
    }

    WifiConfiguration getWifiConfiguration() {
        return wifiConfiguration;
    }

    boolean isLinkTested() {
        return linkTested;
    }

    @LinkInstallProgressStep
    public int getInstallProgressStep() {
        return installProgressStep;
    }

    public String getLinkWifiName() {
        return linkWifiName;
    }

    public List<ScanResult> getLinkWifis() {
        return linkWifis;
    }

    public String getPassword() {
        return password;
    }

    public WifiNetwork getSelectedWifi() {
        return selectedWifi;
    }

    public int getSmartNetworkScreenShowCount() {
        return smartNetworkScreenShowCount;
    }

    @NonNull
    public List<ScanResult> getWifis() {
        return wifis;
    }

    void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    void setLinkReady(boolean linkReady) {
        this.linkReady = linkReady;
    }

    void setInstallProgressStep(@LinkInstallProgressStep int installProgressStep) {
        this.installProgressStep = installProgressStep;
    }

    void setLinkTested(boolean linkTested) {
        this.linkTested = linkTested;
    }

    void setSelectedScanResult(ScanResult selectedScanResult) {
        this.selectedScanResult = selectedScanResult;
    }

    void setLinkWifiName(String linkWifiName) {
        this.linkWifiName = linkWifiName;
    }

    void setLinkWifis(List<ScanResult> linkWifis) {
        this.linkWifis = linkWifis;
    }

    /**
     * Writes the same value into selectedWifi and into the password field, so both stay equal. A
     * NullPointerException is thrown if no WifiNetwork has been selected yet.
     */
    void setPassword(String password) {
        this.selectedWifi.password = password;
        this.password = password;
    }

    void setWifiConfiguration(WifiConfiguration wifiConfiguration) {
        this.wifiConfiguration = wifiConfiguration;
    }

    /**
     * Builds a new list rather than changing the caller's list. A result is kept only when its
     * SSID contains none of the four names, so any SSID containing either base name is dropped,
     * with or without the AP suffix.
     */
    void setWifis(@NonNull List<ScanResult> wifis) {
        List<ScanResult> filteredWifis = new ArrayList<>();
        for (ScanResult result : wifis) {
            if (!result.SSID.contains("LorvivikHomeAlarm AP") && !result.SSID.contains("LorvivikHomeAlarm")
                    && !result.SSID.contains("Galtalor Security AP") && !result.SSID.contains("Galtalor Security")) {
                filteredWifis.add(result);
            }
        }
        this.wifis = filteredWifis;
    }

    void incrementSmartNetworkScreenShowCount() {
        smartNetworkScreenShowCount++;
    }

    /**
     * Only the reference is stored, so later setPassword calls write into this same WifiNetwork
     * object.
     */
    void setSelectedWifi(WifiNetwork selectedWifi) {
        getClass().getSimpleName();
        String ssid = selectedWifi.ssid;
        this.selectedWifi = selectedWifi;
    }
}
