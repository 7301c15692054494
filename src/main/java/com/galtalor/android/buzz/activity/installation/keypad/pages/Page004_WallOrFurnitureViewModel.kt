/*
 * Builds the header model for the wall-or-furniture screen and exposes each clickable element as a
 * PublishSubject. init wraps the toolbar, header background, keypad image, title and two
 * illustrated buttons in one FlexibleHeaderViewModel. Each click lambda pushes true into its
 * subject, and Page004_WallOrFurniture subscribes to those subjects.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page004_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page004_WallOrFurnituresViewModel"
    }

    /**
     * Null until init runs; each init call replaces it with a new instance whose lambdas still
     * emit on the same subjects.
     */
    var flexibleHeaderViewModel : FlexibleHeaderViewModel? = null
    val cellList = ObservableField<List<AbstractCellViewModel>>()
    /**
     * Only the emission matters: the value pushed is always true.
     */
    val onWallClickedEvent = PublishSubject.create<Boolean>()
    val onFurnituresClickedEvent = PublishSubject.create<Boolean>()
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    fun init(isInstall: Boolean) {
        // For example, init(true) gives the close icon and init(false) gives the back icon. The
        // fragment handles the click the same way in both cases.
        val leftIconRes = when {
            isInstall -> R.drawable.ic_rsz_nav_close
            else -> R.drawable.ic_nav_back
        }
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(leftIconRes, { onLeftToolbarClickEvent.onNext(true) }),
            R.drawable.header_bg,
            R.drawable.clavier_sha_3d_medium,
            TitleContentCellViewModel(R.string.keypad_sha_installation_mounting_advice_title),
            arrayListOf(
                IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_furniture_btn_illustration,
                    R.string.keypad_sha_installation_mounting_advice_btn_furniture,
                    { onFurnituresClickedEvent.onNext(true) }
                ),
                IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_wall_btn_illustration,
                    R.string.keypad_sha_installation_mounting_advice_btn_wall,
                    { onWallClickedEvent.onNext(true) }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }
}
