/*
 * Backs a screen that edits one of two contacts in a site's "sotel" professional-monitoring
 * configuration and saves it through the site API. init uses isUser1 to pick contact 1 or 2 and
 * copies that contact's stored user id, phone and passcode into the observable form fields. It
 * then calls selectAUser, which sets selectedUser or noUser and toggles which field groups are
 * shown. saveConfig later reads that same state to choose one of three API calls and build its
 * body, so it relies on init having run first for isUser1, phone and currentSite. While a call
 * runs progressBarIsLoading tracks it, and a success emits on exitConfig.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.GaltalorServiceV2SotelContact
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ConfigUpdateContactSotelActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * The site user chosen as the contact; it is null in the "other" and "--" modes, and then
     * saveConfig for contact 2 falls back to the free-text name fields.
     */
    private var selectedUser: LorvivikProtectSiteUser? = null
    /**
     * Set true only by selectAUser("--"); saveConfig reads it only for contact 2, where it
     * replaces the contact body with the no-contact call.
     */
    private var noUser = false

    // UI - Compulsory
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)

    // UI - Contextual
    val userImg = ObservableInt(R.drawable.ic_services_contact_1)
    val textTopInfo = ObservableInt(R.string.v2_services_professional_monitoring_config_user1_page_top_info)
    val textForm = ObservableInt(R.string.v2_services_professional_monitoring_config_user1_page_phone_info)
    /**
     * selectAUser shows this and hides ownerVisibility for "other", hides both for "--", and shows
     * only ownerVisibility for a real user id.
     */
    val otherFieldsVisibility = ObservableInt(View.GONE)
    val ownerVisibility = ObservableInt(View.VISIBLE)
    val passVisibility = ObservableInt(View.VISIBLE)

    // Form
    val phoneDisplay: ObservableField<String> = ObservableField("")
    val passcode: ObservableField<String> = ObservableField("")
    val otherFirstName: ObservableField<String> = ObservableField("")
    val otherLastName: ObservableField<String> = ObservableField("")

    /**
     * A PublishSubject does not replay the last click to a new subscriber, so one resubscribing
     * after a configuration change does not see it again.
     */
    val changePhone: PublishSubject<Any> = PublishSubject.create()
    // Exit sub-flow
    val exitConfig: BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * Chooses whether init and saveConfig work on contact 1 or contact 2; init overwrites this
     * default.
     */
    var isUser1 = true
    /**
     * Raw stored number that saveConfig sends; phoneDisplay only holds its formatted form, so
     * changing the display alone does not change what is saved.
     */
    var phone = ""

    fun changePhoneClicked() {
        // Each click emits a new value, and only subscribers attached at that moment receive it.
        changePhone.onNext(Any())
    }

    /**
     * Formats a stored number for display and returns the input unchanged if it cannot be parsed.
     */
    fun displayPhone(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()

        try {
            // With an empty default region, libphonenumber accepts only numbers in international
            // form with a leading +, and anything else throws and is returned as is; for example
            // "+12015550123" parses and formats as "(201) 555-0123", dropping the country code.
            val phoneNumber = phoneUtil.parse(phone, "")
            val formatted = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            return formatted
        } catch (e: NumberParseException) {
            Log.e(TAG, "NumberParseException was thrown: $e")
            return phone
        }

    }

    fun init(currentSite: LorvivikProtectSite, isUser1: Boolean, config: GaltalorServiceV2ProConfig) {
        // Passes currentSite up before the selectAUser calls below, which look user ids up through
        // currentSite.
        super.init(null, currentSite, null)
        this.isUser1 = isUser1
        // Init UI
        if (isUser1) {
            textTopInfo.set(R.string.v2_services_professional_monitoring_config_user1_page_top_info)
            textForm.set(R.string.v2_services_professional_monitoring_config_user1_page_phone_info)
            userImg.set(R.drawable.ic_services_contact_1)
            // Set explicitly here, though selectAUser below may still change them for the stored
            // user id.
            ownerVisibility.set(View.VISIBLE)
            passVisibility.set(View.VISIBLE)
            // Init current info
            config.configuration?.let {
                it.contact1?.let {
                    it.userId?.let {
                        selectAUser(it)
                    }
                    it.phone?.let {
                        phoneDisplay.set(displayPhone(it))
                        phone = it
                    }
                    it.passCode?.let {
                        passcode.set(it)
                    }
                }
            }
        } else {
            textTopInfo.set(R.string.v2_services_professional_monitoring_config_user2_page_top_info)
            textForm.set(R.string.v2_services_professional_monitoring_config_user2_page_phone_info)
            userImg.set(R.drawable.ic_services_contact_2)
            passVisibility.set(View.VISIBLE)

            // A missing or empty contact2 user id means a free-text contact; init never restores
            // the "--" no-contact mode, which is reached only through a later selectAUser("--").
            if (config.configuration?.contact2?.userId.isNullOrEmpty()) {//Other
                ownerVisibility.set(View.GONE)
                otherFieldsVisibility.set(View.VISIBLE)
                config.configuration?.let {
                    it.contact2?.let {
                        // Clears selectedUser so that saveConfig takes the names from
                        // otherFirstName and otherLastName.
                        selectAUser("other")

                        it.lastName?.let {
                            otherLastName.set(it)
                        }
                        it.firstName?.let {
                            otherFirstName.set(it)
                        }

                        it.phone?.let {
                            phoneDisplay.set(displayPhone(it))
                            phone = it
                        }
                        it.passCode?.let {
                            passcode.set(it)
                        }
                    }
                }
            } else {//Owner type 2
                // Contact 2 is a site user here, so its id is resolved through selectAUser just as
                // for contact 1.
                ownerVisibility.set(View.VISIBLE)
                otherFieldsVisibility.set(View.GONE)
                config.configuration?.let {
                    it.contact2?.let {
                        it.userId?.let {
                            selectAUser(it)
                        }
                        it.phone?.let {
                            phoneDisplay.set(displayPhone(it))
                            phone = it
                        }
                        it.passCode?.let {
                            passcode.set(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current form for the contact chosen by isUser1; the screen learns the save is done
     * only through exitConfig, once the call succeeds.
     */
    fun saveConfig() {

        if (isUser1) {
            val contact1: GaltalorServiceV2SotelContact = GaltalorServiceV2SotelContact().apply {
                // All fields, phone and passcode included, are filled only when a site user is
                // selected; otherwise none of these assignments run.
                selectedUser?.let {
                    firstName = it.firstname
                    lastName = it.lastname
                    // The qualified this is needed because inside apply a bare phone resolves to
                    // the contact's own phone property, which would copy that property onto
                    // itself.
                    phone = this@ConfigUpdateContactSotelActivityViewModel.phone
                    userId = it.userId
                    passCode = passcode.get()
                }
            }

            val sotelUpdateContact1: UpdaterApiParamProConfigContact1 = UpdaterApiParamProConfigContact1(contact1)

            // If the site id or the API service is null, nothing is sent, the progress bar is not
            // touched and exitConfig never fires.
            currentSite?.siteId?.let {
                galtalorApi?.service?.apply {
                    // The request runs on a new thread and its callbacks arrive on the main
                    // thread, where the observable fields are updated.
                    setPartnerUser1(it,
                            sotel,
                            sotelUpdateContact1)
                            ?.subscribeOn(Schedulers.newThread())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                override fun onApiLoading(loading: Boolean) {
                                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                                }

                                override fun onApiSuccess(galtalorServiceV2ProConfig: GaltalorServiceV2ProConfig?) {
                                    // exitConfig is a BehaviorSubject, so unlike changePhone a
                                    // subscriber that attaches after this emission still receives
                                    // it.
                                    exitConfig.onNext(Any())
                                }
                            })
                }
            }

        } else {
            // The no-contact call carries only the site id, the service key and a parameter object
            // built with no arguments; no name, phone or passcode is sent.
            if (noUser) {
                currentSite?.siteId?.let {
                    galtalorApi?.service?.apply {
                        setPartnerNoUser2(it,
                                sotel,
                                UpdaterApiParamProConfigNoContact2())
                                ?.subscribeOn(Schedulers.newThread())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                    override fun onApiLoading(loading: Boolean) {
                                        progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                                    }

                                    override fun onApiSuccess(galtalorServiceV2ProConfig: GaltalorServiceV2ProConfig?) {
                                        exitConfig.onNext(Any())
                                    }
                                })
                    }
                }
            } else {
                // Names come from the selected user when there is one and otherwise from the
                // free-text fields. For example, in "other" mode with otherFirstName "Ann",
                // firstName becomes "Ann" and userId is left unassigned. Phone and passcode always
                // come from the form.
                val contact2: GaltalorServiceV2SotelContact = GaltalorServiceV2SotelContact().apply {
                    firstName = selectedUser?.firstname ?: otherFirstName.get()
                    lastName = selectedUser?.lastname ?: otherLastName.get()
                    phone = this@ConfigUpdateContactSotelActivityViewModel.phone
                    selectedUser?.let {
                        userId = it.userId
                    }
                    passCode = passcode.get()
                }

                val sotelUpdateContact2: UpdaterApiParamProConfigContact2 = UpdaterApiParamProConfigContact2(contact2)

                currentSite?.siteId?.let {
                    galtalorApi?.service?.apply {
                        setPartnerUser2(it,
                                sotel,
                                sotelUpdateContact2)
                                ?.subscribeOn(Schedulers.newThread())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                    override fun onApiLoading(loading: Boolean) {
                                        progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                                    }

                                    override fun onApiSuccess(galtalorServiceV2ProConfig: GaltalorServiceV2ProConfig?) {
                                        exitConfig.onNext(Any())
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Maps the choice to one of three modes: "other" for a free-text contact, "--" for no contact,
     * and anything else as a site user id. Each mode sets noUser, the three visibility fields and
     * selectedUser together.
     */
    fun selectAUser(selectedUserId: String) {
        when (selectedUserId) {
            "other" -> {
                noUser = false
                ownerVisibility.set(View.GONE)
                otherFieldsVisibility.set(View.VISIBLE)
                passVisibility.set(View.VISIBLE)
                selectedUser = null
            }
            "--" -> {
                noUser = true
                ownerVisibility.set(View.GONE)
                otherFieldsVisibility.set(View.GONE)
                passVisibility.set(View.GONE)
                selectedUser = null
            }
            else -> {
                noUser = false
                ownerVisibility.set(View.VISIBLE)
                otherFieldsVisibility.set(View.GONE)
                passVisibility.set(View.VISIBLE)
                // If the id is not found among the site's users, or currentSite is null,
                // selectedUser keeps whatever value it had before.
                currentSite?.getUser(selectedUserId)?.let {
                    selectedUser = it
                }
            }
        }
    }


    companion object {

        /**
         * Service key passed as the second argument to every partner update call.
         */
        const val sotel = "sotel"

        /**
         * Handed to LorvivikViewModel and used as the log tag in displayPhone.
         */
        const val TAG = "ConfigUpdateContactSotelActivityVM"
    }
}
