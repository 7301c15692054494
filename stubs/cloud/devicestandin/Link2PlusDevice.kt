// Stand-in for the Link 2 Plus and the indoor and outdoor cameras while they wait for their network, played over
// Bluetooth LE on Robolectric's shadows (the phone's Bluetooth scan finds them, the phone's GATT connection reaches
// them): they serve the install service that the app's Bluetooth flows talk to and join the Wi-Fi network written
// to them when it is one of the networks around them. The cameras answer as the Link 2 Plus does, under their own
// name prefix. Used by the tests and by the start command's ble: step.
package devicestandin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraService
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusService
import com.galtalor.android.buzz.activity.installation.soc.InstallSocService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.UUID

/**
 * A Link 2 Plus whose network was reset, played on Robolectric's Bluetooth shadows: it advertises itself as
 * "Lorvivik Link<mac>", serves the install service over GATT (state notified as a decimal string, the Wi-Fi
 * networks it sees as SSID chunks "<rssi><base64 name>", its MAC, a control point whose refresh command makes it
 * scan again, SSID and password written as base64) and joins the network written when it is one of [networks]
 * (name to password) with that password; then [onJoined] runs with the network's name. The cameras, devices of the
 * same install service, advertise under their own [namePrefix].
 */
@Suppress("DEPRECATION")
class Link2PlusDevice(val mac: String, private val networks: Map<String, String>, private val onJoined: (String) -> Unit) {

    val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(mac)
    private val service = BluetoothGattService(uuid("00"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val state = characteristic("50", BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY)
    private val chunks = (0 until 14).map { characteristic("3" + "0123456789abcd"[it], BluetoothGattCharacteristic.PROPERTY_READ) }
    private val macValue = characteristic("51", BluetoothGattCharacteristic.PROPERTY_READ)
    private val statusText = characteristic("52", BluetoothGattCharacteristic.PROPERTY_READ)
    private val control = characteristic("53", BluetoothGattCharacteristic.PROPERTY_WRITE)
    private val ssidWrite = characteristic("2a", BluetoothGattCharacteristic.PROPERTY_WRITE)
    private val pwdWrite = characteristic("2b", BluetoothGattCharacteristic.PROPERTY_WRITE)
    private val main = Handler(Looper.getMainLooper())
    private var ssid: String? = null
    var namePrefix = InstallLink2PlusService.FILTER_LINK2PLUS

    init {
        state.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_WRITE))
        state.value = "1".toByteArray()
        chunks.forEach { it.value = ByteArray(0) }
        macValue.value = mac.toByteArray()
        statusText.value = "idle".toByteArray()
    }

    /** The Link is on and advertises: the phone's Bluetooth scans find it. */
    fun advertise() {
        shadowOf(device).setName(namePrefix + mac)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0L))
    }

    private fun uuid(c: String) = UUID.fromString("16fe0d80-c111-11e3-b8c8-0002a5d5c5$c")

    private fun characteristic(c: String, properties: Int): BluetoothGattCharacteristic =
        BluetoothGattCharacteristic(uuid(c), properties, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
            .also { service.addCharacteristic(it) }

    /** The phone connects: the Link serves the install service and answers the writes as the device does. */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val phone = shadow.gattCallback
        shadow.addDiscoverableService(service)
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = phone.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = phone.onServicesDiscovered(g, status)
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = phone.onCharacteristicRead(g, c, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = phone.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                phone.onCharacteristicWrite(g, c, status)
                main.post { written(g, phone, c) }
            }
        })
        shadow.notifyConnection(mac)
    }

    private fun written(gatt: BluetoothGatt, phone: BluetoothGattCallback, c: BluetoothGattCharacteristic) {
        when (c) {
            control -> {
                // refresh: the Link scans and lists what it sees, then is idle again
                networks.keys.forEachIndexed { i, name ->
                    chunks[i].value = "${50 + i}".toByteArray() + Base64.encode(name.toByteArray(), Base64.NO_WRAP)
                }
                notify(gatt, phone, 1)
            }
            ssidWrite -> ssid = decode(c.value)
            pwdWrite -> {
                val name = ssid
                notify(gatt, phone, 3)
                if (name != null && networks[name] == decode(c.value)) {
                    onJoined(name)
                    notify(gatt, phone, 4)
                } else {
                    notify(gatt, phone, 7)
                }
            }
        }
    }

    private fun decode(value: ByteArray) = String(Base64.decode(value, Base64.NO_WRAP))

    private fun notify(gatt: BluetoothGatt, phone: BluetoothGattCallback, deviceState: Int) {
        state.value = deviceState.toString().toByteArray()
        phone.onCharacteristicChanged(gatt, state)
    }

    companion object {
        /** An indoor camera just plugged in. */
        fun indoorCamera(mac: String, networks: Map<String, String>, onJoined: (String) -> Unit) =
            Link2PlusDevice(mac, networks, onJoined).apply { namePrefix = InstallCameraService.FILTER_SIC }

        /** An outdoor camera whose LED blinks (waiting for its network). */
        fun outdoorCamera(mac: String, networks: Map<String, String>, onJoined: (String) -> Unit) =
            Link2PlusDevice(mac, networks, onJoined).apply { namePrefix = InstallSocService.FILTER_SOC }
    }
}
