/*
 * Displays the screen shown when calibration needs another attempt, reported to analytics as the
 * retry screen along with the tag type from the last install state. Its view model supplies the
 * content and a next button that posts to the event bus by itself, so the fragment only subscribes
 * to the quit subject and answers it with the exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page075_CalibrationDiag : InstallPage<InstallTagV2Activity>() {
    private var viewModel: Page075_CalibrationDiagViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Same cast as in initViewModel: a null install or state gives a null tag type, and a last
        // state of another class throws.
        val tagType = (install?.lastState as InstallTagV2State?)?.tagType
        AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Calibration_Retry, tagType)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.onQuitToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so an existing instance is returned and init then rebuilds its
        // content.
        viewModel = ViewModelProvider(this).get(Page075_CalibrationDiagViewModel::class.java)

        viewModel?.init((install?.lastState as InstallTagV2State?)?.tagType)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_calibration_diag
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
