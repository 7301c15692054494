/*
 * Collects the name for the outdoor siren being installed. While the field holds text, the done
 * button is enabled; tapping it hides the keyboard and posts a "button.done" InstallEvent carrying
 * the typed name on the default EventBus. initViewModel creates the view model and initializes it
 * with the current site and the device id from the installation service's state. The view model's
 * openRoomSelection stream opens room selection for that device. Install state changes swap the
 * button with its loader.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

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
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenService
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.fragment_install_camera_step5.*
import org.greenrobot.eventbus.EventBus

class Page041_Name : InstallPage<InstallOutdoorSirenActivity>(),
    InstallStateListener<InstallOutdoorSirenState>{

    /**
     * Set in initViewModel and stays null until that runs.
     */
    private var viewModel: Page_NameViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // The subscription is added to compositeDisposable, so it lives as long as that container.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            // The safe cast means a service that is not an InstallOutdoorSirenService passes a
            // null device id to RoomSelectionActivity.
            RoomSelectionActivity.start(context, (install?.service as? InstallOutdoorSirenService)?.mCurrentState?.deviceId)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // desactive le bouton
        btn_new_camera.isEnabled = false
        // on clique sur le bouton "terminer"
        btn_new_camera.setOnClickListener {
            Utils.hideSoftKeyboard(activity)
            // The name goes out exactly as typed, so leading or trailing spaces are kept.
            EventBus.getDefault().post(InstallEvent("button.done", edit_name.text.toString()))
        }
        //si le text n'est pas vide on active le boutons
        edit_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check is length only, so a name of a single space still enables the button.
                btn_new_camera.isEnabled = s.isNotEmpty()
            }
        })
        edit_name.requestFocus()
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(
            Page_NameViewModel::class.java)

        // init runs only when a device id is known; otherwise the view model is returned without
        // it.
        install?.service?.mCurrentState?.deviceId?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it)
        }

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_camera_step5

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateChanged(newState: InstallOutdoorSirenState) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the loader takes
        // its place without the screen shifting.
        btn_new_camera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        btn_new_camera_loader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

}
