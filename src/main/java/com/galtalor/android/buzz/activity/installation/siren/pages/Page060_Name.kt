/*
 * Runs the naming step of siren installation, reusing the camera naming layout and
 * Page_NameViewModel. The name field enables the done button, and pressing it posts "button.done"
 * with the typed text on the default EventBus. Install state changes swap that button for a loader
 * while loading. Room selection requests from the view model open RoomSelectionActivity for the
 * current state's device id.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenService
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.fragment_install_camera_step5.*
import org.greenrobot.eventbus.EventBus

class Page060_Name : InstallPage<InstallSirenActivity>(), InstallStateListener<InstallSirenState> {
    private var viewModel: Page_NameViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // viewModel is assigned only in initViewModel. If that has not run when this line
        // executes, the safe call gives null here instead of the view model's stream.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // If the service is not an InstallSirenService, or it has no current state, a null
            // device id is passed.
            RoomSelectionActivity.start(this.context, (install?.service as? InstallSirenService)?.mCurrentState?.deviceId)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled and is enabled only while the field holds at least one
        // character. Clearing the text to length 0 disables it again, while a single space still
        // enables it.
        btn_new_camera.isEnabled = false

        btn_new_camera.setOnClickListener {
            Utils.hideSoftKeyboard(activity)
            // The keyboard is hidden before posting. The text is sent exactly as typed, without
            // trimming.
            EventBus.getDefault().post(InstallEvent("button.done", edit_name.text.toString()))
        }

        edit_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                btn_new_camera.isEnabled = s.isNotEmpty()
            }

        })
        // Focusing the field lets the user start typing the name immediately.
        edit_name.requestFocus()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        // The view model is initialised only when a device id is known. Otherwise it is returned
        // without init having been called.
        install?.service?.mCurrentState?.deviceId?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it)
        }
        return viewModel
    }

    override fun onStateChanged(newState: InstallSirenState) {
        // While loading, the button becomes INVISIBLE rather than GONE, so it keeps its layout
        // space while the loader is shown. When loading ends, the two swap back.
        btn_new_camera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        btn_new_camera_loader.visibility =
            if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
