/*
 * Shares the PIR install arguments and an exit-request subject between the activity and its pages;
 * isTest is false until init is called.
 */
package com.galtalor.android.buzz.activity.installation.pir

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject

class InstallPirActivityViewModel: ViewModel() {
    private var arguments: InstallPirArguments?= null
    val exitWithConfirmation = BehaviorSubject.create<Boolean>()

    fun isTest() = arguments?.test_mode == true

    fun init(arguments: InstallPirArguments) {
        this.arguments = arguments
    }
}
