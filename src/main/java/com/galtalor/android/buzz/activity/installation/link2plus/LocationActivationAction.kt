/*
 * An install action that asks the user to turn location on. When given a LorvivikAbstractActivity,
 * it shows a two-button custom dialog wired to PermissionDialogListener modes 0 and 1, both bound
 * to that activity.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.app.Activity

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.installation.common.InstallAction
import com.galtalor.android.buzz.common.helper.DialogHelper

class LocationActivationAction : InstallAction() {
	override fun exec(args: Any?) {
		// Any other argument, null included, makes the action do nothing.
		if (args is LorvivikAbstractActivity) {
			DialogHelper.displayCustomDialog(
				args as Activity,
				R.string.AndroidPermission_locationLimited_modal,
				R.string.AndroidPermission_locationNeeded_title1,
				android.R.string.ok,
				R.string.btnCancel,
				null,
				false,
				PermissionDialogListener(0, args),
				PermissionDialogListener(1, args),
				null,
				false
			)
		}
	}
}
