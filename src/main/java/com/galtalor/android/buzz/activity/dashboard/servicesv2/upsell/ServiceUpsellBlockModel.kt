/*
 * Common base type for all upsell row models; it adds no members.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class ServiceUpsellBlockModel : LorvivikViewModel("ServiceUpsellBlockModel") {

}
