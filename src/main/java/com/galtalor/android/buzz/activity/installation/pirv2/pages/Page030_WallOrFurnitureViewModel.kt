/*
 * Builds the wall-or-furniture screen's header and two illustrated buttons, and turns their clicks
 * into Rx events. init must run before flexibleHeaderViewModel is non-null. Each click lambda
 * emits into a private PublishSubject that the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page030_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page030_WallOrFurnitureViewModel"
    }

    val cellList: ObservableField<List<AbstractCellViewModel>> = ObservableField()

    /**
     * PublishSubject does not replay, so a click emitted before the fragment subscribes is lost.
     */
    private val onLeftToolbarClickSubject = PublishSubject.create<Any>()
    private val onFurnitureBtnClickSubject = PublishSubject.create<Any>()
    private val onWallBtnClickSubject = PublishSubject.create<Any>()

    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null
    /**
     * The getters hand out the subjects themselves, so callers could also emit into them.
     */
    fun getOnLeftToolbarClickEvent(): PublishSubject<Any> = onLeftToolbarClickSubject
    fun getOnFurnitureBtnClickEvent(): PublishSubject<Any> = onFurnitureBtnClickSubject
    fun getOnWallBtnClickEvent(): PublishSubject<Any> = onWallBtnClickSubject

    fun init(isInstall: Boolean, hasAlreadyTestFail: Boolean) {
        // Only isInstall=true with hasAlreadyTestFail=false gives the close icon. For example,
        // install=true and failed=true gives the back icon, matching the fragment's "button.back"
        // branch.
        val toolbarIcon = if (isInstall && !hasAlreadyTestFail) {
            R.drawable.ic_rsz_nav_close
        } else {
            R.drawable.ic_nav_back
        }

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = toolbarIcon,
                leftIconClick = { onLeftToolbarClickSubject.onNext(true) }),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.motion_sensor_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.pir_installation_mounting_advice_title
            ),
            cellList = arrayListOf(
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.motion_detector_furniture_btn_illustration,
                    title = R.string.pir_installation_mounting_advice_btn_furniture,
                    onClickAction = { onFurnitureBtnClickSubject.onNext(Any()) }
                ),
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.motion_detector_wall_btn_illustration,
                    title = R.string.pir_installation_mounting_advice_btn_wall,
                    onClickAction = { onWallBtnClickSubject.onNext(Any()) }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }
}
