/*
 * Shows the battery step with the installation title and a close action that asks for exit
 * confirmation. Unlike the earlier pages, it does not implement InstallStateListener, so install
 * state changes are not forwarded here. It only creates a Page040_BatteryViewModel and hands it
 * back from initViewModel.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page040_Battery : InstallPage<InstallSmokeDetectorActivity>() {

	private var viewModel : Page040_BatteryViewModel? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val result = super.onCreateView(inflater, container, savedInstanceState)

		// Uses the same toolbar setup as the other pages. The toolbar property is initialized at
		// construction, before this runs.
		ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label)).build(toolbar)

		return result
	}

	override fun initViewModel(): LorvivikViewModel? {
		// Scoped to this fragment, so the same instance is returned for the fragment's lifetime.
		viewModel = ViewModelProvider(this).get(Page040_BatteryViewModel::class.java)
		return viewModel
	}

	override fun getLayout(): Int {
		return R.layout.fragment_install_sd_step_battery
	}

	//region Toolbar
	private val toolbar = object : ToolbarFactory.Toolbar() {
		override fun toolbarClose() {
			// If install is null, the close tap has no effect.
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
