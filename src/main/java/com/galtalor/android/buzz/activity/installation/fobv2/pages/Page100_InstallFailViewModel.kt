/*
 * Provides the failure screen model: an illustration with a title and text, a retry primary
 * button, a quit secondary button and a close toolbar. Retry posts the "button.retry" install
 * event on the default EventBus, so the screen does not handle it. The close icon and the quit
 * button share onQuitClick, which emits on onQuitClickEvent for the fragment to subscribe to.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    private val onQuitClick: () -> Unit
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()

    /**
     * Posts the "button.retry" install event on the default EventBus.
     */
    private val onRetryButtonClick: () -> Unit

    private val toolbarViewModel: ToolbarViewModel
    val illustrationContentViewModel: IllustrationContentViewModel

    /**
     * The lambdas are assigned first because the toolbar and cell constructors below capture them,
     * and a val cannot be read before it is assigned.
     */
    init {
        onQuitClick = {
            onQuitClickEvent.onNext(true)
        }
        onRetryButtonClick = {
            CommonHelpers.postInstallEvent("button.retry", EventBus.getDefault())
        }

        // The close icon reuses onQuitClick, so it behaves the same as the quit button.
        toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = onQuitClick, alternativeBackgroundMode = true)

        illustrationContentViewModel = IllustrationContentViewModel(
                R.drawable.illustration_installation_fail,
                titleContentCellViewModel = TitleContentCellViewModel(title = R.string.Setup_product_fail, content = R.string.MHA_150619_13),
                primaryButtonCellViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.Setup_product_retry, onClickAction = onRetryButtonClick),
                toolbarViewModel = toolbarViewModel,
                secondaryButtonCellViewModel = SecondaryButtonCellViewModel(R.string.Setup_product_fail_quit_btn, onClickAction = onQuitClick))
    }


    companion object {

        /**
         * Passed to the base constructor as this view model's tag.
         */
        const val TAG = "Page100_InstallFailViewModel"

    }


}
