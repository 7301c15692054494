/*
 * Shows a fixed list of multi-assistance config rows in a RecyclerView and picks each row's layout
 * and holder from the runtime class of its item. Since getItemViewType returns the position, every
 * row has its own view type, and onCreateViewHolder can look the item up directly.
 * onBindViewHolder then hands that same item to the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ConfigMultiAssistanceAdapter(val items: List<ConfigMultiAssistanceItem>) : RecyclerView.Adapter<ConfigMultiAssistanceViewHolder>() {
    override fun onBindViewHolder(holder: ConfigMultiAssistanceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ConfigMultiAssistanceViewHolder {
        // The second argument is really the view type, which equals the position here. So
        // items[position] is the row being created, and a holder is never reused for a row of a
        // different class.
        val item = items[position]
        return if (item is ConfigCommunityHeaderItem) {
            ConfigCommunityHeaderViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_community_header_item, viewGroup, false))
        } else if (item is ConfigCommunityItem) {
            ConfigCommunityViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_community_switch_item, viewGroup, false))
        } else if (item is ConfigMultiAssistanceOptionItem) {
            ConfigMultiAssistanceOptionHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_multi_assistance_option_item, viewGroup, false))
        } else if (item is ConfigContactsItem) {
            ConfigContactsViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_service_contacts, viewGroup, false))
        } else {
            // Any other item subtype falls back to the community switch layout and holder.
            ConfigCommunityViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), R.layout.recyclerview_community_switch_item, viewGroup, false))
        }

    }

    // The view type is the item position, so onCreateViewHolder can pick the holder from the item
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
