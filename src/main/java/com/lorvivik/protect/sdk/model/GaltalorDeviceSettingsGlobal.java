/*
 * Holds one device's global settings as plain fields and exposes them through getters, plus a few
 * setters for video, detection, recording, HDR and alarm flags. Every field has a default, so an
 * instance that was never filled still returns non-null strings and false or zero values; user_id
 * and panic_from_remote are the exceptions and start as null. The button getters are the only
 * reads with a side effect: they replace a null or empty button value with NONE in place.
 * getSummary and toString give two text views of the same state. The public string constants name
 * values for the volume, button, mode and smoke-alarm settings, and NONE and LOW serve as the
 * defaults.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.TreeMap;

public class GaltalorDeviceSettingsGlobal {

    /**
     * Marked nullable and given no initializer, so it stays null until filled from outside;
     * getUserId passes that null straight through.
     */
    @NullableString
    private String user_id;

    /**
     * String settings start as empty strings, so their getters return "" rather than null when
     * nothing was filled in.
     */
    private String wifi_ssid = "";

    /**
     * Boolean flags default to false, except code_required_to_arm, which starts true.
     */
    private boolean sound_enabled = false;

    private boolean code_required_to_arm = true;

    private boolean light_enabled = false;

    private boolean hdvideo_enabled = false;

    private boolean human_detect_enabled = false;

    private String support_type = "";

    private int sensitivity = 0;

    private String night_vision = "";

    private boolean detection_enabled = false;

    private String video_mode = "";

    private boolean auto_protect_enabled = false;

    private boolean night_mode_enabled = false;

    private String sensitivity_level = "";

    private boolean smoke_alarm_listening_enabled = false;

    private boolean siren_on_camera_detection_disabled = false;

    private boolean sound_recording_enabled = false;

    private boolean led_enabled = false;

    private boolean hdr_enabled = false;

    private boolean prealarm_enabled = false;

    private boolean siren_disabled = false;

    /**
     * Starts as a regions object wrapping an empty list rather than null, so getDetectionRegions
     * returns an object even when no regions were ever set.
     */
    private GaltalorDeviceDetectionRegions detection_regions =
            new GaltalorDeviceDetectionRegions(new ArrayList<>());

    private String smoke_alarm_state = "";

    private String repeater_id = "";

    private String access_code_panic_noisy = "";

    private String access_code_panic_silent = "";

    private int entrance_delay = 0;

    private boolean auto_protection_paused = false;

    private boolean entrance_delay_enabled = false;

    private boolean bell_ring = false;

    private boolean disabled = false;

    /**
     * Both volume fields default to LOW. That constant is declared further down, which Java allows
     * because static finals are set before any instance initializer runs.
     */
    private String bip_volume = LOW;

    private String siren_volume = LOW;

    private boolean flash_on_mode_change = false;

    /**
     * All four buttons default to NONE; a null or empty value stored later is turned back into
     * NONE by the matching getter.
     */
    private String button1 = NONE;

    private String button2 = NONE;

    private String button3 = NONE;

    private String button4 = NONE;

    private boolean lighting_wired = false;

    private boolean rotation = false;

    /**
     * Has no initializer, so it holds 0 unless filled from outside; no getter reads it, and it
     * appears only in toString.
     */
    private int smart_alarm_duration;

    private boolean sound_alarm = false;

    private String lighting_trigger = "";

    private int ambient_light_threshold = 0;

    private int lighting_duration = 0;

    private String voice_alarm_locale = "";

    private boolean test_reminder_enabled = false;

    private boolean extended_alarm_enabled = false;

    @androidx.annotation.Nullable
    public String getUserId() {
        return this.user_id;
    }

    public String getWifiSsid() {
        return this.wifi_ssid;
    }

    public boolean isSoundEnabled() {
        return this.sound_enabled;
    }

    public boolean isCodeRequiredToArm() {
        return this.code_required_to_arm;
    }

    public boolean isLightEnabled() {
        return this.light_enabled;
    }

    public boolean isHdvideoEnabled() {
        return this.hdvideo_enabled;
    }

    public boolean isHumanDetectEnabled() {
        return this.human_detect_enabled;
    }

    public String getSupportType() {
        return this.support_type;
    }

    public int getSensitivity() {
        return this.sensitivity;
    }

    public String getNightVision() {
        return this.night_vision;
    }

    public boolean isDetectionEnabled() {
        return this.detection_enabled;
    }

    public String getVideoMode() {
        return this.video_mode;
    }

    public boolean isAutoProtectEnabled() {
        return this.auto_protect_enabled;
    }

    public boolean isNightModeEnabled() {
        return this.night_mode_enabled;
    }

    public String getSensitivityLevel() {
        return this.sensitivity_level;
    }

    public boolean isSmokeAlarmListeningEnabled() {
        return this.smoke_alarm_listening_enabled;
    }

    /**
     * Returns the siren_on_camera_detection_disabled flag under this method's name, so it is true
     * when that flag is set.
     */
    public boolean isManualAlarm() {
        return this.siren_on_camera_detection_disabled;
    }

    public boolean isSoundRecordingEnabled() {
        return this.sound_recording_enabled;
    }

    public boolean isLedEnabled() {
        return this.led_enabled;
    }

    public boolean isHdrEnabled() {
        return this.hdr_enabled;
    }

    public boolean isPrealarmEnabled() {
        return this.prealarm_enabled;
    }

    /**
     * returns access code for panic noisy.
     */
    public String getAccessCodePanicNoisy() {
        return this.access_code_panic_noisy;
    }

    /**
     * returns access code for panic silent.
     */
    public String getAccessCodePanicSilent() {
        return this.access_code_panic_silent;
    }

    /**
     * Returns siren_disabled, which is a separate flag from the one behind isManualAlarm.
     */
    public boolean isSocSirenDisabled() {
        return this.siren_disabled;
    }

    public GaltalorDeviceDetectionRegions getDetectionRegions() {
        return this.detection_regions;
    }

    public String getSmokeAlarmState() {
        return smoke_alarm_state;
    }

    public String getRepeaterId() {
        return repeater_id;
    }

    /**
     * Hands the class literal and this instance to Utils.getClassSummary, so this class is passed
     * even when the method is called on a subclass instance.
     */
    public TreeMap<String, String> getSummary() {
        return Utils.getClassSummary(GaltalorDeviceSettingsGlobal.class, this);
    }

    public int getEntranceDelay() {
        return this.entrance_delay;
    }

    /**
     * Boxes the primitive entrance_delay_enabled, so the returned Boolean is never null and
     * defaults to false.
     */
    public Boolean getEntranceDelayEnabled() {
        return this.entrance_delay_enabled;
    }

    public boolean isAutoProtectionPaused() {
        return auto_protection_paused;
    }

    /**
     * Returns the bell_ring field.
     */
    public boolean isKielaEnabled() {
        return bell_ring;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getBipVolume() {
        return bip_volume;
    }

    public String getSirenVolume() {
        return siren_volume;
    }

    public boolean isFlashFeedbackActivated() {
        return flash_on_mode_change;
    }

    /**
     * Normalizes in place: a null or empty button1 is overwritten with NONE before it is returned,
     * so the field itself changes on the first such read and this getter never returns null or
     * empty.
     */
    public String getButton1() {
        if (button1 == null || button1.isEmpty()) {
            button1 = NONE;
        }
        return button1;
    }

    /**
     * Same normalization as getButton1, applied to button2.
     */
    public String getButton2() {
        if (button2 == null || button2.isEmpty()) {
            button2 = NONE;
        }
        return button2;
    }

    /**
     * Same normalization as getButton1, applied to button3.
     */
    public String getButton3() {
        if (button3 == null || button3.isEmpty()) {
            button3 = NONE;
        }
        return button3;
    }

    /**
     * Same normalization as getButton1, applied to button4.
     */
    public String getButton4() {
        if (button4 == null || button4.isEmpty()) {
            button4 = NONE;
        }
        return button4;
    }

    public boolean isLightingWired() {
        return lighting_wired;
    }

    public boolean isRotationEnabled() {
        return rotation;
    }

    public String getLightingTrigger() {
        return lighting_trigger;
    }

    public int getAmbientLightThreshold() {
        return ambient_light_threshold;
    }

    public int getLightingDuration() {
        return lighting_duration;
    }

    public String getVoiceAlarmLocale() {
        return voice_alarm_locale;
    }

    public boolean isTestReminderEnabled() {
        return test_reminder_enabled;
    }

    public boolean isExtendedAlarmEnabled() {
        return extended_alarm_enabled;
    }


    /**
     * These seven setters are the only public methods that assign a caller-chosen value; each one
     * stores its argument as given, with no checks.
     */
    public void setHumanDetectEnabled(boolean humanDetectEnabled) {

        human_detect_enabled = humanDetectEnabled;
    }

    public void setHdVideoEnabled(boolean hdVideoEnabled) {

        hdvideo_enabled = hdVideoEnabled;
    }

    public void setSoundRecordingEnabled(boolean soundRecordingEnabled) {
        sound_recording_enabled = soundRecordingEnabled;
    }

    /**
     * A null videoMode is stored unchanged and replaces the empty-string default.
     */
    public void setVideoMode(String videoMode) {

        this.video_mode = videoMode;
    }

    public void setTestReminderEnabled(boolean testReminderEnabled) {
        this.test_reminder_enabled = testReminderEnabled;
    }

    public void setHdrEnabled(boolean hdrEnabled) {
        this.hdr_enabled = hdrEnabled;
    }

    public void setExtendedAlarmEnabled(boolean extendedAlarmEnabled) {
        this.extended_alarm_enabled = extendedAlarmEnabled;
    }

    @Override
    public String toString() {
        // Reads fields directly and prints them in a fixed order. It leaves out the four buttons,
        // repeater_id, siren_disabled, both panic access codes and panic_from_remote, so those
        // never show up in this text; detection_regions is printed through its own toString.
        return "GaltalorDeviceSettingsGlobal{" +
                "user_id='" + user_id + '\'' +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", sound_enabled=" + sound_enabled +
                ", code_required_to_arm=" + code_required_to_arm +
                ", light_enabled=" + light_enabled +
                ", hdvideo_enabled=" + hdvideo_enabled +
                ", human_detect_enabled=" + human_detect_enabled +
                ", support_type='" + support_type + '\'' +
                ", sensitivity=" + sensitivity +
                ", night_vision='" + night_vision + '\'' +
                ", detection_enabled=" + detection_enabled +
                ", video_mode='" + video_mode + '\'' +
                ", auto_protect_enabled=" + auto_protect_enabled +
                ", night_mode_enabled=" + night_mode_enabled +
                ", sensitivity_level='" + sensitivity_level + '\'' +
                ", smoke_alarm_listening_enabled=" + smoke_alarm_listening_enabled +
                ", siren_on_camera_detection_disabled=" + siren_on_camera_detection_disabled +
                ", sound_recording_enabled=" + sound_recording_enabled +
                ", led_enabled=" + led_enabled +
                ", hdr_enabled=" + hdr_enabled +
                ", prealarm_enabled=" + prealarm_enabled +
                ", detection_regions=" + detection_regions +
                ", smoke_alarm_state='" + smoke_alarm_state + '\'' +
                ", entrance_delay=" + entrance_delay +
                ", auto_protection_paused=" + auto_protection_paused +
                ", disabled=" + disabled +
                ", bell_ring=" + bell_ring +
                ", bip_volume=" + bip_volume +
                ", siren_volume=" + siren_volume +
                ", flash_on_mode_change=" + flash_on_mode_change +
                ", lighting_wired=" + lighting_wired +
                ", rotation=" + rotation +
                ", smart_alarm_duration=" + smart_alarm_duration +
                ", sound_alarm=" + sound_alarm +
                ", lighting_trigger='" + lighting_trigger + '\'' +
                ", ambient_light_threshold=" + ambient_light_threshold +
                ", lighting_duration=" + lighting_duration +
                ", entrance_delay_enabled=" + entrance_delay_enabled +
                ", voice_alarm_locale='" + voice_alarm_locale + '\'' +
                ", test_reminder_enabled='" + test_reminder_enabled + '\'' +
                ", extended_alarm_enabled='" + extended_alarm_enabled + '\'' +
                '}';
    }

    /**
     * Gets the PanicMode selected for remote.
     *
     * @return selected enum type
     */
    public PanicMode getPanicMode() {
        // Returns null when panic_from_remote was never set, because that field has no
        // initializer.
        return panic_from_remote;
    }

    private PanicMode panic_from_remote;

    /**
     * Has two constants, each built with a lower-case label equal to its own name and kept in
     * text.
     */
    public enum PanicMode {
        silent("silent"),
        noisy("noisy");

        private final String text;

        PanicMode(final String text) {
            this.text = text;
        }

    }

    /**
     * Shared string values. NONE is the button default and LOW the volume default; the rest name
     * smoke-alarm, mode and volume choices as well as light, shutter, garage and gate actions.
     */
    public static final String NONE = "none";
    public static final String SMOKE_ALARM_NEVER = "never";
    public static final String SMOKE_ALARM_ALWAYS = "always";
    public static final String SMOKE_ALARM_ARMED = "armed";
    public static final String MODE_ON = "mode_on";
    public static final String MODE_NIGHT = "mode_night";
    public static final String MODE_OFF = "mode_off";
    public static final String MUTE = "mute";
    public static final String LOW = "low";
    public static final String MEDIUM = "medium";
    public static final String LOUD = "loud";
    public static final String LIGHT_ON = "light_on";
    public static final String LIGHT_OFF = "light_off";
    public static final String LIGHT_TOGGLE = "light_toggle";
    public static final String SHUTTER_UP = "rolling_shutter_up";
    public static final String SHUTTER_DOWN = "rolling_shutter_down";
    public static final String SHUTTER_TOGGLE = "rolling_shutter_toggle";
    public static final String SHUTTER_STOP = "rolling_shutter_stop";
    public static final String SHUTTER_LEARN = "rolling_shutter_learn";
    public static final String GARAGE_OPEN = "garage_open";
    public static final String GARAGE_CLOSE = "garage_close";
    public static final String GARAGE_TOGGLE = "garage_toggle";
    public static final String GATE_OPEN = "gate_open";
    public static final String GATE_CLOSE = "gate_close";
    public static final String GATE_TOGGLE = "gate_toggle";

    /**
     * Source-retained marker with no elements; the compiler discards it, so it changes no behavior
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Volume {}

    /**
     * Same kind of source-only marker as Volume, with no elements and no run-time effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HkpKeypadAction {}

}
