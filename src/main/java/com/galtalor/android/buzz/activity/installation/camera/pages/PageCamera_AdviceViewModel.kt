/*
 * Builds the ordered list of cells for the indoor camera mounting advice screen and publishes it
 * through an observable field. The list holds a title, then image and text pairs for good and bad
 * placement, field of view and furniture. An optional wall-mount pair and an optional Next button
 * follow. Nothing is published until init is called.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableField
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import org.greenrobot.eventbus.EventBus

class PageCamera_AdviceViewModel : LorvivikViewModel(TAG) {

    /**
     * Holds null until init runs, and each init call replaces the whole list rather than appending
     * to it.
     */
    val cellList = ObservableField<MutableList<AbstractCellViewModel>>()

    /**
     * The view model does no navigation itself: it only posts the "button.next" install event on
     * the default EventBus.
     */
    private val nextClickAction: () -> Unit = {

        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * For example, init(true, false) yields 9 advice cells plus the button, 10 in all, while
     * init(true, true) yields 12.
     */
    fun init(isInstall: Boolean, showSSCWallMountAdvice: Boolean) {

        // The fixed core always comes first, with each illustration directly above the text it
        // belongs to.
        val list = arrayListOf<AbstractCellViewModel>().apply {

            add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_title))
            add(SimpleImageViewModel(R.drawable.security_camera_ma_top_view_ok, R.string.mountingAdvice_indoorCamera_placing_OK_illustration))
            add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_ok))
            add(SimpleImageViewModel(R.drawable.security_camera_ma_top_view_ko, R.string.mountingAdvice_indoorCamera_placing_KO_illustration))
            add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_nok))
            add(SimpleImageViewModel(R.drawable.security_camera_ma_fov, R.string.mountingAdvice_indoorCamera_coverage_illustration))
            add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_detection))
            add(SimpleImageViewModel(R.drawable.security_camera_ma_furniture_ok, R.string.mountingAdvice_indoorCamera_furniture_illustration))
            add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_furniture_ok))
        }

        // The wall pair goes after the furniture advice and before any button, so the button stays
        // last.
        if (showSSCWallMountAdvice) {

            // Wall illustration differs between metric and imperial units
            val wallHeight = if (Utils.isUsingMetricSystem()) {
                R.drawable.security_camera_ma_wall_int_ok
            } else {
                R.drawable.security_camera_ma_wall_imp_ok
            }

            list.apply {

                add(SimpleImageViewModel(wallHeight, R.string.mountingAdvice_indoorCamera_wall_illustration))
                add(SimpleTextCellViewModel(R.string.mountingadvice_ssc_wall_ok))
            }
        }

        // The Next button is added only in the install flow, so outside it the screen ends with
        // the advice cells.
        if (isInstall) {

            list.add(PrimaryButtonCellViewModel(R.string.btn_next, nextClickAction))
        }

        // Setting a new list object notifies the field's observers, which is how the bound view
        // receives the cells.
        cellList.set(list)
    }

    companion object {

        const val TAG = "PageCamera_AdviceVM"
    }
}
