/*
 * Passes its binding to ServiceDetailViewHolder and adds no behaviour of its own.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class WarningViewHolder(binding: ViewDataBinding): ServiceDetailViewHolder(binding) {
}
