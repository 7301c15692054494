/*
 * Shows the second upsell tab, set up with TAB_SIC. Apart from that it works like the first tab:
 * it gets a fragment-scoped UpsellTabViewModel and turns each link id the model emits into an
 * ACTION_VIEW intent.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class UpsellTab2 : LorvivikAbstractFragment()  {

    private var viewModel2: UpsellTabViewModel? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If initViewModel has not run yet, the field is null and no subscription is made, so
        // button clicks would open nothing.
        viewModel2?.btnLink?.let { btnLink->
            btnLink.subscribe(compositeDisposable) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(it)))
                startActivity(browserIntent)
            }
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the model to this fragment, so each tab gets its own
        // instance with its own tab number.
        viewModel2 = ViewModelProvider(this).get(UpsellTabViewModel::class.java)
        viewModel2?.init(LorvivikProtect.getCurrentSite(), UpsellTabViewModel.TAB_SIC)
        return viewModel2
    }

    override fun getLayout(): Int {
        return R.layout.fragment_upsell_tab
    }
}
