/*
 * Open base type; the adapter picks each row's holder by its subclass.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class ServiceDetailBlockModel : LorvivikViewModel("ServiceDetailBlockModel")
