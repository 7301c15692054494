/*
 * Adapter that shows a fixed list of CVR configuration rows. It picks each row's layout and holder
 * from the item's class, then hands that same item to the holder's bind.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class ConfigCVRAdapter(val items: List<ConfigCVRItem>) : RecyclerView.Adapter<ConfigCVRViewHolder>() {
    override fun getItemCount() : Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ConfigCVRViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The second parameter is the view type, and getItemViewType makes it equal to the position,
     * so it can index items directly. SectionItem and CVRTypeItem get their own layouts, and any
     * other item gets the camera layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ConfigCVRViewHolder {
        val item = items[position]

        return when(item) {
            is SectionItem -> SectionViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_section, viewGroup, false))
            is CVRTypeItem -> CVRTypeViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_cvr_type, viewGroup, false))
            else -> CameraViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_config_camera, viewGroup, false))
        }
    }

    /**
     * Returning the position gives every row its own view type, so holders are never reused across
     * rows; for example row 3 is always created with viewType 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
