/*
 * Shows migration rows in a RecyclerView, inflating a header layout for
 * `HeaderMigrationBlockModel` and a data-bound description layout for every other model. Each
 * row's holder draws its own model through `bind`.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class MigrationAdapter(
    val items: List<MigrationBlockModel>
) : RecyclerView.Adapter<MigrationViewHolder>() {

    /**
     * Returning the position as the view type makes `onCreateViewHolder` receive the position, so
     * it can look up `items[position]`. It also means each row gets its own view type, so holders
     * are never reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MigrationViewHolder {
        // Only the header model gets the header layout. Any other `MigrationBlockModel` falls to
        // the description holder.
        return when (items[position]) {
            is HeaderMigrationBlockModel -> {
                HeaderMigrationViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_migration_header, viewGroup, false)
                )
            }
            else -> {
                DescriptionMigrationViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_service_migration_description, viewGroup, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: MigrationViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
