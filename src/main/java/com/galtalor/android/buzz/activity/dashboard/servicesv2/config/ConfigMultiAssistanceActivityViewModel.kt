/*
 * Loads a site's partner assistance configuration from the API, turns it into rows for a list
 * adapter, and posts profile toggles back to the server. init stores the site and service type and
 * fetches the partner config, keyed by the axa or sotel constant. For the combined
 * intervention-and-monitoring type it fetches both configs and merges their contacts before
 * initConfig builds the rows. initConfig chooses rows by service type and publishes them through
 * fillAdapter; buildItems also resyncs selectedProfiles, which changeConfig toggles and sends. API
 * loading state is mirrored into progressBarIsLoading as a View visibility value, and onResume
 * repeats init, so init must run first.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View

import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfiguration
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ConfigMultiAssistanceActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor.
         */
        const val TAG = "ConfigCVRActivityVM"
        /**
         * Partner keys for getPartnerInfo and setPartnerInfo; init picks axa only for
         * on_site_intervention and sotel for every other service type.
         */
        const val axa = "axa"
        const val sotel = "sotel"
    }

    /**
     * Set by init; reading it earlier, for example from changeConfig, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var site: LorvivikProtectSite
    /**
     * Profile names stored as the toString of the Profiles values; buildItems rebuilds the list
     * from the server config, and changeConfig toggles entries and sends the list as
     * authorizedProfiles.
     */
    private val selectedProfiles: ArrayList<String> = ArrayList()
    lateinit var serviceType: ServiceType
    /**
     * A BehaviorSubject replays the last list to a new subscriber, so a view that subscribes after
     * the load still receives the rows.
     */
    private val fillAdapter: BehaviorSubject<List<ConfigMultiAssistanceItem>> = BehaviorSubject.create()
    /**
     * Holds View.VISIBLE or View.INVISIBLE and starts invisible; the API callbacks switch it with
     * the loading state.
     */
    private val progressBarIsLoading: ObservableInt = ObservableInt(View.INVISIBLE)
    private val optionClicked: PublishSubject<ConfigMultiAssistanceItem.OptionType> = PublishSubject.create()
    private val userClicked: PublishSubject<Pair<ConfigMultiAssistanceItem.UserType, GaltalorServiceV2ProConfig>> = PublishSubject.create()

    fun getFillAdapter(): BehaviorSubject<List<ConfigMultiAssistanceItem>> {
        return fillAdapter
    }

    fun getOptionClicked(): PublishSubject<ConfigMultiAssistanceItem.OptionType> {
        return optionClicked
    }

    fun getProgressBarIsLoading(): ObservableInt {
        return progressBarIsLoading
    }

    fun getUserClicked(): PublishSubject<Pair<ConfigMultiAssistanceItem.UserType, GaltalorServiceV2ProConfig>> {
        return userClicked
    }

    /**
     * Appends a header, a family row and a neighbor row to items and returns that same list. A row
     * is switched on only when the config lists its profile; a null config or a null profile list
     * leaves both rows off through the ?: false fallback.
     */
    private fun buildItems(config: GaltalorServiceV2ProConfig?, items: ArrayList<ConfigMultiAssistanceItem>): ArrayList<ConfigMultiAssistanceItem> {
        // get already selected items
        selectedProfiles.clear()
        config?.configuration?.authorizedProfiles?.forEach {
            selectedProfiles.add(it.toString())
        }

        val header = ConfigCommunityHeaderItem()
        header.init(serviceType)
        items.add(header)

        val family = ConfigCommunityItem(this)
        // The boolean picks the row kind: false here for family, true below for neighbor, the same
        // meaning as isNeighbor in changeConfig.
        family.init(site, false)
        if (config?.configuration?.authorizedProfiles?.contains(GaltalorServiceV2ProConfiguration.Profiles.family) ?: false) {
            family.onSwitchChecked(true)
        }
        items.add(family)

        val neighbor = ConfigCommunityItem(this)
        neighbor.init(site, true)
        if (config?.configuration?.authorizedProfiles?.contains(GaltalorServiceV2ProConfiguration.Profiles.neighbor) ?: false) {
            neighbor.onSwitchChecked(true)
        }
        items.add(neighbor)
        return items
    }

    /**
     * Example: on_site_intervention yields header, family, neighbor and option, four rows; the
     * else branch, such as on_site_intervention_and_monitoring, puts a contacts row first, five
     * rows; both monitoring types yield only contacts and option, so selectedProfiles is not
     * resynced for them.
     */
    private fun initConfig(config: GaltalorServiceV2ProConfig?) {
        val listType = ArrayList<ConfigMultiAssistanceItem>()
        when (serviceType) {
            ServiceType.monitoring -> {
                val sms = ConfigContactsItem(this)
                sms.init(config)
                listType.add(sms)
            }
            ServiceType.monitoring_axa_fr -> {
                val video = ConfigContactsItem(this)
                video.init(config)
                listType.add(video)
            }
            ServiceType.on_site_intervention -> {
                buildItems(config, listType)
            }
            else -> {
                val contacts = ConfigContactsItem(this)
                contacts.init(config)
                listType.add(contacts)
                buildItems(config, listType)
            }
        }
        // The option row is appended last for every service type, after the rows chosen above.
        val optionItem = ConfigMultiAssistanceOptionItem(this)
        optionItem.init()
        listType.add(optionItem)
        fillAdapter.onNext(listType)
    }

    /**
     * Toggles one profile and sends the whole list to the axa partner config. Example: with
     * [family] and isNeighbor true the list becomes [family, neighbor]; a second call with true
     * returns it to [family]. The list is changed before the request is sent.
     */
    fun changeConfig(isNeighbor: Boolean) {
        val request = UpdaterApiParamProConfig()
        if (isNeighbor) {
            if (selectedProfiles.contains(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())) {
                selectedProfiles.remove(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())
            } else {
                selectedProfiles.add(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())
            }
        } else {
            if (selectedProfiles.contains(GaltalorServiceV2ProConfiguration.Profiles.family.toString())) {
                selectedProfiles.remove(GaltalorServiceV2ProConfiguration.Profiles.family.toString())
            } else {
                selectedProfiles.add(GaltalorServiceV2ProConfiguration.Profiles.family.toString())
            }
        }
        request.authorizedProfiles = selectedProfiles
        val galtalorApi = getGaltalorApi()
        galtalorApi?.run {
            service?.setPartnerInfo(this@ConfigMultiAssistanceActivityViewModel.site.siteId, axa, request)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                        override fun onApiError(ex: ApiException) {
                            // Only the spinner is reset here; the rows keep the state they were
                            // built with.
                            progressBarIsLoading.set(View.INVISIBLE)
                        }

                        override fun onApiSuccess(t: GaltalorServiceV2ProConfig?) {
                            progressBarIsLoading.set(View.INVISIBLE)
                            // For the combined type the sotel config is fetched next, and its
                            // contact1 and contact2 overwrite those in the axa result t before the
                            // rows are rebuilt, the same merge init performs.
                            if (serviceType == ServiceType.on_site_intervention_and_monitoring) {
                                getGaltalorApi()?.run {
                                    service?.getPartnerInfo(this@ConfigMultiAssistanceActivityViewModel.site.siteId, sotel)
                                            ?.subscribeOn(Schedulers.io())
                                            ?.observeOn(AndroidSchedulers.mainThread())
                                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                                override fun onApiSuccess(t2: GaltalorServiceV2ProConfig?) {
                                                    t?.configuration?.contact1 = t2?.configuration?.contact1
                                                    t?.configuration?.contact2 = t2?.configuration?.contact2
                                                    initConfig(t)
                                                }

                                                override fun onApiLoading(isLoading: Boolean) {
                                                    progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                                }
                                            })
                                }
                            } else {
                                initConfig(t)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }
                    })
        }
    }

    fun init(currentSite: LorvivikProtectSite, serviceType: ServiceType) {
        // Must run before getGaltalorApi, and serviceType and site must be assigned before any
        // callback builds items.
        super.init(null, currentSite, null)
        this.serviceType = serviceType
        this.site = currentSite
        val galtalorApi = getGaltalorApi()
        galtalorApi?.run {
            // Key choice: axa for on_site_intervention and sotel otherwise, including the combined
            // type, whose axa config is then fetched second below.
            service?.getPartnerInfo(this@ConfigMultiAssistanceActivityViewModel.site.siteId, if (serviceType == ServiceType.on_site_intervention) axa else sotel)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                        override fun onApiSuccess(t: GaltalorServiceV2ProConfig?) {
                            if (serviceType == ServiceType.on_site_intervention_and_monitoring) {
                                getGaltalorApi()?.run {
                                    service?.getPartnerInfo(this@ConfigMultiAssistanceActivityViewModel.site.siteId, axa)
                                            ?.subscribeOn(Schedulers.io())
                                            ?.observeOn(AndroidSchedulers.mainThread())
                                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                                override fun onApiSuccess(t2: GaltalorServiceV2ProConfig?) {
                                                    // Here t is the sotel result and t2 the axa one, so
                                                    // the sotel contacts are copied into the axa config
                                                    // that becomes the rows, matching the merge in
                                                    // changeConfig.
                                                    t2?.configuration?.contact1 = t?.configuration?.contact1
                                                    t2?.configuration?.contact2 = t?.configuration?.contact2
                                                    initConfig(t2)
                                                }

                                                override fun onApiLoading(isLoading: Boolean) {
                                                    progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                                }
                                            })
                                }
                            } else {
                                initConfig(t)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }
                    })
        }
    }

    /**
     * Reloads the config each time the screen resumes and does nothing when there is no current
     * site. serviceType is lateinit, so init must have been called before the first onResume or
     * reading it throws.
     */
    override fun onResume() {
        getCurrentSite()?.let { currentSite ->
            init(currentSite, serviceType)
        }
    }
}
