/*
 * Shows the welcome screen and turns its controls and view-model events into navigation. An
 * optional remembered email travels in the fragment arguments: newInstance writes it,
 * initViewModel reads it into HomeFragmentViewModel, and the sign-up handler reads it again.
 * Sign-in and discover clicks go to HomeFragmentClickListener, while the view model's sign-up
 * event opens SignUpFragment with the legal docs it carries. API errors go to handleServerFailure,
 * and all subscriptions are added to compositeDisposable.
 */
package com.galtalor.android.buzz.startup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class HomeFragment : LorvivikAbstractFragment() {

    /**
     * Set only by initViewModel and null until then; every use below is null-safe, so a call made
     * before that does nothing.
     */
    internal var viewModel: HomeFragmentViewModel? = null

    companion object {
        const val TAG = "HomeFragment"

        /**
         * A null email leaves the key absent instead of storing null, and that absence is what
         * makes the sign-up handler pick the one-argument SignUpFragment.newInstance.
         */
        fun newInstance(loginLatestEmail: String?): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            loginLatestEmail?.let {
                bundle.putString("LOGIN_LATEST_EMAIL", loginLatestEmail)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the welcome-screen event is logged again each time the user
        // comes back to this screen.
        AnalyticsHub.instance.event(R.string.Screen_Welcome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setToolbarVisibility(
            lorvivikActivity,
            View.GONE
        )
        // Both controls use the same listener class, and the type constant passed here decides
        // what onClick does.
        requireView().findViewById<AppCompatButton?>(R.id.btnSignIn)?.setOnClickListener(
            HomeFragmentClickListener(
                HomeFragmentClickListener.TYPE_SIGN_IN,
                this
            )
        )
        requireView().findViewById<TextView?>(R.id.txtDiscover)?.setOnClickListener(
            HomeFragmentClickListener(
                HomeFragmentClickListener.TYPE_DISCOVER,
                this
            )
        )

        // Developer setup is only reachable outside the production-only environment
        requireView().findViewById<AppCompatButton?>(R.id.btnSignIn)?.setOnLongClickListener {
            lorvivikActivity?.takeIf { "envProdOnly" != "envProdOnly" }?.run {
                startActivity(Intent(activity, DevSetupActivity::class.java))
            }
            true
        }

        requireView().findViewById<TextView?>(R.id.txtDiscover)?.setOnLongClickListener {
            lorvivikActivity?.takeIf { "envProdOnly" != "envProdOnly" }?.run {
                startActivity(Intent(activity, DevSetupActivity::class.java))
            }
            true
        }

        // Key presence, not its value, picks the overload: when a stored email exists, the docs
        // and that email go to SignUpFragment; when there is none, only the docs go.
        viewModel?.goToSignUpEvent.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragment(
                if (arguments?.containsKey("LOGIN_LATEST_EMAIL") == true)
                    SignUpFragment.newInstance(
                        it,
                        arguments?.getString("LOGIN_LATEST_EMAIL")
                    )
                else
                    SignUpFragment.newInstance(it)
            )
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The feature flag passed below decides whether sign-up fetches legal docs first (see
        // onSignUpClick).
        val latestEmail = arguments?.getString("LOGIN_LATEST_EMAIL")
        // ViewModelProvider scoped to this fragment returns the existing instance after a
        // configuration change, so init runs again on that same instance and overwrites its
        // fields.
        viewModel =
            ViewModelProvider(this).get(HomeFragmentViewModel::class.java).apply {
                init(
                    latestEmail,
                    LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()
                )
            }
        return viewModel
    }
}
