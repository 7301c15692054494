/*
 * Screen for adding a room and naming it for one device. start() puts the device id in the intent.
 * initViewModel looks up that device in the current site and hands it to the view model.
 * onGaltalorCreate then builds the toolbar with an indoor or outdoor title and subscribes to the
 * view model's events. The view model's onFinish closes the screen, and its apiErrorEvent becomes
 * a snackbar message chosen by error key, device kind and whether the name was left empty.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class CreateRoomActivity : LorvivikAbstractActivity() {
    companion object {
        const val DEVICE_ID = "DEVICE_ID"

        /**
         * A null context starts nothing, and a null deviceId is stored as a null extra, which
         * initViewModel later reads as "".
         */
        fun start(context: Context?, deviceId: String?) {
            context?.startActivity(
                    Intent(context, CreateRoomActivity::class.java)
                            .putExtra(DEVICE_ID, deviceId)
            )
        }
    }

    private var viewModel: CreateRoomActivityViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_create_room

    /**
     * The view model must be initialized with the device before onGaltalorCreate reads isRoomDevice
     * to choose the toolbar title.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(CreateRoomActivityViewModel::class.java)

        viewModel?.apply {
            val data = LorvivikProtect.getData()
            val siteId = LorvivikProtect.getCurrentSite()?.siteId

            // A missing extra becomes "", and siteId is null when there is no current site; both
            // go to getSiteDevice as they are.
            init(data.getSiteDevice(siteId, intent.getStringExtra(DEVICE_ID) ?: ""))
        }

        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)

        // If viewModel is null the comparison is false, so the outdoor title is shown.
        if (viewModel?.isRoomDevice?.get() == true)
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_add_indoor))
        else
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_add_outdoor))

        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        // onFinish is a BehaviorSubject, so a finish signal sent before this subscription is
        // replayed and still closes the screen.
        viewModel?.onFinish.subscribe(compositeDisposable) {
            finish()
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            // The cast assumes that every value on apiErrorEvent is an ApiException.
            val apiException = it as ApiException
            // Example: the key "error.room.duplicate" for a device with isRoomDevice true gives
            // the indoor naming error; the same key for a siren gives the outdoor one.
            val message = when (apiException.message) {
                "error.room.duplicate" -> {
                    if (viewModel?.isRoomDevice?.get() == true)
                        getString(R.string.room_add_naming_error_indoor)
                    else
                        getString(R.string.room_add_naming_error_outdoor)
                }
                else -> {
                    // isCreatingAnEmptyRoom was set by onClickAdd before the request, so any other
                    // error on a blank name shows "name required". Otherwise the exception's own
                    // text is shown, and that text is also the fallback when viewModel is null.
                    viewModel?.run {
                        if (isCreatingAnEmptyRoom.get())
                            getString(R.string.toast_name_required)
                        else
                            apiException.localizedMessage
                    } ?: apiException.localizedMessage
                }
            }

            snackbarError(message, null)
        }
    }
}
