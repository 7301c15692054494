/*
 * Exposes a title cell whose tap sends Unit through a subject. The settings fragment subscribes to
 * that subject and opens the test screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import io.reactivex.subjects.PublishSubject

class DeviceSettingsWindowCoveringViewModel : AbstractDeviceSettingsDataModelViewModel(){

    /**
     * A PublishSubject only delivers to current subscribers, so taps made before the fragment
     * subscribes are lost.
     */
    private val onTestCellEventSubject: PublishSubject<Any> = PublishSubject.create<Any>()
    /**
     * The getter returns the same subject, so callers can also push events into it.
     */
    val onTestCellEvent: PublishSubject<Any> get() = onTestCellEventSubject


    val testCellViewModel = TitleCellViewModel(
            titleResource = R.string.settings_io_rts_device_test_btn,
            isChevronVisible = true,
            onClickAction = { onTestCellEvent.onNext(Unit) }
    )



}
