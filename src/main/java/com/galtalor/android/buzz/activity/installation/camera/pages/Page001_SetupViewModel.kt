/*
 * Builds the three icon-and-text rows shown on the first camera setup screen and publishes them
 * through an observable field. Each row pairs a drawable with a pair of string resources. Until
 * init runs, cellList holds null.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class Page001_SetupViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_SetupViewModel"
    }

    /**
     * Observers of this field see the whole list only after init calls set; they get no notice
     * while single cells are added.
     */
    val cellList = ObservableField<List<AbstractCellViewModel>>()

    fun init() {

        // A fresh list is built on each call, so calling init again replaces the rows and never
        // appends to them.
        val cells = arrayListOf<AbstractCellViewModel>()

        // Each LabelStringFormats.BoldString takes two string resources, a main text and its bold
        // counterpart.
        cells.add(IconTitleCellViewModel(
            IconFormats.DrawableSimple(R.drawable.btn_amarm_on),
            LabelStringFormats.BoldString(R.string.install_camera_mkg_1, R.string.install_camera_mkg_1_bold)
        ))
        cells.add(IconTitleCellViewModel(
            IconFormats.DrawableSimple(R.drawable.btn_setting),
            LabelStringFormats.BoldString(R.string.install_camera_mkg_2, R.string.install_camera_mkg_2_bold)
        ))
        cells.add(IconTitleCellViewModel(
            IconFormats.DrawableSimple(R.drawable.btn_shutter),
            LabelStringFormats.BoldString(R.string.install_camera_mkg_3, R.string.install_camera_mkg_3_bold)
        ))
        // Publishing once, after all three cells are added, means observers never see a partial
        // list.
        cellList.set(cells)

    }

}
