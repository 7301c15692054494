/*
 * Feeds a fixed list of row models to a RecyclerView, inflating one data-bound legal doc row per
 * item and handing each row its model.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class LegalDocsAdapter(val items: List<LegalDocRowModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast always succeeds, since onCreateViewHolder creates only LegalDocItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderCasted = holder as? LegalDocItemViewHolder
        holderCasted?.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LegalDocItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.recyclerview_legal_doc_item, parent, false))
    }

    /**
     * Every row shares one layout, so a single view type suffices.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
