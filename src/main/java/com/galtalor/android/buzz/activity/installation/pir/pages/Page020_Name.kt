/*
 * Name step of the PIR install, reusing the camera name layout and Page_NameViewModel. The user
 * types a name, and the button runs a Validator whose only rule is that the field is not blank. On
 * success, the name is posted as a "button.next" install event on the default EventBus. The view
 * model can also open room selection for the device in the service's current state. onStateChanged
 * swaps the button and toolbar next for a loader while the state is loading.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirService
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.lorvivik.protect.sdk.LorvivikProtect
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

class Page020_Name : InstallPage<InstallPirActivity>(), InstallStateListener<InstallPirState> {
    private var formValidator: Validator? = null

    private var viewModel: Page_NameViewModel? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().build(toolbar)
        // If initViewModel has not yet set viewModel, the ?. skips this subscription. The device
        // id is null when the install service is not an InstallPirService or has no current state.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionActivity.start(context, (install?.service as? InstallPirService)?.mCurrentState?.deviceId)

        }
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // reset error on text change
        Utils.setClearErrorOnTextChange(
            requireView().findViewById<EditText>(R.id.edit_name) // name
        )


        // The listener reads edit_name again on success, so the posted text is whatever the field
        // holds when validation passes.
        formValidator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                requireView().findViewById<EditText>(R.id.edit_name).error = null
                CommonHelpers.postInstallEventWithTwo("button.next", this@Page020_Name.requireView().findViewById<EditText>(R.id.edit_name).text.toString(), EventBus.getDefault());
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Errors are shown on the views the failed validations refer to; no event is
                // posted in this case.
                Validator.displayErrors(view, validationErrors)
            }
        });

        // A blank name, such as "   ", fails here and routes to onValidationFailed instead of
        // posting the event.
        formValidator?.add(NotBlankValidation(requireView().findViewById<EditText>(R.id.edit_name)))

        // new camera
        requireView().findViewById<Button>(R.id.btn_new_camera).setOnClickListener {
            // validate
            formValidator?.validate()
        }
    }


    override fun getLayout(): Int = R.layout.fragment_install_camera_step5

    /**
     * init runs only when the service state already has a device id; otherwise the view model is
     * returned without init.
     */
    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this).get(Page_NameViewModel::class.java).also {
        viewModel = it
        val state = install?.service?.mCurrentState
        val deviceId = state?.deviceId
        if (deviceId != null) {
            it.init(LorvivikProtect.getCurrentSite(), deviceId)
        }
    }

    /**
     * Kept as a field rather than built inline so onStateChanged can reach its next button.
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    /**
     * Uses requireView, so it must only be called while the fragment's view exists. INVISIBLE
     * keeps the hidden controls' layout space, so the loader replaces the button without shifting
     * the layout.
     */
    override fun onStateChanged(newState: InstallPirState) {
        requireView().findViewById<Button>(R.id.btn_new_camera).setVisibility(if (newState.isLoading) View.INVISIBLE else View.VISIBLE)
        toolbar.next?.setVisibility(if (newState.isLoading) View.INVISIBLE else View.VISIBLE)
        requireView().findViewById<View>(R.id.btn_new_camera_loader).setVisibility(if (newState.isLoading) View.VISIBLE else View.INVISIBLE)
    }

}
