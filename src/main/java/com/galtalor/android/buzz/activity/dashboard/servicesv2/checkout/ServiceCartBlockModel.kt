/*
 * Common base type for every cart row model, built on LorvivikViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class ServiceCartBlockModel : LorvivikViewModel("ServiceCartBlockModel")
