/*
 * Renders a camera stream through the ExoPlayer texture view instead of the WebRTC surface.
 * calculateViewState takes the base class's state, keeps the texture view shown and the WebRTC
 * renderer hidden, switches on overlays by player mode, connection flags and failure reason, then
 * refreshes the blurred snapshot. Lifecycle callbacks have the shared manager initialize the
 * player and refresh the view state, and screenshots come straight from the texture view's bitmap.
 */
package com.lorvivik.protect.sdk

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.util.Util
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import org.webrtc.SurfaceViewRenderer

class VideoFragment : AbstractVideoFragment() {

    override fun calculateViewState(camera: LorvivikProtectDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
        val newViewState = super.calculateViewState(camera, state)

        // This repeats on every recalculation, not just in onViewCreated. view is null before the
        // view exists and after it is destroyed, so these lines then do nothing.
        view?.findViewById<ZoomableTextureView?>(R.id.video_view_exoplayer)?.visibility = View.VISIBLE
        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.visibility = View.GONE

        val isCameraOnline = camera.status.isOnline
        val privacy = camera.status.isPrivacyEnabled
        // This is true only when the camera is online with privacy on, and in mode 1 it outranks
        // every other check.
        val offlinePrivacy = isCameraOnline && privacy
        // Only mode 2 skips the controls branch below. A mode 2 state whose controls are due falls
        // through to the connecting, playing or failure checks, while mode 3 shows the controls
        // view.
        val isReplayMode = state.playerMode == 2
        when (state.playerMode) {
            1 -> {
                if (offlinePrivacy) {
                    newViewState.privacyView = View.VISIBLE
                } else if (state.isConnecting) {
                    newViewState.shutterView = View.VISIBLE
                    newViewState.progressView = View.VISIBLE
                } else if (state.isExoPlayerActive) {
                    newViewState.statusTextView = View.VISIBLE
                    // Mode 1 hides the date and time in the status text, while modes 2 and 3 show
                    // them.
                    newViewState.liveTextShowDatetime = false
                    // The spinner shows while the player reports buffering, not while idle.
                    if(state.isExoPlayerBuffering) {
                        newViewState.progressView = View.VISIBLE
                    }
                } else {
                    newViewState.offlineView = View.VISIBLE
                }
            }
            2, 3 -> {
                when {
                    state.shouldUiControlsBeShown() && !isReplayMode -> {
                        newViewState.showControlsView = View.VISIBLE
                    }
                    state.isConnecting -> {
                        newViewState.shutterView = View.VISIBLE
                        newViewState.progressView = View.VISIBLE
                    }
                    state.isExoPlayerActive -> {
                        newViewState.statusTextView = View.VISIBLE
                        newViewState.liveTextShowDatetime = true
                        if(state.isExoPlayerBuffering) {
                            newViewState.progressView = View.VISIBLE
                        }
                    } else -> {
                        // The shutter stays up and failReason picks one overlay: 10 and any
                        // unlisted code show the error view, 11 privacy, 12 recording in progress,
                        // and 14 or 15 the no-event view.
                        newViewState.shutterView = View.VISIBLE
                        when (state.failReason) {
                            10 -> newViewState.errorVideoView = View.VISIBLE
                            11 -> newViewState.privacyView = View.VISIBLE
                            12 -> newViewState.recInProgressView = View.VISIBLE
                            14, 15 -> newViewState.noEventView = View.VISIBLE
                            else -> newViewState.errorVideoView = View.VISIBLE
                        }
                    }
                }
            }
            4 -> {
                newViewState.userKickView = View.VISIBLE
            }
        }

        // Get snapshot Bitmap from the state or from the local saved snapshot file
        try {
            // A snapshot held in the state wins over the camera's saved file. If decoding throws,
            // the stack trace is printed and blurredSnapshot keeps its previous value.
            val snapshotBitmap = if (state.snapshot != null) {
                state.snapshot
            } else {
                BitmapFactory.decodeFile(camera.validSnapshotFile?.path)
            }
            blurredSnapshot = snapshotBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return newViewState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachOldExoPlayer()
    }

    /**
     * On API 23 and below the player is initialized in both onStart and onResume. On newer APIs
     * the null receiver makes the call a no-op, and only onViewCreated initializes it.
     */
    override fun onResume() {
        super.onResume()

        (if (Util.SDK_INT <= 23) manager else null)?.initializePlayer()

    }

    override fun onStart() {
        super.onStart()

        (if (Util.SDK_INT <= 23) manager else null)?.initializePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ZoomableTextureView?>(R.id.video_view_exoplayer)?.visibility = View.VISIBLE
        requireView().findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.visibility = View.GONE

        manager?.initializePlayer()
        manager?.refreshViewState(this)

    }

    override fun setProgressTint() = this.context?.let {
        this.view?.findViewById<ProgressBar?>(R.id.progress)?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(
                it,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean) {
        // A screenshot is saved only while the texture view's surface is available; otherwise
        // nothing is saved and no notification or snackbar is shown.
        this.view?.findViewById<ZoomableTextureView?>(R.id.video_view_exoplayer)?.takeIf { it.isAvailable }?.bitmap?.let {
            saveScreenshot(it, displayNotification, displaySnackbar)
        }
    }

}
