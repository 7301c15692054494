/*
 * Wraps one link button cell. On click, init's cell forwards the link value to the parent view
 * model's onLinkClickEvent. linkCellViewModel stays null until init runs.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel

class ServiceDetailLinkBlockModel(
        val mainViewModel: ServiceDetailFragmentViewModel,
        @StringRes
        private val titleRes: Int,
        val link: Int) : ServiceDetailBlockModel() {

    var linkCellViewModel: SimpleLinkButtonCellViewModel? = null

    fun init() {
        linkCellViewModel = SimpleLinkButtonCellViewModel(titleRes) {
            mainViewModel.onLinkClickEvent.onNext(link)
        }
    }

}
