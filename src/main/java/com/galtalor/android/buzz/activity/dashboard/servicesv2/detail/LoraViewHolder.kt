/*
 * Adds nothing to ServiceDetailViewHolder; the adapter uses it for Lora blocks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class LoraViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding) {}
