/*
 * Activity view model whose exitWithConfirmation subject carries exit requests; the activity
 * treats true as "confirm first" and false as "exit now".
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.subjects.PublishSubject

class InstallTagV2ActivityViewModel : LorvivikViewModel(TAG) {

    val exitWithConfirmation = PublishSubject.create<Boolean>()

    fun init(arguments: InstallTagV2Arguments) {

    }

    companion object {
        const val TAG = "InstallTagV2ActivityVM"
    }
}
