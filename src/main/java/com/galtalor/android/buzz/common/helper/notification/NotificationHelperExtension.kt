/*
 * Turns a string id plus a number into a Long by keeping only its digits, e.g. "cam7" with 0 gives
 * 70. Empty input or a parse failure returns 1.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.util.Log

fun generateLongFromStringId(stringId: String, determinant: Int? = 0): Long {
  if(stringId.isNotEmpty()) {
    val siteIdWithDeterminant = "${stringId}${determinant}"
    try {
      return siteIdWithDeterminant.replace("[^\\d]".toRegex(), "").toLong()
    } catch (e: NumberFormatException) {
      Log.e(NotificationHelper.TAG, "could not format $e")
    }
  }

  return 1
}
