/*
 * Runs the second step of adding a user: it collects a name, e-mail addresses, an optional photo
 * and optional device assignments, then creates the user. initViewModel reads the profile argument
 * and gives the view model the key fob and remote flags. onViewCreated fills the toolbar, spinners
 * and validator. A successful validation calls sendInvitation, which either uses the view model's
 * V4 path or builds a Single chain: save photo, send, assign remote, assign badge, assign key fob.
 * The view model's success event then either posts an InstallEvent and closes the activity, or
 * opens a step 3 fragment with the created user's details.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.InvitationSuccess
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class AddUserStep2Fragment : GaltalorFragment() {
    
    /**
     * Stays null until initViewModel runs, so every use goes through a safe call or a non-null
     * assertion.
     */
    internal var viewModel: AddUserStep2FragmentViewModel? = null
    /**
     * Built in onViewCreated with the field rules. It is only run by the add button, and its
     * success callback is the only caller of sendInvitation.
     */
    private var formValidator: Validator? = null
    /**
     * Read from BUNDLE_PROFILE. The code compares it with "admin", "kid", "guest", "family" and
     * "neighbor" to choose the toolbar title, whether key fobs are offered and whether the
     * community spinner is filled.
     */
    private var profile: String? = null
    
    /**
     * Sets profile before the view model is built, because displayKeyfobOption and the view
     * model's init both depend on it.
     */
    override fun initViewModel(): LorvivikViewModel? {
        profile = arguments?.getString(BUNDLE_PROFILE)

        // True only inside an AddUserActivity whose addUserDeviceId is neither null nor empty. For
        // example, an id of "" gives false, and so does any other host activity.
        val hasRemote: Boolean = if (activity is AddUserActivity) {
            val deviceId = (activity as AddUserActivity?)?.addUserDeviceId
            !deviceId.isNullOrEmpty()
        } else {
            false
        }

        val abstractSite = LorvivikProtect.getCurrentSite()
        // All four conditions must hold. For example, a site with a fob and a master device still
        // gives false for profile "family", or when isIloBranding is true.
        val displayKeyfobOption = abstractSite.hasDevice(LorvivikProtectFob::class.java)
                && abstractSite.masterDevice != null
                && (profile == "admin" || profile == "kid" || profile == "guest")
                && !LorvivikProtect.isIloBranding()

        // The provider is scoped to this fragment, so a recreated view gets the same instance
        // back. init is called on it again every time this method runs.
        viewModel = ViewModelProvider(this).get(AddUserStep2FragmentViewModel::class.java)
        viewModel?.init(profile, displayKeyfobOption, hasRemote, abstractSite, LorvivikProtect.getData().user)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_adduser_step2

    /**
     * Request code 2 is the contact picker that importContacts starts. Every other code is passed
     * to ChoosePictureHelper as a possible photo result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // request code 2: an e-mail address picked from the contacts
        if (requestCode == 2) {
            // A null result intent leaves the form unchanged.
            if (data != null) {
                val uri = data.data
                // The last path segment of the picked e-mail URI is matched against Data._ID in
                // the e-mail table. The first query therefore reads at most the row that was
                // picked.
                var contactId = uri?.lastPathSegment
                val cr = requireActivity().contentResolver
                var cursor = cr?.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    arrayOf<String>(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME, ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.Contacts.PHOTO_FILE_ID, ContactsContract.Contacts.PHOTO_URI),
                    ContactsContract.Data._ID + " = ?",
                    arrayOf<String?>(contactId),
                    null
                )
                // The id returned here replaces contactId and is used as Contacts._ID in the
                // second query, which reads the display name and photo.
                contactId = viewModel?.loadContactFromCursorMail(contactId, cursor)
                cursor = requireActivity().contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                    arrayOf<String>(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI),
                    ContactsContract.Contacts._ID + " = ?",
                    arrayOf<String?>(contactId),
                    null
                )
                viewModel?.loadContactFromCursorPhone(cursor)
            }
        } else {
            // The photo is passed on only if the helper returned a uri and the fragment is still
            // attached.
            val uri = ChoosePictureHelper.onActivityResult(activity, this, requestCode, resultCode, data)
            if (this.isAdded && uri != null) {
                viewModel?.onPhotoResult(uri)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen stops being in the foreground.
        Utils.hideSoftKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()

        // No event is logged when profile is null. The community flag defaults to false, so a
        // missing argument logs the My Users invitation screen.
        if (profile != null) {
            AnalyticsHub.getInstance().eventWithProfile(
                if (arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false) == true)
                    R.string.Screen_MyCommunity_Invitation else R.string.Screen_MyUsers_Invitation,
                profile!!
            )
        }
    }
    /**
     * Rebuilds the profile list the view model holds. The main profile comes first, then the
     * community spinner's choice. For example, profile "guest" with "family" selected gives
     * [guest, family], while "guest" with the NO_COMMUNITY_PROFILE entry gives [guest]. An empty
     * profile adds nothing.
     */
    private fun refreshProfiles() {
        val profiles = ArrayList<GaltalorProfile>()
        var selectedCommunityProfile = NO_COMMUNITY_PROFILE
        // With no selected item, the choice stays the NO_COMMUNITY_PROFILE sentinel. Otherwise the
        // selected item's toString is compared with that sentinel.
        if ((requireView().findViewById<View>(R.id.spinnerCommunity) as Spinner?)?.selectedItem != null) {
            selectedCommunityProfile = (requireView().findViewById<View>(R.id.spinnerCommunity) as Spinner?)?.selectedItem.toString()
        }
        if (!profile.isNullOrEmpty()) {
            profiles.add(GaltalorProfile.create(profile!!, true))
        }
        if (selectedCommunityProfile != NO_COMMUNITY_PROFILE) {
            profiles.add(GaltalorProfile.create(selectedCommunityProfile, true))
        }
        viewModel?.updateCurrentProfiles(profiles)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            ToolbarHelper.startNewToolbar(lorvivikActivity)
            ToolbarHelper.addBackComponent(lorvivikActivity,
                R.layout.toolbar_close,
                R.id.toolbar_close
            ) { activity?.finish() }
            ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
            // A null profile, or one not listed here, gets the admin title.
            if (profile != null) {
                when (profile) {
                    "admin" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
                    "family" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_family))
                    "guest" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_guest))
                    "kid" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_kid))
                    "neighbor" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_neighbor))
                    else -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
                }
            } else {
                ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
            }
            ToolbarHelper.endNewToolbar(activity)

            val editText = arrayOf(
                requireView().findViewById<View>(R.id.editName) as EditText?,
                requireView().findViewById<View>(R.id.editEmail) as EditText?,
                requireView().findViewById<View>(R.id.editEmailOptional) as EditText?
            )
            // Typing in any of the three fields clears the error shown on it.
            Utils.setClearErrorOnTextChange(*editText)
            // Shared by four views. The keyboard is hidden only when none of the three text fields
            // has focus and the clickable container has taken it, which happens when the user taps
            // outside the fields.
            val focusListener =
                    View.OnFocusChangeListener { _, _ ->
                        if (!requireView().findViewById<View>(R.id.editEmail).hasFocus()
                                && !requireView().findViewById<View>(R.id.editName).hasFocus()
                                && !requireView().findViewById<View>(R.id.editEmailOptional).hasFocus()
                                && requireView().findViewById<View>(R.id.containerClickable).hasFocus()
                        ) {
                            Utils.hideSoftKeyboard(activity)
                        }
                    }
            requireView().findViewById<View>(R.id.containerClickable).onFocusChangeListener = focusListener
            requireView().findViewById<View>(R.id.editName).onFocusChangeListener = focusListener
            requireView().findViewById<View>(R.id.editEmail).onFocusChangeListener = focusListener
            requireView().findViewById<View>(R.id.editEmailOptional).onFocusChangeListener = focusListener

            (requireView().findViewById<View>(R.id.spinnerCommunity) as Spinner?)?.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Every community selection, including the default one, updates the
                            // view model's profile list.
                            refreshProfiles()
                        }
        
                        override fun onNothingSelected(parent: AdapterView<*>?) {
        
                        }
                    }
            // Called once at start-up so the view model has the main profile before any selection
            // event arrives.
            refreshProfiles()

            (requireView().findViewById<View>(R.id.spinnerRemotes) as Spinner?)?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Passes the selected entry's text, or null if the parent or item is missing.
                    // Whether a sentinel such as NO_REMOTES counts as no assignment is up to the
                    // view model.
                    viewModel?.updateCurrentRemote(parent?.getItemAtPosition(position)?.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            (requireView().findViewById<View>(R.id.spinnerBadges) as Spinner?)?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel?.updateCurrentBadge(parent?.getItemAtPosition(position)?.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            (requireView().findViewById<View>(R.id.spinnerKeyfob) as Spinner?)?.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel?.updateCurrentKeyfob(parent?.getItemAtPosition(position)?.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The key fob spinner is filled only when initViewModel allowed it. Otherwise it keeps
            // whatever the layout gives it.
            if (viewModel?.displayKeyfobOption == true) {
                viewModel?.currentSite?.let { currentSite ->
                    val entries = ArrayList<Map.Entry<String?, String?>>()
                    var keyfobs: MutableList<LorvivikProtectFob> = currentSite.getDevices(LorvivikProtectFob::class.java)
                    // Sorts the fobs by label in ascending order, so the spinner lists them
                    // alphabetically after the leading no-fob entry.
                    Collections.sort(keyfobs, LorvivikProtectDevice.COMPARATOR_LABEL_ASC)

                    // The NO_ASSIGNED_KEYFOB_ID entry comes first and is also given as the default
                    // key below, so by default no fob is assigned.
                    SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("NO_ASSIGNED_KEYFOB_ID", getString(R.string.fob_no_assigned)), entries)

                    for (keyfob in keyfobs) {
                        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry(keyfob.deviceId, keyfob.label), entries)
                    }
                    SpinnerArrayAdapter.createAndAttachToSpinner(activity,
                        requireView().findViewById<View>(R.id.spinnerKeyfob) as Spinner?,
                        entries,
                        "NO_ASSIGNED_KEYFOB_ID",
                        R.layout.spinner_item, false
                    )
                }
            }

            // The community spinner is filled only for guests, and only when the site is missing
            // or isHkp is false. Inside the loop, profile is the loop variable, not the field.
            if (profile == "guest" && (viewModel?.currentSite == null || !viewModel!!.currentSite!!.isHkp)) {
                val profileOptions = ArrayList<Map.Entry<String?, String?>>()
                SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry(NO_COMMUNITY_PROFILE, getString(R.string.fob_no_assigned)), profileOptions)
                for (profile in arrayOf("family", "neighbor")) {
                    SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry(profile, GaltalorProfile.getLabel(profile)), profileOptions)
                }
                SpinnerArrayAdapter.createAndAttachToSpinner(activity,
                    requireView().findViewById<View>(R.id.spinnerCommunity) as Spinner?,
                    profileOptions,
                    NO_COMMUNITY_PROFILE,
                    R.layout.spinner_item, false
                )
            }

            // Entries are added one by one in subscribe, and the adapter is attached in
            // doOnComplete, so the spinner is built only after all matching devices are listed. A
            // device counts only when manual is exactly Boolean.TRUE, so a null manual value is
            // excluded.
            val remotes = ArrayList<Map.Entry<String?, String?>>()
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("NO_REMOTES", getString(R.string.hkp_remote_no_assigned)), remotes)
            // The subscription goes into compositeDisposable, so it is disposed together with the
            // fragment's other subscriptions.
            compositeDisposable.add(
                Observable.fromIterable(viewModel?.currentSite?.devices)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .filter { lorvivikProtectDevice ->
                        java.lang.Boolean.TRUE == lorvivikProtectDevice.manual
                                && lorvivikProtectDevice.isHkrDevice
                    }
                    .doOnComplete {
                        SpinnerArrayAdapter.createAndAttachToSpinner(
                            activity,
                            getView()?.findViewById<View>(R.id.spinnerRemotes) as Spinner?,
                            remotes,
                            "NO_REMOTES",
                            R.layout.spinner_item,
                            false
                        )
                    }
                    .subscribe { remote ->
                        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry(remote.deviceId, remote.label), remotes)
                    }
            )
            // Works the same way as the remotes spinner, but keeps manual devices for which
            // isHkpDevice is true and uses NO_BADGES as the leading, default entry.
            val badges = ArrayList<Map.Entry<String?, String?>>()
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("NO_BADGES", getString(R.string.hkp_badge_no_assigned)), badges)
            compositeDisposable.add(
                Observable.fromIterable(viewModel?.currentSite?.devices)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .filter { lorvivikProtectDevice ->
                        java.lang.Boolean.TRUE == lorvivikProtectDevice.manual
                                && lorvivikProtectDevice.isHkpDevice
                    }
                    .doOnComplete {
                        SpinnerArrayAdapter.createAndAttachToSpinner(
                            activity,
                            getView()?.findViewById<View>(R.id.spinnerBadges) as Spinner?,
                            badges,
                            "NO_BADGES",
                            R.layout.spinner_item,
                            false
                        )
                    }
                    .subscribe { remote ->
                        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry(remote.deviceId, remote.label), badges)
                    }
            )
            // Errors are shown through Validator.displayErrors. Success clears the errors on all
            // three fields before the invitation is sent.
            formValidator = Validator(object : ValidationListener {
                override fun onValidationFailed(validationErrors: List<ValidationError>) {
                    Validator.displayErrors(view, validationErrors)
                }

                override fun onValidationSucceeded() {
                    (requireView().findViewById<View>(R.id.editName) as EditText).error = null
                    (requireView().findViewById<View>(R.id.editEmail) as EditText).error = null
                    (requireView().findViewById<View>(R.id.editEmailOptional) as EditText).error = null
                    sendInvitation()
                }
            })
            // Both e-mail fields are checked for format. Whether an empty optional field passes
            // depends on EmailValidation.
            formValidator!!.add(EmailValidation(requireView().findViewById<View>(R.id.editEmail) as EditText, getString(R.string.CC_001_err_email_invalid)))
            formValidator!!.add(EmailValidation(requireView().findViewById<View>(R.id.editEmailOptional) as EditText, getString(R.string.CC_001_err_email_invalid)))

            // The main e-mail must also be non-blank unless isEmailOptional exists and is true.
            // For example, a null isEmailOptional makes the e-mail required.
            val emailOptional = viewModel?.isEmailOptional
            if (emailOptional == null || !emailOptional.get()) {
                formValidator!!.add( NotBlankValidation(
                    requireView().findViewById<View>(R.id.editEmail) as EditText,
                    getString(R.string.CC_001_err_email_invalid)
                ))
            }
            // The name is always required, whatever the profile.
            formValidator!!.add(NotBlankValidation(requireView().findViewById<View>(R.id.editName) as EditText))
            // Puts the cursor in the name field when the screen opens.
            requireView().findViewById<View>(R.id.editName).requestFocus()
            // Both contact buttons start the same picker. Where the picked address goes is decided
            // by the view model's loadContactFromCursor methods.
            requireView().findViewById<View>(R.id.editEmailContact).setOnClickListener {
                importContacts()
            }
            requireView().findViewById<View>(R.id.editEmailOptionalContact).setOnClickListener {
                importContacts()
            }
            // Tapping the add button only runs validation. The invitation is sent from
            // onValidationSucceeded.
            requireView().findViewById<View>(R.id.btnAdd).setOnClickListener {
                formValidator?.validate()
            }
            requireView().findViewById<View>(R.id.containerPhoto).setOnClickListener {
                ChoosePictureHelper.chooseGalleryOrCamera(this@AddUserStep2Fragment)
            }

            // The result of the network work started by sendInvitation comes back through these
            // two view model events, tied to compositeDisposable.
            subscribe(viewModel?.successEvent, compositeDisposable) { success(it) }
            subscribe(viewModel?.apiErrorEvent, compositeDisposable) { error -> handleServerFailure(error) }
        }
    }

    /**
     * Logs the tap, then asks for READ_CONTACTS. Only a granted permission opens the e-mail
     * picker, and a denial does nothing.
     */
    private fun importContacts() {
        AnalyticsHub.getInstance().event(R.string.Btn_User_ImportUserFromContactList)
        AndroidPermissionHelper.Builder.goWithPermission(
            requireActivity(),
            "android.permission.READ_CONTACTS",
            R.string.android_permission_contacts,
            0,
        object : AndroidPermissionHelper.PermissionListener { override fun onPermissionGranted() {
            // the picked e-mail address comes back in onActivityResult with request code 2
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), 2)
        } override fun onPermissionDenied() {} }).start()
    }

    /**
     * Names the remote from a string resource formatted with the user's first name. Without a view
     * model, the user passes through unchanged.
     */
    internal fun assignRemote(newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        val remoteName = String.format(getString(R.string.hkp_auto_name_remote), newUser.firstname)
        return viewModel?.assignRemote(remoteName, newUser) ?: Single.just(newUser)
    }

    /**
     * Names the badge from the user's first name in the same way, and also passes the user through
     * unchanged when there is no view model.
     */
    internal fun assignBadge(newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        val badgeName = String.format(getString(R.string.hkp_auto_name_badge), newUser.firstname)
        return viewModel?.assignBadge(badgeName, newUser) ?: Single.just(newUser)
    }

    /**
     * When shouldSendInvitationV4 is true, the view model handles the invitation and no local
     * chain is built.
     */
    private fun sendInvitation() {
        if (viewModel != null && viewModel!!.shouldSendInvitationV4()) {
            if (viewModel != null) {
                viewModel!!.sendInvitationV4()
            }
        } else {
            // A Single is built only for a picture that converts to Base64. A missing picture, or
            // a failed conversion, falls back to GaltalorPhoto.EMPTY, so send always receives a
            // photo.
            var photoGaltalorPhotoSingle: Single<GaltalorPhoto>? = null
            if (viewModel != null && viewModel!!.picture != null) {
                val photoBase64 = Utils.getPhotoBase64(activity, viewModel!!.picture!!)
                if (photoBase64 != null) {
                    if (viewModel != null) {
                        photoGaltalorPhotoSingle = viewModel!!.savePhoto(photoBase64)
                    }
                }
            }
            if (photoGaltalorPhotoSingle == null) {
                photoGaltalorPhotoSingle = Single.just(GaltalorPhoto.EMPTY)
            }
            // Each step receives the user returned by the step before it. A failure at any step
            // stops the later assignments. Nothing here subscribes to the chain; it is handed to
            // viewModel.save.
            val chainSingle = photoGaltalorPhotoSingle
                .flatMap { photo -> viewModel!!.send(photo) }
                .flatMap { newUser -> assignRemote(newUser) }
                .flatMap { newUser -> assignBadge(newUser) }
                .flatMap { newUser -> viewModel?.assignKeyFob(newUser) ?: Single.just(newUser) }
            viewModel?.save(chainSingle)
        }
    }

    private fun success(success: InvitationSuccess) {
        // When a user is created from a key fob, the result is posted as an InstallEvent named
        // "user.assign.created" and the activity closes. If the user cannot be found on the site,
        // no event is posted, but the activity still closes.
        if (success.isCreatingUserFromKeyFob) {
            if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())) {
                LorvivikProtect.getCurrentSite().getUser(success.userId)?.let { user ->
                    EventBus.getDefault().post(
                        InstallEvent("user.assign.created", Pair(user,
                            CircleImageTitleCellViewModel(SimpleStringFormats.StringSimple(user.getDisplayName()),
                                IconFormats.ImageUrl(
                                if (user.getPhotoId().isNotEmpty()) LorvivikProtect.getApi().user?.getPhotoUrl(user.getPhotoId()) else null,
                                    user.getDisplayName().take(1),
                                R.color.separator,
                                R.color.text_slate_grey
                            )
                        )
                    )))
                }
            } else {
                // Without that feature, the event carries only the user id and name as a pair of
                // strings.
                EventBus.getDefault().post(
                    InstallEvent(
                        "user.assign.created",
                        Pair<String?, String?>(success.userId, success.name)
                    )
                )
            }
            requireActivity().finish()
        } else {
            // The presence of an e-mail in the result decides which step 3 fragment opens.
            val fragment: Fragment = if (success.email != null) {
                AddUserStep3WithEmailFragment()
            } else {
                AddUserStep3NoEmailFragment()
            }
            val args = Bundle()
            if (success.email != null) {
                // The two branches use different user-id keys, "userId" here and "user_id" below.
                // The community flag is copied from this fragment's own arguments and defaults to
                // false.
                args.putString("profile", success.profile)
                args.putString(
                    "userId",
                    success.userId
                )
                args.putString(
                    "email",
                    success.email
                )
                args.putBoolean(
                    "community",
                    arguments?.getBoolean(
                        BUNDLE_COMMUNITY_USER,
                        false
                    ) ?: false
                )
            } else {
                args.putString(
                    "profile",
                    success.profile
                )
                args.putString(
                    "user_id",
                    success.userId
                )
                args.putBoolean(
                        "community",
                        arguments?.getBoolean(
                                BUNDLE_COMMUNITY_USER,
                                false
                        ) ?: false
                )
            }
            fragment.arguments = args
            lorvivikActivity?.changeFragment(fragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Key and default selection of the "none" entry in the community spinner. refreshProfiles
         * treats this value as no community profile.
         */
        const val NO_COMMUNITY_PROFILE = "NO_COMMUNITY_PROFILE"
        /**
         * Argument key for the profile string read in initViewModel.
         */
        const val BUNDLE_PROFILE = "BUNDLE_PROFILE"
        /**
         * Argument key for the community flag, which picks the analytics screen and is passed on
         * to step 3.
         */
        const val BUNDLE_COMMUNITY_USER = "BUNDLE_COMMUNITY_USER"
    }
}
