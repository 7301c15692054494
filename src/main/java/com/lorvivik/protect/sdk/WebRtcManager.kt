/*
 * Runs one WebRTC video session from a camera into a SurfaceViewRenderer, through a single shared
 * instance. initiatePeerConnection must come first: it closes any earlier session, prepares the
 * shared EGL context and peer connection factory, and records the provider and renderer.
 * startWebRtcStream then asks the API for a session id and listens on the websocket for that
 * session's TURN server, offer and hang-up. The offer creates the peer connection, whose answer
 * and ICE candidates go back over the websocket while its events update connectionState and feed
 * the video to the renderer. WebRTC callbacks are posted to the main thread and dropped once their
 * connection is no longer the current one.
 */
package com.lorvivik.protect.sdk

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.WebRtcAnswer
import com.lorvivik.protect.sdk.model.WebRtcCandidate
import com.lorvivik.protect.sdk.model.WebRtcSessionId
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcHangUp
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcOffer
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcTurnConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.HardwareVideoDecoderFactory
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * The camera player's WebRTC session: one peer connection at a time, receiving the camera's video
 * into the renderer. The camera's stream_start action opens the session; the session is started
 * over the websocket, where the camera's TURN server, offer and hang-up arrive and where the answer
 * and the phone's ICE candidates go back.
 */
class WebRtcManager private constructor() {

    /**
     * NEW after setup or a stream request, CHECKING and CONNECTED from ICE events, PLAYING once
     * the peer connection itself connects, FAILED on any error, and CLOSED both before the first
     * setup and after closePeerConnection.
     */
    enum class ConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        PLAYING,
        FAILED,
        CLOSED
    }

    /**
     * Set by startSession and cleared by closePeerConnection; onOffer does nothing while it is
     * null.
     */
    var sessionId: String? = null
        private set

    var connectionState = ConnectionState.CLOSED
        private set

    /**
     * Set by initiatePeerConnection and cleared by closePeerConnection; while it is null,
     * startWebRtcStream returns without doing anything.
     */
    private var provider: WebRtcManagerProvider? = null
    private var renderer: SurfaceViewRenderer? = null
    /**
     * The EGL context and the factory are created on the first setup and reused by every later
     * session; closePeerConnection leaves them in place.
     */
    private var eglBase: EglBase? = null
    private var factory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    /**
     * Replaced by each TURN configuration message and emptied on close; a peer connection uses the
     * list as it stands when the offer arrives, so a TURN message that comes after the offer is
     * not used by it.
     */
    private var iceServers = listOf<PeerConnection.IceServer>()
    /**
     * All state changes and provider callbacks go through this main-thread handler, so
     * closePeerConnection can cancel pending ones in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the stream_start API call and the session's websocket subscription, so that closing
     * stops both.
     */
    private val disposables = CompositeDisposable()

    fun initiatePeerConnection(
        provider: WebRtcManagerProvider,
        audioManager: AudioManager?,
        renderer: SurfaceViewRenderer,
        speakerphoneOn: Boolean
    ) {
        // Any earlier session is torn down first, and its provider is told that its stream closed.
        closePeerConnection()
        val egl = eglBase ?: EglBase.create().also { eglBase = it }
        if (factory == null) {
            // The application context is taken from the provider, or from the renderer's context
            // when the provider gives none.
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder((provider.getContext() ?: renderer.context).applicationContext)
                    .createInitializationOptions()
            )
            // The hardware decoder shares the EGL context that the renderer is initialised with
            // below, so decoded frames can be drawn by it.
            factory = PeerConnectionFactory.builder()
                .setVideoDecoderFactory(HardwareVideoDecoderFactory(egl.eglBaseContext))
                .createPeerConnectionFactory()
        }
        renderer.init(egl.eglBaseContext, null)
        this.provider = provider
        this.renderer = renderer
        // The audio manager is optional; without it the audio mode and speakerphone are left
        // unchanged.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.isSpeakerphoneOn = speakerphoneOn
        connectionState = ConnectionState.NEW
    }

    fun startWebRtcStream() {
        // Both ids come from the provider, so without a provider, site id or device id the call
        // returns and connectionState stays as it was.
        val siteId = provider?.getSiteId() ?: return
        val deviceId = provider?.getDeviceId() ?: return
        connectionState = ConnectionState.NEW
        LorvivikProtect.getApi().user.deviceActionWebRtc(siteId, deviceId, "stream_start")
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : ApiCallback<LorvivikProtectItems<WebRtcSessionId>>() {
                override fun onApiSuccess(response: LorvivikProtectItems<WebRtcSessionId>?) {
                    // Only the first item's session id is used; an empty list or a missing id
                    // fails the session.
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

    /**
     * Subscriptions are cleared and pending main-thread callbacks removed first, so no API answer,
     * websocket message or posted WebRTC event can act on the session while it is torn down.
     */
    fun closePeerConnection() {
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        peerConnection?.let {
            // The field is cleared before dispose, so any event still posted from this connection
            // fails the identity check in Step and Observer and is dropped.
            peerConnection = null
            it.dispose()
        }
        renderer?.release()
        renderer = null
        sessionId = null
        iceServers = listOf()
        connectionState = ConnectionState.CLOSED
        // The provider is cleared before the callback is posted, so a second close does not notify
        // it again; posting lets the close finish before the provider reacts.
        provider?.let { closedProvider ->
            provider = null
            handler.post { closedProvider.onStreamClosed() }
        }
    }

    private fun startSession(session: String, siteId: String, deviceId: String) {
        sessionId = session
        // Only messages carrying this session's id get through, so messages of an earlier session
        // are ignored, and they are handled on the main thread like the rest of the manager's
        // state.
        disposables.add(
            LorvivikProtect.getWebSocketObservable()
                .filter { it is WsMsgWebRtcTurnConfiguration || it is WsMsgWebRtcOffer || it is WsMsgWebRtcHangUp }
                .filter { sessionOf(it) == session }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    when (message) {
                        is WsMsgWebRtcTurnConfiguration -> message.turn?.let { turn ->
                            iceServers = listOf(
                                PeerConnection.IceServer.builder(turn.url)
                                    .setUsername(turn.username)
                                    .setPassword(turn.password)
                                    .createIceServer()
                            )
                        }
                        is WsMsgWebRtcOffer -> onOffer(message, siteId)
                        is WsMsgWebRtcHangUp -> closePeerConnection()
                    }
                }
        )
        // The subscription above is in place before the request goes out, so a quick reply from
        // the camera is not missed.
        LorvivikProtectAbstract.getWebSocketRequests().startWebRtcStream(session, siteId, deviceId)
    }

    /**
     * The TURN message names its id field differently from the other two types; every other
     * message type gives null and so never matches a session.
     */
    private fun sessionOf(message: WsMsg): String? = when (message) {
        is WsMsgWebRtcTurnConfiguration -> message.session_id
        is WsMsgWebRtcOffer -> message.sessionId
        is WsMsgWebRtcHangUp -> message.sessionId
        else -> null
    }

    /**
     * Takes the camera's offer: the peer connection sets it, answers it, sets its answer and sends
     * it; its ICE candidates follow as it gathers them.
     */
    private fun onOffer(offer: WsMsgWebRtcOffer, siteId: String) {
        val session = sessionId ?: return
        val observer = Observer(session, siteId)
        // If no factory exists yet, that is, initiatePeerConnection has not run, the session
        // fails.
        val connection = factory?.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), observer)
            ?: return fail()
        // Assigned after creation; the Observer drops every event until this field is set and
        // matches the manager's current connection.
        observer.connection = connection
        // Any earlier connection is disposed before the new one becomes current.
        peerConnection?.dispose()
        peerConnection = connection
        // The calls are nested so that each runs only after the previous step succeeded: set the
        // remote offer, create the answer, set it locally, then send its SDP over the websocket.
        connection.setRemoteDescription(Step(connection) {
            connection.createAnswer(Step(connection) { answer ->
                connection.setLocalDescription(Step(connection) {
                    LorvivikProtectAbstract.getWebSocketRequests()
                        .sendWebRtcAnswer(session, siteId, WebRtcAnswer(answer!!.description))
                }, answer)
            }, MediaConstraints())
        }, SessionDescription(SessionDescription.Type.OFFER, offer.sdp))
    }

    /**
     * Only the state and the provider change here; the peer connection, subscriptions and provider
     * stay until closePeerConnection releases them.
     */
    private fun fail() {
        connectionState = ConnectionState.FAILED
        provider?.let { failedProvider -> handler.post { failedProvider.onStreamClosed() } }
    }

    /**
     * One step of the offer and answer: [next] runs on the main thread with the description
     * created (null once one is set), while [connection] is still the session's; a failure fails
     * the session.
     */
    private inner class Step(
        private val connection: PeerConnection,
        private val next: (SessionDescription?) -> Unit
    ) : SdpObserver {
        override fun onCreateSuccess(description: SessionDescription) = onMain { next(description) }

        override fun onSetSuccess() = onMain { next(null) }

        override fun onCreateFailure(error: String?) = onMain { fail() }

        override fun onSetFailure(error: String?) = onMain { fail() }

        private fun onMain(action: () -> Unit) {
            handler.post { if (peerConnection === connection) action() }
        }
    }

    /**
     * The peer connection's events, taken on the main thread: the phone's ICE candidates go to the
     * camera, the connection's progress sets [connectionState], and the camera's video goes to the
     * renderer.
     */
    private inner class Observer(private val session: String, private val siteId: String) : PeerConnection.Observer {
        var connection: PeerConnection? = null

        /**
         * Each candidate is sent as soon as WebRTC gathers it, after the answer has gone out.
         */
        override fun onIceCandidate(candidate: IceCandidate) = onMain {
            LorvivikProtectAbstract.getWebSocketRequests().forwardWebRtcCandidate(
                session, siteId, WebRtcCandidate(candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex)
            )
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = onMain {
            when (state) {
                PeerConnection.IceConnectionState.CHECKING -> connectionState = ConnectionState.CHECKING
                // ICE events never move the state back from PLAYING: if the peer connection
                // reports CONNECTED first and ICE reports COMPLETED afterwards, the state stays
                // PLAYING.
                PeerConnection.IceConnectionState.CONNECTED,
                PeerConnection.IceConnectionState.COMPLETED -> if (connectionState != ConnectionState.PLAYING) {
                    connectionState = ConnectionState.CONNECTED
                }
                PeerConnection.IceConnectionState.FAILED -> fail()
                else -> {}
            }
        }

        override fun onConnectionChange(state: PeerConnection.PeerConnectionState) = onMain {
            when (state) {
                // Only this event sets PLAYING and tells the provider that the stream is
                // connected.
                PeerConnection.PeerConnectionState.CONNECTED -> {
                    connectionState = ConnectionState.PLAYING
                    provider?.onStreamConnected()
                }
                PeerConnection.PeerConnectionState.FAILED -> fail()
                else -> {}
            }
        }

        override fun onTrack(transceiver: RtpTransceiver) = onMain {
            // Tracks that are not video, such as audio, are not given to the renderer; nothing is
            // drawn if the renderer was already released.
            val video = transceiver.receiver.track() as? VideoTrack
            renderer?.let { video?.addSink(it) }
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState) {}

        override fun onIceConnectionReceivingChange(receiving: Boolean) {}

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}

        override fun onAddStream(stream: MediaStream) {}

        override fun onRemoveStream(stream: MediaStream) {}

        override fun onDataChannel(channel: DataChannel) {}

        override fun onRenegotiationNeeded() {}

        private fun onMain(action: () -> Unit) {
            handler.post { if (connection != null && peerConnection === connection) action() }
        }
    }

    companion object {
        /**
         * The single instance returned by shared(); the constructor is private, so every caller
         * works on this session.
         */
        private val instance = WebRtcManager()

        @JvmStatic
        fun shared(): WebRtcManager = instance
    }
}
