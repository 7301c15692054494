package com.lorvivik.protect.templates.v2.smallheaderlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.subjects.BehaviorSubject

/**
 * Model for [SmallHeaderList], [SmallHeaderCardList]
 *
 * if [refreshListener] not null then a pull to refresh will be added
 *
 * @param subTitle a simple text displayed as subtitle, ignored when 0
 * @param bottomIconTitleCellViewModel a [IconTitleCellViewModel] that will be placed in a cell
 * @param bottomButton a cell with a button in it, whether it's a [PrimaryButtonCellViewModel] or a
 * [DeleteButtonCellViewModel]
 * @param isProgressBarVisible if true shows the progress bar
 * @param showItemDecorator shows a simple divider between each recycler view element
 * @property refreshListener see [SwipeRefreshLayout.OnRefreshListener]
 */
class SmallHeaderListViewModel(
    val toolbar: ToolbarViewModel,
    @DrawableRes val headerBackground: Int,
    componentList: List<AbstractComponentViewModel>,
    @StringRes val subTitle: Int? = null,
    val bottomIconTitleCellViewModel: IconTitleCellViewModel? = null,
    val bottomButton: ButtonViewModel? = null,
    enableButton: Boolean = true,
    val secondaryButton: SecondaryButtonCellViewModel? = null,
    enableSecondaryButton: Boolean = secondaryButton != null,
    isProgressBarVisible: Boolean = false,
    val showItemDecorator: Boolean = false,
    val refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
) {

    /**
     * BehaviorSubjects replay their latest value, so a view bound after init still gets the
     * initial states.
     */
    val buttonEnabled = BehaviorSubject.create<Boolean>()

    val secondaryButtonEnabled = BehaviorSubject.create<Boolean>()

    val componentList = BehaviorSubject.create<List<AbstractComponentViewModel>>()

    /**
     * Not seeded in init, unlike the others; it stays silent until something calls onNext.
     */
    val isRefreshing = BehaviorSubject.create<Boolean>()

    val isLoading = BehaviorSubject.create<Boolean>()

    init {
        this.componentList.onNext(componentList)
        this.buttonEnabled.onNext(enableButton)
        // Defaults to whether a secondary button exists, so one passed without a flag starts
        // enabled.
        this.secondaryButtonEnabled.onNext(enableSecondaryButton)
        // Seeds isLoading from isProgressBarVisible; later progress changes go through onNext on
        // isLoading.
        this.isLoading.onNext(isProgressBarVisible)
    }
}
