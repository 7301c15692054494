/*
 * Locates PDF files in the app's external documents storage and opens them. It first tries any
 * installed viewer through a FileProvider URI, then falls back to an in-app viewer that loads the
 * remote URL with an access token. getFileInApppStorage builds the local path that openPDF later
 * shares.
 */
package com.galtalor.android.buzz.common.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.PDFViewerActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import java.io.File

object FileHelper {
    const val PDF_SUFFIX = ".pdf"

    fun getFileInApppStorage(context: Context, name: String): File? {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val parent = File(directory, getPDFFileFormat(context.getString(R.string.app_name)))
        if (!parent.exists()) {
            parent.mkdir()
        }

        // The site folder is created beside the app-name folder rather than inside it, because
        // both use directory as their parent.
        val child = File(directory, getPDFFileFormat(LorvivikProtect.getCurrentSite().label))
        if (!child.exists()) {
            child.mkdir()
        }
        return File(child, name)
    }

    /**
     * For example, "My Site: A" becomes "My_Site__A".
     */
    fun getPDFFileFormat(name: String): String {
        return name.replace(":", "_").replace(" ", "_")
    }

    fun openPDF(context: Context, pdf: File, pdfUrl: String) {
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and that case falls back to the in-app viewer.
            val pdfUri = FileProvider.getUriForFile(
                context,
                "com.quby.apps.toonSecurity.provider",
                pdf
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(pdfUri, "application/pdf")
                // Grants the receiving app read access to the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(
                "FileHelper", "looks like nobody gonna open it ".plus(e)
            )
            openPDFInViewer(context, pdfUrl)
        } catch (e: IllegalArgumentException) {
            Log.e("FileHelper", "an error occured while creating the Uri ".plus(e))
            openPDFInViewer(context, pdfUrl)
        }
    }

    fun openPDFInViewer(context: Context, pdfUrl: String) {
        val intent = Intent(context, PDFViewerActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            "PDF_PATH",
            LorvivikProtect.getUrlWithAccessToken(pdfUrl)
        )
        bundle.putString("PDF_TITLE", "Invoice")
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
