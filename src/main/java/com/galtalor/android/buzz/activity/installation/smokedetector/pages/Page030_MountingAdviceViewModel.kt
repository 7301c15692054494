/*
 * Holds the bindings for the mounting advice page. It carries the button and loader visibilities
 * driven by install state, test identifiers for the next button and two illustrations, and the
 * third advice image and text chosen by measurement system. A next click is not posted here; it is
 * emitted on onNextClickedEvent for the page to handle.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

import io.reactivex.subjects.PublishSubject

class Page030_MountingAdviceViewModel : LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "Page030_MountingAdviceViewModel"
	}

	//region Bindings
	val btnNextVisibility = ObservableInt(View.VISIBLE)
	val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)
	//endregion

	//region TestId
	val nextBtnTestId = ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(R.string.btnNext))
	val houseRoomsImgTestId = ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_ceiling_mounting_illustration))
	val ceilingMountImgTestId = ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_house_mounting_illustration))
	//endregion

	val adviceImage3 = ObservableField<Int?>(if(Utils.isUsingMetricSystem()) R.drawable.illustration_daaf_cieling_mounting_advise else R.drawable.illustration_daaf_cieling_mounting_ft_advise)
	val adviceText3 = ObservableField(if (Utils.isUsingMetricSystem()) R.string.smokedetector_installation_advice3 else R.string.smokedetector_installation_advice3_ft)
	/**
	 * Delivers only to subscribers present at emission time, and the true value carries nothing
	 * beyond the click itself.
	 */
	val onNextClickedEvent : PublishSubject<Boolean> = PublishSubject.create()

	fun onBtnNextClick() {
		onNextClickedEvent.onNext(true)
	}

	fun onStateChanged(newState: InstallSmokeDetectorState?) {
		// Loading hides the button and shows the loader; a null or idle state does the reverse,
		// keeping the button's space with INVISIBLE.
		btnNextVisibility.set(if (newState != null && newState.isLoading) View.INVISIBLE else View.VISIBLE)
		btnNextLoaderVisibility.set(if (newState != null && newState.isLoading) View.VISIBLE else View.INVISIBLE)
	}
}
