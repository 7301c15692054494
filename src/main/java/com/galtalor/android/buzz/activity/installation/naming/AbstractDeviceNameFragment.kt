/*
 * Install page that watches whether the soft keyboard is shown and passes changes to its naming
 * view model. On API level R and above, `onResume` registers a layout listener that checks the
 * window's IME insets, and `onPause` removes that listener.
 */
package com.galtalor.android.buzz.activity.installation.naming

import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage

abstract class AbstractDeviceNameFragment<Activity : AbstractInstallActivity<*, *>> :
    InstallPage<Activity>() {

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    protected var deviceNameViewModel: AbstractDeviceNameViewModel? = null

    private var keyboardOpen = false

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Removes the listener from the last resume; below API R it is still null.
        bindView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // The keyboard check relies on `WindowInsets.Type.ime()`, which needs API R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val isKeyboardVisible =
                    bindView?.rootWindowInsets?.isVisible(WindowInsets.Type.ime())
                isKeyboardVisible?.let {
                    // Layout passes happen often, so the view model is notified only when
                    // visibility actually flips.
                    if (keyboardOpen != it) {
                        keyboardOpen = it
                        deviceNameViewModel?.onKeyboardChange(it)
                    }
                }
            }

            bindView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
