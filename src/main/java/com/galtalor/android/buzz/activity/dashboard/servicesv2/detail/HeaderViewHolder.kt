/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for header blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class HeaderViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding)
