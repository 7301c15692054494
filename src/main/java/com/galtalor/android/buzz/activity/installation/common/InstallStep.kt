package com.galtalor.android.buzz.activity.installation.common

import androidx.fragment.app.Fragment

/**
 * This class can describe with events and a fragment
 * an installation process.
 */
class InstallStep {

    /**
     * Indique le fragment associé à une étape.
     */
    var fragment: Class<out Fragment?>? = null

    /**
     * Assigne une action à chaque événement.
     */
    @JvmField
    var events = HashMap<String, InstallAction?>()

    /**
     * Identifie l'étape d'installation.
     */
    @JvmField
    var step = -1

    /**
     * Empty companion so extensions can be declared on InstallStep.Companion.
     */
    companion object

}
