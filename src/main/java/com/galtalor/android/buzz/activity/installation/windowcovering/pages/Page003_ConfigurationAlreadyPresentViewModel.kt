/*
 * Supplies the content of the configuration already present page. It builds an
 * IllustrationContentViewModel from an unavailable feature illustration, a title and text cell, a
 * primary button and a close toolbar. The primary button uses no subject: nextButtonAction posts
 * the "button.next" install event directly to the default EventBus through CommonHelpers. Only the
 * close tap is exposed, as leftToolbarButtonClickEvent, for the page to react to.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import app.common.helpers.CommonHelpers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page003_ConfigurationAlreadyPresentViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page003_ConfigurationAlreadyPresentVM"
    }

    /**
     * Outputs
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()



    /*******************
     * Action
     *******************/
    private val nextButtonAction: (() -> Unit) = {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    private val leftToolbarAction: (() -> Unit) = {
        leftToolbarButtonClickEvent.onNext(true)
    }


    /*******************
     * Binding
     *******************/
    private val toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarAction)

    /**
     * The arguments are positional, so their order (illustration, title content, button, toolbar)
     * must match the IllustrationContentViewModel constructor. The toolbar and both actions sit
     * above because initializers run in declaration order and are captured here.
     */
    val illustrationContentViewModel: IllustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_unavailable_feature,
        TitleContentCellViewModel(R.string.Link2Plus_IO_RTS_WarningScreen_2W_ttl, R.string.Link2Plus_IO_RTS_WarningScreen_2W_txt),
        PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS__WarningScreen_2W_btn , onClickAction = nextButtonAction),
        toolbar)


}
