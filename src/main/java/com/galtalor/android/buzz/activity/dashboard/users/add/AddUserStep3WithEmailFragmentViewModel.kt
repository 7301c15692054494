/*
 * Holds the observable fields that the add-user confirmation layout binds to, plus the selected
 * site user. init either takes the ILO branding path, which shows only the passed email and hides
 * the name and avatar, or selects the user by id from the site. It then requests the site users
 * from the API and selects again on success. selectUser fills the name, email and, when allowed,
 * the access-code text. The fragment reads currentSiteUser for the photo and the share action.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringConcatWithSeparatorFormatter
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddUserStep3WithEmailFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * Null when the id is null or the site has no such user.
     */
    var currentSiteUser: LorvivikProtectSiteUser? = null

    val txtNameVisibility: ObservableBoolean = ObservableBoolean(true)
    val txtName: ObservableField<String> = ObservableField("")
    val txtEmail: ObservableField<String> = ObservableField("")
    /**
     * Starts as a bare string resource id and is later replaced by a formatter object, hence the
     * Any type.
     */
    val txtCode: ObservableField<Any> = ObservableField<Any>(R.string.hkp_key_code)
	val isCodeVisible: ObservableBoolean = ObservableBoolean(false)
    val isLoading: ObservableBoolean = ObservableBoolean(false)
	val avatarVisibility: ObservableInt = ObservableInt(View.VISIBLE)

	private fun selectUser(userID: String?) {
		// A null id skips the lookup entirely.
		var siteUser: LorvivikProtectSiteUser? = currentSite?.takeIf { userID != null }?.getUser(userID)
		this.currentSiteUser = siteUser
		if (siteUser != null) {
			txtName.set(siteUser.displayName)
			txtEmail.set(siteUser.username)
			currentSite?.also { site ->
				isCodeVisible.set(site.hasDevice(HkpLcdKeypad::class.java) && this.currentSiteUser?.accessCode?.let { it.length > 0 } ?: false)
				if (isCodeVisible.get()) {
					txtCode.set(txtCode.toString())
					// Pairs the key-code label resource with the code, falling back to an empty
					// string.
					val pair = StringConcatWithSeparatorFormatter(R.string.hkp_key_code, this.currentSiteUser?.accessCode ?: "")
					txtCode.set(pair)
				}
			}
		}
	}

	fun init(userId: String?, email: String?, site: LorvivikProtectSite?) {
		super.init(null, site, null)
		txtNameVisibility.set(!LorvivikProtect.isIloBranding())
		// Under ILO branding, no user is selected and no API call is made.
		if (LorvivikProtect.isIloBranding()) {
			txtEmail.set(email)
			avatarVisibility.set(View.GONE)
		} else if (userId != null) {
			// Fills the fields from the site straight away, before the network reply arrives.
			selectUser(userId)
			site?.also { s ->
				galtalorApi?.also { api ->
					(api.user as ApiRequestsUserGaltalor?)?.siteUsers(s.siteId)
						?.subscribeOn(Schedulers.newThread())
						?.observeOn(AndroidSchedulers.mainThread())
						?.subscribe(object : ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
							override fun onApiLoading(loading: Boolean) {
								this@AddUserStep3WithEmailFragmentViewModel.isLoading.set(loading)
							}

							override fun onApiSuccess(users: LorvivikProtectItems<LorvivikProtectSiteUser>?) {
								// The returned list is not read directly; the selection is looked
								// up through currentSite again.
								selectUser(userId)
							}
						})
				}
			}
		}

	}

	companion object {
		const val TAG = "AddUserStep3WithEmailFragmentViewModel"
	}

}
