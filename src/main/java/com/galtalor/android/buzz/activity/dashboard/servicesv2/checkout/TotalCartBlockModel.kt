/*
 * Shows the cart total: init formats plan.totalPrice with the plan currency into price and adds
 * the per-month text after it.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ObservableField

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan

class TotalCartBlockModel : ServiceCartBlockModel() {

    /**
     * Until init runs, this holds a string resource id instead of a formatted amount.
     */
    val price = ObservableField<Any>(R.string.v2_services_modify_cart_total_price)
    val afterPrice = ObservableField<StringSplitFormatter>(
        StringSplitFormatter(
            -1,
            "{{price}}",
            0
        )
    )

    fun init(plan: GaltalorPlan) {
        price.set(Utils.getFormattedPrice(plan.totalPrice.toFloat(), plan.currency.toString()))
        CommonHelpers.setSplitFormatter(
            R.string.v2_services_active_per_month,
            "{{price}}",
            1,
            afterPrice
        )
    }

}
