/*
 * Holds the exit stream that the siren install activity subscribes to: a true value asks for
 * confirmation, and false exits at once.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel for the install activity.
 */
class InstallSirenV2ActivityViewModel : LorvivikViewModel(TAG) {
    val exitWithConfirmation = PublishSubject.create<Boolean>()

    fun init(arguments: InstallSirenV2Arguments) {}

    companion object {
        const val TAG = "InstallSirenV2ActivityVM"
    }
}
