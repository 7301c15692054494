/*
 * Base fragment for install wizard pages. It gives typed access to the hosting install activity
 * and, on each resume, replays that activity's last state to pages that listen for state changes.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.annotation.CallSuper

import com.galtalor.android.buzz.activity.LorvivikAbstractFragment

abstract class LorvivikInstallPage<T : AbstractInstallActivity<*, *>?> : LorvivikAbstractFragment() {

    /**
     * This is null while the fragment has no activity.
     */
    @Suppress("UNCHECKED_CAST")
    val install: T? get() {
        return activity as? T;
    }

    // Default handler for one-shot messages: does nothing
    open fun oneShotMessage(content: Any) {
    }

    @CallSuper
    override fun onResumeSafe() {
        super.onResumeSafe()
        (this as? InstallStateListener<InstallState>)?.apply { install?.lastState?.apply { install?.lastState?.let { onStateChanged(it) } } }
    }

}
