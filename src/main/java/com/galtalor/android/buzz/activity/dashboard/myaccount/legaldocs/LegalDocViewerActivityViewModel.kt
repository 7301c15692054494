/*
 * Holds no state beyond the tag passed to the base view model.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import com.galtalor.android.buzz.activity.LorvivikViewModel

class LegalDocViewerActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "LegalDocViewerActivityVM"
    }
}
