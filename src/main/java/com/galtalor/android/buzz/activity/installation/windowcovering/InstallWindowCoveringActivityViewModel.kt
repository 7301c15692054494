/*
 * Carries the activity's exit request as a BehaviorSubject, which replays its latest Boolean, so a
 * subscriber that attaches late still receives the last request.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.BehaviorSubject

class InstallWindowCoveringActivityViewModel : LorvivikViewModel(TAG) {

    val exitWithConfirmation: BehaviorSubject<Boolean> = BehaviorSubject.create()

    public fun init(arguments: InstallWindowCoveringArguments) {

    }

    companion object {
        const val TAG = "InstallWindowCoveringVM"
    }
}
