/*
 * Lets a WebRTC manager pull identifiers, a context and a render surface from its host, and report
 * when a stream connects and closes.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import org.webrtc.SurfaceViewRenderer

interface WebRtcManagerProvider {
    fun getDeviceId(): String?
    fun getSiteId(): String?
    fun getContext(): Context?
    fun getSurfaceViewRenderer(): SurfaceViewRenderer?
    fun onStreamConnected()
    fun onStreamClosed()
}
