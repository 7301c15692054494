/*
 * Holds the data-binding state for the discover page. It holds three icon-and-title cells, a next
 * action that posts the key "button.next" on the default EventBus, and a pair of visibilities that
 * swap between the next button and its loader.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

import org.greenrobot.eventbus.EventBus
import app.common.helpers.postInstallEvent

class Page010_DiscoverViewModel : LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page010_DiscoverViewModel"
	}

	//region Bindings
	val btnNextVisibility = ObservableInt(View.VISIBLE)
	/**
	 * Starts INVISIBLE, so the loader stays hidden until a loading state arrives.
	 */
	val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)
	//endregion

	//region Icon
	val mkg1ViewModel = IconTitleCellViewModel(R.drawable.btn_alarm, R.string.smokedetector_installation_mkg1)

	val mkg2ViewModel = IconTitleCellViewModel(R.drawable.btn_linked, R.string.smokedetector_installation_mkg2)

	val mkg3ViewModel = IconTitleCellViewModel(R.drawable.ic_services_basic, R.string.smokedetector_installation_mkg3)
	//endregion

	fun onBtnNextClick() {
		postInstallEvent("button.next", EventBus.getDefault())
	}

	fun onStateChanged(newState: InstallSmokeDetectorState?) {
		// A null or idle state shows the button and hides the loader, and isLoading true reverses
		// this, so exactly one of the two is visible. INVISIBLE keeps the button's layout space.
		btnNextVisibility.set(if (newState != null && newState.isLoading) View.INVISIBLE else View.VISIBLE)
		btnNextLoaderVisibility.set(if (newState != null && newState.isLoading) View.VISIBLE else View.INVISIBLE)
	}
}
