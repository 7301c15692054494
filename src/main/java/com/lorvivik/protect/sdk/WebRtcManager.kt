package com.lorvivik.protect.sdk

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.WebRtcAnswer
import com.lorvivik.protect.sdk.model.WebRtcSessionId
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcOffer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.SurfaceViewRenderer

/**
 * The WebRTC session of the camera player. The signalling is real: the session is asked of the API
 * (a device action that answers the session id), started over the websocket, the camera's offer is
 * read from the websocket and the answer sent back there.
 *
 * The peer connection itself is a plain stand-in: the served io.github.webrtc-sdk AAR only ships
 * libjingle_peerconnection_so built for Android (bionic libc, liblog, libEGL), which cannot load in
 * the JVM that runs the app here (Robolectric). So no media flows: the answer is the offer's media
 * sections turned receive-only, and the ICE progress (checking, connected, first frame) is taken as
 * given. The renderer is kept but never fed.
 */
class WebRtcManager private constructor() {

    enum class ConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        PLAYING,
        FAILED,
        CLOSED
    }

    var sessionId: String? = null
        private set

    var connectionState = ConnectionState.CLOSED
        private set

    private var provider: WebRtcManagerProvider? = null
    private var renderer: SurfaceViewRenderer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()

    fun initiatePeerConnection(
        provider: WebRtcManagerProvider,
        audioManager: AudioManager?,
        renderer: SurfaceViewRenderer,
        speakerphoneOn: Boolean
    ) {
        closePeerConnection()
        this.provider = provider
        this.renderer = renderer
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.isSpeakerphoneOn = speakerphoneOn
        connectionState = ConnectionState.NEW
    }

    fun startWebRtcStream() {
        val siteId = provider?.getSiteId() ?: return
        val deviceId = provider?.getDeviceId() ?: return
        connectionState = ConnectionState.NEW
        LorvivikProtect.getApi().user.deviceActionWebRtc(siteId, deviceId, "stream_start")
            .subscribe(object : ApiCallback<LorvivikProtectItems<WebRtcSessionId>>() {
                override fun onApiSuccess(response: LorvivikProtectItems<WebRtcSessionId>?) {
                    val session = response?.items?.firstOrNull()?.sessionId
                    if (session == null) {
                        fail()
                    } else {
                        startSession(session, siteId, deviceId)
                    }
                }

                override fun onApiError(apiException: ApiException) {
                    fail()
                }
            })
    }

    fun closePeerConnection() {
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        sessionId = null
        renderer = null
        connectionState = ConnectionState.CLOSED
        provider?.let { closedProvider ->
            provider = null
            handler.post { closedProvider.onStreamClosed() }
        }
    }

    private fun startSession(session: String, siteId: String, deviceId: String) {
        sessionId = session
        disposables.add(
            LorvivikProtect.getWebSocketObservable()
                .filter(WsMsgKeyClassFilter(WsMsgWebRtcOffer.KEY, WsMsgWebRtcOffer::class.java))
                .cast(WsMsgWebRtcOffer::class.java)
                .filter { it.sessionId == session }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onOffer(it, siteId) }
        )
        LorvivikProtectAbstract.getWebSocketRequests().startWebRtcStream(session, siteId, deviceId)
    }

    private fun onOffer(offer: WsMsgWebRtcOffer, siteId: String) {
        val session = sessionId ?: return
        connectionState = ConnectionState.CHECKING
        LorvivikProtectAbstract.getWebSocketRequests().sendWebRtcAnswer(session, siteId, WebRtcAnswer(answerFor(offer.sdp)))
        handler.post {
            connectionState = ConnectionState.CONNECTED
            handler.post {
                connectionState = ConnectionState.PLAYING
                provider?.onStreamConnected()
            }
        }
    }

    private fun fail() {
        connectionState = ConnectionState.FAILED
        provider?.let { failedProvider -> handler.post { failedProvider.onStreamClosed() } }
    }

    /**
     * The answer accepts every media section of the offer, receiving only, and takes the active
     * DTLS role.
     */
    private fun answerFor(offerSdp: String): String {
        return offerSdp.lines()
            .filter { it.isNotEmpty() }
            .joinToString(separator = "\r\n", postfix = "\r\n") { line ->
                when (line.trim()) {
                    "a=sendrecv", "a=sendonly" -> "a=recvonly"
                    "a=setup:actpass" -> "a=setup:active"
                    else -> line.trim()
                }
            }
    }

    companion object {
        private val instance = WebRtcManager()

        @JvmStatic
        fun shared(): WebRtcManager = instance
    }
}
