/*
 * Shows the detail screen for one service and turns its view model's events into navigation,
 * dialogs and analytics. The service type is read from the fragment arguments, and initViewModel
 * uses it with the current site to set up a ServiceDetailFragmentViewModel. onViewCreated then
 * subscribes to the view model's event streams into compositeDisposable. Each event is routed to a
 * private handler that starts an activity, shows a dialog or bottom sheet, posts an event, or
 * calls back into the view model. onViewCreated reads the viewModel field, so it relies on
 * initViewModel having set that field first.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.postInstallEvent
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.help.AssistanceReason
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.hasUpsellableServices
import kotlinx.android.synthetic.main.fragment_service_detail_v2.*
import org.greenrobot.eventbus.EventBus

/**
 * Open class with open serviceType and comeFromInstall, so a subclass can change where the type
 * comes from and what is passed as comeFromInstall for link_over_gsm.
 */
open class ServiceDetailFragment : LorvivikAbstractFragment() {

    /**
     * Set in initViewModel and null before that, which is why every use goes through a safe call.
     */
    private var viewModel: ServiceDetailFragmentViewModel? = null

    /**
     * Reads the "serviceType" argument that newInstance stores. It is null when the argument is
     * missing or is not a ServiceType, and initViewModel then takes its else branch and
     * initialises hkp_maintenance.
     */
    open val serviceType: ServiceType?
        get() = arguments?.getSerializable("serviceType") as? ServiceType

    override fun getLayout(): Int = R.layout.fragment_service_detail_v2

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each listed type is passed to init as it stands. link_over_gsm also passes comeFromInstall,
     * and ilo_france uses initIlo with only the site. Any other value, including null, falls back
     * to hkp_maintenance. The returned instance is the one stored in viewModel.
     */
    override fun initViewModel(): LorvivikViewModel? {
        // The site is fetched once here and handed to whichever init branch runs.
        val currentSite = LorvivikProtect.getCurrentSite()

        // Scoping the provider to this fragment means the same view model instance is returned
        // while the fragment's ViewModelStore lives, for example across a configuration change.
        viewModel = ViewModelProvider(this).get(ServiceDetailFragmentViewModel::class.java)

        when (serviceType) {
            ServiceType.monitoring -> viewModel?.init(ServiceType.monitoring, currentSite)
            ServiceType.monitoring_axa_fr -> viewModel?.init(ServiceType.monitoring_axa_fr, currentSite)
            ServiceType.on_site_intervention -> viewModel?.init(ServiceType.on_site_intervention, currentSite)
            ServiceType.on_site_intervention_and_monitoring -> viewModel?.init(ServiceType.on_site_intervention_and_monitoring, currentSite)
            ServiceType.internet_backup_gsm  -> viewModel?.init(ServiceType.internet_backup_gsm, currentSite)
            ServiceType.internet_backup_lora  -> viewModel?.init(ServiceType.internet_backup_lora, currentSite)
            ServiceType.internet_backup_sms -> viewModel?.init(ServiceType.internet_backup_sms, currentSite)
            ServiceType.link_over_gsm -> viewModel?.init(ServiceType.link_over_gsm, currentSite, comeFromInstall)
            ServiceType.cvr -> viewModel?.init(ServiceType.cvr, currentSite)
            ServiceType.cvr_7 -> viewModel?.init(ServiceType.cvr_7, currentSite)
            ServiceType.cvr_30 -> viewModel?.init(ServiceType.cvr_30, currentSite)
            ServiceType.ilo_france -> viewModel?.initIlo(currentSite)
            ServiceType.toon -> viewModel?.init(ServiceType.toon, currentSite)
            ServiceType.basic -> viewModel?.init(ServiceType.basic, currentSite)
            else -> viewModel?.init(ServiceType.hkp_maintenance, currentSite)
        }

        return viewModel
    }

    /**
     * Always reports the back press as handled. The view model then answers through
     * onBackPressedEvent, and backPressed decides whether to leave the screen or ask first.
     */
    override fun onBackPressedDelegate(): Boolean {
        viewModel?.backPressed()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the list adapter with a new one built from the emitted rows.
        viewModel?.fillRowsEvent.subscribe(compositeDisposable) {
            templateServiceDetail.setListAdapter(ServiceDetailAdapter(it))
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
        viewModel?.onSubscribeBtnClickEvent.subscribe(compositeDisposable, this::onSubscribeBtnClick)
        viewModel?.onTerminateBtnClickEvent.subscribe(compositeDisposable) { onTerminateBtnClick() }
        viewModel?.onConfigureBtnClickEvent.subscribe(compositeDisposable, this::onConfigureBtnClick)
        viewModel?.onCancelUnsubscriptionBtnClickEvent.subscribe(compositeDisposable, this::cancelUnsubscribe)
        // Both the cancel-unsubscription and the unsubscription results end in manageSubscribe,
        // which opens the subscription screen and closes this one.
        viewModel?.onCancelUnsubscriptionEvent.subscribe(compositeDisposable, this::manageSubscribe)
        // Regular and last-service termination differ only in the isLast flag, which unsubscribe
        // uses to choose between a confirm dialog and the cancelling bottom sheet.
        viewModel?.onUnsubscriptionBtnClickEvent.subscribe(compositeDisposable) { unsubscribe(it, false) }
        viewModel?.onUnsubscriptionEvent.subscribe(compositeDisposable, this::manageSubscribe)
        viewModel?.onLastUnsubscriptionBtnClickEvent.subscribe(compositeDisposable) { unsubscribe(it, true) }
        viewModel?.onEditAddressContainerClickEvent.subscribe(compositeDisposable) { goToEditAddress() }
        viewModel?.onBackPressedEvent.subscribe(compositeDisposable) { backPressed(it) }
        viewModel?.onServiceRemovedFromCartEvent.subscribe(compositeDisposable) { serviceRemovedFromCart() }
        viewModel?.onBtnManageIloAccountClickEvent.subscribe(compositeDisposable) { action ->
            when (action) {
                ServiceDetailFragmentViewModel.Companion.ManageIloAccount.EditSubscription -> {
                    AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Ilo_EditSubscription)
                    // With no bundle price on the view model's site plan, the user is sent to
                    // Contact Us with ADD_ACCESSORIES_BLOCKED. Otherwise a URL template is used,
                    // with {{site_id}} replaced by the site ID from
                    // LorvivikProtect.getCurrentSite().
                    if(viewModel?.currentSite?.plan?.iloFrance?.bundlePrice == null){
                        startActivity(Intent(context, ContactUsActivity::class.java).putExtra("AssistanceReason", AssistanceReason.ADD_ACCESSORIES_BLOCKED.toString()))
                    }else{
                        // If ResourcesHelper gives no resource id, R.string.empty_string is used
                        // as the template.
                        val modifyUrl = getString(ResourcesHelper().iloServiceAddDeviceURL ?: R.string.empty_string).replace("{{site_id}}", LorvivikProtect.getCurrentSite().siteId)
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(modifyUrl)))
                    }
                }
                ServiceDetailFragmentViewModel.Companion.ManageIloAccount.CancelSubscription -> {
                    AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Ilo_CancelSubscription)
                    // Same template scheme as the edit case: {{site_id}} is replaced and the
                    // empty_string resource is used when no id is configured.
                    val url = getString(ResourcesHelper().iloServiceCancelSubscriptionURL ?: R.string.empty_string).replace("{{site_id}}", LorvivikProtect.getCurrentSite().siteId)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
        // Picks a string resource for the link. Both CVR actions fall back to MH_001_urlProducts
        // when ResourcesHelper returns null, and any action not listed also opens
        // MH_001_urlProducts.
        viewModel?.onDeviceIncompatibleBtnClickEvent.subscribe(compositeDisposable) { action ->
            val url = when (action) {
                ServiceDetailFragmentViewModel.Companion.DiscoverBtnAction.CVR_ON -> ResourcesHelper().cvrOnButtonLinkToon ?: R.string.MH_001_urlProducts
                ServiceDetailFragmentViewModel.Companion.DiscoverBtnAction.CVR_OFF -> ResourcesHelper().cvrOffButtonLinkToon ?: R.string.MH_001_urlProducts
                ServiceDetailFragmentViewModel.Companion.DiscoverBtnAction.GSM_COM_AES -> R.string.services_linkAdvanced_backup_gsm_discovery_link
                else -> R.string.MH_001_urlProducts
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(url))))
        }
        // The event carries a string resource id, which is resolved here before being opened in a
        // viewer.
        viewModel?.onLinkClickEvent.subscribe(compositeDisposable) { link ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(link))))
        }
    }

    /**
     * Posts "service.subscription.ok" to the default EventBus through postInstallEvent.
     */
    private fun onTerminateBtnClick() {
        postInstallEvent("service.subscription.ok", EventBus.getDefault())
    }

    /**
     * CVR types go straight to CVR configuration. Other types need a plan on the current site, and
     * nothing happens when it is null. With a plan, the upsell screen opens only when
     * comeFromInstall is false and the plan has upsellable services. Otherwise the cart sheet
     * opens; for example, when comeFromInstall is true the cart opens even if upsells exist.
     */
    private fun onSubscribeBtnClick(serviceType: ServiceType) {
        AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Subscribe, serviceType)
        when (serviceType) {
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> startActivity(Intent(activity, ConfigCVRActivity::class.java))
            else -> {
                viewModel?.currentSite?.plan?.let {
                    if (viewModel?.comeFromInstall == false && it.hasUpsellableServices())
                    {
                        startActivity(Intent(activity, ServiceUpsellActivity::class.java))
                    }
                    else
                    {
                        CartBottomSheetDialogFragment().apply {
                            arguments = Bundle().apply {
                                // Passes the view model's flag through to the cart sheet,
                                // defaulting to false when there is no view model.
                                putBoolean("comeFromInstall", viewModel?.comeFromInstall ?: false)
                            }
                        }.show(requireActivity().supportFragmentManager, "CartDialogFragment")
                    }
                }
            }
        }
    }

    /**
     * CVR types open CVR configuration, and the four assistance types open multi-assistance
     * configuration with the type as an extra. internet_backup_lora starts the LoRa test in the
     * view model, and every other type does nothing.
     */
    private fun onConfigureBtnClick(serviceType: ServiceType) {
        when (serviceType) {
            ServiceType.cvr, ServiceType.cvr_7, ServiceType.cvr_30 -> startActivity(Intent(activity, ConfigCVRActivity::class.java))
            ServiceType.monitoring,
            ServiceType.on_site_intervention,
            ServiceType.on_site_intervention_and_monitoring,
            ServiceType.monitoring_axa_fr -> {
                startActivity(Intent(activity, ConfigMultiAssistanceActivity::class.java).putExtra("serviceType", serviceType))
            }
            ServiceType.internet_backup_lora -> viewModel?.launchTestLora()
            else -> {}
        }
    }

    private fun cancelUnsubscribe(serviceType: ServiceType) {
        // Only the positive button of the confirm dialog asks the view model to cancel the pending
        // termination.
        DialogHelper.displayCustomDialogWithTitle(activity, R.string.v2_services_cancel_termination_modal_text, R.string.v2_services_cancel_termination_modal_title, R.string.v2_services_cancel_termination_terminate_btn, R.string.btnCancel, false, DialogInterface.OnClickListener { _, _ -> viewModel?.cancelUnsubscribe(serviceType) }, null, null)
    }

    /**
     * The state is passed as the "State" extra, and this activity is finished so the user does not
     * come back to the outdated detail screen.
     */
    private fun manageSubscribe(state: State) {
        startActivity(Intent(activity, ServiceSubscriptionActivity::class.java).apply {
            putExtra("State", state)
        })
        activity?.finish()
    }

    private fun unsubscribe(serviceType: ServiceType, isLast: Boolean) {
        // For the last service, a bottom sheet offers immediate or end-of-period termination. Any
        // other service gets a confirm dialog that always terminates immediately.
        if (isLast) {
            val cancellingDialog = CancellingBottomSheetDialogFragment()
            // The listeners dismiss whichever instance ends up being shown
            var dialog: DialogFragment = cancellingDialog
            dialog = cancellingDialog.setListeners(
                { unsubscribedServiceApi(dialog as? CancellingBottomSheetDialogFragment, serviceType, true, true) },
                { unsubscribedServiceApi(dialog as? CancellingBottomSheetDialogFragment, serviceType, false, true) }
            )
            // Shows the instance returned by setListeners, which is the same one the listeners
            // later dismiss.
            dialog.show(requireActivity().supportFragmentManager, "cancelling_bottom_sheet_dialog_fragment")
        } else {
            DialogHelper.displayCustomDialogWithTitle(activity, R.string.v2_services_termination_modal_text, R.string.v2_services_termination_modal_title, R.string.v2_services_termination_terminate_btn, R.string.btnCancel, false, DialogInterface.OnClickListener { _, _ ->
                unsubscribedServiceApi(null, serviceType, true, false)
            }, null, null)
        }
    }

    /**
     * Dismisses the bottom sheet when one is given and logs one of three analytics events: last
     * and immediate, last at end of period, or another service. It then asks the view model to
     * unsubscribe, passing the immediately flag.
     */
    fun unsubscribedServiceApi(dialog: CancellingBottomSheetDialogFragment?, serviceType: ServiceType, immediately: Boolean, isLast: Boolean) {
        dialog?.dismiss()
        if (isLast) {
            if (immediately) {
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Last_Immediately, serviceType)
            } else {
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Last_EndPeriod, serviceType)
            }
        } else {
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Other_Immediately, serviceType)
        }
        viewModel?.unsubscribed(serviceType, immediately)
    }

    private fun goToEditAddress() {
        startActivity(Intent(activity, EditAddressActivity::class.java))
    }

    /**
     * When the view model says leaving should remove the service from the cart, the user is asked
     * to confirm first. Removal then ends through onServiceRemovedFromCartEvent, which finishes
     * the activity; without removal the activity finishes directly.
     */
    private fun backPressed(removeFromCartOnLeave: Boolean) {
        if (removeFromCartOnLeave) {
            DialogHelper.displayCustomDialogWithTitle(activity, R.string.v2_services_remove_popup_text, R.string.v2_services_remove_popup_title, R.string.v2_services_remove_popup_remove_btn, R.string.v2_services_remove_popup_cancel_btn, false, DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface?.dismiss()
                viewModel?.removeFromCart()
            }, null, null)
        } else {
            activity?.finish()
        }
    }

    private fun serviceRemovedFromCart() {
        activity?.finish()
    }

    /**
     * False in this class. It is passed into the view model only for link_over_gsm.
     */
    open val comeFromInstall: Boolean
        get() = false

    companion object {
        /**
         * Always builds the base class and stores the type under "serviceType", the key the
         * serviceType getter reads.
         */
        fun newInstance(type: ServiceType): ServiceDetailFragment {
            val fragment = ServiceDetailFragment()
            val args = Bundle().apply {
                putSerializable("serviceType", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
