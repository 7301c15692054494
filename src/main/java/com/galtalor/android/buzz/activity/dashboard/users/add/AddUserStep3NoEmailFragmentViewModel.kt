/*
 * Exposes, through observable fields, the display name of one site user and whether any fob on the
 * site is assigned to that user. When the user id is null, the site is missing or the user is not
 * found, the fields keep their defaults of "" and false.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class AddUserStep3NoEmailFragmentViewModel : LorvivikViewModel(TAG) {

	companion object {
		const val TAG = "AddUserStep3NoEmailFragmentViewModel"
	}

	val txtName = ObservableField("")
	val hasUserFob = ObservableBoolean(false)

	fun init(userId: String?, site: LorvivikProtectSite?) {
		super.init(null, site, null)
		val user = getCurrentSite()?.takeIf { userId != null }?.getUser(userId)
		if (user != null) {
			txtName.set(user.displayName)

			val fobs = getCurrentSite()?.getDevices(LorvivikProtectFob::class.java)
			// A fob counts only if its global settings userId equals the user's id, and a null or
			// empty list gives false.
			val hasFob = if (fobs == null || fobs.isEmpty()) false else {
				fobs.any {
					user.userId == it.settings.global.userId && it is LorvivikProtectFob
				}
			}

			hasUserFob.set(hasFob)
		}
	}

}
