/*
 * Shows the current site's invoices in a pull-to-refresh list, and opens or downloads an invoice
 * PDF when the view model reports a click. initViewModel creates the view model and initialises it
 * for the current site. onGaltalorCreate then subscribes to three view model streams: rows,
 * invoice clicks and API errors. Rows and errors both stop the refresh spinner. Above Android 10
 * the PDF is cached in app storage; on older versions storage permission is requested and the PDF
 * is saved to a per-site folder under public Downloads. A swipe and every onResume re-run the view
 * model's init for whichever site is current at that moment.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.FileHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2
import com.lorvivik.protect.sdk.utils.LocaleHelper
import java.io.File

/**
 * Registers itself as the SwipeRefreshLayout listener, so a pull gesture goes to onRefresh.
 */
class InvoicesActivity : LorvivikAbstractActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until initViewModel runs; later code reaches it only through safe calls or
     * explicit null checks.
     */
    private var viewModel: InvoicesActivityViewModel? = null

    /**
     * ViewModelProvider scoped to this activity hands back the same instance across configuration
     * changes, and it is initialised with the current site before being returned to the base
     * class.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InvoicesActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.payment_my_bills))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        ToolbarHelper.endNewToolbar(this)
        // A pull on this layout calls onRefresh, and the spinner keeps running until the rows or
        // error subscription below switches it off.
        val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        mSwipeRefreshLayout.setOnRefreshListener(this)
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Invoice)
        LocaleHelper.getDefaultLocaleAPICode()
        // Each rows emission builds a new adapter and layout manager instead of updating the old
        // ones. It then clears the spinner, whether the reload came from a swipe or from onResume.
        subscribe<List<InvoiceRowModel>>(viewModel?.rows, compositeDisposable) { invoicesResponse: List<InvoiceRowModel> ->
            val adapter: RecyclerView.Adapter<*> = InvoicesAdapter(
                invoicesResponse)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            val mSwipeRefreshLayout2 = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            mSwipeRefreshLayout2.isRefreshing = false
            adapter.notifyDataSetChanged()
        }
        subscribe(viewModel?.onInvoiceClick, compositeDisposable) { invoice ->
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Invoice_Download)

            // Above Android 10 the invoice goes to app storage, no storage permission needed
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // On this branch a null invoice returns without any message, while the older
                // branch below shows a storage error snackbar. Because the check is a strict
                // greater-than, API 29 itself takes the permission branch.
                if (invoice == null)
                    return@subscribe
                val fm = FileHelper
                val site = LorvivikProtect.getCurrentSite()
                // The site label, payment date and a hash of the download URL form the file name,
                // so each invoice maps to its own file in app storage.
                val filename = fm.getPDFFileFormat(site.label
                                                             + "_"
                                                             + Utils.servicesProcessDate(
                    invoice.paidOn, true)
                                                             + "_"
                                                             + Integer.toHexString(invoice.downloadUrl?.hashCode() ?: 0)
                                                             + ".pdf")
                // The file name's hash part falls back to 0 when downloadUrl is null, which gives
                // hex "0". Two URL-less invoices for the same site and paid date therefore resolve
                // to the same local file.
                val localInvoice = fm.getFileInApppStorage(
                    this@InvoicesActivity, filename)
                // An existing file counts as cached and is opened directly, with no new download.
                if (localInvoice != null && localInvoice.exists()) {
                    Log.e(TAG,
                          "file at $filename already exists, open it")
                    fm.openPDF(this@InvoicesActivity, localInvoice, invoice.downloadUrl)
                } else {
                    Log.e(TAG,
                          "file at " + filename + " does not already exist, download it")
                    if (localInvoice != null) {
                        if (viewModel != null) {
                            viewModel!!.downloadFile(
                                invoice.downloadUrl,
                                localInvoice,
                                { file -> FileHelper.openPDF(this@InvoicesActivity, file, invoice.downloadUrl) },
                                { error ->
                                    handleServerFailure(error)
                                    // Deleting the failed target stops the exists() check above
                                    // from treating a partial file as a cached invoice on the next
                                    // click.
                                    localInvoice.delete()
                                })
                            // Returning here skips the viewer fallback below once a download has
                            // been started.
                            return@subscribe
                        }
                    }
                    // Reached only when no app-storage file could be obtained or the view model is
                    // null; the invoice then opens from its URL.
                    fm.openPDFInViewer(this@InvoicesActivity, invoice.downloadUrl)
                }
                return@subscribe
            } else {
                // For API 29 and below, all of the work happens in onPermissionGranted once
                // WRITE_EXTERNAL_STORAGE is granted.
                AndroidPermissionHelper.Builder.goWithPermission(
                    this@InvoicesActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    R.string.AndroidPermission_storeNeeded_text1,
                    R.string.AndroidPermission_storeNeeded_text1,
                    object : AndroidPermissionHelper.PermissionListener {
                        override fun onPermissionGranted() {
                            // A missing invoice is reported with the same storage error text as an
                            // unavailable medium.
                            if (invoice == null) {
                                snackbarError(getString(
                                    R.string.AndroidPermission_storeError_text1),
                                                        null)
                                return
                            }
                            val state = Environment.getExternalStorageState()
                            // Read-only media pass this check, so an already saved invoice can
                            // still be opened. The download further down requires fully mounted
                            // storage, though.
                            if (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) {
                                // The file name here carries the payment date and a hash of the
                                // download URL, while the folder carries the site label, so each
                                // invoice maps to its own file.
                                val filename = FileHelper.getPDFFileFormat(
                                    Utils.servicesProcessDate(
                                        invoice.paidOn,
                                        true) + "_" + Integer.toHexString(invoice.downloadUrl?.hashCode() ?: 0) + ".pdf")
                                // Target path is Downloads/<app_name>/<site
                                // label>/<date>_<hash>.pdf, with both the folder part and the file
                                // name passed through getPDFFileFormat.
                                val publicDocuments = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS)
                                val folderPath = FileHelper.getPDFFileFormat(getString(R.string.app_name) +
                                                                          File.separator +
                                                                          LorvivikProtect.getCurrentSite().label)
                                val folder = File(publicDocuments, folderPath)
                                // The result of mkdirs is ignored, so a folder that already exists
                                // is fine here.
                                folder.mkdirs()
                                val file = File(folder, filename)
                                if (file.exists()) {
                                    FileHelper.openPDF(this@InvoicesActivity, file,
                                                       invoice.downloadUrl)
                                    return
                                }
                                // Storage state is read again here, so media that is read-only or
                                // has since been unmounted gets an error snackbar instead of a
                                // download.
                                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                    if (viewModel != null) {
                                        viewModel!!.downloadFile(
                                            invoice.downloadUrl,
                                            file,
                                            { localInvoice: File -> FileHelper.openPDF(this@InvoicesActivity, localInvoice,
                                                                                        invoice.downloadUrl) },
                                            { error ->
                                                file.delete()
                                                handleServerFailure(error)
                                            })
                                    }
                                } else {
                                    snackbarError(getString(
                                        R.string.AndroidPermission_storeError_text1),
                                                  null)
                                }
                            } else {
                                snackbarError(getString(
                                    R.string.AndroidPermission_storeError_text1),
                                              null)
                            }
                        }

                        override fun onPermissionDenied() {
                        }
                    }).start()
                return@subscribe
            }
        }
        // Any API error is shown and also stops the spinner, so a failed reload does not leave it
        // spinning.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { galtalorError ->
            handleServerFailure(galtalorError)
            val mSwipeRefreshLayout2 = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            mSwipeRefreshLayout2.isRefreshing = false
        }
    }

    /**
     * Shared by the swipe gesture and onResume. It re-initialises with the site current at call
     * time, which can differ from the site used when the view model was created.
     */
    override fun onRefresh() {
        if (viewModel != null) {
            viewModel!!.init(LorvivikProtect.getCurrentSite())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the invoice list each time the activity returns to the foreground.
        onRefresh()
    }

    /**
     * The toolbar, swipe_refresh and recycler_view ids looked up in onGaltalorCreate must exist in
     * this layout.
     */
    override fun getLayout(): Int {
        return R.layout.activity_invoices_v2
    }

    companion object {
        /**
         * Tag for the log lines that record whether an app-storage invoice is opened or
         * downloaded.
         */
        const val TAG = "InvoicesActivity"
    }
}
