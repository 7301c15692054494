/*
 * Holds the data-binding observables for one service row in the migration list: a title, a
 * subtitle, a price and the formatters shown before and after it. init fills them from a service
 * type, an optional service and a plan currency. An included service shows the included label. A
 * cvr service gets a from-per-month prefix and a per-month suffix around its formatted price, and
 * any other service gets only the per-month suffix. When the service is null, only the title and
 * subtitle change, and the price fields keep their defaults.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceDescByType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceNameByType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

/**
 * This class represents the description for each item in migration recycler view.
 */
class DescriptionMigrationBlockModel : MigrationBlockModel() {

    val title = ObservableInt(R.string.v2_services_1_backup_name)
    val subtitle = ObservableInt(R.string.v2_services_1_backup_subtitle_short)
    val beforePrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 1))
    /**
     * Typed Any because it holds either a string resource id (the included label) or a formatted
     * price string set by init.
     */
    val price = ObservableField<Any>(R.string.v2_services_base_included)
    val afterPrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 1))

    /**
     * Initialize view.
     */
    fun init(serviceType: ServiceType, service: GaltalorServiceV2?, currency: GaltalorPlan.PlanCurrency) {
        title.set(getServiceNameByType(serviceType))
        subtitle.set(getServiceDescByType(serviceType))

        // The included check comes first, so an included cvr service shows the included label
        // rather than a monthly price.
        if (service != null && service.included) {
            price.set(R.string.v2_services_base_included)
            beforePrice.set(StringSplitFormatter(-1, "{{price}}", 0))
            afterPrice.set(StringSplitFormatter(-1, "{{price}}", 0))
        } else if (serviceType == ServiceType.cvr) {
            // for cvr, set monthly price
            service?.let {
                beforePrice.set(StringSplitFormatter(R.string.v2_services_from_per_month, "{{price}}", 0))
                // The price is converted to Float and formatted with the currency's string form.
                price.set(Utils.getFormattedPrice(service.price.toFloat(), currency.toString()))
                afterPrice.set(StringSplitFormatter(R.string.v2_services_per_month, "{{price}}", 1))
            }
        } else {
            // A null service leaves the price fields at whatever they held before.
            service?.let {
                price.set(Utils.getFormattedPrice(service.price.toFloat(), currency.toString()))
                beforePrice.set(StringSplitFormatter(-1, "{{price}}", 0))
                afterPrice.set(StringSplitFormatter(R.string.v2_services_per_month, "{{price}}", 1))
            }
        }
    }
}
