/*
 * The shared base for invoice row models, each passing the same name to LorvivikViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class InvoiceRowModel : LorvivikViewModel("InvoiceRowModel")
