/*
 * Base fragment for a camera player screen that shows a live or recorded video stream with
 * overlays for offline, privacy, error, no-event and recording states, playback controls and a
 * screenshot feature. The hosting activity supplies a manager fragment whose configuration gives
 * the camera device, locale and options. Player state reaches the fragment through invalidate,
 * which builds a ViewVideoFragmentState and then applies it to the views, logging analytics when
 * an overlay newly appears. Control taps go through ControlClickListener, which forwards each
 * action to either the host activity or the manager. Shared fields hold the latest view state, the
 * last playback position, a cached date format and the attached ExoPlayer.
 */
package com.lorvivik.protect.sdk

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.res.Configuration

import androidx.annotation.RequiresPermission
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.webrtc.SurfaceViewRenderer

/**
 * Subclasses must implement takeScreenshot and setProgressTint and may override calculateViewState
 * and apply; the fragment also listens to its own fade animations to switch the controls'
 * visibility.
 */
abstract class AbstractVideoFragment : Fragment(), Animation.AnimationListener,
    CameraViewComponent {
    /**
     * Created in onViewCreated; the animation callbacks compare against these instances by
     * identity to tell fade-in from fade-out.
     */
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    /**
     * Built lazily by getDateFormat and never rebuilt, so the locale, pattern and time zone from
     * the first call stay in use for the fragment's lifetime.
     */
    private var dateFormat: SimpleDateFormat? = null
    /**
     * Last position passed to onPlayerPositionUpdate; 0 means no position yet, and saveScreenshot
     * then stamps the current time instead.
     */
    private var playerPositionMs: Long = 0
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Whenever this is non-null, apply copies it into both the kick image and the controls image.
     */
    protected var blurredSnapshot: Bitmap? = null
    /**
     * Latest state from invalidate; onPlayerPositionUpdate reads liveTextShowDatetime from it to
     * decide whether the status text shows a timestamp.
     */
    private var viewState = ViewVideoFragmentState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.galtalor_sdk_fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // controls fade in / out animations
        AlphaAnimation(0f, 1f).apply {
            // 450 ms fade; fillBefore applies alpha 0 before the start, so the controls do not
            // flash fully opaque when made visible in onAnimationStart.
            duration = 450
            setAnimationListener(this@AbstractVideoFragment)
            fillBefore = true
            fadeInAnimation = this
        }
        AlphaAnimation(1f, 0f).apply {
            duration = 450
            setAnimationListener(this@AbstractVideoFragment)
            // fillAfter keeps alpha 0 after the end, which bridges the gap until onAnimationEnd
            // sets the container to GONE.
            fillAfter = true
            fadeOutAnimation = this
        }

        // Each control gets its own listener holding an action code, and
        // ControlClickListener.onClick dispatches on that code.
        view.findViewById<TintableImageView>(R.id.control_prev)
            ?.setOnClickListener(ControlClickListener(ACTION_PREVIOUS, this@AbstractVideoFragment))
        view.findViewById<TintableImageView>(R.id.control_replay)
            ?.setOnClickListener(ControlClickListener(ACTION_REPLAY, this@AbstractVideoFragment))
        view.findViewById<TintableImageView>(R.id.control_download)
            ?.setOnClickListener(ControlClickListener(ACTION_DOWNLOAD, this@AbstractVideoFragment))
        view.findViewById<TintableImageView>(R.id.control_next)
            ?.setOnClickListener(ControlClickListener(ACTION_NEXT, this@AbstractVideoFragment))

        // INVISIBLE rather than GONE keeps the button's space in the layout; its click listener is
        // still attached below.
        getCameraPlayerHost()?.let {
            if (it.isBrandToon) {
                view.findViewById<AppCompatButton>(R.id.btn_need_more)?.visibility = View.INVISIBLE
            }
        }

        view.findViewById<AppCompatButton>(R.id.btn_need_more)
            ?.setOnClickListener(ControlClickListener(ACTION_UPSELL, this@AbstractVideoFragment))

        view.findViewById<ImageView>(R.id.kick_play_live)
            ?.setOnClickListener(ControlClickListener(ACTION_PLAY_LIVE, this@AbstractVideoFragment))

        // Single taps on the root are forwarded to the player view from the configuration; nothing
        // happens while the configuration is null.
        view.findViewById<SingleTapFrameLayout>(R.id.root)
            ?.setSingleTapListener(object : SingleTapFrameLayout.OnSingleTapListener {
                override fun onSingleTap() {
                    configuration?.cameraPlayerView?.onVideoSurfaceSingleTap()
                }
            })

        // With the FAQ enabled the whole offline overlay is clickable; otherwise only the FAQ text
        // is hidden and the overlay has no click handler.
        if (configuration?.isCameraFAQAvailable == true) {
            view.findViewById<RelativeLayout>(R.id.offline)
                ?.setOnClickListener(
                    ControlClickListener(
                        ACTION_CAMERA_OFFLINE_FAQ,
                        this@AbstractVideoFragment
                    )
                )
        } else {
            view.findViewById<TextView>(R.id.offline_faq)
                ?.visibility = View.GONE
        }

        setProgressTint()
        // Uses the current orientation so the first layout matches the device before any
        // configuration change arrives.
        updateVideoLayoutForOrientation(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVideoLayoutForOrientation(newConfig.orientation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Defers the size change to the next global layout pass. In landscape the container fills the
     * height, wraps the width and derives the width from its ratio; in portrait it fills the width
     * and derives the height. Any other orientation value changes no parameters and only requests
     * a layout.
     */
    private fun updateVideoLayoutForOrientation(orientation: Int?) {
        // Layout update must happen after the view layout one.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)?.let {
                    // The listener removes itself first so the requestLayout below does not make
                    // it run again on every pass; the isAlive check is needed because removing
                    // from a dead observer throws IllegalStateException.
                    it.viewTreeObserver.let { obs ->
                        if (obs.isAlive) obs else null
                    }?.removeOnGlobalLayoutListener(this)
                }
                when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.layoutParams
                            ?.apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.layoutParams
                            ?.apply {
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.setApplyRatioToWidth()
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.layoutParams
                            ?.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.layoutParams
                            ?.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                            ?.setApplyRatioToHeight()
                    }
                }
                view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)?.requestLayout()
            }
        }
        // If the view or container does not exist yet, no listener is registered and the layout is
        // left unchanged.
        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)?.let {
            it.viewTreeObserver.apply {
                addOnGlobalLayoutListener(listener)
            }
        }
    }

    override fun invalidate(state: CameraPlayerState, camera: LorvivikProtectDeviceVideo) {
        // The state is computed and stored first, then pushed to the views.
        updatedViewState(state, camera).let { apply(it) }
    }

    private fun updatedViewState(
        state: CameraPlayerState,
        camera: LorvivikProtectDeviceVideo
    ): ViewVideoFragmentState {
        synchronized(viewState) {
            viewState = calculateViewState(camera, state)
            return viewState
        }
    }

    /**
     * The base version only swaps render surfaces and returns default state values; subclasses
     * override it to fill in the overlays. For example, streamType 3 shows the ExoPlayer texture
     * view and hides the WebRTC renderer, while streamType 1 does the reverse.
     */
    protected open fun calculateViewState(
        camera: LorvivikProtectDeviceVideo,
        state: CameraPlayerState
    ): ViewVideoFragmentState {
        val newState = ViewVideoFragmentState()
        // stream types 2 and 3 are rendered by ExoPlayer, the others by WebRTC
        when (state.streamType) {
            2, 3 -> {
                view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)?.visibility = View.VISIBLE
                view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.visibility = View.GONE
            }
            else -> {
                view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.visibility = View.VISIBLE
                view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)?.visibility = View.GONE
            }
        }
        return newState
    }

    /**
     * Each analytics check compares the new value with the overlay's current visibility before
     * that visibility is set, so an event is logged only on a change to VISIBLE. For example,
     * offline going from GONE to VISIBLE logs once; a later apply that keeps it VISIBLE logs
     * nothing.
     */
    protected open fun apply(aViewState: ViewVideoFragmentState) {
        view?.findViewById<LinearLayout>(R.id.rec_in_progress)?.setVisibility(aViewState.recInProgressView)
        // Buffering text is always hidden here, whatever the state says.
        view?.findViewById<TextView>(R.id.text_buffering)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.text_status)?.setVisibility(aViewState.statusTextView)
        // The live label is set only when status text is shown in non-datetime mode; in datetime
        // mode onPlayerPositionUpdate writes the text.
        view?.findViewById<TextView>(R.id.text_status)
            ?.let {
                if (aViewState.statusTextView == View.VISIBLE && !aViewState.liveTextShowDatetime) {
                    it
                } else null
            }
            ?.setText(R.string.BV_001_ttl_live)
        var logAnalytic: AnalyticsInterface? = AnalyticsProvider.analyticsInstance
        logAnalytic = if ((
                aViewState.offlineView == View.VISIBLE && view?.findViewById<RelativeLayout>(R.id.offline)?.visibility
                    ?.equals(
                        aViewState.offlineView
                    ) != true
                )
        ) logAnalytic else null
        logAnalytic?.error(
            R.string.Screen_CameraPlayer_CameraOffline,
            configuration?.cameraDevice?.videoBackend
        )
        // Set after the check above so the comparison sees the old visibility.
        view?.findViewById<RelativeLayout>(R.id.offline)?.setVisibility(aViewState.offlineView)
        view?.findViewById<ProgressBar>(R.id.progress)?.setVisibility(aViewState.progressView)
        logAnalytic = AnalyticsProvider.analyticsInstance
        logAnalytic =
            if ((aViewState.privacyView == View.VISIBLE && view?.findViewById<LinearLayout>(
                    R.id.privacy
                )?.visibility
                    ?.equals(
                        aViewState.privacyView
                    ) != true)
            ) logAnalytic else null
        logAnalytic?.event(
            R.string.Screen_CameraPlayer_Privacy
        )
        view?.findViewById<LinearLayout>(R.id.privacy)?.setVisibility(aViewState.privacyView)
        view?.findViewById<View>(R.id.shutter)?.setVisibility(aViewState.shutterView)
        logAnalytic = AnalyticsProvider.analyticsInstance
        logAnalytic =
            if ((aViewState.noEventView == View.VISIBLE && view?.findViewById<LinearLayout>(
                    R.id.no_event
                )?.visibility
                    ?.equals(
                        aViewState.noEventView
                    ) != true)
            ) logAnalytic else null
        logAnalytic?.eventPlayer(
            R.string.Screen_CameraPlayer_NoEventAvailable,
            configuration?.cameraDevice?.videoBackend
        )
        view?.findViewById<LinearLayout>(R.id.no_event)?.setVisibility(aViewState.noEventView)
        logAnalytic = AnalyticsProvider.analyticsInstance
        logAnalytic =
            if ((aViewState.errorVideoView == View.VISIBLE && view?.findViewById<LinearLayout>(
                    R.id.error_video
                )?.visibility
                    ?.equals(
                        aViewState.errorVideoView
                    ) != true)
            ) logAnalytic else null
        logAnalytic?.error(
            R.string.Screen_CameraPlayer_VideoUnavailable,
            configuration?.cameraDevice?.videoBackend
        )
        view?.findViewById<LinearLayout>(R.id.error_video)?.setVisibility(aViewState.errorVideoView)
        logAnalytic = AnalyticsProvider.analyticsInstance
        logAnalytic =
            if ((aViewState.recInProgressView == View.VISIBLE && view?.findViewById<LinearLayout>(
                    R.id.rec_in_progress
                )?.visibility
                    ?.equals(
                        aViewState.recInProgressView
                    ) != true)
            ) logAnalytic else null
        logAnalytic?.error(
            R.string.Screen_CameraPlayer_VideoBeingRecorded,
            configuration?.cameraDevice?.videoBackend
        )

        // Fades run only on GONE to VISIBLE or VISIBLE to GONE changes; the visibility itself is
        // switched in the animation callbacks, not here.
        if (view?.findViewById<FrameLayout>(R.id.controls_container)
                ?.visibility == View.GONE && aViewState.showControlsView == View.VISIBLE
        ) {
            view?.findViewById<FrameLayout>(R.id.controls_container)
                ?.startAnimation(fadeInAnimation)
        } else if (view?.findViewById<FrameLayout>(R.id.controls_container)
                ?.visibility == View.VISIBLE && aViewState.showControlsView == View.GONE
        ) {
            view?.findViewById<FrameLayout>(R.id.controls_container)
                ?.startAnimation(fadeOutAnimation)
        }
        blurredSnapshot?.let {
            view?.findViewById<ImageView>(R.id.kick_view)?.setImageBitmap(it)
            view?.findViewById<ImageView>(R.id.controls_view)?.setImageBitmap(it)
        }
        // Shown or hidden according to userKickView, whether or not a snapshot was set.
        view?.findViewById<FrameLayout>(R.id.kick_container)
            ?.setVisibility(aViewState.userKickView)
    }

    /**
     * On fade-in start the container is made VISIBLE so the animation can be seen; the analytics
     * event is sent only while the fragment is resumed.
     */
    override fun onAnimationStart(animation: Animation) {
        view?.findViewById<FrameLayout>(R.id.controls_container)
            ?.let { if (animation === fadeInAnimation) it else null }
            ?.apply {
                AnalyticsProvider.analyticsInstance?.let {
                    if (isResumed) it else null
                }?.event(R.string.Screen_CameraPlayer_EndExtract)
                visibility = View.VISIBLE
            }
    }

    /**
     * Only the fade-out end hides the container; after a fade-in the visibility is kept as is.
     */
    override fun onAnimationEnd(animation: Animation) {
        view?.findViewById<FrameLayout>(R.id.controls_container)?.apply {
            visibility = if (animation === fadeOutAnimation) View.GONE else visibility
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}

    /**
     * Works only when the status text is visible and the state asks for a timestamp. It keeps the
     * position for screenshot stamps and shows it in the camera's time zone, as set by
     * getDateFormat.
     */
    open fun onPlayerPositionUpdate(currentTimeMs: Long) {
        if (view?.findViewById<TextView>(R.id.text_status)?.visibility == View.VISIBLE && viewState.liveTextShowDatetime) {
            playerPositionMs = currentTimeMs
            configuration?.let {
                view?.findViewById<TextView>(R.id.text_status)?.text =
                    getDateFormat(it)?.format(Date(playerPositionMs))
            }
        }
    }

    /**
     * The old player is detached first so two players never feed this fragment's surface; if the
     * view is gone, null is passed as the texture view.
     */
    fun attachExoPlayer(player: SimpleExoPlayer) {
        detachOldExoPlayer()
        player.setVideoTextureView(view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer))
        this.exoPlayer = player
    }

    /**
     * Clears the old player's video listener and surface but does not release or stop it; the
     * caller keeps ownership.
     */
    fun detachOldExoPlayer() {
        exoPlayer?.setVideoListener(null)
        exoPlayer?.setVideoSurface(null)
        this.exoPlayer = null
    }

    /**
     * Follows activity, then host, then manager, then configuration; any null step gives null.
     */
    protected val configuration: CameraPlayerConfiguration?
        get() = manager?.configuration
    protected val manager: CameraManagerFragment?
        get() = getCameraPlayerHost()?.manager
    val cameraDevice: LorvivikProtectDeviceVideo?
        get() = configuration?.cameraDevice
    /**
     * A non-null activity that does not implement the host interface makes this cast throw
     * ClassCastException, so hosting activities must implement it.
     */
    private fun getCameraPlayerHost(): LorvivikProtectCameraPlayerHost? {
        return activity as LorvivikProtectCameraPlayerHost?
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    abstract fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean)
    /**
     * Returns without saving or showing feedback when the configuration or context is missing. It
     * stamps the date on the bitmap, saves it through the Uri-based path on newer releases or the
     * file path with a media scan on older ones, then optionally shows a coloured snackbar.
     */
    protected fun saveScreenshot(
        bitmap: Bitmap,
        displayNotification: Boolean,
        displaySnackbar: Boolean
    ) {
        var succeed = false
        val config = configuration ?: return
        val ctx: Context = context ?: return
        val cameraLabel = config.cameraDevice.label
        // Slashes would act as path separators, so a label such as "A/B" becomes the folder "A-B".
        val folderName: String = cameraLabel.replace('/', '-')
        bitmap.addDateTime(
            if (playerPositionMs == 0L) System.currentTimeMillis() else playerPositionMs,
            getDateFormat(config)
        )
        // Strictly greater than Q, so Q itself takes the legacy file path below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val uri: Uri? = bitmap.save(ctx, config.cameraDevice.label, folderName)
            if (uri != null) {
                succeed = true
                if (displayNotification) bitmap.showPictureNotification(ctx, config.cameraDevice.label, uri)
            }
        } else {
            try {
                // The notification needs the content Uri, so on this path it is shown from the
                // scan callback, and the bitmap is recycled there afterwards.
                succeed = bitmap.saveImage(ctx, folderName, object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {}
                    override fun onScanCompleted(path: String, uri: Uri) {
                        if (displayNotification) bitmap.showPictureNotification(
                            ctx,
                            config.cameraDevice.label,
                            uri
                        )
                        bitmap.recycle()
                    }
                })
            } catch (ignored: FileNotFoundException) {
            }
        }
        if (displaySnackbar) {
            val rootView = view
            if (rootView != null) {
                // Success shows the saved-photo message on the success colour; any failure shows
                // the default error message on red.
                val message: Int =
                    if (succeed) R.string.BV_002_toast_photo_saved else R.string.default_error_message
                val snackbar: Snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT)
                snackbar.view.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        if (succeed) R.color.success else R.color.red
                    )
                )
                snackbar.show()
            }
        }
    }

    /**
     * The pattern follows the device's 24-hour setting; the 12-hour form uses hh and appends an
     * am/pm marker. The time zone comes from the camera device, so stamps show camera-local time.
     */
    private fun getDateFormat(config: CameraPlayerConfiguration): SimpleDateFormat? {
        if (dateFormat == null) {
            val locale = configuration?.locale ?: Locale.getDefault()
            val format: String = if (DateFormat.is24HourFormat(context)) {
                "dd MMM yyyy HH:mm:ss"
            } else {
                "dd MMM yyyy hh:mm:ss a"
            }
            dateFormat = SimpleDateFormat(format, locale)
            dateFormat?.timeZone = config.cameraDevice.getTimezone()
        }
        return dateFormat
    }

    /**
     * owner is cast to AbstractVideoFragment on every click, so it must be one. Each action logs
     * its analytics first and then delegates to the host or manager; an unknown code does nothing.
     */
    internal class ControlClickListener(private val action: Int, private val owner: Any) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                ACTION_CAMERA_OFFLINE_FAQ -> {
                    AnalyticsProvider.analyticsInstance?.error(
                        R.string.Btn_CameraPlayer_CameraUnavailable_SeeMore
                    )
                    (owner as AbstractVideoFragment).getCameraPlayerHost()
                        ?.presentUnavailableCameraFAQ()
                    return
                }
                ACTION_UPSELL -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_UpsellServices)
                    (owner as AbstractVideoFragment).getCameraPlayerHost()?.presentUpsell()
                    return
                }
                ACTION_REPLAY -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_ReplayClip)
                    (owner as AbstractVideoFragment).manager?.replayClip()
                    return
                }
                ACTION_PREVIOUS -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_PreviousClip)
                    (owner as AbstractVideoFragment).manager?.playPreviousClip()
                    return
                }
                ACTION_NEXT -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_NextClip)
                    (owner as AbstractVideoFragment).manager?.playNextClip()
                    return
                }
                ACTION_DOWNLOAD -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_DownloadClip)
                    (owner as AbstractVideoFragment).manager?.downloadClip()
                    return
                }
                ACTION_PLAY_LIVE -> {
                    AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_ResumeLive)
                    (owner as AbstractVideoFragment).manager?.resumeLive()
                    return
                }
            }
        }
    }

    /**
     * Codes are private and distinct; they are only passed between onViewCreated and
     * ControlClickListener.
     */
    companion object {
        private const val ACTION_CAMERA_OFFLINE_FAQ = 0
        private const val ACTION_PREVIOUS = 1
        private const val ACTION_REPLAY = 2
        private const val ACTION_DOWNLOAD = 3
        private const val ACTION_NEXT = 4
        private const val ACTION_UPSELL = 5
        private const val ACTION_PLAY_LIVE = 6
    }

    /**
     * Called once in each onViewCreated, after the listeners are set and before the orientation
     * layout is scheduled.
     */
    abstract fun setProgressTint(): Unit?
}
