/*
 * Concrete main screen; every behaviour comes from AbstractMainActivity.
 */
package com.galtalor.android.buzz.startup

class MainActivity : AbstractMainActivity()
