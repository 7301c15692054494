/*
 * Picks the text of a warning block on a service detail screen and holds it in an observable
 * field. Callers call init with a plan, a service and a warning kind. Most kinds map to a fixed
 * string resource. CONFIGURATION_NEEDED and termination fill placeholders with the service price
 * in the plan currency, and termination also adds the plan's current term end date.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import java.text.DateFormat
import java.util.Locale

class ServiceDetailWarningBlockModel : ServiceDetailBlockModel() {

    /**
     * Each kind selects exactly one message in init.
     */
    enum class WarningType {
        TERMINATION, NO_CAMERA, NO_DEVICE, NO_GSM, NO_GSM_SUBSCRIPTION, CONFIGURATION_NEEDED, ILO_EMPTY_BUNDLE_PRICE
    }

    /**
     * Holds the no-camera text until init runs, so a block shown before init reads as the
     * no-camera warning.
     */
    val message = ObservableField<FormatStringFormats>(FormatStringFormats.StringRes(R.string.v2_services_cvr_no_camera))

    /**
     * type defaults to TERMINATION, so a caller that passes only plan and service gets the
     * termination text with price and date.
     */
    fun init(plan: GaltalorPlan?, service: GaltalorServiceV2?, type: WarningType = WarningType.TERMINATION) {
        message.set(
            when(type) {
                WarningType.NO_CAMERA -> FormatStringFormats.StringRes(R.string.v2_services_cvr_no_camera)
                WarningType.NO_DEVICE -> FormatStringFormats.StringRes(R.string.v2_services_backup_no_device)
                WarningType.NO_GSM -> FormatStringFormats.StringRes(R.string.v2_services_No_link_over_gsm_description_warning)
                WarningType.NO_GSM_SUBSCRIPTION -> FormatStringFormats.StringRes(R.string.v2_services_Wifi_link_over_gsm_description_warning)
                WarningType.CONFIGURATION_NEEDED -> {
                    // A null service or price becomes 0F before formatting, and a null plan or
                    // currency is passed on as a null currency string.
                    FormatStringFormats.StringReplaceListFormatter(R.string.v2_services_configuration_needed_info, arrayListOf(
                        Pair("{{price}}", Utils.getFormattedPrice(service?.price?.toFloat() ?: 0F, plan?.currency?.toString()))
                    ))
                }
                // Uses the resource id ResourcesHelper gives when it is not null, otherwise the
                // empty-string resource.
                WarningType.ILO_EMPTY_BUNDLE_PRICE -> FormatStringFormats.StringRes(ResourcesHelper().iloEmptySubscriptionPrice ?: R.string.empty_string)
                else -> {
                    // The date comes from the plan's currentTermEndAt, parsed as ISO 8601 and
                    // formatted as a short date in the device's default locale.
                    FormatStringFormats.StringReplaceListFormatter(R.string.v2_services_termination_info, arrayListOf(
                        Pair("{{price}}", Utils.getFormattedPrice(service?.price?.toFloat() ?: 0F, plan?.currency?.toString())),
                        Pair("{{date}}", DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                            .format(com.lorvivik.protect.sdk.Utils.iso8601ToCalendar(plan?.currentTermEndAt).time))
                    ))
                }
            }
        )
    }
}
