/*
 * Builds the view models for the Link 2 Plus provisioning-error screen: an illustration with a
 * title and text, a primary help button, a secondary quit button and a toolbar with close and help
 * icons. The close icon and the quit button share one action, which emits true on onQuitClickEvent
 * for whatever observes it. The help icon and the primary button instead post InstallEvent keys on
 * the default EventBus, so their handling is left to EventBus subscribers.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

// Link 2 Plus installation - provisioning error
class Page120_NotProvisionnedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_NotProvisionnedVM"
    }

    /**
     * PublishSubject does not replay past values, so a subscriber attaching after a quit click
     * only receives later clicks.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    /**
     * Shared by the toolbar's left close icon and the secondary quit button, so both clicks reach
     * the same onQuitClickEvent subscriber.
     */
    private val quitClickAction = { onQuitClickEvent.onNext(true) }
    /**
     * Sends the contact-support key through the global EventBus rather than a subject, so no
     * observer on this view model sees it.
     */
    private val contactSupportClickAction = {
        EventBus.getDefault()
            .post(InstallEvent("error.install.link_two_plus.contact.customer.service"))
    }
    private val helpClickAction = {
        EventBus.getDefault()
            .post(InstallEvent("button.help"))
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        quitClickAction,
        R.drawable.ic_header_help,
        helpClickAction,
        alternativeBackgroundMode = true
    )
    /**
     * Arguments after the title cell are passed by position, so their order must follow the
     * IllustrationContentViewModel constructor.
     */
    val errorViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            title = R.string.Link2Plus_F2_Error_provisioning_ttl,
            content = R.string.Link2Plus_F2_Error_provisioning_txt
        ),
        PrimaryButtonCellViewModel(
            buttonTextRes = R.string.Link2Plus_F2_Error_provisioning_help_btn,
            onClickAction = contactSupportClickAction
        ),
        toolbarViewModel,
        SecondaryButtonCellViewModel(
            buttonText = R.string.Link2Plus_F2_Error_provisioning_quit_btn,
            onClickAction = quitClickAction
        )
    )
}
