/*
 * Fragment for the camera install step where the user enters a name for the device. initViewModel
 * builds a fragment-scoped view model and initialises it with the current site and the device id
 * from the install service's current state. onViewCreated then wires the toolbar, the
 * room-selection stream, the submit button and a form validator. Tapping the button runs the
 * validator: errors are shown on the view, and success posts the entered name on the default
 * EventBus. The install flow calls onStateChanged, which swaps the button and the toolbar's done
 * control for a loader while loading and relabels the button when an update is available.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraService
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

/**
 * Camera install step: naming the device
 */
class Page120_Name : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {


    /**
     * ViewModel
     */
    private var viewModel : Page_NameViewModel? = null

    /**
     * Toolbar
     */
    private val toolbar = object : ToolbarFactory.Toolbar() {
    }

    /**
     * Form validator
     */
    private var formValidator : Validator? = null

    override fun getLayout(): Int = R.layout.fragment_install_camera_step5

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        val deviceId = install?.service?.mCurrentState?.deviceId
        // init runs only when a device id is known; without one the view model is still returned,
        // but uninitialised.
        deviceId?.let { viewModel?.init(LorvivikProtect.getCurrentSite(), it) }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start toolbar
        ToolbarFactory.start(this).build(toolbar)

        // Open room selection
        subscribe(viewModel?.openRoomSelection, compositeDisposable, {
            // The id is read through a cast to InstallCameraService, so a service of another type
            // sends a null id to the room screen.
            RoomSelectionActivity.start(context, (install?.service as? InstallCameraService)?.mCurrentState?.deviceId)
        })

        // Register submit
        requireView().findViewById<Button>(R.id.btn_new_camera).setOnClickListener {
            // The validator is assigned further down in this same method, so it exists before any
            // click can be delivered.
            formValidator?.validate()
        }

        // Setup validator
        formValidator = Validator(object : ValidationListener{
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // The payload is the raw text of edit_name, read at the moment validation passes.
                EventBus.getDefault().post(InstallEvent("button.done", requireView().findViewById<EditText>(R.id.edit_name).text.toString()))
            }
        })

    }

    override fun onStateChanged(newState: InstallCameraState) {
        // INVISIBLE rather than GONE keeps the button's space, so the loader shown in its place
        // does not shift the layout.
        requireView().findViewById<Button>(R.id.btn_new_camera).visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE

        toolbar.done?.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE

        requireView().findViewById<ProgressWheel>(R.id.btn_new_camera_loader).visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE

        // hasUpdate is false whenever the site, the device or its flag is null, because only an
        // exact true passes the comparison.
        val hasUpdate = LorvivikProtect.getCurrentSite()?.getDevice(newState.deviceId)?.isUpdateAvailable == true
        // For example, a device whose isUpdateAvailable is true gets the live-update label, and
        // any other case gets the naming label.
        requireView().findViewById<Button>(R.id.btn_new_camera).setText(if (hasUpdate) R.string.install_camera_live_update_btn else R.string.install_camera_naming_btn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
