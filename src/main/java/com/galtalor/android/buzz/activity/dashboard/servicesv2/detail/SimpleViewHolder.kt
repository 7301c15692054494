/*
 * A concrete holder that only passes its binding to ServiceDetailViewHolder.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ViewDataBinding

class SimpleViewHolder(binding: ViewDataBinding) : ServiceDetailViewHolder(binding)
