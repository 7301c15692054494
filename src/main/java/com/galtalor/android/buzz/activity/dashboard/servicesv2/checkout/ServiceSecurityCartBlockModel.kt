/*
 * Builds one cart row for a security service and exposes observable fields for a data-bound
 * layout. init takes the site, service type, service data and plan currency, then sets the icon,
 * name and description from the type. It then fills the price fields in one of two ways.
 * internet_backup_lora depends on the site's master device and can mark the row incompatible,
 * while every other type depends on the service's included flag, totalPrice and status. onClick
 * sends the stored type to EditCartActivityViewModel.onModifyCart.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceDescByType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.getServiceNameByType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class ServiceSecurityCartBlockModel(
    val mainViewModel: EditCartActivityViewModel
) : ServiceCartBlockModel() {

    /**
     * Set by init and read by onClick, so init must run before any click.
     */
    lateinit var serviceType: ServiceType
    val title = SimpleTextCellViewModel(
        R.string.v2_services_security_section_title,
        SimpleTextCell.Style.TITLE_SECTION
    )
    val hasHeader = ObservableBoolean(true)
    val picto = ObservableInt(R.drawable.ic_services_tls)
    val name = ObservableInt(R.string.v2_services_1_backup_name)
    val desc = ObservableInt(R.string.v2_services_1_backup_subtitle_short)
    val beforePrice = ObservableField<StringSplitFormatter>(
        StringSplitFormatter(
            -1,
            "{{price}}",
            1
        )
    )
    val price = ObservableField<Any>(R.string.v2_services_base_included)
    val afterPrice = ObservableField<StringSplitFormatter>(
        StringSplitFormatter(
            -1,
            "{{price}}",
            1
        )
    )

    /**
     * The incompatible branch of init is the only place these visibilities change, so on other
     * paths they keep their VISIBLE and GONE defaults.
     */
    val priceVisibility = ObservableInt(View.VISIBLE)
    val incompatibleVisibility = ObservableInt(View.GONE)

    val isClickable = ObservableBoolean(true)
    val activated = ObservableBoolean(false)
    val isIncompatible = ObservableBoolean(false)

    fun init(
        site: LorvivikProtectSite?,
        serviceType: ServiceType,
        service: GaltalorServiceV2,
        hasHeader: Boolean,
        currency: GaltalorPlan.PlanCurrency
    ) {
        // Runs first because currentSite is read below for the compatibility check.
        super.init(site)
        this.serviceType = serviceType
        this.hasHeader.set(hasHeader)
        // Both backup types share the lora icon, and any type not listed falls back to the tls
        // icon.
        picto.set(
            when (serviceType) {
                ServiceType.internet_backup_lora -> R.drawable.ic_services_lora
                ServiceType.internet_backup_sms -> R.drawable.ic_services_lora
                ServiceType.on_site_intervention -> R.drawable.ic_services_on_site_intervention
                else -> R.drawable.ic_services_tls
            }
        )
        name.set(getServiceNameByType(serviceType))
        desc.set(getServiceDescByType(serviceType))
        // Only internet_backup_lora has a hardware check. It needs an All-in-One of type
        // "lorvivik_one_plus" or a Link as master device. A null device counts as incompatible.
        if (this.serviceType == ServiceType.internet_backup_lora) {
            // check compatibility
            val device = currentSite?.masterDevice
            // Example: an All-in-One with any other lorvivikOneType, or a null master device, goes
            // to the else branch.
            if ((device is LorvivikProtectAllInOne && device.lorvivikOneType == "lorvivik_one_plus") || device is LorvivikProtectLink) {
                // On a compatible device, an included service shows the included label. Otherwise
                // the row shows a "from" price per month. isClickable is not changed on this path.
                if (service.included) {
                    this.price.set(R.string.v2_services_base_included)
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        0,
                        afterPrice
                    )
                } else {
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_from_per_month,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    this.price.set(Utils.getFormattedPrice(service.price.toFloat(), currency.toString()))
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                }
            } else {
                // Disables the tap, marks the row incompatible and replaces the price area with
                // the no-compatible-device message.
                this.isClickable.set(false)
                this.isIncompatible.set(true)
                this.priceVisibility.set(View.GONE)
                this.incompatibleVisibility.set(View.VISIBLE)
                this.price.set(R.string.v2_services_modify_cart_no_compatible_device)
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    0,
                    beforePrice
                )
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    0,
                    afterPrice
                )
            }
        } else {
            // Only types other than lora lock a row whose service is already active.
            this.isClickable.set(service.status != GaltalorServiceV2.Status.active)
            // Example: included with totalPrice 0 shows the included label. Included with
            // totalPrice 5 puts the price between per-month text on both sides. Not included shows
            // the price followed only by the per-month text.
            if (service.included && service.totalPrice == 0) {
                this.price.set(R.string.v2_services_base_included)
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    0,
                    beforePrice
                )
                CommonHelpers.setSplitFormatter(
                    -1,
                    "{{price}}",
                    0,
                    afterPrice
                )
            } else {
                if (service.included) {
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    this.price.set(Utils.getFormattedPrice(service.price.toFloat(), currency.toString()))
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                } else {
                    CommonHelpers.setSplitFormatter(
                        -1,
                        "{{price}}",
                        0,
                        beforePrice
                    )
                    this.price.set(Utils.getFormattedPrice(service.price.toFloat(), currency.toString()))
                    CommonHelpers.setSplitFormatter(
                        R.string.v2_services_active_per_month,
                        "{{price}}",
                        1,
                        afterPrice
                    )
                }
            }
        }
        // Runs on every path, so even an incompatible lora row shows service.selected.
        activated.set(service.selected)
    }

    fun onClick() {
        mainViewModel.onModifyCart(serviceType)
    }
}
