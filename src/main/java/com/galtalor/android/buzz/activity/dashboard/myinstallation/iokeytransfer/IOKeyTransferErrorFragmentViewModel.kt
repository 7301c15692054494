/*
 * Describes the error screen as a ContentButtonsViewModel built from a toolbar, an illustration, a
 * title and text cell, and a retry-labelled button. Each callback pushes a new Any() into its
 * PublishSubject, so clicks reach the fragment as events and no view reference is kept.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class IOKeyTransferErrorFragmentViewModel(): LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor in the class header.
         */
        const val TAG = "IOKeyTransferErrorFVM"
    }

    //<editor-fold desc="Events">
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * A PublishSubject replays nothing, so a tap emitted while nothing is subscribed is dropped.
     * The retry button feeds this subject, and the fragment answers it by finishing the activity.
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
            R.drawable.link_advanced_network_plug_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.linked_advanced_settings_more_send_erreur_title,
                content = R.string.linked_advanced_settings_more_send_erreur_txt,
            ),
            PrimaryButtonCellViewModel(
                R.string.linked_advanced_settings_more_send_erreur_retry,
                { onFinishClickEvent.onNext(Any()) }
            )
        )
    //</editor-fold>
}
