/*
 * Relays the close action of the test-progress page to the activity view model's exit subject.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivityViewModel

class Page050_TestProgress1ViewModel : LorvivikViewModel(TAG) {

    private var mainViewModel: InstallPirActivityViewModel?=null

    fun init(mainViewModel: InstallPirActivityViewModel) {
        this.mainViewModel = mainViewModel
    }

    companion object {
        const val TAG = "Page050_TestProgress1ViewModel"
    }

    /**
     * Emits true to ask for confirmation, or false in test mode; before init the ?. skips emitting
     * entirely.
     */
    fun onClickClose() {
        mainViewModel?.exitWithConfirmation?.onNext(
                mainViewModel==null || mainViewModel?.isTest()==false)
    }
}
