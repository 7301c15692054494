package com.lorvivik.protect.sdk.model.websocket;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * Retrieve the websocket message sent by backend when a device setting is modified
 */

@Getter
public class WsMsgDeviceSettingChange extends WsMsg {

    public static final String KEY = "device.setting.change";

    // Value is -1 if not present in message
    @Json(name = "sound_recording_enabled")
    @Getter(AccessLevel.NONE)
    private int mSoundRecordingEnabled = -1;
    /**
     * Null when absent from the message, so an unchanged setting is distinguishable from false.
     */
    @Json(name = "hd_video_enabled")
    @Getter(AccessLevel.NONE)
    private Boolean mIsHdVideoEnabled = null;
    // Value is null if not present in message
    @Json(name = "video_mode")
    @Getter(AccessLevel.NONE)
    private String mVideoMode = null;

    /**
     * Getter
     */
    public int getSoundRecordingEnabled() {
        return mSoundRecordingEnabled;
    }

    /**
     * Getter
     */
    public Boolean getSoundRecordingEnabledAsBoolean() {
        // Maps the int to a tri-state: -1 gives null, 1 gives true, and any other value, such as 0
        // or 2, gives false.
        return mSoundRecordingEnabled == -1 ? null : mSoundRecordingEnabled == 1;
    }

    /**
     * Getter
     */
    public String getVideoMode() {
        return mVideoMode;
    }

    /**
     * Getter
     */
    public Boolean isHdVideoEnabled() {
        return mIsHdVideoEnabled;
    }
}
