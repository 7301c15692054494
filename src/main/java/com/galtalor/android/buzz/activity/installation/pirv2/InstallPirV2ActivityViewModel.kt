/*
 * Exposes a PublishSubject that the PIR V2 activity listens to. Each emitted true requests an exit
 * with confirmation, and each false requests a direct exit.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.PublishSubject

class InstallPirV2ActivityViewModel : LorvivikViewModel(InstallPirV2ActivityViewModel.TAG) {
    companion object {
        const val TAG = "InstallPirV2ActivityVM"
    }

    val exitWithConfirmation: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    fun init(arguments: InstallPirV2Arguments) {

    }
}
