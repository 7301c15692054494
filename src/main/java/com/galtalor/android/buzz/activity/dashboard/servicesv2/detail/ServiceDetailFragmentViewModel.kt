/*
 * Builds the detail screen of one subscription service as a list of block models and drives its
 * two action buttons. init or initIlo records the service type, fills rows at once from the site's
 * cached plan, then asks the API for the plan or ILO detail and fills again on success. Each fill
 * pushes a whole new list through fillRowsEvent. updateButtons chooses both actions from the
 * service status and stores the plan and service that later clicks read. Button clicks mostly emit
 * on subjects for the screen; subscribing, cart removal, termination and LoRa tests call the API
 * first.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Clicks before init or initIlo do nothing: both actions start as NONE and type as basic.
 */
class ServiceDetailFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ServiceDetailFragmentVM"

        /**
         * Payload type of onBtnManageIloAccountClickEvent.
         */
        enum class ManageIloAccount {
            EditSubscription,
            CancelSubscription
        }

        /**
         * Where the Discover button leads. fillRows sets PRODUCTS when a camera or LoRa-capable
         * master is missing, GSM_COM_AES when the master is not a Link2Plus, and CVR_ON or CVR_OFF
         * for toon depending on whether the service is active.
         */
        enum class DiscoverBtnAction {
            CVR_ON,
            CVR_OFF,
            GSM_COM_AES,
            PRODUCTS
        }
    }

    /**
     * A button whose action is NONE is hidden, because updateButtons derives visibility from these
     * values.
     */
    private enum class BtnAction {
        NONE, SUBSCRIBE, CONFIGURE, TERMINATE, CANCEL_TERMINATION, DISCOVER, NEXT
    }

    // OUTPUT
    val fillRowsEvent: BehaviorSubject<List<ServiceDetailBlockModel>> = BehaviorSubject.create()
    /**
     * These PublishSubjects do not replay: an event emitted before the screen subscribes is lost.
     * fillRowsEvent is a BehaviorSubject, so a late subscriber still gets the latest rows.
     */
    val onSubscribeBtnClickEvent: PublishSubject<ServiceType> = PublishSubject.create()
    /**
     * Emitted by the NEXT action in the install flow. TERMINATE goes to the unsubscription
     * subjects instead.
     */
    val onTerminateBtnClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onConfigureBtnClickEvent: PublishSubject<ServiceType> = PublishSubject.create()
    val onCancelUnsubscriptionBtnClickEvent: PublishSubject<ServiceType> = PublishSubject.create()
    /**
     * Carries CancellingResiliationOk or CancellingResiliationKo from cancelUnsubscribe.
     */
    val onCancelUnsubscriptionEvent: PublishSubject<State> = PublishSubject.create()
    val onUnsubscriptionBtnClickEvent: PublishSubject<ServiceType> = PublishSubject.create()
    /**
     * Carries ResiliationOk, ResiliationOkPostponed or ResiliationKo from unsubscribed.
     */
    val onUnsubscriptionEvent: PublishSubject<State> = PublishSubject.create()
    /**
     * Used instead of onUnsubscriptionBtnClickEvent when the service is the plan's last paid one.
     */
    val onLastUnsubscriptionBtnClickEvent: PublishSubject<ServiceType> = PublishSubject.create()
    val onEditAddressContainerClickEvent: PublishSubject<String> = PublishSubject.create()
    /**
     * True only when this screen put the service in the cart and the site's plan still shows it
     * selected.
     */
    val onBackPressedEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onServiceRemovedFromCartEvent: PublishSubject<Any> = PublishSubject.create()
    val onBtnManageIloAccountClickEvent: PublishSubject<ManageIloAccount> = PublishSubject.create()
    val onDeviceIncompatibleBtnClickEvent: PublishSubject<DiscoverBtnAction> = PublishSubject.create()
    val onLinkClickEvent: PublishSubject<Int> = PublishSubject.create()

    // OBSERVABLE VALUES
    val btnPrimaryText = ObservableInt(R.string.empty_string)
    /**
     * Button texts are string resource ids that updateButtons sets.
     */
    val btnSecondaryText = ObservableInt(R.string.empty_string)
    /**
     * Shown during cart saves, termination and cancel-termination calls; the page fetches use
     * isProgressBarVisible instead.
     */
    val isBtnLoaderVisible = ObservableBoolean(false)
    val isPrimaryBtnEnabled = ObservableBoolean(true)
    val isPrimaryBtnVisible = ObservableBoolean(false)
    val isProgressBarVisible = ObservableBoolean(false)
    val isSecondaryBtnVisible = ObservableBoolean(false)

    // DATA
    var comeFromInstall: Boolean = false
    /**
     * Chooses the plan entry, warnings, blocks and buttons; it stays basic until init or initIlo
     * sets it.
     */
    private var type: ServiceType = ServiceType.basic
    /**
     * Set to true by subscribe after a successful cart save and back to false by removeFromCart;
     * backPressed reads it.
     */
    private var addedToCart: Boolean = false
    private var primaryAction = BtnAction.NONE
    private var secondaryAction = BtnAction.NONE
    private var discoverAction = DiscoverBtnAction.PRODUCTS
    /**
     * Exists only for internet_backup_lora. It is replaced on each fillRows, and the LoRa calls
     * update the block in place rather than emitting new rows.
     */
    private var loraBlock: ServiceDetailLoraBlockModel? = null
    /**
     * Together with currentService, this is the snapshot updateButtons stores for the TERMINATE
     * check. A successful saveCart also replaces it with the returned plan.
     */
    private var currentPlan: GaltalorPlan? = null
    private var currentService: GaltalorServiceV2? = null

    /**
     * Filling first from the cached plan shows content before the network answers. The later fill
     * replaces the list, so the API result wins. With a null site nothing is filled, and without
     * an API only the cached fill happens.
     */
    fun init(type: ServiceType, site: LorvivikProtectSite?, comeFromInstall: Boolean = false) {
        super.init(site)
        this.type = type
        this.comeFromInstall = comeFromInstall
        site?.plan?.let { fillRows(it) }
        site?.let {
            // The call runs on a new thread, and results are delivered on the main thread, where
            // the observable fields and subjects are updated.
            galtalorApi?.service?.getServices(it.siteId)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                    override fun onApiLoading(loading: Boolean) {
                        isProgressBarVisible.set(loading)
                    }

                    override fun onApiSuccess(plan: GaltalorPlan?) {
                        plan?.let { p -> fillRows(p) }
                    }
                })
        }
    }

    /**
     * Always uses ilo_france. The cached fill needs both a plan and its ILO service. The fetched
     * fill uses the site's plan, which may be null; fillIloRows copes with that.
     */
    fun initIlo(site: LorvivikProtectSite?) {
        super.init(site)
        this.type = ServiceType.ilo_france
        site?.plan?.let { plan -> plan.iloFrance?.let { fillIloRows(plan, it) } }
        site?.let {
            galtalorApi?.service?.getServiceIloDetail(it.siteId, ServiceType.ilo_france.toString())
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2Ilo>() {
                    override fun onApiLoading(loading: Boolean) {
                        isProgressBarVisible.set(loading)
                    }

                    override fun onApiSuccess(ilo: GaltalorServiceV2Ilo?) {
                        ilo?.let { service -> fillIloRows(currentSite?.plan, service) }
                    }
                })
        }
    }

    /**
     * For the aggregate cvr type, the first of cvr_7 and cvr_30 that is not inactive wins, else
     * whichever exists, cvr_7 first. For example, cvr_7 inactive and cvr_30 active gives cvr_30;
     * both inactive gives cvr_7. For basic, the bundle entry depends on the plan name, and other
     * plan names give null.
     */
    private fun serviceOf(plan: GaltalorPlan): GaltalorServiceV2? {
        return when (type) {
            ServiceType.internet_backup_sms -> plan.internetBackupSms
            ServiceType.internet_backup_lora -> plan.internetBackupLora
            ServiceType.internet_backup_gsm -> plan.internetBackupGsm
            ServiceType.link_over_gsm -> plan.linkOverGsm
            ServiceType.on_site_intervention -> plan.onSiteIntervention
            ServiceType.monitoring -> plan.monitoring
            ServiceType.monitoring_axa_fr -> plan.monitoringAxaFr
            ServiceType.on_site_intervention_and_monitoring -> plan.onSiteInterventionAndMonitoring
            ServiceType.hkp_maintenance -> plan.hkpMaintenance
            ServiceType.cvr -> listOfNotNull(plan.cvr_7, plan.cvr_30).firstOrNull { it.status != GaltalorServiceV2.Status.inactive }
                ?: plan.cvr_7 ?: plan.cvr_30
            ServiceType.cvr_7 -> plan.cvr_7
            ServiceType.cvr_30 -> plan.cvr_30
            ServiceType.ilo_france -> plan.iloFrance
            ServiceType.toon -> plan.toonNetherlands
            ServiceType.basic -> when (plan.planName) {
                GaltalorPlan.PlanName.axa_france_individual -> plan.axaIndividual
                GaltalorPlan.PlanName.axa_france_professional -> plan.axaProfessional
                GaltalorPlan.PlanName.leroy_merlin -> plan.leroyMerlin
                GaltalorPlan.PlanName.ilo -> plan.iloFrance
                GaltalorPlan.PlanName.axa_italy -> plan.axaItaly
                GaltalorPlan.PlanName.toon -> plan.toonNetherlands
                else -> null
            }
        }
    }

    /**
     * Number of simple text blocks, numbered from 1. For example, basic on an AXA France
     * individual plan gives 4, toon 5, ilo_france 1, cvr 3, while cvr_7 and most other types fall
     * to 2.
     */
    private fun blockCount(plan: GaltalorPlan): Int {
        return when (type) {
            ServiceType.cvr, ServiceType.on_site_intervention_and_monitoring -> 3
            ServiceType.toon -> 5
            ServiceType.ilo_france -> 1
            ServiceType.basic -> when (plan.planName) {
                GaltalorPlan.PlanName.axa_france_individual, GaltalorPlan.PlanName.axa_france_professional -> 4
                else -> 2
            }
            else -> 2
        }
    }

    private fun isLoraCompatible(): Boolean {
        val device = currentSite?.masterDevice
        // A null master, or any other device type, is not compatible.
        return (device is LorvivikProtectAllInOne && device.lorvivikOneType == LorvivikProtectAllInOne.TYPE_PLUS) || device is LorvivikProtectLink
    }

    /**
     * The service is the last paid one when no other service of the plan is active and billed.
     */
    private fun isLastPaidService(plan: GaltalorPlan, service: GaltalorServiceV2): Boolean {
        // The service itself is skipped by identity, and included services do not count. For
        // example, if monitoring is active and paid and cvr_7 is active but included, terminating
        // monitoring is the last paid one. The bundle entries (AXA, Leroy Merlin, ILO, Toon) are
        // not in this list.
        return listOfNotNull(plan.cvr_7, plan.cvr_30, plan.monitoring, plan.monitoringAxaFr, plan.onSiteIntervention,
            plan.onSiteInterventionAndMonitoring, plan.linkOverGsm, plan.hkpMaintenance, plan.internetBackupGsm,
            plan.internetBackupSms, plan.internetBackupLora)
            .none { it !== service && it.status == GaltalorServiceV2.Status.active && !it.included }
    }

    /**
     * Row order is header, optional warning, optional LoRa block, simple blocks, price, then info.
     * Buttons are updated before the list is emitted so both match, and the LoRa follow-up runs
     * after, once the block is in the list.
     */
    private fun fillRows(plan: GaltalorPlan) {
        val service = serviceOf(plan)
        val rows = mutableListOf<ServiceDetailBlockModel>()
        var warning: ServiceDetailWarningBlockModel.WarningType? = null
        var deviceIncompatible = false

        when (type) {
            // isNullOrEmpty also covers a null site, which therefore gets the no-camera warning as
            // well.
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> if (currentSite?.videoDevices.isNullOrEmpty()) {
                warning = ServiceDetailWarningBlockModel.WarningType.NO_CAMERA
                deviceIncompatible = true
                discoverAction = DiscoverBtnAction.PRODUCTS
            }
            ServiceType.internet_backup_lora -> if (!isLoraCompatible()) {
                warning = ServiceDetailWarningBlockModel.WarningType.NO_DEVICE
                deviceIncompatible = true
                discoverAction = DiscoverBtnAction.PRODUCTS
            }
            // A null master is also not a Link2Plus, so it gets the GSM warning.
            ServiceType.internet_backup_gsm -> if (currentSite?.masterDevice !is LorvivikProtectLink2Plus) {
                warning = ServiceDetailWarningBlockModel.WarningType.NO_GSM
                deviceIncompatible = true
                discoverAction = DiscoverBtnAction.GSM_COM_AES
            }
            // For toon only the discover target changes; no warning is added.
            ServiceType.toon -> discoverAction =
                if (service?.status == GaltalorServiceV2.Status.active) DiscoverBtnAction.CVR_ON else DiscoverBtnAction.CVR_OFF
            else -> {}
        }
        // A cancelling service overrides any device warning shown, though deviceIncompatible stays
        // set. For example, cvr_30 with no camera while cancelling shows the termination warning.
        if (service?.status == GaltalorServiceV2.Status.cancelling) {
            warning = ServiceDetailWarningBlockModel.WarningType.TERMINATION
        }

        rows.add(ServiceDetailHeaderBlockModel().apply { init(type, plan.planName, BundleType.home) })
        warning?.let { w ->
            rows.add(ServiceDetailWarningBlockModel().apply { init(plan, service, w) })
        }
        if (type == ServiceType.internet_backup_lora) {
            val master = currentSite?.masterDevice
            val block = ServiceDetailLoraBlockModel(this, master)
            // Starts at NO_MASTER when there is no master or it is incompatible, otherwise at
            // LOADING, which is resolved after the rows are emitted.
            block.init(if (master == null || deviceIncompatible) LoraState.NO_MASTER else LoraState.LOADING, master)
            loraBlock = block
            rows.add(block)
        }
        for (blockId in 1..blockCount(plan)) {
            rows.add(ServiceDetailSimpleBlockModel().apply {
                // The last flag is true only for an active service.
                init(type, blockId, plan.planName, service?.status == GaltalorServiceV2.Status.active)
            })
        }
        rows.add(ServiceDetailPriceBlockModel().apply { init(type, service, plan) })
        rows.add(ServiceDetailInfoBlockModel().apply { init(type, plan.planName, plan.currentTermEndAt) })

        updateButtons(plan, service, deviceIncompatible)
        fillRowsEvent.onNext(rows)

        // Runs only for a block left in LOADING. An active service is judged from the last test
        // times: equal times, including both null, give SUBSCRIBED_OK, and anything else gives
        // SUBSCRIBED_NOK. A service that is not active gets a coverage check.
        if (type == ServiceType.internet_backup_lora && loraBlock?.state == LoraState.LOADING) {
            if (service?.status == GaltalorServiceV2.Status.active) {
                val status = currentSite?.masterDevice?.status
                loraBlock?.init(if (status?.loraLastTestAt == status?.loraLastTestSuccessAt) LoraState.SUBSCRIBED_OK else LoraState.SUBSCRIBED_NOK, currentSite?.masterDevice)
            } else {
                checkLoraCoverage()
            }
        }
    }

    /**
     * Builds the ILO rows and hides both buttons. updateButtons is not called, so currentPlan and
     * currentService are left as they were.
     */
    private fun fillIloRows(plan: GaltalorPlan?, service: GaltalorServiceV2Ilo) {
        val rows = mutableListOf<ServiceDetailBlockModel>()
        val planName = plan?.planName ?: GaltalorPlan.PlanName.ilo

        // A missing bundle type falls back to home.
        rows.add(ServiceDetailHeaderBlockModel().apply { init(ServiceType.ilo_france, planName, service.bundleType ?: BundleType.home) })
        if (service.bundlePrice == null) {
            rows.add(ServiceDetailWarningBlockModel().apply {
                init(plan, service, ServiceDetailWarningBlockModel.WarningType.ILO_EMPTY_BUNDLE_PRICE)
            })
        }
        rows.add(ServiceDetailSimpleBlockModel().apply { init(ServiceType.ilo_france, 1, planName) })
        rows.add(ServiceDetailPriceBlockModel().apply { init(ServiceType.ilo_france, service, plan) })
        // Flags per equipment block: the first included item gets (true, false), later ones
        // (false, false). The first additional item gets (true, true). For example, two included
        // and one additional give (true,false), (false,false), (true,true).
        service.includedEquipment.forEachIndexed { index, device ->
            rows.add(ServiceDetailIloEquipmentBlockModel().apply { init(device, index == 0, false) })
        }
        service.additionalEquipment.forEachIndexed { index, device ->
            rows.add(ServiceDetailIloEquipmentBlockModel().apply { init(device, index == 0, index == 0) })
        }
        // The link block is told whether the ILO service is being cancelled.
        rows.add(ServiceDetailIloLinkBlockModel(this, service.status == GaltalorServiceV2.Status.cancelling).apply { init() })
        rows.add(ServiceDetailInfoBlockModel().apply { init(ServiceType.ilo_france, planName, plan?.currentTermEndAt ?: "") })

        primaryAction = BtnAction.NONE
        secondaryAction = BtnAction.NONE
        isPrimaryBtnVisible.set(false)
        isSecondaryBtnVisible.set(false)
        fillRowsEvent.onNext(rows)
    }

    /**
     * The order of the when branches matters. toon always gets Discover, even with no service.
     * Next, a null service or basic gets no buttons. After that the status decides: cancelling,
     * active, then inactive. Any other status gets nothing.
     */
    private fun updateButtons(plan: GaltalorPlan, service: GaltalorServiceV2?, deviceIncompatible: Boolean) {
        primaryAction = BtnAction.NONE
        secondaryAction = BtnAction.NONE
        when {
            type == ServiceType.toon -> {
                primaryAction = BtnAction.DISCOVER
                // The text for toon comes from ResourcesHelper, with the empty-string resource as
                // fallback if it returns null.
                btnPrimaryText.set((if (discoverAction == DiscoverBtnAction.CVR_ON) ResourcesHelper().getCvrOnRedirectionButtonToon()
                    else ResourcesHelper().getCvrOffRedirectionButtonToon()) ?: R.string.empty_string)
            }
            service == null || type == ServiceType.basic -> {}
            service.status == GaltalorServiceV2.Status.cancelling -> {
                primaryAction = BtnAction.CANCEL_TERMINATION
                btnPrimaryText.set(R.string.v2_services_cancel_termination_terminate_btn)
            }
            service.status == GaltalorServiceV2.Status.active -> {
                // Coming from the install flow, an active service shows only Next, and the
                // terminate button is suppressed as well.
                if (comeFromInstall) {
                    primaryAction = BtnAction.NEXT
                    btnPrimaryText.set(R.string.CS_001_btn_next)
                } else if (type in listOf(ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30, ServiceType.monitoring,
                        ServiceType.monitoring_axa_fr, ServiceType.on_site_intervention, ServiceType.on_site_intervention_and_monitoring)) {
                    primaryAction = BtnAction.CONFIGURE
                    btnPrimaryText.set(R.string.v2_services_configure_btn)
                } else if (type == ServiceType.internet_backup_lora) {
                    primaryAction = BtnAction.CONFIGURE
                    btnPrimaryText.set(R.string.v2_services_backup_test_btn)
                }
                if (!service.included && !comeFromInstall) {
                    secondaryAction = BtnAction.TERMINATE
                    btnSecondaryText.set(R.string.v2_services_termination_terminate_btn)
                }
            }
            service.status == GaltalorServiceV2.Status.inactive -> {
                if (deviceIncompatible) {
                    primaryAction = BtnAction.DISCOVER
                    btnPrimaryText.set(R.string.v2_services_discover_btn)
                } else {
                    primaryAction = BtnAction.SUBSCRIBE
                    btnPrimaryText.set(R.string.v2_services_subscribe_btn)
                }
            }
            else -> {}
        }
        // The primary button is enabled again on every update.
        isPrimaryBtnEnabled.set(true)
        isPrimaryBtnVisible.set(primaryAction != BtnAction.NONE)
        isSecondaryBtnVisible.set(secondaryAction != BtnAction.NONE)
        currentPlan = plan
        currentService = service
    }

    fun onPrimaryBtnClick() {
        onBtnClick(primaryAction)
    }

    fun onSecondaryBtnClick() {
        onBtnClick(secondaryAction)
    }

    private fun onBtnClick(action: BtnAction) {
        when (action) {
            BtnAction.SUBSCRIBE -> subscribe()
            BtnAction.CONFIGURE -> onConfigureBtnClickEvent.onNext(type)
            BtnAction.TERMINATE -> {
                val plan = currentPlan
                val service = currentService
                // Without a stored plan or service, termination goes through the ordinary
                // unsubscription event.
                if (plan != null && service != null && isLastPaidService(plan, service)) {
                    onLastUnsubscriptionBtnClickEvent.onNext(type)
                } else {
                    onUnsubscriptionBtnClickEvent.onNext(type)
                }
            }
            BtnAction.CANCEL_TERMINATION -> onCancelUnsubscriptionBtnClickEvent.onNext(type)
            BtnAction.DISCOVER -> onDeviceIncompatibleBtnClickEvent.onNext(discoverAction)
            // NEXT emits a fresh Any, since the event carries no data.
            BtnAction.NEXT -> onTerminateBtnClickEvent.onNext(Any())
            BtnAction.NONE -> {}
        }
    }

    /**
     * The CVR options are chosen on their own screen; any other service is put in the cart first.
     */
    private fun subscribe() {
        // A service already selected in the cart skips the save too. Otherwise the event is
        // emitted only after the save succeeds, so a save that never happens, with no plan or no
        // API, emits nothing.
        if (type in listOf(ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30) || currentService?.selected == true) {
            onSubscribeBtnClickEvent.onNext(type)
            return
        }
        saveCart(true) {
            addedToCart = true
            onSubscribeBtnClickEvent.onNext(type)
        }
    }

    fun removeFromCart() {
        // Only on success is the service treated as out of the cart.
        saveCart(false) {
            addedToCart = false
            onServiceRemovedFromCartEvent.onNext(Any())
        }
    }

    fun backPressed() {
        // The selected flag is read from the site's plan, not from currentPlan, and a missing plan
        // gives false.
        onBackPressedEvent.onNext(addedToCart && currentSite?.plan?.let { serviceOf(it)?.selected } == true)
    }

    /**
     * Sends the cart as it stands with this service selected or not.
     */
    private fun saveCart(selected: Boolean, onSaved: () -> Unit) {
        // Prefers the site's plan and falls back to the stored one. Without either, it returns
        // without calling onSaved.
        val plan = currentSite?.plan ?: currentPlan ?: return
        // One shared parameter, marked selected, is reused for every service already selected in
        // the plan.
        val cart = ApiParamCartService().apply { this.selected = true }
        val updatorCart = UpdaterApiParamCartService()
        // CVR entries keep their camera ids. If both are selected, only cvr_7 is sent.
        if (plan.cvr_7?.selected == true) updatorCart.cvr_7 = ApiParamCvrCartService().apply { this.selected = true; cameraIds = plan.cvr_7?.cameraIds }
        else if (plan.cvr_30?.selected == true) updatorCart.cvr_30 = ApiParamCvrCartService().apply { this.selected = true; cameraIds = plan.cvr_30?.cameraIds }
        if (plan.internetBackupSms?.selected == true) updatorCart.internetBackupSms = cart
        if (plan.internetBackupLora?.selected == true) updatorCart.internetBackupLora = cart
        if (plan.linkOverGsm?.selected == true) updatorCart.linkOverGsm = cart
        if (plan.monitoring?.selected == true) updatorCart.monitoring = cart
        if (plan.monitoringAxaFr?.selected == true) updatorCart.monitoringAxaFr = cart
        if (plan.onSiteIntervention?.selected == true) updatorCart.onSiteIntervention = cart
        if (plan.onSiteInterventionAndMonitoring?.selected == true) updatorCart.onSiteInterventionAndMonitoring = cart

        // This type's entry is then overwritten with the requested selected value. For example,
        // removing monitoring sends it as not selected and keeps the others. Types without a case
        // here, such as cvr or internet_backup_gsm, leave the cart as built above.
        val param = ApiParamCartService().apply { this.selected = selected }
        when (type) {
            ServiceType.internet_backup_sms -> updatorCart.internetBackupSms = param
            ServiceType.internet_backup_lora -> updatorCart.internetBackupLora = param
            ServiceType.link_over_gsm -> updatorCart.linkOverGsm = param
            ServiceType.monitoring -> updatorCart.monitoring = param
            ServiceType.monitoring_axa_fr -> updatorCart.monitoringAxaFr = param
            ServiceType.on_site_intervention -> updatorCart.onSiteIntervention = param
            ServiceType.on_site_intervention_and_monitoring -> updatorCart.onSiteInterventionAndMonitoring = param
            else -> {}
        }

        // With no current site no request is made, even if a stored plan was used to build the
        // cart.
        currentSite?.let { site ->
            galtalorApi?.service?.saveCartForServiceV2(site.siteId, updatorCart)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                    override fun onApiLoading(loading: Boolean) {
                        isBtnLoaderVisible.set(loading)
                    }

                    override fun onApiSuccess(myPlan: GaltalorPlan?) {
                        // onSaved still runs when the response carries no plan.
                        myPlan?.let { currentPlan = it }
                        onSaved()
                    }
                })
        }
    }

    fun cancelUnsubscribe(serviceType: ServiceType) {
        // Success or failure is reported only through onCancelUnsubscriptionEvent; nothing is sent
        // without a current site.
        currentSite?.let { site ->
            galtalorApi?.service?.cancelUnsubscribeService(site.siteId, serviceType.toString())
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(loading: Boolean) {
                        isBtnLoaderVisible.set(loading)
                    }

                    override fun onApiSuccess(response: Any?) {
                        onCancelUnsubscriptionEvent.onNext(State.CancellingResiliationOk)
                    }

                    override fun onApiError(ex: ApiException) {
                        onCancelUnsubscriptionEvent.onNext(State.CancellingResiliationKo)
                    }
                })
        }
    }

    fun unsubscribed(serviceType: ServiceType, immediately: Boolean) {
        val param = GaltalorUnsubscribedServiceParam().apply { immediateUnsubscribe = immediately }
        currentSite?.let { site ->
            galtalorApi?.service?.unsubscribeService(site.siteId, serviceType.toString(), param)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(loading: Boolean) {
                        isBtnLoaderVisible.set(loading)
                    }

                    override fun onApiSuccess(response: Any?) {
                        // An immediate termination reports ResiliationOk, a deferred one
                        // ResiliationOkPostponed, and an error ResiliationKo.
                        onUnsubscriptionEvent.onNext(if (immediately) State.ResiliationOk else State.ResiliationOkPostponed)
                    }

                    override fun onApiError(ex: ApiException) {
                        onUnsubscriptionEvent.onNext(State.ResiliationKo)
                    }
                })
        }
    }

    /**
     * The block shows COVERAGE_LOADING first. A successful test gives COVERAGE_OK, a failed or
     * empty result gives COVERAGE_NOK, and an API error gives COVERAGE_NA. The progress bar is not
     * touched.
     */
    private fun checkLoraCoverage() {
        loraBlock?.init(LoraState.COVERAGE_LOADING, currentSite?.masterDevice)
        currentSite?.let { site ->
            galtalorApi?.user?.checkLorawanCoverage(site.siteId)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorLorawanTestResult>() {
                    override fun onApiSuccess(result: GaltalorLorawanTestResult?) {
                        loraBlock?.init(if (result?.isLorawanTestSuccess == true) LoraState.COVERAGE_OK else LoraState.COVERAGE_NOK, currentSite?.masterDevice)
                    }

                    override fun onApiError(ex: ApiException) {
                        loraBlock?.init(LoraState.COVERAGE_NA, currentSite?.masterDevice)
                    }
                })
        }
    }

    /**
     * The block shows SUBSCRIBED_LOADING. flatMap starts the coverage check only after the test
     * request has emitted. A success flag gives SUBSCRIBED_OK, and any other result or an error
     * from either call gives SUBSCRIBED_NOK.
     */
    fun launchTestLora() {
        loraBlock?.init(LoraState.SUBSCRIBED_LOADING, currentSite?.masterDevice)
        val user = galtalorApi?.user ?: return
        currentSite?.let { site ->
            user.performLorawanCoverage(site.siteId)
                .flatMap { user.checkLorawanCoverage(site.siteId) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallbackViewModel<GaltalorLorawanTestResult>() {
                    override fun onApiSuccess(result: GaltalorLorawanTestResult?) {
                        loraBlock?.init(if (result?.isLorawanTestSuccess == true) LoraState.SUBSCRIBED_OK else LoraState.SUBSCRIBED_NOK, currentSite?.masterDevice)
                    }

                    override fun onApiError(ex: ApiException) {
                        loraBlock?.init(LoraState.SUBSCRIBED_NOK, currentSite?.masterDevice)
                    }
                })
        }
    }
}
