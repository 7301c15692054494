/*
 * Backs a yes/no question screen in the window covering install flow. It builds one
 * ContentButtonsViewModel from a close toolbar, an illustration, a title and text cell, a primary
 * yes button and a secondary no button. Tapping yes or no records an AnalyticsHub event and then
 * pushes true into the matching subject. The close icon only pushes into its own subject and
 * records no analytics. Whoever subscribes to these subjects decides where the flow goes next.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page002_AskUserConfigurationViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page002_AskUserConfigurationVM"
    }

    /**
     * Outputs
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    /**
     * Emits true on a no tap, after that tap's analytics event has been sent. The value carries
     * nothing beyond the tap itself.
     */
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Actions
     */
    private val onYesClickAction: (() -> Unit) = {
        AnalyticsHub.instance.event(R.string.Btn_Ask_Home_Automation_Config_Yes)
        onBtnYesEvent.onNext(true)
    }

    /**
     * Actions
     */
    private val onNoClickAction: (() -> Unit) = {
        AnalyticsHub.instance.event(R.string.Btn_Ask_Home_Automation_Config_No)
        onBtnNoEvent.onNext(true)
    }

    /**
     * Actions
     */
    private val onCloseClickAction: (() -> Unit) = {
        onLeftToolbarClickEvent.onNext(true)
    }


    /**
     * View Models
     */
    private val titleContentCellViewModel = TitleContentCellViewModel(
        title = R.string.Link2Plus_IO_RTS_Warning_2W_ttl,
        content = R.string.Link2Plus_IO_RTS_Warning_2W_txt
    )

    /**
     * The yes button calls onYesClickAction, so that action must stay declared above this
     * property, because initializers run in declaration order.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(
        buttonTextRes = R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn,
        onClickAction = onYesClickAction
    )


    /**
     * The no action is passed as onStartButtonClick with only a text resource, not as a cell view
     * model. The close action reaches the screen through the ToolbarViewModel instead.
     */
    var contentButtonsViewModel =  ContentButtonsViewModel(
        toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onCloseClickAction),
        illustration = R.drawable.lorvivik_remote_ask_illustration,
        titleContent = titleContentCellViewModel,
        primaryButton = primaryButtonCellViewModel,
        startButtonText = R.string.Link2Plus_IO_RTS_Warning_2W_No_btn,
        onStartButtonClick = onNoClickAction
    )


}
