/*
 * Sends WebRTC signalling messages by pushing them onto an optional PublishSubject of WsMsg. Each
 * method logs an error when the subject is missing, then emits one message marked forward = true
 * that carries the session and site ids. With no subject, the message is dropped.
 */
package com.lorvivik.protect.sdk.model.websocket

import android.util.Log
import com.lorvivik.protect.sdk.model.WebRtcAnswer
import com.lorvivik.protect.sdk.model.WebRtcCandidate
import io.reactivex.subjects.PublishSubject

class WebSocketRequests(private val webSocket: PublishSubject<WsMsg>?) {
    companion object {
        private const val TAG = "WebSocketRequests"
    }

    /**
     * Only logs and does not throw, so callers continue and the safe call after it skips the
     * emission.
     */
    private fun checkWebSocketValidity() {
        if (webSocket == null) {
            Log.e(TAG, "Upstream websocket is NULL, can't send any websocket message")
        }
    }

    fun forwardWebRtcCandidate(sessionId: String, siteId: String, candidate: WebRtcCandidate) {
        checkWebSocketValidity()
        webSocket?.onNext(
            WsMsgWebRtcCandidate(true, sessionId, siteId, candidate)
        )
    }

    fun keepWebRtcAlive(sessionId: String, siteId: String) {
        checkWebSocketValidity()
        webSocket?.onNext(
            WsMsgWebRtcKeepAlive(true, sessionId, siteId)
        )
    }

    fun sendWebRtcAnswer(sessionId: String, siteId: String, answer: WebRtcAnswer) {
        checkWebSocketValidity()
        webSocket?.onNext(
            WsMsgWebRtcAnswer(true, sessionId, siteId, answer)
        )
    }

    fun startWebRtcStream(sessionId: String, siteId: String, deviceId: String) {
        checkWebSocketValidity()
        webSocket?.onNext(
            WsMsgWebRtcStartStream().apply {
                forward = true
                this.sessionId = sessionId
                this.siteId = siteId
                this.deviceId = deviceId
            }
        )
    }

    fun stopWebRtcStream(sessionId: String, siteId: String) {
        checkWebSocketValidity()
        webSocket?.onNext(WsMsgWebRtcHangUp(true, sessionId, siteId))
    }
}
