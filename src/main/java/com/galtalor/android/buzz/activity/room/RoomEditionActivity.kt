/*
 * Opens the screen for renaming or deleting a single room. start packs the room, site and device
 * ids and an indoor/outdoor flag into the intent. initViewModel resolves them through
 * LorvivikProtect data and hands them to RoomEditionActivityViewModel. onGaltalorCreate then
 * builds the toolbar and wires the view to the model, so the view model must exist first: the
 * title and every subscription read it. The activity reacts to three view-model streams: it
 * finishes after a successful change, shows API errors in a snackbar, and shows a dialog when a
 * delete is refused.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class RoomEditionActivity : LorvivikAbstractActivity() {

    var viewModel: RoomEditionActivityViewModel? = null

    companion object {
        const val ROOM_ID = "ROOM_ID"
        const val SITE_ID = "SITE_ID"
        const val DEVICE_ID = "DEVICE_ID"
        const val IS_ROOM = "IS_ROOM"

        /**
         * A null context makes this a no-op; null ids are still put as extras and come back null
         * from getStringExtra.
         */
        fun start(context: Context?, roomId: String?, siteId: String?, isRoom: Boolean, deviceId: String?) {
            context?.run {
                startActivity(Intent(context, RoomEditionActivity::class.java)
                        .putExtra(ROOM_ID, roomId)
                        .putExtra(SITE_ID, siteId)
                        .putExtra(DEVICE_ID, deviceId)
                        .putExtra(IS_ROOM, isRoom))
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_room_edition

    /**
     * The view model is created and filled from the intent extras here, and onGaltalorCreate reads
     * viewModel.title, so a null room leaves the toolbar title null.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(RoomEditionActivityViewModel::class.java)
        viewModel?.run {
            val room = LorvivikProtect.getData().getRoom(intent.getStringExtra(ROOM_ID))
            // A missing IS_ROOM extra counts as indoor, matching the view model's own default of
            // true.
            val isRoom = intent.getBooleanExtra(IS_ROOM, true)
            init(room, isRoom, LorvivikProtect.getData().getSiteDevice(intent.getStringExtra(SITE_ID), intent.getStringExtra(DEVICE_ID)
                    ?: ""))
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, viewModel?.title)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back, View.OnClickListener {
            onBackPressedSafe()
        })
        ToolbarHelper.endNewToolbar(this)

        // Only the keyboard action is handled here. Returning false leaves the action unconsumed,
        // so the system's default handling still runs.
        findViewById<EditText>(R.id.edit_text).setOnEditorActionListener { _, i, _ ->
            viewModel?.onKeyListener(i)
            false
        }

        viewModel?.onFinishActivity.subscribe(compositeDisposable, {
            finish()
        })

        viewModel?.apiErrorEvent.subscribe(compositeDisposable, {
            val ex = it as ApiException?
            snackbarError(when (ex?.message) {
                "error.room.duplicate" -> getString(R.string.room_add_naming_error_indoor)
                else -> ex?.localizedMessage
            }, null)
        })
        viewModel?.showErrorDialog.subscribe(compositeDisposable, {
            // Both the title and message ids depend on isRoom, which picks indoor or outdoor
            // wording.
            viewModel?.run {
                DialogHelper.displayCustomDialog(this@RoomEditionActivity, getDialogErrorTitle(), getDialogErrorMessage(), R.string.hkp_ok, true)
            }
        })
    }
}
