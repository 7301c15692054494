/*
 * Builds a sectioned list of past invoices per site for a RecyclerView and reports taps on invoice
 * and "more" rows. InvoicesAdapter.refresh flattens the per-site invoice pairs into a flat Item
 * array. Each known site gets a section header followed by loading, empty, invoice or more rows.
 * getItemViewType, onCreateViewHolder and onBindViewHolder then read that array by position. Each
 * inflated row sends its clicks back to the adapter, which maps the view to its position and
 * passes the Item to the OnClickListener. Until refresh runs, the array is empty and nothing
 * shows.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorInvoice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import java.util.Collections

class OldInvoicesRecyclerView {
    /**
     * The numeric type values are what getItemViewType returns and what onCreateViewHolder
     * switches on, so they must stay distinct.
     */
    enum class ViewType(val type: Int) {
        SECTION(0),
        INVOICE(1),
        MORE(2),
        LOADING(3),
        NO_INVOICES(4)
    }

    class Item(var viewType: ViewType = ViewType.LOADING, var site: String = "", var invoice: GaltalorInvoice? = null) {
        companion object {
            /**
             * Only INVOICE keeps the invoice, and only SECTION, INVOICE and MORE keep the site
             * text; LOADING and NO_INVOICES get the defaults.
             */
            fun createItem(type: ViewType, site: String = "", invoice: GaltalorInvoice? = null): Item = when (type) {
                ViewType.SECTION -> Item(type, site = site, invoice = null)
                ViewType.INVOICE -> Item(type, site = site, invoice = invoice)
                ViewType.MORE -> Item(type, site = site, invoice = null)
                else -> Item(type)
            }
        }
    }

    /**
     * Both views are looked up by id and stay null when the inflated layout lacks them, which is
     * why binding uses safe calls.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var label: TextView? = null
        var chevron: ImageView? = null

        init {
            label = itemView.findViewById(R.id.text)
            chevron = itemView.findViewById(com.galtalor.android.buzz.R.id.pic_chevron)
        }
    }

    class InvoicesAdapter(private val mRecyclerView: RecyclerView,
                          private val mListener: OnClickListener) : RecyclerView.Adapter<ItemViewHolder>(),
            View.OnClickListener {

        /**
         * Replaced as a whole by refresh; every adapter callback indexes into it by position.
         */
        private var items: Array<Item> = arrayOf()

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun getItemViewType(position: Int): Int {
            return this.items[position].viewType.type
        }

        override fun onClick(v: View) {
            // This is negative when the view has no current adapter position, for example during a
            // pending layout, and the range check drops such taps as well as stale positions.
            val i: Int = this.mRecyclerView.getChildAdapterPosition(v)
            if (i < 0 || i >= this.items.size) return

            when (this.items[i].viewType) {
                ViewType.INVOICE -> this.mListener.onClick(this.items[i])
                ViewType.MORE -> this.mListener.onClick(this.items[i])
                else -> return
            }
        }

        /**
         * When siteIdFullMode is non-empty, only that site is kept and all its invoices are
         * listed; when it is null or empty, every known site is shown with at most four invoices.
         */
        fun refresh(invoices: List<LorvivikProtectSiteInvoices>, siteIdFullMode: String?) {
            // Without a user the method returns before touching items or notifying, so the
            // previous list stays on screen.
            val user: LorvivikProtectUser = LorvivikProtect.getData().user ?: return
            val list: MutableList<Item> = mutableListOf()

            for (siteInvoices: LorvivikProtectSiteInvoices in invoices) {
                val siteId: String? = siteInvoices.first as String?
                val site: LorvivikProtectSite = if (siteId != null) user.getSite(siteId) ?: continue else continue
                if (!siteIdFullMode.isNullOrEmpty() && site.siteId != siteIdFullMode) continue

                list.add(Item.createItem(ViewType.SECTION, site = site.label))

                val siteInvoiceItems: LorvivikProtectItems<GaltalorInvoice>? = siteInvoices.second as LorvivikProtectItems<GaltalorInvoice>?
                if (siteInvoiceItems == null) {
                    list.add(Item.createItem(ViewType.LOADING))
                } else {
                    val siteInvoicesList: List<GaltalorInvoice>? = siteInvoiceItems.items
                    if (siteInvoicesList == null) {
                        list.add(Item.createItem(ViewType.LOADING))
                    } else {
                        if (siteInvoicesList.isEmpty()) {
                            list.add(Item.createItem(ViewType.NO_INVOICES))
                        } else {
                            // Sorts in place with the invoice comparator before any slicing, so
                            // take(4) picks the first four in that order.
                            Collections.sort<GaltalorInvoice>(siteInvoicesList, GaltalorInvoice.ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR)
                            if (!siteIdFullMode.isNullOrEmpty()) {
                                for (siteInvoice: GaltalorInvoice in siteInvoicesList) {
                                    list.add(Item.createItem(ViewType.INVOICE, site = site.label, invoice = siteInvoice))
                                }
                            } else {
                                // Only the first four invoices are listed, followed by a "more" entry
                                for (siteInvoice: GaltalorInvoice in siteInvoicesList.take(4)) {
                                    list.add(Item.createItem(ViewType.INVOICE, site = site.label, invoice = siteInvoice))
                                }
                                if (siteInvoicesList.size > 4) {
                                    // The MORE row carries the site id rather than the label in
                                    // its site field, so the click listener receives the id.
                                    list.add(Item.createItem(ViewType.MORE, site = site.siteId))
                                }
                            }
                        }
                    }
                }
            }

            this.items = list.toTypedArray()

            // Uses a full reset rather than per-item notifications, since the whole array has been
            // rebuilt.
            this.notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item: Item = this.items[position]
            when (item.viewType) {
                ViewType.SECTION -> {
                    holder.label?.text = item.site
                }
                ViewType.INVOICE -> {
                    val siteInvoice: GaltalorInvoice? = item.invoice
                    // The row shows the formatted paid date, a dash, then the amount formatted
                    // with its currency; an INVOICE item without an invoice leaves the recycled
                    // label as it was.
                    if (siteInvoice != null) {
                        holder.label?.text = Utils.servicesProcessDate(siteInvoice.paidOn, false) + " - " + Utils.getFormattedPrice(siteInvoice.amount.toFloat(), siteInvoice.currency)
                    }
                }
                ViewType.MORE -> {
                    holder.label?.setText(com.galtalor.android.buzz.R.string.bills_display_all)
                    // LOADING, MORE and NO_INVOICES share the more layout, so each of those
                    // branches sets the chevron explicitly to undo whatever a recycled view showed
                    // before.
                    holder.chevron?.visibility = View.VISIBLE
                }
                ViewType.LOADING -> {
                    holder.label?.setText(com.galtalor.android.buzz.R.string.Loading)
                    holder.chevron?.visibility = View.INVISIBLE
                }
                ViewType.NO_INVOICES -> {
                    holder.label?.setText(com.galtalor.android.buzz.R.string.bills_empty_list)
                    holder.chevron?.visibility = View.INVISIBLE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Any type other than SECTION and INVOICE falls through to the more layout.
            val id = when (viewType) {
                ViewType.SECTION.type -> com.galtalor.android.buzz.R.layout.recyclerview_invoices_section
                ViewType.INVOICE.type -> com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_invoice
                else -> com.galtalor.android.buzz.R.layout.recyclerview_invoices_item_more
            }
            val v: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
            // Every row, headers included, reports its clicks to this adapter, and onClick then
            // filters them by type.
            v.setOnClickListener(this)
            return ItemViewHolder(v)
        }

    }

    /**
     * Receives the tapped INVOICE or MORE item.
     */
    interface OnClickListener {
        fun onClick(item: Item)
    }
}
