/*
 * Displays one snapshot row. Glide loads the image from the view model's URL and the date text is
 * shown. The yes, no and maybe icons each report their answer back through the view model's
 * onClick.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtalor.android.buzz.R

internal class HumanDetectSnapshotItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val snapshotImage: ImageView = itemView.findViewById(R.id.snapshot_image)
    private val snapshotDate: TextView = itemView.findViewById(R.id.snapshot_date)
    private val yesImage: ImageView = itemView.findViewById(R.id.snapshot_yes)
    private val noImage: ImageView = itemView.findViewById(R.id.snapshot_no)
    private val maybeImage: ImageView = itemView.findViewById(R.id.snapshot_maybe)


    /**
     * Called every time a recycled holder is rebound, so it replaces the image and all three click
     * listeners left over from the previous snapshot.
     */
    fun bind(viewModel: GaltalorHumanDetectSnapshotViewModel) {
        Glide.with(itemView.context).load(viewModel.snapshotUrl).into(snapshotImage)
        snapshotDate.text = viewModel.date

        yesImage.setOnClickListener { viewModel.onClick(HumanDetectStatus.YES) }
        noImage.setOnClickListener { viewModel.onClick(HumanDetectStatus.NO) }
        maybeImage.setOnClickListener { viewModel.onClick(HumanDetectStatus.MAYBE) }
    }

}
