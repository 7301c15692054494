/*
 * Builds the display data for one security service row on the services home page from the
 * service's status and its ServiceType. Every property is computed on each read from
 * service.status, so a row reflects the status as of the latest binding pass and caches nothing.
 * picto and tag pick a family by type (on-site intervention, internet backup, or everything else)
 * and then a variant by status. onClick publishes the row's type to the shared
 * ServicesActivityViewModel, so whoever observes serviceSelected handles navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

/**
 * mainViewModel is used only for click events, and hasHeader is fixed at construction and only
 * affects headerVisibility.
 */
class ServiceSecurityRowModel(
    private val mainViewModel : ServicesActivityViewModel,
    private val serviceType: ServiceType,
    val service : GaltalorServiceV2,
    private val hasHeader : Boolean): ServiceRowModel(){

    @get:StringRes
    val desc : Int get() {
        // Transitional or incomplete statuses override the type-specific text, so a cancelling or
        // pending_delete service shows the terminating text whatever its type; active, inactive
        // and any other status fall back to getServiceDescByType.
        when(service.status){
            GaltalorServiceV2.Status.subscribing -> return R.string.v2_services_state_activating
            GaltalorServiceV2.Status.incomplete -> return R.string.v2_services_state_not_configured
            GaltalorServiceV2.Status.cancelling, GaltalorServiceV2.Status.pending_delete -> return R.string.v2_services_state_terminating
            else -> return getServiceDescByType(serviceType)
        }
    }

    /**
     * Delegates to getServiceColorByStatus with the whole service, not just its status.
     */
    @get:ColorRes
    val descColor get() = getServiceColorByStatus(service)

    @get:DrawableRes
    val picto : Int get() {
        // Any status other than active, inactive or subscribing falls into the warning icon of the
        // family; for example, a monitoring service that is subscribing falls into the else family
        // and gets ic_services_tls_pending_activation.
        when(serviceType){
            ServiceType.on_site_intervention ->{
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.drawable.ic_services_on_site_intervention_activated
                    GaltalorServiceV2.Status.inactive -> return R.drawable.ic_services_on_site_intervention
                    GaltalorServiceV2.Status.subscribing -> return R.drawable.ic_services_on_site_intervention_pending_activation
                    else -> return R.drawable.ic_services_on_site_intervention_warning
                }
            }
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms, ServiceType.internet_backup_gsm -> {
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.drawable.ic_services_lora_activated
                    GaltalorServiceV2.Status.inactive -> return R.drawable.ic_services_lora
                    GaltalorServiceV2.Status.subscribing -> return R.drawable.ic_services_lora_pending_activation
                    else -> return R.drawable.ic_services_lora_warning
                }
            }
            else ->{
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.drawable.ic_services_tls_activated
                    GaltalorServiceV2.Status.inactive -> return R.drawable.ic_services_tls
                    GaltalorServiceV2.Status.subscribing -> return R.drawable.ic_services_tls_pending_activation
                    else -> return R.drawable.ic_services_tls_warning
                }
            }
        }

    }

    /**
     * Only the type is emitted, not the service object, so subscribers must resolve the service
     * from the type themselves.
     */
    fun onClick(){
        mainViewModel.serviceSelected.onNext(serviceType)
    }

    @get:StringRes
    val name : Int get() = getServiceNameByType(serviceType)
    @get:StringRes
    val title : Int get() = R.string.v2_services_security_section_title

    @get:StringRes
    val tag : Int get() {
        // Follows the same type-then-status selection as picto but returns string ids; for
        // example, an on_site_intervention service that is active gives
        // R.string.ic_services_on_site_intervention_activated.
        when(serviceType){
            ServiceType.on_site_intervention ->{
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.string.ic_services_on_site_intervention_activated
                    GaltalorServiceV2.Status.inactive -> return R.string.ic_services_on_site_intervention
                    GaltalorServiceV2.Status.subscribing -> return R.string.ic_services_on_site_intervention_pending_activation
                    else -> return R.string.ic_services_on_site_intervention_warning
                }
            }
            ServiceType.internet_backup_lora, ServiceType.internet_backup_sms -> {
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.string.ic_services_lora_activated
                    GaltalorServiceV2.Status.inactive -> return R.string.ic_services_lora
                    GaltalorServiceV2.Status.subscribing -> return R.string.ic_services_lora_pending_activation
                    else -> return R.string.ic_services_lora_warning
                }
            }
            else ->{
                when(service.status){
                    GaltalorServiceV2.Status.active->return R.string.ic_services_tls_activated
                    GaltalorServiceV2.Status.inactive -> return R.string.ic_services_tls
                    GaltalorServiceV2.Status.subscribing -> return R.string.ic_services_tls_pending_activation
                    else -> return R.string.ic_services_tls_warning
                }
            }
        }

    }

    /**
     * GONE rather than INVISIBLE, so a row without a header takes no space for it.
     */
    val headerVisibility get() = if(hasHeader) View.VISIBLE else View.GONE

}
