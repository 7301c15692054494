/*
 * Lists the invoices of every site the user administers and opens each invoice PDF, downloading it
 * first when no local copy exists. refresh fetches the invoices and passes them to the adapter
 * together with siteIdFilter. Clicking a site row sets that filter and a back press clears it;
 * both re-render from the stored list without a new request. Clicking an invoice row uses
 * app-specific storage on Android versions above Q, and otherwise asks for a storage permission
 * and uses the public Downloads folder. Both download paths drive the same progress bar,
 * percentage text and mask, and delete the target file when the download fails.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.FileHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiProgressListener
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import java.io.File
import java.util.Collections
import java.util.Locale

/**
 * onCreateView starts the invoice request; onDestroyView stops the requests sent with TAG.
 */
class OldInvoicesFragment : GaltalorFragment() {
    private var invoicesList: RecyclerView? = null
    private var progressWheel: ProgressWheel? = null
    private var downloadProgress: CircularProgressBar? = null
    private var downloadProgressText: TextView? = null
    /**
     * Overlay shown during a download to cover the list while progress is displayed.
     */
    private var downloadMask: View? = null

    override fun getLayout(): Int {
        return R.layout.fragment_invoices
    }

    /**
     * Stays null when the layout has no list view, so every use goes through a safe call.
     */
    private var adapter: OldInvoicesRecyclerView.InvoicesAdapter? = null

    /**
     * Null means invoices of all sites are shown; otherwise only the site id taken from a clicked
     * site row.
     */
    private var siteIdFilter: String? = null
    /**
     * Last list from the server, kept so filter changes can re-render without another request.
     */
    private var invoices: List<LorvivikProtectSiteInvoices> = ArrayList()

    /**
     * Sends one request for the ids of all admin sites and tags it with TAG, so onDestroyView can
     * cancel it.
     */
    private fun refresh() {
        // invoices
        LorvivikProtect.getApi().service.sitesInvoices(
            arrayListOf<String>().apply {
                // With no user, the request is sent with an empty id list.
                LorvivikProtect.getData().user?.let {
                    val sites: MutableList<LorvivikProtectSite> = it.sites
                    // Ids are added in ascending label order because the sites are sorted before
                    // the loop.
                    Collections.sort(sites, LorvivikProtectSite.COMPARATOR_LABEL_ASC)
                    for (site in sites) {
                        val isSiteAdmin: Boolean = site.profiles.isAdmin

                        // Sites where the user is not an admin are left out, so their invoices are
                        // never requested.
                        if (isSiteAdmin) {
                            this.add(site.siteId)
                        }
                    }
                }
            })
            .subscribe(object : ApiCallback<List<LorvivikProtectSiteInvoices>>() {
                override fun onApiLoading(isLoading: Boolean) {
                    progressWheel?.visibility =
                        if (isLoading) View.VISIBLE else View.INVISIBLE
                }

                override fun onApiSuccess(invoices: List<LorvivikProtectSiteInvoices>) {
                    // Stored before the adapter refresh so that later filter changes and back
                    // presses use the same data.
                    this@OldInvoicesFragment.invoices = invoices
                    adapter?.refresh(this@OldInvoicesFragment.invoices, siteIdFilter)
                }

                override fun onApiError(ex: ApiException) {
                    // The retry action repeats the whole request with a freshly built site list.
                    handleServerFailure(ex, View.OnClickListener {
                        refresh()
                    })
                }

                override fun getTag(): String {
                    return TAG
                }
            })
    }

    override fun onBackPressedDelegate(): Boolean {
        // While a site filter is active, back clears it and returns true to consume the press;
        // only an unfiltered list lets the base class handle back.
        return if (siteIdFilter != null) {
            siteIdFilter = null
            adapter?.refresh(invoices, siteIdFilter)
            true
        } else {
            super.onBackPressedDelegate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the view, so the lookups below run against its result.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        invoicesList = view.findViewById(R.id.list_invoice)
        progressWheel = view.findViewById(com.quby.apps.toonSecurity.R.id.progress)
        downloadProgress = view.findViewById(R.id.download_progress)
        downloadProgressText = view.findViewById(R.id.download_progress_text)
        downloadMask = view.findViewById(R.id.download_mask)

        activity?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.addBackComponent(
                lorvivikActivity,
                R.layout.toolbar_back,
                com.quby.apps.toonSecurity.R.id.toolbar_back
            )
            ToolbarHelper.setToolbarTitle(it, getString(R.string.payment_my_bills))
            ToolbarHelper.endNewToolbar(it)

            // The adapter is built only when the list view was found, and row clicks are routed to
            // itemClick.
            invoicesList?.let { list ->
                adapter = OldInvoicesRecyclerView.InvoicesAdapter(list,
                    object : OldInvoicesRecyclerView.OnClickListener {
                        override fun onClick(item: OldInvoicesRecyclerView.Item) {
                            itemClick(item)
                        }
                    })
            }

            invoicesList?.layoutManager = LinearLayoutManager(it)
            invoicesList?.setHasFixedSize(true)
            invoicesList?.adapter = adapter

            downloadProgress?.visibility = View.INVISIBLE
            downloadProgressText?.visibility = View.INVISIBLE
            // The empty listener makes the mask clickable, so taps on it are consumed and do not
            // reach the rows beneath while it is shown.
            downloadMask?.setOnClickListener {
            }
            downloadMask?.visibility = View.INVISIBLE
        }

        // Runs even when there is no activity; the result is then stored, but no adapter shows it.
        refresh()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the requests still tagged TAG, so their callbacks do not update views that have
        // been torn down.
        LorvivikProtect.getApi().stopRequests(TAG)
    }

    private fun downloadInvoice(item: OldInvoicesRecyclerView.Item) {
        // A read-only medium is accepted here so that an existing copy can still be opened; only
        // the download below needs write access.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || Environment.MEDIA_MOUNTED_READ_ONLY == Environment.getExternalStorageState()
        ) {
            // Name is the processed paid-on date, an underscore and the URL's hash code; with no
            // invoice URL the hash part becomes the text "null".
            val fileName = FileHelper.getPDFFileFormat( "${Utils.servicesProcessDate(item.invoice?.paidOn, true)}_${item.invoice?.invoiceUrl?.hashCode()}.pdf")
            val file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file2Path= FileHelper.getPDFFileFormat(getString(R.string.app_name) + File.separator + LorvivikProtect.getCurrentSite().label)
            val file2Folder = File(file2, file2Path)
            // The return value is ignored, so an existing folder does not stop the flow.
            file2Folder.mkdirs()
            val file3 = File(file2Folder, fileName)

            // The cached copy is keyed by the site label, the paid-on date and the invoice URL, so
            // each invoice has its own file.
            if(file3.exists()){
                item.invoice?.invoiceUrl?.let {
                    FileHelper.openPDF(requireContext(), file3,
                        it
                    )
                }
            }else{
                // Reached only when no copy exists; a read-only medium cannot take the download
                // and gets the storage error instead.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()){
                    downloadProgress?.progress = 0f
                    downloadProgressText?.text = "0%"
                    item.invoice?.invoiceUrl?.let { invoiceUrl ->
                        LorvivikProtect.getApi().downloadFile(
                            invoiceUrl,
                            file3,
                            object : ApiProgressListener {

                                override fun update(
                                    bytesRead: Long,
                                    contentLength: Long,
                                    done: Boolean
                                ) {

                                    // For example, 512 of 2048 bytes gives 0.25, so the bar is set
                                    // to 25 and the text to "25%".
                                    val progress: Float = bytesRead.toFloat() / contentLength

                                    // Progress arrives from the download, so view updates are
                                    // posted instead of being applied directly.
                                    postSafe(Runnable {
                                        downloadProgress?.progress = 100 * progress
                                        downloadProgressText?.text = String.format(Locale.getDefault(), "%.0f%%", progress * 100)
                                    })
                                }
                            }
                        )
                            .subscribe(object : ApiCallback<File>() {
                                override fun onApiSuccess(file: File) {
                                    // requireContext throws when the fragment is detached, so a
                                    // detached fragment shows a snackbar instead of opening the
                                    // PDF.
                                    if (isAdded) {
                                        item.invoice?.invoiceUrl?.let {
                                            FileHelper.openPDF(requireContext(), file, it
                                            )
                                        }
                                    } else {
                                        lorvivikActivity?.snackbarSuccess(getString(R.string.bills_display_info_android))
                                    }
                                }

                                override fun onApiError(ex: ApiException) {
                                    // Removes the partial file; otherwise the exists check above
                                    // would later open it as a finished copy.
                                    file3.delete()
                                    handleServerFailure(ex)
                                }

                                override fun onApiLoading(isLoading: Boolean) {
                                    // The progress bar, text and mask are shown or hidden
                                    // together.
                                    if (isAdded) {
                                        downloadProgress?.visibility =
                                            if (isLoading) View.VISIBLE else View.INVISIBLE
                                        downloadProgressText?.visibility =
                                            if (isLoading) View.VISIBLE else View.INVISIBLE
                                        downloadMask?.visibility =
                                            if (isLoading) View.VISIBLE else View.INVISIBLE
                                    }
                                }
                            })
                    }
                }
                else {
                    lorvivikActivity?.snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
                }
            }
        }
        else {
            lorvivikActivity?.snackbarError(getString(R.string.AndroidPermission_storeError_text1), null)
        }
    }

    private fun itemClick(item: OldInvoicesRecyclerView.Item) {
        // Ordinal 1 is an invoice row and ordinal 2 a site row; other ordinals do nothing.
        when (item.viewType.ordinal) {
            // invoice row
            1 -> activity?.let {
                // Only above API 29 is the app-specific file used and no storage permission asked
                // for; lower versions go through the permission request in the else branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Unlike downloadInvoice, the site label is part of the file name itself,
                    // because app storage has no per-site folder here.
                    val fileName = FileHelper.getPDFFileFormat( "${LorvivikProtect.getCurrentSite().label}_${Utils.servicesProcessDate(item.invoice?.paidOn, true)}_${item.invoice?.invoiceUrl?.hashCode()}.pdf")
                    val file = FileHelper.getFileInApppStorage(requireContext(), fileName)
                    item.invoice?.invoiceUrl?.let {
                        if (file != null && file.exists()) {
                            Log.e("InvoicesActivity", "file at $fileName already exists, open it")
                            // file already stored locally, open it
                            FileHelper.openPDF(requireContext(), file, it)
                        } else {
                            Log.e("InvoicesActivity", "file at $fileName does not already exist, download it")

                            // file not stored locally yet, download it and then open it
                            if (file != null) {
                                LorvivikProtect.getApi().downloadFile(
                                    it, // item.invoice.getInvoiceUrl()
                                    file,
                                    object : ApiProgressListener {
                                        override fun update(
                                            bytesRead: Long,
                                            contentLength: Long,
                                            done: Boolean,
                                        ) {
                                            val progress: Float = bytesRead.toFloat() / contentLength
                                            postSafe(Runnable {
                                                downloadProgress?.progress = 100 * progress
                                                downloadProgressText?.text = String.format(Locale.getDefault(), "%.0f%%", progress * 100)
                                            })

                                        }
                                    }
                                ).subscribe(object : ApiCallback<File>() {
                                    override fun onApiLoading(isLoading: Boolean) {
                                        if (isAdded) {
                                            downloadProgress?.visibility =
                                                if (isLoading) View.VISIBLE else View.INVISIBLE
                                            downloadProgressText?.visibility =
                                                if (isLoading) View.VISIBLE else View.INVISIBLE
                                            downloadMask?.visibility =
                                                if (isLoading) View.VISIBLE else View.INVISIBLE
                                        }
                                    }

                                    override fun onApiSuccess(file: File) {
                                        FileHelper.openPDF(
                                            requireContext(),
                                            file,
                                            it
                                        )
                                    }

                                    override fun onApiError(ex: ApiException) {
                                        handleServerFailure(ex)
                                        // Deleting the failed file means the next click downloads
                                        // again instead of opening a partial copy.
                                        file.delete()
                                    }

                                    // Same string as TAG, so this download carries the tag that
                                    // onDestroyView stops.
                                    override fun getTag(): String {
                                        return "Buzz/Invoices"
                                    }
                                })
                            } else {
                                FileHelper.openPDFInViewer(requireContext(), it)
                            }
                        }
                    }
                }
                else {
                    // The public Downloads path runs only after the permission is granted; a
                    // denial leaves the screen unchanged.
                    AndroidPermissionHelper.Builder.goWithPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.AndroidPermission_storeNeeded_text1, R.string.AndroidPermission_storeNeeded_text1, object : AndroidPermissionHelper.PermissionListener{
                        override fun onPermissionDenied() {

                        }

                        override fun onPermissionGranted() {
                            downloadInvoice(item)
                        }
                    }).start()
                }
            }
            // site row
            2 -> {
                // The site row's id becomes the filter, and a back press later returns to the full
                // list.
                siteIdFilter = item.site
                adapter?.refresh(invoices, siteIdFilter)
            }
        }
    }

    companion object {
        private const val TAG = "Buzz/Invoices"
    }
}
