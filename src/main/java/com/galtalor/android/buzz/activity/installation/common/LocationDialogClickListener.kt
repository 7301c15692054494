/*
 * Handles a press on a location dialog button, choosing the action by mode. Mode 0 launches the
 * system location source settings for a result on the owning install activity. Mode 1 replaces the
 * dialog with a notice whose dismissal goes to CheckLocEnabledDismissListener. In both modes
 * target is cast to AbstractInstallActivity, so it must be one.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.galtalor.android.buzz.R

// Mode 0 opens the location settings, mode 1 explains that location stays limited
class LocationDialogClickListener(@JvmField val mode: Int, @JvmField val target: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                (target as AbstractInstallActivity<*, *>).startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        13245)
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                val builder = AlertDialog.Builder(target as AbstractInstallActivity<*, *>)
                builder.setTitle(R.string.AndroidPermission_locationLimited_title1)
                builder.setMessage(R.string.AndroidPermission_locationLimited_text1)
                builder.setPositiveButton(android.R.string.ok, null)
                builder.setOnDismissListener(CheckLocEnabledDismissListener)
                // Back and outside taps can't close this notice, so its dismiss listener runs only
                // after OK is pressed.
                builder.setCancelable(false)
                builder.show()
            }
            else -> throw NullPointerException()
        }
    }

}
