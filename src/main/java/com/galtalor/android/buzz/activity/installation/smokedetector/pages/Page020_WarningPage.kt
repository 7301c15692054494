/*
 * Shows the warning step with the same close toolbar and title as the other smoke detector pages.
 * Install state changes come in through InstallStateListener and are handed straight to
 * Page020_WarningViewModel, which decides whether the next button or its loader is shown.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page020_WarningPage : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

	/**
	 * Assigned only in initViewModel. Until then onStateChanged has no target and ignores the
	 * state.
	 */
	private var viewModel : Page020_WarningViewModel? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val result = super.onCreateView(inflater, container, savedInstanceState)

		// toolbar is a property initialized at construction, so it exists even though it is
		// declared after this method.
		ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label)).build(toolbar)

		return result
	}

	override fun initViewModel(): LorvivikViewModel? {
		// Scoped to this fragment, so repeated calls return the same view model instance.
		viewModel = ViewModelProvider(this).get(Page020_WarningViewModel::class.java)
		return viewModel
	}

	override fun onStateChanged(newState: InstallSmokeDetectorState) {
		viewModel?.onStateChanged(newState)
	}

	override fun getLayout(): Int {
		return R.layout.fragment_install_sd_step_warning
	}

	//region Toolbar
	private val toolbar = object : ToolbarFactory.Toolbar() {
		override fun toolbarClose() {
			// Asks the install host for exit confirmation, or does nothing if install is null.
			install?.exitConfirmation()
		}
	}
	//endregion
	//region Destroy view
	override fun onDestroyView() {
		super.onDestroyView()
	}
	//endregion
}
