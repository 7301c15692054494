/*
 * Shows a device's human detection snapshots in a list. initViewModel creates the view model with
 * three inputs: whether the host is InstallSocActivity, the current site and the device.
 * onViewCreated attaches the adapter and routes the view model's error, list and removal events to
 * handlers. onResume asks for the snapshots again, and the results come back through
 * snapshotListUpdated.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class HumanDetectionFragment : AbstractDeviceSettingsFragment() {

    override fun getTitle(): Int {
        return R.string.settings_motiondetection_firstTitle
    }

    override fun hasBackButton() = !hasCloseButton()

    /**
     * Returns false while the view model is null or its flag is unset, and in that case a back
     * button is shown instead.
     */
    override fun hasCloseButton() = viewModel?.isInstallSocActivity?.get() ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.snapshots_recycler_view).apply {
            this.adapter = this@HumanDetectionFragment.adapter
            this.layoutManager = LinearLayoutManager(this.context)
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
        // Each list update replaces the adapter's content as a whole, so the list shows only the
        // latest result.
        viewModel?.snapshotListUpdated.subscribe(compositeDisposable) { snapshotViewModelList ->
            adapter.invalidateSnapshotList(snapshotViewModelList)
        }
        viewModel?.snapshotRemoved.subscribe(compositeDisposable) { snapshotRemoved ->
            adapter.removeSnapshot(snapshotRemoved)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.retrieveHumanDetectSnapshots()
    }

    override fun initViewModel(): HumanDetectionViewModel? {
        viewModel = ViewModelProvider(this).get(HumanDetectionViewModel::class.java)
        viewModel?.init(activity is InstallSocActivity, LorvivikProtect.getCurrentSite(), device )
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_soc_human_detection
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private var viewModel: HumanDetectionViewModel? = null

    /**
     * Created once with the fragment rather than with its view, so the same adapter is attached
     * again whenever the view is recreated.
     */
    private val adapter: HumanDetectionAdapter = HumanDetectionAdapter()
}
