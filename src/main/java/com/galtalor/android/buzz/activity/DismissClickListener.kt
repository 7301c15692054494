/*
 * Click listener that dismisses the given activity's current snackbar through snackbarDismiss;
 * types 0 and 1 act alike, and any other type does nothing.
 */
package com.galtalor.android.buzz.activity

import android.view.View

/**
* A click listener specified to dismiss Error Snackbars
*/
class DismissClickListener(private val type : Int, private val activity: LorvivikAbstractActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.snackbarDismiss()
            }
            1 ->{
                activity.snackbarDismiss()
            }
        }
    }

}
