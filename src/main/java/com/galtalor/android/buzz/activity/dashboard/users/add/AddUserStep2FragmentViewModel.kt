/*
 * Backs the second add-user screen by holding the form fields, visibility flags and device
 * selections that the layout binds to. It fills them from contact cursors or a cropped photo, and
 * it builds the API calls that create the user. init must run first, because it stores the profile
 * and uses the current site to decide which keyfob, community, remote and badge sections appear.
 * Those flags later decide whether assignKeyFob, assignRemote and assignBadge call the server at
 * all. The send, savePhoto and assign methods return Singles for the caller to chain. save and
 * sendInvitationV4 subscribe themselves, drive the progress and button state, and end in
 * emitInvitationSuccess pushing an InvitationSuccess on successEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.InvitationSuccess
import com.galtalor.android.buzz.common.helper.UserPhotoDrawableUri
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterNullableValue
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * View model of the second step of the add-user flow.
 */
class AddUserStep2FragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AddUserStep2FragmentViewModel"
        /**
         * These are sentinel selection ids meaning the user picked no remote or badge
         * (NO_ASSIGNED_ID) or no keyfob. When one is selected, the assign methods skip the server
         * call and just pass the user through.
         */
        const val NO_ASSIGNED_ID = "NO_ASSIGNED_ID"
        const val NO_ASSIGNED_KEYFOB_ID = "NO_ASSIGNED_KEYFOB_ID"
    }

    /**
     * These hold the device ids chosen in the spinners, set through the update methods and sent as
     * the device id to deviceChangeSettings. Null means nothing was chosen, so no assignment is
     * made.
     */
    private var currentRemote: String? = null
    private var currentBadge: String? = null
    private var currentKeyfob: String? = null

    /**
     * The profile key is compared against "admin", "kid" and "guest" in init and copied into the
     * success event.
     */
    var profile: String? = null
    /**
     * Set by updateCurrentProfiles. While it is null, send returns null and sendInvitationV4 does
     * nothing.
     */
    private var profiles: List<GaltalorProfile>? = null
    private var creatingUserFromKeyFob = false
    var displayKeyfobOption = false
    /**
     * Becomes non-null once a contact photo or cropped picture is set, and savePhoto uploads only
     * in that case.
     */
    var picture: Uri? = null

    /**
     * The BehaviorSubject keeps the last InvitationSuccess and replays it to any later subscriber.
     */
    val successEvent = BehaviorSubject.create<InvitationSuccess>()
    /**
     * True for kid and guest profiles, and it decides whether currentEmail reads the optional or
     * the required email field.
     */
    val isEmailOptional = ObservableBoolean(false)

    val keyfobVisibility = ObservableInt(View.GONE)
    val communityVisibility = ObservableInt(View.GONE)
    val remotesVisibility = ObservableInt(View.GONE)
    val badgesVisibility = ObservableInt(View.GONE)

    /**
     * INVISIBLE rather than GONE keeps the progress view's layout space while idle.
     */
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val isBtnAddClickable = ObservableBoolean(true)
    val editEmailVisibility = ObservableInt(View.VISIBLE)
    val editEmailOptionalVisibility = ObservableInt(View.VISIBLE)
    val editNameText = ObservableField("")
    val editEmailText = ObservableField("")
    val editEmailOptionalText = ObservableField("")

    val picUserPhoto = ObservableField(
        UserPhotoDrawableUri(
            drawable = R.drawable.ic_photo,
            uri = null
        )
    )
    val photoLabelText = ObservableInt(R.string.MU_005_addPhotoUser)

    fun init(
        profile: String?,
        displayKeyfobOptions: Boolean,
        isCreatingUserFromKeyFob: Boolean,
        site: LorvivikProtectSite?,
        user: LorvivikProtectUser?
    ) {
        super.init(null, site, user)

        this.profile = profile
        isEmailOptional.set(profile == "kid" || profile == "guest")
        displayKeyfobOption = displayKeyfobOptions
        creatingUserFromKeyFob = isCreatingUserFromKeyFob

        // Example: a site with a keyfob device and a master device, profile "kid" and
        // isIloBranding false shows the keyfob section, while profile "user" leaves it GONE. With
        // no current site, no section is shown and no spinner check runs.
        currentSite?.apply {
            if (hasDevice(LorvivikProtectFob::class.java)
                && masterDevice != null
                && (profile == "admin" || profile == "kid" || profile == "guest")
                && !LorvivikProtect.isIloBranding()
            ) {
                keyfobVisibility.set(View.VISIBLE)
            }
            // Inside apply the site is non-null, so the community section shows only for guests on
            // a site whose isHkp is false.
            if (profile == "guest" && ((currentSite == null) || (currentSite?.isHkp == false))) {
                communityVisibility.set(View.VISIBLE)
            }
            // Both checks run asynchronously, so the remote and badge sections may appear after
            // init has returned.
            setRemotesSpinnerVisibility()
            setBadgesSpinnerVisibility()
        }
    }

    fun updateCurrentKeyfob(keyfob: String?) {
        currentKeyfob = keyfob
    }

    fun updateCurrentRemote(remote: String?) {
        currentRemote = remote
    }

    fun updateCurrentBadge(badge: String?) {
        currentBadge = badge
    }

    fun updateCurrentProfiles(profiles: List<GaltalorProfile>) {
        this.profiles = profiles
    }

    /**
     * Reads whichever email field matches isEmailOptional, so it can return an empty string, which
     * send treats the same as no email.
     */
    private fun currentEmail(): String? = if (isEmailOptional.get()) {
        editEmailOptionalText.get()
    } else {
        editEmailText.get()
    }

    /**
     * Counts badges with no user id on a new thread and sets the visibility on the main thread.
     * With three badges of which two are assigned, the count is 1 and the spinner shows; with all
     * assigned it stays GONE. The subscription is kept in compositeDisposable.
     */
    private fun setBadgesSpinnerVisibility() {
        // remote might exists but without user assigned
        compositeDisposable.add(
            Observable.fromIterable(currentSite?.getDevices(HkpRemoteRfidBadge::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .filter { remote -> remote.settings.global.userId == null }
                .count()
                .subscribe { count ->
                    badgesVisibility.set(if (count > 0) View.VISIBLE else View.GONE)
                }
        )
    }

    /**
     * Uses the same counting as the badge check but over HkpRemote devices, and drives
     * remotesVisibility.
     */
    private fun setRemotesSpinnerVisibility() {
        // remote might exists but without user assigned
        compositeDisposable.add(
            Observable.fromIterable(currentSite?.getDevices(HkpRemote::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .filter { remote -> remote.settings.global.userId == null }
                .count()
                .subscribe { count ->
                    remotesVisibility.set(if (count > 0) View.VISIBLE else View.GONE)
                }
        )
    }

    /**
     * Only the first row is read. The returned contact id is that row's CONTACT_ID, or the id
     * passed in when the cursor is null or empty. The cursor is closed whenever it is non-null.
     */
    fun loadContactFromCursorMail(id: String?, cursorMail: Cursor?): String? {
        var contactId = id
        if (cursorMail != null) {
            val emailIndex = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1)
            val displayNameIndex = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME)
            val photoUri = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.PHOTO_URI)
            val contactIdIndex = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID)
            if (cursorMail.moveToFirst()) {
                contactId = cursorMail.getString(contactIdIndex)
                val mail = cursorMail.getString(emailIndex)
                if (!mail.isNullOrEmpty()) {
                    // The email is written to every email field that is currently visible, so the
                    // field that currentEmail later reads receives it.
                    if (editEmailVisibility.get() == View.VISIBLE) {
                        editEmailText.set(mail)
                    }
                    if (editEmailOptionalVisibility.get() == View.VISIBLE) {
                        editEmailOptionalText.set(mail)
                    }

                }
                val display = cursorMail.getString(displayNameIndex)
                // Name and photo overwrite the form only when the row has a non-empty value;
                // otherwise whatever was typed or picked is kept.
                if (display != null && !display.isEmpty()) {
                    editNameText.set(display)
                }
                val pictureStr = cursorMail.getString(photoUri)
                if (pictureStr != null && !pictureStr.isEmpty()) {
                    picture = Uri.parse(pictureStr)
                    picUserPhoto.set(
                        UserPhotoDrawableUri(
                            drawable = R.drawable.ic_photo,
                            uri = picture
                        )
                    )
                }
            }
            cursorMail.close()
        }
        return contactId
    }


    /**
     * Works like the mail variant but takes only the name and photo from the first row, and
     * returns nothing.
     */
    fun loadContactFromCursorPhone(cursorPhone: Cursor?) {
        if (cursorPhone != null) {
            val displayNameIndex = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val photoUri = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
            if (cursorPhone.moveToFirst()) {
                val display = cursorPhone.getString(displayNameIndex)
                if (display != null && !display.isEmpty()) {
                    editNameText.set(display)
                }
                val pictureStr = cursorPhone.getString(photoUri)
                if (pictureStr != null && !pictureStr.isEmpty()) {
                    picture = Uri.parse(pictureStr)
                    picUserPhoto.set(
                        UserPhotoDrawableUri(
                            drawable = R.drawable.ic_photo,
                            uri = picture
                        )
                    )
                }
            }
            cursorPhone.close()
        }
    }

    fun onPhotoResult(croppedPicture: Uri) {
        picture = croppedPicture
        picUserPhoto.set(
            UserPhotoDrawableUri(
                drawable = R.drawable.ic_photo,
                uri = picture
            )
        )
        // After a photo is set, the label switches from the add text to the change text.
        photoLabelText.set(R.string.MU_005_changePhotoUser)
    }

    /**
     * Acts only when the keyfob section is visible and a keyfob was chosen. It sets the fob's user
     * id to the new user and maps the response back to newUser, so every path yields the same user
     * for the next step in a chain. With no site or no API, the user is passed through unchanged.
     */
    fun assignKeyFob(newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        // assign Keyfob to user
        if (keyfobVisibility.get() == View.VISIBLE && currentKeyfob != null) {
            if (currentKeyfob==NO_ASSIGNED_KEYFOB_ID) {
                return Single.just(newUser)
            }
            currentSite?.apply {
                return galtalorApi?.user?.deviceChangeSettings(
                    siteId, currentKeyfob!!,
                    UpdaterDeviceSettings().setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                )?.map { newUser } ?: Single.just(newUser)
            }
        }
        return Single.just(newUser)
    }

    /**
     * Follows the same rules as assignKeyFob, but also writes remoteName as the device label.
     */
    fun assignRemote(remoteName: String, newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        // assign Device (Remote) to user
        if (remotesVisibility.get() == View.VISIBLE && currentRemote != null) {
            if (currentRemote==NO_ASSIGNED_ID) {
                return Single.just(newUser)
            }
            currentSite?.apply {
                return galtalorApi?.user
                    ?.deviceChangeSettings(
                        siteId, currentRemote!!,
                        UpdaterDeviceSettings()
                            .setLabel(remoteName)
                            .setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                    )
                    ?.map { newUser } ?: Single.just(newUser)
            }
        }

        return Single.just(newUser)
    }

    /**
     * Works like assignRemote, applied to the chosen RFID badge with badgeName as its label.
     */
    fun assignBadge(badgeName: String, newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        // assign Badge (Remote RFID) to user
        if (badgesVisibility.get() == View.VISIBLE && currentBadge != null) {
            if (currentBadge== NO_ASSIGNED_ID) {
                return Single.just(newUser)
            }
            currentSite?.apply {
                return galtalorApi?.user
                    ?.deviceChangeSettings(
                        siteId, currentBadge!!,
                        UpdaterDeviceSettings()
                            .setLabel(badgeName)
                            .setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                    )
                    ?.map { newUser } ?: Single.just(newUser)
            }
        }

        return Single.just(newUser)
    }

    /**
     * Nothing is uploaded unless a picture was picked or loaded. GaltalorPhoto.EMPTY stands in so the
     * chain continues, and send() then turns its empty id into null.
     */
    fun savePhoto(base64Photo: String): Single<GaltalorPhoto> {
        if (picture != null) {
            // A null API or user service also falls back to EMPTY instead of failing.
            return galtalorApi?.user?.uploadPhoto(base64Photo) ?: Single.just(GaltalorPhoto.EMPTY)
        }
        return Single.just(GaltalorPhoto.EMPTY)
    }

    /**
     * Subscribes to the caller's chain. Loading toggles the progress view and blocks the add
     * button, errors go to apiErrorEvent, and a non-null user triggers the success event with its
     * id.
     */
    fun save(savePhotoObservable: Single<LorvivikProtectSiteUser>) {
        savePhotoObservable.subscribe(object : ApiCallback<LorvivikProtectSiteUser?>() {

            override fun onApiError(e: ApiException) {
                apiErrorEvent.onNext(e)
            }

            override fun onApiLoading(isLoading: Boolean) {
                progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                isBtnAddClickable.set(!isLoading)
            }

            override fun onApiSuccess(site: LorvivikProtectSiteUser?) {
                if (site != null) {
                    emitInvitationSuccess(site.userId)
                }
            }

            override fun getTag(): String {
                return TAG
            }
        })
    }

    fun send(galtalorPhoto: GaltalorPhoto): Single<LorvivikProtectSiteUser>? {
        // Empty or null photo ids become null, so the EMPTY photo from savePhoto sends no photo.
        val photoId =
            if (galtalorPhoto.photoId.isNullOrEmpty()) null else galtalorPhoto.photoId
        // The returns inside the let lambdas leave send itself, so a null site, profiles list,
        // name or API gives a null result.
        return currentSite?.let { site ->
            val noEmail = currentEmail()
            // With no email, the user is invited as a guest by name only; otherwise the email is
            // sent along with the name and profiles.
            return if (noEmail.isNullOrEmpty()) {
                profiles?.let { profile ->
                    return editNameText.get()?.let {
                        galtalorApi?.user?.sendGuestInvitation(site.siteId, it, profile, photoId)
                    }
                }
            } else {
                profiles?.let { types ->
                    return currentEmail()?.let { mail ->
                        return editNameText.get()?.let { name ->
                            galtalorApi?.user?.sendInvitation(
                                site.siteId,
                                types,
                                mail,
                                name,
                                photoId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the invitation with the profile types and email, then reloads the site users before
     * reporting success with a null user id. Without a site, profiles or email, nothing is sent
     * and no event fires.
     */
    fun sendInvitationV4(){
        currentSite?.apply {
            // Qualified so that the view model's profiles list is used inside the site receiver.
            this@AddUserStep2FragmentViewModel.profiles?.let { types ->
                currentEmail()?.let { mail ->
                    galtalorApi?.user?.let { user ->
                        user.sendInvitationV4(siteId,types.map { it.type }, mail)
                            // reload the site users once the invitation is sent
                            ?.flatMap { user.siteUsers(siteId) }
                            ?.subscribe(
                                object : ApiCallback<Any>() {
                                    override fun onApiError(e: ApiException) {
                                        apiErrorEvent.onNext(e)
                                    }

                                    override fun onApiLoading(isLoading: Boolean) {
                                        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                        isBtnAddClickable.set(!isLoading)
                                    }

                                    override fun onApiSuccess(site: Any?) {
                                        emitInvitationSuccess(null)
                                    }

                                    override fun getTag(): String {
                                        return TAG
                                    }
                                }
                            )
                    }
                }
            }
        }
    }

    /**
     * Looks up the site user only when an id is given. The email goes into the event only if that
     * user has a non-empty username, the site is HKP, or shouldSendInvitationV4 holds; otherwise
     * it is null.
     */
    private fun emitInvitationSuccess(userId: String?) {
        val user = userId?.let {
            currentSite?.getUser(it)
        }
        successEvent.onNext(
            InvitationSuccess(
                userId = userId,
                name = editNameText.get(),
                profile = profile,
                isCreatingUserFromKeyFob = creatingUserFromKeyFob,
                email = if (!user?.username.isNullOrEmpty() || currentSite?.isHkp == true || shouldSendInvitationV4()) currentEmail() else null
            )
        )
    }

    /**
     * True only when LorvivikProtect.isIloBranding() is true and currentEmail gives a non-empty
     * value.
     */
    fun shouldSendInvitationV4() : Boolean {
        return LorvivikProtect.isIloBranding() && !currentEmail().isNullOrEmpty()
    }
}
