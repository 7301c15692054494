/*
 * Enumerates GSM connection states, each tied to a numeric id, and maps an id back to its state.
 * Any id with no match, such as 2, prints the stack trace and yields NONE.
 */
package com.galtalor.android.buzz.common.ble.gsm

import java.util.NoSuchElementException

enum class GSMState (val id: Int){
    NONE                        (99),
    IDLE                        (1),
    CONNECTION_ATTEMPT          (3),
    CONNECTION_OK               (4),
    CONNECTION_KO               (5),
    CONNECTION_WAN_KO           (8),
    CONNECTION_DISCONNECTED     (11),
    CONNECTION_MODEM_KO         (14),
    HOOKING_NETWORK             (15);


    /**
     * Prints as name and id, e.g. "CONNECTION_OK 4".
     */
    override fun toString(): String = "$name $id"

    companion object {
        const val TAG = "BLEGSMState"

        @JvmStatic
        fun getStatusById (id: Int) : GSMState = try {
            values().first { it.id == id }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            NONE
        }
    }

}
