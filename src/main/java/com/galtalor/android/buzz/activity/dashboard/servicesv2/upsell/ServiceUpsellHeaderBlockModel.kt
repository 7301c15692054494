/*
 * Header row model whose title is one fixed string resource.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import com.galtalor.android.buzz.R

class ServiceUpsellHeaderBlockModel : ServiceUpsellBlockModel() {
    val title: Int
        get() = R.string.v2_services_upsell_title
}
