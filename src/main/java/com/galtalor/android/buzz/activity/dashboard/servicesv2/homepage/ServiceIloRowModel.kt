/*
 * Supplies the display resources for the home-page row of an Ilo service. It reads the service
 * status and the bundle type that ServiceHomeUtils derives from the service and the view model's
 * current site. A cancelling status switches the picture and description to cancelling variants.
 * Otherwise the name and description pick flat or house text from ResourcesHelper. Every getter
 * recomputes on each read and keeps no cached value, and a click pushes ilo_france to the view
 * model's serviceSelected stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo

class ServiceIloRowModel(
    val mainViewModel: ServicesActivityViewModel,
    val service: GaltalorServiceV2Ilo
): ServiceRowModel() {
    @get:DrawableRes
    val picto: Int
    get() {
        return if (service.status == GaltalorServiceV2.Status.cancelling) {
            R.drawable.ic_services_basic_warning
        } else {
            R.drawable.ic_services_basic
        }
    }

    @get:StringRes
    val tag: Int
    get() = R.string.ic_services_basic

    @get:StringRes
    val title: Int
    get() = R.string.v2_services_base_section_title

    @get:StringRes
    val name: Int
    get() {
        // Only BundleType.flat selects the flat name, and every other bundle type falls to the
        // house name.
        return if (ServiceHomeUtils.getBundleTypeForIloService(
                service,
                mainViewModel.currentSite
            ) == BundleType.flat
        ) ResourcesHelper().getFlatName() else ResourcesHelper().getHouseName()
    }

    @get:StringRes
    val desc: Int
    get() {
        return if (service.status == GaltalorServiceV2.Status.cancelling) {
            // This return leaves the getter at once, and a null from the helper is replaced by
            // R.string.empty.
            return ResourcesHelper().getIloCancellingSubscription() ?: R.string.empty
        }
        else {
            val bundleType = ServiceHomeUtils.getBundleTypeForIloService(service, mainViewModel.currentSite)
            if (bundleType == BundleType.flat) ResourcesHelper().getFlatDescription()  else ResourcesHelper().getHouseDescription()
        }
    }

    @get:ColorRes
    val descColor: Int
    get() {
        return getServiceColorByStatus(service)
    }

    fun onClick() {
        mainViewModel.serviceSelected.onNext(ServiceType.ilo_france)
    }
}
