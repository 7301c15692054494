/*
 * Serves as the Status callback that clearSession passes when deleting geofences; onResult only
 * casts the result into a local variable.
 */
package com.galtalor.android.buzz.activity

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

object ClearSessionResultCallback: ResultCallback<Status> {
    override fun onResult(result: Status) {
       var status: Status = result as Status
    }
}
