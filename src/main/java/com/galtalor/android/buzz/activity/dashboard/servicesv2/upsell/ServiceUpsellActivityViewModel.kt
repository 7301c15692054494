/*
 * Builds the list of upsell rows for the current site's plan and carries user actions out as Rx
 * streams. init reads the plan from currentSite after super.init, then adds a header block
 * followed by one selectable block for each service that is unselected and inactive. The list goes
 * out through a BehaviorSubject, so a late subscriber still gets the last list. Selectable blocks
 * push their ServiceType into serviceSelected, and onContinueBtnClick emits the stored plan, which
 * stays null until init has run.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ServiceUpsellActivityViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ServiceUpsellActivityVM"
    }

    /**
     * Null until init runs; while null, onContinueBtnClick emits nothing.
     */
    var plan: GaltalorPlan? = null

    /**
     * A BehaviorSubject replays the latest list to each new subscriber.
     */
    val rows: BehaviorSubject<List<ServiceUpsellBlockModel>> = BehaviorSubject.create()
    /**
     * Fed by ServiceUpsellSelectableBlockModel.onClick with the clicked block's type.
     */
    val serviceSelected: PublishSubject<ServiceType> = PublishSubject.create()

    /**
     * The public onContinueBtnClick getter returns this same subject instance.
     */
    private val _onContinueBtnClick: PublishSubject<GaltalorPlan> = PublishSubject.create()
    val onContinueBtnClick: PublishSubject<GaltalorPlan>
        get() = _onContinueBtnClick

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        plan = currentSite?.plan
        val items = arrayListOf<ServiceUpsellBlockModel>()
        plan?.let {
            items.add(ServiceUpsellHeaderBlockModel())
            val listServices = arrayListOf<ServiceUpsellBlockModel>()
            // When both CVR variants exist they are offered as a single combined block
            if (it.cvr_7 != null && it.cvr_30 != null) {
                // The cvr_30 status is not checked here, and the block carries cvr_7 as its
                // service, so it shows cvr_7's price. Example: cvr_7 inactive and neither variant
                // selected gives one cvr block. If either variant is selected, no cvr block is
                // added.
                if (it.cvr_7?.status == GaltalorServiceV2.Status.inactive) {
                    if (it.cvr_7?.selected == false && it.cvr_30?.selected == false) {
                        listServices.add(ServiceUpsellSelectableBlockModel(this,
                            ServiceType.cvr, it.cvr_7, it))
                    }
                }
            } else {
                // At most one variant exists here, and cvr_30 is tried first. A null service makes
                // `selected == false` false, because null is not equal to false.
                if (it.cvr_30?.selected == false && it.cvr_30?.status == GaltalorServiceV2.Status.inactive) {
                    listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.cvr_30, it.cvr_30, it))
                } else if (it.cvr_7 != null) {
                    if (it.cvr_7?.selected == false && it.cvr_7?.status == GaltalorServiceV2.Status.inactive) {
                        listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.cvr_7, it.cvr_7, it))
                    }
                }
            }
            // Backup over LoRa is never offered when the site's master device is a
            // LorvivikProtectLink2Plus.
            if (it.internetBackupLora?.selected == false && it.internetBackupLora?.status == GaltalorServiceV2.Status.inactive && currentSite?.masterDevice !is LorvivikProtectLink2Plus) {
                // Each remaining service follows the same rule: it is added only when selected is
                // false and status is inactive. A null service is skipped.
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.internet_backup_lora, it.internetBackupLora, it))
            }
            if (it.internetBackupSms?.selected == false && it.internetBackupSms?.status == GaltalorServiceV2.Status.inactive) {
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.internet_backup_sms, it.internetBackupSms, it))
            }
            if (it.monitoring?.selected == false && it.monitoring?.status == GaltalorServiceV2.Status.inactive) {
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.monitoring, it.monitoring, it))
            }
            if (it.monitoringAxaFr?.selected == false && it.monitoringAxaFr?.status == GaltalorServiceV2.Status.inactive) {
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.monitoring_axa_fr, it.monitoringAxaFr, it))
            }
            if (it.onSiteIntervention?.selected == false && it.onSiteIntervention?.status == GaltalorServiceV2.Status.inactive) {
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.on_site_intervention, it.onSiteIntervention, it))
            }
            if (it.onSiteInterventionAndMonitoring?.selected == false && it.onSiteInterventionAndMonitoring?.status == GaltalorServiceV2.Status.inactive) {
                listServices.add(ServiceUpsellSelectableBlockModel(this, ServiceType.on_site_intervention_and_monitoring, it.onSiteInterventionAndMonitoring, it))
            }
            // The header always comes first, and the services follow in the fixed order checked
            // above.
            items.addAll(listServices)
        }
        // A null plan still emits a list, empty and without a header.
        rows.onNext(items)
    }

    fun onContinueBtnClick() {
        plan?.let { _onContinueBtnClick.onNext(it) }
    }
}
