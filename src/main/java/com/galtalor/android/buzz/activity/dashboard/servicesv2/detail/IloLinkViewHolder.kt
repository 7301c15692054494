/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for Ilo link blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class IloLinkViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding) {}
