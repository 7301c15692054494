/*
 * Holds the state behind the advanced settings list: three click subjects and three icon-title
 * cells. Each cell's onClickAction is a ClickEventAction whose index picks the subject it emits
 * on: 0 for discover, 1 for receive, 2 for transfer. A PublishSubject only delivers to current
 * subscribers, so a click made before anyone subscribes is dropped.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

import io.reactivex.subjects.PublishSubject

class AdvancedSettingsFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AdvancedSettingsFragmentViewModel"
    }

    /**
     * Each click emits a fresh Any(), so subscribers get a signal with no data.
     */
    val onTransferKeyClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onReceiveKeyClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onDiscoverIOClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * Index 2 routes to onTransferKeyClickEvent; the first two arguments are passed by position,
     * unlike in the cells below.
     */
    val transferKeyIconTitleCell = IconTitleCellViewModel(
        R.drawable.ic_menu_io_transfer,
        R.string.linked_advanced_settings_more_send,
        onClickAction = ClickEventAction(2,this)
    )

    val receiveKeyIconTitleCell = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_menu_io_transfer,
        title = R.string.linked_advanced_settings_more_receive,
        onClickAction = ClickEventAction(1, this)
    )

    val discoverIOIconTitleCell = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_menu_io_transfer,
        title = R.string.linked_advanced_settings_more_discover,
        onClickAction = ClickEventAction(0, this)
    )

    /**
     * Emits a click on the subject selected by [index].
     */
    class ClickEventAction(
        private val index :Int,
        private val viewModel: AdvancedSettingsFragmentViewModel
    ) : Function0<Unit> {
        // Any index other than 0, 1 or 2 throws NullPointerException when the cell is clicked.
        override fun invoke() {
            when (index) {
                0 -> viewModel.onDiscoverIOClickEvent.onNext(Any())
                1 -> viewModel.onReceiveKeyClickEvent.onNext(Any())
                2 -> viewModel.onTransferKeyClickEvent.onNext(Any())
                else -> throw NullPointerException()
            }
        }
    }
}
