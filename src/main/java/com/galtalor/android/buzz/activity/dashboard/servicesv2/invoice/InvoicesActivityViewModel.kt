/*
 * Loads the current site's invoices and turns them into list rows, and downloads invoice files on
 * request. init asks galtalorApi for the site's invoices using the default locale API code. It
 * then publishes the built rows through the rows BehaviorSubject, so a view that subscribes later
 * still gets the latest list. downloadFile reports its result through the two callbacks passed in
 * and shows progressVisibility while the request is loading. Both calls do nothing when
 * galtalorApi is null, and init also does nothing without a current site.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiProgressListener
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.LocaleHelper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File

class InvoicesActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "InvoicesActivityVM"
    }

    /**
     * Holds this instance so the anonymous callback in init can hand the view model to each
     * InvoiceItemRowModel, since inside that object this refers to the callback.
     */
    lateinit var viewModel: InvoicesActivityViewModel
    val rows = BehaviorSubject.create<List<InvoiceRowModel>>()
    val progressVisibility = ObservableInt(View.GONE)
    val onInvoiceClick: PublishSubject<GaltalorInvoiceV2> = PublishSubject.create<GaltalorInvoiceV2>()

    override fun init(currentSite: LorvivikProtectSite?) {
        super.init(currentSite)
        viewModel = this
        this.currentSite?.let { site ->
            galtalorApi
                ?.service
                ?.getInvoices(site.siteId, LocaleHelper.getDefaultLocaleAPICode())
                ?.subscribe(object : ApiCallbackViewModel<List<GaltalorInvoiceV2>>() {
                    override fun onApiSuccess(data: List<GaltalorInvoiceV2>?) {
                        val items = mutableListOf<InvoiceRowModel>()
                        // A null response and an empty list both give a single
                        // InvoiceEmptyRowModel; for example, three invoices give three
                        // InvoiceItemRowModel rows and no empty row.
                        data?.let {
                            if (it.isEmpty()) {
                                items.add(InvoiceEmptyRowModel())
                            } else for (invoice in it) {
                                items.add(InvoiceItemRowModel(viewModel, invoice))
                            }
                        } ?: run {
                            items.add(InvoiceEmptyRowModel())
                        }
                        rows.onNext(items)
                    }
                })
        }
    }

    fun downloadFile(url: String, output: File, onDownloadSuccess: (File) -> Unit, onDownloadError: (ApiException) -> Unit) {
        this.galtalorApi?.downloadFile(url, output, object : ApiProgressListener {
            // Byte progress is ignored here; only onApiLoading changes progressVisibility.
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {}
        })?.subscribe(object : ApiCallback<File>() {
            override fun getTag(): String {
                return TAG
            }
            override fun onApiError(ex: ApiException) {
                onDownloadError(ex)
            }
            override fun onApiLoading(loading: Boolean) {
                progressVisibility.set(if (loading) View.VISIBLE else View.GONE)
            }
            override fun onApiSuccess(data: File) {
                onDownloadSuccess(data)
            }
        })
    }

}
