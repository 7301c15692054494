/*
 * Holds the installer's details and write-access switch for the my-installer screen, and sends
 * access changes to the server. updateInstallerInformation copies the current site's installer
 * into observable fields and sets the switch from the installer's write rights. It runs when the
 * fragment fills its form and on every data update. Toggling the switch changes its description
 * and emits on refreshToolbar, and isEditionModeEnabled reports whether the switch now differs
 * from the stored rights. updateSiteUser sends the switch state as the installer_write profile and
 * reports loading through isToolbarClickable and progressVisibility.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installer
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import io.reactivex.subjects.BehaviorSubject

class MyInstallerFragmentViewModel : LorvivikViewModel("MyInstallerFragmentVM") {

	companion object {
		const val TITLE_DESCRIPTION_ACCESS_ALLOWED: Int = R.string.hkp_installer_access_allowed_description
		const val TITLE_DESCRIPTION_ACCESS_NOT_ALLOWED: Int = R.string.hkp_installer_access_not_allowed_description
	}

	/**
	 * Snapshot taken by updateInstallerInformation; updateSiteUser does nothing while it is null.
	 */
	private var installerUser: LorvivikProtectSiteUser? = null

	val isToolbarClickable: BehaviorSubject<Boolean> = BehaviorSubject.create()
	val refreshToolbar: BehaviorSubject<Any> = BehaviorSubject.create()
	val hasInstaller: ObservableBoolean = ObservableBoolean(false)
	val firstNameEditText: ObservableField<String?> = ObservableField<String?>("")
	val lastNameEditText: ObservableField<String?> = ObservableField<String?>("")
	val phoneText: ObservableField<String?> = ObservableField<String?>("")
	val emailText: ObservableField<String?> = ObservableField<String?>("")
	val progressVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

	/**
	 * Starts with the not-allowed description; updateInstallerInformation replaces it once an
	 * installer is loaded.
	 */
	val accessAllowedSwitchCell: TitleSwitchCellViewModel = TitleSwitchCellViewModel(TITLE_DESCRIPTION_ACCESS_NOT_ALLOWED, null, null, true, {
		onAccessAllowedCheckedChange(it)
	})
	val accessAuthorizationsTitle = SimpleTextCellViewModel(R.string.hkp_installer_access_allowed, SimpleTextCell.Style.TITLE_SECTION)

	private fun onAccessAllowedCheckedChange(checked: Boolean) {
		accessAllowedSwitchCell.title.onNext(if(checked)
			TITLE_DESCRIPTION_ACCESS_ALLOWED
		else
			TITLE_DESCRIPTION_ACCESS_NOT_ALLOWED)

		// Emits the new state so the fragment refreshes its toolbar for the changed switch.
		refreshToolbar.onNext(checked)
	}

	fun init(site: LorvivikProtectSite?, data: GaltalorData?) {
		// Only the site and the user from data are passed to the base class; the first argument is
		// null.
		super.init(null, site, data?.user)
	}

	fun isEditionModeEnabled(): Boolean? {
		return currentSite.installer?.let {
			// Example: the stored rights are true and the user unchecks the switch, so false !=
			// true gives true (editing); checking it again gives false. With no installer the
			// result is null.
			accessAllowedSwitchCell.checked.value != it.profiles.hasInstallerWriteRights()
		}
	}

	fun updateInstallerInformation() {
		installerUser = currentSite.installer
		hasInstaller.set(installerUser != null);

		installerUser?.let {
			firstNameEditText.set(it.firstname)
			lastNameEditText.set(it.lastname)
			val phoneUtil = PhoneNumberUtil.getInstance()
			try {
				// With no default region, parse accepts only international numbers starting with a
				// plus; anything else throws and the raw string is shown.
				val phoneNumber = phoneUtil.parse(it.phoneNumber, null)
				phoneText.set(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
			}
			catch (e: NumberParseException) {
				phoneText.set(it.phoneNumber)
			}
			emailText.set(it.username)

			// A null profile list counts as no write rights, so the switch is set off.
			accessAllowedSwitchCell.checked.onNext(it.profiles?.hasInstallerWriteRights() ?: false)
			accessAllowedSwitchCell.title.onNext(if(it.profiles?.hasInstallerWriteRights() == true)
				TITLE_DESCRIPTION_ACCESS_ALLOWED
			else
				TITLE_DESCRIPTION_ACCESS_NOT_ALLOWED)
		}
	}

	fun updateSiteUser() {
		if(currentSite != null && installerUser != null) {
			galtalorApi?.user?.let { userSite ->
				val installerUserUpdated = UpdaterSiteUser().also { updaterSiteUser ->
					val profiles = installerUser!!.profiles.copy()
					// An existing installer_write profile takes the switch value as isEnabled;
					// otherwise a new profile is added. If the switch has no value, a found
					// profile stays as it is and none is added.
					profiles.find { profile -> profile.type == "installer_write" }?.apply {
						accessAllowedSwitchCell.checked.value?.also { newEnabled -> isEnabled = newEnabled }
					} ?: run {
						accessAllowedSwitchCell.checked.value?.also { newEnabled ->
							profiles.add(GaltalorProfile.create("installer_write", newEnabled))
						}
					}
					updaterSiteUser.setProfilesFrom(profiles)
				}

				// Addressed by site ID and installer user ID; the outcome comes back through the
				// callback below.
				userSite.updateSiteUser(currentSite!!.siteId, installerUser!!.userId, installerUserUpdated)?.subscribe(object : ApiCallbackViewModel<Any>() {
					override fun getTag() = TAG
					override fun onApiLoading(loading: Boolean) {
						// While the request runs, the toolbar is not clickable and the progress
						// indicator is visible; both reset when loading ends.
						isToolbarClickable.onNext(!loading)
						progressVisibility.set(if(loading) View.VISIBLE else View.INVISIBLE)
					}

					override fun onApiSuccess(data: Any) {
					}

				})
			}

		}
	}

	override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
		super.onDataUpdate(data, fromCache)

		// Re-reads the installer on every data update, so the fields follow fresh site data; this
		// also resets any unsaved switch change to the stored rights.
		updateInstallerInformation()
	}
}
