/*
 * Holds the button cell for managing an ilo subscription. init pulls three label resources from
 * ResourcesHelper and hands them, together with two click actions, to ButtonLinkCellViewModel.
 * Clicks are not handled here: each action pushes a ManageIloAccount value onto the parent view
 * model's onBtnManageIloAccountClickEvent stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel.Companion.ManageIloAccount
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel

class ServiceDetailIloLinkBlockModel(
        val mainViewModel: ServiceDetailFragmentViewModel,
        private val isCancelling: Boolean) : ServiceDetailBlockModel() {

    var buttonLinkCellViewModel: ButtonLinkCellViewModel? = null

    /**
     * Both lambdas are built once per block, so repeated init calls give the cell the same action
     * instances.
     */
    private val editSubscriptionAction : (() -> Unit) = {
        mainViewModel.onBtnManageIloAccountClickEvent.onNext(ManageIloAccount.EditSubscription)
    }
    private val cancelSubscriptionAction : (() -> Unit) = {
        mainViewModel.onBtnManageIloAccountClickEvent.onNext(ManageIloAccount.CancelSubscription)
    }

    fun init() {
        // Each missing label falls back to the empty string resource, so the cell never receives
        // null.
        val addBtnName = ResourcesHelper().getAddDeviceBtnName() ?: R.string.empty_string
        val unsubscription = ResourcesHelper().getUnSubscription() ?: R.string.empty_string
        val cancelUnsubription = ResourcesHelper().getIloCancellingSubscription() ?: R.string.empty_string
        buttonLinkCellViewModel = ButtonLinkCellViewModel(addBtnName, unsubscription, editSubscriptionAction, cancelSubscriptionAction, cancelUnsubription, isCancelling)
    }

    companion object {
        const val TAG_UNSUBSCRIBED = "ServiceDetailIloLinkBlockModelUnsubscribe"
        const val TAG_ADD = "ServiceDetailIloLinkBlockModelAdd"
        const val TAG_ILO_MANAGE_URL = "ServiceDetailIloLinkBlockModelIloManageUrl"
    }
}
