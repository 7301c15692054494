/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for price blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class PriceViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding) {}
