/*
 * Shows a camera's event timeline under the player and drives playback from it. Timeline data is
 * fetched for `currentPosition`, on a 30-second poll and whenever the user settles on a new
 * position. Moving to a position either plays from that point or returns to live. A zoom seekbar
 * appears on demand and hides itself after two seconds without interaction. The `loading` flag is
 * shared by every fetch path, and `handler` lives only between `onCreateView` and `onDestroyView`.
 */
package com.lorvivik.protect.sdk;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelineFragment extends Fragment
    implements TimelineView.TimelineListener, Animation.AnimationListener, CameraViewComponent {

    private static final String LOG_KEY = "TimelineFragment";

    TimelineView timelineView;
    @Nullable
    TimelineFragment.DateChangeListener dateChangeListener;

    /**
     * Set true when a timeline request subscribes and false on success or error. While it is true,
     * the poll tick skips its fetch and `onNewUserPosition` returns before playback or fetching.
     */
    boolean loading = false;
    private boolean animating = false;
    /**
     * Epoch milliseconds of the moment the timeline points at; starts at creation time. It is
     * overwritten by scrolling, player updates, the picker and user positions, and is the position
     * passed to `getTimeline`.
     */
    long currentPosition = System.currentTimeMillis();
    /**
     * Passed to every `getTimeline` call until a fetch succeeds, after which it stays false.
     */
    boolean firstLoad = true;

    ProgressBar spinner;
    private SeekBar seekBar;
    private FrameLayout zoomContainer;
    private FrameLayout seekbarContainer;
    private FrameLayout backToLiveContainer;

    @Nullable
    private Handler handler;
    @Nullable
    private Disposable refreshDisposable;
    private Animation exitAnimation;
    private Animation enterAnimation;

    /**
     * Shared by all poll ticks. Unlike the observer in `onNewUserPosition`, it neither shows the
     * spinner nor restarts playback after loading.
     */
    private final SingleObserver<Object> observer = new SingleObserver<Object>() {
        @Override
        public void onError(@NonNull Throwable throwable) {
            GaltalorLog.logErrorWithCause(LOG_KEY, "Timeline collect onError", throwable);
            loading = false;
        }

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {
            loading = true;
        }

        @Override
        public void onSuccess(@NonNull Object o) {
            firstLoad = false;
            // The last event's end time is extended before `invalidate`, so the redraw already
            // includes it.
            updateLastEventEndTime();
            timelineView.invalidate();
            if (getManager() != null) getManager().onTimelineLoaded();

            loading = false;
        }
    };

    /**
     * Refreshed by the zoom click and by every zoom change; `hideControlsTask` measures its idle
     * time from here.
     */
    private long lastInteractionTime;
    /**
     * Runs every 250 ms while the seekbar is visible. For example, after a zoom click at time t
     * with no further changes, the first run at or after t+2000 hides the controls, still reposts
     * once, and the following run sees the seekbar hidden and returns without reposting, ending
     * the loop.
     */
    private Runnable hideControlsTask = new Runnable() {

        @Override
        public void run() {
            if (!isSeekbarVisible()) return;

            long now = System.currentTimeMillis();
            if (now - lastInteractionTime >= 2000) {
                resetControlVisibility();
            }
            // `handler` is nulled in `onDestroyView`, so no further run is scheduled once the view
            // is gone.
            if (handler != null ) handler.postDelayed(this, 250L);
        }
    };

    interface DateChangeListener {
        void onDateChanged(long position);
    }

    /**
     * Sets the newest cached event's end to the current time in seconds, but only when the
     * position is today, the video's status has privacy enabled and that event's type is 6. It
     * returns early with no video or no events.
     */
    private void updateLastEventEndTime() {
        if (getCurrentVideo() == null) return;

        List<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(getCurrentVideo().getDeviceId());
        if (events.size() <= 0) return;

        GaltalorTimelineEvent lastEvent = events.get(events.size() - 1);

        boolean isLiveEnabledStatus = DateUtils.isToday(currentPosition) && getCurrentVideo() != null &&
            getCurrentVideo().getStatus().isPrivacyEnabled() && lastEvent.getType() == 6;
        if (isLiveEnabledStatus) {
            // Milliseconds are truncated to whole seconds before the int cast, e.g. 5,500 ms
            // becomes 5.
            lastEvent.setEndTime((int) TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
        }
    }

    private void updateVisibilityForOrientation(int orientation) {
        // Landscape hides the whole timeline; any other orientation shows it.
        int visibility = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;

        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    /**
     * Disables back-to-live only when the player mode is 1 and the player is active or connecting.
     * Mode 1 while idle, or any other mode, leaves it enabled.
     */
    @Override
    public void invalidate(@androidx.annotation.NonNull CameraPlayerState state,
            @androidx.annotation.NonNull LorvivikProtectDeviceVideo deviceVideo) {
        final boolean isReplayMode = state.getPlayerMode() == 1;
        final boolean isLoading = state.isExoPlayerActive() || state.isConnecting();

        boolean liveEnabled = !isReplayMode || (!isLoading);

        backToLiveContainer.setEnabled(liveEnabled);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the exit animation hides the view at its end. Clearing `animating` lets
        // `hideTimeline` and `showTimeline` start again.
        if (animation == exitAnimation && getView() != null) {
            getView().setVisibility(View.GONE);
        }
        animating = false;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The view must be visible as the enter animation starts, or the slide-in would not be
        // seen.
        if (animation == enterAnimation && getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
        animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateVisibilityForOrientation(configuration.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.galtalor_sdk_fragment_timeline, container, false);
        timelineView = view.findViewById(R.id.timeline);
        seekbarContainer = view.findViewById(R.id.container_seekbar);
        backToLiveContainer = view.findViewById(R.id.container_backtolive);
        zoomContainer = view.findViewById(R.id.container_zoom);
        spinner = view.findViewById(R.id.progress_spinner);
        ViewGroup touchEater = view.findViewById(R.id.container_over_timeline);

        seekBar = view.findViewById(R.id.seekbar);

        // Moves both the timeline indicator and the date listener to the current time before
        // `goToLive`, so the view matches the live stream.
        backToLiveContainer.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) {
                analytics.event(R.string.Btn_CameraPlayer_ReturnToLive);
            }
            if (getManager() != null) {
                long time = Calendar.getInstance().getTimeInMillis();
                onPlayerPositionUpdate(time);
                onScrolling(time);
                getManager().goToLive();
            }
        });

        zoomContainer.setOnClickListener(this::onZoomClicked);

        // Every progress change re-applies zoom and refreshes `lastInteractionTime`; releasing the
        // thumb hides the controls at once.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                applyZoom();
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                resetControlVisibility();
            }
        });

        // While the seekbar is shown, this overlay consumes touches over the timeline and maps the
        // finger's x to seekbar progress. With the container at left 40 and width 200, x=140 gives
        // fraction 0.5 and progress 50. When the seekbar is hidden it returns false, so touches
        // reach views beneath.
        touchEater.setOnTouchListener(new View.OnTouchListener() {
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isSeekbarVisible()) return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragging = true;
                } else if (dragging && event.getAction() == MotionEvent.ACTION_MOVE) {
                    float progress = event.getX();

                    float fraction;

                    if (progress <= seekbarContainer.getLeft()) fraction = 0.0f;
                    else {
                        float value = progress - seekbarContainer.getLeft();
                        // The branch above clamps the fraction at 0, and `min` clamps it at 1, so
                        // progress stays within 0..100.
                        fraction = Math.min(value / seekbarContainer.getWidth(), 1.0f);
                    }

                    int pbarProgress = (int) (fraction * 100);

                    seekBar.setProgress(pbarProgress);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    dragging = false;
                    resetControlVisibility();
                }

                return true;
            }
        });

        spinner.setVisibility(View.GONE);
        timelineView.setTimelineListener(this);
        // Created here and nulled in `onDestroyView`, which is how both zoom clicks and
        // `hideControlsTask` detect a destroyed view.
        handler = new Handler();

        // Applies the landscape rule to the starting orientation; later changes go through
        // `onConfigurationChanged`.
        view.setVisibility((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE);

        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
        enterAnimation.setAnimationListener(this);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
        exitAnimation.setAnimationListener(this);

        // Emits immediately and then every 30 seconds, delivering ticks on the main thread. A tick
        // fetches only when no request is loading and a camera video exists.
        refreshDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((tick) -> {
                if (!loading && getCurrentVideo() != null ) {
                    LorvivikProtect.getApi().video.getTimeline(getCurrentVideo(), currentPosition, firstLoad)
                            .subscribe(observer);
                }
            });

        // Registration lets the manager call `invalidate(state, video)` with player state changes.
        if (getManager() != null) getManager().registerComponent(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the timeline callbacks, stops the hide loop via the null handler and cancels
        // the poll before the view goes away.
        timelineView.setTimelineListener(null);
        handler = null;
        if (refreshDisposable != null) refreshDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onNewUserPosition(long time) {
        // The position and date listener update even when the early return below skips playback.
        currentPosition = time;

        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(time);
        }

        if (loading
            || getCurrentVideo() == null
            || getCurrentVideo() == null
            || getManager() == null
        ) return;

        // A position within the last 10 seconds counts as live: now-5000 goes live, while
        // now-60000 plays from that moment and fetches its timeline.
        if (time >= System.currentTimeMillis() - 10000) {
            getManager().goToLive();
        } else {
            getManager().playAt(getCurrentVideo(), currentPosition);
            if (getCurrentVideo() != null) {
                    LorvivikProtect.getApi().video.getTimeline(getCurrentVideo(), currentPosition, firstLoad)
                            .subscribe(new SingleObserver<Object>() {
                                @Override
                                public void onError(@NonNull Throwable throwable) {
                                    GaltalorLog.logErrorWithCause(LOG_KEY, "Timeline collect onError", throwable);
                                    // On failure, the loaded-day record for this position is
                                    // dropped before clearing `loading` and the spinner.
                                    ApiRequestsVideoHelper.INSTANCE.removeLoadedDays(currentPosition);
                                    loading = false;
                                    spinner.setVisibility(View.GONE);
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable disposable) {
                                    loading = true;
                                    spinner.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onSuccess(@NonNull Object o) {
                                    firstLoad = false;
                                    timelineView.invalidate();

                                    updateLastEventEndTime();

                                    if (getManager() != null) {
                                        getManager().onTimelineLoaded();
                                        // Playback is requested again after loading, at the
                                        // position current when the response arrives.
                                        getManager().playAt(getCurrentVideo(), currentPosition);
                                    }

                                    loading = false;
                                    spinner.setVisibility(View.GONE);
                                }
                            });
            }
        }
    }

    /**
     * Called for player progress; it moves the indicator without notifying the date listener.
     */
    public void onPlayerPositionUpdate(long time) {
        currentPosition = time;
        timelineView.setCurrentPosition(time);
    }

    @Override
    public void onScrolling(long time) {
        currentPosition = time;
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(time);
        }
    }

    public void onZoomClicked(View v) {
        AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
        if (analytics != null) {
            analytics.event(R.string.Btn_CameraPlayer_ScaleTimeline);
        }

        // Swaps back-to-live and zoom for the seekbar and starts the hide loop counting from now.
        seekbarContainer.setVisibility(View.VISIBLE);
        backToLiveContainer.setVisibility(View.INVISIBLE);
        zoomContainer.setVisibility(View.INVISIBLE);

        lastInteractionTime = System.currentTimeMillis();
        if (handler != null) handler.post(hideControlsTask);
    }

    public void setCurrentPositionFromPicker(long milis) {
        currentPosition = milis;
        timelineView.setCurrentPositionFromPicker(milis);
    }

    @Nullable
    final LorvivikProtectDeviceVideo getCurrentVideo() {
        // Null when there is no manager or it has no player fragment; otherwise it is that
        // fragment's camera device.
        return (getManager() != null ? getManager().getPlayerFragment() : null) != null
                ? (getManager() != null ? getManager().getPlayerFragment() : null).getCameraDevice() : null;
    }

    // Utility animation helpers
    void hideTimeline() {
        // Requests made while any animation runs are dropped, not queued.
        if (getView() != null && !animating) {
            getView().startAnimation(exitAnimation);
        }
    }

    void showTimeline() {
        if (getView() != null && !animating) {
            getView().startAnimation(enterAnimation);
        }
    }

    private void applyZoom() {
        // Progress is scaled by 100, so progress 35 sets zoom 0.35.
        timelineView.setZoom(seekBar.getProgress() / 100f);
        lastInteractionTime = System.currentTimeMillis();
    }

    private void resetControlVisibility() {
        // The seekbar becomes INVISIBLE rather than GONE, so the layout keeps its space, and
        // `isSeekbarVisible` turns false, which stops the hide loop and the touch overlay.
        seekbarContainer.setVisibility(View.INVISIBLE);
        backToLiveContainer.setVisibility(View.VISIBLE);
        zoomContainer.setVisibility(View.VISIBLE);
    }

    private boolean isSeekbarVisible() {
        return seekbarContainer.getVisibility() == View.VISIBLE;
    }

    @Nullable
    final CameraManagerFragment getManager() {
        // The host activity is cast directly, so one that does not implement
        // LorvivikProtectCameraPlayerHost throws ClassCastException; without an attached activity
        // this returns null.
        return ((LorvivikProtectCameraPlayerHost) getActivity()) != null ? ((LorvivikProtectCameraPlayerHost) getActivity()).getManager() : null;
    }
}
