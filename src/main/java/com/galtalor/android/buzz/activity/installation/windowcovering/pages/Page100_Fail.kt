/*
 * Hosts the page shown when window covering installation fails, setting a status bar theme
 * different from the scenarios page. Its only reaction is to the quit stream of
 * Page100_FailViewModel, which asks the installation activity to exit with a confirmation, unlike
 * the scenarios page that exits without one.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_Fail : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page100_FailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        //Status bar
        lorvivikActivity?.setStatusBarTheme(false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            // install is nullable, so if no installation activity is available the quit click does
            // nothing.
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(Page100_FailViewModel::class.java)
        return viewModel as LorvivikViewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_fail

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
