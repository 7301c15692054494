/*
 * View model registered with its TAG; onAnimationFinished has an empty body and changes no state.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.activity.LorvivikViewModel

class LoginActivityImplViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "LoginActivityImplViewModel"
    }

    fun onAnimationFinished() {
    }
}
