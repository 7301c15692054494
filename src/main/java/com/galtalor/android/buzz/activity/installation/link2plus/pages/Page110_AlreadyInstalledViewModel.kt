/*
 * Describes the already-installed error screen: an illustration, a title and text, a quit button,
 * and a toolbar with close and help icons. Quit actions emit on onQuitClickEvent for the page to
 * handle, while help posts an install event directly to the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page110_AlreadyInstalledViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page110_AlreadyInstalledVM"
    }

    /**
     * A PublishSubject delivers a click only to subscribers present at that moment, so a subscriber
     * that attaches after a click does not receive it again.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
        /**
         * Shared by the toolbar close icon and the primary button, so both produce the same event.
         */
        private val onQuitClick: () -> Unit = {
            onQuitClickEvent.onNext(true)
        }
    /**
     * Handled here rather than through a subject, so the page needs no subscription for help.
     */
    private val onHelpClick: () -> Unit = {
        CommonHelpers.postInstallEvent(
                "button.help",
                EventBus.getDefault()
        )
    }
    private val toolbarModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close, onQuitClick,
        R.drawable.ic_header_help, onHelpClick,
        null, true
    )
    /**
     * Properties initialize in declaration order, so the click lambdas and toolbarModel must stay
     * above this one.
     */
    val errorViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
                R.string.Link2Plus_E9_Error_alreadyInstalled_ttl,
                R.string.Link2Plus_E9_Error_alreadyInstalled_txt
        ),
        PrimaryButtonCellViewModel(
                R.string.Link2Plus_E9_Error_alreadyInstalled_quit_btn,
                onQuitClick
        ),
        toolbarModel
    )
}
