/*
 * Activity-scoped view model for the keypad install; exitWithConfirmation tells the activity
 * whether to exit with or without confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.subjects.BehaviorSubject

class InstallKeypadActivityViewModel() : LorvivikViewModel(TAG){

    companion object {
        const val TAG = "InstallKeypadActivityVM"
    }

    val exitWithConfirmation = BehaviorSubject.create<Boolean>()

    fun init(arguments :InstallKeypadArguments){

    }


}
