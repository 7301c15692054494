/*
 * Wraps the view of a menu list row that binds no data and has no bind method.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorMarginMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
