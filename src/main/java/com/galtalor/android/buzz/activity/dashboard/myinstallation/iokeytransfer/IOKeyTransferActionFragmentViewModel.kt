/*
 * Builds the screen model for the IO key transfer action step. It turns the toolbar back icon, the
 * primary button and the start button into three event streams, which IOKeyTransferActionFragment
 * observes to choose the next screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class IOKeyTransferActionFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferActionFVM"
    }

    /**
     * A PublishSubject delivers only to current subscribers, so a click emitted before the
     * fragment subscribes is lost. Each event is a throwaway Any() used as a bare signal.
     */
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onYesClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onNoClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * The primary button feeds onYesClickEvent and the start button feeds onNoClickEvent. Swapping
     * them would swap the receive and error destinations in the fragment.
     */
    val contentButtonViewModel = ContentButtonsViewModel(
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_nav_back,
            leftIconClick = {
                onBackClickEvent.onNext(Any())
            },
            alternativeBackgroundMode = true
        ),
        illustration = R.drawable.link_advanced_transfer_key_advice_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.linked_advanced_settings_more_send_title,
            content = R.string.linked_advanced_settings_more_send_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.linked_advanced_settings_more_send_led_ok,
            onClickAction = {
                onYesClickEvent.onNext(Any())
            }
        ),
        startButtonText = R.string.linked_advanced_settings_more_send_led_ko,
        onStartButtonClick = {
            onNoClickEvent.onNext(Any())
        }
    )
}
