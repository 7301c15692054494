/*
 * Contract for an analytics backend that records error and event codes, optionally tagged with a
 * video backend, provider, candidate type or session.
 */
package com.lorvivik.protect.sdk.analytics

import com.lorvivik.protect.sdk.model.VideoProvider

interface AnalyticsInterface {
    fun error(event: Int)
    fun error(event: Int, videoBackend: String?)
    fun event(event: Int)
    fun event(event: Int, provider: VideoProvider?)
    fun eventCandidateType(event: Int, candidateType: String, sessionId: String)
    fun eventPlayer(event: Int, videoBackend: String?)
}
