/*
 * Holder for the description row at the top of the snapshot list; it binds no data.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HumanDetectDescriptionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
