package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R

/**
 * Bottom sheet offering two ways to cancel a service: stop immediately or at the end of the
 * billing period.
 */
class CancellingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var immediateListener: View.OnClickListener
    private lateinit var endPeriodListener: View.OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_unsubscribe_service_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are lateinit and set only by setListeners; a sheet that the system
        // recreates (e.g. after rotation) has none, so it is closed and the user opens it again.
        if (!::immediateListener.isInitialized) {
            dismiss()
            return
        }
        requireView().findViewById<TextView>(R.id.container_immediate).setOnClickListener(
            immediateListener
        )

        requireView().findViewById<TextView>(R.id.container_end_period).setOnClickListener(
            endPeriodListener
        )
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setListeners(
        immediateListener: View.OnClickListener,
        endPeriodListener: View.OnClickListener
    ): CancellingBottomSheetDialogFragment {
        this.immediateListener = immediateListener
        this.endPeriodListener = endPeriodListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
