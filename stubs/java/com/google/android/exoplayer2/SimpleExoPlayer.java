// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// The player is a renderer and decoder of video, which cannot run here: it reads and shows no media. It keeps the
// state a player goes through, telling its listeners of each change: prepare moves it from IDLE to BUFFERING at
// once and to READY in a message on the looper of the thread that made the player (where ExoPlayer's playback
// thread reports it); the timeline then holds one window, and the position runs with the clock while READY and
// playing. It never reaches ENDED, since it plays no media to its end. After release no listener hears anything.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private long playingSinceMs = -1;
    private TextureView textureView;
    private Surface surface;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Replaces the video listeners with this one; null leaves none. */
    public void setVideoListener(VideoListener listener) {
        videoListeners.clear();
        if (listener != null) {
            videoListeners.add(listener);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            stopClock();
            this.playWhenReady = playWhenReady;
            startClockIfPlaying();
            notifyStateChanged();
        }
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        if (resetState) {
            timeline = Timeline.EMPTY;
        }
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (!released && this.mediaSource == mediaSource) {
                timeline = new Timeline(1, false);
                setState(STATE_READY);
            }
        });
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public long getCurrentPosition() {
        return playingSinceMs < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        if (playingSinceMs >= 0) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
    }

    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        this.textureView = null;
    }

    public void release() {
        released = true;
        stopClock();
        playbackState = STATE_IDLE;
        mediaSource = null;
        timeline = Timeline.EMPTY;
        textureView = null;
        surface = null;
        listeners.clear();
        videoListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        if (playbackState != state) {
            stopClock();
            playbackState = state;
            startClockIfPlaying();
            notifyStateChanged();
        }
    }

    private void stopClock() {
        if (playingSinceMs >= 0) {
            positionMs += SystemClock.elapsedRealtime() - playingSinceMs;
            playingSinceMs = -1;
        }
    }

    private void startClockIfPlaying() {
        if (!released && playWhenReady && playbackState == STATE_READY) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
    }

    private void notifyStateChanged() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
