/*
 * Bundles one activity result's request code, result code and optional Intent into a single value.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.content.Intent

class ActivityResult(val requestCode: Int, val resultCode: Int, val intent: Intent?)
