/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for info blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class InfoViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding) {
}
