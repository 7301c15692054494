/*
 * Shows the troubleshooting screen for one diagnostic State that is passed in the launching
 * intent. The activity builds a titled toolbar with a back button that finishes it and reads the
 * State. It hands the State to ErrorSmokeDetectorActivityViewModel.configure and records an
 * analytics error named after it. It then binds the rows the view model emits into a RecyclerView,
 * and server failures go to handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe

class ErrorSmokeDetectorActivity : LorvivikAbstractActivity() {

    private var viewModel: ErrorSmokeDetectorActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ErrorSmokeDetectorActivityViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_error_smoke_detector
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this,R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, this.getString(R.string.smokedetector_installation_device_list))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) { finish() }
        ToolbarHelper.endNewToolbar(this)
        // Callers must put a State under the STATE key; a missing or foreign extra makes this cast
        // throw.
        val state = intent.getSerializableExtra(STATE) as State
        viewModel?.configure(state)

        // As an expression this when must cover every State, so a new State value needs its own
        // analytics label here.
        AnalyticsHub.instance.eventError(R.string.Screen_Devive_Settings_DaafError, when(state){
            State.DiagMasterReplace -> getString(R.string.master_replace)
            State.DiagSlaveReplace -> getString(R.string.slave_replace)
            State.DiagWeakRadio -> getString(R.string.poor_radio)
            State.DiagLost -> getString(R.string.lost)
            State.DiagBattery -> getString(R.string.low_battery)
        })

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure ->
            handleServerFailure(failure)
        }
        // rowsAddedEvent is a BehaviorSubject, so the rows configure emitted above are replayed on
        // subscription. Each emission builds a fresh adapter and layout manager.
        viewModel?.rowsAddedEvent.subscribe(compositeDisposable) { viewModels ->
            val adapter = ErrorSmokeDetectorAdapter(viewModels)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            adapter.notifyDataSetChanged()
        }

    }

    companion object {
        const val TAG = "ErrorSmokeDetectorActivity"
        const val STATE = "State"
    }

}
