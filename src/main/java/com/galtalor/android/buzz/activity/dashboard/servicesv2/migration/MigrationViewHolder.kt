/*
 * Base holder for migration rows, so the adapter can bind any row model without knowing its
 * concrete holder type.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MigrationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(viewModel: MigrationBlockModel)
}
