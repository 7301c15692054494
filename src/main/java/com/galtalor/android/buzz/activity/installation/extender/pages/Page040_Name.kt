/*
 * Wizard page where the user names the extender being installed. The form checks that the name
 * isn't blank. On success it posts a "button.done" install event carrying the name on the default
 * EventBus, for the wizard to act on. The view model comes from initViewModel and is scoped to
 * this fragment; it signals when room selection should open. Install state updates swap the
 * confirm button for a loader while work runs.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.annotation.SuppressLint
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
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderService
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderState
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

class Page040_Name : InstallPage<InstallExtenderActivity>(), InstallStateListener<InstallExtenderState> {

    /**
     * Built in onViewCreated and kept here so the button's click handler can run it.
     */
    private var mFormValidator: Validator? = null
    /**
     * Assigned by initViewModel.
     */
    private var viewModel85: Page_NameViewModel? = null

    /**
     * Vue créée.
     * On initie le watcher de champs et le validateur du formulaire
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(b: View, savedInstanceState: Bundle?) {
        super.onViewCreated(b, savedInstanceState)
        ToolbarFactory
                .start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {

                    override fun toolbarClose() {
                        install?.also { it.exitConfirmation() }
                    }

                })

        // Each room selection signal opens RoomSelectionActivity with the device id from the
        // service's current state. That id is null when the service isn't an
        // InstallExtenderService or has no state yet. The subscription is held in
        // compositeDisposable.
        viewModel85?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionActivity.start(context,
                    (install?.service as? InstallExtenderService)?.mCurrentState?.deviceId)
        }

        // Clear the field error as soon as the user types
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))

        // Setup form validator
        val validationListener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(b, validationErrors)
            }

            // Clears any error left on the field, then sends the name exactly as typed as the
            // payload of the "button.done" event.
            override fun onValidationSucceeded() {
                requireView().findViewById<EditText>(R.id.edit_name).error = null
                EventBus.getDefault().post(InstallEvent("button.done", requireView().findViewById<EditText>(R.id.edit_name).text.toString()))
            }
        }

        // The only rule is that the name field isn't blank.
        val validator = Validator(validationListener).apply {
            add(NotBlankValidation(requireView().findViewById(R.id.edit_name)))
        }
        mFormValidator = validator

        // Tapping confirm only runs validation; the listener above decides what happens next.
        requireView().findViewById<Button>(R.id.btn_new_camera).setOnClickListener {
            mFormValidator?.validate()
        }

    }

    /**
     * Gets the view model scoped to this fragment. It is initialized with the current site and
     * device id only when the service's current state has a device id, and otherwise it is
     * returned uninitialized.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel85 = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        install?.service?.mCurrentState?.deviceId?.also { viewModel85?.init(LorvivikProtect.getCurrentSite(), it) }
        return viewModel85
    }

    /**
     * While loading, the loader takes the button's place. INVISIBLE keeps each view's space, so
     * the layout doesn't shift. Because requireView is used, this must run only while the page has
     * a view.
     */
    override fun onStateChanged(newState: InstallExtenderState) {

        if (newState.isLoading) {
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.btn_new_camera).visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }
}
