/*
 * Controller behind the camera player's controls. It listens for API data from onCreate to
 * onDestroy, refreshes its components on each update, and restarts the player when the shutter
 * opens. Each remote toggle sets a task flag on the player state and subscribes to an API call
 * held in disposables. When the result or the error arrives it clears the flag, and on error it
 * shows a snackbar. Snapshot and push-to-talk need a runtime permission. When it is missing they
 * store themselves in pendingAction and ask for it, and onPermissionsGranted replays them.
 */
package com.lorvivik.protect.sdk;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera player's controller as its fragments and host see it: the toolbar actions, the clip
 * controls, clip download, push-to-talk and the event library.
 */
public class CameraManagerFragment extends CameraManagerFragmentBase implements LibraryFragment.LibraryListener, ApiDataListener {
    /**
     * Fragment-manager tags for the three sheets this controller shows.
     */
    private static final String TAG_LIBRARY = "camera.manager.library";
    private static final String TAG_DOWNLOAD = "camera.manager.download";
    private static final String TAG_PUSH_TO_TALK = "camera.manager.pushtotalk";
    /**
     * Codes for the action waiting on a permission answer; only one can wait at a time, and a
     * later request overwrites an earlier one.
     */
    private static final int PENDING_NONE = 0;
    private static final int PENDING_SNAPSHOT = 1;
    private static final int PENDING_PUSH_TO_TALK = 2;

    @Nullable
    private PushToTalkRecorder pushToTalkRecorder;
    private int pendingAction = PENDING_NONE;
    /** Whether the camera's shutter was closed when the player last heard of the camera. */
    private boolean shutterClosed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the last known shutter state so the first data update compares against the state
        // at creation.
        shutterClosed = isShutterClosed();
        // Paired with the unregister in onDestroy, so updates stop reaching this fragment once it
        // is destroyed.
        LorvivikProtect.getApi().registerApiDataListener(this);
    }

    @Override
    public void onDestroy() {
        LorvivikProtect.getApi().unregisterApiDataListener(this);
        super.onDestroy();
    }

    @Override
    public void onDataUpdate(BaseData data, boolean changed) {
        // Any other kind of data only refreshes the components; the shutter check is done only for
        // GaltalorData.
        refreshComponents();
    }

    /**
     * A shutter that opens while the player waits on live starts the live stream, as when the player
     * opens on a live camera.
     */
    @Override
    public void onDataUpdate(GaltalorData galtalorData, boolean changed) {
        boolean closed = isShutterClosed();
        // Only the closed-to-open change restarts, and only in player mode 1. Example:
        // shutterClosed true and closed false calls initializePlayer. Closed to closed, or open to
        // open, leaves the player alone.
        if (shutterClosed && !closed && player.getState().getPlayerMode() == 1) initializePlayer();
        // Remembered after the check so the next update compares with this one.
        shutterClosed = closed;
        refreshComponents();
    }

    private boolean isShutterClosed() {
        CameraPlayerConfiguration config = getConfiguration();
        // Without a configuration the shutter counts as open.
        return config != null && config.getCameraDevice().getStatus().isPrivacyEnabled();
    }

    @NonNull
    public PushToTalkRecorder getPushToTalkRecorder() {
        // Created on first use and then reused for the fragment's lifetime.
        if (pushToTalkRecorder == null) {
            pushToTalkRecorder = new PushToTalkRecorder();
        }
        return pushToTalkRecorder;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Toolbar
    //////////////////////////////////////////////////////////////////////////////////////////////

    public void takeSnapshot() {
        AbstractVideoFragment video = getPlayerFragment();
        if (video == null) return;
        // The storage permission is asked for only up to Android 10 (API 29); newer versions go
        // straight to the screenshot.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pendingAction = PENDING_SNAPSHOT;
            requestPermissionsWithRationale(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.AndroidPermission_storeNeeded_text1);
            return;
        }
        video.takeScreenshot(true, true);
    }

    /**
     * Privacy on the camera is its shutter: closed while privacy is on.
     */
    public void togglePrivacy() {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        LorvivikProtectDeviceVideo device = config.getCameraDevice();
        CameraPlayerState state = player.getState();
        // Set before the call and cleared in both outcomes by the callback, so the flag is not
        // left on after a failure.
        state.setShutterTask(true);
        // Sends the current privacy state along with the site and device ids; the inversion, if
        // any, happens on the other side of the call.
        disposables.add(LorvivikProtect.getApi().video.toggleShutter(device.getStatus().isPrivacyEnabled(), device.getSiteId(), device.getDeviceId())
                .subscribe((result, error) -> {
                    state.setShutterTask(false);
                    if (error != null) showError();
                }));
    }

    public void toggleSoundRecording() {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        LorvivikProtectDeviceVideo device = config.getCameraDevice();
        CameraPlayerState state = player.getState();
        boolean soundRecordingEnabled = device.getSettings().getGlobal().isSoundRecordingEnabled();
        state.setMicTask(true);
        // Sends the opposite of the current sound-recording setting, read once before the call.
        disposables.add(LorvivikProtect.getApi().user.deviceChangeSettings(device.getSiteId(), device.getDeviceId(),
                new UpdaterDeviceSettings().setSoundRecordingEnabled(!soundRecordingEnabled))
                .subscribe((result, error) -> {
                    state.setMicTask(false);
                    if (error != null) showError();
                }));
    }

    public void toggleLight() {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        LorvivikProtectDeviceVideo device = config.getCameraDevice();
        CameraPlayerState state = player.getState();
        state.setLightActionInProgress(true);
        // Asks for the opposite of the current lighting state.
        disposables.add(LorvivikProtect.getApi().video.toggleLight(!device.getStatus().getLightingState(), device.getSiteId(), device.getDeviceId())
                .subscribe((result, error) -> {
                    state.setLightActionInProgress(false);
                    if (error != null) showError();
                }));
    }

    /**
     * Saves the camera's video quality ("SD", "HD" or "FHD"); a live stream is restarted to get it.
     */
    public void setVideoMode(@NonNull String videoMode) {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        LorvivikProtectDeviceVideo device = config.getCameraDevice();
        CameraPlayerState state = player.getState();
        state.setVideoModeUpdateTask(true);
        disposables.add(LorvivikProtect.getApi().user.deviceChangeSettings(device.getSiteId(), device.getDeviceId(),
                new UpdaterDeviceSettings().setVideoMode(videoMode))
                .subscribe((result, error) -> {
                    state.setVideoModeUpdateTask(false);
                    if (error != null) {
                        showError();
                    } else if (state.getPlayerMode() == 1 && !state.isWebrtc()) {
                        releaseExoPlayer();
                        initializePlayer();
                    }
                }));
    }

    public void startPushToTalk() {
        // Microphone permission is needed on every Android version, unlike the snapshot's storage
        // check.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            pendingAction = PENDING_PUSH_TO_TALK;
            requestPermissionsWithRationale(new String[]{Manifest.permission.RECORD_AUDIO}, R.string.AndroidPermission_microphoneNeeded_text1);
            return;
        }
        PushToTalkFragment pushToTalk = new PushToTalkFragment();
        Bundle arguments = new Bundle();
        // The sheet gets the controls height, which is either the measured height or WRAP_CONTENT
        // when nothing is measured yet.
        arguments.putInt("height", getControlsHeight());
        pushToTalk.setArguments(arguments);
        pushToTalk.show(getParentFragmentManager(), TAG_PUSH_TO_TALK);
    }

    @Override
    void onPermissionsGranted() {
        // Cleared before the replay, so an action whose permission is still missing can set it
        // again without being dropped.
        int action = pendingAction;
        pendingAction = PENDING_NONE;
        if (action == PENDING_SNAPSHOT) {
            takeSnapshot();
        } else if (action == PENDING_PUSH_TO_TALK) {
            startPushToTalk();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Clips
    //////////////////////////////////////////////////////////////////////////////////////////////

    public void replayClip() {
        if (player == null) return;
        CameraPlayerState state = player.getState();
        // UI state is reset before the player is rebuilt for the same clip.
        state.hideEventUiControls();
        state.incrementPlayCount();
        // Releasing before initializing keeps two ExoPlayer instances from living at once.
        releaseExoPlayer();
        initializePlayer();
    }

    public void playPreviousClip() {
        playClipNextTo(-1);
    }

    public void playNextClip() {
        playClipNextTo(1);
    }

    /**
     * Plays the clip step places from the current one among the camera's events with media, oldest
     * first.
     */
    private void playClipNextTo(int step) {
        CameraPlayerConfiguration config = getConfiguration();
        GaltalorTimelineEvent event = currentEvent;
        if (config == null || event == null) return;
        // Only events with media are collected, in the order getCameraEvents returns them.
        // Example: A (media), B (none), current C (media), D (media) gives clips [A, C, D] and
        // index 1.
        List<GaltalorTimelineEvent> clips = new ArrayList<>();
        int index = -1;
        for (GaltalorTimelineEvent candidate : LorvivikProtect.getData().getCameraEvents(config.getDeviceId())) {
            if (!candidate.hasMedia()) continue;
            // A current event without media is skipped before this check, so index stays -1 and
            // nothing plays.
            if (candidate.getId().equals(event.getId())) index = clips.size();
            clips.add(candidate);
        }
        int target = index + step;
        // With index 1 above, step -1 gives target 0, which is A, and step +1 gives 2, which is D.
        // From D, step +1 gives 3 = size, so nothing happens.
        if (index >= 0 && target >= 0 && target < clips.size()) {
            playEvent(clips.get(target));
        }
    }

    /**
     * Opens the export sheet starting at the time the player shows.
     */
    public void downloadClip() {
        if (player == null) return;
        DownloadFragment download = new DownloadFragment();
        Bundle arguments = new Bundle();
        // The player's current time is passed as the starting point of the export.
        arguments.putLong("time", getCurrentPlayerTime());
        download.setArguments(arguments);
        download.show(getParentFragmentManager(), TAG_DOWNLOAD);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Library
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Opens the event library over the controls, on the day the timeline shows.
     */
    void showLibrary() {
        TimelineFragment timeline = getTimelineFragment();
        // Without a timeline fragment the library opens on the current time.
        long time = timeline != null ? timeline.currentPosition : System.currentTimeMillis();
        LibraryFragment library = LibraryFragment.Companion.newInstance(getControlsHeight(), time);
        library.setListener(this);
        library.show(getParentFragmentManager(), TAG_LIBRARY);
    }

    @Override
    public void onLibraryDismiss(long time) {
        TimelineFragment timeline = getTimelineFragment();
        // The position is applied only while the timeline still has a view, so a dismissal after
        // its view is gone does nothing.
        if (timeline != null && timeline.getView() != null) timeline.setCurrentPositionFromPicker(time);
    }

    private int getControlsHeight() {
        CameraPlayerConfiguration config = getConfiguration();
        // The height is 0 when there is no configuration or the view is not laid out yet, and then
        // WRAP_CONTENT is returned in its place.
        int height = config != null ? config.getCameraPlayerView().getControlsHeight() : 0;
        return height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void showError() {
        CameraPlayerConfiguration config = getConfiguration();
        // Without a configuration there is no view to anchor the snackbar, so the error is not
        // shown.
        if (config != null) {
            Snackbar.make(config.getCameraPlayerView(), R.string.default_error_message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
