/*
 * Holds the content of the keypad screen shown when provisioning failed: an illustration, a title
 * and text, a contact button, a quit button and a toolbar with close and help icons. The toolbar
 * close icon and the quit button both emit through onQuitClickEvent, so the subscribing view
 * decides how to leave. Help and contact actions are instead posted as InstallEvent objects on the
 * default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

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

class Page110_NotProvisionnedViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * TAG sits in the companion object so it can be passed to the LorvivikViewModel
         * constructor before any instance exists.
         */
        const val TAG = "Page110_NotProvisionnedViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    /**
     * The toolbar close icon and the secondary button share this lambda, so both emit the same
     * true value, and the Boolean carries nothing else.
     */
    private val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    /**
     * Help goes through the global EventBus rather than onQuitClickEvent, so it reaches EventBus
     * subscribers and not subscribers of this view model.
     */
    private val helpClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val contactServiceClick: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.contact.customer.service"))
    }

    /**
     * The close icon is paired with onQuitClick and the help icon with helpClick. This property is
     * declared above errorViewModel because property initializers run top to bottom and
     * errorViewModel reads it.
     */
    private val toolbar = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onQuitClick, R.drawable.ic_header_help,
            helpClick, null, true
    )

    /**
     * toolbarViewModel is named while sitting in its own position, which lets the secondary button
     * follow it as a positional argument.
     */
    val errorViewModel = IllustrationContentViewModel(
            R.drawable.illustration_installation_fail,
            TitleContentCellViewModel(
                    R.string.keypad_Error_provisioning_title,
                    R.string.keypad_Error_provisioning_txt,
            ),
            PrimaryButtonCellViewModel(
                    R.string.keypad_Error_provisioning_help_btn,
                    contactServiceClick
            ),
            toolbarViewModel = toolbar,
            SecondaryButtonCellViewModel(R.string.keypad_Error_provisioning_quit_btn, onQuitClick)
    )


}
