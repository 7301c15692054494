/*
 * Displays the tag installation step that asks the user to close the door or window, with content
 * chosen by the tag type in the install flow's last state. Messages arriving through
 * oneShotMessage go to the view model, and the fragment answers its subjects: a quit tap opens the
 * exit confirmation and a calibration message gives haptic feedback.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import kotlinx.android.synthetic.main.fragment_install_tagv2_calibration_close.*

class Page070_CalibrationClose : InstallPage<InstallTagV2Activity>() {
    // Assigned only in initViewModel, so the subscriptions in onViewCreated reach the view model's
    // subjects only if that has already run.
    private var viewModel: Page070_CalibrationCloseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // A null install or null last state yields a null tag type, while a non-null last state of
        // another class makes this cast throw.
        val tagType = (install?.lastState as InstallTagV2State?)?.tagType
        AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Calibration_Close, tagType)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.onQuitToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        subscribe(viewModel?.onCalibrationReceivedEvent, compositeDisposable) {
            // Fires after the view model has already started the tag animation for a
            // MessageCalibrationEvent.
            contentButtonsTemplate.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    override fun oneShotMessage(content: Any) {
        // Relays every message unfiltered; the view model decides which types matter.
        viewModel?.eventReceived(content)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so an existing instance is returned and init below rebuilds its
        // content.
        viewModel = ViewModelProvider(this).get(Page070_CalibrationCloseViewModel::class.java)

        viewModel?.init((install?.lastState as InstallTagV2State?)?.tagType)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_calibration_close
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
