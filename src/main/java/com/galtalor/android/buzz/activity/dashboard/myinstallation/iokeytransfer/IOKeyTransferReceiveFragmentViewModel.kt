/*
 * Builds the static content of the receive screen: a back toolbar, a box illustration, a title and
 * text cell, and a completion button. Its two callbacks emit into onBackClickEvent and
 * onFinishClickEvent. These are the only outputs of the view model, and the fragment observes them
 * to navigate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class IOKeyTransferReceiveFragmentViewModel(): LorvivikViewModel(TAG) {

    companion object {
        /**
         * Given to the LorvivikViewModel base constructor.
         */
        const val TAG = "IOKeyTransferReceiveFVM"
    }

    //<editor-fold desc="Events">
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Emitted by the completion button, and handled in the fragment by finishing the activity.
     * Because a PublishSubject keeps no value, an emission made before the fragment subscribes is
     * not delivered.
     */
    val onFinishClickEvent: PublishSubject<Any> = PublishSubject.create()
    //</editor-fold>

    //<editor-fold desc="View models">
    val contentButtonViewModel: ContentButtonsViewModel =
        ContentButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_nav_back,
                { onBackClickEvent.onNext(Any()) },
                alternativeBackgroundMode = true
            ),
            R.drawable.link_advanced_box_process_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.linked_advanced_settings_more_send_box_title,
                content = R.string.linked_advanced_settings_more_send_box_txt,
            ),
            PrimaryButtonCellViewModel(
                R.string.linked_advanced_settings_more_send_box_complete_btn,
                { onFinishClickEvent.onNext(Any()) }
            )
        )
    //</editor-fold>
}
