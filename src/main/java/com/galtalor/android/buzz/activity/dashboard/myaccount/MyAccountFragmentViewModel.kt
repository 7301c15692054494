/*
 * Backs the account screen: it mirrors the signed-in user's name, email, phone and avatar into
 * observable fields, shows feature-gated legal sections and sends profile, phone, photo and
 * legal-document requests. init must run first because it hands the site and user to the base view
 * model, which getCurrentUser and galtalorApi then depend on. fillFormFields copies the current
 * user into the fields and refreshes the avatar. Each request reports progress through both
 * progressVisibility and isLoadingEvent, and a successful update refills the form. uploadPhoto
 * chains into saveUserInfo with the new photo id, and picture holds a locally chosen image until
 * such a save succeeds.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.UserPhotoUri
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class MyAccountFragmentViewModel : LorvivikViewModel("MyAccountFragmentVM") {

    val menuSuppressVisibility = ObservableInt(View.GONE)
    val sectionGDPRVisibility = ObservableInt(View.GONE)
    val legalDocsVisibility = ObservableInt(View.GONE)

    val accEditFirstNameText = ObservableField("")
    val accEditLastNameText = ObservableField("")
    val accEmailText = ObservableField("")
    val accEditPhoneText = ObservableField("")
    /**
     * Typed Any because it starts as a color resource id and is later replaced by a UserPhotoUri
     * or a UserPhoto from updatePicture.
     */
    val userPicto = ObservableField<Any>(R.color.secondary_dark)
    /**
     * A chosen image not yet saved; while non-null it makes isEditionModeEnabled true and takes
     * precedence in updatePicture, and a successful saveUserInfo clears it.
     */
    var picture: Uri? = null
    val progressVisibility = ObservableInt(View.INVISIBLE)

    /**
     * A BehaviorSubject replays the latest loading state to late subscribers, whereas
     * legalDocsEvent only reaches observers already subscribed when the documents arrive.
     */
    val isLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val legalDocsEvent: PublishSubject<List<LorvivikLegalDoc>> = PublishSubject.create()

    val editPasswordViewModel = TitleCellViewModel(R.string.MC_001_changePassword)
    val editPasscodeViewModel = TitleCellViewModel(R.string.AccountPassCode)
    val rgpdLegalDocsViewModel = TitleCellViewModel(R.string.account_legal_docs)
    val accountPropertiesViewModel = TitleCellViewModel(R.string.account_manage_data)

    val disconnectTestId = ObservableField<LorvivikViewTestIdentifier>()


    fun init(site: LorvivikProtectSite?, galtalorData: GaltalorData?) {
        super.init(null, site, galtalorData?.user)
        val rgpdDeleteAccountEnabled = LorvivikProtectFeature.RGPD_DELETE_ACCOUNT.isEnabled()
        val legalDocsEnabled = LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()

        // The section shows if either flag is on; for example, with account deletion off and legal
        // docs on, the section and legal docs are VISIBLE while the delete menu stays GONE.
        sectionGDPRVisibility.set(if (rgpdDeleteAccountEnabled || legalDocsEnabled) View.VISIBLE else View.GONE)
        menuSuppressVisibility.set(if (rgpdDeleteAccountEnabled) View.VISIBLE else View.GONE)
        legalDocsVisibility.set(if (legalDocsEnabled) View.VISIBLE else View.GONE)

        disconnectTestId.set(LorvivikViewTestIdentifier(R.string.robot_disconnect))
    }

    /**
     * Only first and last name go into the updater, so email and phone edits neither count as
     * changes in isEditionModeEnabled nor get sent by saveUserInfo().
     */
    private fun buildUpdaterUser(): UpdaterUser = UpdaterUser()
            .setFirstname(accEditFirstNameText.get().toString())
            .setLastname(accEditLastNameText.get().toString())

    fun fillFormFields() {
        val currentUser = getCurrentUser()
        currentUser?.let {
            accEditFirstNameText.set(currentUser.firstname)
            accEditLastNameText.set(currentUser.lastname)
            accEmailText.set(currentUser.username)
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // With a null region the stored number must be in international form with a
                // leading plus, e.g. "+33 6 12 34 56 78" becomes "06 12 34 56 78"; otherwise
                // parsing throws and the raw string is shown instead.
                val numberProto = phoneUtil.parse(currentUser.phone, null)
                accEditPhoneText.set(phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
            } catch (e: NumberParseException) {
                accEditPhoneText.set(currentUser.phone)
            }
        }

        // Called even without a user, but updatePicture does nothing then.
        updatePicture()
    }

    fun isEditionModeEnabled(): Boolean {
        // True when the typed names differ from the current user or a picture is pending; with no
        // user only the pending picture decides.
        return (getCurrentUser() != null && !buildUpdaterUser().isEqual(getCurrentUser())) || picture != null
    }


    //region ########## API REQUESTS ############################################

    fun retrieveLegalDocs() {
        galtalorApi?.user?.let {
            // Only documents matching QUERY_SIGNATURE_NOT_REQUIRED are requested; nothing is sent
            // if the API or its user service is null.
            it.legalDocs(LorvivikLegalDocHelper.QUERY_SIGNATURE_NOT_REQUIRED)?.subscribe(object : ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    isLoadingEvent.onNext(isLoading)
                }

                override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
                    legalDocsEvent.onNext(legalDocs)
                }
            })
        }
    }

    fun saveUserInfo() {
        saveUserInfo(buildUpdaterUser())
    }

    fun updatePicture() {
        getCurrentUser()?.let { user ->
            picture?.let {
                // A pending local picture wins over the stored photoId, so the avatar previews the
                // chosen image before upload.
                userPicto.set(UserPhotoUri(user.getInitials(), it))
            } ?: run {
                userPicto.set(UserPhoto(user.photoId, user.getInitials()))
            }
        }
    }

    fun updateUser(phoneNumber: String?) {
        getCurrentUser()?.let { user ->
            galtalorApi?.user?.let {
                // Sends only the phone, not the names; unlike saveUserInfo, success refills the
                // form but leaves picture untouched.
                it.updateUser(user.userId, UpdaterUser().setPhone(phoneNumber))?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        isLoadingEvent.onNext(isLoading)
                    }

                    override fun onApiSuccess(o: Any) {
                        fillFormFields()
                    }
                })

            }
        }
    }

    fun uploadPhoto(base64Photo: String) {
        galtalorApi?.user?.let {
            it.uploadPhoto(base64Photo)?.subscribe(object : ApiCallbackViewModel<GaltalorPhoto>() {
                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    isLoadingEvent.onNext(isLoading)
                }

                override fun onApiSuccess(photo: GaltalorPhoto) {
                    // The photo id is combined with the current name fields, so a second update
                    // request follows the upload and loading can toggle twice.
                    saveUserInfo(buildUpdaterUser().setPhotoId(photo.photoId))
                }
            })
        }
    }

    fun saveUserInfo(userUpdater: UpdaterUser) {
        getCurrentUser()?.let { user ->
            galtalorApi?.user?.let {
                it.updateUser(user.userId, userUpdater)?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(isLoading: Boolean) {
                        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        isLoadingEvent.onNext(isLoading)
                    }

                    override fun onApiSuccess(o: Any) {
                        // Cleared before fillFormFields so updatePicture falls back to the user's
                        // stored photo instead of the local preview.
                        picture = null
                        fillFormFields()
                    }
                })

            }
        }
    }

    //endregion

    companion object
}
