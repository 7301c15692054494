/*
 * Tracks the state of one camera player: a numeric player mode and fail reason, the chosen
 * sequence or event with its time window, the last ExoPlayer state, and flags for tasks in
 * progress such as connect, shutter, mic, video mode and light actions. Most setters act only when
 * the value differs and then tell the single StateChangeListener, which is how views learn to
 * redraw. Moving to a sequence, an event, a snapshot or mode 1 goes through reset. reset clears
 * the per-playback fields but keeps the task flags, snapshot, WebRTC flag and timer. ExoPlayer
 * transitions also raise stream-end and unexpected-stop callbacks.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

import java.util.concurrent.TimeUnit;

public class CameraPlayerState {

    @NonNull private
    String sequenceId = "";
    @NonNull private
    String eventId = "";

    private @Nullable
    Bitmap snapshot;

    /**
     * Mode codes set here: 1 by the constructor and resetToIdle, 2 by setPlaySequence, 3 by
     * setEvent and 4 by onSnapshotReceived; other values only arrive through setModeAndFailReason.
     */
    private int playerMode;
    private int exoPlayerState = Player.STATE_IDLE;
    private int playCount;
    private int failReason;
    private int streamType;

    @NonNull private
    PlayerTimeWindow playerWindow = new PlayerTimeWindow();

    private @Nullable
    StateChangeListener stateChangeListener;

    private boolean eventUiControls;
    private boolean webrtc = false;
    private long startNanos = 0;

    private boolean bitmapPending = false;
    boolean pending = false;
    private boolean connectTask = false;
    private boolean shutterTask = false;
    private boolean micTask = false;
    private boolean videoModeUpdateTask = false;
    private boolean lightActionInProgress = false;

    CameraPlayerState() {
        reset(1);
    }

    /**
     * Does not notify; each caller notifies after setting its own fields, so the listener sees one
     * change with all fields in place. failReason goes back to 10 on every reset.
     */
    private void reset(int playerMode) {
        this.playerMode = playerMode;
        failReason = 10;
        exoPlayerState = Player.STATE_IDLE;
        sequenceId = "";
        eventId = "";
        playerWindow = new PlayerTimeWindow();
        eventUiControls = false;
        playCount = 0;
        streamType = 0;
    }

    private void notifyStateChanged() {

        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged();
        }
    }

    void setConnectTask(boolean connectTask) {
        if (this.connectTask != connectTask) {
            this.connectTask = connectTask;
            notifyStateChanged();
        }
    }

    void setFailReason(int failReason) {
        if (this.failReason != failReason) {
            this.failReason = failReason;
            notifyStateChanged();
        }
    }

    void setLightActionInProgress(boolean lightActionInProgress) {
        if (this.lightActionInProgress != lightActionInProgress) {
            this.lightActionInProgress = lightActionInProgress;
            notifyStateChanged();
        }
    }

    void onSnapshotReceived(@Nullable Bitmap bitmap) {
        // Accepted only in mode 1; in any other mode the bitmap is dropped and bitmapPending stays
        // set.
        if (this.playerMode == 1) {
            bitmapPending = false;
            reset(4);
            this.snapshot = bitmap;
            notifyStateChanged();
        }
    }

    void setMicTask(boolean micTask) {
        if (this.micTask != micTask) {
            this.micTask = micTask;
            notifyStateChanged();
        }
    }

    void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    void setEvent(@NonNull GaltalorTimelineEvent event) {

        // A repeated event id keeps the current window and play count and sends no notification.
        if (!eventId.equals(event.getId())) {
            reset(3);
            eventId = event.getId();
            playerWindow = new PlayerTimeWindow(event);
            notifyStateChanged();
        }
    }

    void resetToIdle() {
        // Already in mode 1 means nothing is reset and no notification is sent.
        if (playerMode != 1) {
            reset(1);
            notifyStateChanged();
        }
    }

    void setModeAndFailReason(int mode, int failReason) {
        // Always resets and notifies, even if mode and reason are unchanged; the 10 written by
        // reset is overwritten at once.
        reset(mode);
        this.failReason = failReason;
        notifyStateChanged();
    }

    void setPlaySequence(@NonNull GaltalorTimelineSequence sequence, long timestamp) {
        // Unlike setEvent, this resets even for the same sequence, so choosing it again rebuilds
        // the window from the new timestamp.
        reset(2);
        sequenceId = sequence.getId();
        playerWindow = new PlayerTimeWindow(sequence, timestamp);
        new StringBuilder("setPlaySequence: ").append(sequenceId).append(" ").append(playerWindow).toString();
        notifyStateChanged();
    }

    void setExoPlayerState(int state) {
        // wasActive must reflect the previous state, so it is computed before the field is
        // overwritten. READY or BUFFERING to ENDED calls onPlayerStreamEnd, and to IDLE calls
        // onPlayerUnexpectedStop, each before onStateChanged; IDLE to ENDED only calls
        // onStateChanged.
        final boolean wasActive = this.exoPlayerState == Player.STATE_READY || this.exoPlayerState == Player.STATE_BUFFERING;
        final boolean streamEnded = wasActive && state == Player.STATE_ENDED;
        final boolean unexpectedlyStopped = wasActive && state == Player.STATE_IDLE;
        if (this.exoPlayerState != state) {
            this.exoPlayerState = state;
            if (stateChangeListener != null && streamEnded) {
                stateChangeListener.onPlayerStreamEnd();
            } else if (stateChangeListener != null && unexpectedlyStopped) {
                stateChangeListener.onPlayerUnexpectedStop();
            }
            notifyStateChanged();
        }
    }

    void setShutterTask(boolean shuttering) {
        if (this.shutterTask != shuttering) {
            this.shutterTask = shuttering;
            notifyStateChanged();
        }
    }

    void setVideoModeUpdateTask(boolean videoModeUpdateTask) {
        if (this.videoModeUpdateTask != videoModeUpdateTask) {
            this.videoModeUpdateTask = videoModeUpdateTask;
            notifyStateChanged();
        }
    }

    /**
     * This and the two event-control flag methods do not notify; the change shows on the next
     * notified update.
     */
    void markBitmapPending() {
        bitmapPending = true;
    }

    void showEventUiControls() {
        eventUiControls = true;
    }

    void setStreamType(int streamType) {
        if (this.streamType != streamType) {
            this.streamType = streamType;
            notifyStateChanged();
        }
    }

    void resetPlayCount() {
        if (playCount != 0) {
            playCount = 0;
            notifyStateChanged();
        }
    }

    @Nullable
    Bitmap getSnapshot() {
        return snapshot;
    }

    long getElapsedMillis() {
        // Milliseconds since the last startTimer; startNanos starts at 0, so before the first
        // startTimer the value counts from System.nanoTime's arbitrary origin and has no meaning.
        return TimeUnit.MILLISECONDS.convert(System.nanoTime()-startNanos, TimeUnit.NANOSECONDS);
    }

    @NonNull String getEventId() {
        return eventId;
    }

    int getPlayCount() {
        return playCount;
    }

    int getFailReason() {
        return failReason;
    }

    int getPlayerMode() {
        return playerMode;
    }

    @NonNull PlayerTimeWindow getPlayerWindow() {
        return playerWindow;
    }

    @NonNull String getSequenceId() {
        return sequenceId;
    }

    void hideEventUiControls() {
        this.eventUiControls = false;
    }

    void incrementPlayCount() {
        // Always notifies, unlike resetPlayCount, which notifies only when the count was not
        // already 0.
        playCount += 1;
        notifyStateChanged();
    }

    boolean isExoPlayerBuffering() {
        return this.exoPlayerState == Player.STATE_BUFFERING;
    }

    boolean isConnecting() {
        return connectTask;
    }

    boolean areEventUiControlsShown() {
        return eventUiControls;
    }

    boolean shouldUiControlsBeShown() {
        // Controls show only when requested and the player is neither READY nor BUFFERING.
        return eventUiControls && !isExoPlayerActive();
    }

    int getStreamType() {
        return streamType;
    }

    boolean isMicTask() {
        return micTask;
    }

    boolean isExoPlayerActive() {
        return this.exoPlayerState == Player.STATE_READY || this.exoPlayerState == Player.STATE_BUFFERING;
    }

    boolean isShutterTask() { return shutterTask; }

    boolean isLightActionInProgress() { return lightActionInProgress; }

    boolean isVideoModeUpdateTask() {
        return videoModeUpdateTask;
    }

    boolean isBitmapPending() {
        return bitmapPending;
    }

    @Override
    @NonNull
    public String toString() {
        return new StringBuilder("playermode:")
                .append(playerMode).append(" - failreason:")
                .append(failReason).append(" - sequence:")
                .append(sequenceId).append(" - event:")
                .append(eventId).append(" - exoplayer: ")
                .append(exoPlayerState).append(" - player_window:")
                .append(playerWindow).append(" - event_ui_controls: ")
                .append(this.eventUiControls).append(" - play count:")
                .append(playCount).append(" - shutterTask:")
                .append(shutterTask).append(" - micTask:")
                .append(micTask).append(" - videoModeUpdateTask:")
                .append(videoModeUpdateTask).append(" - lightActionInProgress:")
                .append(lightActionInProgress).append(" - connectTask:")
                .append(connectTask).toString();
    }

    boolean isWebrtc() {
        return webrtc;
    }

    void setLivePlayerWindow() {
        // Window built from the current wall-clock milliseconds; no notification is sent.
        playerWindow = new PlayerTimeWindow(System.currentTimeMillis());
    }

    void startTimer() {
        startNanos = System.nanoTime();
    }

    void updateWebrtcFlag(@Nullable LorvivikProtectCameraPlayerHost player) {
        // True only when a player, its configuration and a video backend all exist and the backend
        // is exactly "webrtc"; any missing link gives false.
        webrtc = player != null && player.getConfiguration() != null &&
                player.getConfiguration().getCameraDevice().getVideoBackend() != null &&
                player.getConfiguration().getCameraDevice().getVideoBackend().equals("webrtc");
    }

    void setSnapshot(@Nullable Bitmap snapshot) {
        // Unlike onSnapshotReceived, this stores the bitmap in any mode without resetting or
        // notifying.
        this.snapshot = snapshot;
    }

    /**
     * onStateChanged follows every notified change; onPlayerStreamEnd and onPlayerUnexpectedStop
     * come only from setExoPlayerState, just before its onStateChanged.
     */
    interface StateChangeListener {
        void onStateChanged();
        void onPlayerStreamEnd();
        void onPlayerUnexpectedStop();
    }
}
