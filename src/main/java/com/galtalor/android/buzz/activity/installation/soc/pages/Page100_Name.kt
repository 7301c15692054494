/*
 * Page where the user names the device being installed in the soc flow. initViewModel creates the
 * name view model and seeds it with the current site and the device id from the install state.
 * onCreateView builds the toolbar and opens room selection whenever the view model emits on
 * openRoomSelection. The done button stays disabled while the name field is empty, and a tap posts
 * the typed name on the EventBus. While the install state is loading, a loader takes the button's
 * place.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.annotation.SuppressLint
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
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

import kotlinx.android.synthetic.main.fragment_install_camera_step5.*

import org.greenrobot.eventbus.EventBus

class Page100_Name : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {


    /**
     * Set by initViewModel, and null before it runs.
     */
    private var nameViewModel: Page_NameViewModel? = null

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .title(getString(R.string.install_soc_page_title))
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        // Uses whatever initViewModel stored. If nameViewModel is still null, subscribe receives a
        // null source.
        nameViewModel?.openRoomSelection.subscribe(compositeDisposable = compositeDisposable) {
            // The device id is null when the service is not an InstallSocService or has no current
            // state, and it is passed on as is.
            RoomSelectionActivity.start(context, (install?.service as? InstallSocService)?.mCurrentState?.deviceId)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because the field starts empty. onTextChanged below re-evaluates it on
        // every edit, so typing "a" enables it and deleting it disables it again.
        btn_new_camera.isEnabled = false
        btn_new_camera.setOnClickListener {
            Utils.hideSoftKeyboard(this.activity)
            // The text is posted untrimmed, so a name of only spaces is accepted, since only
            // emptiness is checked.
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
        edit_name.requestFocus()

    }

    override fun initViewModel(): LorvivikViewModel? {
        nameViewModel = ViewModelProvider(this).get(Page_NameViewModel::class.java)
        install?.run {
            service?.run {
                mCurrentState?.run {
                    this.deviceId?.apply {
                        // Here this is the non-null deviceId. If any link in the chain is null,
                        // the model is returned without being initialised.
                        nameViewModel?.init(LorvivikProtect.getCurrentSite(), this)
                    }
                }
            }
        }
        return nameViewModel
    }

    override fun onStateChanged(newState: InstallSocState) {
        // INVISIBLE keeps both views' space, so swapping them does not move the layout.
        btn_new_camera.visibility = if (newState.isLoading) View.INVISIBLE else View.VISIBLE
        btn_new_camera_loader.visibility = if (newState.isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step5
    }

}
