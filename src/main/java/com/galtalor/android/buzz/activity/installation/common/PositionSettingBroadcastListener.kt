/*
 * Callback for position setting changes; the default body does nothing, so overriding it is
 * optional.
 */
package com.galtalor.android.buzz.activity.installation.common

interface PositionSettingBroadcastListener {
  fun onPositionSettingChanged() {}
}
