/*
 * Holds a device's reported status and derives yes/no answers from it. Timestamps are kept as
 * strings. isOnline and isShutterOpen decide state by comparing those strings as text, and they
 * treat missing stamps as online or open. The methods ending in Now stamp the current time in UTC
 * ISO-8601 form through Utils, which lets a caller flip those derived answers locally; the other
 * setters store their argument as given. The battery, radio link and wifi checks all treat 25 or
 * less as low or poor.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.TreeMap;

public class GaltalorDeviceStatus {

    /**
     * Timestamps start as empty strings, which isOnline and isShutterOpen treat as missing.
     */
    private String last_online_at = "";

    private String last_offline_at = "";

    private String last_shutter_opened_at = "";

    private String last_shutter_closed_at = "";

    /**
     * Null means no level was reported; getBatteryLevel passes that null on, and isLowBattery
     * returns false.
     */
    private @Nullable
    Integer battery_level = null;

    private String power_mode = "";

    private int mfa_quality_percent;

    private int lora_quality_percent;

    private String mfa_last_test_at = "";

    private String lora_last_test_at = "";

    private String lora_last_test_success_at = "";

    private float temperature;

    private Integer rlink_quality = 0;

    /**
     * Has no initializer, so it starts at 0, and isPoorSignal reports true until a value is filled
     * in.
     */
    private int rlink_quality_percent;

    private Integer radio_quality_percent = 0;

    /**
     * Starts at 0, so isPoorWifi reports true until a value is filled in.
     */
    private int wifi_level_percent;

    private boolean device_lost;

    private boolean recalibration_required;

    private String last_status_at = "";

    private String battery_level_state = "";

    /**
     * Stored and returned as given. Neither isShutterOpen nor isPrivacyEnabled reads it, because
     * both go only by the two shutter timestamps.
     */
    private String shutter_state = "";

    private boolean lighting_state;

    private String mounted_at = "";

    private String rlink_state = "";

    private String sp_smoke_detector_last_test_occurred_at = "";

    private boolean sp_smoke_detector_error_chamber;

    private boolean sp_smoke_detector_error_mainboard;

    /**
     * Starts as the unknown role rather than null.
     */
    private LorvivikProtectSmokeDetectorRole sp_smoke_detector_role = LorvivikProtectSmokeDetectorRole.unknown;

    private String gsm_antenna_in_use = "";

    static final String DEVICE_BATTERY_LEVEL_STATE_OK = "ok";
    public static final String DEVICE_BATTERY_LEVEL_STATE_PENDING = "pending";
    public static final String DEVICE_GSM_ANTENNA_EXTERNAL = "external";
    public static final String DEVICE_GSM_ANTENNA_INTERNAL = "internal";
    public static final String DEVICE_GSM_ANTENNA_UNKNOWN = "";
    public static final String SHUTTER_STATE_CLOSED = "closed";
    public static final String SHUTTER_STATE_OPENED = "opened";

    /**
     * returns the battery level of a device
     */
    @Nullable
    public Integer getBatteryLevel() {
        return battery_level;
    }

    public String getBatteryLevelState() {
        return battery_level_state;
    }

    public String getGSMAntenna() {
        return gsm_antenna_in_use;
    }

    public String getLastOfflineAt() {
        return last_offline_at;
    }

    public String getLastOnlineAt() {
        return last_online_at;
    }

    public String getLastShutterClosedAt() {
        return last_shutter_closed_at;
    }

    public String getLastShutterOpenedAt() {
        return last_shutter_opened_at;
    }

    /**
     * returns last status date of a device
     */
    public String getLastStatusAt() {
        return last_status_at;
    }

    public boolean getLightingState() {
        return lighting_state;
    }

    public String getLoraLastTestAt() {
        return lora_last_test_at;
    }

    public String getLoraLastTestSuccessAt() {
        return lora_last_test_success_at;
    }


    public int getLoraQualityPercent() {
        return lora_quality_percent;
    }

    public String getMfaLastTestAt() {
        return mfa_last_test_at;
    }

    public int getMfaQualityPercent() {
        return mfa_quality_percent;
    }

    public String getMountedAt() {
        return mounted_at;
    }

    public String getPowerMode() {
        return power_mode;
    }

    public int getRadioQualityPercent() {
        return radio_quality_percent;
    }

    public int getRlinkQuality() {
        return rlink_quality;
    }

    public int getRlinkQualityPercent() {
        return rlink_quality_percent;
    }

    public String getShutterState() {
        return shutter_state;
    }

    public boolean getSpSmokeDetectorErrorChamber() {
        return sp_smoke_detector_error_chamber;
    }

    public boolean getSpSmokeDetectorErrorMainboard() {
        return sp_smoke_detector_error_mainboard;
    }

    public String getSpSmokeDetectorLastTestOccurredAt() {
        return sp_smoke_detector_last_test_occurred_at;
    }

    public LorvivikProtectSmokeDetectorRole getSpSmokeDetectorRole() {
        return sp_smoke_detector_role;
    }

    /**
     * Passes this class literal and the instance to Utils.getClassSummary.
     */
    public TreeMap<String, String> getSummary() {
        return Utils.getClassSummary(GaltalorDeviceStatus.class, this);
    }

    /**
     * returns the current device temperature
     */
    public float getTemperature() {
        return temperature;
    }

    /**
     * returns wifi signal quality percent [0-100]
     */
    public int getWifiLevelPercent() {
        return wifi_level_percent;
    }

    /**
     * returns true if device is lost
     */
    public boolean isDeviceLost() {
        return device_lost;
    }

    /**
     * returns true if battery is at or below 25% of remaining charge.
     */
    public boolean isLowBattery() {
        // The null check comes first, so the unboxing on the right runs only on a non-null value
        // and an unknown level gives false. For example, 25 gives true and 26 gives false.
        return battery_level != null && battery_level <= 25;
    }

    /**
     * returns true if device appears to be online
     */
    public boolean isOnline() {
        // Counts the device as online when either stamp is null or empty, so a device with no
        // history is online. When both stamps are present it compares them as text, ignoring case.
        // For stamps in the same zero-padded ISO-8601 layout, text order matches time order, and
        // equal stamps compare as 0, which counts as online.
        return (last_offline_at == null || last_offline_at.equals("") ||
                last_online_at == null || last_online_at.equals("")) ||
                (last_online_at != null && !last_online_at.equals("") &&
                        last_offline_at != null &&
                        last_online_at.compareToIgnoreCase(last_offline_at) >= 0);
    }

    /**
     * returns true if device is online and its shutter is open.
     */
    public boolean isOnlineWithShutterOpen() {
        // Both parts read only timestamps, so a device that has no online, offline, opened or
        // closed stamps counts as online with its shutter open.
        return (isOnline() && isShutterOpen());
    }

    /**
     * returns true if radio link signal is poor
     */
    public boolean isPoorSignal() {
        // The default of 0 counts as poor; 25 is poor and 26 is not.
        return rlink_quality_percent <= 25;
    }

    /**
     * returns true if wifi signal is poor
     */
    public boolean isPoorWifi() {
        // Same 25-or-less rule as isPoorSignal, applied to the wifi percentage.
        return wifi_level_percent <= 25;
    }

    /**
     * returns true if shutter is closed
     */
    public boolean isPrivacyEnabled() {
        // Pure negation of isShutterOpen, so it shares that method's defaults: with no shutter
        // stamps at all, privacy reads as off.
        return !isShutterOpen();
    }

    /**
     * returns true if recalibration required
     */
    public boolean isRecalibrationRequired() {
        return recalibration_required;
    }

    /**
     * returns true if shutter appears to be open
     */
    public boolean isShutterOpen() {
        // TextUtils.isEmpty treats null and "" alike, so when both stamps are missing the shutter
        // never moved and counts as open.
        boolean neverChanged = (TextUtils.isEmpty(last_shutter_closed_at) && TextUtils
                .isEmpty(last_shutter_opened_at));
        // An opened stamp wins when it compares equal to or later than the closed one. If only the
        // opened stamp is set, it is compared with the empty closed stamp and wins; if only the
        // closed stamp is set, this is false and the shutter reads closed.
        boolean openedAfterClosed = !TextUtils.isEmpty(last_shutter_opened_at) &&
                last_shutter_opened_at.compareToIgnoreCase(last_shutter_closed_at) >= 0;
        return neverChanged || openedAfterClosed;
    }

    public boolean isUsingBattery() {
        // Exact, case-sensitive match on "battery"; null or any other power mode gives false.
        return power_mode != null && power_mode.equals("battery");
    }

    public void setDeviceBatteryLevelState(String batteryLevelState) {
        this.battery_level_state = batteryLevelState;
    }

    /**
     * set internal current date, to force shutter to be closed now
     */
    public void setLastShutterClosedNow() {
        // Stamps the current time in the same UTC format that setLastShutterOpenedNow uses. After
        // this, isShutterOpen reports closed unless the opened stamp compares equal or later.
        last_shutter_closed_at = Utils.calendarToIso8601(Calendar.getInstance(), Utils.FORMAT_UTC);
    }

    /**
     * set internal current date, to force shutter to be opened now
     */
    public void setLastShutterOpenedNow() {
        // Makes isShutterOpen true until a later closed stamp arrives, since an opened stamp equal
        // to or later than the closed one counts as open.
        last_shutter_opened_at = Utils.calendarToIso8601(Calendar.getInstance(), Utils.FORMAT_UTC);
    }

    public void setLightingState(boolean lightingState) {
        this.lighting_state = lightingState;
    }

    /**
     * set internal current date, to force device offline now
     */
    public void setOfflineNow() {
        // After this, isOnline returns false unless last_online_at compares equal or later, or is
        // empty; in both of those cases the device still counts as online.
        last_offline_at = Utils.calendarToIso8601(Calendar.getInstance(), Utils.FORMAT_UTC);
    }

    /**
     * set internal current date, to force device online now.
     */
    public void setOnlineNow() {
        // Makes isOnline true, since the fresh online stamp compares equal to or later than any
        // earlier offline stamp in the same format.
        last_online_at = Utils.calendarToIso8601(Calendar.getInstance(), Utils.FORMAT_UTC);
    }

    public void setShutterState(String shutterState) {
        this.shutter_state = shutterState;
    }

    public void setSpSmokeDetectorErrorChamber(boolean spSmokeDetectorErrorChamber) {
        this.sp_smoke_detector_error_chamber = spSmokeDetectorErrorChamber;
    }

    public void setSpSmokeDetectorErrorMainboard(boolean spSmokeDetectorErrorMainboard) {
        this.sp_smoke_detector_error_mainboard = spSmokeDetectorErrorMainboard;
    }

    public void setSpSmokeDetectorLastTestOccurredAt(String spSmokeDetectorLastTestOccurredAt) {
        this.sp_smoke_detector_last_test_occurred_at = spSmokeDetectorLastTestOccurredAt;
    }

    public void setSpSmokeDetectorRole(LorvivikProtectSmokeDetectorRole spSmokeDetectorRole) {
        this.sp_smoke_detector_role = spSmokeDetectorRole;
    }

    /**
     * Source-only marker annotations with no elements; the compiler discards them, so they have no
     * run-time effect.
     */
    public @Retention(RetentionPolicy.SOURCE)
    @interface GSMAntenna {}

    public @Retention(RetentionPolicy.SOURCE)
    @interface BatteryLevelState {}

    public @Retention(RetentionPolicy.SOURCE)
    @interface ShutterState {}
}
