/*
 * Keeps one CameraPlayerState inside a CameraManagerFragmentBaseViewModel and reacts to it. Every
 * state change arrives in onStateChanged and is pushed by refreshComponents to the video fragment
 * and each registered CameraViewComponent. Playback is chosen in initializePlayer from the player
 * mode. Callers such as playAt, playEvent and goToLive therefore change the state and release the
 * old ExoPlayer, and initializePlayer or a stream callback then starts the new one.
 * StreamStartCallback and BlurredSnapshotCallback reach back into the player field when their
 * requests complete, and a main-thread ticker reports the shown time from onStart to onStop.
 */
package com.lorvivik.protect.sdk;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Headless fragment that runs the camera player of its host (a LorvivikProtectCameraPlayerHost):
 * it puts the video, timeline and toolbar fragments into the host's CameraPlayerView, requests the
 * live stream or the recorded media, drives the ExoPlayer and pushes every CameraPlayerState change
 * to the registered components. Player modes: 1 live, 2 recorded sequence, 3 event clip, 4 live
 * stopped after its maximum duration (blurred snapshot shown).
 */
public abstract class CameraManagerFragmentBase extends Fragment implements CameraPlayerState.StateChangeListener {
    /**
     * TAG finds the manager, and the other three find the player fragments it puts into the same
     * fragment manager, which is what destroy and the fragment getters search.
     */
    static final String TAG = "camera.manager";
    static final String TAG_VIDEO = "camera.manager.video";
    static final String TAG_TIMELINE = "camera.manager.timeline";
    static final String TAG_TOOLBAR = "camera.manager.toolbar";

    /**
     * onRequestPermissionsResult ignores every result whose request code differs from this one.
     */
    private static final int PERMISSION_REQUEST_CODE = 15897;
    /**
     * Stored in the state by playStream: RTMP for the live URL from StreamStartCallback, HTTP for
     * recorded sequences and event clips.
     */
    private static final int STREAM_TYPE_RTMP = 2;
    private static final int STREAM_TYPE_HTTP = 3;
    /**
     * Five minutes, 300,000 ms; onPositionTick compares the state's elapsed live time with it.
     */
    private static final long LIVE_MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(5);
    private static final long POSITION_UPDATE_MS = 1000;

    /**
     * The view model, obtained in onCreate; it owns the state and the ExoPlayer instance, survives
     * a recreated fragment, and is read directly by the callbacks.
     */
    CameraManagerFragmentBaseViewModel player;
    /**
     * Holds the play subscription and the event fetches; disposed in onDestroy.
     */
    final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by playEvent; playCurrentEvent plays it only while its id equals the state's event id.
     */
    @Nullable
    GaltalorTimelineEvent currentEvent;

    /**
     * Insertion-ordered and free of duplicates, so a component registered twice is still
     * invalidated once per refresh, in registration order.
     */
    private final Set<CameraViewComponent> components = new LinkedHashSet<>();
    /**
     * Main-looper handler, so the ticker runs on the UI thread together with the fragment
     * callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable positionTicker = this::onPositionTick;
    /**
     * True only while this class releases or pauses the ExoPlayer, so onPlayerUnexpectedStop
     * ignores stops it caused itself.
     */
    private boolean releasing = false;
    /**
     * Whether the current WebRTC session has started its timer; cleared by startLive and whenever
     * the connection is no longer PLAYING.
     */
    private boolean webrtcPlaying = false;
    /**
     * Last live status sent to the PlayerLiveListener, so the listener only hears changes.
     */
    private boolean live = false;

    @NonNull
    public static CameraManagerFragment createOrAttach(@NonNull FragmentActivity activity) {
        return createOrAttach(activity, activity.getSupportFragmentManager());
    }

    /**
     * Returns the manager already in fragmentManager, or adds a new one; the host activity must
     * already hold the player configuration.
     */
    @NonNull
    public static CameraManagerFragment createOrAttach(@NonNull FragmentActivity activity, @NonNull FragmentManager fragmentManager) {
        // An existing manager is reused and, if detached, reattached at once, so one fragment
        // manager never holds two managers under TAG.
        Fragment existing = fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof CameraManagerFragment) {
            if (existing.isDetached()) {
                fragmentManager.beginTransaction().attach(existing).commitNow();
            }
            return (CameraManagerFragment) existing;
        }
        CameraManagerFragment manager = new CameraManagerFragment();
        // commitNow makes the new manager findable by TAG before returning, so a second call right
        // after finds it instead of adding another.
        fragmentManager.beginTransaction().add(manager, TAG).commitNow();
        return manager;
    }

    /**
     * Removes the manager and its player fragments, wherever in the activity's fragments it was
     * added.
     */
    public static void destroy(@NonNull FragmentActivity activity) {
        destroy(activity.getSupportFragmentManager());
    }

    /**
     * Searches this manager first and then, depth first, the child managers of every added
     * fragment; true means one manager was removed, which ends the search.
     */
    private static boolean destroy(@NonNull FragmentManager fragmentManager) {
        Fragment manager = fragmentManager.findFragmentByTag(TAG);
        if (manager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().remove(manager);
            // The player fragments are removed from the manager's own fragment manager, the one
            // addPlayerFragments used through getParentFragmentManager.
            for (String tag : new String[]{TAG_VIDEO, TAG_TIMELINE, TAG_TOOLBAR}) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) transaction.remove(fragment);
            }
            // commitAllowingStateLoss lets destroy run even after the activity has saved its
            // state, where commit would throw.
            transaction.commitAllowingStateLoss();
            return true;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isAdded() && destroy(fragment.getChildFragmentManager())) return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new ViewModelProvider(this).get(CameraManagerFragmentBaseViewModel.class);
        // The state is installed by init, so every getState call below comes after it.
        player.init(new CameraPlayerState(), new BlurTransformation(requireContext()));
        player.onCreate();
        player.getState().setStateChangeListener(this);
        // The WebRTC flag is set before addPlayerFragments, which reads it to pick
        // WebRtcVideoFragment or VideoFragment.
        player.getState().updateWebrtcFlag(getPlayerHost());
        // Each true value from the view model's play stream starts playback; false values are
        // ignored.
        disposables.add(player.getPlay().subscribe(play -> {
            if (play) initializePlayer();
        }));
        addPlayerFragments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the one-second loop; onPositionTick reposts itself until onStop removes it.
        handler.post(positionTicker);
        // A player kept across a stop is reattached and resumed here; otherwise playback is
        // requested for the current mode.
        initializePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(positionTicker);
        // Pausing is wrapped in releasing so that a stop callback it triggers does not restart a
        // live stream.
        releasing = true;
        player.pauseExoPlayer();
        releasing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler, the ticker
        // included.
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
        // The listener is dropped before the release so that state changes from it no longer reach
        // this destroyed fragment.
        player.getState().setStateChangeListener(null);
        releaseExoPlayer();
        player.onDestroy();
        components.clear();
    }

    private void addPlayerFragments() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Nothing is added without a configuration, and fragments already present under TAG_VIDEO,
        // such as restored ones, are kept as they are.
        if (getConfiguration() == null || fragmentManager.findFragmentByTag(TAG_VIDEO) != null) return;
        // The video fragment type follows the WebRTC flag at the time of adding; a later flag
        // change does not swap it.
        fragmentManager.beginTransaction()
                .replace(R.id.galtalor_sdk_player_video, player.getState().isWebrtc() ? new WebRtcVideoFragment() : new VideoFragment(), TAG_VIDEO)
                .replace(R.id.galtalor_sdk_player_timeline, new TimelineFragment(), TAG_TIMELINE)
                .replace(R.id.galtalor_sdk_player_toolbar, new ToolbarFragment(), TAG_TOOLBAR)
                .commit();
    }

    @Nullable
    private LorvivikProtectCameraPlayerHost getPlayerHost() {
        return getActivity() instanceof LorvivikProtectCameraPlayerHost ? (LorvivikProtectCameraPlayerHost) getActivity() : null;
    }

    @Nullable
    public CameraPlayerConfiguration getConfiguration() {
        LorvivikProtectCameraPlayerHost host = getPlayerHost();
        return host != null ? host.getConfiguration() : null;
    }

    @Nullable
    public AbstractVideoFragment getPlayerFragment() {
        // isAdded guards getParentFragmentManager, which throws when the fragment is not
        // associated with a manager.
        Fragment fragment = isAdded() ? getParentFragmentManager().findFragmentByTag(TAG_VIDEO) : null;
        return fragment instanceof AbstractVideoFragment ? (AbstractVideoFragment) fragment : null;
    }

    @Nullable
    TimelineFragment getTimelineFragment() {
        Fragment fragment = isAdded() ? getParentFragmentManager().findFragmentByTag(TAG_TIMELINE) : null;
        return fragment instanceof TimelineFragment ? (TimelineFragment) fragment : null;
    }

    @Nullable
    ToolbarFragment getToolbarFragment() {
        Fragment fragment = isAdded() ? getParentFragmentManager().findFragmentByTag(TAG_TOOLBAR) : null;
        return fragment instanceof ToolbarFragment ? (ToolbarFragment) fragment : null;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Components
    //////////////////////////////////////////////////////////////////////////////////////////////

    public void registerComponent(@NonNull CameraViewComponent component) {
        components.add(component);
        // A timeline component gets a listener that forwards its dates to the CameraPlayerView.
        if (component instanceof TimelineFragment) {
            ((TimelineFragment) component).dateChangeListener = this::onTimelineDateChanged;
        }
        // A new component is drawn from the current state at once rather than at the next change.
        refreshViewState(component);
    }

    public void refreshViewState(@NonNull CameraViewComponent component) {
        CameraPlayerConfiguration config = getConfiguration();
        // Skipped before onCreate has set player, or without a configuration.
        if (config != null && player != null) {
            component.invalidate(player.getState(), config.getCameraDevice());
        }
    }

    void refreshComponents() {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        // The video fragment is invalidated on its own, and only once its view exists, whether or
        // not it registered as a component.
        AbstractVideoFragment video = getPlayerFragment();
        if (video != null && video.getView() != null) {
            video.invalidate(player.getState(), config.getCameraDevice());
        }
        Iterator<CameraViewComponent> iterator = components.iterator();
        while (iterator.hasNext()) {
            CameraViewComponent component = iterator.next();
            // Fragment components without a view are dropped through the iterator, which avoids a
            // ConcurrentModificationException; they must register again once their view is back.
            if (component instanceof Fragment && ((Fragment) component).getView() == null) {
                iterator.remove();
            } else {
                component.invalidate(player.getState(), config.getCameraDevice());
            }
        }
        // Runs after the components, so the live listener sees the same state they just drew.
        updateLiveStatus(config);
    }

    private void updateLiveStatus(@NonNull CameraPlayerConfiguration config) {
        CameraPlayerState state = player.getState();
        // A dropped WebRTC connection clears webrtcPlaying, so the next onStreamPlaying restarts
        // the timer.
        if (state.isWebrtc() && WebRtcManager.shared().getConnectionState() != WebRtcManager.ConnectionState.PLAYING) {
            webrtcPlaying = false;
        }
        // Live means mode 1 with ExoPlayer active or WebRTC PLAYING. Switching from live playback
        // to mode 2 sends false once, and later refreshes send nothing.
        boolean isLive = state.getPlayerMode() == 1 && isLivePlaying(state);
        if (isLive != live) {
            live = isLive;
            if (config.getPlayerLiveListener() != null) {
                config.getPlayerLiveListener().onPlayerLiveStatusUpdate(isLive);
            }
        }
    }

    private boolean isLivePlaying(@NonNull CameraPlayerState state) {
        return state.isExoPlayerActive()
                || (state.isWebrtc() && WebRtcManager.shared().getConnectionState() == WebRtcManager.ConnectionState.PLAYING);
    }

    private void onTimelineDateChanged(long position) {
        CameraPlayerConfiguration config = getConfiguration();
        if (config != null) config.getCameraPlayerView().setDate(position);
    }

    @Override
    public void onStateChanged() {
        refreshComponents();
    }

    @Override
    public void onPlayerStreamEnd() {
        CameraPlayerState state = player.getState();
        // An event clip that ends shows its controls and stays put. A recorded sequence continues
        // one second past its window end: a window ending at 600,000 ms goes on with playAt at
        // 601,000. That call picks the next sequence or an event, or sets fail reason 14.
        if (state.getPlayerMode() == 3) {
            state.showEventUiControls();
            refreshComponents();
        } else if (state.getPlayerMode() == 2) {
            CameraPlayerConfiguration config = getConfiguration();
            if (config != null) playAt(config.getCameraDevice(), state.getPlayerWindow().getWindowEnd() + 1000);
        }
    }

    @Override
    public void onPlayerUnexpectedStop() {
        // Stops caused by releaseExoPlayer or onStop are ignored.
        if (releasing) return;
        CameraPlayerState state = player.getState();
        // A live stream that stops is rebuilt from scratch; other modes keep their mode and record
        // fail reason 10.
        if (state.getPlayerMode() == 1) {
            releaseExoPlayer();
            initializePlayer();
        } else {
            state.setModeAndFailReason(state.getPlayerMode(), 10);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Playback
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Starts what the player mode asks for, unless a player or a stream request already exists;
     * an existing player is put back on the video fragment and resumed.
     */
    public void initializePlayer() {
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null || getActivity() == null) return;
        CameraPlayerState state = player.getState();
        ExoPlayerInstance exoPlayerInstance = player.getExoPlayerInstance();
        // An existing player needs no new request: it is reattached to the current video fragment,
        // whose view may be new, and resumed.
        if (!exoPlayerInstance.isPlayerNull()) {
            AbstractVideoFragment video = getPlayerFragment();
            if (video != null && exoPlayerInstance.getPlayer() != null) video.attachExoPlayer(exoPlayerInstance.getPlayer());
            exoPlayerInstance.play(true);
            return;
        }
        // A stream request already in flight is not repeated.
        if (state.isConnecting()) return;

        LorvivikProtectDeviceVideo device = config.getCameraDevice();
        // Mode 4 and any other mode start nothing here; goToLive or resumeLive move the state out
        // of it.
        switch (state.getPlayerMode()) {
            case 1:
                requestLiveStream(device);
                break;
            case 2:
                playSequence(device);
                break;
            case 3:
                playCurrentEvent(device);
                break;
        }
    }

    /**
     * WebRTC cameras get their live stream from WebRtcVideoFragment; the others ask the camera to
     * stream and play the URL the websocket announces.
     */
    private void requestLiveStream(@NonNull LorvivikProtectDeviceVideo device) {
        CameraPlayerState state = player.getState();
        if (state.isWebrtc()) return;
        // An offline camera or one in privacy gets no request; the components are refreshed so
        // they can show that state.
        if (!device.getStatus().isOnline() || device.getStatus().isPrivacyEnabled()) {
            refreshComponents();
            return;
        }
        state.setLivePlayerWindow();
        // The connect flag is cleared again by playStream or onStreamRequestFailed, whichever the
        // reply leads to.
        state.setConnectTask(true);
        LorvivikProtect.getApi().video.startStream(device.getSiteId(), device.getDeviceId())
                .subscribe(new StreamStartCallback(this));
    }

    private void playSequence(@NonNull LorvivikProtectDeviceVideo device) {
        CameraPlayerState state = player.getState();
        GaltalorTimelineSequence sequence = null;
        // The sequence is looked up by the state's sequence id among the cached ones; no match
        // sets fail reason 14 in mode 2.
        for (GaltalorTimelineSequence candidate : LorvivikProtect.getData().getCameraSequences(device.getDeviceId())) {
            if (candidate.getId().equals(state.getSequenceId())) sequence = candidate;
        }
        if (sequence == null) {
            state.setModeAndFailReason(2, 14);
            return;
        }
        PlayerTimeWindow window = state.getPlayerWindow();
        // The window is kept in milliseconds but the URL takes whole seconds, so 90,500 ms becomes
        // 90.
        playStream(BaseData.getStreamUrl(sequence, device, window.getWindowStart() / 1000, window.getWindowEnd() / 1000), false, true);
        player.getExoPlayerInstance().seek(window.getPosition());
    }

    private void playCurrentEvent(@NonNull LorvivikProtectDeviceVideo device) {
        CameraPlayerState state = player.getState();
        GaltalorTimelineEvent event = currentEvent;
        // Only the event given to playEvent plays, and only while the state still holds its id;
        // otherwise nothing happens.
        if (event == null || !event.getId().equals(state.getEventId())) return;
        // An event without media sets fail reason 15 in mode 3.
        if (!event.hasMedia()) {
            state.setModeAndFailReason(3, 15);
            return;
        }
        playStream(BaseData.getMediaUrl(event, device, GaltalorTimelineEvent.EVENT_MEDIA_VIDEO), false, false);
    }

    void onStreamRequestFailed() {
        player.getState().setConnectTask(false);
    }

    void playStream(@Nullable String streamUrl, boolean hasRtmpSource, boolean isHlsFormat) {
        FragmentActivity activity = getActivity();
        // A detached fragment cannot create a player, and a null URL counts as a failed request
        // that clears the connect flag.
        if (activity == null) return;
        if (streamUrl == null) {
            onStreamRequestFailed();
            return;
        }
        // The previous player goes first, under the releasing flag, so its stop does not restart
        // live.
        releaseExoPlayer();
        CameraPlayerState state = player.getState();
        state.setStreamType(hasRtmpSource ? STREAM_TYPE_RTMP : STREAM_TYPE_HTTP);
        ExoPlayerInstance exoPlayerInstance = player.getExoPlayerInstance();
        exoPlayerInstance.create(activity, streamUrl, hasRtmpSource, isHlsFormat,
                (playWhenReady, playbackState) -> player.getState().setExoPlayerState(playbackState));
        // Ending the connect task lets later initializePlayer calls get past the connecting check.
        state.setConnectTask(false);
        AbstractVideoFragment video = getPlayerFragment();
        // Without a video fragment the player is not shown yet; initializePlayer attaches an
        // existing player later.
        if (video != null && exoPlayerInstance.getPlayer() != null) video.attachExoPlayer(exoPlayerInstance.getPlayer());
    }

    void releaseExoPlayer() {
        // The flag brackets the release so that onPlayerUnexpectedStop skips the stop it produces.
        releasing = true;
        player.releaseExoPlayer();
        releasing = false;
    }

    /**
     * Plays the recorded sequence holding position (milliseconds), or else the event clip holding
     * it; with neither, the player shows that there is nothing to play there.
     */
    public void playAt(@Nullable LorvivikProtectDeviceVideo video, long position) {
        if (video == null || player == null) return;
        // A WebRTC live session is closed while the mode is still 1, before anything changes it.
        leaveLive();
        GaltalorTimelineSequence sequence = null;
        // Sequence times are in seconds and position in ms, and 1000L keeps the product in long
        // arithmetic. A sequence from 100 s to 160 s holds 100,000 to 160,000 ms, both ends
        // included; if several match, the last one wins.
        for (GaltalorTimelineSequence candidate : LorvivikProtect.getData().getCameraSequences(video.getDeviceId())) {
            if (position >= candidate.getStartTime() * 1000L && position <= candidate.getEndTime() * 1000L) sequence = candidate;
        }
        if (sequence == null) {
            // Events are searched only when no sequence holds the position, and the first event
            // with media that holds it is played.
            for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(video.getDeviceId())) {
                if (event.hasMedia() && position >= event.getStartTime() * 1000L && position <= event.getEndTime() * 1000L) {
                    playEvent(event);
                    return;
                }
            }
        }
        // The old player is released before either the fail reason or the new sequence is set.
        releaseExoPlayer();
        if (sequence == null) {
            player.getState().setModeAndFailReason(2, 14);
            return;
        }
        // setPlaySequence records the sequence and position, and initializePlayer then turns them
        // into playback.
        player.getState().setPlaySequence(sequence, position);
        initializePlayer();
    }

    public void playEvent(@NonNull GaltalorTimelineEvent event) {
        if (player == null) return;
        leaveLive();
        releaseExoPlayer();
        // currentEvent is set before the request so that playCurrentEvent can match the event the
        // state will hold.
        currentEvent = event;
        player.requestEvent(event, getConfiguration());
    }

    /**
     * Finds the event among the camera's cached events, or among those of the last day, and plays
     * it.
     */
    public void requestEvent(@NonNull LorvivikProtectDeviceVideo device, @NonNull String eventId) {
        // Cached events are tried first; an unknown id falls back to fetching the last 24 hours,
        // from 86,400,000 ms before now up to now.
        for (GaltalorTimelineEvent event : LorvivikProtect.getData().getCameraEvents(device.getDeviceId())) {
            if (eventId.equals(event.getId())) {
                playEvent(event);
                return;
            }
        }
        long now = System.currentTimeMillis();
        // The fetch is kept in disposables and so dropped in onDestroy; an id absent from the
        // reply plays nothing, and errors are only logged.
        disposables.add(LorvivikProtect.getApi().video.events(device, now - TimeUnit.DAYS.toMillis(1), now)
                .subscribe(events -> {
                    for (GaltalorTimelineEvent event : events) {
                        if (eventId.equals(event.getId())) {
                            playEvent(event);
                            return;
                        }
                    }
                }, error -> GaltalorLog.logErrorWithCause(TAG, "Event " + eventId + " not loaded", error)));
    }

    public void goToLive() {
        if (player == null) return;
        CameraPlayerState state = player.getState();
        // When the state is already in mode 1 and connecting or playing, goToLive does nothing.
        if (state.getPlayerMode() == 1 && (state.isConnecting() || isLivePlaying(state))) return;
        releaseExoPlayer();
        state.resetToIdle();
        startLive();
    }

    /**
     * Unlike goToLive, this restarts live even when a live stream is already connecting or
     * playing.
     */
    public void resumeLive() {
        if (player == null) return;
        releaseExoPlayer();
        player.getState().resetToIdle();
        startLive();
    }

    private void startLive() {
        CameraPlayerState state = player.getState();
        state.setLivePlayerWindow();
        if (state.isWebrtc()) {
            webrtcPlaying = false;
            // WebRTC makes no request here: the state is marked pending and redrawn, and
            // onStreamPlaying later starts the timer.
            state.pending = true;
            refreshComponents();
        } else {
            initializePlayer();
        }
    }

    /**
     * A WebRTC live session is hung up before the player turns to recorded media.
     */
    private void leaveLive() {
        CameraPlayerConfiguration config = getConfiguration();
        String sessionId = WebRtcManager.shared().getSessionId();
        // A session is stopped only when the state is in mode 1 and a configuration gives the
        // site, first over the websocket and then locally.
        if (player.getState().getPlayerMode() == 1 && sessionId != null && config != null) {
            LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, config.getSiteId());
            WebRtcManager.shared().closePeerConnection();
        }
    }

    public void onStreamPlaying() {
        // Only the first playing callback of a session starts the timer; later ones just update
        // the live status.
        if (!webrtcPlaying) {
            webrtcPlaying = true;
            player.getState().startTimer();
        }
        CameraPlayerConfiguration config = getConfiguration();
        if (config != null) updateLiveStatus(config);
    }

    public void onTimelineLoaded() {
        refreshComponents();
    }

    /**
     * The time shown by the player, in milliseconds: now while live, else the start of the
     * played window plus the player's position.
     */
    long getCurrentPlayerTime() {
        CameraPlayerState state = player.getState();
        ExoPlayerInstance exoPlayerInstance = player.getExoPlayerInstance();
        // Modes 1 and 4 show the wall clock. Other modes show the window start plus the player
        // position, e.g. 120,000 + 5,000 = 125,000 ms, with a position of 0 when no player exists.
        if (state.getPlayerMode() == 1 || state.getPlayerMode() == 4) return System.currentTimeMillis();
        long position = exoPlayerInstance.getPlayer() != null ? exoPlayerInstance.getPlayer().getCurrentPosition() : 0;
        return state.getPlayerWindow().getWindowStart() + position;
    }

    /**
     * Every second: tells the video and the timeline the time shown, and stops a live stream that
     * has played its maximum duration (the blurred snapshot then replaces it).
     */
    private void onPositionTick() {
        // Reposted before any early return, so the loop keeps running until onStop or onDestroy
        // removes it.
        handler.postDelayed(positionTicker, POSITION_UPDATE_MS);
        CameraPlayerConfiguration config = getConfiguration();
        if (config == null || player == null) return;
        CameraPlayerState state = player.getState();
        // After five minutes of live playback, markBitmapPending keeps later ticks from repeating
        // this. The player is then released, and BlurredSnapshotCallback hands the snapshot, or
        // null, to the state.
        if (state.getPlayerMode() == 1 && isLivePlaying(state) && !state.isBitmapPending()
                && state.getElapsedMillis() > LIVE_MAX_DURATION_MS) {
            state.markBitmapPending();
            releaseExoPlayer();
            player.requestBlurredSnapshot(config.getCameraDevice(), config).subscribe(new BlurredSnapshotCallback(this));
            return;
        }
        // Outside live, ticks only report while the ExoPlayer is active.
        if (state.getPlayerMode() != 1 && !state.isExoPlayerActive()) return;
        long time = getCurrentPlayerTime();
        AbstractVideoFragment video = getPlayerFragment();
        if (video != null) video.onPlayerPositionUpdate(time);
        TimelineFragment timeline = getTimelineFragment();
        // The timeline is told only while its view exists.
        if (timeline != null && timeline.getView() != null) timeline.onPlayerPositionUpdate(time);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Permissions
    //////////////////////////////////////////////////////////////////////////////////////////////

    boolean hasPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Says why the permissions are needed, then asks for them once the dialog is dismissed.
     */
    void requestPermissionsWithRationale(@NonNull String[] permissions, @StringRes int rationale) {
        // The request runs from the dismiss listener, so it follows OK, back or an outside tap
        // alike.
        new AlertDialog.Builder(requireContext())
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new PermissionRequestDismissListener(this, permissions))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // No results, as when the request is cancelled, count as denied, and one denial fails the
        // whole set: granted plus denied gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionsGranted();
        } else if (getContext() != null) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.default_error_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(CameraManagerDismissListener.instance)
                    .show();
        }
    }

    /**
     * Called only when every requested permission was granted.
     */
    abstract void onPermissionsGranted();
}
