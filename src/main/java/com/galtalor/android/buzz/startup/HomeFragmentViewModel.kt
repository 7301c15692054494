/*
 * Holds home-screen state as data-binding observables and decides what sign-up needs before
 * navigation. init stores the email and the legal-docs flag and sets the discover text and test
 * ids. onSignUpClick has two paths. When the flag is on, it requests the legal docs that need no
 * signature, swaps the button for a loader while the call runs, and emits the result on
 * goToSignUpEvent. When the flag is off, it emits an empty list at once, and HomeFragment listens
 * on that subject.
 */
package com.galtalor.android.buzz.startup

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper
import io.reactivex.subjects.PublishSubject

class HomeFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        private const val TAG = "HomeFragmentViewModel"
    }

    var latestEmail: String? = null
    var canAccessRgpd = false
    val btnSignUpVisibility = ObservableInt(View.VISIBLE)
    val btnSignUpLoaderVisibility = ObservableInt(View.INVISIBLE)
    val textDiscover = ObservableField<StringUnderlineFormatter>()
    /**
     * A PublishSubject delivers only to current subscribers, so an event emitted while the
     * fragment is not subscribed is lost.
     */
    val goToSignUpEvent: PublishSubject<List<LorvivikLegalDoc>> = PublishSubject.create()
    val signinTestId = ObservableField<LorvivikViewTestIdentifier>()
    val signupTestId = ObservableField<LorvivikViewTestIdentifier>()


    fun init(latestEmail: String?, canAccessRgpd: Boolean?) {
        this.latestEmail = latestEmail
        // Only an explicit true enables it; both null and false leave legal docs disabled.
        this.canAccessRgpd = canAccessRgpd == true
        textDiscover.set(
            StringUnderlineFormatter(
                R.string.start_page_discover_sp_text,
                R.string.start_page_discover_sp_text,
                false
            )
        )

        signinTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin))
        signupTestId.set(LorvivikViewTestIdentifier(R.string.robot_signup))
    }

    override fun onResume() {
        super.onResume()
        // Reset sign-up button and loader visibility
        btnSignUpVisibility.set(View.VISIBLE)
        btnSignUpLoaderVisibility.set(View.INVISIBLE)
    }

    fun onSignUpClick() {
        if (canAccessRgpd)
            // If galtalorApi or user is null, the safe-call chain stops and nothing is emitted, so
            // the click has no visible effect.
            galtalorApi
                ?.user
                ?.legalDocs(LorvivikLegalDocHelper.QUERY_SIGNATURE_NOT_REQUIRED)
                ?.subscribe(object :
                    ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        // The start of loading swaps button for loader; the end swaps them back.
                        if (isLoading) {
                            btnSignUpVisibility.set(View.INVISIBLE)
                            btnSignUpLoaderVisibility.set(View.VISIBLE)
                        } else {
                            btnSignUpVisibility.set(View.VISIBLE)
                            btnSignUpLoaderVisibility.set(View.INVISIBLE)
                        }
                    }

                    override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
                        // toMutableList passes subscribers a new list rather than the one received
                        // from the API.
                        goToSignUpEvent.onNext(legalDocs.toMutableList())
                    }
                })
        else
            goToSignUpEvent.onNext(emptyList())
    }
}
