package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import kotlin.jvm.internal.Ref

/**
 * Mode 0 requests a refund and mode 1 does not; both pass isLast = true. The dialog is read from
 * dialogRef when clicked, not when built.
 */
class ServiceUnsubscribeClickListener(val mode: Int, val fragment: ServiceDetailFragment, val dialogRef: Ref.ObjectRef<CancellingBottomSheetDialogFragment>, val serviceType: ServiceType) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Any mode other than 0 or 1 throws rather than silently doing nothing.
            0-> fragment.unsubscribedServiceApi(dialogRef.element, serviceType, immediately = true, isLast = true)
            1-> fragment.unsubscribedServiceApi(dialogRef.element, serviceType, immediately = false, isLast = true)
            else -> throw NullPointerException()
        }

    }
}
