/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for Ilo equipment blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class IloSimpleViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding)
