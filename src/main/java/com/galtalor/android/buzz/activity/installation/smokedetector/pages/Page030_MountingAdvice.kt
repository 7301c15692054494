/*
 * Shows the mounting advice step with the shared close toolbar and title, but routes the next
 * button differently from the earlier pages. The view model only emits onNextClickedEvent. This
 * page subscribes to it in onViewCreated and turns each emission into a "button.next" install
 * event on the default EventBus. Install state changes are forwarded to the view model, which
 * swaps the button and its loader.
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
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus
import app.common.helpers.postInstallEvent

class Page030_MountingAdvice : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

	/**
	 * Set by initViewModel. Both the click subscription and state forwarding reach the view model
	 * only through this field.
	 */
	private var viewModel : Page030_MountingAdviceViewModel? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val result = super.onCreateView(inflater, container, savedInstanceState)

		// The toolbar property is already initialized at construction, ahead of this call.
		ToolbarFactory.start(this).close().title(getString(R.string.smokedetector_installation_label)).build(toolbar)

		return result
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The subscription is added to the base page's compositeDisposable. Because the source is
		// a PublishSubject, a click emitted before this line runs is not replayed.
		viewModel?.onNextClickedEvent.subscribe(compositeDisposable) {
			postInstallEvent("button.next", EventBus.getDefault())
		}
	}

	override fun initViewModel(): LorvivikViewModel? {
		viewModel = ViewModelProvider(this).get(Page030_MountingAdviceViewModel::class.java)
		return viewModel
	}

	override fun onStateChanged(newState: InstallSmokeDetectorState) {
		viewModel?.onStateChanged(newState)
	}

	override fun getLayout(): Int {
		return R.layout.fragment_install_sd_step_mounting_advice
	}

	//region Toolbar
	private val toolbar = object : ToolbarFactory.Toolbar() {
		override fun toolbarClose() {
			// When install is null, the close tap has no effect.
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
