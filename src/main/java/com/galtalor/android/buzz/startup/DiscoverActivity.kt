/*
 * Shows a discovery screen with the app version, five tappable blocks that each open a web link
 * through DiscoverLinkListener, and a logcat button. Back press closes the screen with a fade and
 * exit-to-bottom animation. The logcat button is made visible only in multi-environment builds,
 * and it mails the log once storage write permission is granted. The advanced link block is hidden
 * when LINK_2_PLUS_SUPPORT is off. The screen skips the lock screen and does not require a valid
 * session.
 */
package com.galtalor.android.buzz.startup

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.logger.LogcatLogger

class DiscoverActivity : GaltalorActivity() {
	
	//--------------------------------//
	// METHODS
	//--------------------------------//
	
	/**
	 * Finish this activity with an exit transition.
	 * @return true, the back press is handled
	 */
	override fun onBackPressedDelegate(): Boolean {
		finish()
		// Called right after finish() so that this animation applies to the closing activity.
		overridePendingTransition(R.anim.long_fade_in, R.anim.exit_to_bottom)
		return true
	}
	
	override fun onGaltalorCreate(savedInstanceState: Bundle?) {
		// init custom toolbar
		ToolbarHelper.setToolbar(this)
		ToolbarHelper.startNewToolbar(this)
		ToolbarHelper.addBackComponent(this, R.layout.toolbar_clear, com.quby.apps.toonSecurity.R.id.toolbar_clear)
		ToolbarHelper.endNewToolbar(this)
		
		// Sets version number
		try {
			val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
			// The versioning string is filled with versionName and the version code, and then the
			// fixed suffix " - 400 - false" is appended.
			findViewById<TextView>(R.id.txt_version).text = getString(R.string.versioning, packageInfo.versionName, ApplicationConfig.getVersionCode(packageInfo).toString())
				.plus(" - 400 - false")
		} catch (ex: PackageManager.NameNotFoundException) {
			// If the app's own package can't be found, the version line is left empty instead of
			// failing creation.
			findViewById<TextView>(R.id.txt_version).text = ""
		}
		
		// Each index must match a branch of DiscoverLinkListener.onClick (0 to 4), because any
		// other value throws there on click.
		findViewById<FrameLayout>(R.id.bloc_link_advanced).setOnClickListener(DiscoverLinkListener(0, this))
		findViewById<FrameLayout>(R.id.bloc_mha).setOnClickListener(DiscoverLinkListener(1, this))
		findViewById<FrameLayout>(R.id.bloc_one).setOnClickListener(DiscoverLinkListener(2, this))
		findViewById<FrameLayout>(R.id.bloc_mss).setOnClickListener(DiscoverLinkListener(3, this))
		findViewById<FrameLayout>(R.id.bloc_soc).setOnClickListener(DiscoverLinkListener(4, this))
		findViewById<AppCompatButton>(R.id.btn_logcat).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// The same string resource is passed for both text arguments.
				AndroidPermissionHelper.Builder.goWithPermission(this@DiscoverActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.AndroidPermission_storeNeeded_text1, R.string.AndroidPermission_storeNeeded_text1, object : AndroidPermissionHelper.PermissionListener {
					override fun onPermissionGranted() {
						LogcatLogger.sendByMail(this@DiscoverActivity)
					}
					
					// A denial is ignored, and no log is sent.
					override fun onPermissionDenied() {
					}
				}).start()
			}
		})
		
		// show the logcat button in multi-environment builds
		if (ApplicationConfig.isMultiEnv()) {
			val button = findViewById<AppCompatButton>(R.id.btn_logcat)
			button.visibility = View.VISIBLE
		}
		
		// The click listener is already set above, so hiding the block only makes that link
		// unreachable.
		if(!LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled()) {
			findViewById<FrameLayout>(R.id.bloc_link_advanced).visibility = View.GONE
		}
	}
	
	override fun onResume() {
		super.onResume()
		// This screen-view event fires on every resume, not only when the screen is created.
		AnalyticsHub.instance.event(R.string.Screen_DiscoverLorvivikProtect)
	}
	
	//--------------------------------//
	
	override fun getLayout() = R.layout.activity_lorvivik_discover
	
	override fun shouldPresentLockScreen() = false
	
	override fun shouldNeedValidSession() = false
	
}
