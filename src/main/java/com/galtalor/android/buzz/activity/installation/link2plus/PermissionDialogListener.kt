/*
 * Handles the location dialog's buttons by mode. Mode 0 opens the system location settings for a
 * result and then closes the dialog. Mode 1 closes the dialog and shows a one-button notice that
 * DismissDialogListener closes.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import androidx.core.app.ActivityCompat

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.DialogHelper

/**
 * activity is stored as Any and cast to Activity on each click, so it must be an Activity.
 */
class PermissionDialogListener(private val mode: Int, private val activity: Any) :
	DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		when (mode) {
			0 -> {
				// The settings screen's result returns to this activity's onActivityResult under
				// request code 13245.
				ActivityCompat.startActivityForResult(
					activity as Activity,
					Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
					13245,
					null
				)
				dialog.dismiss()
			}
			1 -> {
				dialog.dismiss()
				DialogHelper.displayOneButtonDialog(
					activity as Activity,
					R.string.AndroidPermission_locationLimited_text1,
					R.string.AndroidPermission_locationLimited_title1,
					android.R.string.ok,
					false,
					DismissDialogListener,
					R.style.Theme_AppCompat_Dialog_display_custom
				)
			}
			else -> throw NullPointerException()
		}
	}
}
