/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for link blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class LinkViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding) {}
