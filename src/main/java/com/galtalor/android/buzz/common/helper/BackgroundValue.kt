/*
 * Pairs an Int resource with an isColor flag, both fixed when the object is constructed.
 */
package com.galtalor.android.buzz.common.helper

class BackgroundValue(val resource: Int, val isColor: Boolean)
