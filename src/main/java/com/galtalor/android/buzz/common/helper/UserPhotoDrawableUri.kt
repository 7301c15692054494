/*
 * Holds an optional drawable resource ID and an optional Uri; either may be null.
 */
package com.galtalor.android.buzz.common.helper

import android.net.Uri

import androidx.annotation.DrawableRes

class UserPhotoDrawableUri(@DrawableRes val drawable: Int?, val uri: Uri?)
