/*
 * Holds the test cell for the RTS remote settings screen. Clicking it emits an empty event on
 * onTestCellEvent, and the settings fragment subscribes to that event to open the test activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import io.reactivex.subjects.PublishSubject

class DeviceSettingsRtsRemoteViewModel : AbstractDeviceSettingsDataModelViewModel() {
    /**
     * As a PublishSubject it does not replay, so a click made before the fragment subscribes is
     * lost.
     */
    val onTestCellEvent = PublishSubject.create<Any>()
    val testCellViewModel = TitleCellViewModel(
        R.string.settings_io_rts_device_test_btn,
        onClickAction = { CommonHelpers.emitEmptyEvent(onTestCellEvent) })
}
