/*
 * Base alarm options dialog that passes its pause and resume to an optional view model and turns
 * the model's events into UI calls. A subclass must set alarmViewModel before onViewCreated,
 * because the subscriptions are made only there. A cancel success hides the alarm toolbar and a
 * minimize event minimizes the dialog, with both subscriptions held in compositeDisposable.
 */
package com.galtalor.android.buzz.common.alarm

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.activity.LorvivikAbstractDialogFragment
import com.galtalor.android.buzz.common.helper.subscribe

abstract class AbstractAlarmOptionsFragment : LorvivikAbstractDialogFragment() {

    var alarmViewModel: AbstractAlarmOptionsFragmentViewModel? = null

    override fun onPause() {
        super.onPause()
        alarmViewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        alarmViewModel?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alarmViewModel?.cancelAlarmSuccessEvent.subscribe(compositeDisposable) { hideAlarmToolbar() }
        alarmViewModel?.minimizeAlarmDialogEvent.subscribe(compositeDisposable) { minimizeAlarmDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun minimizeAlarmDialog()

    abstract fun hideAlarmToolbar()

    companion object {

        const val TAG = "AbstractAlarmOptionsFragment"
    }
}
