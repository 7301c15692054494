/*
 * Exposes a Boolean BehaviorSubject as exitWithConfirmation for the activity to subscribe to; a
 * BehaviorSubject replays its latest value to each new subscriber.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject

class InstallSmokeDetectorActivityViewModel : ViewModel() {

    private val exitSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val exitWithConfirmation: BehaviorSubject<Boolean>
        get() = exitSubject

    fun init(arguments: InstallSmokeDetectorArguments) {
    }
}
