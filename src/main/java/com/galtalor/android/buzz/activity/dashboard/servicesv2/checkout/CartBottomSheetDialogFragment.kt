/*
 * Shows the cart as a bottom sheet bound to a view model, then reacts to three view model streams:
 * API errors, the edit button and the checkout result. A checkout result with a URL opens a web
 * view at once. One without a URL shows the pay loader and opens the subscription result screen
 * ten seconds later. initViewModel runs in onCreateView, before onViewCreated subscribes through
 * the nullable viewModel field. Every subscription goes into one CompositeDisposable, which is
 * released in onDestroy.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorCheckoutResponseV2
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class CartBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CartDialogFragment"
    }

    /**
     * Overwritten from the arguments in initViewModel. It is then passed to the view model and to
     * whichever screen follows checkout.
     */
    public var comeFromInstall: Boolean = false;

    private var viewModel: CartBottomSheetDialogFragmentViewModel? = null

    /**
     * Disposed in onDestroy, not onDestroyView, so it also cancels a checkout timer that is still
     * pending.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // initViewModel already stores the field; this local only drives the branch below.
        val viewModel = initViewModel()

        return if (viewModel != null) {
            this.viewModel = viewModel
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_cart_service_v2,
                container,
                false
            )
            binding.setVariable(1, viewModel)
            // Applies the binding immediately, so the returned root already shows view model
            // values.
            binding.executePendingBindings()
            binding.root ?: inflater.inflate(R.layout.dialog_cart_service_v2, container, false)
        } else {
            // Without a view model the same layout is inflated with no binding.
            inflater.inflate(R.layout.dialog_cart_service_v2, container, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Cart)

        viewModel?.apiErrorEvent.subscribe(disposables) { err ->
            val activity = activity
            // Errors are only routed when the fragment is attached to a LorvivikAbstractActivity; in
            // any other case the event is dropped and the sheet stays open.
            if (activity != null && isAdded && activity is LorvivikAbstractActivity) {
                // The sheet is dismissed before the activity handles the error.
                dismiss()
                (getActivity() as LorvivikAbstractActivity).handleServerFailure(err)
            }
        }

        viewModel?.onEditBtnClick.subscribe(disposables) {
            val intent: Intent = Intent(context, EditCartActivity::class.java)
            startActivity(intent)
            // Editing happens in a separate screen, so the sheet closes once that screen is
            // started.
            dismiss()
        }

        viewModel?.onCheckout.subscribe(disposables) { response ->

            if (response.checkout.url.isEmpty()) {

                // The loader stays visible through the ten second wait before the result screen
                // opens.
                viewModel?.btnPayLoaderVisibility?.set(true)
                // Status mapping: CHECKOUT_STATUS_IMM_NEW gives SubscriptionOk,
                // CHECKOUT_STATUS_IMM_UPD gives SubscriptionEdited, and any other status gives
                // SubscriptionEditedPostponed.
                val state = when (response.checkout.status) {
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_NEW -> State.SubscriptionOk
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_UPD -> State.SubscriptionEdited
                    else -> State.SubscriptionEditedPostponed
                }
                // Open the subscription result screen after a 10 second delay
                disposables.add(Completable.timer(10, TimeUnit.SECONDS).subscribe(object: Action {
                    override fun run() {
                        // Completable.timer emits on an RxJava computation thread, so the UI work
                        // is posted back to the main thread. With no activity attached nothing
                        // runs, and isAdded skips navigation if the sheet was removed during the
                        // wait.
                        activity?.runOnUiThread {
                            if (isAdded) {
                                val intent: Intent = Intent(context, ServiceSubscriptionActivity::class.java)
                                intent.putExtra("State", state)
                                intent.putExtra("comeFromInstall", comeFromInstall)
                                startActivity(intent)
                                dismiss()
                            }
                        }
                    }
                }))

            } else {
                // A non-empty URL opens the web view with the URL, the raw status and the install
                // flag.
                val intent =
                    Intent(
                        this.activity, WebViewActivity::class.java
                    ).putExtra("url", response.checkout.url)
                        .putExtra(
                            "status",
                            response.checkout.status
                        ).putExtra("comeFromInstall", comeFromInstall)
                startActivity(intent)
                dismiss()
            }
        }
    }

    fun initViewModel(): CartBottomSheetDialogFragmentViewModel? {
        // Missing arguments or a missing key give false.
        comeFromInstall = arguments?.getBoolean("comeFromInstall", false) ?: false

        // The provider is scoped to this fragment, and init is called with the current site and
        // its plan on every onCreateView.
        viewModel = ViewModelProvider(this).get(CartBottomSheetDialogFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getCurrentSite()?.plan, comeFromInstall)
        return viewModel
    }

}
