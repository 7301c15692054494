/*
 * Holds the binding state for the warning page. Its next action posts "button.next" on the default
 * EventBus, and install state toggles between the button and its loader.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState

import org.greenrobot.eventbus.EventBus
import app.common.helpers.postInstallEvent

class Page020_WarningViewModel : LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page020_WarningViewModel"
	}

	//region Bindings
	val btnNextVisibility = ObservableInt(View.VISIBLE)
	val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)
	//endregion

	fun onBtnNextClick() {
		postInstallEvent("button.next", EventBus.getDefault())
	}

	fun onStateChanged(newState: InstallSmokeDetectorState?) {
		// A loading state hides the button and shows the loader, while null or idle restores the
		// button, so the two are never shown together.
		btnNextVisibility.set(if (newState != null && newState.isLoading) View.INVISIBLE else View.VISIBLE)
		btnNextLoaderVisibility.set(if (newState != null && newState.isLoading) View.VISIBLE else View.INVISIBLE)
	}
}
