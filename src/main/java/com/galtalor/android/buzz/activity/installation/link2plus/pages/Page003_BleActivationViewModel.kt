/*
 * Builds the view model for a Bluetooth permission page: an illustration with a title, body text
 * and one primary button, under a toolbar with a close icon. Each control gets a lambda that
 * pushes true into its own PublishSubject, so the view only subscribes to onBtnOkClickedEvent and
 * onLeftToolbarClickedEvent and decides what a tap does.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

class Page003_BleActivationViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page003_BleActivationVM"
    }

    /**
     * PublishSubject delivers a tap only to subscribers present at that moment, so a recreated view
     * does not receive an earlier tap again.
     */
    val onBtnOkClickedEvent = PublishSubject.create<Boolean>()
    /**
     * The button cell holds this lambda rather than the subject, so it never sees the stream;
     * every tap emits the same value, true.
     */
    private val onBtnOkClickAction: () -> Unit = { onBtnOkClickedEvent.onNext(true) }

    val onLeftToolbarClickedEvent = PublishSubject.create<Boolean>()
    private val onLeftToolbarClickAction: () -> Unit = { onLeftToolbarClickedEvent.onNext(true) }

    /**
     * Kept private: it reaches the view only through illustrationContentViewModel below.
     */
    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarClickAction
    )

    val illustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_permission_bluetooth,
        titleContentCellViewModel = TitleContentCellViewModel(
            R.string.Link2Plus_02_Permissions_BLE_E8_ttl,
            R.string.Link2Plus_02_Permissions_BLE_E8_txt
        ),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            R.string.Link2Plus_02_Permissions_BLE_E8_btn,
            onBtnOkClickAction
        ),
        toolbarViewModel = toolbarViewModel
    )
}
