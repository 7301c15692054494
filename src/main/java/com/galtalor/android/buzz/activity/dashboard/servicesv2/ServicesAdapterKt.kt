@file:JvmName("ServicesAdapterKt")

package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Context

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns the given text; for the terminating state, {{date}} is replaced by the deletion date
 * (today when pending delete, else the end of the current term).
 */
fun replacePlaceHolder(context: Context, text: Int, service: GaltalorServiceV2?): String {
  // A pending delete ends today; otherwise the date is the current term end of the current site's
  // plan.
  val date = if (service?.status == GaltalorServiceV2.Status.pending_delete) {
    Date()
  } else {
    val currentTerm = LorvivikProtect.getCurrentSite().plan?.currentTermEndAt
    Utils.iso8601ToCalendar(currentTerm).time
  }
  val s = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
  // Resource ids are compared by their resolved strings. Only the terminating text gets {{date}}
  // replaced; any other text is returned unchanged, even though the date is still computed.
  return if (context.getString(text) == context.getString(R.string.v2_services_state_terminating)) {
    context.getString(R.string.v2_services_state_terminating).replace("{{date}}", s)
  } else {
    context.getString(text)
  }
}
