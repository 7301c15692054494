/*
 * Builds the help screen, with a toolbar holding a title and a back button, a list of help rows
 * and a version line. initViewModel creates the view model and initialises it with the current
 * site. onGaltalorCreate then subscribes to the view model's row, click and error streams through
 * compositeDisposable, so those subscriptions end with that disposable. Each click arrives as a
 * HelpItem and is routed either to a web page or to another activity.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class HelpActivity : LorvivikAbstractActivity() {

    private var viewModel11: HelpActivityViewModel? = null

    /**
     * Created with the current site before onGaltalorCreate runs, so the row list is already in
     * fillRowsEvent when the activity subscribes.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel11 = ViewModelProvider(this)[HelpActivityViewModel::class.java]
        viewModel11?.init(LorvivikProtect.getCurrentSite())
        return viewModel11
    }

    override fun getLayout(): Int {
        return R.layout.activity_help
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The toolbar is put together between the start and end calls: first the title layout,
        // then the back component, whose tap finishes the activity.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.BM_001_txt_help))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back) { finish() }
        ToolbarHelper.endNewToolbar(this)

        // fillRowsEvent already holds the list, so this runs at once on subscribe, and each
        // emission installs a new adapter.
        subscribe(viewModel11?.fillRowsEvent, compositeDisposable) { items ->
            val adapter = HelpAdapter(items)
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.notifyDataSetChanged()
        }

        subscribe(viewModel11?.onClickEvent, compositeDisposable) {
            // FAQ opens the FAQ URL in any app that handles VIEW, and a null resource id leads to
            // parsing the empty string. ADVICE and INTERVENTION open their own activities, and
            // every other item, CONTACT_US included, opens ContactUsActivity.
            when (it) {
                HelpItem.FAQ ->
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(ResourcesHelper().getIloFaqUrl() ?: R.string.empty_string))))
                HelpItem.ADVICE -> {
                    startActivity(Intent(this, AdviceActivity::class.java))
                }
                HelpItem.INTERVENTION -> {
                    startActivity(Intent(this, AxaPhoneActivity::class.java))
                }
                else ->
                    startActivity(Intent(this, ContactUsActivity::class.java))
            }
        }

        // Server errors go to the base activity's handleServerFailure.
        subscribe(viewModel11?.apiErrorEvent, compositeDisposable) { exception ->
            handleServerFailure(exception)
        }

        // Formats versionName and the version code into R.string.versioning and appends a fixed
        // suffix. If packageManager or the package info is null, the text is set to null.
        findViewById<AppCompatTextView>(R.id.versionEditText).text = packageManager?.getPackageInfo(packageName, 0)?.let {
            getString(R.string.versioning,
                it.versionName,
                ApplicationConfig.getVersionCode(it).toString()) + " - 400 - false"
        }
    }

    companion object {
        const val TAG = "HelpActivity"
    }
}
