/*
 * Asks the user to name the smoke detector during installation. A not-blank validator guards the
 * name field. Only when it passes is a "button.next" InstallEvent posted, carrying the typed name
 * to the installation flow. The page also listens to install state: while isLoading is true the
 * next button is swapped for a progress wheel, so the name cannot be sent twice mid-request. A
 * view-model signal opens room selection for the device being installed. initViewModel sets
 * viewModel, and onViewCreated subscribes to it, so the view model has to exist before the view is
 * set up.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorService
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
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

class Page060_Name : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

    /**
     * Set only in initViewModel; stays null until then.
     */
    private var viewModel: Page_NameViewModel? = null

    /**
     * Rebuilt on every onViewCreated, so it always refers to the current view's EditText.
     */
    private var mFormValidator: Validator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory
                .start(this)
                .close().title(getString(R.string.smokedetector_installation_label))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.edit_name))

        // The subscription is tied to compositeDisposable, so its lifetime follows whatever clears
        // that container.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // The device id comes from the smoke detector service's current state. If install is
            // null, the service is another type, or no state exists yet, RoomSelectionActivity is
            // started with a null id.
            RoomSelectionActivity.start(context, (install?.service as? InstallSmokeDetectorService)?.mCurrentState?.deviceId)
        }

        val validationListener: ValidationListener = object : ValidationListener {
            // Errors are shown against the view captured at creation, not requireView(), so they
            // go to the view this listener was built for.
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                // The old error is cleared before posting, so a stale message does not stay
                // visible while the next step loads.
                requireView().findViewById<EditText>(R.id.edit_name).error = null
                // The event carries the raw text, untrimmed. For example, "  Kitchen " is sent
                // with its spaces, because not-blank only rejects empty or whitespace-only input.
                EventBus.getDefault().post(InstallEvent("button.next", requireView().findViewById<EditText>(R.id.edit_name).text.toString()))
            }
        }

        mFormValidator = Validator(validationListener)
        mFormValidator?.add(NotBlankValidation(requireView().findViewById<EditText>(R.id.edit_name)))
        // Clicking runs validation only. Posting happens inside onValidationSucceeded, so an
        // invalid name never reaches the flow.
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            mFormValidator?.validate()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // The view model is only initialised when a device id is known; otherwise it is returned
        // uninitialised.
        install?.service?.mCurrentState?.deviceId?.let { deviceId ->
            viewModel?.init(LorvivikProtect.getCurrentSite(), deviceId)
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        // INVISIBLE rather than GONE keeps the button's space, so the loader replaces it without
        // shifting the layout.
        if (newState.isLoading) {
            requireView().findViewById<Button>(R.id.btnNext).visibility = View.INVISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btnNextLoader).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
            requireView().findViewById<ProgressWheel>(R.id.btnNextLoader).visibility = View.INVISIBLE
        }
    }

    @LayoutRes
    override fun getLayout() = R.layout.fragment_install_sd_step_name

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
