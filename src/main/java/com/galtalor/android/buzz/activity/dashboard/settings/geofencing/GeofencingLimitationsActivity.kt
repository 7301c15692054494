package com.galtalor.android.buzz.activity.dashboard.settings.geofencing

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Explains the limits of geofencing before a trigger is turned on. Started for result: it returns
 * result code 100 when the user accepts them, and is cancelled otherwise.
 */
class GeofencingLimitationsActivity : LorvivikAbstractActivity() {

    companion object {
        /**
         * Callers compare the result code with this value; 100 differs from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_ACCEPTED = 100
    }

    private var viewModel: GeofencingLimitationsActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[GeofencingLimitationsActivityViewModel::class.java]
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Every answer closes the screen. Only true sets a result, so a refusal leaves the default
        // RESULT_CANCELED for the caller.
        subscribe(viewModel?.onAnswerEvent, compositeDisposable) { accepted ->
            if (accepted) {
                setResult(RESULT_ACCEPTED)
            }
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_settings_geofencing_limitations
    }
}
