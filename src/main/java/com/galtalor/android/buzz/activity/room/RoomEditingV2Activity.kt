/*
 * Screen for renaming or deleting a room. It reads room, site and device identifiers from its
 * launch intent and hands the looked-up objects to RoomEditingV2ViewModel. It then turns the view
 * model's close, API error and dialog events into back navigation, a snackbar or an alert dialog.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class RoomEditingV2Activity : LorvivikAbstractActivity() {

    private var viewModel: RoomEditingV2ViewModel? = null

    /**
     * Looks up the room and the site device in LorvivikProtect data, using the extras written by
     * start. A missing IS_ROOM extra falls back to true, so the screen is treated as indoor.
     */
    override fun initViewModel(): LorvivikViewModel? {

        // The view model is built before onGaltalorCreate runs, so the subscriptions there always
        // find it set; a missing DEVICE_ID is passed on as an empty string, not null.
        viewModel = ViewModelProvider(this).get(RoomEditingV2ViewModel::class.java)

        viewModel?.let {
            it.init(
                LorvivikProtect.getData().getRoom(intent.getStringExtra(ROOM_ID)),
                intent.getBooleanExtra(IS_ROOM, true),
                LorvivikProtect.getData().getSiteDevice(intent.getStringExtra(SITE_ID), intent.getStringExtra(DEVICE_ID) ?: "")
            )
        }

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_room_editing_v2

    }

    /**
     * All three subscriptions are registered in compositeDisposable, which ties their lifetime to
     * that container.
     */
    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)

        // Besides the toolbar back icon, the view model emits this after a successful rename or
        // delete, so all three paths close the screen.
        viewModel?.onLeftToolbarIconClickEvent.subscribe(compositeDisposable) {
            onBackPressedSafe()
        }

        // The duplicate-name code is mapped to the indoor naming string. Every other exception
        // shows its own localized message as it is.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            snackbarError(
                when (it.message) {
                    "error.room.duplicate" -> getString(R.string.room_add_naming_error_indoor)
                    else -> it.localizedMessage
                },
                null
            )
        }

        // The emitted value is ignored. Title and message are read from the view model when the
        // event arrives, so they follow its indoor flag.
        viewModel?.showErrorDialog.subscribe(compositeDisposable) {

            viewModel?.let { viewModel ->
                DialogHelper.displayCustomDialog(
                    this,
                    viewModel.getDialogErrorTitle(),
                    viewModel.getDialogErrorMessage(),
                    R.string.hkp_ok,
                    true
                )
            }
        }
    }

    companion object {

        private const val ROOM_ID = "ROOM_ID"
        private const val SITE_ID = "SITE_ID"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val IS_ROOM = "IS_ROOM"

        /**
         * Does nothing when context is null. The four keys written here are the ones initViewModel
         * reads back.
         */
        fun start(context: Context?, roomId: String?, siteId: String?, isRoom: Boolean, deviceId: String?) {
            context?.let {
                val intent = Intent(context, RoomEditingV2Activity::class.java)
                    .putExtra(ROOM_ID, roomId)
                    .putExtra(SITE_ID, siteId)
                    .putExtra(DEVICE_ID, deviceId)
                    .putExtra(IS_ROOM, isRoom)
                context.startActivity(intent)
            }
        }
    }

}
