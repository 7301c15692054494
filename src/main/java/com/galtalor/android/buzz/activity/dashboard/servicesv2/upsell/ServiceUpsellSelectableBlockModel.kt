/*
 * Describes one selectable upsell row. It maps its ServiceType to string and drawable resources
 * and formats the service's price in the plan's currency. It also forwards clicks to the
 * ServiceUpsellActivityViewModel that created it in init, and the row's view holder reads these
 * properties when binding.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceUpsellSelectableBlockModel(
    private val mainViewModel: ServiceUpsellActivityViewModel, private val type: ServiceType,
    private val service: GaltalorServiceV2?, private val plan: GaltalorPlan?) : ServiceUpsellBlockModel() {

    fun onClick() {
        // Pushes this block's type into the parent's serviceSelected stream.
        this.mainViewModel.serviceSelected.onNext(type)
    }

    /**
     * Lora and SMS backup share one name. Types with no case fall back to the basic-service name.
     */
    val title: Int
        get() = when (type) {
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_name
            ServiceType.cvr -> R.string.v2_services_3_cvr_name
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_name
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_name
            ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_name
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_name
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_name
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_name
            ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_name
            else -> R.string.v2_services_0_basic_name
        }

    /**
     * The three monitoring types share one icon, the three cvr types another, and both backups a
     * third.
     */
    val picto: Int
            @DrawableRes
            get() = when (type) {
                ServiceType.on_site_intervention -> R.drawable.ic_services_on_site_intervention
                ServiceType.on_site_intervention_and_monitoring,
                ServiceType.monitoring,
                ServiceType.monitoring_axa_fr -> R.drawable.ic_services_tls
                ServiceType.cvr,
                ServiceType.cvr_30,
                ServiceType.cvr_7 -> R.drawable.ic_services_cvr
                ServiceType.internet_backup_lora,
                ServiceType.internet_backup_sms -> R.drawable.ic_services_lora
                else -> R.drawable.ic_services_basic
            }

    val price: String
        get() {
            // A missing service or price is formatted as 0.
            return Utils.getFormattedPrice(service?.price?.toFloat() ?: 0F, plan?.currency.toString()).toString()
        }

    val beforePrice: Int
        @StringRes get() {
            // -1 means no prefix, and splitMyPrice turns it into an empty string. Only the
            // combined cvr block gets the "from" prefix, and only while both variants exist and
            // are unselected. Example: cvr_7 and cvr_30 both unselected gives
            // v2_services_from_per_month; cvr_30 selected gives -1.
            return if (type == ServiceType.cvr) {
                if (!(plan?.cvr_7 != null
                            && plan.cvr_7?.selected == false
                            && plan.cvr_30 != null
                            && plan.cvr_30?.selected == false)) {
                    -1
                } else R.string.v2_services_from_per_month
            } else -1
        }

    val afterPrice: Int
        /**
         * Every row uses the per-month suffix.
         */
        @StringRes get() = R.string.v2_services_per_month

    /**
     * Unlike title, types with no case fall back to the cvr subtitle, not the basic one.
     */
    val description: Int
        get() = when (type) {
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_subtitle_long
            ServiceType.on_site_intervention_and_monitoring -> R.string.v2_services_2_intervention_pro_monitoring_subtitle_long
            ServiceType.cvr -> R.string.v2_services_3_cvr_subtitle_long
            ServiceType.cvr_7 -> R.string.v2_services_3_cvr7_subtitle_long
            ServiceType.cvr_30 -> R.string.v2_services_3_cvr30_subtitle_long
            ServiceType.internet_backup_lora -> R.string.v2_services_1_backup_subtitle_long
            ServiceType.internet_backup_sms -> R.string.v2_services_1_backup_subtitle_long
            ServiceType.monitoring -> R.string.v2_services_5_pro_monitoring_subtitle_long
            ServiceType.monitoring_axa_fr -> R.string.v2_services_8_axa_pro_monitoring_subtitle_long
            ServiceType.hkp_maintenance -> R.string.v2_services_13_hkp_payout_subtitle_long
            else -> R.string.v2_services_3_cvr_subtitle_long
        }
}
