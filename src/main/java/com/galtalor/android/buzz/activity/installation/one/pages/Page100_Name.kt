/*
 * Collects a name for the device being installed and hands it on through the default EventBus.
 * initViewModel creates Page_NameViewModel and, when the install service's current state has a
 * deviceId, initialises it with the current site and that id; onViewCreated then subscribes to its
 * openRoomSelection stream to open room selection for the same device. A NotBlankValidation on the
 * name field is run by btn_new_camera, and only a passing check posts "button.next" with the
 * entered text. onStateChanged swaps that button for a loader while the install state is loading.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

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
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneService
import com.galtalor.android.buzz.activity.installation.one.InstallOneState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect

import org.greenrobot.eventbus.EventBus

class Page100_Name : InstallPage<InstallOneActivity>(),
    InstallStateListener<InstallOneState> {

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

    /**
     * Set only in initViewModel; while it is null, the room-selection subscription in
     * onViewCreated is skipped by the safe call.
     */
    private var viewModel: Page_NameViewModel? = null
    private var mFormValidator: Validator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.aio_device_name))
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.edit_name))
        // Each emission opens RoomSelectionActivity for the current deviceId; the id is passed as
        // null when the service is not an InstallOneService or has no state yet.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionActivity.start(
                context,
                (install?.service as? InstallOneService)
                    ?.mCurrentState
                    ?.deviceId
            )
        }

        // On failure the errors go to the page's views; on success the field's error is cleared
        // and the untrimmed text is posted as the event's second argument, so typing "Hall" posts
        // InstallEvent("button.next", "Hall").
        mFormValidator = Validator(object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                requireView().findViewById<EditText>(R.id.edit_name).error = null
                EventBus.getDefault().post(
                    InstallEvent(
                        "button.next",
                        requireView().findViewById<EditText>(R.id.edit_name).text.toString()
                    )
                )
            }
        })

        mFormValidator?.add(NotBlankValidation(requireView().findViewById<EditText>(R.id.edit_name)))
        requireView().findViewById<Button>(R.id.btn_new_camera).setOnClickListener {
            mFormValidator?.validate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(
                Page_NameViewModel::class.java
            )
        // With no service, state or deviceId, init is not called and the view model is returned
        // uninitialised.
        install
            ?.service
            ?.mCurrentState
            ?.deviceId
            ?.let {
                viewModel?.init(LorvivikProtect.getCurrentSite(), it)
            }
        return viewModel
    }

    override fun onStateChanged(newState: InstallOneState) {
        // INVISIBLE keeps the hidden view's space in the layout, unlike GONE, so switching between
        // button and loader does not reflow the page.
        if (newState.isLoading) {
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.INVISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.VISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.INVISIBLE
        }
    }
}
