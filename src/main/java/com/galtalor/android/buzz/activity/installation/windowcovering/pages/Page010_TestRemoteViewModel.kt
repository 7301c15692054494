/*
 * Describes the test remote page. It builds a ContentButtonsViewModel that shows a JSON animation
 * instead of a drawable illustration, together with a title and text cell, a next button and a
 * close toolbar. The next button and the close icon each push true into their own PublishSubject.
 * Page010_TestRemote subscribes to both, posting the install event or asking for exit
 * confirmation. Nothing here posts events or records analytics itself.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page010_TestRemoteViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page010_TestRemoteVM"
    }

    /**
     * Outputs
     */
    val onBtnNextEvent = PublishSubject.create<Boolean>()
    /**
     * Like the next event, this PublishSubject does not replay its last value, so a view recreated
     * after a close tap does not ask to confirm exit again.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /*******************
     * Action
     *******************/
    private val nextButtonAction: (() -> Unit) = {
        onBtnNextEvent.onNext(true)
    }

    private val leftToolbarAction: (() -> Unit) = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /*******************
     * Binding
     *******************/
    private val titleContentCellViewModel = TitleContentCellViewModel(
        title= R.string.Link2Plus_IO_RTS_Test_Device_1W_ttl,
        content= R.string.Link2Plus_IO_RTS_Test_Device_1W_txt
    )

    /**
     * nextButtonAction is captured when this initializer runs, so it has to stay declared above.
     * The same holds for leftToolbarAction, which the toolbar below captures.
     */
    private val primaryButtonCellViewModel =PrimaryButtonCellViewModel(
        buttonTextRes= R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn,
        onClickAction=nextButtonAction
    )

    val toolbar  =ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarAction)

    /**
     * No start button text or callback is passed here, unlike the yes/no question page, so only
     * the primary next button is wired to an action.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbarViewModel = toolbar,
        animationFile = "lorvivik_vr_remote_test.json",
        titleContent =titleContentCellViewModel,
        primaryButton = primaryButtonCellViewModel
    )

}
