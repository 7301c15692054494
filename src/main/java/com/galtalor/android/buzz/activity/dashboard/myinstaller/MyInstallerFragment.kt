/*
 * Shows the current site's installer and lets the user change that installer's write access.
 * initViewModel builds the view model and seeds it with the current site and data. onViewCreated
 * then subscribes to the view model's toolbar subjects, so a running save locks the toolbar and a
 * switch change refreshes it. Filling the form reloads the installer details through the view
 * model, and the toolbar's validate action sends the switch state through updateSiteUser. Two
 * buttons either start ControlAccountActivity to delete the installer or swap the dashboard to the
 * new-installer screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class MyInstallerFragment : GaltalorFormValidateFragment() {

	/**
	 * Null until initViewModel runs; every use goes through a safe call, so calls made before then
	 * do nothing.
	 */
	private var viewModel: MyInstallerFragmentViewModel? = null

	// index 0: delete the current installer, index 1: open the new installer screen
	class ButtonClickListener(private val index: Int, private val owner: MyInstallerFragment) : View.OnClickListener {
		override fun onClick(v: View) {
			when (index) {
				0 -> {
					owner.activity?.also { activity ->
						AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Delete)
						Intent(activity, ControlAccountActivity::class.java).also {
							it.putExtra("type", ControlAccount.Type.DeleteInstaller)

							owner.startActivity(it)
						}
					}
				}
				// If the host activity is not a DashboardActivity, the cast yields null and the
				// tap does nothing.
				1 -> (owner.lorvivikActivity as? DashboardActivity)?.changeFragment(MyNewInstallerFragment.newInstance())
			}
		}
	}

	override fun fillFormFields() {
		super.fillFormFields()
		viewModel?.updateInstallerInformation()
	}

	override fun isEditionModeEnabled(): Boolean {
		// A missing view model and a site with no installer (null from the view model) both count
		// as not editing.
		return viewModel?.isEditionModeEnabled() ?: false
	}

	override fun onPause() {
		// Passes false to hideBottomNavigationView when leaving, undoing the true passed in
		// onResume, so other dashboard screens are unaffected.
		super.onPause()
		(lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
	}

	override fun onResume() {
		super.onResume()
		(lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
	}

	override fun onToolbarValidate() {
		viewModel?.updateSiteUser()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Both subjects are BehaviorSubjects, so each subscription first receives the latest
		// value; the subscriptions are held in compositeDisposable.
		viewModel?.isToolbarClickable.subscribe(compositeDisposable) {
			setToolbarClickable(it)
		}
		viewModel?.refreshToolbar.subscribe(compositeDisposable) {
			refreshToolbar()
		}

		// Indexes 0 and 1 select the delete and new-installer branches of
		// ButtonClickListener.onClick; a layout without a button yields null and the safe call
		// skips it.
		requireView().findViewById<AppCompatButton>(R.id.deleteInstallerBtn)?.setOnClickListener(ButtonClickListener(0, this))
		requireView().findViewById<AppCompatButton>(R.id.emptyInstallerBtn)?.setOnClickListener(ButtonClickListener(1, this))
	}

	override fun initViewModel(): MyInstallerFragmentViewModel? {
		viewModel = ViewModelProvider(this).get(MyInstallerFragmentViewModel::class.java)

		// Takes the site and data that LorvivikProtect holds at creation time; later changes
		// arrive through onDataUpdate.
		viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData())

		return viewModel
	}

	override fun getLayout(): Int = R.layout.fragment_my_installer

	override fun getTitle(): Int = R.string.hkp_menu_my_installer

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
