/*
 * Shows a flat list of settings rows as either section titles or items. Each row's
 * settingsItem.type is its view type. Creating and binding both branch on that value:
 * SECTION_TITLE_ITEM.type gets the title layout and holder, and every other value gets the item
 * layout and holder. Binding casts the row to match its type, so a row must be a
 * SettingsTitleRowModel exactly when its type equals SECTION_TITLE_ITEM.type, and a
 * SettingsItemRowModel otherwise.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SettingsRowModel> = listOf()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].settingsItem.type
    }

    /**
     * Replaces the whole list and rebinds every visible row, with no per-item change detection.
     */
    fun invalidateItems(items: List<SettingsRowModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SettingsItem.SECTION_TITLE_ITEM.type -> {
                (holder as? SectionTitleViewHolder)?.bind(
                    items[position] as SettingsTitleRowModel
                )
            }
            else -> {
                (holder as? SettingsItemViewHolder)?.bind(
                    items[position] as SettingsItemRowModel
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SettingsItem.SECTION_TITLE_ITEM.type -> {
                SectionTitleViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.settings_section_title, parent,
                        false
                    )
                )
            }
            else -> {
                SettingsItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.settings_section_item, parent,
                        false
                    )
                )
            }
        }
    }

}
