/*
 * Edits the service cart for the current site and sends it to checkout. buildCartBlocks stores a
 * plan and turns it into an ordered list of block models, pushed to the view through fillAdapter.
 * The user actions (onModifyCart, and onCvrClick with false) rebuild an update request from the
 * stored plan's selected flags, save it with saveCartForServiceV2, and rebuild the blocks from the
 * plan the server returns. onChooseBtnClick sends the same selections to checkoutServiceV2 and
 * emits the result on onCheckout. A plan must be stored before any action; without one, every
 * selected check is false and the request carries no services.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class EditCartActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "EditCartActivityVM"
    }

    /**
     * Starts invisible; both API callbacks switch it only between VISIBLE and INVISIBLE, never
     * GONE.
     */
    val progressBarVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    /**
     * A BehaviorSubject, so a view that subscribes after the list was built still gets the latest
     * blocks at once.
     */
    val fillAdapter = BehaviorSubject.create<List<ServiceCartBlockModel>>()
    /**
     * A PublishSubject, so only current subscribers see the value; onCvrClick emits true here, and
     * only when CVR still has to be configured.
     */
    val onCvrClick: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays the last checkout, so a view that subscribes again receives the
     * previous result again.
     */
    val onCheckout = BehaviorSubject.create<GaltalorCheckoutV2>()

    /**
     * Holds the plan last passed to buildCartBlocks; every request builder reads its selected
     * flags from here.
     */
    var plan : GaltalorPlan? = null

    /**
     * Sends the current selections to checkout instead of saving them, keeping the chosen CVR
     * period with its cameras.
     */
    fun onChooseBtnClick() {
        val updatorCart = UpdaterApiParamCartService()
        // One CVR object serves both periods. Because of the else-if, cvr_7 wins when both periods
        // are flagged selected.
        var cvr = ApiParamCvrCartService().apply {
            this.selected = true
        }
        if(plan?.cvr_7?.selected == true)
        {
            // The selected period's camera list is carried over, so checkout keeps the same
            // cameras.
            cvr.cameraIds = plan?.cvr_7?.cameraIds as ArrayList<String>
            updatorCart.cvr_7 = cvr
        }
        else if(plan?.cvr_30?.selected == true)
        {
            cvr.cameraIds = plan?.cvr_30?.cameraIds as ArrayList<String>
            updatorCart.cvr_30 = cvr
        }
        // One shared instance is assigned to every selected service, so all of those fields point
        // at the same object.
        val cart = ApiParamCartService().apply {
            this.selected = true
        }
        if(plan?.internetBackupSms?.selected == true)
            updatorCart.internetBackupSms = cart
        if(plan?.internetBackupLora?.selected == true)
            updatorCart.internetBackupLora = cart
        if(plan?.linkOverGsm?.selected == true)
            updatorCart.linkOverGsm = cart
        if(plan?.monitoring?.selected == true)
            updatorCart.monitoring = cart
        if(plan?.monitoringAxaFr?.selected == true)
            updatorCart.monitoringAxaFr = cart
        if(plan?.onSiteIntervention?.selected == true)
            updatorCart.onSiteIntervention = cart
        if(plan?.onSiteInterventionAndMonitoring?.selected == true)
            updatorCart.onSiteInterventionAndMonitoring = cart

        // With no current site nothing is sent and the progress bar is not shown.
        currentSite?.let { site ->
            galtalorApi?.service?.checkoutServiceV2(site.siteId, updatorCart)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorCheckoutV2>() {
                    override fun onApiLoading(loading: Boolean) {
                        // The bar here follows the loading flag, as in callApiCart.
                        progressBarVisibility.set(if(loading) View.VISIBLE else View.INVISIBLE)
                    }

                    // A null checkout is ignored and nothing is emitted.
                    override fun onApiSuccess(checkout: GaltalorCheckoutV2?) {
                        checkout?.let {
                            onCheckout.onNext(it)
                        }
                    }
                })
        }
    }

    /**
     * With true it only signals the view to open CVR setup. With false it drops the CVR period
     * from the cart, keeps the other selections and saves.
     */
    fun onCvrClick(needToConfigure: Boolean)
    {
        if(needToConfigure)
        {
            onCvrClick.onNext(true)
        }
        else
        {
            val updatorCart = UpdaterApiParamCartService()
            // selected is false and no camera IDs are set, so the request deselects whichever CVR
            // period is active.
            val cvr = ApiParamCvrCartService().apply {
                this.selected = false
            }
            // If neither period is selected, no CVR field is set and the request changes only the
            // other services.
            if(plan?.cvr_7?.selected == true)
                updatorCart.cvr_7 = cvr
            else if(plan?.cvr_30?.selected == true)
                updatorCart.cvr_30 = cvr

            val cart = ApiParamCartService().apply {
                this.selected = true
            }
            if(plan?.internetBackupSms?.selected == true)
                updatorCart.internetBackupSms = cart
            if(plan?.internetBackupLora?.selected == true)
                updatorCart.internetBackupLora = cart
            if(plan?.linkOverGsm?.selected == true)
                updatorCart.linkOverGsm = cart
            if(plan?.monitoring?.selected == true)
                updatorCart.monitoring = cart
            if(plan?.monitoringAxaFr?.selected == true)
                updatorCart.monitoringAxaFr = cart
            if(plan?.onSiteIntervention?.selected == true)
                updatorCart.onSiteIntervention = cart
            if(plan?.onSiteInterventionAndMonitoring?.selected == true)
                updatorCart.onSiteInterventionAndMonitoring = cart

            callApiCart(updatorCart)
        }
    }

    /**
     * Saves the cart. On success the returned plan goes through buildCartBlocks, which replaces
     * plan, so the next action starts from the server's state.
     */
    private fun callApiCart(updaterParam: UpdaterApiParamCartService)
    {
        currentSite?.let { site ->
            galtalorApi?.service?.saveCartForServiceV2(site.siteId, updaterParam)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                    override fun onApiLoading(loading: Boolean) {
                        // Follows the loading flag; onApiSuccess also hides it.
                        progressBarVisibility.set(if(loading) View.VISIBLE else View.INVISIBLE)
                    }

                    override fun onApiSuccess(myPlan: GaltalorPlan?) {
                        // Hides the bar on success as well, whatever onApiLoading last set.
                        progressBarVisibility.set(View.INVISIBLE)
                        myPlan?.let {
                            buildCartBlocks(it)
                        }
                    }
                })
        }
    }

    /**
     * Block order is basic, then CVR when either period exists, then one block per service
     * present, then total. linkOverGsm gets no block here, though requests still send it. Example:
     * a plan with only cvr_30 and monitoring yields four blocks: basic, CVR, monitoring, total.
     */
    fun buildCartBlocks(plan: GaltalorPlan)
    {
        // Stored before the blocks are built, so later actions read this plan.
        this.plan = plan
        val tmp = arrayListOf<ServiceCartBlockModel>()

        // basic
        tmp.add(ServiceBasicCartBlockModel().apply {
            this.init(plan)
        })

        // CVR
        if(plan.cvr_7 != null || plan.cvr_30 != null)
        {
            tmp.add(ServiceCvrCartBlockModel(this).apply {
                this.init(plan)
            })
        }

        //BackupLora
        plan.internetBackupLora?.let {
            // The fourth init argument is true for the two internet-backup blocks and false for
            // the other service blocks.
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.internet_backup_lora, it, true, plan.currency)
            })
        }
        //BackupSms
        plan.internetBackupSms?.let {
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.internet_backup_sms, it, true, plan.currency)
            })
        }
        //onSiteIntervention
        plan.onSiteIntervention?.let {
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.on_site_intervention, it, false, plan.currency)
            })
        }
        //monitoring
        plan.monitoring?.let {
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.monitoring, it, false, plan.currency)
            })
        }
        //monitoringAxaFr
        plan.monitoringAxaFr?.let {
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.monitoring_axa_fr, it, false, plan.currency)
            })
        }
        //onSiteInterventionAndMonitoring
        plan.onSiteInterventionAndMonitoring?.let {
            tmp.add(ServiceSecurityCartBlockModel(this).apply {
                this.init(currentSite, ServiceType.on_site_intervention_and_monitoring, it, false, plan.currency)
            })
        }

        // Total
        tmp.add(TotalCartBlockModel().apply {
            this.init(plan)
        })

        // The whole list is emitted at once and replaces the previous one.
        fillAdapter.onNext(tmp)
    }

    /**
     * Rebuilds the blocks when a site is set and a plan is already held; with no plan nothing is
     * emitted.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        currentSite?.apply {
            plan?.let {
                buildCartBlocks(it)
            }
        }
    }

    /**
     * Flips one service and keeps every other selection. Example: monitoring is selected and
     * serviceType is monitoring. The first pass sets monitoring to cart, then the when replaces it
     * with cartNo, so only monitoring is deselected.
     */
    fun onModifyCart(serviceType: ServiceType)
    {
        val updatorCart = UpdaterApiParamCartService()
        val cart = ApiParamCartService().apply {
            this.selected = true
        }
        // Used only by the toggle below, to deselect the tapped service.
        val cartNo = ApiParamCartService().apply {
            this.selected = false
        }
        // Starts unselected but is set to selected once assigned below. The plan's camera list is
        // passed through as it is, with no cast.
        val cvr = ApiParamCvrCartService().apply {
            this.selected = false
        }

        if(plan?.cvr_7?.selected == true) {
            updatorCart.cvr_7 = cvr
            updatorCart.cvr_7?.selected = true
            updatorCart.cvr_7?.cameraIds = plan?.cvr_7?.cameraIds
        }
        else if(plan?.cvr_30?.selected == true) {
            updatorCart.cvr_30 = cvr
            updatorCart.cvr_30?.selected = true
            updatorCart.cvr_30?.cameraIds = plan?.cvr_30?.cameraIds
        }
        if(plan?.internetBackupSms?.selected == true)
            updatorCart.internetBackupSms = cart
        if(plan?.internetBackupLora?.selected == true)
            updatorCart.internetBackupLora = cart
        if(plan?.monitoring?.selected == true)
            updatorCart.monitoring = cart
        if(plan?.monitoringAxaFr?.selected == true)
            updatorCart.monitoringAxaFr = cart
        if(plan?.onSiteIntervention?.selected == true)
            updatorCart.onSiteIntervention = cart
        if(plan?.onSiteInterventionAndMonitoring?.selected == true)
            updatorCart.onSiteInterventionAndMonitoring = cart
        if(plan?.linkOverGsm?.selected == true)
            updatorCart.linkOverGsm = cart

        // Types with no branch here fall to else, which sends the current selections unchanged.
        when(serviceType)
        {
            ServiceType.internet_backup_sms -> {
                updatorCart.internetBackupSms = if(plan?.internetBackupSms?.selected == true) cartNo else cart
            }
            ServiceType.internet_backup_lora -> {
                updatorCart.internetBackupLora = if(plan?.internetBackupLora?.selected == true) cartNo else cart
            }
            ServiceType.link_over_gsm -> {
                updatorCart.linkOverGsm = if(plan?.linkOverGsm?.selected == true) cartNo else cart
            }
            ServiceType.on_site_intervention -> {
                updatorCart.onSiteIntervention = if(plan?.onSiteIntervention?.selected == true) cartNo else cart
            }
            ServiceType.monitoring -> {
                updatorCart.monitoring = if(plan?.monitoring?.selected == true) cartNo else cart
            }
            ServiceType.monitoring_axa_fr -> {
                updatorCart.monitoringAxaFr = if(plan?.monitoringAxaFr?.selected == true) cartNo else cart
            }
            ServiceType.on_site_intervention_and_monitoring -> {
                updatorCart.onSiteInterventionAndMonitoring = if(plan?.onSiteInterventionAndMonitoring?.selected == true) cartNo else cart
            }
            else -> {}
        }

        callApiCart(updatorCart)
    }

}
