/*
 * Lets the user edit their account: the first and last name must not be blank, a photo can be
 * picked from the gallery or camera, and cells open the email, password, passcode, legal
 * documents, account properties and phone screens. A view model created in initViewModel holds the
 * pending picture and does the saving, loading and legal-document requests. The fragment
 * subscribes to its error, loading and legal-docs events in onViewCreated. The toolbar's validate
 * action either uploads the pending picture or saves the user info. While the screen is resumed,
 * the dashboard's bottom navigation is hidden.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragment
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect

import kotlinx.android.synthetic.main.fragment_account_editing.*

class MyAccountFragment : GaltalorFormValidateFragment() {

    // Set only in initViewModel. Every use goes through ?., so calls made before that point do
    // nothing.
    private var viewModel: MyAccountFragmentViewModel? = null

    companion object {
        /**
         * Bundle key for the pending picture, which is saved in onSaveInstanceState and read back
         * in onViewCreated.
         */
        const val PICTURE = "pic"
    }

    override fun initViewModel(): MyAccountFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(MyAccountFragmentViewModel::class.java)
        // The view model is initialised with the current site and data from LorvivikProtect before
        // the base class receives it.
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_account_editing
    }

    override fun getTitle(): Int {
        return R.string.BM_001_txt_account
    }

    override fun hasLogoutButton(): Boolean {
        return true
    }

    // Clears old errors on both name fields first. If a picture is pending and its base64
    // conversion returns null, only the error snackbar appears: neither uploadPhoto nor
    // saveUserInfo runs on that path.
    override fun onToolbarValidate() {
        accEditFirstName.error = null
        accEditLastName.error = null

        if (viewModel?.picture != null) {
            val bitmap = Utils.getPhotoBase64(activity, viewModel?.picture)
            if (bitmap != null) {
                viewModel?.uploadPhoto(bitmap)
            } else {
                lorvivikActivity?.snackbarError(getString(R.string.default_error_message), null)
            }
        } else {
            viewModel?.saveUserInfo()
        }
    }

    // Drops the pending picture and refreshes the view model's picture state before the base class
    // clears the form.
    override fun onToolbarClear() {
        viewModel?.picture = null
        viewModel?.updatePicture()
        super.onToolbarClear()
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        AnalyticsHub.getInstance().event(R.string.Screen_MyAccount)
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no picture is pending, so the restore in onViewCreated then sets the
        // picture back to null.
        outState.putParcelable(PICTURE, viewModel?.picture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listener = View.OnClickListener {
            AnalyticsHub.getInstance().event(R.string.Btn_LogOut)
            menuLogout()
        }
        // Stays null when the view model has no disconnect identifier. Otherwise the identifier is
        // turned into an Int and used as a string resource id.
        var testId: String? = null
        viewModel?.disconnectTestId?.get()?.identifier?.let {
            testId = view.context.getString(it.toInt())
        }
        ToolbarHelper.addComponent(activity, R.layout.toolbar_disconnect, R.id.toolbar_disconnect,
                listener, testId)

        // Runs only on recreation, so a picture chosen before a rotation or process restart is
        // kept.
        if (savedInstanceState != null) {
            viewModel?.picture = savedInstanceState.getParcelable(PICTURE)
            viewModel?.updatePicture()
        }

        // All three subscriptions are added to compositeDisposable, which ties their lifetime to
        // the base fragment.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
        viewModel?.isLoadingEvent.subscribe(compositeDisposable) { setFormLoading(it) }
        viewModel?.legalDocsEvent.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragment(LegalDocsFragment.newInstance(ArrayList(it)))
        }

        accEditFirstName.addTextChangedListener(updateToolbarTextWatcher)

        accEditLastName.addTextChangedListener(updateToolbarTextWatcher)

        Utils.setClearErrorOnTextChange(accEditFirstName)
        Utils.setClearErrorOnTextChange(accEditLastName)

        // Both name fields are registered with the form validator and must not be blank.
        formValidator.add(NotBlankValidation(accEditFirstName))
        formValidator.add(NotBlankValidation(accEditLastName))

        // The photo and its change button open the same chooser. The result comes back through
        // onActivityResult.
        userChangePhoto.setOnClickListener {
            AnalyticsHub.getInstance().event(R.string.Btn_MyAccount_ChangePhoto)
            ChoosePictureHelper.chooseGalleryOrCamera(this)
        }
        userPhoto.setOnClickListener {
            AnalyticsHub.getInstance().event(R.string.Btn_MyAccount_ChangePhoto)
            ChoosePictureHelper.chooseGalleryOrCamera(this)
        }
        containerEmail.setOnClickListener {
            AnalyticsHub.getInstance().event(R.string.Screen_ChangeEmail)
            lorvivikActivity?.changeFragment(ChangeMailFragment())
        }
        accEditPwd.setCellClickListener {
            AnalyticsHub.getInstance().event(R.string.Screen_ChangePassword)
            lorvivikActivity?.changeFragment(ChangePasswordFragment())
        }
        accEditPasscode.setCellClickListener {
            AnalyticsHub.getInstance().event(R.string.Screen_PassCode)
            lorvivikActivity?.changeFragment(ManageLockFragment())
        }
        rgpdLegalDocs.setCellClickListener {
            viewModel?.retrieveLegalDocs()
        }
        accountProperties.setCellClickListener {
            lorvivikActivity?.changeFragment(AccountPropertiesFragment())
        }
        // Does nothing when no user is stored. Request code 40413 is the one onActivityResult
        // matches for the phone result.
        editPhone.setOnClickListener {
            val user = LorvivikProtect.getData().user
            if (user != null) {
                val intent = Intent(activity, ChangePhoneActivity::class.java)
                intent.putExtra("number", user.phone)
                startActivityForResult(intent, 40413)
            }
        }
    }

    // Asks for confirmation, then clears the session and restarts the app
    private fun menuLogout(): AppCompatDialog? {
        AnalyticsHub.getInstance().event(R.string.Btn_LogOut)
        val activity = activity as LorvivikAbstractActivity
        // The yes button's test identifier is resolved from a string resource. On confirmation the
        // session is cleared, with the result of restartApp passed to clearSession.
        return DialogHelper.displayLogoutConfirmationDialog(activity, false, LorvivikViewTestIdentifier(R.string.robot_dialog_yes).identifier?.let { getString(it.toInt()) }) { _, _ -> activity.clearSession(activity.restartApp()) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 40413 together with result code 45 counts as a phone update. The "phoneres"
        // extra, possibly null, is passed to updateUser. Any other pair, such as 40413 with result
        // 0, is handed to the picture helper.
        if (requestCode == 40413 && resultCode == 45) {
            viewModel?.updateUser(data?.getStringExtra("phoneres"))
        } else {
            val picture = ChoosePictureHelper.onActivityResult(activity, this, requestCode, resultCode, data)
            // The picture is kept only if the fragment is still attached and the helper returned
            // one. fillFormFields then refreshes the form from the view model.
            if (activity != null && isAdded && picture != null) {
                viewModel?.picture = picture
                fillFormFields()
            }
        }
    }

    override fun fillFormFields() {
        viewModel?.fillFormFields()
    }

    override fun isEditionModeEnabled(): Boolean {
        // Reports false when there is no view model.
        return viewModel?.isEditionModeEnabled() ?: false
    }

    protected fun setFormLoading(isLoading: Boolean) {
        // The toolbar actions cannot be clicked while the view model reports loading.
        setToolbarClickable(!isLoading)
    }
}
