package com.galtalor.android.buzz.activity.installation.common

import com.lorvivik.protect.sdk.model.Nullable
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import org.greenrobot.eventbus.EventBus

/**
 * Permet de modéliser l'état de l'installation à un instant T.
 * Lorsque nécessaire, l'objet doit être modifié puis invalidé
 * via l'appel à invalidate. Ceci notifiera les différents listeners.
 */
open class InstallState {

    /**
     * Setters return this so changes can be chained before invalidate.
     */
    var steps: List<InstallStep> = ArrayList()
        private set

    /**
     * Indique si le SOC est en train de charger.
     */
    var isLoading: Boolean = false
        private set

    /**
     * Indique l'étape d'install en cours.
     */
    var currentInstallStep = InstallStep()
        private set

    var deviceId: String = ""

    /**
     * Indique le type de montage de périphérique.
     */
    var mountType = LorvivikDeviceMountType.UNDEFINED

    /**
     * Indique le périphérique installé.
     */
    var installedDevice: LorvivikProtectDevice? = null

    /**
     * Indique la transition courante.
     */
    @Nullable
    var currentTransition: Int? = null
        private set

    /**
     * Indique si le périphérique installé doit être désinstallé
     * en quittant l'installation.
     */
    var shouldUninstallDeviceOnExit = false

    /**
     * Indique qu'un changement d'état a eu lieu.
     */
    fun invalidate() {
        // Posts this same instance, so listeners receive the live object, not a copy; later edits
        // are seen by them too.
        EventBus.getDefault().post(this)
    }

    /**
     * Changing the step does not notify anyone until invalidate is called.
     */
    fun setCurrentStep(step: InstallStep): InstallState {
        this.currentInstallStep = step
        return this
    }

    /**
     * Null clears the current transition.
     */
    fun setCurrentTransition(safeTransition: Int?): InstallState {
        this.currentTransition = safeTransition
        return this
    }

    fun setLoading(enabled: Boolean): InstallState {
        this.isLoading = enabled
        return this
    }

    fun setSteps(steps: List<InstallStep>): InstallState {
        this.steps = steps
        return this
    }

}
