/*
 * Wraps one user-action code, drawn from ApiParamDeviceAction's constants plus ALEXA_SELECT. The
 * UserAction list is wider than DeviceAction's: it also admits check-in and check-out, streaming,
 * push-to-talk, shutter open and close, and the ambient-light codes. ApiParamGeofenceCheck extends
 * this class to send check-in and check-out.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiParamUserAction
{
    /**
     * ALEXA_SELECT is the only code declared here; every other allowed value refers back to
     * ApiParamDeviceAction.
     */
    public static final String ALEXA_SELECT = "alexaSelect";

    /**
     * SOURCE retention keeps this check at lint time only; the constructor stores any string at
     * runtime, including null.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        ApiParamDeviceAction.CHECK_IN, ApiParamDeviceAction.CHECK_OUT,
        ApiParamDeviceAction.MOUNT_OUTDOOR_SIREN,

        ApiParamDeviceAction.TEST_MFA,
        ApiParamDeviceAction.TEST_START, ApiParamDeviceAction.TEST_STOP,
        ApiParamDeviceAction.TEST_OUTDOOR_SIREN,
        ApiParamDeviceAction.TEST_EXTEND,
        ApiParamDeviceAction.TEST_HKP_SIREN_3_SEC,
        ApiParamDeviceAction.FLASH_OUTDOOR_SIREN_START,
        ApiParamDeviceAction.FLASH_OUTDOOR_SIREN_STOP,

        ApiParamDeviceAction.AUTOPROTECT_PAUSE,
        ApiParamDeviceAction.LIGHT_ON,
        ApiParamDeviceAction.LIGHT_OFF,
        ApiParamDeviceAction.REBOOT, ApiParamDeviceAction.SHUTDOWN,
        ApiParamDeviceAction.START_STREAM, ApiParamDeviceAction.STOP_STREAM,
        ApiParamDeviceAction.PUSH_TO_TALK,

        ApiParamUserAction.ALEXA_SELECT,

        ApiParamDeviceAction.LIGHT_LEARN, ApiParamDeviceAction.BATTERY_CHANGED,
        ApiParamDeviceAction.FIRMWARE_UPDATE_START, ApiParamDeviceAction.CHANGE_VIDEO_BACKEND,
        ApiParamDeviceAction.OPEN_SHUTTER, ApiParamDeviceAction.CLOSE_SHUTTER,
        ApiParamDeviceAction.SOC_LIGHT_ON, ApiParamDeviceAction.SOC_LIGHT_OFF, ApiParamDeviceAction.SOC_MEASURE_LIGHT,

        ApiParamDeviceAction.TEST_HKP_START, ApiParamDeviceAction.TEST_HKP_END,

        ApiParamDeviceAction.SHUTTER_UP, ApiParamDeviceAction.SHUTTER_DOWN, ApiParamDeviceAction.SHUTTER_LEARN,
        ApiParamDeviceAction.GATE_OPEN, ApiParamDeviceAction.GATE_CLOSE, ApiParamDeviceAction.GATE_LEARN,
        ApiParamDeviceAction.GARAGE_OPEN, ApiParamDeviceAction.GARAGE_CLOSE, ApiParamDeviceAction.GARAGE_LEARN
    })
    public @interface UserAction
    {
    }

    /**
     * The field is package-private and not final, and subclasses in this package inherit it.
     */
    String action;

    public ApiParamUserAction(@UserAction String action) {this.action = action;}
}
