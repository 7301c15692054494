/*
 * Builds the screen model for the keypad position advice and turns its toolbar and button clicks
 * into events. The fragment must call init before it reads contentButtonsViewModel, which is null
 * until then. The toolbar and button hold lambdas that emit true on private PublishSubjects. The
 * fragment subscribes to those same subjects through the public getters.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel for the keypad position advice (furniture or wall mounting)
 */
class Page006_StayCloseViewModel : LorvivikViewModel(TAG) {

    /**
     * This TAG is passed to the LorvivikViewModel constructor.
     */
    companion object {
        const val TAG = "Page006_StayCloseViewModel"
    }
    // viewModels

    var contentButtonsViewModel: ContentButtonsViewModel? = null
    // event

    private val btnOkEventSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The getter returns the subject itself, not an Observable view, so a holder of it can also
     * call onNext.
     */
    val onBtnOkEvent: PublishSubject<Boolean>
        get() = btnOkEventSubject
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    private val leftToolbarClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = leftToolbarClickSubject
    // actions
    private val closeAction = { leftToolbarClickSubject.onNext(true) }
    /**
     * Both actions capture their subjects when the view model is built, so each click emits on the
     * same subject that the fragment subscribed to.
     */
    private val nextAction = { btnOkEventSubject.onNext(true) }
    /**
     * Built once per view model with the furniture "next" label, and used for both furniture and
     * wall mounting.
     */
    private val buttonViewModel = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_mounting_advice_furniture_position_next, nextAction)

    /**
     * Each call logs a screen event and replaces contentButtonsViewModel. For example, FURNITURE
     * gives the furniture title, text and Screen_Keypad_Furniture_Position, while WALL or null
     * gives the wall versions of all three.
     */
    fun init(mountingType: LorvivikDeviceMountType?) {
        val toolbarModel = ToolbarViewModel(R.drawable.ic_nav_back,closeAction)
        val titleRes = if (mountingType == LorvivikDeviceMountType.FURNITURE) {
            R.string.keypad_sha_installation_mounting_advice_furniture_position_title
        } else {
            R.string.keypad_sha_installation_mounting_advice_wall_position_title
        }
        val contentRes = if (mountingType == LorvivikDeviceMountType.FURNITURE) {
            R.string.keypad_sha_installation_mounting_advice_furniture_position_txt
        } else {
            R.string.keypad_sha_installation_mounting_advice_wall_position_txt
        }
        val titleContentModel = TitleContentCellViewModel(titleRes ,contentRes)
        AnalyticsHub.getInstance().event(if (mountingType == LorvivikDeviceMountType.FURNITURE) R.string.Screen_Keypad_Furniture_Position else R.string.Screen_Keypad_Wall_Position)
        // The illustration is the same for both mount types; only the title and text change.
        contentButtonsViewModel = ContentButtonsViewModel(toolbarModel,
            R.drawable.clavier_sha_link_advanced_advice_illustration,
            titleContentModel,
            buttonViewModel

        )
    }

}
