/*
 * Supplies the content for the device-discovery screen: a toolbar with a close icon, and an
 * animated header with a title and text. The toolbar's close callback emits on
 * onLeftToolbarClickEvent, which Page030_DiscoverDevices subscribes to in order to ask for exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject

class Page030_DiscoverDevicesViewModel() : LorvivikViewModel(TAG){

    companion object {
        const val TAG = "Page030_DiscoverDevicesVM"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * The emitted value is always true, and subscribers use the emission only as a signal.
     */
    private val onLeftToolbarButtonClicked : () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel (
        R.drawable.ic_rsz_nav_close,
        onLeftToolbarButtonClicked
    )

    private val titleContentCellViewModel = TitleContentCellViewModel(
        R.string.Link2Plus_IO_RTS_Detection_1W_ttl,
        R.string.Link2Plus_IO_RTS_Detection_1W_txt
    )

    /**
     * Declared last because it reads toolbarViewModel and titleContentCellViewModel, which must
     * already be initialized. It takes a drawable together with an animation asset name.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbarViewModel,
        R.drawable.lorvivik_vr_3d_medium,
        "animation_detect.json",
        titleContentCellViewModel
    )

}
