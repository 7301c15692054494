/*
 * Stops an EditText from offering copy, cut and paste by turning off long clicks and text
 * selection. It also installs one action-mode callback for both selection and insertion that
 * removes those menu items and refuses to start.
 */
package com.galtalor.android.buzz.common.helper

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    val mCallback = object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            menu.removeItem(android.R.id.paste)
            menu.removeItem(android.R.id.copy)
            menu.removeItem(android.R.id.cut)
            // Returning false cancels the action mode, so no menu appears at all.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    customSelectionActionModeCallback = mCallback
    // The insertion callback setter exists only from API level 23.
    if (Build.VERSION.SDK_INT >= 23)
        customInsertionActionModeCallback = mCallback
}
