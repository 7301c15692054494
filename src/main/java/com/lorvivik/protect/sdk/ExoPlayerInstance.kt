/*
 * Wraps a single ExoPlayer SimpleExoPlayer that is held in player. create builds the player,
 * attaches the caller's listener and prepares it. It picks an HLS or extractor-based media source,
 * read over either an RTMP or an HTTP data source. play, seek and getCurrentSeekablePosition act
 * on that player and do nothing, or return -1, while it is null. release frees the player and
 * nulls it, so create can build a new one. All instances share one bandwidth meter, held in the
 * companion object.
 */
package com.lorvivik.protect.sdk

import android.app.Activity
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerInstance {

    /**
     * Reused scratch window, filled by getWindow on each position query so that no new object is
     * allocated.
     */
    private var window: Timeline.Window = Timeline.Window()
    private var trackSelector: TrackSelector = DefaultTrackSelector()
    private var preparing = false

    /**
     * Returns the current position in milliseconds only when a player exists and its current
     * timeline window is seekable. Otherwise it returns -1, including when the window index is out
     * of range for the timeline.
     */
    internal fun getCurrentSeekablePosition(): Long {
        player?.let {
            val currentWindow = it.currentWindowIndex
            val timeline = player?.currentTimeline
            try {
                if (timeline?.getWindow(currentWindow, window)?.isSeekable == true) {
                    return player?.currentPosition ?: -1L
                }
            } catch (e: IndexOutOfBoundsException) { }
        }
        return -1L
    }

    fun seek(position_ms: Long) {
        player?.let {
            // -1, the result that getCurrentSeekablePosition gives for a non-seekable stream,
            // leaves the position unchanged, so that result can be passed straight back here.
            if (position_ms != -1L) it.seekTo(position_ms)
        }
    }

    fun play(play: Boolean) {
        player?.playWhenReady = play
    }

    var player: SimpleExoPlayer? = null
        private set

    fun isPlayerNull() : Boolean = player == null

    fun release() {
        player?.release()
        player = null
    }

    fun create(activity: Activity, streamURL: String, hasRtmpSource: Boolean, isHlsFormat: Boolean, listener: Player.EventListener) {

        player = ExoPlayerFactory.newSimpleInstance(activity, trackSelector)
        // Playback starts by itself as soon as preparation finishes, with no call to play needed.
        player?.playWhenReady = true
        player?.addListener(listener)

        preparing = true

        // Media source
        val mediaSourceFactory: DataSource.Factory =
            if (hasRtmpSource) RtmpDataSourceFactory(bandwidthMeter)
            else DefaultHttpDataSourceFactory(Util.getUserAgent(activity, "GaltalorAndroidPlayer"), bandwidthMeter)

        // The container format and the transport are chosen independently: isHlsFormat picks the
        // source type and hasRtmpSource picks the data source it reads through.
        val mediaSource: BaseMediaSource =
            if (isHlsFormat) { // hlsMediaSource
                HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(Uri.parse(streamURL))
            } else { // regular MediaSource
                val extractorsFactory = DefaultExtractorsFactory()
                ExtractorMediaSource.Factory(mediaSourceFactory).setExtractorsFactory(extractorsFactory)
                    .createMediaSource(Uri.parse(streamURL))
            }
        // Arguments are resetPosition false and resetState true.
        player?.prepare(mediaSource, false, true)

        preparing = false
    }

    companion object {
        private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter()
    }
}
