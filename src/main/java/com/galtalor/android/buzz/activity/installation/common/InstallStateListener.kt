package com.galtalor.android.buzz.activity.installation.common

/**
 * Receives the state each time it is invalidated.
 */
interface InstallStateListener<T : InstallState> {

    /**
     * Notifie un changement d'installation state.
     *
     * @param newState le model de l'installation
     */
    fun onStateChanged(newState: T)
}
