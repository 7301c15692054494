/*
 * A shared, stateless click listener that closes the dialog, whichever button was pressed.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}
}
