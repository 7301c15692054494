/*
 * Supplies the content-and-button model for the wait-before-fixing screen. Title, text and primary
 * button are built once, when the view model is constructed. init then combines them with a back
 * toolbar and an illustration in a ContentButtonsViewModel. Button and toolbar clicks emit true on
 * onBtnOkEvent and onLeftToolbarClickEvent, which Page005_DontFixTheKeypad subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page005_DontFixTheKeypadViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page005_DontFixTheKeypadViewModel"
    }

    val onBtnOkEvent = PublishSubject.create<Boolean>()
    /**
     * Null until init runs; the fragment calls init right after obtaining the view model.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Must stay above primaryButtonCellViewModel: property initialisers run top to bottom, and the
     * button captures this lambda.
     */
    private val nextClickAction = { onBtnOkEvent.onNext(true) }
    private val toolbarBackAction = { onLeftToolbarClickEvent.onNext(true) }
    private val titleContentCellViewModel = TitleContentCellViewModel(
        R.string.keypad_sha_installation_mounting_advice_wall_wait_title,
        R.string.keypad_sha_installation_mounting_advice_wall_wait_txt
    )
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
        R.string.keypad_sha_installation_mounting_advice_furniture_position_next,
        nextClickAction
    )

    fun init() {
        // Always the back icon, whatever the install mode.
        val validateItVm = ToolbarViewModel(R.drawable.ic_nav_back, toolbarBackAction)
        // Each init call creates a new container but reuses the same title and button cells built
        // at construction.
        contentButtonsViewModel = ContentButtonsViewModel(
            validateItVm,
            R.drawable.link_advanced_wait_fix_advice_illustration,
            titleContentCellViewModel,
            primaryButtonCellViewModel
        )
    }

}
