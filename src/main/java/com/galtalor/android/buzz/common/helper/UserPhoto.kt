/*
 * Pairs a photo ID string with non-null placeholder name text.
 */
package com.galtalor.android.buzz.common.helper

class UserPhoto(val photoId: String, val namePlaceHolder: String)
