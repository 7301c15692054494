/*
 * Binds a CVRTypeItem into the row's IconTitleCell, building a fresh cell view model on each bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel

class CVRTypeViewHolder(itemView: View): ConfigCVRViewHolder(itemView){

    override fun bind(viewModel: ConfigCVRItem) {
        (viewModel as? CVRTypeItem)?.also {
            val cell = itemView.findViewById<IconTitleCell>(R.id.cell)
            cell.setViewModel(
                IconTitleCellViewModel(
                    it.icon,
                    it.text,
                    iconRight = if (it.isChecked) R.drawable.ic_check else null,
                    iconRightTint = R.color.primary,
                    onClickAction = { it.onClick() }
                ))
        }
    }
}
