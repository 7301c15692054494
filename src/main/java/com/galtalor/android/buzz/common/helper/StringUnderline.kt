/*
 * Holds one string resource ID, which @StringRes checks at lint time.
 */
package com.galtalor.android.buzz.common.helper

import androidx.annotation.StringRes

class StringUnderline(@StringRes val resource: Int)
