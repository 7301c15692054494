/*
 * Builds RxJava Consumer and Action callbacks that copy server-side changes into the in-memory
 * data returned by LorvivikProtect.getData(). That data covers sites, plans, scenarios, site
 * users, partner services and the signed-in user. Each factory captures ids and often an updater
 * object. The returned callback changes the shared cache only when it is accepted or run. Most
 * callbacks write an updater onto an object already in the cache, so a site or user that is not
 * cached turns the call into a silent no-op. The scenario and user lists in sitesScenarios and
 * sitesUsers are created on the first add.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.GaltalorAvailableService
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.annotations.NonNull
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

@Suppress("unused", "MemberVisibilityCanBePrivate")
object MemoryCacheUpdate : MemoryCacheUpdateBase() {

    @JvmStatic
    fun addScenario(siteId: String, updater: UpdaterSiteScenario) = Consumer<Any> {
        // When the site has no cached list yet, a new one is created; the assignment below stores
        // it in the map, and for an existing list it just writes the same list back.
        val scenarios = LorvivikProtect.getData().sitesScenarios[siteId] ?: mutableListOf()
        val scenario = LorvivikProtectSiteScenario().apply {
            updater.writeTo(this)
        }
        scenarios.add(scenario)
        LorvivikProtect.getData().sitesScenarios[siteId] = scenarios
    }

    @JvmStatic
    fun setSite(siteId: String): Consumer<LorvivikProtectSite> {
        return Consumer { LorvivikProtect.getData().setSite(siteId, it) }
    }

    @JvmStatic
    fun setSiteData(siteId: String, siteUpdate: UpdaterSite): Consumer<Any> {
        // If the site is not cached, nothing is written.
        return Consumer { LorvivikProtect.getData().getSite(siteId)?.let { site -> siteUpdate.writeTo(site) } }
    }

    @JvmStatic
    fun setPlan(siteId: String): Consumer<GaltalorPlan> {
        return Consumer { LorvivikProtect.getData().setSitePlan(siteId, it) }
    }

    @JvmStatic
    fun setCheckoutPlan(siteId: String): Consumer<GaltalorCheckoutV2> {
        // A checkout whose plan is null leaves the cached plan unchanged.
        return Consumer { checkout -> checkout.plan?.let { LorvivikProtect.getData().setSitePlan(siteId, it) } }
    }

    @JvmStatic
    fun setAvailableService(siteId: String): Consumer<LorvivikProtectItems<GaltalorAvailableService>> {
        return Consumer { LorvivikProtect.getData().setSiteAvailableServices(siteId, it.items) }
    }

    @JvmStatic
    fun updateScenario(siteId: String, scenarioId: String, updater: UpdaterSiteScenario): Consumer<Any> {
        return Consumer {
            LorvivikProtect.getData().getSite(siteId)?.let { s ->
                s.scenarios.forEach {
                    // Every scenario with a matching id receives the update, not only the first
                    // one found.
                    if (it.scenarioId == scenarioId) {
                        updater.writeTo(it)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun deleteScenario(siteId: String, scenarioId: String): Consumer<Any> {
        return Consumer {
            // Removes all scenarios with the id; a missing site or a null scenarios list does
            // nothing.
            LorvivikProtect.getData().getSite(siteId)?.scenarios?.removeAll { it.scenarioId == scenarioId }
        }
    }

    @JvmStatic
    fun setScenarios(siteId: String) = Consumer<LorvivikProtectItems<LorvivikProtectSiteScenario>> {
        LorvivikProtect.getData().setSiteScenario(siteId, it.items)
    }

    @JvmStatic
    fun addUserSiteData(siteId: String, profiles: List<GaltalorProfile>) = Consumer<LorvivikProtectSiteUser> {
        val users = LorvivikProtect.getData().sitesUsers[siteId] ?: mutableListOf()
        // The status comes from the emitted user's own profiles, read before setProfiles below
        // replaces them. A community profile gives "pending", anything else gives "accepted".
        it.invitationStatus = if (it.profiles.isCommunity) {
            "pending"
        } else {
            "accepted"
        }
        it.setProfiles(profiles)
        // There is no duplicate check, so accepting the same user twice stores two entries.
        users.add(it)
        LorvivikProtect.getData().sitesUsers[siteId] = users
    }

    // Adds the user to the site's cached users with the installer write profile granted
    @JvmStatic
    fun addInstaller(siteId: String) = Consumer<LorvivikProtectSiteUser> {
        val users = LorvivikProtect.getData().sitesUsers[siteId] ?: mutableListOf()
        // The installer_write right is added only if the profiles do not already contain it. The
        // user is still appended to the list on every accept.
        val installerRightIndex = GaltalorProfile.create("installer_write", true)
        it.setProfiles(it.profiles.copy().apply { if (!contains(installerRightIndex)) add(installerRightIndex) })
        users.add(it)
        LorvivikProtect.getData().sitesUsers[siteId] = users
    }

    @JvmStatic
    fun deleteInstaller(siteId: String, installerId: String): Consumer<Any> {
        return Consumer { deleteInstallerInCache(siteId, installerId) }
    }

    @JvmStatic
    fun deleteInstallerInCache(siteId: String, installerId: String) {
        // Site users are kept in two places, the sitesUsers map and the site's own users list, so
        // both must be pruned for the installer to disappear.
        LorvivikProtect.getData().sitesUsers[siteId]?.removeAll { it.userId == installerId }
        LorvivikProtect.getData().getSite(siteId)?.users?.removeAll { it.userId == installerId }
    }

    @JvmStatic
    @get:JvmName("setUser")
    val setUser: Consumer<LorvivikProtectUser>
        get() = Consumer { LorvivikProtect.getData().setUser(it) }

    @JvmStatic
    @get:JvmName("callApiDataListener")
    val callApiDataListener: Action
        get() = Action { LorvivikProtect.getApi().postDataUpdate() }

    @JvmStatic
    @get:JvmName("addSiteToUser")
    val addSiteToUser: Consumer<LorvivikProtectSite>
        get() = Consumer { site ->
            LorvivikProtect.getData().user?.sites?.add(site)
        }

    @JvmStatic
    fun removeUserSite(siteId: String, userId: String): Consumer<Any> {
        return Consumer {
            val user = LorvivikProtect.getData().user
            // When the removed user is the signed-in user, the site is also dropped from that
            // user's site list. The sitesUsers entry is pruned in every case.
            if (user?.userId == userId) {
                // Calls the removeSite consumer directly with a new Any(), which that consumer
                // ignores.
                removeSite(siteId).accept(Any())
            }
            LorvivikProtect.getData().sitesUsers[siteId]?.removeAll { it.userId == userId }
        }
    }

    @JvmStatic
    fun removeSite(siteId: String): Consumer<Any> {
        return Consumer {
            // Removes every site with the id; a null user or site list does nothing.
            LorvivikProtect.getData().user?.sites?.removeAll { site -> site.siteId == siteId }
        }
    }

    @JvmStatic
    fun updateSiteService(
        @NonNull siteId: String,
        @NonNull serviceId: String,
        @NonNull updater: UpdaterServiceCopsSotel
    ): Consumer<GaltalorServiceSotel> {
        // The emitted service is ignored. Only the serviceId "sotel" writes the updater onto the
        // cached sotel entry; any other id does nothing.
        return Consumer { service ->
            val partnerService = LorvivikProtect.getData().getSite(siteId)?.partnerService
            when (serviceId) {
                "sotel" -> partnerService?.let {
                    it.sotel?.let { sotel -> updater.writeTo(sotel) }
                }
            }
        }
    }

    @JvmStatic
    fun setPartersService(siteId: String) = Consumer<GaltalorPartnerService> {
        LorvivikProtect.getData().setSitePartnersServices(siteId, it)
    }

    @JvmStatic
    fun setHkpScenarios(siteId: String) = Consumer<List<LorvivikProtectSiteScenario>> {
        LorvivikProtect.getData().setSiteScenario(siteId, it)
    }

    @JvmStatic
    fun updateSiteAxa(@NonNull siteId: String, @NonNull updater: UpdaterServiceAxa): Consumer<GaltalorServiceAxa> {
        // The emitted value is ignored. The updater is written onto the cached axa entry only if
        // that entry exists.
        return Consumer { service ->
            val partnerService = LorvivikProtect.getData().getSite(siteId)?.partnerService
            partnerService?.axa?.let { updater.writeTo(it) }
        }
    }

    @JvmStatic
    fun setUserData(userId: String, updater: UpdaterUser) = Consumer<Any> {
        val user = LorvivikProtect.getData().user
        // The signed-in user is updated only when the ids match.
        if (user != null && user.userId == userId) {
            updater.writeTo(user)
        }
        // The same user can be listed under several sites, so every matching entry in every site
        // list is updated.
        LorvivikProtect.getData().sitesUsers.forEach { entry ->
            entry.value.forEach {
                if (it.userId == userId) {
                    updater.writeTo(it)
                }
            }
        }
    }

    @JvmStatic
    fun setUserSiteData(userId: String, siteId: String, updater: UpdaterSiteUser): Consumer<Any> {
        return Consumer {
            val user = LorvivikProtect.getData().user
            val site = LorvivikProtect.getData().getSite(siteId)
            // Both the signed-in user and the site must be cached, or nothing changes.
            if (user != null && site != null) {
                val isSignedInUser = user.userId == userId
                // Invitation status, profiles and geofence are copied onto the site itself only for
                // the signed-in user, as the site holds that user's own view; other users change
                // only through their site user entry.
                if (isSignedInUser && updater.invitationStatus != null) {
                    site.invitation.invitationStatus = updater.invitationStatus
                }
                if (isSignedInUser && updater.profiles != null) {
                    site.setProfiles(updater.profiles)
                }
                if (isSignedInUser && updater.geofence != null) {
                    site.setGeofence(updater.geofence)
                }
                // The site's user entry is updated for any userId, whether or not it belongs to
                // the signed-in user.
                val siteUser = site.getUser(userId)
                siteUser?.let {
                    updater.writeTo(it)
                }
            }
        }
    }

    @JvmStatic
    fun setUser(siteId: String) = Consumer<LorvivikProtectSiteUser> {
        LorvivikProtect.getData().setSiteUser(siteId, it)
    }
}
