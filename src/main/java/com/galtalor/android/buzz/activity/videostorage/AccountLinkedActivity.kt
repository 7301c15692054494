/*
 * Shows a linked video storage account for one provider. start serializes the provider to JSON in
 * an intent extra, and initViewModel parses it back to set up the view model with the current
 * site, a dialog builder and a GoogleDriveManager. onGaltalorCreate builds the toolbar and then
 * subscribes to the view model's event streams, tying their lifetimes to compositeDisposable:
 * opening or installing apps, showing snackbars, loading an animation and closing the screen.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.VideoProvider

class AccountLinkedActivity: LorvivikAbstractActivity() {

    private var viewModel: AccountLinkedActivityViewModel? = null

    companion object {

        const val EXTRA_PROVIDER = "EXTRA_PROVIDER"

        /**
         * The provider travels as a Gson JSON string, so it must survive a toJson and fromJson
         * round trip to reach initViewModel intact.
         */
        fun start(context: Context, provider: VideoProvider) {
            val intent = Intent(context, AccountLinkedActivity::class.java)
            intent.putExtra(EXTRA_PROVIDER, Gson().toJson(provider))
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(AccountLinkedActivityViewModel::class.java).apply {
            // ViewModelProvider returns the retained instance after a configuration change, so
            // init may run again on an existing view model with a freshly parsed provider.
            this.init(Gson().fromJson(intent.getStringExtra(EXTRA_PROVIDER), VideoProvider::class.java), LorvivikProtect.getCurrentSite(), AlertDialog.Builder(this@AccountLinkedActivity), GoogleDriveManager(this@AccountLinkedActivity) )
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this@AccountLinkedActivity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.videostorage_title))
        ToolbarHelper.addBackComponent(this@AccountLinkedActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this@AccountLinkedActivity)

        findViewById<AppCompatTextView>(R.id.textView_title).typeface = FontHelper().getFont(this@AccountLinkedActivity, AbstractFontHelper.FontName.FONT_BOLD)

        viewModel?.openApp.subscribe(compositeDisposable,
                { packageName ->
                    val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)
                    // getLaunchIntentForPackage gives null when the package has no launchable
                    // activity, for example when it is not installed.
                    if (launchIntentForPackage != null) {
                        startActivity(launchIntentForPackage)
                    } else {
                        // App not installed: open its store page, falling back to the web store
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            // The market scheme only resolves when a store app is present;
                            // otherwise startActivity throws and the browser URL is used instead.
                            startActivity(Intent(
                                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                        }
                    }
                })
        viewModel?.toastSuccess.subscribe(compositeDisposable, { snackbarSuccess(it, -1) })
        viewModel?.finish.subscribe(compositeDisposable, { finish() })
        // localizedMessage can be null, and it is passed on as is.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable, { snackbarError(it.localizedMessage, null) })
        // Lottie treats a String passed to setAnimation as an asset file name.
        viewModel?.animation.subscribe(compositeDisposable, { animationUrl ->
            findViewById<LottieAnimationView>(R.id.animation_view).setAnimation(animationUrl)
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_liked
    }

}
