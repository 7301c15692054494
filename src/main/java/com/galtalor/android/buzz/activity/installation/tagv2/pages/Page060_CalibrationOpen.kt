/*
 * Shows the calibration step in which the user opens the door or window. The view model is built
 * with the tag type from the host's last state, and the host's one-shot messages are passed
 * through to it. The fragment reacts to two events from it: the close button asks the host for
 * exit confirmation, and a received calibration gives haptic feedback on the content template.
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
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons

class Page060_CalibrationOpen : InstallPage<InstallTagV2Activity>() {
    override fun getLayout(): Int
        = R.layout.fragment_install_tagv2_calibration_open
    private var viewModel: Page060_CalibrationOpenViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
            AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Calibration_Open, (install?.lastState as InstallTagV2State?)?.tagType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.onQuitToolbarClickEvent, compositeDisposable) { install?.exitConfirmation() }
        subscribe(viewModel?.onCalibrationReceivedEvent, compositeDisposable) { requireView().findViewById<ContentButtons>(R.id.contentButtonsTemplate).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) }
    }

    /**
     * Every message is forwarded unfiltered. The view model ignores any that is not a
     * MessageCalibrationEvent.
     */
    override fun oneShotMessage(content: Any) {
        viewModel?.eventReceived(content)
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_CalibrationOpenViewModel::class.java)
        // The tag type passed here decides between the door and window animation and texts. A
        // missing host or state yields null, which selects the window variant.
        viewModel?.init((install?.lastState as InstallTagV2State?)?.tagType)

        return viewModel
    }
}
