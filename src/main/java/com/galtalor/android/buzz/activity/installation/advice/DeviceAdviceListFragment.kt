/*
 * Shows the mounting-advice screen: a toolbar with a title and a back button, over a RecyclerView
 * of device rows supplied by DeviceAdviceListFragmentViewModel. initViewModel creates the view
 * model and passes it two feature flags. onViewCreated then subscribes to two of its subjects: one
 * delivers the row list that fills the RecyclerView, and one delivers the id of a tapped row,
 * which opens either a web page or AdviceActivity.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceAdviceListFragment : LorvivikAbstractFragment() {

    private var viewModel: DeviceAdviceListFragmentViewModel? = null

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_MountingAdvice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getLorvivikActivity()?.also {
            run {
                ToolbarHelper.startNewToolbar(it)
                ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
                ToolbarHelper.addComponent(it, R.layout.toolbar_back)
                ToolbarHelper.setToolbarTitle(it, getString(R.string.pir_advice_title_top))
                ToolbarHelper.endNewToolbar(it)
            }
        }

        // viewModel is non-null here only if initViewModel has already run; tapped ids arrive from
        // DeviceAdviceRowModel.onClickDeviceAdvice.
        subscribe(viewModel?.deviceAdviceSelectedEvent, compositeDisposable) { deviceId ->
                showDeviceAdvice(deviceId)
            }

        // fillRowsEvent is a BehaviorSubject, so this subscriber still receives the list that init
        // emitted before this subscription existed.
        subscribe(viewModel?.fillRowsEvent, compositeDisposable) { rows ->

                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.apply {
                    adapter = DeviceAdvicesAdapter(rows)
                    layoutManager = LinearLayoutManager(context)
                    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    // If the drawable resolves it replaces the divider's default; each delivered
                    // list sets a new adapter and adds one more divider to this RecyclerView.
                    ContextCompat.getDrawable(context, R.drawable.draw_fill_secondary_dark)?.also {
                        divider.setDrawable(it)
                    }
                    addItemDecoration(divider)

                    adapter?.notifyDataSetChanged()
                }
            }


    }

    /**
     * "sp_outdoor_cam1" and "mss_tag" open a help URL from a string resource through an
     * ACTION_VIEW intent, and every other id, for example "mss_pir", opens AdviceActivity with
     * that id. If the fragment has no context, that last case starts nothing.
     */
    private fun showDeviceAdvice(deviceId: String) {
        if (deviceId == "sp_outdoor_cam1") {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(resources.getString(R.string.soc_mountingadvice_helpcenter_url))))
        } else if (deviceId == "mss_tag") {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(resources.getString(R.string.faq_tag))
            startActivity(i)
        } else {
            context?.also { context ->
                startActivity(AdviceActivity.getIntent(context, deviceId))
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceAdviceListFragmentViewModel::class.java)

        // Each flag is true only when its feature is enabled for the current site and the Ilo
        // branding is off; with both false the list has two fewer rows.
        viewModel?.init(LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()) && !LorvivikProtect.isIloBranding(), LorvivikProtectFeature.KEYPAD_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()) && !LorvivikProtect.isIloBranding())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_advice_list_devices
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
