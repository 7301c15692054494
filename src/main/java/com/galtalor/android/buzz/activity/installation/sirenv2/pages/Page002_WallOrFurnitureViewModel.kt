/*
 * Builds the content of the wall-or-furniture choice screen and exposes its three clicks as
 * PublishSubjects of Any. flexibleHeaderViewModel stays null until init is called. init picks the
 * close icon in install mode and the back icon otherwise, and wires the toolbar and the two
 * illustrated buttons to emit a fresh Any() into their subjects. The fragment subscribes to those
 * subjects and decides where to navigate, so this class holds no reference to it.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page002_WallOrFurnitureViewModel : LorvivikViewModel(TAG){

    // ------------------------------------------
    //region PROPERTIES

    val cellList = ObservableField<List<AbstractCellViewModel>>()
    /**
     * A PublishSubject does not replay, so a click emitted before a subscriber attaches is lost.
     * The payload is a throwaway Any() and carries no meaning.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()
    val onFurnitureBtnClickEvent = PublishSubject.create<Any>()
    val onWallBtnClickEvent = PublishSubject.create<Any>()

    // ------------------------------------------

    var flexibleHeaderViewModel : FlexibleHeaderViewModel? = null

    /**
     * Calling this again replaces the header model with new lambdas and cells. The subjects stay
     * the same objects, so existing subscriptions keep receiving clicks.
     */
    fun init(isInstall: Boolean) {

        // For example, isInstall true gives ic_rsz_nav_close and false gives ic_nav_back.
        val toolbarLeftDrawableResId = if (isInstall) {
            R.drawable.ic_rsz_nav_close
        } else R.drawable.ic_nav_back

        // The furniture cell is listed before the wall cell. Each cell's lambda feeds its own
        // subject, so reordering the list does not change which event a button sends.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
                toolbar = ToolbarViewModel(
                        leftIcon = toolbarLeftDrawableResId,
                        leftIconClick = { onLeftToolbarClickEvent.onNext(Any()) }
                ),
                headerBackground = R.drawable.header_bg,
                illustration = R.drawable.indoor_siren_3d_medium,
                titleContent = TitleContentCellViewModel(
                        title = R.string.indoorSiren_installation_mounting_advice_title
                ),
                cellList = arrayListOf(
                        getFurnitureCellViewModel(),
                        getWallCellViewModel()
                ),
                recyclerSeparatorMargin = R.dimen.cell_margin
        )

    }

    //endregion

    private fun getFurnitureCellViewModel(): IllustratedButtonCellViewModel {
        // A new cell is built on each call, so every init produces fresh cells.
        return IllustratedButtonCellViewModel(
                illustration = R.drawable.indoor_siren_furniture_btn_illustration,
                title = R.string.indoorSiren_installation_mounting_advice_btn_furniture,
                onClickAction = { onFurnitureBtnClickEvent.onNext(Any()) }
        )
    }

    private fun getWallCellViewModel(): IllustratedButtonCellViewModel {
        // Mirrors the furniture cell, but its click feeds onWallBtnClickEvent.
        return IllustratedButtonCellViewModel(
                illustration = R.drawable.indoor_siren_wall_btn_illustration,
                title = R.string.indoorSiren_installation_mounting_advice_btn_wall,
                onClickAction = { onWallBtnClickEvent.onNext(Any()) }
        )
    }

    // ------------------------------------------
    //region COMPANION

    companion object {
        const val TAG = "Page002_WallOrFurnituresViewModel"
    }

    //endregion
}
