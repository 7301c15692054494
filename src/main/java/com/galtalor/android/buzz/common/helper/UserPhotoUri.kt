/*
 * Pairs non-null placeholder name text with an optional Uri, which may be null.
 */
package com.galtalor.android.buzz.common.helper

import android.net.Uri

class UserPhotoUri(val namePlaceHolder: String, val uri: Uri?)
