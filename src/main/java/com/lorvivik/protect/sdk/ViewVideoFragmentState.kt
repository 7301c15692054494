/*
 * Holds one computed visibility per overlay of the video screen, plus a flag for showing date and
 * time in the status text. Everything starts GONE or false, so a caller only switches on what it
 * shows.
 */
package com.lorvivik.protect.sdk

import android.view.View

class ViewVideoFragmentState {
    var privacyView: Int = View.GONE
    var offlineView: Int = View.GONE
    var progressView: Int = View.GONE
    var shutterView: Int = View.GONE
    var noEventView: Int = View.GONE
    var errorVideoView: Int = View.GONE
    var showControlsView: Int = View.GONE
    var statusTextView: Int = View.GONE
    var recInProgressView: Int = View.GONE
    var liveTextShowDatetime: Boolean = false
    var userKickView: Int = View.GONE
}
