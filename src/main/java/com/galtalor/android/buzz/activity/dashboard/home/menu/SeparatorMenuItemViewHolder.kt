/*
 * Wraps the view of a menu list row that carries no data, so it only holds its view.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
