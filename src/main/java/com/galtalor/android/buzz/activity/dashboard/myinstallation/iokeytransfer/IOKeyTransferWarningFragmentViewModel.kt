/*
 * Holds the content of a warning screen (an illustration, a title and text, one button and a back
 * toolbar) and turns its two taps into events. The button pushes a placeholder into
 * onNextClickEvent and the back icon pushes one into onBackClickEvent. Observers subscribe to
 * these PublishSubjects and only receive taps made after they subscribe.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

class IOKeyTransferWarningFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferWarningFVM"
    }

    /**
     * The Any() payload carries no data; the emission itself is the tap.
     */
    val onBackClickEvent = PublishSubject.create<Any>()
    val onNextClickEvent = PublishSubject.create<Any>()

    val illustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_system_warning,
        TitleContentCellViewModel(R.string.linked_advanced_settings_more_alert_title, R.string.linked_advanced_settings_more_alert_text),
        PrimaryButtonCellViewModel(R.string.linked_advanced_settings_more_alert_btn,
        {
            onNextClickEvent.onNext(Any())
        }),
        ToolbarViewModel(R.drawable.ic_nav_back, {
            onBackClickEvent.onNext(Any())
        }, null, null, null, true)
    )
}
