/*
 * Final page of the tag installation flow, where the user names the installed device. The name
 * field is checked for being non-blank, and on success an install event is posted with the typed
 * name. The page also opens room selection for the current device when the view model asks for it.
 * While the install state reports loading, the page swaps the confirm button for a progress wheel.
 * The view model is assigned in initViewModel, and onViewCreated subscribes to its
 * openRoomSelection stream.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagService
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState
import com.galtalor.android.buzz.activity.installation.tag.MessageDismissSnackbar
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect

import org.greenrobot.eventbus.EventBus

class Page080_Success : InstallPage<InstallTagActivity>(), InstallStateListener<InstallTagState> {

    /**
     * Assigned in initViewModel and scoped to this fragment; its openRoomSelection stream drives
     * navigation to room selection.
     */
    private var viewModel: Page_NameViewModel? = null
    /**
     * Built in onViewCreated with a single non-blank rule on the name field; the confirm button's
     * click runs it.
     */
    private var validator: Validator? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing from the toolbar asks the host activity for exit confirmation rather than
        // leaving immediately.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // The device id is read from the install service's current state when the event arrives.
        // If the service is not an InstallTagService or has no state, the safe cast chain yields
        // null and that null id is passed on.
        subscribe(viewModel?.openRoomSelection, compositeDisposable) {
            val service = install?.service as? InstallTagService
            val state = service?.mCurrentState
            val deviceId = state?.deviceId
            RoomSelectionActivity.start(context, deviceId)
        }

        // Clears the field's error as soon as the text changes, so an old "blank" error does not
        // stay after the user types.
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))

        // On success, the field error and any snackbar message are cleared before the done event
        // is posted. On failure, the errors are shown on this page's view.
        validator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                requireView().findViewById<EditText>(R.id.edit_name).error = null
                MessageDismissSnackbar.fire()

                // The name is read when validation succeeds, so typing "Hall" posts
                // InstallEvent("button.done", "Hall").
                EventBus.getDefault().post(
                        InstallEvent(
                                "button.done",
                                requireView().findViewById<EditText>(R.id.edit_name).text.toString()
                        )
                )
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }
        })

        if (validator != null) {
            validator!!.add(NotBlankValidation(requireView().findViewById(R.id.edit_name)))
        }

        requireView().findViewById<Button>(R.id.btn_new_camera).setOnClickListener { validator?.validate() }
    }

    /**
     * The view model is initialised only when the current install state already has a device id.
     * Otherwise it is returned without init.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        install?.service?.mCurrentState?.deviceId?.let { deviceId ->
            viewModel?.init(LorvivikProtect.getCurrentSite(), deviceId)
        }
        return viewModel
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space while the loader shows, and it
     * blocks repeat taps during loading.
     */
    override fun onStateChanged(newState: InstallTagState) {
        if (newState.isLoading) {
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.VISIBLE
        }
    }
}
