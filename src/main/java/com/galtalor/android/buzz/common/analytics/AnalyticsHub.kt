/*
 * Collects analytics details for app and SDK events. Each public method turns its arguments into a
 * map from a string resource id to a text value, and buildBundle resolves each id through the held
 * Context into a key for an Android Bundle. A single shared instance is created in the companion,
 * and creating it registers the hub with AnalyticsProvider. init must supply a Context first:
 * without one, the context-dependent methods return null before building anything, and
 * buildBundle's keys fall back to an empty string. debounce keeps a per-event uptime stamp so
 * callers can rate-limit, while logUserLogged sets the Crashlytics user id directly.
 */
package com.galtalor.android.buzz.common.analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.VideoProvider
import java.lang.ref.WeakReference

/**
 * Implementing AnalyticsInterface lets the SDK reach the override methods below through
 * AnalyticsProvider.analyticsInstance.
 */
class AnalyticsHub : AnalyticsInterface {

    /**
     * Maps an event id to the uptime of its last accepted call.
     */
    private val debounceMap: HashMap<Int, Long> = HashMap()
    /**
     * The hub lives as long as its companion, so the Context is held weakly to avoid keeping it
     * alive. Once it is collected, get() returns null and every context-dependent method skips its
     * work.
     */
    private var contextRef: WeakReference<Context?>? = null

    companion object {
        /**
         * The also block runs once, when the companion is first initialized, so the first access
         * to instance also publishes it to AnalyticsProvider.
         */
        @JvmField
        val instance = AnalyticsHub().also { AnalyticsProvider.analyticsInstance = it }

        /**
         * Returns the same object as instance, for Java callers that use method syntax.
         */
        @JvmStatic
        fun getInstance() = instance

        /**
         * Each call replaces the previous reference. Passing null behaves the same as never
         * calling init.
         */
        internal fun init(context: Context?) {
            instance.contextRef = WeakReference(context)
        }
    }

    /**
     * Each map key is a string resource id turned into the Bundle key by getString. The value is
     * put unchanged.
     */
    private fun buildBundle(list: HashMap<Int, String>) {
        val bundle = Bundle()

        list.entries.forEach {
            val transCustomKey = contextRef?.get()
                ?.getString(it.key) ?: ""
            bundle.putString(transCustomKey, it.value)
        }
    }

    // Returns null when the same event was already recorded less than timeInMilli ago
    fun debounce(forEvent: Int, timeInMilli: Long) = SystemClock.uptimeMillis().let { now ->
        if (!debounceMap.containsKey(forEvent) || now - this.debounceMap[forEvent]!! > timeInMilli) {
            // For example, with debounce(id, 1000): a first call at uptime 5000 stores 5000 and is
            // accepted. A call at 5800 is rejected, since 800 is not over 1000, and the stamp
            // stays 5000. A call at 6100 is accepted and stores 6100. A gap of exactly timeInMilli
            // is rejected. The !! cannot fail because containsKey short-circuits first.
            debounceMap[forEvent] = now
            // Returning the hub lets a caller chain an event call with ?. so it runs only for
            // accepted calls.
            this
        } else null
    }

    /**
     * Records the name of the provider's inner provider. Nothing happens if either the provider or
     * its inner provider is null.
     */
    fun error(event: Int, provider: VideoProvider?) {
        provider?.provider?.let {
            buildBundle(hashMapOf(R.string.provider to it.name))
        }
    }


    /**
     * Returns null when the device or the context is missing. Any backend other than the webrtc
     * label, including null, is recorded as the evostream label.
     */
    fun event(event: Int, device: LorvivikProtectDevice?) = device?.let { device ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(
                    R.string.detail_camera to device.deviceDefinition.deviceDefinitionId,
                    R.string.lightingWired to context.getString(
                        if (device.settings.global.isLightingWired) R.string.yes else R.string.no
                    ),
                    R.string.videoBackend to if (device.videoBackend == context.getString(
                            R.string.webrtc
                        )
                    ) context.getString(
                        R.string.webrtc
                    ) else context.getString(
                            R.string.evostream
                        )
                )
            )
        }
    }

    /**
     * Called from the SDK. Both values are stored as given.
     */
    override fun eventCandidateType(event: Int, candidateType: String, sessionId: String) {
        buildBundle(hashMapOf(R.string.type to candidateType, R.string.sessionId to sessionId))
    }

    /**
     * String.valueOf turns a missing extra into the text "null", so all three keys are always
     * present.
     */
    fun eventDeeplink(intent: Intent) {
        buildBundle(
            hashMapOf(
                R.string.screen to java.lang.String.valueOf(
                    intent.getStringExtra("SCHEME_DASHBOARD_SCREEN")
                ),
                R.string.origin to java.lang.String.valueOf(
                    intent.getStringExtra("SCHEME_ORIGIN")
                ),
                R.string.siteId to java.lang.String.valueOf(
                    intent.getStringExtra("SCHEME_SITE_ID")
                )
            )
        )
    }

    /**
     * Needs both the device and the context, like event(device), but records only the definition
     * id.
     */
    fun eventDeviceDefinition(event: Int, device: LorvivikProtectDevice?) = device?.let { device ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(
                    R.string.Key_Definition_ID to device.deviceDefinition.deviceDefinitionId
                )
            )
        }
    }
    fun eventError(event: Int, error: String) {
        buildBundle(hashMapOf(R.string.error to error))
    }

    override fun eventPlayer(event: Int, videoBackend: String?) {
        // A null backend is recorded as the literal "evostream" rather than the localized label
        // used by event(device).
        val atLeastVideoBackend: String = if (videoBackend != null) {
            videoBackend
        } else {
            "evostream"
        }
        buildBundle(hashMapOf(R.string.videoBackend to atLeastVideoBackend))
    }

    /**
     * A null userSite or site fails each == true test, so its flags are recorded as off. The whole
     * call returns null without a context.
     */
    fun eventPrivacy(
        event: Int,
        userSite: LorvivikProtectSiteUser?, site: LorvivikProtectSite?
    ) = contextRef?.get()?.run {
        buildBundle(
            hashMapOf(
                R.string.myPresence to if (userSite?.isDisplayMyPresence == true)
                    getString(R.string.on)
                else getString(R.string.off),
                R.string.guestPresence to if (site?.isDisplayGuestPresence == true)
                    getString(R.string.on)
                else getString(R.string.off),
                R.string.shutter to if (site?.isShutterAutomaticEnabled == true)
                    getString(R.string.on)
                else getString(R.string.off),
                R.string.surveillance to if (site?.isOutdoorShutterAutomaticEnabled == true)
                    getString(R.string.on)
                else getString(R.string.off),
            )
        )
    }

    fun eventProAssistance(event: Int, type: String) {
        buildBundle(hashMapOf(R.string.type to type))
    }

    /**
     * Returns null and records nothing when the type or the context is missing.
     */
    fun eventSupportType(event: Int, type: String?) = type?.let { type ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(R.string.support_type to type)
            )
        }
    }

    fun eventWithCancelableAlarm(
        event: Int,
        isCancelable: Boolean
    ) {
        // Booleans are stored as literal "true"/"false" here, unlike the localized labels used for
        // included.
        buildBundle(hashMapOf(R.string.cancel_alarm to if (isCancelable) "true" else "false"))
    }

    fun eventWithLegalDoc(event: Int, legalDocType: String) {
        buildBundle(hashMapOf(R.string.LegalMentions_type to legalDocType))
    }

    fun eventWithProfile(event: Int, profile: String) {
        buildBundle(hashMapOf(R.string.profile to profile))
    }

    /**
     * DeleteAccount maps to "account", and every other Type maps to "data".
     */
    fun eventWithTypeControlAccount(event: Int, type: ControlAccount.Type) {
        buildBundle(
            hashMapOf(
                R.string.ControlAccount_type to
                if (type == ControlAccount.Type.DeleteAccount) "account" else "data"
            )
        )
    }

    /**
     * Writes no Bundle and does not depend on init.
     */
    fun logUserLogged(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun error(event: Int, videoBackend: String?) {
        // Unlike eventPlayer, a null backend records nothing here.
        if (videoBackend != null)
            buildBundle(hashMapOf(R.string.videoBackend to videoBackend))
    }

    /**
     * Delegates with the profile's label.
     */
    fun eventWithProfile(event: Int, profile: GaltalorProfile) = eventWithProfile(event, profile.label)
    /**
     * The same as event(device) but without the video backend entry.
     */
    fun error(event: Int, device: LorvivikProtectDevice?) = device?.let { device ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(
                    R.string.detail_camera to device.deviceDefinition.deviceDefinitionId,
                    R.string.lightingWired to context.getString(
                        if (device.settings.global.isLightingWired) R.string.yes else R.string.no
                    )
                )
            )
        }
    }

    /**
     * A missing deviceInfo records an empty definition id. No context is needed for the values.
     */
    fun event(event: Int, device: Device?) = device?.let { device ->
        buildBundle(
            hashMapOf(
                R.string.detail_camera to (device.deviceInfo?.deviceDefinitionId ?: "")
            )
        )
    }

    fun event(event: Int, deviceDefinition: String?) = deviceDefinition?.let { deviceDefinition ->
        buildBundle(
            hashMapOf(
                R.string.detail_camera to deviceDefinition
            )
        )
    }

    override fun event(event: Int, provider: VideoProvider?) {
        provider?.provider?.let {
            buildBundle(hashMapOf(R.string.provider to it.name))
        }
    }

    /**
     * The status is recorded through its toString. A null status returns null.
     */
    fun event(event: Int, status: GaltalorServiceV2.Status?) = status?.let {
        buildBundle(hashMapOf(R.string.status to it.toString()))
    }

    fun event(event: Int, serviceType: ServiceType) {
        buildBundle(hashMapOf(R.string.service to serviceType.toString()))
    }

    fun event(event: Int, type: BundleType) {
        buildBundle(hashMapOf(R.string.type to type.toString()))
    }

    /**
     * Included is recorded as the localized true/false label, which needs a context.
     */
    fun event(event: Int, service: GaltalorServiceV2?) = service?.let { service ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(
                    R.string.status to service.status.toString(),
                    R.string.included to context.getString(
                        if (service.included) R.string.str_true else R.string.str_false
                    )
                )
            )
        }
    }

    /**
     * The same as event(service), plus typeBckp stored under the type key.
     */
    fun event(
        event: Int,
        service: GaltalorServiceV2?,
        typeBckp: String
    ) = service?.let { service ->
        contextRef?.get()?.let { context ->
            buildBundle(
                hashMapOf(
                    R.string.status to service.status.toString(),
                    R.string.included to context.getString(
                        if (service.included) R.string.str_true else R.string.str_false
                    ),
                    R.string.type to typeBckp
                )
            )
        }
    }

    fun event(event: Int, isContact1: Boolean) {
        // True is recorded as "first" and false as "second".
        buildBundle(hashMapOf(R.string.contact to if (isContact1) "first" else "second"))
    }

    fun eventWithSecurityLevel(event: Int, securityLevel: String) {
        buildBundle(hashMapOf(R.string.securityLevel to securityLevel))
    }

    fun event(
        event: Int,
        state: CountdownSettingsHomeFragmentViewModel.CountdownState
    ) {
        // The countdown seconds are stored as decimal text; for example, 30 gives "30".
        buildBundle(hashMapOf(R.string.exit_delay to state.countdownSec.toString()))
    }

    /**
     * The caller supplies the key resource id directly, and the Int value is converted to text.
     */
    fun event(
        event: Int,
        detailKey: Int,
        detailValue: Int
    ) {
        buildBundle(hashMapOf(detailKey to detailValue.toString()))
    }

    fun event(
        event: Int,
        detailKey: Int,
        detailValue: String
    ) {
        buildBundle(hashMapOf(detailKey to detailValue))
    }

    /**
     * Interface calls that carry no details record nothing.
     */
    override fun error(event: Int) {
    }

    override fun event(event: Int) {
    }
}
