/*
 * Shows the mounting advice page backed by Page030_MountingAdviceViewModel. When that view model
 * signals a next click, the page replaces itself with PageSmokeDetector_Advice2.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.helper.subscribe

class PageSmokeDetector_Advice : AdviceFragment() {
    private var viewModel: Page030_MountingAdviceViewModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is added to compositeDisposable from the base class. It relies on
        // initViewModel having set viewModel before onViewCreated; otherwise the receiver of
        // subscribe is null and no view model is listened to.
        viewModel?.onNextClickedEvent.subscribe(compositeDisposable) {
            // lorvivikActivity may be null when detached; the navigation is then dropped.
            lorvivikActivity?.changeFragment(PageSmokeDetector_Advice2())
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get<Page030_MountingAdviceViewModel>(
            Page030_MountingAdviceViewModel::class.java
        )
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sd_step_mounting_advice
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
