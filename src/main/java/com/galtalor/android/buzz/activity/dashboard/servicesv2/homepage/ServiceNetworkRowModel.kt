/*
 * Builds the home-page row for the link-over-GSM service by resolving every display resource once,
 * in init, from the service status. Because the getters only read those fields, a later change to
 * the same service object's status does not show until a new model is created. The picture and the
 * tag share one status mapping, the description uses its own mapping, and the colour comes from
 * getServiceColorByStatus. A click pushes link_over_gsm to serviceSelected.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceNetworkRowModel(private val mainViewModel: ServicesActivityViewModel, val service: GaltalorServiceV2): ServiceRowModel() {

    /**
     * These backing fields are assigned exactly once in init, and the getters further down only
     * expose them.
     */
    @DrawableRes private val pictoRes: Int
    @StringRes private val tagRes: Int
    @StringRes private val titleRes: Int
    @StringRes private val nameRes: Int
    @StringRes private val descRes: Int
    @ColorRes private val descColorRes: Int

    init {

        // Any status other than inactive, active or subscribing, such as cancelling or incomplete,
        // gets the warning picture.
        pictoRes = when (service.status) {
            GaltalorServiceV2.Status.inactive -> R.drawable.ic_services_gsm
            GaltalorServiceV2.Status.active -> R.drawable.ic_services_gsm_activate
            GaltalorServiceV2.Status.subscribing -> R.drawable.ic_services_gsm_pending
            else -> R.drawable.ic_services_gsm_warning
        }

        tagRes = when (service.status) {
            GaltalorServiceV2.Status.inactive -> R.string.ic_services_gsm
            GaltalorServiceV2.Status.active -> R.string.ic_services_gsm_activated
            GaltalorServiceV2.Status.subscribing -> R.string.ic_services_gsm_pending_activation
            else -> R.string.ic_services_gsm_warning
        }

        titleRes = R.string.v2_services_gsm_section_title

        nameRes = R.string.v2_services_14_link_over_gsm_name

        // This mapping differs from the picture's. Inactive and active both fall to the short
        // subtitle, while incomplete, subscribing and the two terminating states get state text.
        descRes = when (service.status) {
            GaltalorServiceV2.Status.incomplete -> R.string.v2_services_state_not_configured
            GaltalorServiceV2.Status.subscribing -> R.string.v2_services_state_activating
            GaltalorServiceV2.Status.cancelling,
            GaltalorServiceV2.Status.pending_delete -> R.string.v2_services_state_terminating
            else -> R.string.v2_services_14_link_over_gsm_subtitle_short
        }

        descColorRes = getServiceColorByStatus(service)
    }

    val title get() = titleRes

    val tag get() = tagRes

    val picto get() = pictoRes

    val name get() = nameRes

    val desc get() = descRes

    val descColor get() = descColorRes

    fun onClick() {
        mainViewModel.serviceSelected.onNext(ServiceType.link_over_gsm)
    }
}
