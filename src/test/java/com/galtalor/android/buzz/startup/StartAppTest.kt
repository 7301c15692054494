package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialog
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Base of the start tests: [AppTest] plus what the start's jobs need around it: a phone that is offline, a second
 * launch of the app, a link that opens it, a trip away from it, the dialog on top.
 */
abstract class StartAppTest : AppTest() {

    /** Signs in through the app's screens and waits for the dashboard; returns the site's id. */
    fun signedIn(site: String = "Home", first: String = "Ann", last: String = "Lee"): String {
        val siteId = account(first = first, last = last, site = site)
        signIn().waitForActivity(DashboardActivity::class.java)
        return siteId
    }

    /** Android starts the app's activity for [intent] (a link, a notification), as for an app not on screen. */
    fun open(intent: Intent): AppDriver {
        app.destroyAll()
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return app.settle()
    }

    /** The user leaves the app (the screen on top stops) for [ms] of real time, then comes back to it. */
    fun away(ms: Long): AppDriver {
        val top = app.stack.last()
        top.pause().stop()
        Thread.sleep(ms)
        top.restart().resume()
        return app.settle(300)
    }

    /**
     * Runs [block] with the status server out of reach (the start's first call, over HttpsURLConnection, can't
     * connect); [networkUp] says whether Android still reports a connected network (a server that doesn't answer)
     * or none (no internet).
     */
    fun <T> offline(networkUp: Boolean = false, block: () -> T): T {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        if (!networkUp) shadowOf(cm).setActiveNetworkInfo(null)
        val old = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(Unreachable)
        try {
            return block()
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(old)
            shadowOf(cm).setActiveNetworkInfo(network)
        }
    }

    fun dialogText(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private object Unreachable : SSLSocketFactory() {
        private fun down(): Nothing = throw IOException("network is unreachable")
        override fun getDefaultCipherSuites() = arrayOf<String>()
        override fun getSupportedCipherSuites() = arrayOf<String>()
        override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = down()
        override fun createSocket(host: String?, port: Int): Socket = down()
        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = down()
        override fun createSocket(host: InetAddress?, port: Int): Socket = down()
        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = down()
    }
}
