/*
 * Shows a vertical list of Bluetooth devices and reports which one the user taps. Each constructor
 * runs init, which builds the private adapter, a linear layout and one click listener shared by
 * all rows. Callers push a new device list through invalidateItems, which replaces the adapter's
 * list and redraws every row. They register an OnCameraClickListener to receive the tapped device.
 * Rows are bound by BleDeviceViewHolder, which appends the address to bare default names.
 */
package com.galtalor.android.buzz.activity.installation.camera

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import java.util.ArrayList

class CameraRecyclerView : RecyclerView {

    /**
     * Receives the device behind a tapped row; it is only called when a device exists at that
     * row's position.
     */
    interface OnCameraClickListener {
        fun onClick(device: BluetoothDevice)
    }

    private var cameraClickListener: OnCameraClickListener? = null

    private var bleDeviceAdapter: BleDeviceAdapter? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Public and run by every constructor; calling it again swaps in a new adapter whose list
     * starts empty.
     */
    fun init() {
        bleDeviceAdapter = BleDeviceAdapter(View.OnClickListener {
            // Maps the tapped row view to its adapter position; a view no longer bound gives -1,
            // which getDeviceAt turns into null so the tap is ignored.
            val position = getChildAdapterPosition(it)
            if (cameraClickListener != null && bleDeviceAdapter != null) {
                val selectedWifi: BluetoothDevice? = bleDeviceAdapter?.getDeviceAt(position)
                if (selectedWifi != null) {
                    cameraClickListener?.onClick(selectedWifi)
                }
            }
        })
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        adapter = bleDeviceAdapter
    }

    /**
     * The adapter keeps this list object as given, so later changes to it only show after another
     * call.
     */
    fun invalidateItems(list: List<BluetoothDevice>) {
        bleDeviceAdapter?.invalidateItems(list)
    }

    fun setOnCameraClickListener(listener: OnCameraClickListener?) {
        cameraClickListener = listener
    }

    private class BleDeviceAdapter(private val clickListener: View.OnClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var devices: List<BluetoothDevice> = ArrayList<BluetoothDevice>()

        fun getDeviceAt(pos: Int): BluetoothDevice? {
            // Guards the click path: with 3 devices, positions 0 to 2 return a device while -1 or
            // 3 return null.
            return if (pos < 0 || itemCount <= pos) null else devices[pos]
        }

        override fun getItemCount(): Int {
            return devices.size
        }

        fun invalidateItems(list: List<BluetoothDevice>) {
            devices = list
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only builds BleDeviceViewHolder, so this cast holds for every
            // row.
            val viewHolder = holder as BleDeviceViewHolder
            viewHolder.bind(devices[position], clickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val myView: View = LayoutInflater.from(parent.context)
                .inflate(com.galtalor.android.buzz.R.layout.recyclerview_wifi_item, parent, false)
            return BleDeviceViewHolder(myView)
        }

    }

    class BleDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        private var textView: TextView? = itemView.findViewById(R.id.text)
        private val progressBar: ProgressBar? = itemView.findViewById(com.galtalor.android.buzz.R.id.wifi_signal)
       /**
        * The listener is set on every bind because recycled row views serve other positions; the
        * shared listener looks the position up itself.
        */
       fun bind(device: BluetoothDevice, listener: View.OnClickListener) {
            itemView.setOnClickListener(listener)
            // name is null for a device that reports no name; such a row shows no name.
            var name = device.name
           // Bare default names get the device address appended to tell them apart
           if(device.name?.contains("Lorvivik Indoor") == true) {
               // Only the exact default name gets the address, e.g. "Lorvivik Indoor" becomes "Lorvivik
               // Indoor [AA:BB:CC:DD:EE:FF]"; a renamed "Lorvivik Indoor Kitchen" is shown unchanged.
               name = if (device.name == "Lorvivik Indoor") {
                   java.lang.String.format("%1\$s [%2\$s]", device.name, device.address);
               } else {
                   device.name
               }
           } else if(device.name?.contains("Lorvivik Outdoor") == true) {
               // Same rule as the branch above: only the exact default name gets the address
               // appended.
               name = if (device.name == "Lorvivik Outdoor") {
                   java.lang.String.format("%1\$s [%2\$s]", device.name, device.address);
               } else {
                   device.name
               }
           }
            // A null name leaves the row empty rather than keeping text from a recycled row.
            textView?.text = name
        }

    }
}
