/*
 * Plays a camera's live feed over WebRTC into a SurfaceViewRenderer and serves as the provider for
 * the shared WebRtcManager. onStart refreshes the view state and opens a peer connection and
 * stream. onStop sends a hang-up and closes the connection when a session id and a site id exist.
 * After onStreamConnected, a handler repeats a keep-alive every 30 seconds until onStreamClosed
 * clears it. Besides choosing overlays, calculateViewState can restart the stream when privacy
 * turns off, tear it down in mode 4, and start it once for a pending state.
 */
package com.lorvivik.protect.sdk

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer

class WebRtcVideoFragment : AbstractVideoFragment(), WebRtcManagerProvider {

    /**
     * onStreamClosed clears every callback and message on this handler, not just the keep-alive.
     */
    private val handler = Handler()
    /**
     * A keep-alive is sent only when both a session id and the configured camera's site id exist.
     * The runnable reschedules itself every 30000 ms regardless, so a missing id just skips that
     * tick.
     */
    private val keepAliveRunnable = object : Runnable {
        override fun run() {
            val sessionId = WebRtcManager.shared().sessionId
            sessionId?.let {
                configuration?.cameraDevice?.siteId?.let { siteId ->
                    AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_keepalive_sent)
                    LorvivikProtectAbstract.getWebSocketRequests().keepWebRtcAlive(sessionId, siteId)
                }
            }

            handler.postDelayed(this, 30000)
        }
    }
    private var frameListener: EglRenderer.FrameListener? = null
    /**
     * Holds the privacy flag seen by the previous calculateViewState call. It is stored at the end
     * of each call, so the next call can detect privacy being switched off.
     */
    private var lastPrivacyEnabled = false

    override fun calculateViewState(camera: LorvivikProtectDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
        val newViewState = super.calculateViewState(camera, state)

        val isCameraOnline = camera.status.isOnline
        val privacy = camera.status.isPrivacyEnabled
        val offlinePrivacy = isCameraOnline && privacy
        when (state.playerMode) {
            // Every mode except 2 and 3 lands here, including 1, 4 and any unlisted value.
            !in listOf(3, 2) -> {
                if (offlinePrivacy) {
                    newViewState.privacyView = View.VISIBLE
                } else if (isCameraOnline && lastPrivacyEnabled && !privacy) {
                    // Privacy was just turned off: restart the stream
                    val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    // Worked case: one call with privacy on shows the privacy view and stores
                    // true. The next call, with the camera online and privacy off, reaches here,
                    // reconnects the peer and starts the stream while the shutter and spinner
                    // show.
                    view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.let {
                        WebRtcManager.shared().initiatePeerConnection(this, audioManager, it, true)
                    }
                    WebRtcManager.shared().startWebRtcStream()

                    newViewState.shutterView = View.VISIBLE
                    newViewState.progressView = View.VISIBLE
                } else if (state.playerMode == 4) {
                    // A hang-up happens only when a session id and a site id are present, but the
                    // kick view is shown either way. This branch is not reached while an online
                    // camera is in privacy.
                    WebRtcManager.shared().sessionId?.let { sessionId ->
                        getSiteId()?.let { siteId ->
                            AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_hangup_sent)
                            LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, siteId)
                            WebRtcManager.shared().closePeerConnection()
                        }
                    }
                    newViewState.userKickView = View.VISIBLE
                } else {
                    // NEW, CHECKING and CONNECTED all count as still connecting, so the shutter
                    // and spinner show until the manager reports PLAYING. Any other state shows
                    // the offline view.
                    if (listOf(
                            WebRtcManager.ConnectionState.NEW,
                            WebRtcManager.ConnectionState.CHECKING,
                            WebRtcManager.ConnectionState.CONNECTED
                        ).contains(WebRtcManager.shared().connectionState)
                    ) {
                        newViewState.shutterView = View.VISIBLE
                        newViewState.progressView = View.VISIBLE
                    } else if (WebRtcManager.shared().connectionState == WebRtcManager.ConnectionState.PLAYING) {
                        newViewState.statusTextView = View.VISIBLE
                        newViewState.liveTextShowDatetime = false
                        // The manager is told the stream is playing on every recalculation that
                        // finds PLAYING, not only the first.
                        manager?.onStreamPlaying()
                    } else {
                        newViewState.offlineView = View.VISIBLE
                    }
                }
            }
            else -> {
                when {
                    // Controls show for mode 3 only; mode 2 with controls due falls through to the
                    // remaining checks.
                    state.shouldUiControlsBeShown() && state.playerMode == 3 -> {
                        newViewState.showControlsView = View.VISIBLE
                    }
                    state.isConnecting -> {
                        newViewState.shutterView = View.VISIBLE
                        newViewState.progressView = View.VISIBLE
                    }
                    state.isExoPlayerActive && state.playerMode != 1 -> {
                        newViewState.statusTextView = View.VISIBLE
                        newViewState.liveTextShowDatetime = true
                        if (state.isExoPlayerBuffering) {
                            newViewState.progressView = View.VISIBLE
                        }
                    } else -> {
                    // Unlike VideoFragment, there is no failReason lookup here, so every remaining
                    // case shows the error view.
                    newViewState.errorVideoView = View.VISIBLE
                }
                }
            }
        }

        // Get snapshot Bitmap from the state or from the local saved snapshot file
        try {
            // This uses the same snapshot fallback as VideoFragment; on an exception the previous
            // blurredSnapshot stays.
            val snapshotBitmap = if (state.snapshot != null) {
                state.snapshot
            } else {
                BitmapFactory.decodeFile(camera.validSnapshotFile?.path)
            }
            blurredSnapshot = snapshotBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A pending state starts the stream once. The flag is cleared on the state object itself,
        // so later recalculations with the same state do not reconnect. The spinner is forced on
        // whatever overlay was chosen above.
        if (state.pending) {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.let {
                WebRtcManager.shared().initiatePeerConnection(this, audioManager, it, true)
            }
            WebRtcManager.shared().startWebRtcStream()
            newViewState.progressView = View.VISIBLE

            state.pending = false
        }

        lastPrivacyEnabled = privacy

        return newViewState
    }

    override fun getDeviceId(): String? {
        return (activity as? LorvivikProtectCameraPlayerHost)?.configuration?.deviceId
    }

    /**
     * Prefers the site id of this fragment's configured camera and falls back to the host
     * activity's configuration. Returns null when neither has one or when the activity is not a
     * LorvivikProtectCameraPlayerHost.
     */
    override fun getSiteId(): String? {
        var siteId: String? = null
        if (this.configuration?.cameraDevice?.siteId != null) {
            siteId = this.configuration?.cameraDevice?.siteId
        } else {
            (activity as? LorvivikProtectCameraPlayerHost)?.let {
                siteId = it.configuration?.siteId
            }
        }

        return siteId
    }

    override fun getSurfaceViewRenderer(): SurfaceViewRenderer? {
        return view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)
    }

    override fun onStart() {
        super.onStart()

        this.manager?.refreshViewState(this)
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // The connection and stream start only when the renderer is found, and the view state is
        // refreshed before that.
        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.let {
            WebRtcManager.shared().initiatePeerConnection(this, audioManager, it, true)
            WebRtcManager.shared().startWebRtcStream()
        }
    }

    override fun onStop() {
        super.onStop()

        // Nothing is sent or closed unless both a session id and a site id exist. The keep-alive
        // loop is stopped by onStreamClosed, not here.
        WebRtcManager.shared().sessionId?.let { sessionId ->
            getSiteId()?.let { siteId ->
                AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_hangup_sent)
                LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, siteId)
                WebRtcManager.shared().closePeerConnection()
            }
        }
    }

    override fun onStreamClosed() {
        handler.removeCallbacksAndMessages(null)

        this.manager?.refreshViewState(this)
    }

    override fun onStreamConnected() {
        // Posting runs the keep-alive at once, so the first one goes out immediately and then
        // every 30 seconds.
        handler.post(keepAliveRunnable)

        manager?.refreshViewState(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.visibility = View.VISIBLE
        requireView().findViewById<ZoomableTextureView?>(R.id.video_view_exoplayer)?.visibility = View.GONE
        requireView().findViewById<FrameLayout?>(R.id.kick_container)?.visibility = View.GONE
    }

    /**
     * Wraps the spinner drawable for DrawableCompat tinting, tints it white when a context exists,
     * then unwraps it and sets it back on the progress bar.
     */
    override fun setProgressTint() = this.view?.findViewById<ProgressBar?>(R.id.progress)?.indeterminateDrawable?.let {
        var wrapDrawable = DrawableCompat.wrap(it)
        context?.let { context ->
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, R.color.white))
        }
        this.view?.findViewById<ProgressBar?>(R.id.progress)?.indeterminateDrawable = DrawableCompat.unwrap(wrapDrawable)
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean) {
        // The listener, added at scale 1, receives a rendered frame as a bitmap and saves it.
        // Removal is posted to the UI thread through the activity and is skipped if the fragment
        // has no activity at that moment. The field holds only the latest listener.
        frameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap) {
                saveScreenshot(bitmap, displayNotification, displaySnackbar)

                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.removeFrameListener(frameListener)
                    }
                })
            }
        }
        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.addFrameListener(frameListener, 1f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
