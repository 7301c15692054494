/*
 * Holds the exit-request stream for the outdoor siren v2 installation activity: emitting true asks
 * the activity to confirm before leaving, and false leaves at once.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.PublishSubject

class InstallOutdoorSirenV2ActivityViewModel : LorvivikViewModel(TAG) {
    val exitWithConfirmation: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    fun init(arguments: InstallOutdoorSirenV2Arguments) {

    }

    companion object {
        const val TAG = "InstallOutdoorSirenV2VM"
    }
}
