/*
 * Handles clicks on the library's close and upsell buttons, choosing the behavior from the action
 * code given at construction. The fragment argument must be a LibraryFragment, because each branch
 * casts it, and any other code does nothing.
 */
package com.lorvivik.protect.sdk

import android.view.View
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider

class LibraryActionListener(private val action: Int, private val fragment: Any): View.OnClickListener {
    companion object {
        const val ACTION_COLLAPSE = 0
        const val ACTION_UPSELL = 1
    }

    override fun onClick(view: View?) {
        when (action) {
            // Reports the selected time before dismissing, the same two steps onCancel performs
            // for a cancel.
            ACTION_COLLAPSE -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Library_Collapse)
                (fragment as LibraryFragment).listener?.onLibraryDismiss((fragment as LibraryFragment).selectedTime)
                (fragment as LibraryFragment).dismiss()
            }
            ACTION_UPSELL -> {
                ((fragment as LibraryFragment).activity as LorvivikProtectCameraPlayerHost?)?.presentUpsell()
            }
        }
    }
}
