/*
 * A ViewModel holding a camera player's state, its ExoPlayer wrapper and a play signal. init must
 * run before any other method because state is lateinit. requestEvent stores the selected event
 * and, when the player mode is 3 and a configuration is given, fetches a snapshot: it asks the API
 * for a new snapshot, stops the live stream (over the WebSocket for "webrtc" backends, otherwise
 * through a "stream_stop" device action), decodes the snapshot file at half resolution, blurs it
 * and stores it in state.snapshot. pauseExoPlayer either remembers the position and pauses, or
 * releases the player when there is no usable position.
 */
package com.lorvivik.protect.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class CameraManagerFragmentBaseViewModel : ViewModel() {

    companion object

    // ============================================================================================
    // Public variables
    // ============================================================================================
    val play: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var state: CameraPlayerState
    val exoPlayerInstance = ExoPlayerInstance()

    // ============================================================================================
    // Private variables
    // ============================================================================================

    private var blurTransformation: BlurTransformation? = null

    //////////////////////////////////////////////////////////////////////////////////////////////
    // State management and configuration methods
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun init(state: CameraPlayerState, blurTransformation: BlurTransformation?) {
        this.state = state
        this.blurTransformation = blurTransformation
    }

    fun onCreate() {
        state.setConnectTask(false)
    }

    fun onDestroy() {
        state.setConnectTask(false)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // ExoPlayer mechanisms
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun pauseExoPlayer() {
        val pausePosition = exoPlayerInstance.getCurrentSeekablePosition()
        // A position of zero or less leads to a full release instead of a pause. Otherwise the
        // position is stored in state.playerWindow before playback stops.
        if (pausePosition <= 0) {
            releaseExoPlayer()
        } else {
            state.playerWindow.setPosition(pausePosition)
            exoPlayerInstance.play(false)
        }
    }

    fun releaseExoPlayer() {
        state.setExoPlayerState(1)
        exoPlayerInstance.release()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Blurred snapshot mechanisms
    //////////////////////////////////////////////////////////////////////////////////////////////

    fun requestBlurredSnapshot(
        camera: LorvivikProtectDeviceVideo,
        playerConfiguration: CameraPlayerConfiguration
    ): Single<Bitmap> {
        // The snapshot response itself is discarded and replaced by the configuration; only its
        // success matters. An API failure ends the chain with an error.
        return LorvivikProtect.getApi().video
            .requestSnapshot(camera)
            .map {
                playerConfiguration
            }
            .flatMap {
                val configuration = it

                when {
                    // The webrtc branch stops the current session only if one exists, then reads
                    // the snapshot file at once. The other branch reads it only after the device
                    // action succeeds.
                    configuration.cameraDevice.videoBackend == "webrtc" -> {
                        WebRtcManager.shared().sessionId?.let { sessionId ->
                            LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, configuration.cameraDevice.siteId)
                        }
                        val videoFile = configuration.cameraDevice.validSnapshotFile
                            ?: throw IllegalStateException("No validSnapshotFile")
                        Single.just(videoFile)
                    }
                    else -> {
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                            .deviceAction(
                                configuration.cameraDevice.siteId,
                                configuration.cameraDevice.deviceId,
                                "stream_stop")
                            .map {
                                configuration.cameraDevice.validSnapshotFile
                                    ?: throw IllegalStateException("No validSnapshotFile")
                            }
                    }
                }
            }
            .map {
                val bitmapOption = android.graphics.BitmapFactory.Options()
                // inSampleSize 2 halves each dimension, so a 1920x1080 snapshot decodes as
                // 960x540, a quarter of the pixels.
                bitmapOption.inSampleSize = 2
                val bitmap = blurTransformation?.blur(BitmapFactory.decodeFile(it.path, bitmapOption))
                // The error is raised both when no transformation was given and when blur returns
                // null.
                bitmap ?: throw IllegalStateException("No blurTransformation")
            }
    }

    fun requestEvent(event: GaltalorTimelineEvent, configuration: CameraPlayerConfiguration?) {
        // Reset
        state.setConnectTask(false)

        state.setEvent(event)
        // With a null configuration, only the event is stored and play is emitted.
        configuration?.let {
            // Blurred player mode
            if (state.playerMode == 3 && configuration != null) {
                val camera = configuration.cameraDevice
                if (camera != null) {
                    requestBlurredSnapshot(camera, configuration)
                        .subscribe(object : ApiCallback<Bitmap>() {
                            override fun getTag(): String {
                                return "camera.manager"
                            }

                            override fun onApiSuccess(response: Bitmap) {
                                state.snapshot = response
                            }

                            override fun onApiError(ex: ApiException) {
                                state.snapshot = null
                            }
                        })

                }
            }
        }
        // This is emitted on every call, whether or not a snapshot was requested.
        play.onNext(true)
    }
}
