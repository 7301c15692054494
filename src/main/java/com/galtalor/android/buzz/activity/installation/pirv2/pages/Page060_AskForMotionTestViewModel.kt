/*
 * Builds the view state for the motion-test proposal page: a flexible header with a close toolbar,
 * a title, two text cells and primary and secondary buttons. The close button emits into
 * leftToolbarButtonClickEvent, which the page fragment subscribes to. The two buttons post
 * InstallEvent strings on the default EventBus through ButtonAction, so whatever listens on that
 * bus decides the next step.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page060_AskForMotionTestViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page060_AskForMotionTestViewModel"
    }

    /**
     * PublishSubject delivers only to current subscribers, so a click emitted before the fragment
     * subscribes is not replayed.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Test action button listener
     */
    private val testAction = ButtonAction.testAction

    /**
     * Shared type 1 instance, wired to the secondary "later" button below.
     */
    private val afterTestAction = ButtonAction.afterTestAction

    /**
     * Left toolbar button click listener without params
     */
    private val leftToolbarClickAction = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Properties initialize in declaration order, so testAction, afterTestAction and
     * leftToolbarClickAction are already set when this header is built. Moving this property above
     * them would pass nulls into the cell view models.
     */
    val flexibleHeaderViewModel = FlexibleHeaderViewModel(ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarClickAction), R.drawable.header_bg, R.drawable.motion_sensor_3d_medium, TitleContentCellViewModel(R.string.pir_test_proposition_ttl),
            arrayListOf<AbstractCellViewModel>(SimpleTextCellViewModel(R.string.pir_test_description2), SimpleTextCellViewModel(R.string.pir_test_later_menu)),
            primaryButton = PrimaryButtonCellViewModel(R.string.pir_sensitivity_test, testAction),
            secondaryButton = SecondaryButtonCellViewModel(R.string.pir_test_proposition_later_btn, afterTestAction))

    /**
     * A button callback used directly as a function value, with type choosing the event. For
     * example, testAction has type 0, so invoke posts InstallEvent("button.pir.test"), while
     * afterTestAction has type 1 and posts "button.pir.after.test".
     */
    class ButtonAction(val type: Int) : () -> Unit {
        companion object {
            val testAction = ButtonAction(0)
            val afterTestAction = ButtonAction(1)
        }

        override fun invoke() {
            when (type){
                0 -> EventBus.getDefault().post(InstallEvent("button.pir.test"))
                1 -> EventBus.getDefault().post(InstallEvent("button.pir.after.test"))
                else -> throw NullPointerException()
            }
        }
    }
}
