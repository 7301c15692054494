/*
 * Collects a partial set of device setting changes, then checks or applies them against a
 * LorvivikProtectDevice. Each field starts as null, meaning not set, and the chained setters fill
 * in only the values a caller wants to change. The constructor gives the base updater the global
 * settings class as its target type. Label and room are compared and written on the device itself,
 * while isEqual and writeTo hand the device's global settings object to the base class for the
 * rest. The user id goes through UpdaterNullableValue, so clearing it can be told apart from
 * leaving it alone.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdaterDeviceSettings extends UpdaterWithJavaReflection<GaltalorDeviceSettingsGlobal> {

    // Null means leave the device label as it is: writeTo skips it and isEqual counts it as a
    // match; room_id below follows the same rule.
    private String label = null;
    private String room_id = null;
    // A null field here means unset, while a wrapper from UpdaterNullableValue.NULL() carries an
    // explicit null, which gives this field three states instead of two.
    private UpdaterNullableValue<String> user_id = null;
    private String wifi_ssid = null;
    private Boolean sound_enabled = null;
    private Boolean code_required_to_arm = null;
    private Boolean light_enabled = null;
    private Boolean hdvideo_enabled = null;
    private Boolean human_detect_enabled = null;
    private String support_type = null;
    private Integer sensitivity = null;
    private String night_vision = null;
    private Boolean detection_enabled = null;
    private String video_mode = null;
    private Boolean auto_protect_enabled = null;
    private Boolean night_mode_enabled = null;
    private String sensitivity_level = null;
    private Boolean smoke_alarm_listening_enabled = null;
    private Boolean siren_on_camera_detection_disabled = null;
    private Boolean sound_recording_enabled = null;
    private Boolean prealarm_enabled = null;
    private Boolean led_enabled = null;
    private Boolean hdr_enabled = null;
    private Boolean lighting_wired = null;
    private Boolean siren_disabled = null;
    private GaltalorDeviceDetectionRegions detection_regions = null;
    private String smoke_alarm_state = null;
    // Can be null (unset), a device id copied by setRepeaterId, or the empty string stored by
    // clearRepeaterId.
    private String repeater_id = null;
    private Integer ambient_light_threshold = null;
    private Integer lighting_duration = null;
    private String lighting_trigger = null;
    private Boolean test_reminder_enabled = null;
    private Boolean extended_alarm_enabled = null;
    private Integer entrance_delay = null;
    private Boolean auto_protection_paused = null;
    private Boolean disabled = null;
    private Boolean bell_ring = null;
    private Boolean entrance_delay_enabled = null;
    private String bip_volume = null;
    private String siren_volume = null;
    private Boolean flash_on_mode_change = null;
    private String button1 = null;
    private String button2 = null;
    private String button3 = null;
    private String button4 = null;
    // isEqual compares this against the device's definition id, but this class's writeTo does not
    // assign it, unlike label and room.
    private String device_definition_id = null;
    private String panic_from_remote = null;
    private String access_code_panic_noisy = null;
    private String access_code_panic_silent = null;
    private Boolean rotation = null;

    public UpdaterDeviceSettings() {
        super(GaltalorDeviceSettingsGlobal.class);
    }

    // Stores an empty string rather than null, so the field no longer sits at its unset default;
    // setRepeaterId puts a device id back.
    public UpdaterDeviceSettings clearRepeaterId() {
        repeater_id = "";
        return this;
    }

    // This returns true when every field set on this updater already matches the device. Label, room
    // and definition id live on the device itself, not in the global settings, so they are checked
    // separately. Unset fields always count as matching.
    public boolean isEqual(@NonNull LorvivikProtectDevice device) {
        // The base class compares the fields of this updater that it handles against the device's
        // global settings object, and the three checks below add the device-level fields.
        boolean result = super.isEqual(device.getSettings().getGlobal());
        // The &= operator does not short-circuit, so every check runs even after a mismatch.
        // TextUtils.equals accepts null on either side; because label is non-null here, a device
        // with no label gives false. Example: label "Hall" against device label "Hall" keeps
        // result true, and against "Hallway" makes it false.
        result &= label == null || TextUtils.equals(label, device.getLabel());
        result &= room_id == null || TextUtils.equals(room_id, device.getRoomId());
        // This check uses String.equals instead, and it calls getDeviceDefinition() whenever a
        // definition id is set, so that call must return an object; a null id on that object gives
        // false.
        result &= device_definition_id == null || device_definition_id.equals(device.getDeviceDefinition()
                .getDeviceDefinitionId());
        return result;
    }

    // Both access code setters accept null, which puts the field back to unset.
    public UpdaterDeviceSettings setAccessCodePanicNoisy(String accessCodePanicNoisy) {
        this.access_code_panic_noisy = accessCodePanicNoisy;
        return this;
    }

    public UpdaterDeviceSettings setAccessCodePanicSilent(String accessCodePanicSilent) {
        this.access_code_panic_silent = accessCodePanicSilent;
        return this;
    }

    // Takes a boxed Integer, so passing null puts the threshold back to unset.
    public UpdaterDeviceSettings setAmbientLightThreshod(Integer ambient_light_threshold) {
        this.ambient_light_threshold = ambient_light_threshold;
        return this;
    }

    // Takes a primitive boolean, so the field always ends up set and this setter cannot clear it;
    // every setter here declared with boolean or int behaves the same way.
    public UpdaterDeviceSettings setAutoProtectEnabled(boolean auto_protect_enabled) {
        this.auto_protect_enabled = auto_protect_enabled;
        return this;
    }

    public UpdaterDeviceSettings setAutoProtectionPaused(Boolean autoProtectionPaused) {
        this.auto_protection_paused = autoProtectionPaused;
        return this;
    }

    public UpdaterDeviceSettings setBipVolume(String bip_volume) {
        this.bip_volume = bip_volume;
        return this;
    }

    public UpdaterDeviceSettings setButton1(String button1) {
        this.button1 = button1;
        return this;
    }

    public UpdaterDeviceSettings setButton2(String button2) {
        this.button2 = button2;
        return this;
    }

    public UpdaterDeviceSettings setButton3(String button3) {
        this.button3 = button3;
        return this;
    }

    public UpdaterDeviceSettings setButton4(String button4) {
        this.button4 = button4;
        return this;
    }

    public UpdaterDeviceSettings setCodeRequiredToArm(boolean code_required_to_arm) {
        this.code_required_to_arm = code_required_to_arm;
        return this;
    }

    public UpdaterDeviceSettings setDetectionEnabled(boolean detection_enabled) {
        this.detection_enabled = detection_enabled;
        return this;
    }

    // Keeps the given regions object itself, not a copy, so later changes to that object show up
    // in this updater.
    public UpdaterDeviceSettings setDetectionRegions(GaltalorDeviceDetectionRegions detection_regions) {
        this.detection_regions = detection_regions;
        return this;
    }

    public UpdaterDeviceSettings setDeviceDefinitionId(String device_definition_id) {
        this.device_definition_id = device_definition_id;
        return this;
    }

    public UpdaterDeviceSettings setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public UpdaterDeviceSettings setEntranceDelay(Integer entrance_delay) {
        this.entrance_delay = entrance_delay;
        return this;
    }

    public UpdaterDeviceSettings setEntranceDelayEnabled(Boolean entranceDelayEnabled) {
        this.entrance_delay_enabled = entranceDelayEnabled;
        return this;
    }

    public UpdaterDeviceSettings setExtendedAlarmEnabled(Boolean extended_alarm_enabled) {
        this.extended_alarm_enabled = extended_alarm_enabled;
        return this;
    }

    // Stores into flash_on_mode_change; the setter name and the field name differ, so trace this
    // value by the field.
    public UpdaterDeviceSettings setFlashFeedbackActivated(Boolean activated) {
        this.flash_on_mode_change = activated;
        return this;
    }

    public UpdaterDeviceSettings setHdrEnabled(Boolean hdr_enabled) {
        this.hdr_enabled = hdr_enabled;
        return this;
    }

    public UpdaterDeviceSettings setHdvideoEnabled(boolean hdvideo_enabled) {
        this.hdvideo_enabled = hdvideo_enabled;
        return this;
    }

    public UpdaterDeviceSettings setHumanDetectEnabled(boolean human_detect_enabled) {
        this.human_detect_enabled = human_detect_enabled;
        return this;
    }

    // Stores into bell_ring.
    public UpdaterDeviceSettings setKielaEnabled(Boolean kielaEnabled) {
        this.bell_ring = kielaEnabled;
        return this;
    }

    public UpdaterDeviceSettings setLabel(String label) {
        this.label = label;
        return this;
    }

    public UpdaterDeviceSettings setLedEnabled(Boolean led_enabled) {
        this.led_enabled = led_enabled;
        return this;
    }

    public UpdaterDeviceSettings setLightEnabled(boolean light_enabled) {
        this.light_enabled = light_enabled;
        return this;
    }

    // Takes a primitive int, so even 0 marks the duration as set.
    public UpdaterDeviceSettings setLightingDuration(int lighting_duration) {
        this.lighting_duration = lighting_duration;
        return this;
    }

    public UpdaterDeviceSettings setLightingTrigger(String lighting_trigger) {
        this.lighting_trigger = lighting_trigger;
        return this;
    }

    public UpdaterDeviceSettings setLightingWired(boolean lighting_wired) {
        this.lighting_wired = lighting_wired;
        return this;
    }

    // Stores into siren_on_camera_detection_disabled, so passing true sets that disabled flag to
    // true.
    public UpdaterDeviceSettings setManualAlarm(boolean activated) {
        this.siren_on_camera_detection_disabled = activated;
        return this;
    }

    public UpdaterDeviceSettings setNightModeEnabled(boolean night_mode_enabled) {
        this.night_mode_enabled = night_mode_enabled;
        return this;
    }

    public UpdaterDeviceSettings setNightVision(String night_vision) {
        this.night_vision = night_vision;
        return this;
    }

    public UpdaterDeviceSettings setPanicFromRemote(String panicFromRemote) {
        this.panic_from_remote = panicFromRemote;
        return this;
    }

    public UpdaterDeviceSettings setPrealarmEnabled(Boolean prealarm_enabled) {
        this.prealarm_enabled = prealarm_enabled;
        return this;
    }

    // Copies the given device's id into repeater_id; the argument must be non-null, because its
    // getter is called directly.
    public UpdaterDeviceSettings setRepeaterId(LorvivikProtectDevice device) {
        this.repeater_id = device.getDeviceId();
        return this;
    }

    public UpdaterDeviceSettings setRoom(String room_id) {
        this.room_id = room_id;
        return this;
    }

    public UpdaterDeviceSettings setRotation(boolean rotation) {
        this.rotation = rotation;
        return this;
    }

    public UpdaterDeviceSettings setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public UpdaterDeviceSettings setSensitivityLevel(String sensitivity_level) {
        this.sensitivity_level = sensitivity_level;
        return this;
    }

    public UpdaterDeviceSettings setSirenVolume(String siren_volume) {
        this.siren_volume = siren_volume;
        return this;
    }

    public UpdaterDeviceSettings setSmokeAlarmListeningEnabled(boolean smoke_alarm_listening_enabled) {
        this.smoke_alarm_listening_enabled = smoke_alarm_listening_enabled;
        return this;
    }

    public UpdaterDeviceSettings setSmokeAlarmState(String smoke_alarm_state) {
        this.smoke_alarm_state = smoke_alarm_state;
        return this;
    }

    // Stores into siren_disabled.
    public UpdaterDeviceSettings setSocSirenDisabled(boolean disabled) {
        this.siren_disabled = disabled;
        return this;
    }

    public UpdaterDeviceSettings setSoundEnabled(boolean sound_enabled) {
        this.sound_enabled = sound_enabled;
        return this;
    }

    public UpdaterDeviceSettings setSoundRecordingEnabled(boolean sound_recording_enabled) {
        this.sound_recording_enabled = sound_recording_enabled;
        return this;
    }

    public UpdaterDeviceSettings setSupportType(String support_type) {
        this.support_type = support_type;
        return this;
    }

    public UpdaterDeviceSettings setTestReminderEnabled(Boolean test_reminder_enabled) {
        this.test_reminder_enabled = test_reminder_enabled;
        return this;
    }

    // Pass null to put the field back to its unset default, UpdaterNullableValue.NULL() to carry
    // an explicit null, or VALUE(id) to set an id.
    public UpdaterDeviceSettings setUserId(UpdaterNullableValue<String> userId) {
        this.user_id = userId;
        return this;
    }

    public UpdaterDeviceSettings setVideoMode(String video_mode) {
        this.video_mode = video_mode;
        return this;
    }

    public UpdaterDeviceSettings setWifiSsid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
        return this;
    }

    @Override
    public String toString() {
        // Lists fields between braces, with user_id printed through UpdaterNullableValue's own
        // toString. The repeater, lighting, button, access-code, rotation and several other fields
        // do not appear, and string values are quoted only up to smoke_alarm_state.
        return new StringBuilder("UpdaterDeviceSettings{")
                .append("label='").append(label).append('\'').append(", ")
                .append("room_id='").append(room_id).append('\'').append(", ")
                .append("user_id=").append(user_id).append(", ")
                .append("wifi_ssid='").append(wifi_ssid).append('\'').append(", ")
                .append("sound_enabled=").append(sound_enabled).append(", ")
                .append("code_required_to_arm=").append(code_required_to_arm).append(", ")
                .append("light_enabled=").append(light_enabled).append(", ")
                .append("hdvideo_enabled=").append(hdvideo_enabled).append(", ")
                .append("human_detect_enabled=").append(human_detect_enabled).append(", ")
                .append("support_type='").append(support_type).append('\'').append(", ")
                .append("sensitivity=").append(sensitivity).append(", ")
                .append("night_vision='").append(night_vision).append('\'').append(", ")
                .append("detection_enabled=").append(detection_enabled).append(", ")
                .append("video_mode='").append(video_mode).append('\'').append(", ")
                .append("auto_protect_enabled=").append(auto_protect_enabled).append(", ")
                .append("night_mode_enabled=").append(night_mode_enabled).append(", ")
                .append("sensitivity_level='").append(sensitivity_level).append('\'').append(", ")
                .append("smoke_alarm_listening_enabled=").append(smoke_alarm_listening_enabled).append(", ")
                .append("siren_on_camera_detection_disabled=").append(siren_on_camera_detection_disabled).append(", ")
                .append("sound_recording_enabled=").append(sound_recording_enabled).append(", ")
                .append("prealarm_enabled=").append(prealarm_enabled).append(", ")
                .append("led_enabled=").append(led_enabled).append(", ")
                .append("hdr_enabled=").append(hdr_enabled).append(", ")
                .append("detection_regions=").append(detection_regions).append(", ")
                .append("smoke_alarm_state='").append(smoke_alarm_state).append('\'').append(", ")
                .append("entrance_delay=").append(entrance_delay).append(", ")
                .append("auto_protection_paused=").append(auto_protection_paused).append(", ")
                .append("disabled=").append(disabled).append(", ")
                .append("bell_ring=").append(bell_ring).append(", ")
                .append("bip_volume=").append(bip_volume).append(", ")
                .append("entrance_delay_enabled=").append(entrance_delay_enabled).append(", ")
                .append("siren_volume=").append(siren_volume).append(", ")
                .append("flash_on_mode_change=").append(flash_on_mode_change).append(", ")
                .append("panic_from_remote=").append(panic_from_remote).append('}')
                .toString();
    }

    // Label and room are written to the device object only when they are non-null, and only after
    // that does the base class write the rest into the global settings of the same device.
    public void writeTo(@NonNull LorvivikProtectDevice device) {
        if (label != null) device.setLabel(label);
        if (room_id != null) device.setRoomId(room_id);
        super.writeTo(device.getSettings().getGlobal());
    }

}
