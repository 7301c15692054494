/*
 * Activity view model for the second fob install; its PublishSubject tells the activity whether
 * exiting needs confirmation.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.PublishSubject

class InstallFobV2ActivityViewModel(): LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InstallFobV2ActivityVM"
    }

    val exitWithConfirmation: PublishSubject<Boolean> = PublishSubject.create()

    fun init(arguments: InstallFobV2Arguments) {

    }
}
