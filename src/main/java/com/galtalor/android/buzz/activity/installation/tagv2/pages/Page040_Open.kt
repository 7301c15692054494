/*
 * Fragment for the open step of the tag install flow. It also implements InstallStateListener and
 * hands each install state it receives to its view model. Creating the view sets the status bar
 * and logs the pairing analytics screen with the tag type. The view model's close-toolbar signal
 * opens the activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page040_Open : InstallPage<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {


    private var viewModel: Page040_OpenViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_open

    override fun initViewModel(): LorvivikViewModel? {
        // Unlike Page030_Stick, the view model gets no tag type or other setup here.
        viewModel = ViewModelProvider(this).get(Page040_OpenViewModel::class.java)
        return viewModel
    }

    override fun onStateChanged(newState: InstallTagV2State) {
        // The safe call drops any state that arrives while viewModel is still null, that is,
        // before initViewModel has run.
        viewModel?.onStateChanged(newState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logs the pairing screen on each view creation, using the tag type from the activity's
        // last state, which may be null.
        AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Pairing, install?.lastState?.tagType)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel?.onQuitToolbarClickEvent).subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
