/*
 * Builds the pairing screen model, a content template with a close toolbar, an illustration, the
 * detection title and text, and a circular loading cell. The model is then updated from install
 * state. The close icon pushes true into onLeftToolbarClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page020_PairViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG ="Page020_PairViewModel"
    }

    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val leftToolbarClickAction = { onLeftToolbarClickEvent.onNext(true) }

    private val titleContent = TitleContentCellViewModel(R.string.pir_installation_detection_ttl, R.string.pir_installation_detection_txt)
    private val toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarClickAction)

    var contentButtonViewModel: ContentButtonsViewModel = ContentButtonsViewModel(
        toolbarViewModel = toolbar,
        illustration = R.drawable.motion_detector_open_advice_illustration,
        titleContent = titleContent,
        hasCircularLoadingCell = true
    )

    /**
     * Acts only when the learning timeout flag is set; any other state leaves the screen as built.
     * A later call with the flag still set emits the animation and text again.
     */
    fun onStateChanged(newState: InstallPirV2State){
        // After the learning timeout, show the flip advice animation and text
        if (newState.isPirLearnTimeoutReached){
            // The animation is sent by its file name; the next line switches the title cell's
            // content text from the detection text to the return message.
            contentButtonViewModel.setAnimationEvent.onNext("pir_flip_advice.json")
            contentButtonViewModel.titleContent.contentRes.onNext(R.string.pir_return)
        }
    }
}
