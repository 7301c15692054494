/*
 * Mounting advice screen for the outdoor siren: it inflates its own layout, creates a
 * fragment-scoped view model initialised with the current site, and wires the Next button. The
 * button's behaviour depends on the inherited isInstall flag. When it is set, the click is
 * published as a "button.next" event on the default EventBus for a subscriber to handle. Otherwise
 * the fragment asks the hosting activity to switch directly to the Mount3 page.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class PageOutdoorSiren_Mount1 : AdviceFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_mount_outdoor_siren_step0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so it is reused while the
        // fragment lives, but init runs on every call here.
        viewModel = ViewModelProvider(this).get(PageOutdoorSiren_Mount1ViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    private var viewModel: PageOutdoorSiren_Mount1ViewModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up through this.view, which is already set once super.onViewCreated returns; if
        // the layout has no btnNext, no listener is attached.
        val btnNext = this.view?.findViewById<Button>(R.id.btnNext)
        if (btnNext != null) {
            btnNext.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isInstall)
                    {
                        CommonHelpers.postEvent("button.next", EventBus.getDefault())
                    }
                    else {
                        lorvivikActivity?.changeFragment(PageOutdoorSiren_Mount3())
                    }
                }
            })

        }
    }
}
