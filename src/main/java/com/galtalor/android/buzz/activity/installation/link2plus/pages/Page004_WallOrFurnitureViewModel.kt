/*
 * Holds the data for the wall-or-furniture choice page. init must run before the view reads
 * flexibleHeaderViewModel, which stays null until then; it builds a header with a toolbar,
 * background, illustration, title and two illustrated button cells. The toolbar icon and both
 * cells do nothing themselves: each click lambda emits true on its own PublishSubject, and the
 * fragment subscribes to those to choose navigation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject
import kotlin.collections.arrayListOf

class Page004_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_WallOrFurnituresVM"
    }

    //<editor-fold desc="Advice data">
    val cellList = ObservableField<@JvmSuppressWildcards List<AbstractCellViewModel>>()
    /**
     * Each cell tap emits true; PublishSubject delivers it only to subscribers attached at the
     * time of the tap.
     */
    val onWallClickedEvent = PublishSubject.create<Boolean>()
    val onFurnituresClickedEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    // Flexible header data
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null
    //</editor-fold>

    fun init(isInstall: Boolean) {

        // isInstall true gives the close icon and false the back icon; the chosen value is passed
        // as the toolbar's leftIcon.
        val toolbarRightIcon = if (isInstall) R.drawable.ic_rsz_nav_close
        else R.drawable.ic_nav_back

        // Each call replaces the header with a new one, so calling init again, for example with a
        // different isInstall, rebuilds every cell and lambda.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = toolbarRightIcon,
                leftIconClick = { onLeftToolbarClickEvent.onNext(true) }
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.lp_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.Link2Plus_03_Conseils_pose_ttl
            ),
            cellList = arrayListOf(
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.link_advanced_furniture_btn_illustration,
                    title = R.string.Link2Plus_03_Conseils_pose_btn_meuble,
                    onClickAction = { onFurnituresClickedEvent.onNext(true) }
                ),
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.link_advanced_wall_btn_illustration,
                    title = R.string.Link2Plus_03_Conseils_pose_btn_mur,
                    onClickAction = { onWallClickedEvent.onNext(true) }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }
}
