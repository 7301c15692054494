/*
 * Shows the discover step of the smoke detector installation. The InstallPage base inflates the
 * layout, and this page adds a toolbar with the installation title and a close action. Each
 * install state change arrives through InstallStateListener and is passed unchanged to a
 * Page010_DiscoverViewModel, which drives the button visibilities.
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

class Page010_Discover : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

	/**
	 * Stays null until initViewModel runs, so a state change that arrives earlier is dropped by
	 * the safe call.
	 */
	private var viewModel : Page010_DiscoverViewModel? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val result = super.onCreateView(inflater, container, savedInstanceState)

		// The toolbar property is declared lower in the class but is set by its initializer when
		// the fragment is constructed, so it is ready here.
		ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label)).build(toolbar)

		return result
	}

	override fun initViewModel(): LorvivikViewModel? {
		// ViewModelProvider scoped to this fragment hands back the same instance for the
		// fragment's lifetime, including across configuration changes.
		viewModel = ViewModelProvider(this).get(Page010_DiscoverViewModel::class.java)
		return viewModel
	}

	override fun onStateChanged(newState: InstallSmokeDetectorState) {
		viewModel?.onStateChanged(newState)
	}

	override fun getLayout(): Int {
		return R.layout.fragment_install_sd_step_discover
	}

	//region Toolbar
	private val toolbar = object : ToolbarFactory.Toolbar() {
		override fun toolbarClose() {
			// When install is null, tapping close does nothing.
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
