// Stand-in for the phone's radios, played on Robolectric's shadows: its location and Bluetooth LE are on, and its
// Wi-Fi scans find the networks around it. Used by the tests and by the start command (its wifi: step).
package devicestandin

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Phone {

    /** The capabilities of a network that asks for a password, as a scan reports them. */
    const val WPA2 = "[WPA2-PSK-CCMP][ESS]"

    /** Location (network and GPS) and Bluetooth LE on, as the install flows ask. */
    fun radiosOn() {
        val context = RuntimeEnvironment.getApplication()
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** The Wi-Fi networks the phone's scans find (name to capabilities). */
    fun networksAround(vararg networks: Pair<String, String>) {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(networks.mapIndexed { i, (ssid, caps) ->
            @Suppress("DEPRECATION")
            ScanResult().apply {
                SSID = ssid; BSSID = "00:11:22:33:44:5$i"; capabilities = caps; level = -40 - i; frequency = 2412
            }
        })
    }
}
