/*
 * Holds the screen content for the network-connection step: a toolbar with a close icon, a title
 * and text cell, and an animated header that contains both. A click on the close icon becomes a
 * true value on a public subject, which the page subscribes to. Only the header model and the
 * subject are public, so the view reaches the toolbar and the text through the header.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject

class Page040_NetworkConnectionViewModel: LorvivikViewModel(TAG){

    /**
     * The lambda reads leftToolbarButtonClickEvent only when it is invoked, so the subject
     * declared below is initialized by the time a click arrives.
     */
    private val leftToolbarClickAction = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * A PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = leftToolbarClickAction)

    private val titleContentViewModel = TitleContentCellViewModel(title = R.string.Link2Plus_06_Wifi_Connecting_ttl, content = R.string.Link2Plus_06_Wifi_Connecting_txt)

    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(toolbarViewModel,  R.drawable.lp_3d_medium, animationFile = "animation_detect.json", titleContentViewModel)

    companion object {
        // This tag is passed to the LorvivikViewModel constructor.
        const val TAG = "Page040_NetworkConnectionVM"
    }
}
