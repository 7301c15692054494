/*
 * Defines the string codes for device actions and wraps one chosen code in a request object. The
 * DeviceAction annotation lists the codes that lint accepts for the constructor argument. Several
 * constants in this class are outside that list and are instead accepted by ApiParamUserAction's
 * list.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiParamDeviceAction
{
    public static final String TEST_MFA = "test_mfa";
    /**
     * These two wire values do not follow the constant names, so match requests by value, not by
     * name.
     */
    public static final String FLASH_OUTDOOR_SIREN_START = "range_test_start";
    public static final String FLASH_OUTDOOR_SIREN_STOP = "range_test_stop";
    public static final String TEST_START = "test_start";
    public static final String TEST_STOP = "test_stop";
    public static final String LIGHT_ON = "light_on";
    public static final String LIGHT_OFF = "light_off";
    public static final String LIGHT_LEARN = "light_learn";
    public static final String PUSH_TO_TALK = "prepare_push_to_talk";
    public static final String REBOOT = "reboot";
    public static final String SHUTDOWN = "halt";
    public static final String START_STREAM = "stream_start";
    public static final String STOP_STREAM = "stream_stop";
    public static final String AUTOPROTECT_PAUSE = "autoprotection_pause";
    /**
     * CHECK_IN and CHECK_OUT are not in DeviceAction. ApiParamGeofenceCheck passes them through
     * ApiParamUserAction, whose list includes them.
     */
    public static final String CHECK_IN = "checkin";
    public static final String CHECK_OUT = "checkout";
    public static final String OPEN_SHUTTER = "shutter_open";
    public static final String CLOSE_SHUTTER = "shutter_close";
    /**
     * These share the exact strings of LIGHT_ON and LIGHT_OFF, so a request built with either
     * constant is identical on the wire.
     */
    public static final String SOC_LIGHT_ON = "light_on";
    public static final String SOC_LIGHT_OFF = "light_off";
    public static final String SOC_MEASURE_LIGHT = "measure_ambient_light";
    public static final String TEST_EXTEND= "test_extend";

    /**
     * These reuse the values "test_start" and "test_stop" from TEST_START and TEST_STOP, so a
     * receiver cannot tell the two pairs apart by value.
     */
    public static final String TEST_HKP_START = "test_start";
    public static final String TEST_HKP_END = "test_stop";
    public static final String TEST_HKP_SIREN_3_SEC = "siren_3_sec";
    public static final String FIRMWARE_UPDATE_START = "firmware_update_start";
    public static final String CHANGE_VIDEO_BACKEND = "change_video_backend";

    public static final String BATTERY_CHANGED = "battery_changed";
    //only for siren outdoor
    public static final String TEST_OUTDOOR_SIREN = "sound_test";
    public static final String MOUNT_OUTDOOR_SIREN = "mounted";
    //window shutter
    public static final String SHUTTER_UP = "rolling_shutter_up";
    public static final String SHUTTER_DOWN = "rolling_shutter_down";
    public static final String SHUTTER_LEARN = "rolling_shutter_learn";
    //gate
    public static final String GATE_OPEN = "gate_open";
    public static final String GATE_CLOSE = "gate_close";
    public static final String GATE_LEARN = "gate_learn";

    //garage
    public static final String GARAGE_OPEN = "garage_open";
    public static final String GARAGE_CLOSE = "garage_close";
    public static final String GARAGE_LEARN = "garage_learn";

    /**
     * With SOURCE retention the annotation is dropped at compile time, so only lint or the IDE
     * checks callers. At runtime the constructor stores any string, including null.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        TEST_START, TEST_STOP,
        FLASH_OUTDOOR_SIREN_START, FLASH_OUTDOOR_SIREN_STOP,
        LIGHT_ON, LIGHT_OFF,
        AUTOPROTECT_PAUSE,
        REBOOT, SHUTDOWN,
        MOUNT_OUTDOOR_SIREN, TEST_OUTDOOR_SIREN,
        TEST_HKP_SIREN_3_SEC, TEST_HKP_START, TEST_HKP_END, TEST_MFA, TEST_EXTEND,
        LIGHT_LEARN, BATTERY_CHANGED, FIRMWARE_UPDATE_START, CHANGE_VIDEO_BACKEND,
        SHUTTER_UP, SHUTTER_DOWN, SHUTTER_LEARN,
        GATE_OPEN, GATE_CLOSE, GATE_LEARN,
        GARAGE_OPEN, GARAGE_CLOSE, GARAGE_LEARN
    })
    public @interface DeviceAction
    {
    }

    /**
     * The field is package-private and not final, so the subclass in this package can reassign it.
     */
    String action;

    public ApiParamDeviceAction(@DeviceAction String action) {this.action = action;}
}
