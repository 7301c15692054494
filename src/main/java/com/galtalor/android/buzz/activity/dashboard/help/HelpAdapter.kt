/*
 * Shows a list of HelpRowModel in a RecyclerView. onCreateViewHolder inflates
 * recyclerview_help_item through data binding and wraps it in a HelpRowModelViewHolder.
 * onBindViewHolder passes the model at that position to holder.bind. HelpActivity creates a new
 * adapter for each list it receives.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class HelpAdapter(val items: List<HelpRowModel>) : RecyclerView.Adapter<HelpRowModelViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HelpRowModelViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpRowModelViewHolder =
        HelpRowModelViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recyclerview_help_item,
                parent,
                false
            )
        )
}
